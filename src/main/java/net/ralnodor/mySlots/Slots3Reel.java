/*
 * Runs three slot columns as a 3×3 grid of Reel objects: indexes 0–2 are the result row, 3–5 the
 * row above and 6–8 the row below, with each column sharing one x. spin() sets all nine moving and
 * draws new symbols. runUpdate() is then called each tick until getAllstop() is true, stopping the
 * columns left to right along with their outer rows, and draw() paints the backgrounds and the
 * reels.
 */
package net.ralnodor.mySlots;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

class Slots3Reel {
	static Bitmap fruitImage;
	private Paint s3r_paint = new Paint();
	private boolean allWheelStop;
	private Reel[] wheel = new Reel[9];
	private int moveX, moveY;
	private Random random = new Random();
	/**
	 * Holds one symbol value (0–5) per column, not a position on the strip; it is filled by
	 * getrandom().
	 */
	private int[] thisTimeNo = new int[3];
	private Bitmap reelImage;

	Slots3Reel(SlotsView sview, int x, int y, Bitmap ima) {
		reelImage = ima;
		fruitImage = sview.getIntImg(5);
		moveX = x;
		moveY = y;
		int tmpx = moveX + 45;
		int tmpy = moveY + 80 + 30;
		// Columns are 67px apart here, the upper row sits 60px above the result row and the lower
		// row 62px below; setMoveXY() replaces this layout.
		for (int i = 0; i < 3; i++) {
			wheel[i] = new Reel(this);
			wheel[i].setDrawX(tmpx + i * 67);
			wheel[i].setDrawY(tmpy);
			wheel[i].reSetpostion();
			wheel[i + 3] = new Reel(this);
			wheel[i + 3].setDrawX(tmpx + i * 67);
			wheel[i + 3].setDrawY(tmpy - 80 + 20);
			wheel[i + 3].reSetpostion();
			wheel[i + 6] = new Reel(this);
			wheel[i + 6].setDrawX(tmpx + i * 67);
			wheel[i + 6].setDrawY(tmpy + 80 - 20 + 2);
			wheel[i + 6].reSetpostion();
		}
		getrandom();
		initReel();
	}

	public Slots app;

	public void setMain(Slots mainapp) {
		app = mainapp;
	}

	void setMoveXY(int x, int y) {
		moveX = x;
		moveY = y;
		// Example: x=0, y=0 puts the result row at x 64, 129, 194 and y 232, the upper row at y
		// 172 and the lower row at y 294.
		int tmpx = moveX + 45 + 15 + 4;
		int tmpy = moveY + 160 + 50 + 22;
		for (int i = 0; i < 3; i++) {
			wheel[i].setDrawX(tmpx + i * 65);
			wheel[i].setDrawY(tmpy);
			wheel[i].reSetpostion();
			wheel[i + 3].setDrawX(tmpx + i * 65);
			wheel[i + 3].setDrawY(tmpy - 80 + 20);
			wheel[i + 3].reSetpostion();
			wheel[i + 6].setDrawX(tmpx + i * 65);
			wheel[i + 6].setDrawY(tmpy + 80 - 20 + 2);
			wheel[i + 6].reSetpostion();
		}
	}

	private static final int SYMBOL_A = 0;
	private static final int SYMBOL_B = 1;
	private static final int SYMBOL_C = 2;
	private static final int SYMBOL_D = 3;
	private static final int SYMBOL_E = 4;
	private static final int SYMBOL_F = 5;

	// Symbol strips of the three reels; a stop position is drawn from these
	private static final int wheelValues1[] = { SYMBOL_D, SYMBOL_E, SYMBOL_F,
			SYMBOL_E, SYMBOL_D, SYMBOL_F, SYMBOL_A, SYMBOL_E, SYMBOL_D,
			SYMBOL_E, SYMBOL_F, SYMBOL_E, SYMBOL_D, SYMBOL_C, SYMBOL_E,
			SYMBOL_B, SYMBOL_F, SYMBOL_D, SYMBOL_F, SYMBOL_D, SYMBOL_C,
			SYMBOL_F, SYMBOL_E };
	private static final int wheelValues2[] = { SYMBOL_E, SYMBOL_A, SYMBOL_F,
			SYMBOL_E, SYMBOL_F, SYMBOL_D, SYMBOL_E, SYMBOL_F, SYMBOL_E,
			SYMBOL_B, SYMBOL_F, SYMBOL_E, SYMBOL_C, SYMBOL_F, SYMBOL_E,
			SYMBOL_D, SYMBOL_F, SYMBOL_E, SYMBOL_F, SYMBOL_E, SYMBOL_F,
			SYMBOL_E, SYMBOL_D, SYMBOL_E, SYMBOL_C };
	private static final int wheelValues3[] = { SYMBOL_F, SYMBOL_E, SYMBOL_F,
			SYMBOL_D, SYMBOL_E, SYMBOL_F, SYMBOL_A, SYMBOL_F, SYMBOL_E,
			SYMBOL_C, SYMBOL_F, SYMBOL_E, SYMBOL_D, SYMBOL_F, SYMBOL_E,
			SYMBOL_F, SYMBOL_E, SYMBOL_F, SYMBOL_B, SYMBOL_F, SYMBOL_D,
			SYMBOL_F, SYMBOL_E, SYMBOL_C };

	/**
	 * All three reels of a column get the same stop number, then prevFrame() is applied to the
	 * upper row and nextFrame() to the lower row.
	 */
	void initReel() {

		wheel[0].setStopFrameNo(thisTimeNo[0]);
		wheel[1].setStopFrameNo(thisTimeNo[1]);
		wheel[2].setStopFrameNo(thisTimeNo[2]);

		wheel[3].setStopFrameNo(thisTimeNo[0]);
		wheel[4].setStopFrameNo(thisTimeNo[1]);
		wheel[5].setStopFrameNo(thisTimeNo[2]);
		wheel[3].prevFrame();
		wheel[4].prevFrame();
		wheel[5].prevFrame();

		wheel[6].setStopFrameNo(thisTimeNo[0]);
		wheel[7].setStopFrameNo(thisTimeNo[1]);
		wheel[8].setStopFrameNo(thisTimeNo[2]);
		wheel[6].nextFrame();
		wheel[7].nextFrame();
		wheel[8].nextFrame();

	}

	/**
	 * Reel 1 is only traced once reel 0 has stopped, and reel 2 once reel 1 has, so the columns
	 * halt left to right; a stopped result reel also stops the outer reels of its column.
	 * allWheelStop is set here and cleared only by spin().
	 */
	void runUpdate() {
		wheel[0].trace();
		if (!wheel[0].getspinningFreely()) {
			wheel[3].setspinningFreely(false);
			wheel[6].setspinningFreely(false);
		}
		if (!wheel[0].getspinningFreely()) {
			boolean wasSpinning = wheel[1].getspinningFreely();
			wheel[1].trace();
			if (!wheel[1].getspinningFreely()) {
				wheel[4].setspinningFreely(false);
				wheel[7].setspinningFreely(false);
				if (wasSpinning) {	// once, on the tick reel 1 stops
					SlotstopSound();
				}
			}
			if (!wheel[1].getspinningFreely()) {
				wheel[2].trace();
				if (!wheel[2].getspinningFreely()) {
					wheel[5].setspinningFreely(false);
					wheel[8].setspinningFreely(false);
					SlotstopSound();
				}
			}
		}
		if (!wheel[0].getspinningFreely() && !wheel[1].getspinningFreely()
				&& !wheel[2].getspinningFreely()) {
			allWheelStop = true;
		}
	}

	/**
	 * Only the result row gets a stop number; the outer rows are halted by runUpdate() when their
	 * column stops.
	 */
	void spin() {
		allWheelStop = false;
		wheel[0].setspinningFreely(true);
		wheel[1].setspinningFreely(true);
		wheel[2].setspinningFreely(true);

		wheel[3].setspinningFreely(true);
		wheel[4].setspinningFreely(true);
		wheel[5].setspinningFreely(true);
		wheel[6].setspinningFreely(true);
		wheel[7].setspinningFreely(true);
		wheel[8].setspinningFreely(true);
		getrandom();
		wheel[0].setStopNo(thisTimeNo[0]);
		wheel[1].setStopNo(thisTimeNo[1]);
		wheel[2].setStopNo(thisTimeNo[2]);
	}

	boolean getAllstop() {
		return allWheelStop;
	}

	/**
	 * Outer rows are painted first, so the result row lies on top wherever they overlap.
	 */
	void draw(Canvas canvas, int x, int y) {
		canvas.drawBitmap(reelImage, x, y, s3r_paint);
		canvas.drawBitmap(reelImage, x + 65, y, s3r_paint);
		canvas.drawBitmap(reelImage, x + 130, y, s3r_paint);
		wheel[3].mypaint(canvas);
		wheel[4].mypaint(canvas);
		wheel[5].mypaint(canvas);
		wheel[6].mypaint(canvas);
		wheel[7].mypaint(canvas);
		wheel[8].mypaint(canvas);
		wheel[0].mypaint(canvas);
		wheel[1].mypaint(canvas);
		wheel[2].mypaint(canvas);
	}

	/**
	 * Returns the live array, which the next spin() overwrites.
	 */
	int[] getThisTimeNo() {
		return thisTimeNo;
	}

	/**
	 * Picks a random position on each strip and keeps the symbol found there, so a symbol's odds
	 * follow how often it appears: SYMBOL_A is 1 of the 23 entries of wheelValues1, giving column
	 * 0 odds of 1/23.
	 */
	public void getrandom() {
		int randomNumber1 = Math.abs(new Random().nextInt())
				% wheelValues1.length;
		int randomNumber2 = Math.abs(new Random().nextInt())
				% wheelValues2.length;
		int randomNumber3 = Math.abs(new Random().nextInt())
				% wheelValues3.length;
		thisTimeNo[0] = wheelValues1[randomNumber1];
		thisTimeNo[1] = wheelValues2[randomNumber2];
		thisTimeNo[2] = wheelValues3[randomNumber3];
	}

	/**
	 * Exceptions from playing are swallowed, including the one raised while app is still null
	 * before setMain(), so the sound never breaks the update.
	 */
	void SlotstopSound() {
		try {
			app.plays1();
		} catch (Exception e) {
		}
	}
}

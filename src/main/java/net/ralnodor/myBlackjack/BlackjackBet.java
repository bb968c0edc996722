/*
 * Keeps the stakes on three betting spots and draws the betting screen: stake labels, bet and win
 * icons, the bottom chip bar and the chip-selection menu. betLabel entries 1 to 3 mirror
 * myBet[0..2], so every method that changes a stake also updates the matching label. The
 * constructor loads every bitmap and zeroes all seven labels; setWH then positions labels 1 to 5
 * from the screen size, and setXY stores the marker row that chipdraw uses. The add and erase
 * methods read the selected area, chip and round flag kept in Bet and return a short status code
 * for the caller.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import net.ralnodor.casino.R;

class BlackjackBet extends Bet {
	/**
	 * Per-spot ceiling on a stake; addBet() is the only method here that checks it.
	 */
	private static int MAXBET = 100;
	private short m_winStatus = 0; // 0:dealer赢, 1:玩家赢,2:和
	private int screenWidth = 0;
	private int screenHeight = 0;
	private int m_tmpX = 0;
	private int m_tmpY = 0;
	private int m_tmpX0 = 0;
	private int m_tmpY0 = 0;
	/**
	 * Index 0 and indexes 4 to 6 are used for result and bet icons, while indexes 1 to 3 show the
	 * stakes on the three spots.
	 */
	BetLabel betLabel[] = new BetLabel[7];
	private String msg = "";// 用在单纯文字显示
	/**
	 * Seven chip bitmaps, indexed both by eachBetSelcect and by the menu row.
	 */
	Bitmap[] moneyImage = new Bitmap[7];
	/**
	 * Nine menu rows: the first seven match moneyImage, row 7 is Reduce and row 8 is Remove; the
	 * length sets the height of both menus.
	 */
	private String[] chipName = { "$1", "$5", "$10", "$25", "$50", "$100",
			"$500", "Reduce", "Remove" };

	private Paint m_betPaint = new Paint();
	private Paint m_chipPaint = new Paint();
	private Paint m_bluePaint = new Paint();
	private Paint m_arcPaint = new Paint();
	/**
	 * Small square that oldchipSelectMenuDraw fills as a round marker; both menu methods rebuild
	 * it on each call.
	 */
	private RectF marcRect;

	Bitmap bjbetImage;
	Bitmap bt_Img;
	public Bitmap selectIt;
	Bitmap chicklay;
	public Bitmap speakOn, speakOff;
	Bitmap winImage_a;
	private int area1 = 0;// 选重哪一个区域
	/**
	 * Row height and font size used by newChipSelectMenuDraw.
	 */
	public int selectSize = 28;
	/**
	 * Height of the strip along the bottom edge that chipdraw draws into.
	 */
	public int barHeight = 30;
	boolean showSoundIcon = true;

	/**
	 * Bitmaps come from the view's image tables and resources, so the view must have loaded them
	 * before this constructor runs.
	 */
	public BlackjackBet(blackjackView p) {
		m_chipPaint.setARGB(255, 255, 255, 255);
		m_bluePaint.setARGB(255, 0, 147, 147);
		m_arcPaint.setARGB(255, 255, 255, 255);
		m_betPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
		this.marcRect = new RectF(0, 0, 0, 0);
		this.bjbetImage = p.getIntImg(13);
		this.img = p.getIntImg(10);// 两侧区域背景图示
		bt_Img = p.getMenuIntImg(45);// 主界面背景图示
		this.iconImageIn = p.getIntImg(8);// bet $图标
		selectIt = p.getMenuIntImg(24);
		chicklay = p.getMenuIntImg(31);
		undoImg = p.getMenuIntImg(3);
		eraseImg = p.getMenuIntImg(32);
		this.speakOn = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.speak_on);
		this.speakOff = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.speak_off);
		winImage_a = p.getIntImg(0);

		moneyImage[0] = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.chip0);
		moneyImage[1] = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.chip1);
		moneyImage[2] = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.chip2);
		moneyImage[3] = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.chip3);
		moneyImage[4] = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.chip4);
		moneyImage[5] = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.chip5);
		moneyImage[6] = BitmapFactory.decodeResource(p.getResources(),
				R.drawable.chip6);

		betLabel[0] = new BetLabel(p);
		betLabel[1] = new BetLabel(p);
		betLabel[2] = new BetLabel(p);
		betLabel[3] = new BetLabel(p);
		betLabel[4] = new BetLabel(p);
		betLabel[5] = new BetLabel(p);
		betLabel[6] = new BetLabel(p);
		// Gives all seven labels alignment 1, value 0 and the clear flag before any drawing
		// happens.
		doSettingBetLabel();
	}

	void setWH(int w, int h) {
		this.screenWidth = w;
		this.screenHeight = h;
		// Labels are positioned from the new size at once, so setWH has to run before the first
		// draw.
		normalPostion();
	}

	void setXY(int px, int py, int px0, int py0) {
		this.m_tmpX = px;
		this.m_tmpY = py;
		this.m_tmpX0 = px0;
		this.m_tmpY0 = py0;
		// m_tmpY0 is kept for chipdraw's marker, and setBetPos receives the same four values.
		setBetPos(px, py, px0, py0);

	}

	void normalPostion() {
		// 筹码
		int m_ybase = this.screenHeight - 70 - 10 - bt_Img.getHeight() - 2;
		// Places labels 1 to 5 in three columns that run right to left; for a width of 480 this
		// gives x = 360, 200, 40, 360, 200. Labels 0 and 6 are not placed here.
		for (int i = 1; i < 6; i++) {
			int m_xbase = this.screenWidth * 2 / 3 + 40 - this.screenWidth
					* ((i - 1) % 3) / 3;
			betLabel[i].setPostion(m_xbase, m_ybase);
			// Label 2 is placed a second time, ten pixels lower than the others.
			if (i == 2) {
				betLabel[i].setPostion(m_xbase, m_ybase + 10);
			}
		}
	}

	void doSettingBetLabel() {
		betLabel[0].setalign(1);
		betLabel[0].setValue(0);
		betLabel[0].setisClear(true);
		betLabel[1].setalign(1);
		betLabel[1].setValue(0);
		betLabel[1].setisClear(true);
		betLabel[2].setalign(1);
		betLabel[2].setValue(0);
		betLabel[2].setisClear(true);
		betLabel[3].setalign(1);
		betLabel[3].setValue(0);
		betLabel[3].setisClear(true);
		betLabel[4].setalign(1);
		betLabel[4].setValue(0);
		betLabel[4].setisClear(true);
		betLabel[5].setalign(1);
		betLabel[5].setValue(0);
		betLabel[5].setisClear(true);
		betLabel[6].setalign(1);
		betLabel[6].setValue(0);
		betLabel[6].setisClear(true);
	}

	/**
	 * 1:加钱成功 2:新一轮下,不能再修改 0:无聊的点击; 4:超过最大限制MaxBet;
	 */
	short addBet() {
		// Area 0 acts as a round-level button instead of a spot. With area0 == 0 it returns 1 only
		// when all three stakes are zero, and 2 otherwise; with area0 != 0 it wipes any stakes (1)
		// or reports a click with no effect (0).
		if (areaSelcect == 0) {
			if (area0 == 0) { // 新一轮
				if ((myBet[0] == 0) && (myBet[1] == 0) && (myBet[2] == 0)) {
					return 1;
				} else { // 不能点击 新一轮 不能重新修改
					return 2;
				}
			} else {
				if ((myBet[0] != 0) || (myBet[1] != 0) || (myBet[2] != 0)) {
					myBet[0] = 0;
					myBet[1] = 0;
					myBet[2] = 0;
					betLabel[1].setValue(0);
					betLabel[2].setValue(0);
					betLabel[3].setValue(0);
					return 1;
				} else {
					return 0;
				}
			}

		} else { // 点击，加钱
			// The cap applies per spot. For example, a stake of 90 plus a 25 chip gives 115, which
			// is over 100, so 4 is returned, the message is set and nothing changes.
			if ((myBet[areaSelcect - 1] + betMoneySelcect[eachBetSelcect]) > MAXBET) {
				msg = "Max bet: $" + Integer.toString(MAXBET);
				return 4;
			}

			// areaSelcect - 1 indexes myBet and areaSelcect the label drawn for that spot, so
			// areaSelcect must be 1 to 3 here.
			myBet[areaSelcect - 1] = myBet[areaSelcect - 1]
					+ betMoneySelcect[eachBetSelcect];
			betLabel[areaSelcect].setValue(myBet[areaSelcect - 1]);
			return 1;
		}
	}

	/**
	 * 1:加钱成功 2:已经开始发牌,不能再修改 0:无聊的点击;
	 */
	short addBet(boolean eraseF) {
		// Area 0 is handled exactly as in addBet().
		if (areaSelcect == 0) {
			if (area0 == 0) { // 新一轮
				if ((myBet[0] == 0) && (myBet[1] == 0) && (myBet[2] == 0)) {
					return 1;
				} else { // 不能点击 新一轮 不能重新修改
					return 2;
				}
			} else {
				if ((myBet[0] != 0) || (myBet[1] != 0) || (myBet[2] != 0)) {
					myBet[0] = 0;
					myBet[1] = 0;
					myBet[2] = 0;
					betLabel[1].setValue(0);
					betLabel[2].setValue(0);
					betLabel[3].setValue(0);
					return 1;
				} else {
					return 0;
				}
			}

		} else {
			// A non-empty spot loses one chip value, and an empty spot gains one. No MAXBET check
			// applies on this path.
			if (myBet[areaSelcect - 1] != 0) {
				myBet[areaSelcect - 1] = myBet[areaSelcect - 1]
						- betMoneySelcect[eachBetSelcect];
				betLabel[areaSelcect].setValue(myBet[areaSelcect - 1]);
			} else { // myBet[areaSelcect - 1] == 0
				myBet[areaSelcect - 1] = myBet[areaSelcect - 1]
						+ betMoneySelcect[eachBetSelcect];
				betLabel[areaSelcect].setValue(myBet[areaSelcect - 1]);
			}
			// Subtracting can go below zero, for example 5 minus a 10 chip gives -5, so the stake
			// and its label are clamped to 0.
			if (myBet[areaSelcect - 1] < 0) {
				myBet[areaSelcect - 1] = 0;
				betLabel[areaSelcect].setValue(0);
			}
			return 1;
		}
	}

	/**
	 * 1:加钱成功 2:已经开始发牌,不能再修改 0:无聊的点击; Clear 全清除
	 */
	short eraseBet(boolean Clear) {
		// Area 0 is handled exactly as in addBet().
		if (areaSelcect == 0) {
			if (area0 == 0) { // 新一轮
				if ((myBet[0] == 0) && (myBet[1] == 0) && (myBet[2] == 0)) {
					return 1;
				} else { // 不能点击 新一轮 不能重新修改
					return 2;
				}
			} else {
				if ((myBet[0] != 0) || (myBet[1] != 0) || (myBet[2] != 0)) {
					myBet[0] = 0;
					myBet[1] = 0;
					myBet[2] = 0;
					betLabel[1].setValue(0);
					betLabel[2].setValue(0);
					betLabel[3].setValue(0);
					return 1;
				} else {
					return 0;
				}
			}
		} else {
			if (myBet[areaSelcect - 1] != 0) {
				// With Clear set, the spot is zeroed whatever its value; otherwise it follows the
				// same subtract-or-add rule as addBet(boolean).
				if (Clear) {
					myBet[areaSelcect - 1] = 0;
				} else
					myBet[areaSelcect - 1] = myBet[areaSelcect - 1]
							- betMoneySelcect[eachBetSelcect];
				betLabel[areaSelcect].setValue(myBet[areaSelcect - 1]);
			} else { // myBet[areaSelcect - 1] == 0
				if (Clear) {
					myBet[areaSelcect - 1] = 0;
				} else
					myBet[areaSelcect - 1] = myBet[areaSelcect - 1]
							+ betMoneySelcect[eachBetSelcect];
				betLabel[areaSelcect].setValue(myBet[areaSelcect - 1]);
			}
			// Same clamp as addBet(boolean), so a stake never stays negative.
			if (myBet[areaSelcect - 1] < 0) {
				myBet[areaSelcect - 1] = 0;
				betLabel[areaSelcect].setValue(0);
			}
			return 1;
		}

	}

	void selcect_up() {
		this.areaSelcect = 1;

	}

	void selcect_down() {
		this.areaSelcect = 0;

	}

	void selectBetArea(Canvas g) {
		showMyBet(g);
	}

	void showMyBet(Canvas g) {
		betLabel[1].draw(g);
		betLabel[2].draw(g);
		betLabel[3].draw(g);
		// Labels 4 to 6 draw only an icon, and only when they hold a value and are not flagged
		// clear.
		if ((betLabel[4].getValue() != 0) && (!betLabel[4].getisClear())) {
			splitBetIcon(g, 4);
		}
		if ((betLabel[5].getValue() != 0) && (!betLabel[5].getisClear())) {
			splitBetIcon(g, 5);
		}
		if ((betLabel[6].getValue() != 0) && (!betLabel[6].getisClear())) {
			splitBetIcon(g, 6);
		}
	}

	void showBetC(Canvas g) {
		// Draws the spot background behind each of labels 1 to 3, shifted 7 pixels left and 2
		// pixels up from the label's origin.
		g.drawBitmap(bjbetImage, betLabel[1].getx() - 7,
				betLabel[1].gety() - 2, m_bluePaint);
		g.drawBitmap(bjbetImage, betLabel[2].getx() - 7,
				betLabel[2].gety() - 2, m_bluePaint);
		g.drawBitmap(bjbetImage, betLabel[3].getx() - 7,
				betLabel[3].gety() - 2, m_bluePaint);
	}

	void dobleBetDraw(Canvas g, int BetAreaIndex) {
		int adjusttmp = 0;
		// Labels above index 3 draw their icon 10 pixels higher; dobleBetDraw and dobleWinIcon
		// also add 10 pixels to the right.
		if (BetAreaIndex > 3) {
			adjusttmp = 10;
		}
		g.drawBitmap(iconImageIn, betLabel[BetAreaIndex].getx() + 10,
				betLabel[BetAreaIndex].gety() - adjusttmp, m_bluePaint);
	}

	void dobleWinIcon(Canvas g, int BetAreaIndex) {
		int adjusttmp = 0;
		if (BetAreaIndex > 3) {
			adjusttmp = 10;
		}
		g.drawBitmap(winImage_a, betLabel[BetAreaIndex].getx() + 10,
				betLabel[BetAreaIndex].gety() - adjusttmp, m_bluePaint);
	}

	void splitBetIcon(Canvas g, int BetAreaIndex) {
		int adjusttmp = 0;
		if (BetAreaIndex > 3) {
			adjusttmp = 10;
		}
		g.drawBitmap(iconImageIn, betLabel[BetAreaIndex].getx(),
				betLabel[BetAreaIndex].gety() - adjusttmp, m_bluePaint);
	}

	// 根据输入的区域编号，在相应betLabel处画出来
	void splitWinIcon(Canvas g, int BetAreaIndex) {
		int adjusttmp = 0;
		if (BetAreaIndex > 3) {
			adjusttmp = 10;
		}
		g.drawBitmap(winImage_a, betLabel[BetAreaIndex].getx(), betLabel[BetAreaIndex].gety()
				- adjusttmp, m_bluePaint);
	}

	void insurBetDraw(Canvas g, int BetAreaIndex) {
		// The icon sits 72 pixels above the label.
		g.drawBitmap(iconImageIn, betLabel[BetAreaIndex].getx(),
				betLabel[BetAreaIndex].gety() - 72, m_bluePaint);
	}

	short getWinStatus() {
		return this.m_winStatus;
	}

	void setWinStatus(short p) {
		this.m_winStatus = p;
	}

	void showBetResult(Canvas g) {
		// Status 0 shows label 0, status 1 shows label 1 and status 2 shows labels 0 to 2, with
		// the win icon on the last one drawn; any other value draws nothing.
		if (m_winStatus == 0) { // 庄家赢
			betLabel[0].draw(g);
			betLabel[0].winIcon(g);
		}
		if (m_winStatus == 1) { // 玩家赢
			betLabel[1].draw(g);
			betLabel[1].winIcon(g);
		}
		if (m_winStatus == 2) { // 和
			betLabel[0].draw(g);
			betLabel[1].draw(g);
			betLabel[2].draw(g);
			betLabel[2].winIcon(g);
		}
	}

	void clearMyBet() {
		myBet[0] = 0;
		myBet[1] = 0;
		myBet[2] = 0;
		betLabel[1].setValue(0);
		betLabel[2].setValue(0);
		betLabel[3].setValue(0);
		// With area0 set to 1, a later click on area 0 in addBet or eraseBet goes to the wipe
		// branch instead of the new-round check.
		area0 = 1;
	}

	int[] getmyBet() {
		// Builds a new four-slot array from the label values, not from the myBet field; slot 3
		// stays 0.
		int[] myBet = new int[4];
		myBet[0] = betLabel[1].getValue();
		myBet[1] = betLabel[2].getValue();
		myBet[2] = betLabel[3].getValue();
		return myBet;
	}

	void setmyBet(int[] p) {
		// Keeps the caller's array reference itself and reads slots 0 to 2, so p needs at least
		// three elements.
		this.myBet = p;
		betLabel[1].setValue(myBet[0]);
		betLabel[2].setValue(myBet[1]);
		betLabel[3].setValue(myBet[2]);
	}

	int getareaSelcect() {
		return areaSelcect;
	}

	void setareaSelcect(int p) {
		this.areaSelcect = p;
	}

	int getarea0() {
		return area0;
	}

	void setarea0(int p) {
		this.area0 = p;
	}

	int getarea1() {
		return area1;
	}

	void setarea1(int p) {
		// Clamps to 1..3; for example 0 becomes 1 and 5 becomes 3.
		p = p < 1 ? 1 : p;
		p = p > 3 ? 3 : p;
		this.area1 = p;
	}

	String getlimitMsg() {
		return this.msg;
	}

	void chipdraw(Canvas g) {
		int px = m_tmpX + 151;
		int py = m_tmpY + 174;
		// A check mark goes at x=39 when eraseF is set and at x=19 when removeF is set, centred
		// vertically in the bar.
		if (eraseF) {
			g.drawBitmap(chicklay, 39, this.screenHeight
					- this.barHeight
					+ (this.barHeight - this.chicklay.getHeight()) / 2,
					m_betPaint);
		}
		if (removeF) {
			g.drawBitmap(chicklay, 19, this.screenHeight - this.barHeight
					+ (this.barHeight - this.chicklay.getHeight()) / 2, m_betPaint);

		}
		if (this.showSoundIcon) {
			// With sound off, speakOff is drawn over speakOn at the same spot.
			if (this.soundF) {
				g.drawBitmap(speakOn, 60, this.screenHeight
						- this.barHeight, m_betPaint);
			} else {
				g.drawBitmap(speakOn, 60, this.screenHeight
						- this.barHeight, m_betPaint);
				g.drawBitmap(speakOff, 60, this.screenHeight
						- this.barHeight, m_betPaint);
			}
		}
		// Each bar icon is centred as screenHeight - barHeight + (barHeight - h) / 2; for example
		// 480, 30 and a 20-pixel chip give y=455.
		g.drawBitmap(this.moneyImage[this.eachBetSelcect], 0, this.screenHeight
				- this.barHeight
				+ (this.barHeight - this.moneyImage[eachBetSelcect]
						.getHeight()) / 2, m_betPaint);
		g.drawBitmap(eraseImg, 20, this.screenHeight - this.barHeight
				+ (this.barHeight - this.eraseImg.getHeight()) / 2, m_betPaint);
		g.drawBitmap(undoImg, 2 * 20, this.screenHeight - this.barHeight
				+ (this.barHeight - this.undoImg.getHeight()) / 2, m_betPaint);
		// Three lines of width 4, 2 and 0 stacked downward form a small triangle 4 pixels above
		// m_tmpY0, drawn in whatever colour m_betPaint last received.
		g.drawLine(3 * 2, m_tmpY0 - 4, 16 - 6, m_tmpY0 - 4, m_betPaint);
		g.drawLine(3 * 2 + 1, m_tmpY0 - 4 + 1, 16 - (6 + 1), m_tmpY0 - 4 + 1,
				m_betPaint);
		g.drawLine(3 * 2 + 2, m_tmpY0 - 4 + 2, 16 - (6 + 2), m_tmpY0 - 4 + 2,
				m_betPaint);
	}

	void newChipSelectMenuDraw(Canvas g) {
		int m_fontsize = selectSize;
		m_chipPaint.setTextSize((float) m_fontsize);
		m_betPaint.setTextSize((float) (m_fontsize / 2));

		// Nine rows of (size + 2) plus 11; with selectSize 28 that is 9 * 30 + 11 = 281 pixels.
		int height_selectBox = (0 + chipName.length) * (m_fontsize + 2) + 11;
		int width_selectBox = 88;
		// Stored in the field only; this method does not draw it.
		marcRect = new RectF((float) 6, (float) this.screenHeight
				- height_selectBox - 14 + ((this.eachBetSelcect + 1) * this.selectSize),
				(float) (6 + 9), (float) this.screenHeight - height_selectBox
						- 5 + ((this.eachBetSelcect + 1) * this.selectSize));

		g.drawRect((float) (4),
				(float) (this.screenHeight - height_selectBox),
				(float) (width_selectBox + 4),
				(float) (this.screenHeight - m_fontsize), m_chipPaint);
		// The teal band marks row indexChipSelcect, one font size high.
		g.drawRect((float) (4),
				(float) (this.screenHeight - height_selectBox + indexChipSelcect
						* (m_fontsize)),
				(float) (width_selectBox + 4),
				(float) (this.screenHeight + m_fontsize - height_selectBox + indexChipSelcect
						* (m_fontsize)), m_bluePaint);
		// Text is white only on the highlighted row, because the paint goes back to black after
		// each row. The selectIt mark is drawn at row eachBetSelcect on every pass.
		for (int i = 0; i < moneyImage.length; i++) {
			if (indexChipSelcect == i)
				m_betPaint.setARGB(255, 255, 255, 255);
			g.drawBitmap(
					selectIt,
					(float) (6),
					(float) (this.screenHeight - height_selectBox + (this.eachBetSelcect + 0)
							* (m_fontsize) + (m_fontsize - selectIt.getHeight()) / 2),
					m_betPaint);
			g.drawBitmap(
					moneyImage[i],
					(float) (17),
					(float) (this.screenHeight - height_selectBox + (i + 0)
							* (m_fontsize) + (m_fontsize - moneyImage[i]
							.getHeight()) / 2), m_betPaint);
			// The baseline sits at the bottom of row i minus a quarter of the font size, since the
			// text size is half of it.
			g.drawText(
					chipName[i],
					(float) (35),
					this.screenHeight - height_selectBox + ((i + 1)
							* (m_fontsize)) - m_betPaint.getTextSize() / 2,
					m_betPaint);
			m_betPaint.setARGB(255, 0, 0, 0);
			m_arcPaint.setARGB(255, 120, 120, 240);

		}
		// Separator below the seven chip rows, above Reduce.
		g.drawLine((float) (4), this.screenHeight - height_selectBox
				+ m_fontsize * 7, (float) (width_selectBox + 4),
				this.screenHeight - height_selectBox + m_fontsize * 7,
				m_betPaint);
		// Rows 7 and 8 work out their text colour separately because they are outside the loop.
		if (indexChipSelcect == 7)
			m_betPaint.setARGB(255, 255, 255, 255);
		else
			m_betPaint.setARGB(255, 0, 0, 0);
		g.drawText(chipName[7], (float) (35),
				this.screenHeight - height_selectBox + (8 * m_fontsize)
						- m_betPaint.getTextSize() / 2, m_betPaint);
		g.drawBitmap(undoImg, (float) (17),
				(float) (this.screenHeight - height_selectBox + m_fontsize * 7) + (m_fontsize - eraseImg.getHeight()) / 2,
						m_betPaint);

		// draw erase ick
		if (eraseF) {
			// The erase check mark is lifted 14 pixels so that it sits on the Reduce row.
			g.drawBitmap(
					selectIt,
					(float) (6),
					((this.screenHeight - height_selectBox) - 14
							+ (8 * m_fontsize) - m_betPaint.getTextSize() / 2),
					m_betPaint);// erase
		}
		// draw remove text
		if (indexChipSelcect == 8)
			m_betPaint.setARGB(255, 255, 255, 255);
		else
			m_betPaint.setARGB(255, 0, 0, 0);
		g.drawText(chipName[8], (float) (35),
				this.screenHeight - height_selectBox + (9 * m_fontsize)
						- m_betPaint.getTextSize() / 2, m_betPaint);
		g.drawBitmap(
				eraseImg,
				(float) (17),
				(float) (this.screenHeight - height_selectBox + (8 * m_fontsize) + (m_fontsize - eraseImg.getHeight()) / 2),
				m_betPaint);
		m_betPaint.setARGB(255, 0, 0, 0);
		// draw remove ick
		if (removeF) {
			g.drawBitmap(selectIt, (float) (6),
					((this.screenHeight - height_selectBox) - 14
							+ (9 * m_fontsize) - m_betPaint.getTextSize() / 2),
							m_betPaint);
		}

		// Blue frame: top at the box height and bottom one row above the screen edge, which
		// matches the white background.
		g.drawLine((float) (4), this.screenHeight
				- height_selectBox,
				(float) (width_selectBox + 4),
				this.screenHeight - height_selectBox, m_bluePaint);
		g.drawLine((float) (4), this.screenHeight
				- m_fontsize,
				(float) (width_selectBox + 4),
				this.screenHeight - m_fontsize, m_bluePaint);
		g.drawLine((float) (4), this.screenHeight
				- height_selectBox, (float) (4),
				this.screenHeight - m_fontsize, m_bluePaint);
		g.drawLine(
				(float) (width_selectBox + 4),
				this.screenHeight - height_selectBox,
				(float) (width_selectBox + 4),
				this.screenHeight - m_fontsize, m_bluePaint);

	}

	void oldchipSelectMenuDraw(Canvas g) {

		m_chipPaint.setTextSize((float) 18);

		// Fixed 20-pixel rows: (9 + 1) * 20 = 200 pixels tall and 72 wide.
		int py = (chipName.length + 1) * 20;
		int px = 72;
		// A 9-by-9 marker on row eachBetSelcect; each pass of the loop below draws it at that same
		// place.
		marcRect = new RectF((float) 6, (float) this.screenHeight - py - 14
				+ ((this.eachBetSelcect + 1) * 20), (float) (6 + 9),
				(float) this.screenHeight - py - 5
						+ ((this.eachBetSelcect + 1) * 20));

		g.drawRect((float) (4), (float) (this.screenHeight - py),
				(float) (px + 4), (float) (this.screenHeight - 20),
				m_chipPaint);
		g.drawRect((float) (4), (float) (this.screenHeight - py + indexChipSelcect
				* 20), (float) (px + 4),
				(float) (this.screenHeight + 18 - py + indexChipSelcect * 20),
				m_bluePaint);
		for (int i = 0; i < chipName.length; i++) {
			if (indexChipSelcect == i)
				m_betPaint.setARGB(255, 255, 255, 255);
			// On the first pass the arc uses whatever colour m_arcPaint was left with; after that
			// it uses blue-violet.
			g.drawArc(marcRect, 0.0F, 360F, true, m_arcPaint);
			g.drawText(chipName[i], (float) (11 + 0 + 6), this.screenHeight - 5
					- py + ((i + 1) * 20), m_betPaint);
			m_betPaint.setARGB(255, 0, 0, 0);
			m_arcPaint.setARGB(255, 120, 120, 240);

		}

		// 140 pixels is seven rows, so the line sits under the chips.
		g.drawLine((float) (4), this.screenHeight - py + 140,
				(float) (px + 4), this.screenHeight - py + 140, m_betPaint);

		// draw erase ick
		if (eraseF) {
			// Dark red dots on row 8 (160) and row 9 (180) mark the erase and remove modes.
			m_arcPaint.setARGB(255, 120, 0, 0);
			marcRect = new RectF((float) (6), (float) this.screenHeight - py
					- 14 + 160, (float) (6 + 9), (float) this.screenHeight
							- py - 5 + 160);
			g.drawArc(marcRect, 0.0F, 360F, true, m_arcPaint);// erase

		}

		// draw remove ick
		if (removeF) {
			m_arcPaint.setARGB(255, 120, 0, 0);
			marcRect = new RectF((float) (6), (float) this.screenHeight - py
					- 14 + 180, (float) (6 + 9), (float) this.screenHeight
							- py - 5 + 180);
			g.drawArc(marcRect, 0.0F, 360F, true, m_arcPaint);
		}

		g.drawLine((float) (4), (float) (this.screenHeight
				- py), (float) (px + 4),
				(float) (this.screenHeight - py), m_bluePaint);
		g.drawLine((float) (4), (float) (this.screenHeight - 20),
				(float) (px + 4), (float) (this.screenHeight - 20),
				m_bluePaint);
		g.drawLine((float) (4), (float) (this.screenHeight - py),
				(float) (4), (float) (this.screenHeight - 20),
				m_bluePaint);
		g.drawLine(
				(float) (4 + px),
				(float) (this.screenHeight - py),
				(float) (4 + px),
				(float) (this.screenHeight - 20), m_bluePaint);
	}

}

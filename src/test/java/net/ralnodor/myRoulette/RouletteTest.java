/*
 * Drives Roulette in Robolectric through Host, first writing the demo1 user's starting balance
 * into the game database. Tests tap board spots, chip menu rows and the three big buttons at fixed
 * 320x480 points. spin sets the private finalNumber and draws frames until gameState 3, so each
 * payout is exact; stake reads a spot's money by name from the parallel currentNumber and
 * currentBetMoney arrays. The last tests call the private hit-test methods and NumberObject
 * directly to check which numbers each spot covers and what it pays.
 */
package net.ralnodor.myRoulette;

import static net.ralnodor.casino.Host.get;
import static net.ralnodor.casino.Host.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import net.ralnodor.casino.Host;
import net.ralnodor.casino.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouletteTest {

	// screen points at 320x480: toolbar chip cell, speaker, chip menu rows, big buttons
	static final int[] CHIPS = { 10, 460 }, SPEAKER = { 80, 460 };
	static final int[] SPIN = { 286, 328 }, SECOND = { 286, 374 }, ZOOM = { 286, 420 };
	static final int[] N1 = { 107, 37 }, N2 = { 159, 37 }, RED = { 3, 149 }, SPLIT_1_2 = { 150, 46 };

	Host host;
	Roulette app;
	rouletteView v;

	/** Opens Roulette from the lobby for demo1, whose saved balance is set to cash first. */
	void open(int cash) throws Exception {
		host = new Host();
		host.frames(1);
		host.top().openOrCreateDatabase("db_Games", 0, null)
				.execSQL("UPDATE CasinoUser SET mCount = " + cash + " WHERE mPuzName = 'demo1'");
		host.tap(160, 110);
		app = (Roulette) host.top();
		v = (rouletteView) get(app, "view");
		host.frames(1);
	}

	void tap(int[] p) {
		host.tap(p[0], p[1]);
	}

	/** Picks chip menu row i (0..6 = $1..$500, 7 Reduce, 8 Remove) by touch. */
	void chip(int i) {
		tap(CHIPS);
		// Rows start at y 215 and sit 28 apart, so row 6 ($500) is at y 383.
		host.tap(40, 215 + 28 * i);
	}

	/**
	 * Linear search of the parallel arrays; an unknown name fails the test instead of giving 0.
	 */
	int stake(String name) {
		for (int i = 0; i < v.currentNumber.length; i++)
			if (name.equals(v.currentNumber[i]))
				return v.currentBetMoney[i];
		throw new AssertionError(name);
	}

	int state() throws Exception {
		return (Short) get(v, "gameState");
	}

	/**
	 * The cash the bankroll shows, which drops as chips go down while the real cash waits for
	 * SPIN.
	 */
	int shown() throws Exception {
		return ((Bankroll) get(v, "bankroll")).getshowCash();
	}



	/** Spins with the drawn number fixed to n and draws frames until the result shows. */
	void spin(int n) throws Exception {
		// SPIN moves to state 2; finalNumber is set before any frame, then up to 300 frames are
		// drawn until gameState reaches 3.
		tap(SPIN);
		assertEquals(2, state());
		set(v, "finalNumber", n);
		for (int i = 0; i < 300 && state() != 3; i++)
			host.frames(1);
		assertEquals(3, state());
	}

	@Test
	public void chipMenuOpensPicksAndTakesKeys() throws Exception {
		open(10000);
		// an idle frame drawn straight onto a fresh software canvas: save and restore must pair
		v.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
		tap(CHIPS);
		assertTrue((Boolean) get(v, "chipSelect"));
		host.frames(1);
		// Row 5 picks $100.
		host.tap(40, 215 + 28 * 5);
		assertFalse((Boolean) get(v, "chipSelect"));
		assertEquals(100, v.iconbet.getEachBetMoney());
		tap(CHIPS);
		// From the $100 row, down, down, up ends one row lower on $500, and CENTER picks it.
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse((Boolean) get(v, "chipSelect"));
		assertEquals(500, v.iconbet.getEachBetMoney());
	}

	@Test
	public void betByTouchAndKeysWithinMoneyAndLimit() throws Exception {
		open(520);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER); // the cursor starts on 0, the chip is $5
		host.key(KeyEvent.KEYCODE_DPAD_RIGHT); // to the buttons
		host.key(KeyEvent.KEYCODE_DPAD_LEFT); // and back onto 0
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(10, stake("0"));
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		// DOWN from 0 lands on the 0-2 spot named US2-0-2.
		assertEquals(5, stake("US2-0-2"));
		// Stakes so far are 10 + 5 = 15; with 500 on number 1 the display shows 520 - 515 = 5.
		chip(6); // $500
		tap(N1);
		assertEquals(500, stake("1"));
		assertEquals(5, shown());
		tap(RED); // 500 more than the 5 left: refused
		assertEquals(0, stake("RedNumber"));
		chip(1); // $5
		tap(N1); // 505 over the straight-up limit of 500: refused
		assertEquals(500, stake("1"));
		assertEquals(5, shown());
		// The real cash is untouched until SPIN.
		assertEquals(520, v.getCash());
		host.frames(1);
	}

	@Test
	public void reduceTakesOneChipRemoveTheWholeStake() throws Exception {
		open(10000);
		tap(N1);
		tap(N1);
		tap(N1);
		tap(RED);
		// Three $5 taps on 1 make 15, and one tap puts 5 on red.
		assertEquals(15, stake("1"));
		chip(7);
		assertTrue(v.iconbet.geteraseF());
		tap(N1);
		assertEquals(10, stake("1"));
		chip(8);
		assertTrue(v.iconbet.getRemoveF());
		// Choosing remove mode turns reduce mode off.
		assertFalse(v.iconbet.geteraseF());
		tap(N1);
		assertEquals(0, stake("1"));
		assertEquals(5, stake("RedNumber"));
		// 10000 minus the 5 left on red.
		assertEquals(9995, shown());
	}

	@Test
	public void spinChargesSavesDrawsAndPays() throws Exception {
		open(10000);
		// Sound is on so the spin sound is recorded.
		app.sound = true;
		tap(N1);
		tap(RED);
		tap(SPLIT_1_2);
		assertEquals(5, stake("U2-1-2"));
		tap(SPIN);
		// All three $5 stakes are taken at SPIN: 10000 - 15.
		assertEquals(9985, v.getCash());
		assertEquals(9985, host.saved());
		set(v, "finalNumber", 1);
		for (int i = 0; i < 300 && state() != 3; i++)
			host.frames(1);
		assertEquals(3, state());
		assertTrue(host.played(R.raw.rouletteballspin));
		// 1 straight 35:1, red 1:1, split 17:1, each plus the stake
		assertEquals(9985 + 180 + 10 + 90, v.getCash());
		// The paid balance is saved as well; 180, 10 and 90 are 5 x 36, 5 x 2 and 5 x 18.
		assertEquals(v.getCash(), host.saved());
		// The drawn number is stored at index 11 of the history array.
		assertEquals(1, v.hNumber.getHistoryArr()[11]);
		// Stakes are cleared once paid.
		assertEquals(0, stake("1"));
		host.frames(2);
	}

	@Test
	public void clearRepeatNewRebet() throws Exception {
		open(10000);
		tap(N1);
		tap(SECOND); // Clear
		assertEquals(0, stake("1"));
		assertEquals(10000, shown());
		tap(N2);
		spin(1);
		// 5 on 2 loses to 1: 10000 - 5.
		assertEquals(9995, v.getCash());
		host.frames(1);
		tap(SECOND); // Rebet
		assertEquals(1, state());
		assertEquals(5, stake("2"));
		// Rebet also counts the stake into m_thisTimeTotalBet.
		assertEquals(5, get(v, "m_thisTimeTotalBet"));
		spin(2);
		// 2 wins straight up: the 5 charged comes back as 180, so 9995 - 5 + 180 = 9995 + 175.
		assertEquals(9995 + 175, v.getCash());
		tap(SPIN); // New
		assertEquals(1, state());
		assertEquals(0, stake("2"));
		host.frames(1);
		tap(SECOND); // Repeat
		assertEquals(5, stake("2"));
		// Repeat restores 5 on 2, and only the shown cash drops by it.
		assertEquals(9995 + 175 - 5, shown());
	}

	@Test
	public void repeatIsRefusedWhenTheRoundCostsMoreThanIsLeft() throws Exception {
		open(600);
		chip(6); // $500
		tap(N1);
		// 500 on 1 loses to 2: 600 - 500 = 100.
		spin(2);
		assertEquals(100, v.getCash());
		host.frames(1);
		tap(SECOND); // Repeat: 500 with 100 left
		assertEquals(1, state());
		assertEquals(0, stake("1"));
		assertEquals(100, shown());
		// A SPIN with nothing staked charges nothing.
		tap(SPIN);
		assertEquals(100, v.getCash());
	}

	@Test
	public void zoomDoublesTheBoardAndDragMovesIt() throws Exception {
		open(10000);
		assertEquals(1, app.mem.mySetting[2]);
		tap(ZOOM);
		assertTrue(v.isBigBd);
		long t = SystemClock.uptimeMillis();
		// Drags from (150, 200) to (200, 250), 50 right and 50 down, on the zoomed board.
		app.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 200, 0));
		app.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 250, 0));
		app.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 250, 0));
		assertEquals(-155, get(v, "bd_moveX"));
		assertEquals(-15, get(v, "bd_moveY"));
		host.frames(1);
		host.tap(95, 81); // number 1 on the moved big board
		assertEquals(5, stake("1"));
		tap(ZOOM);
		assertFalse(v.isBigBd);
	}

	@Test
	public void speakerTogglesSound() throws Exception {
		open(10000);
		assertFalse(app.sound); // settings byte 0 is 0 at first start
		assertFalse(v.iconbet.soundF);
		tap(SPEAKER);
		assertTrue(app.sound);
		assertTrue(v.iconbet.soundF);
		tap(N1);
		assertTrue(host.played(R.raw.chip));
		tap(SPEAKER);
		assertFalse(app.sound);
		assertFalse(v.iconbet.soundF);
	}

	/** The spot a tap at (x, y) on the unzoomed board bets on, as the view's hit tests find it. */
	String spotAt(int x, int y) throws Exception {
		// b2 is tried before b1 and the first name returned wins, so where both match, b2's spot
		// is used.
		for (String m : new String[] { "betTouchPanel_b2", "betTouchPanel_b1" }) {
			Method h = rouletteView.class.getDeclaredMethod(m, int.class, int.class);
			h.setAccessible(true);
			String s = (String) h.invoke(v, x, y);
			if (s != null)
				return s;
		}
		return null;
	}

	/** Checks the spot covers exactly these numbers and pays 36 / n times a winning stake. */
	void covers(String spot, Set<Integer> numbers) throws Exception {
		// numberTable maps a spot name to its NumberObject.
		NumberObject o = (NumberObject) ((Hashtable<?, ?>) get(v, "numberTable")).get(spot);
		Set<Integer> in = new TreeSet<>();
		// Every number 0..36 is tested with isBelongTo, so the set must match exactly, with
		// nothing extra.
		for (int n = 0; n <= 36; n++)
			if (o.isBelongTo(String.valueOf(n)))
				in.add(n);
		assertEquals(spot, numbers, in);
		o.clearBetMoney();
		o.addBetMoney(12);
		// A stake of 12 on a spot of n numbers must pay 12 x 36 / n back: 432 for a number, 216
		// for a split, 144 for a trio, 108 for a corner, 72 for a six line, 36 for a dozen or
		// column and 24 for an even-money spot.
		assertEquals(spot, 12 * 36 / numbers.size(), o.getFinalEarnMoney());
	}

	static Set<Integer> nums(int... n) {
		Set<Integer> s = new TreeSet<>();
		for (int i : n)
			s.add(i);
		return s;
	}

	/**
	 * to is included: range(1, 34, 3) gives 1, 4, ..., 34, the first column.
	 */
	static Set<Integer> range(int from, int to, int step) {
		Set<Integer> s = new TreeSet<>();
		for (int i = from; i <= to; i += step)
			s.add(i);
		return s;
	}

	@Test
	public void tapsHitTheSpotUnderTheFingerAndItPaysByItsSize() throws Exception {
		open(10000);
		// number n sits in column c, row r: x 100 + 50c .. 150 + 50c, y 34 + 28r .. 62 + 28r
		for (int n = 1; n <= 36; n++) {
			// For example n = 5 is in column 1, row 1 at x 150, y 62, so its centre tap is (175,
			// 76).
			int c = (n - 1) % 3, r = (n - 1) / 3, x = 100 + 50 * c, y = 34 + 28 * r;
			covers(spotAt(x + 25, y + 14), nums(n));
			// The cell's right edge is the split with n + 1, its bottom edge the split with n + 3
			// and the corner between them a four-number bet.
			if (c < 2)
				covers(spotAt(x + 50, y + 14), nums(n, n + 1));
			if (r < 11)
				covers(spotAt(x + 25, y + 28), nums(n, n + 3));
			if (c < 2 && r < 11)
				covers(spotAt(x + 50, y + 28), nums(n, n + 1, n + 3, n + 4));
			// Taps 5 pixels left of the first column hit the row's street, and on a row line the
			// six line.
			if (c == 0)
				covers(spotAt(x - 5, y + 14), nums(n, n + 1, n + 2));
			if (c == 0 && r < 11)
				covers(spotAt(x - 5, y + 28), nums(n, n + 1, n + 2, n + 3, n + 4, n + 5));
		}
		// 0 lies above the grid and the columns below it at y 383; left of the grid are the dozens
		// at x 75 and the even-money spots at x 25.
		covers(spotAt(125, 20), nums(0));
		covers(spotAt(125, 383), range(1, 34, 3));
		covers(spotAt(225, 383), range(3, 36, 3));
		covers(spotAt(75, 90), range(1, 12, 1));
		covers(spotAt(75, 314), range(25, 36, 1));
		covers(spotAt(25, 62), range(1, 18, 1));
		covers(spotAt(25, 118), range(2, 36, 2));
		covers(spotAt(25, 174), nums(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36));
		covers(spotAt(25, 230), nums(2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35));
		covers(spotAt(25, 286), range(1, 35, 2));
		covers(spotAt(25, 342), range(19, 36, 1));
	}

	@Test
	public void doubleDozensAndColumnsPayTheShownThreeToTwo() {
		// These 24-number spots do not follow covers' 36 / n rule, which would give 18 back on 12;
		// they pay the shown 3:2.
		for (String spot : new String[] { "USD-1-24", "USD-13-36", "USC-C1-C2", "USC-C2-C3" }) {
			NumberObject o = new NumberObject(spot);
			o.addBetMoney(12);
			assertEquals("3:2", o.getPayOutRateString());
			assertEquals(spot, 12 + 8, o.getFinalEarnMoney()); // 2 won for every 3 staked
		}
	}

	@Test
	public void theZeroOneTwoTrioKeyConvertsToATrio() {
		myConvert c = new myConvert();
		// setStr then getStringName turn the key into the spot name the NumberObject is built
		// from.
		NumberObject o = new NumberObject(c.getStringName(c.setStr("US3-0-1")));
		assertEquals(5, o.getRegionCode()); // three numbers, not the 0-1 split
		assertTrue(o.isBelongTo("0") && o.isBelongTo("1") && o.isBelongTo("2"));
	}
}

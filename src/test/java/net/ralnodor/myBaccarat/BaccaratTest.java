/*
 * Drives the Baccarat game inside Robolectric through the shared Host. Each test opens it from the
 * lobby, taps the table at fixed 320x480 points and reads the view's private fields by reflection
 * to check bets, cash, state and sound. Helpers write card values into the hands and fill the shoe
 * directly, and round calls the view's private doCheckadd and doResult to check the drawing rules
 * and payouts without going through frames. The tests expect gameState 1 while bets are placed, 2
 * right after Deal, 3 while doCheckadd decides on third cards and 4 once the result is reached.
 */
package net.ralnodor.myBaccarat;

import static net.ralnodor.casino.Host.get;
import static net.ralnodor.casino.Host.set;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Vector;

import net.ralnodor.casino.Host;
import net.ralnodor.casino.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaccaratTest {
	// at 320x480: bet rows (x 160), Deal/New and Clear/Repeat buttons (y 430), toolbar cells (y 465)
	static final int TIE = 182, BANKER = 232, PLAYER = 282, LEFT = 126, RIGHT = 194;

	Host host;
	Baccarat app;
	baccaratView v;

	/**
	 * Starts a fresh Host and draws one lobby frame, then taps the point that opens Baccarat and
	 * looks up its view; the second frame draws the new screen before any test taps it.
	 */
	void open() {
		host = new Host();
		host.frames(1);
		host.tap(160, 290);
		app = (Baccarat) host.top();
		v = (baccaratView) app.findViewById(R.id.bcrtView);
		host.frames(1);
	}

	short state() throws Exception {
		return (Short) get(v, "gameState");
	}

	Baccaratable table() throws Exception {
		return (Baccaratable) get(v, "table");
	}

	/** Cards by value (0 = a ten): player first, then banker. */
	void cards(int p1, int p2, int b1, int b2) throws Exception {
		// hands[1] is the player and hands[0] the banker, matching the player-first order of the
		// arguments.
		BaccaratHand[] h = table().hands;
		h[1].setHowManyCards(2);
		h[0].setHowManyCards(2);
		h[1].cardx[0].setUniqueNo(no(p1));
		h[1].cardx[1].setUniqueNo(no(p2));
		h[0].cardx[0].setUniqueNo(no(b1));
		h[0].cardx[1].setUniqueNo(no(b2));
		// calculate runs only after all four cards are set, so both totals come from the new
		// values.
		h[0].calculate();
		h[1].calculate();
	}

	/**
	 * Maps a card value to the uniqueNo the test uses for it: 1..9 give 0..8 and 0, a ten, gives
	 * 9; for example no(5) = 4 and no(0) = 9.
	 */
	static int no(int value) {
		return value == 0 ? 9 : value - 1;
	}

	/** The next cards out of the shoe all have this value. */
	void shoe(int value) throws Exception {
		set(table().deck, "cardNumberVector", new Vector<>(Collections.nCopies(312, String.valueOf(13 + no(value)))));
	}

	/**
	 * Draws up to 20 single frames until gameState is 4, then one frame more; the assert fails if
	 * 20 frames were not enough.
	 */
	void toResult() throws Exception {
		for (int i = 0; i < 20 && state() != 4; i++)
			host.frames(1);
		host.frames(1);
		assertEquals(4, state());
	}



	@Test
	public void chipMenuRowPicksTheChip() throws Exception {
		open();
		// (10, 465) is the toolbar chip cell, and tapping it opens the chip menu.
		host.tap(10, 465);
		assertTrue((Boolean) get(v, "chipSelect"));
		Bitmap b = host.frames(1);
		assertEquals(320, b.getWidth());
		// Menu rows start at y 216 and sit 28 apart, so row 3 is at y 300; the assert below
		// expects that row to pick $25.
		host.tap(40, 216 + 28 * 3);
		assertFalse((Boolean) get(v, "chipSelect"));
		// The chosen chip's value is betMoneySelcect indexed by eachBetSelcect.
		assertEquals(25, v.iconbet.betMoneySelcect[v.iconbet.eachBetSelcect]);
	}

	@Test
	public void betByTapAndDpadUpToTheTableLimit() throws Exception {
		open();
		// Two taps and a DPAD_UP then DPAD_CENTER place three $5 chips, one on each of the three
		// spots.
		host.tap(160, PLAYER);
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		host.tap(160, TIE);
		assertArrayEquals(new int[] { 5, 5, 5 }, v.iconbet.getmyBet());
		host.frames(1);
		// The shown cash is checked only after a frame: 10000 - 3 x 5 = 9985.
		assertEquals(10000 - 15, ((Bankroll) get(v, "bankroll")).getshowCash());
		// Chip index 4 is chosen directly, without the menu; two more taps on TIE must end at 55
		// and betting must stay in state 1.
		v.iconbet.eachBetSelcect = 4;
		host.tap(160, TIE);
		host.tap(160, TIE);
		assertEquals(55, v.iconbet.getmyBet()[2]);
		assertEquals(1, state());
	}

	@Test
	public void reduceAndRemoveTakeChipsOff() throws Exception {
		open();
		// Three $5 taps put 15 on PLAYER; menu row 7 makes the next tap a reduce (15 to 10) and
		// row 8 a remove (10 to 0).
		for (int i = 0; i < 3; i++)
			host.tap(160, PLAYER);
		host.tap(10, 465);
		host.tap(40, 216 + 28 * 7);
		host.tap(160, PLAYER);
		assertEquals(10, v.iconbet.getmyBet()[0]);
		host.tap(10, 465);
		host.tap(40, 216 + 28 * 8);
		host.tap(160, PLAYER);
		assertEquals(0, v.iconbet.getmyBet()[0]);
		host.frames(1);
		// With every stake off again, the shown cash is back at the 10000 start.
		assertEquals(10000, ((Bankroll) get(v, "bankroll")).getshowCash());
	}

	@Test
	public void dealTakesStakesDealsAndPays() throws Exception {
		open();
		host.tap(160, PLAYER);
		host.tap(160, PLAYER);
		host.frames(1);
		// Player 4 + 5 = 9 against banker 0 + 0 (two tens); after the round the player still holds
		// just these two cards, totalling 9.
		cards(4, 5, 0, 0);
		// LEFT at y 430 is Deal while bets are being placed; the stake is taken and saved at once:
		// 10000 - 10.
		host.tap(LEFT, 430);
		assertEquals(2, state());
		assertEquals(10000 - 10, v.getCash());
		assertEquals(10000 - 10, host.saved());
		toResult();
		assertEquals(2, table().hands[1].getHowManyCards());
		assertEquals(9, table().hands[1].getSum());
		// A 1:1 win returns the stake plus 10: 9990 + 20 = 10010.
		assertEquals(10000 + 10, v.getCash());
		assertEquals("Won $10", ((Bankroll) get(v, "bankroll")).getshowMsg());
		host.frames(1);
	}

	@Test
	public void clearThenRepeatAndNewAfterAResult() throws Exception {
		open();
		host.tap(160, BANKER);
		host.frames(1);
		// RIGHT is Clear before a round, taking the BANKER chip back off.
		host.tap(RIGHT, 430);
		assertArrayEquals(new int[] { 0, 0, 0 }, v.iconbet.getmyBet());
		host.tap(160, PLAYER);
		host.frames(1);
		host.tap(LEFT, 430);
		toResult();
		// After a result RIGHT acts as Repeat: the last round's $5 on PLAYER comes back and state
		// returns to 1.
		host.tap(RIGHT, 430);
		assertEquals(1, state());
		assertArrayEquals(new int[] { 5, 0, 0 }, v.iconbet.getmyBet());
		host.frames(1);
		host.tap(LEFT, 430);
		toResult();
		// After a result LEFT acts as New: state 1 and no bets at all.
		host.tap(LEFT, 430);
		assertEquals(1, state());
		assertArrayEquals(new int[] { 0, 0, 0 }, v.iconbet.getmyBet());
	}

	@Test
	public void speakerTogglesTheSound() throws Exception {
		open();
		// app.sound and iconbet.soundF must agree before and after each tap on the speaker at (70,
		// 465).
		boolean was = app.sound;
		assertEquals(was, v.iconbet.soundF);
		host.tap(70, 465);
		assertEquals(!was, app.sound);
		assertEquals(!was, v.iconbet.soundF);
		host.tap(70, 465);
		assertEquals(was, app.sound);
		// If sound began off, two taps have left it off again, so a third turns it on before the
		// chip tap that must be heard.
		if (!was)
			host.tap(70, 465);
		host.tap(160, PLAYER);
		assertTrue(host.played(R.raw.chip));
	}

	/**
	 * Plays one round from these cards through doCheckadd and doResult; p3/b3 are the values of
	 * the player's and banker's third cards if drawn. Returns {player cards, banker cards, player
	 * total, banker total, money back}.
	 */
	int[] round(int p1, int p2, int b1, int b2, int p3, int b3, int... bet) throws Exception {
		// The private methods are called by reflection so one round runs directly rather than
		// through frames.
		Method check = baccaratView.class.getDeclaredMethod("doCheckadd", Canvas.class);
		Method result = baccaratView.class.getDeclaredMethod("doResult");
		check.setAccessible(true);
		result.setAccessible(true);
		// doCheckadd takes a Canvas argument, so a throwaway 320x480 one is passed.
		Canvas g = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		v.iconbet.setmyBet(bet);
		cards(p1, p2, b1, b2);
		BaccaratHand[] h = table().hands;
		set(v, "gameState", (short) 3);
		// Each pass fills the shoe with the card the next draw should give: p3 while the player
		// still has two cards and a total under 6, otherwise b3; doCheckadd runs until it moves
		// gameState off 3.
		while (state() == 3) {
			shoe(h[1].getHowManyCards() == 2 && h[1].getSum() < 6 ? p3 : b3);
			check.invoke(v, g);
		}
		// Cash before doResult, so the last element is the money paid back this round, stake
		// included.
		int before = v.getCash();
		set(v, "pushOn", true);
		set(v, "gameState", (short) 4);
		// doResult runs with pushOn true and gameState 4, the state toResult waits for.
		result.invoke(v);
		return new int[] { h[1].getHowManyCards(), h[0].getHowManyCards(), h[1].getSum(), h[0].getSum(),
				v.getCash() - before };
	}

	@Test
	public void thirdCardRulesTotalsAndPayouts() throws Exception {
		open();
		// naturals: nobody draws; 5+4 against 6+2, player 1 to 1
		assertArrayEquals(new int[] { 2, 2, 9, 8, 20 }, round(5, 4, 6, 2, 1, 1, 10, 0, 0));
		// totals keep the last digit: 7+8 = 5, so the player draws on 0-5
		assertArrayEquals(new int[] { 3, 2, 8, 7, 20 }, round(7, 8, 3, 4, 3, 1, 10, 0, 0));
		// the player stands on 6 or 7; the banker then draws on 0-5 and stands on 6
		assertArrayEquals(new int[] { 2, 3, 6, 3, 20 }, round(6, 0, 2, 3, 1, 8, 10, 0, 0));
		// Player 7 + 0 and banker 6 + 0 both stand; 7 beats 6, so 10 staked gives 20 back.
		assertArrayEquals(new int[] { 2, 2, 7, 6, 20 }, round(7, 0, 6, 0, 1, 1, 10, 0, 0));
		// banker after the player's third card: 0-2 draws, 3 not against an 8
		assertArrayEquals(new int[] { 3, 3, 5, 2, 20 }, round(0, 0, 1, 1, 5, 0, 10, 0, 0));
		// Banker 1 + 2 = 3 stands against a player third card of 8; the player's 0 + 0 + 8 = 8
		// wins.
		assertArrayEquals(new int[] { 3, 2, 8, 3, 20 }, round(0, 0, 1, 2, 8, 1, 10, 0, 0));
		// 4 draws against 2-7, not an ace
		assertArrayEquals(new int[] { 3, 2, 6, 4, 20 }, round(5, 0, 4, 0, 1, 2, 10, 0, 0));
		// Banker bet of 20: banker 4 draws against a player third card of 2 and reaches 4 + 2 = 6
		// against 3; 39 back means 20 stake plus 19, so a banker win pays 0.95 to 1.
		assertArrayEquals(new int[] { 3, 3, 3, 6, 39 }, round(1, 0, 4, 0, 2, 2, 0, 20, 0));
		// 5 draws against 4-7, not an ace (the player's new 6 does not make the banker draw)
		assertArrayEquals(new int[] { 3, 3, 8, 9, 0 }, round(1, 0, 5, 0, 7, 4, 10, 0, 0));
		// Banker 2 + 3 = 5 stands against a third card of 1; player 1 + 4 + 1 = 6 beats 5.
		assertArrayEquals(new int[] { 3, 2, 6, 5, 20 }, round(1, 4, 2, 3, 1, 1, 10, 0, 0));
		// 6 draws against 6-7 (the player's new 6 included), 7 stands
		assertArrayEquals(new int[] { 3, 3, 6, 7, 39 }, round(0, 0, 6, 0, 6, 1, 0, 20, 0));
		// Banker 7 stands although the player drew a 4; 7 against 4 returns 39 on the banker's 20.
		assertArrayEquals(new int[] { 3, 2, 4, 7, 39 }, round(0, 0, 7, 0, 4, 1, 0, 20, 0));
		// tie pays 8 to 1 and pushes player and banker
		assertArrayEquals(new int[] { 2, 2, 7, 7, 110 }, round(7, 0, 7, 0, 1, 1, 10, 10, 10));
	}

	@Test
	public void fontAndOldCardPaintOnTheCanvas() throws Exception {
		open();
		Canvas g = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		// A font whose 7x11 bitmap holds the single glyph '1'.
		aFont f = new aFont(Bitmap.createBitmap(7, 11, Bitmap.Config.ARGB_8888), 7, 11, new char[] { '1' });
		f.setCanvas(g);
		f.drawString("1", 0, 0);
		// setCanvas keeps the canvas that the canvas-less drawString paints on.
		assertSame(g, f.canvas);
		// a face-up two with the wild flag at its default
		oldCard2 c = new oldCard2(v);
		c.setUniqueNo(no(2));
		// Only checks that painting a face-up card completes without throwing.
		c.mypaint(g);
	}

	@Test
	public void theShoeIsShuffledAgainWhenItRunsOut() throws Exception {
		open();
		// Calls getNewCards 400 times, then expects the banker's first card to hold a uniqueNo
		// under 52, so dealing still works after that many draws.
		for (int i = 0; i < 400; i++)
			table().getNewCards();
		assertTrue(table().hands[0].cardx[0].getUniqueNo() < 52);
	}
}

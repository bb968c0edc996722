/*
 * Drives the Slots game under Robolectric through a Host that taps the screen, sends keys and
 * draws frames, then reads the view's private fields by reflection to check the bet, the spinning
 * flag, the cash and the saved value. Each UI test calls open() first, which builds a fresh Host,
 * enters Slots from the lobby and keeps the activity and its view in the fields. The tests cover
 * betting by button and by key D, spinning by PLAY, BET MAX, CENTER and the lever, the order in
 * which reels stop, the sounds, the credit font, and the winCode and pay-table rules called
 * directly.
 */
package net.ralnodor.mySlots;

import static net.ralnodor.casino.Host.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.KeyEvent;


import net.ralnodor.casino.Host;
import net.ralnodor.casino.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlotsTest {

	/**
	 * Set only by open(), so each test must call it before touching host, app or view.
	 */
	private Host host;
	private Slots app;
	private SlotsView view;

	/** Opens Slots from the lobby with the first player ($10000). */
	private void open() {
		host = new Host();
		// One frame is drawn before the tap so the lobby has laid out its rows and the tap lands
		// on the Slots entry.
		host.frames(1);
		host.tap(160, 230);
		app = (Slots) host.top();
		view = (SlotsView) app.findViewById(R.id.slotsView);
		host.frames(1);
	}

	private int bet() throws Exception {
		// Reads the private betCash field through reflection and unboxes it, so a null there would
		// throw.
		return (Integer) get(view, "betCash");
	}

	private boolean running() throws Exception {
		// The tests treat this private flag as true from the start of a spin until all reels have
		// stopped.
		return (Boolean) get(view, "m_onRunning");
	}



	@Test
	public void betOneCyclesTheBetAndShowsTheMoney() throws Exception {
		open();
		// BET 1 wraps after 3: 1, 2, 3, then 0, and the shown cash drops by the bet each time
		// while the real cash stays 10000.
		int[] bets = { 1, 2, 3, 0 };
		for (int b : bets) {
			host.tap(70, 370);	// BET 1
			assertEquals(b, bet());
			assertEquals(10000 - b, view.bankroll.getshowCash());
		}
		// From a bet of 0, key D raises it to 1.
		host.key(KeyEvent.KEYCODE_D);
		assertEquals(1, bet());
		assertEquals(10000, view.getCash());	// nothing is taken before the spin
	}

	@Test
	public void betMaxBetsThreeAndSpins() throws Exception {
		open();
		host.tap(120, 370);	// BET MAX
		assertEquals(3, bet());
		// BET MAX also starts the spin: 3 is taken at once, leaving 9997, and that value is saved.
		assertTrue(running());
		assertEquals(9997, view.getCash());
		assertEquals(9997, host.saved());
	}

	@Test
	public void playTakesTheBetSpinsAndSaves() throws Exception {
		open();
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_D);
		host.tap(195, 368);	// the middle of the PLAY button as drawn
		assertEquals(2, bet());
		assertTrue(running());
		assertEquals(9998, view.getCash());
		assertEquals(9998, host.saved());
		// The 80-frame cap keeps the loop from running forever if the reels never stop.
		for (int n = 0; n < 80 && running(); n++)
			host.frames(1);
		int cash = view.getCash();
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);	// CENTER: a second spin takes the same bet
		// The second spin takes the same bet of 2 from whatever the first spin left.
		assertEquals(cash - 2, view.getCash());
	}

	@Test
	public void noBetOrSpinWhileTheReelsSpin() throws Exception {
		open();
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(running());
		host.tap(195, 368);	// PLAY
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		host.tap(120, 370);	// BET MAX
		host.tap(70, 370);	// BET 1
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_D);	// a bet of 0 would pay row -1
		// None of the inputs sent during the spin changed anything: only the first bet of 1 was
		// taken, so the cash is 9999.
		assertEquals(1, bet());
		assertEquals(9999, view.getCash());
		assertEquals(9999, host.saved());
	}

	@Test
	public void noSpinWithLessCashThanTheBet() throws Exception {
		open();
		view.setCash(2);
		// Three presses raise the bet to 3, which is more than the 2 in hand, so CENTER must not
		// spin.
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(running());
		assertEquals(2, view.getCash());
		for (int i = 0; i < 3; i++)
			host.key(KeyEvent.KEYCODE_D);	// 0, 1, then 2: all the cash is staked
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(running());
		assertEquals(0, view.getCash());
	}

	@Test
	public void leverWithABetPullsAndSpins() throws Exception {
		open();
		app.sound = true;
		host.tap(300, 200);	// no bet: the lever stays
		// Three frames give the lever time to be pulled before the spin is checked.
		host.frames(3);
		assertFalse(running());
		host.key(KeyEvent.KEYCODE_D);
		host.tap(300, 200);
		host.frames(3);
		assertTrue(host.played(R.raw.pullcash));
		assertTrue(running());
		assertEquals(9999, view.getCash());
		assertEquals(9999, host.saved());
	}

	@Test
	public void reelsStopLeftToRightAndAWinPays() throws Exception {
		open();
		app.sound = true;
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		Reel[] wheel = (Reel[]) get(view.slotsReel, "wheel");
		for (int i = 0; i < 3; i++) {	// D D D: bet 1 pays 25
			// Both the current symbol and the stop of every reel are forced to 3, so the spin ends
			// on a line of three 3s.
			view.slotsReel.getThisTimeNo()[i] = 3;
			wheel[i].setStopNo(3);
		}
		for (int n = 0; n < 80 && running(); n++) {
			host.frames(1);
			// Checked every frame: a reel may stop only after the one to its left has stopped.
			if (!wheel[1].getspinningFreely())
				assertFalse(wheel[0].getspinningFreely());
			if (!wheel[2].getspinningFreely())
				assertFalse(wheel[1].getspinningFreely());
		}
		assertFalse(running());
		for (int i = 0; i < 3; i++)
			assertEquals(3, wheel[i].getFrame());
		assertTrue(host.played(R.raw.slotstop));
		assertEquals(3, get(view, "winCode"));
		// From 9999 after the stake, the win leaves the cash at 10025.
		assertEquals(10025, view.getCash());
		assertEquals(10025, host.saved());
		// The win sound may come some frames after the reels stop, so up to 20 more frames are
		// drawn.
		for (int n = 0; n < 20 && !host.played(R.raw.machinewin); n++)
			host.frames(1);
		assertTrue(host.played(R.raw.machinewin));
	}

	@Test
	public void eachReelSoundsOnceWhenItStops() throws Exception {
		open();
		app.sound = true;
		host.key(KeyEvent.KEYCODE_D);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		Reel[] wheel = (Reel[]) get(view.slotsReel, "wheel");
		int[] stops = { 3, 3, 2 };	// reel 2 runs on after reel 1 stops
		for (int i = 0; i < 3; i++) {
			// Every reel starts from frame 0 so all three turn the same distance before their
			// stops.
			wheel[i].setFrame(0);
			wheel[i].setStopNo(stops[i]);
		}
		for (int n = 0; n < 80 && running(); n++)
			host.frames(1);
		assertFalse(running());
		SoundPool pool = (SoundPool) get(app, "soundPool");
		// Counts the slotstop playbacks that Robolectric's SoundPool shadow recorded on the app's
		// private soundPool.
		assertEquals(2, shadowOf(pool).getResourcePlaybacks(R.raw.slotstop).size());
	}

	@Test
	public void speakerBoxTogglesTheSound() throws Exception {
		open();
		boolean on = app.sound;
		host.tap(20, 465);
		assertEquals(!on, app.sound);
		host.tap(20, 465);
		assertEquals(on, app.sound);
	}

	@Test
	public void theCreditFontSkipsACharItLacks() throws Exception {
		open();
		aFont font = (aFont) get(view, "myfont");
		// The 36 by 18 bitmap is read as three 12-pixel cells; a char the font lacks must still
		// move the pen one cell, so '-' and the half sign leave the first two cells empty and '1'
		// lands in the third.
		Bitmap b = Bitmap.createBitmap(36, 18, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		font.drawString(canvas, "-\u00bd1", 0, 0);	// the font has 0 to 9 only
		font.setCanvas(canvas);
		// The overload that uses the font's own canvas must skip '-' too, leaving cell 0 empty.
		font.drawString("-", 0, 0);	// the font's own canvas
		int[] drawn = new int[3];
		for (int x = 0; x < 36; x++)
			for (int y = 0; y < 18; y++)
				drawn[x / 12] += b.getPixel(x, y) != 0 ? 1 : 0;
		assertEquals(0, drawn[0]);
		assertEquals(0, drawn[1]);
		assertTrue(drawn[2] > 0);
	}

	/** Symbol 0 is wild; the pay is payoutRate[bet - 1][winCode]. */
	@Test
	public void winningLinesAndTheirPays() {
		SlotResultCheck check = new SlotResultCheck();
		// The pay table is built with a null argument; its rows are bets 1 to 3 and its columns
		// are winCodes.
		int[][] rate = new slotPayOut(null).getPayoutRate();
		// Wild 0 stands in for the other symbol, so {2,0,2} gives 2 and {0,3,0} gives 3.
		int[][] lines = { { 0, 0, 0 }, { 1, 1, 1 }, { 2, 0, 2 }, { 0, 3, 0 }, { 4, 4, 0 }, { 5, 5, 5 } };
		int[] codes = { 0, 1, 2, 3, 4, 5 };
		int[] bet3 = { 3000, 300, 150, 75, 21, 9 };
		for (int i = 0; i < lines.length; i++) {
			assertEquals("line " + i, codes[i], check.getwinCode(lines[i]));
			assertEquals(bet3[i], rate[2][codes[i]]);
			// Each bet-1 pay is a third of the bet-3 pay, for example 75 / 3 = 25 for code 3.
			assertEquals(bet3[i] / 3, rate[0][codes[i]]);
		}
		assertEquals(2000, rate[1][0]);
		assertEquals(-1, check.getwinCode(new int[] { 5, 5, 4 }));
		// A wild with two different symbols makes no line.
		assertEquals(-1, check.getwinCode(new int[] { 0, 2, 3 }));
		assertEquals(-1, check.getwinCode(new int[] { 1, 2, 3 }));
	}
}

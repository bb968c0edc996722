/*
 * Robolectric tests that drive the lobby through Host. They check that each game opens with the
 * chosen player's money, or with the full version's bankroll. They also check that back hands the
 * game's money and sound choice to the lobby. The tests set a game view's money by reflection, as
 * play would.
 */
package net.ralnodor.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import net.ralnodor.myBaccarat.Baccarat;
import net.ralnodor.myBlackjack.Blackjack;
import net.ralnodor.myRoulette.Roulette;
import net.ralnodor.mySlots.Slots;
import net.ralnodor.myVP.VideoPoker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameLaunchTest {

	/** Sets the money of the game's view, as play would. */
	static void setCash(GameActivity game, int cash) throws Exception {
		// The game's view is the first child of the content frame, which setContentView filled.
		// getDeclaredMethod searches only the view's own class, not its superclasses.
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		Method m = view.getClass().getDeclaredMethod("setCash", int.class);
		m.setAccessible(true);
		m.invoke(view, cash);
	}

	@Test
	public void eachRowOpensItsGameWithTheSelectedPlayersMoney() {
		Host host = new Host();
		host.top().openOrCreateDatabase("db_Games", 0, null)
				.execSQL("UPDATE CasinoUser SET mCount = 777 WHERE mPuzName = 'demo2'");
		// The player row's right arrow at (280, 410) selects the second player, so the 777 written
		// for demo2 is the money each game must start with.
		host.tap(280, 410);
		Class<?>[] games = { Roulette.class, VideoPoker.class, Slots.class, Baccarat.class, Blackjack.class };
		for (int row = 1; row <= 5; row++) {
			// Rows are 60 pixels apart. Row 1 (Roulette) is tapped at y 110 and row 5 (Blackjack)
			// at y 350, in the same order as games.
			host.tap(160, 50 + row * 60);
			assertSame(games[row - 1], host.top().getClass());
			assertEquals(777, ((GameActivity) host.top()).cash);
			// Two frames are drawn before back, since the games run in onDraw.
			host.frames(2);
			host.key(KeyEvent.KEYCODE_BACK);
			assertTrue(host.top() instanceof Casino5in1);
		}
	}

	@Test
	public void dpadCenterOpensTheChosenGame() {
		Host host = new Host();
		// Two downs move the lobby's selection onto Video Poker, which center then opens.
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		host.key(KeyEvent.KEYCODE_DPAD_DOWN);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertSame(VideoPoker.class, host.top().getClass());
	}

	@Test
	public void backSavesTheBalanceAndTheSoundForTheLobby() throws Exception {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		host.tap(160, 110);
		GameActivity game = (GameActivity) host.top();
		// Sound starts off in the settings, so the game opens silent. Turning it on here must
		// reach the lobby when the game quits.
		assertFalse(game.sound);
		setCash(game, 1234);
		game.soundSet(true);
		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(lobby, host.top());
		// The balance is shown as a float, so 1234 reads "$1234.0".
		assertEquals("demo1   $1234.0", LobbyTest.menuStrings(lobby)[6]);
		// quit reports sound on as result 0. The lobby stores that as setting 1, the value
		// GameActivity reads as sound on.
		assertEquals(1, lobby.mem.mySetting[0]);
	}

	@Test
	public void fullVersionPlaysWithTheBankroll() throws Exception {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		lobby.isFullVer = true; // the purchase: set by this test alone
		lobby.bankroll = 5000;
		// Row 3 at y 230 opens Slots. In the full version the game takes its cash from extra "5",
		// the bankroll, not from the player table.
		host.tap(160, 230);
		GameActivity game = (GameActivity) host.top();
		assertEquals(5000, game.cash);
		setCash(game, 6000);
		host.key(KeyEvent.KEYCODE_BACK);
		// saveAccount writes the full version's money to the preferences instead of the player
		// table, and the lobby's bankroll must show it after the return.
		assertEquals(6000, lobby.bankroll);
	}
}

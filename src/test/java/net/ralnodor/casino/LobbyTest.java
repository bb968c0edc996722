package net.ralnodor.casino;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LobbyTest {

	static String[] menuStrings(Casino5in1 lobby) throws Exception {
		Field f = Canvas5in1View.class.getDeclaredField("mMenuStrings");
		f.setAccessible(true);
		return (String[]) f.get(lobby.canvasView);
	}

	@Test
	public void lobbyStartsWithTheGamesAndThePlayerRow() throws Exception {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		Bitmap frame = host.frames(2);
		assertNotNull(frame);
		assertEquals(320, frame.getWidth());
		String[] menu = menuStrings(lobby);
		assertArrayEquals(new String[] { "Roulette", "Video Poker", "Slots", "Baccarat", "Blackjack" },
				Arrays.copyOfRange(menu, 1, 6));
		assertEquals("demo1   $10000.0", menu[6]);
	}
}

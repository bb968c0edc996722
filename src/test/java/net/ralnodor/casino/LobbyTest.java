/*
 * Robolectric tests of the lobby and its side screens, each built on a fresh Host. They cover the
 * game list and player row, the player arrows, and the options menus of the free and full
 * versions. They also cover the player manager, the setup and about screens, the tilt-driven chips
 * and Bit_tools.merge. Private lobby state is read by reflection, and the database is edited
 * directly to set balances. The menu ids the tests use are 7 manager, 8 setup, 10 exit, 12 about,
 * 15 reset, 17 high scores and 19 buy.
 */
package net.ralnodor.casino;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ralnodor.leaderboard.HighscoresActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LobbyTest {

	static String[] menuStrings(Casino5in1 lobby) throws Exception {
		// mMenuStrings is private to Canvas5in1View, so it is read from the lobby's canvasView by
		// reflection. Entries 1 to 5 are the games and entry 6 is the player row.
		Field f = Canvas5in1View.class.getDeclaredField("mMenuStrings");
		f.setAccessible(true);
		return (String[]) f.get(lobby.canvasView);
	}

	static List<String> menuTitles(Casino5in1 lobby) {
		// The lobby's own onCreateOptionsMenu fills the RoboMenu, so the titles follow whichever
		// version flag is set when it is called.
		Menu menu = new RoboMenu(lobby);
		lobby.onCreateOptionsMenu(menu);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < menu.size(); i++)
			titles.add(menu.getItem(i).getTitle().toString());
		return titles;
	}

	/**
	 * Lists the spinner's items as text, in the form "name   $amount.0" that the manager shows.
	 */
	static List<String> players(Spinner s) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < s.getCount(); i++)
			out.add(s.getItemAtPosition(i).toString());
		return out;
	}

	@Test
	public void lobbyStartsWithTheGamesAndThePlayerRow() throws Exception {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		// The window is 320 pixels wide, the width that the tap coordinates in these tests assume.
		assertEquals(320, host.frames(2).getWidth());
		String[] menu = menuStrings(lobby);
		assertArrayEquals(new String[] { "Roulette", "Video Poker", "Slots", "Baccarat", "Blackjack" },
				Arrays.copyOfRange(menu, 1, 6));
		// The player row holds the name, three spaces, then the balance as a float; the first
		// seeded player starts with 10000.
		assertEquals("demo1   $10000.0", menu[6]);
	}

	@Test
	public void playerRowArrowsMoveThroughThePlayers() throws Exception {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		host.frames(1);
		host.tap(280, 410);
		assertEquals(1, lobby.selectUserIndex);
		assertEquals("demo2   $10000.0", menuStrings(lobby)[6]);
		// With two players, the right arrow wraps from the second player back to the first, and
		// the left arrow wraps from the first to the last.
		host.tap(280, 410);
		assertEquals(0, lobby.selectUserIndex);
		host.tap(40, 410);
		assertEquals(1, lobby.selectUserIndex);
	}

	@Test
	public void optionsMenuOfTheFreeVersion() {
		Host host = new Host();
		assertEquals(Arrays.asList("Buy", "Manager", "About", "Setup", "Exit"),
				menuTitles((Casino5in1) host.top()));
	}

	@Test
	public void buyAsksAndOpensTheStore() {
		Host host = new Host();
		// Buy first shows a dialog. Quit closes it without leaving the app, while Yes sends a view
		// intent that Host records in external.
		host.menu(19);
		assertNotNull(host.dialog());
		host.click("Quit");
		assertNull(host.dialog());
		assertTrue(host.external.isEmpty());
		host.menu(19);
		host.click("Yes");
		assertEquals("android.intent.action.VIEW market://details?id=net.ralnodor.casino.full", host.external.get(0));
	}

	@Test
	public void managerAddsAPlayerThatTheLobbyShows() throws Exception {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		host.menu(7);
		assertTrue(host.top() instanceof manager_user);
		// New opens add_user with the bankroll field already set to 10000.
		host.click("New");
		assertTrue(host.top() instanceof add_user);
		assertEquals("10000", ((TextView) host.top().findViewById(R.id.new_bankroll)).getText().toString());
		host.type("new_user_edit", "anna");
		host.type("new_bankroll", "500");
		host.click("OK");
		Spinner list = (Spinner) host.top().findViewById(R.id.lobby_xml);
		// The new player is added after the two seeded players, with its typed bankroll.
		assertEquals(Arrays.asList("demo1   $10000.0", "demo2   $10000.0", "anna   $500.0"), players(list));
		host.key(android.view.KeyEvent.KEYCODE_BACK);
		assertEquals(lobby, host.top());
		// The left arrow from the first player wraps to the last one, the player just added.
		host.tap(40, 410);
		assertEquals("anna   $500.0", menuStrings(lobby)[6]);
	}

	@Test
	public void newPlayerRefusesAnEmptyOrTakenNameOrBankroll() throws Exception {
		Host host = new Host();
		host.menu(7);
		host.click("New");
		// OK with an empty name keeps add_user open.
		host.click("OK");
		assertTrue(host.top() instanceof add_user);
		host.type("new_user_edit", "demo2");
		host.click("OK");
		assertTrue(host.top() instanceof add_user);
		// A name that is already taken keeps add_user open and shows an alert that quotes the
		// name.
		assertTrue(shadowOf((AlertDialog) host.dialog()).getMessage().toString().contains("Player 'demo2' already exists."));
		host.click("OK");
		host.type("new_user_edit", "anna");
		// An empty bankroll is refused in the same way. Cancel then leaves without adding, so two
		// players remain.
		host.type("new_bankroll", "");
		host.click("OK");
		assertTrue(host.top() instanceof add_user);
		host.click("Cancel");
		assertEquals(2, players((Spinner) host.top().findViewById(R.id.lobby_xml)).size());
	}

	@Test
	public void managerResetsAndDeletesButNeverTheLastPlayer() throws Exception {
		Host host = new Host();
		// demo1 is set to 5, then the lobby selects demo2 before the manager opens. Reset then
		// brings demo1 back to 10000.
		host.top().openOrCreateDatabase("db_Games", 0, null)
				.execSQL("UPDATE CasinoUser SET mCount = 5 WHERE mPuzName = 'demo1'");
		host.tap(280, 410);
		host.menu(7);
		Spinner list = (Spinner) host.top().findViewById(R.id.lobby_xml);
		host.click("Reset");
		host.click("OK");
		list = (Spinner) host.top().findViewById(R.id.lobby_xml);
		assertEquals("demo1   $10000.0", players(list).get(0));
		host.click("Delete");
		host.click("OK");
		// The same spinner object shows the list after the deletion, so the rows change in place.
		assertEquals(Arrays.asList("demo2   $10000.0"), players(list));
		// Deleting the only remaining player is refused, so demo2 stays.
		host.click("Delete");
		host.click("OK");
		assertEquals(Arrays.asList("demo2   $10000.0"), players(list));
		host.key(android.view.KeyEvent.KEYCODE_BACK);
		// getNameAcc counts the players left, here 1, and the lobby row now shows the player who
		// remains.
		assertEquals(1, ((Casino5in1) host.top()).getNameAcc());
		assertEquals("demo2   $10000.0", menuStrings((Casino5in1) host.top())[6]);
	}

	@Test
	public void aDatabaseSeededByBk_AccessDBServesTheLobbyAndTheManager() throws Exception {
		// db_init leaves the player table empty, so the lobby starts with no players and the
		// manager's list is empty.
		bk_AccessDB seed = Robolectric.buildActivity(bk_AccessDB.class).create().get();
		seed.db_init();
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		assertEquals(0, lobby.getNameAcc());
		host.menu(7);
		assertTrue(players((Spinner) host.top().findViewById(R.id.lobby_xml)).isEmpty());
		host.click("New");
		host.type("new_user_edit", "anna");
		// No bankroll is typed, so the player gets the prefilled 10000.
		host.click("OK");
		// A player added through bk_AccessDB directly shows up the next time the manager opens,
		// after the one added on screen.
		seed.addNewUserName("bob");
		host.key(android.view.KeyEvent.KEYCODE_BACK);
		assertEquals("anna   $10000.0", menuStrings(lobby)[6]);
		host.menu(7);
		assertEquals(Arrays.asList("anna   $10000.0", "bob   $10000.0"),
				players((Spinner) host.top().findViewById(R.id.lobby_xml)));
	}

	@Test
	public void aboutShowsTheVersionAndGoesBack() {
		Host host = new Host();
		host.menu(12);
		assertTrue(host.top() instanceof About);
		// The about screen's second line carries the version text.
		assertEquals("Ver.1.3.2(Android)",
				((TextView) host.top().findViewById(R.id.about_text_ln2)).getText().toString());
		host.click("Back");
		assertTrue(host.top() instanceof Casino5in1);
	}

	@Test
	public void setupSavesTheSoundForTheNextGame() {
		Host host = new Host();
		host.menu(8);
		CheckBox box = (CheckBox) host.top().findViewById(R.id.opt_chk_box1);
		// Sound starts off. Clicking the checkbox's label turns it on, and back keeps it, so the
		// next game opens with sound.
		assertFalse(box.isChecked());
		host.click("Sound");
		host.key(android.view.KeyEvent.KEYCODE_BACK);
		assertTrue(host.top() instanceof Casino5in1);
		host.frames(1);
		// The tap at y 110 opens the first game, Roulette.
		host.tap(160, 110);
		assertTrue(((GameActivity) host.top()).sound);
	}

	@Test
	public void setupOpensOnAnEmptySettingsTable() {
		Host host = new Host();
		// Emptying the settings table checks that Options still opens, with the box unchecked, and
		// returns to the lobby.
		host.top().openOrCreateDatabase("db_Games", 0, null).execSQL("DELETE FROM Casino_ini");
		host.menu(8);
		assertTrue(host.top() instanceof Options);
		assertFalse(((CheckBox) host.top().findViewById(R.id.opt_chk_box1)).isChecked());
		host.key(android.view.KeyEvent.KEYCODE_BACK);
		assertTrue(host.top() instanceof Casino5in1);
	}

	@Test
	public void exitClosesTheLobby() {
		Host host = new Host();
		// Exit finishes the launcher and leaves Host's stack empty.
		host.menu(10);
		assertTrue(host.finished());
	}

	@Test
	public void mergeDrawsTheSecondBitmapBelowTheFirst() {
		Bitmap red = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		Bitmap blue = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		// merge stacks the bitmaps vertically. Two 2x1 bitmaps give a 2x2 result, with the first
		// on row 0 and the second on row 1.
		Bitmap merged = new Bit_tools().merge(new Bitmap[] { red, blue });
		assertEquals(2, merged.getWidth());
		assertEquals(2, merged.getHeight());
		assertEquals(Color.RED, merged.getPixel(1, 0));
		assertEquals(Color.BLUE, merged.getPixel(1, 1));
	}

	@Test
	public void tiltMovesTheChipsAfterTheFade() throws Exception {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		SensorManager sm = (SensorManager) lobby.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager sensors = shadowOf(sm);
		// Thirteen frames are drawn first so the opening fade is over before the chip positions
		// are copied.
		host.frames(13);
		int[] before = lobby.canvasView.moveIconX.clone();
		Sensor orientation = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		// Two orientation readings 50 ms apart, with z going from 0 to 10, give a tilt, and the
		// chip at index 4 must then have moved.
		for (float z : new float[] { 0, 10 }) {
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] { 0, 0, z })
					.setTimestamp(System.nanoTime()).build());
			SystemClock.sleep(50);
		}
		assertNotEquals(before[4], lobby.canvasView.moveIconX[4]);
	}

	@Test
	public void fullVersionResetsTheBankrollAndShowsHighScores() {
		Host host = new Host();
		Casino5in1 lobby = (Casino5in1) host.top();
		lobby.isFullVer = true; // the purchase: set by this test alone
		// The full version's menu has no Buy, Manager or Setup, and it adds High Scores and Reset.
		assertEquals(Arrays.asList("High Scores", "About", "Reset", "Exit"), menuTitles(lobby));
		lobby.bankroll = 12;
		// savePrefs stores the bankroll of 12, so the reset dialog's title shows "$12".
		lobby.savePrefs();
		host.menu(15);
		assertEquals("Bankroll = $12", shadowOf(host.dialog()).getTitle().toString());
		// Yes sets the bankroll to 9999, sets reset_acc to 1 and writes "9999" to the preferences.
		host.click("Yes");
		assertEquals(9999, lobby.bankroll);
		assertEquals(1, lobby.reset_acc);
		assertEquals("9999", lobby.getSharedPreferences(Casino5in1.PREF, 0).getString(Casino5in1.BANKROLL_INDEX, ""));
		// High Scores opens HighscoresActivity, and its first row must show the bankroll as
		// "$9999".
		host.menu(17);
		assertTrue(host.top() instanceof HighscoresActivity);
		ListView list = (ListView) host.top().findViewById(R.id.list_view);
		// One frame lays out the list so that its first row exists.
		host.frames(1);
		TextView score = (TextView) list.getChildAt(0).findViewById(R.id.score);
		assertEquals("$9999", score.getText().toString());
	}
}

/*
 * Drives deuces-wild video poker under Robolectric through the same Host, reading the view's
 * private fields by reflection to check the bet, credits, game state, cards and cash. A card is a
 * uniqueNo of suit * 13 + rank, and deck() writes the next five into the view's cards2 before a
 * deal. Tests that need a known draw replace the view's random field with a Random whose nextInt
 * is fixed, so the drawn card can be predicted. The last tests call the hand judge and the pay
 * table directly, with no screen, to pin down which hands win and what each pays per coin.
 */
package net.ralnodor.myVP;

import static net.ralnodor.casino.Host.get;
import static net.ralnodor.casino.Host.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import java.util.Random;

import net.ralnodor.casino.Host;
import net.ralnodor.casino.R;
import net.ralnodor.gameBase.aFont;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPokerTest {

	/**
	 * Values of the private gameState field as the tests observe them: a bet moves to SHOWCARD at
	 * the deal, then SELECT, then RESULT after the draw.
	 */
	static final int BET = 1, SELECT = 3, RESULT = 5, SHOWCARD = 7;
	static final int A = 0, W = 1, T = 9, J = 10, Q = 11, K = 12; // ranks: uniqueNo % 13; W the deuce, 2..8 are 3..9
	static final int DIA = 0, HEART = 1, CLOVER = 2, SPADE = 3; // suits: uniqueNo / 13

	Host host;
	VideoPoker vp;
	videoPokeView view;

	/**
	 * For example c(K, DIA) is 12 and c(A, HEART) is 13.
	 */
	static int c(int rank, int suit) {
		return suit * 13 + rank;
	}

	int v(String name) throws Exception {
		// Goes through Number so that a field of any numeric type can be read as an int.
		return ((Number) get(view, name)).intValue();
	}

	Card2[] cards() throws Exception {
		return (Card2[]) get(view, "cards2");
	}



	/** Opens video poker from the lobby with the sound on, and draws one frame to lay it out. */
	void open() throws Exception {
		host = new Host();
		host.frames(1); // the lobby lays out its rows while drawing
		host.tap(160, 170);
		vp = (VideoPoker) host.top();
		view = (videoPokeView) vp.findViewById(R.id.vPokeView);
		vp.sound = true;
		host.frames(1);
	}

	/** Sets the five cards waiting to be dealt. */
	void deck(int... ids) throws Exception {
		// Only the first five ids are used, so at least five must be given.
		for (int i = 0; i < 5; i++)
			cards()[i].setUniqueNo(ids[i]);
	}

	// a hand that wins nothing, so the deal holds no card by itself
	static final int[] NOTHING = { c(3, DIA), c(5, HEART), c(8, CLOVER), c(T, SPADE), c(K, DIA) };

	@Test
	public void betOneRaisesTheBetOneCoinUpToFive() throws Exception {
		open();
		assertEquals(10000, vp.getCash());
		host.tap(64, 365); // BET 1
		// The tap and the SPACE key each add one coin, giving 2; the credits shown drop to 9998
		// while the real cash is untouched.
		host.key(KeyEvent.KEYCODE_SPACE);
		assertEquals(2, v("betCash"));
		assertEquals(9998, v("m_credits"));
		assertEquals(BET, v("gameState"));
		assertEquals(10000, vp.getCash()); // taken only at the deal
		assertTrue(host.played(R.raw.chip));
		// Three more presses take the bet from 2 to 5.
		for (int i = 0; i < 3; i++)
			host.key(KeyEvent.KEYCODE_SPACE);
		assertEquals(5, v("betCash"));
	}

	@Test
	public void betMaxBetsFiveAndDeals() throws Exception {
		open();
		host.tap(128, 365); // BET MAX
		assertEquals(5, v("betCash"));
		// BET MAX deals at once, so its 5 coins are taken and saved before any frame is drawn.
		assertEquals(9995, vp.getCash());
		assertEquals(9995, host.saved());
		assertEquals(SHOWCARD, v("gameState"));
		host.frames(5);
		assertEquals(SELECT, v("gameState"));
	}

	@Test
	public void playTakesTheBetSavesAndShowsTheCardsOneByOne() throws Exception {
		open();
		deck(NOTHING);
		host.key(KeyEvent.KEYCODE_SPACE);
		host.tap(196, 365); // PLAY
		assertEquals(9999, vp.getCash());
		assertEquals(9999, host.saved());
		// After two frames the first two cards are shown (state 0) and the last three are still
		// face down (state 3), one card per frame.
		host.frames(2);
		int[] states = new int[5];
		for (int i = 0; i < 5; i++)
			states[i] = cards()[i].getCardState();
		assertEquals("[0, 0, 3, 3, 3]", java.util.Arrays.toString(states));
		host.frames(3);
		assertEquals(SELECT, v("gameState"));
		assertEquals(0, cards()[4].getCardState());
		assertTrue(host.played(R.raw.carddeal));
	}

	@Test
	public void aTapOrAKeyHoldsOrFreesACard() throws Exception {
		open();
		deck(NOTHING);
		host.key(KeyEvent.KEYCODE_SPACE);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		// Keeps the frame drawn with no card held so a pixel can be compared after the holds.
		Bitmap free = host.frames(5);
		assertEquals(SELECT, v("gameState"));
		// A held card has cardState 1, as the asserts below show.
		host.tap(30, 250); // card 1
		host.key(KeyEvent.KEYCODE_E); // card 2
		host.key(KeyEvent.KEYCODE_5);
		Bitmap held = host.frames(1);
		assertEquals(1, cards()[0].getCardState());
		assertEquals(1, cards()[1].getCardState());
		assertEquals(1, cards()[4].getCardState());
		assertNotEquals(free.getPixel(40, 267), held.getPixel(40, 267)); // HOLD over card 1
		host.key(KeyEvent.KEYCODE_W);
		host.key(KeyEvent.KEYCODE_1);
		host.key(KeyEvent.KEYCODE_1);
		assertEquals(0, cards()[0].getCardState());
		assertEquals(2, v("selectCardCount"));
	}

	@Test
	public void playDrawsJudgesAndPaysTheWin() throws Exception {
		open();
		// deuce, K Q J of hearts and 6 of clubs: nothing
		deck(c(W, DIA), c(K, HEART), c(Q, HEART), c(J, HEART), c(5, CLOVER));
		set(view, "random", new Random() {
			@Override
			public int nextInt() {
				return c(A, HEART);
			}
		});
		host.key(KeyEvent.KEYCODE_SPACE);
		host.key(KeyEvent.KEYCODE_SPACE);
		host.tap(196, 365);
		host.frames(5);
		// Keys 1 to 4 hold the first four cards, so only the fifth is drawn.
		for (int key : new int[] { KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4 })
			host.key(key);
		host.tap(196, 365); // draw
		host.frames(10);
		assertEquals(RESULT, v("gameState"));
		assertEquals(c(A, HEART), cards()[4].getUniqueNo());
		// A deuce with the ace, king, queen and jack of hearts makes a royal flush with a deuce,
		// code 3.
		assertEquals(3, v("winCode")); // royal flush with a deuce
		assertEquals(50, v("cashPrize")); // 25 a coin, 2 coins
		// The 2 staked at the deal comes back with the 50 prize.
		assertEquals(10000 - 2 + 2 + 50, vp.getCash());
		assertEquals(10050, host.saved());
		assertTrue(host.played(R.raw.machinewin));
	}

	@Test
	public void aBetIsNeverMoreThanTheCash() throws Exception {
		open();
		view.setCash(2);
		deck(NOTHING);
		for (int i = 0; i < 5; i++) {
			host.key(KeyEvent.KEYCODE_SPACE); // BET 1: 1, 2, back to 0, 1, 2
			assertTrue(v("betCash") <= 2);
		}
		set(view, "random", new Random() {
			int n = c(7, SPADE);

			@Override
			public int nextInt() {
				return n++;
			}
		});
		host.key(KeyEvent.KEYCODE_DPAD_CENTER); // deal
		host.frames(5);
		for (int key : new int[] { KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4 })
			host.key(key);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER); // draw: nothing
		host.frames(10);
		assertEquals(RESULT, v("gameState"));
		assertEquals(0, vp.getCash());
		// With a bet of 2 and no cash, CENTER must neither take money nor leave RESULT.
		host.key(KeyEvent.KEYCODE_DPAD_CENTER); // the same bet again, with no cash left
		assertEquals(0, vp.getCash());
		assertEquals(RESULT, v("gameState"));
	}

	@Test
	public void thePayTableIsDrawnOnEveryFrame() throws Exception {
		open();
		for (int f = 0; f < 2; f++) {
			Bitmap b = host.frames(1);
			int yellow = 0; // the 5-coin column, x 272..318 from the first row to the last
			for (int x = 272; x < 318; x++)
				for (int y = 64; y < 200; y++) {
					int p = b.getPixel(x, y);
					// A pixel counts as yellow when red and green are above 200 and blue is below
					// 80.
					if ((p >> 16 & 255) > 200 && (p >> 8 & 255) > 200 && (p & 255) < 80)
						yellow++;
				}
			assertTrue(yellow > 50);
		}
	}

	@Test
	public void theSpeakerBoxTogglesTheSound() throws Exception {
		open();
		// Turns the sound off, so the BET 1 tap that follows must not play the chip sound.
		host.tap(30, 460);
		assertFalse(vp.sound);
		host.tap(64, 365);
		assertFalse(host.played(R.raw.chip));
		host.tap(30, 460);
		assertTrue(vp.sound);
	}

	// rules: hand values of deuces wild and what they pay

	static int judge(int... ids) {
		// Builds each card with a null argument and judges the hand directly, with no screen.
		Card2[] hand = new Card2[5];
		for (int i = 0; i < 5; i++) {
			hand[i] = new Card2(null);
			hand[i].setUniqueNo(ids[i]);
		}
		return new VPresultCheck(hand).getwinCode(hand);
	}

	@Test
	public void deucesWildHands() {
		// Codes as these hands show: 1 natural royal flush, 2 four deuces, 3 royal with deuces, 4
		// five of a kind, 5 straight flush, 6 four of a kind, 7 full house, 8 flush, 9 straight,
		// 10 three of a kind, -1 nothing.
		assertEquals(1, judge(c(A, SPADE), c(T, SPADE), c(J, SPADE), c(Q, SPADE), c(K, SPADE)));
		assertEquals(3, judge(c(W, DIA), c(T, SPADE), c(J, SPADE), c(Q, SPADE), c(K, SPADE)));
		assertEquals(3, judge(c(A, HEART), c(W, DIA), c(W, SPADE), c(W, CLOVER), c(K, HEART)));
		assertEquals(3, judge(c(J, HEART), c(W, DIA), c(W, SPADE), c(Q, HEART), c(K, HEART)));
		assertEquals(6, judge(c(2, HEART), c(W, DIA), c(W, SPADE), c(W, CLOVER), c(K, HEART)));
		assertEquals(9, judge(c(A, SPADE), c(T, HEART), c(J, SPADE), c(Q, SPADE), c(K, SPADE)));
		assertEquals(2, judge(c(W, DIA), c(W, HEART), c(W, CLOVER), c(W, SPADE), c(7, HEART)));
		assertEquals(4, judge(c(6, DIA), c(6, HEART), c(6, CLOVER), c(W, SPADE), c(W, DIA)));
		assertEquals(4, judge(c(6, DIA), c(6, HEART), c(6, CLOVER), c(6, SPADE), c(W, DIA)));
		assertEquals(5, judge(c(2, HEART), c(W, DIA), c(4, HEART), c(5, HEART), c(6, HEART)));
		assertEquals(6, judge(c(2, DIA), c(2, HEART), c(W, CLOVER), c(W, SPADE), c(K, DIA)));
		assertEquals(7, judge(c(2, DIA), c(2, HEART), c(2, CLOVER), c(T, SPADE), c(T, DIA)));
		assertEquals(8, judge(c(2, HEART), c(4, HEART), c(7, HEART), c(T, HEART), c(K, HEART)));
		assertEquals(9, judge(c(2, DIA), c(W, HEART), c(4, CLOVER), c(5, SPADE), c(6, DIA)));
		// Ace, deuce, three, four and five count as a straight, so the ace plays low.
		assertEquals(9, judge(c(A, DIA), c(W, HEART), c(2, CLOVER), c(3, SPADE), c(4, DIA)));
		assertEquals(10, judge(c(2, DIA), c(2, HEART), c(W, CLOVER), c(T, SPADE), c(K, DIA)));
		assertEquals(-1, judge(NOTHING));
		// A pair and two pair win nothing; the lowest paying hand is three of a kind.
		assertEquals(-1, judge(c(2, DIA), c(2, HEART), c(7, CLOVER), c(T, SPADE), c(K, DIA)));
		assertEquals(-1, judge(c(2, DIA), c(2, HEART), c(7, CLOVER), c(7, SPADE), c(K, DIA)));
	}

	@Test
	public void payTableGivesEachCoinsPay() {
		// rate[coins - 1][code - 1] is the per-coin pay times the coins, for example code 3 with 2
		// coins gives 25 * 2 = 50.
		int[] perCoin = { 250, 200, 25, 20, 10, 5, 4, 3, 2, 1 };
		int[][] rate = new PayOut(null).getPayoutRate();
		for (int coins = 1; coins <= 5; coins++)
			for (int code = 1; code <= 10; code++)
				assertEquals(perCoin[code - 1] * coins, rate[coins - 1][code - 1]);
	}

	@Test
	public void theCardFontSkipsACharItLacks() throws Exception {
		open();
		aFont font = (aFont) get(cards()[0], "red_font");
		Bitmap b = Bitmap.createBitmap(40, 24, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		// The font lacks 'T' but still moves the pen, so the first 20 pixels stay empty and the
		// '2' lands in the second half.
		font.drawString(canvas, "T2", 0, 0); // the font has 2 to 9 only
		// A char above 127 must also draw nothing, keeping the first half empty.
		font.drawString(canvas, "\u00bd", 0, 0); // and a code past 127
		int first = 0, second = 0;
		for (int x = 0; x < 20; x++)
			for (int y = 0; y < 24; y++) {
				first += b.getPixel(x, y) != 0 ? 1 : 0;
				second += b.getPixel(20 + x, y) != 0 ? 1 : 0;
			}
		assertEquals(0, first);
		assertTrue(second > 0);
	}
}

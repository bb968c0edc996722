/*
 * Drives the Blackjack game in Robolectric through Host. After opening it from the lobby, tests
 * stack known cards on the deck, place chips on the seat circles, press the four big buttons and
 * wait for the gameState codes named BET, DEAL, SELECT, INSUR and RESULT. Other tests skip the
 * screen and call game objects directly: BlackjackBet for bet spots, BlackjackHand for totals,
 * Deck for shuffling, and the private p21result for payouts after handResult marks each hand. Hand
 * 0 is the dealer, hands 1 to 3 the seats and hand 4 the second half of a split.
 */
package net.ralnodor.myBlackjack;

import static net.ralnodor.casino.Host.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.ralnodor.casino.Casino5in1;
import net.ralnodor.casino.Host;
import net.ralnodor.casino.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlackjackTest {

	// 320x480: seat circles, big buttons (stand | deal/hit/new | clear/rebet/double | split), toolbar
	static final int[] SEAT_X = { 0, 261, 155, 48 }, SEAT_Y = { 0, 375, 385, 375 };
	static final int BTN_Y = 432, STAND = 58, HIT = 126, DOUBLE = 194, SPLIT = 262;

	Host host;
	Blackjack app;
	blackjackView view;

	/**
	 * Same pattern as the other game tests: a fresh Host, one lobby frame, the tap that opens
	 * Blackjack, then one frame of the new screen.
	 */
	void open() {
		host = new Host();
		host.frames(1);
		host.tap(160, 350);
		app = (Blackjack) host.top();
		view = (blackjackView) app.findViewById(R.id.blackjView);
		host.frames(1);
	}

	short state() throws Exception {
		return (Short) get(view, "gameState");
	}

	int cashField() throws Exception {
		return (Integer) get(view, "cash");
	}

	/** Puts these cards on top of the deck, the first one dealt first. */
	void stack(CardRank... ranks) {
		// Pushes from the last rank back so the first rank ends on top; suits only cycle with the
		// index.
		for (int i = ranks.length - 1; i >= 0; i--)
			view.table.deck.cards.push(new Card(CardSuit.values()[i % 4], ranks[i]));
	}

	void seat(int s) {
		host.tap(SEAT_X[s], SEAT_Y[s]);
	}

	void button(int x) {
		host.tap(x, BTN_Y);
	}

	/** Draws frames until the game is in this state (at most n). */
	void until(int st, int n) throws Exception {
		// Stops as soon as gameState equals st, drawing at most n frames; the assert fails if it
		// never gets there.
		for (int i = 0; i < n && state() != st; i++)
			host.frames(1);
		assertEquals(st, state());
	}



	/**
	 * The stake on bet label i; label numbers match hand numbers, so bet(4) is the split hand's
	 * stake.
	 */
	int bet(int i) {
		return view.iconbet.betLabel[i].getValue();
	}

	/**
	 * Only the gameState codes these tests check are named.
	 */
	static final short BET = 1, DEAL = 2, SELECT = 3, INSUR = 5, RESULT = 12;

	@Test
	public void chipMenuOpensFromToolbarAndPicksARow() throws Exception {
		open();
		// Toolbar cell (10, 465) opens the chip menu, whose rows start at y 213 and sit 28 apart.
		host.tap(10, 465);
		assertTrue((Boolean) get(view, "chipSelect"));
		host.tap(40, 213 + 28 * 5); // $100
		assertFalse((Boolean) get(view, "chipSelect"));
		assertEquals(100, view.iconbet.getEachBetMoney());
		// A tap at (30, 465) opens the menu again; row 7 sets eraseF, the reduce mode.
		host.tap(30, 465);
		host.tap(40, 213 + 28 * 7); // Reduce
		assertTrue(view.iconbet.eraseF);
	}

	@Test
	public void betRemoveClear() throws Exception {
		open();
		// Two $5 taps on seat 1 and one on seat 3.
		seat(1);
		seat(1);
		seat(3);
		assertEquals(10, bet(1));
		assertEquals(5, bet(3));
		host.tap(10, 465);
		host.tap(40, 213 + 28 * 8); // Remove
		seat(1);
		assertEquals(0, bet(1));
		assertEquals(5, bet(3));
		// Clear takes every chip back; cash stays 10000 because stakes are only taken at Deal.
		button(DOUBLE); // Clear
		assertEquals(0, bet(3));
		assertEquals(10000, cashField());
	}

	@Test
	public void dealTakesStakesAndDealsTwoCards() throws Exception {
		open();
		// (80, 465) is the speaker, and sound is turned on so the deal sound can be checked.
		host.tap(80, 465); // sound on
		seat(1);
		seat(3);
		// Dealing goes seat 1, seat 3, dealer, then the seats again: seat 1 gets 2 and 4 (6), seat
		// 3 gets 3 and 9, the dealer shows 5.
		stack(CardRank.TWO, CardRank.THREE, CardRank.FIVE, CardRank.FOUR, CardRank.NINE);
		button(HIT); // Deal
		assertEquals(DEAL, state());
		// Both $5 stakes are taken and saved at Deal: 10000 - 10 = 9990.
		assertEquals(9990, cashField());
		assertEquals(9990, host.saved());
		until(SELECT, 8);
		assertEquals(2, view.table.hands[1].cardCount());
		assertEquals(2, view.table.hands[3].cardCount());
		assertEquals(0, view.table.hands[2].cardCount());
		assertEquals(1, view.table.hands[0].cardCount()); // the other is face down
		assertEquals(5, view.table.hands[0].value());
		assertEquals(6, view.table.hands[1].value());
		assertTrue(host.played(R.raw.carddeal));
		// card images are laid out (rank - 1) * 4 + suit: jack 40.., queen 44.., king 48..
		Blackjacktable t = view.table;
		assertSame(view.bitmapcard[40], t.getNewCardBitmap(new Card(CardSuit.CLUB, CardRank.JACK)));
		// HEART is suit 2 and SPADE suit 3 in this layout: 44 + 2 = 46 and 48 + 3 = 51.
		assertSame(view.bitmapcard[46], t.getNewCardBitmap(new Card(CardSuit.HEART, CardRank.QUEEN)));
		assertSame(view.bitmapcard[51], t.getNewCardBitmap(new Card(CardSuit.SPADE, CardRank.KING)));
	}

	@Test
	public void insuranceThenDealerBlackjackSettles() throws Exception {
		open();
		seat(1);
		seat(1);
		seat(2);
		seat(2);
		// s1 10,9  s2 10,A  dealer A, peek K
		stack(CardRank.TEN, CardRank.TEN, CardRank.ACE, CardRank.NINE, CardRank.ACE, CardRank.KING);
		// Deal takes 10 from each seat: 10000 - 20 = 9980.
		button(HIT);
		until(INSUR, 8);
		host.frames(1);
		assertEquals("Dealer shows an ace. Yes: to buy insurance; No: play on.", message());
		// Insurance costs half of seat 1's 10: 9980 - 5 = 9975.
		host.click("Yes");
		assertEquals(9975, cashField());
		assertTrue(view.table.hands[1].getisInsu());
		host.frames(1);
		// The second question is for seat 2, whose 10 + A blackjack is offered even money instead.
		assertEquals("Dealer shows an ace. Yes: take evens; No: play on.", message());
		// Declining even money leaves that blackjack to push against the dealer's.
		host.click("No");
		assertFalse(view.table.hands[2].getisEvens());
		until(RESULT, 4);
		assertTrue(view.table.hands[0].getisBJ());
		host.frames(1);
		// seat 1 loses 10 and wins 10 on its 5 insurance; seat 2's blackjack pushes
		assertEquals(10000, view.getCash());
		// 9975 + 15 (the insurance stake and its 2:1 win) + 10 (the push) = 10000, and the saved
		// balance agrees.
		assertEquals(10000, host.saved());
	}

	@Test
	public void hitStandDoubleSplit() throws Exception {
		open();
		seat(1);
		seat(2);
		// s1 10,K split: A to hand 1, 5 to hand 4; s2 9,2; dealer 6 then 10, 2
		stack(CardRank.TEN, CardRank.NINE, CardRank.SIX, CardRank.KING, CardRank.TWO, CardRank.ACE,
				CardRank.FIVE, CardRank.NINE, CardRank.KING, CardRank.TEN, CardRank.TWO);
		button(HIT);
		until(SELECT, 8);
		host.frames(1);
		// Splitting costs another 5 and moves the king to hand 4; hand 1 then gets the ace (10 + A
		// = 21) and hand 4 the five.
		button(SPLIT);
		until(SELECT, 5);
		host.frames(1);
		assertEquals(5, bet(4));
		assertEquals(21, view.table.hands[1].value());
		assertFalse(view.table.hands[1].getisBJ()); // a split 21 is no blackjack
		assertEquals(1, view.getHandnow());
		// Standing on hand 1 moves play to hand 4, the split half, before seat 2.
		button(STAND);
		assertEquals(4, view.getHandnow());
		host.frames(1);
		button(DOUBLE); // hand 4: 10 5 + 9 = 24, bust
		// Doubling adds 5 more, so cash is 10000 - 10 - 5 - 5 = 9980 as checked below.
		assertEquals(10, bet(4));
		assertTrue(view.table.hands[4].getisDouble());
		assertTrue(view.table.hands[4].gethasBust());
		// A bust after doubling ends hand 4, and play moves on to seat 2.
		assertEquals(2, view.getHandnow());
		host.frames(1);
		button(HIT); // seat 2: 9 2 + K = 21 moves on
		host.frames(1);
		assertEquals(3, view.table.hands[2].cardCount());
		assertEquals(9980, cashField());
		until(RESULT, 5);
		host.frames(1);
		// The dealer's 6 + 10 + 2 = 18 stands.
		assertEquals(18, view.table.hands[0].value());
		assertEquals(10000, view.getCash()); // 9980 + 10 (hand 1) + 10 (seat 2)
	}

	@Test
	public void dealerDrawsTo17AndHandsArePaid() throws Exception {
		open();
		seat(1);
		seat(1);
		seat(2);
		seat(2);
		seat(3);
		seat(3);
		// s1 A,K blackjack; s2 10,7 push; s3 10,6 loses; dealer 5 then 2, 10
		stack(CardRank.ACE, CardRank.TEN, CardRank.TEN, CardRank.FIVE, CardRank.KING, CardRank.SEVEN,
				CardRank.SIX, CardRank.TWO, CardRank.TEN);
		button(HIT);
		until(SELECT, 10);
		host.frames(2);
		assertTrue(view.table.hands[1].getisBJ());
		// Seat 1's blackjack needs no play, so play starts on seat 2.
		assertEquals(2, view.getHandnow());
		button(STAND);
		button(STAND);
		until(RESULT, 6);
		host.frames(1);
		// The dealer stops at 5 + 2 + 10 = 17 on its third card.
		assertEquals(17, view.table.hands[0].value());
		assertEquals(3, view.table.hands[0].cardCount());
		// With the outcomes listed above, resultState is 4 for the blackjack, 2 for the push and 3
		// for the loss.
		assertEquals(4, view.table.hands[1].resultState);
		assertEquals(2, view.table.hands[2].resultState);
		assertEquals(3, view.table.hands[3].resultState);
		// 30 staked, then 25 back for the blackjack (10 + 15) and 10 for the push.
		assertEquals(10000 - 30 + 25 + 10, view.getCash());
		// The saved balance already holds the settled total: 10000 - 30 + 35 = 10005.
		assertEquals(10005, host.saved());
	}

	@Test
	public void newGameRebetSoundAndBack() throws Exception {
		open();
		seat(2);
		// Seat 2 gets 10 and 9 (19) and the dealer 6, then 10 and 10, busting at 26, so the $5
		// stake wins: 9995 + 10 = 10005.
		stack(CardRank.TEN, CardRank.SIX, CardRank.NINE, CardRank.TEN, CardRank.TEN);
		button(HIT);
		until(SELECT, 6);
		button(STAND);
		until(RESULT, 4);
		host.frames(1);
		assertEquals(10005, view.getCash());
		button(HIT); // New
		assertEquals(BET, state());
		// New keeps the winnings in cash and empties the hands.
		assertEquals(10005, cashField());
		assertEquals(0, view.table.hands[2].cardCount());
		button(DOUBLE); // Rebet
		assertEquals(5, bet(2));
		assertFalse(app.sound); // the lobby's setting: off
		assertFalse(view.iconbet.soundF);
		host.tap(80, 465); // speaker
		assertTrue(app.sound);
		assertTrue(view.iconbet.soundF);
		seat(2);
		assertTrue(host.played(R.raw.chip));
		host.tap(80, 465);
		assertFalse(app.sound);
		// BACK returns to the lobby, and the saved balance is still 10005.
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.top() instanceof Casino5in1);
		assertEquals(10005, host.saved());
	}

	@Test
	public void betSpotsUseTheirOwnLabels() throws Exception {
		open();
		BlackjackBet b = view.iconbet;
		// setmyBet fills labels 1..3 from the array; getmyBet returns four values.
		b.setmyBet(new int[] { 5, 10, 25 });
		assertArrayEquals(new int[] { 5, 10, 25, 0 }, b.getmyBet()); // spots 1..3 are labels 1..3
		b.eachBetSelcect = 2; // $10
		b.setareaSelcect(3);
		// The $10 chip on spot 3 makes 25 + 10 = 35.
		b.addBet();
		assertEquals(35, bet(3));
		b.setareaSelcect(2);
		b.addBet(true); // reduce 10 by 10
		assertEquals(0, bet(2));
		b.setareaSelcect(1);
		// eraseBet(true) removes spot 1's stake, while eraseBet(false) leaves spot 3's 25 in
		// place.
		b.eraseBet(true);
		assertEquals(0, bet(1));
		b.setareaSelcect(3);
		b.eraseBet(false);
		assertEquals(25, bet(3));
		b.clearMyBet();
		assertEquals(0, bet(3));
		b.setareaSelcect(0); // the clear-all control (area0 is 1 after clearMyBet)
		b.setmyBet(new int[] { 5, 10, 25 });
		// On area 0, addBet, addBet(true) and eraseBet(false) each clear all four spots instead of
		// changing one.
		b.addBet();
		assertArrayEquals(new int[4], b.getmyBet());
		b.setmyBet(new int[] { 5, 10, 25 });
		b.addBet(true);
		assertArrayEquals(new int[4], b.getmyBet());
		b.setmyBet(new int[] { 5, 10, 25 });
		b.eraseBet(false);
		assertArrayEquals(new int[4], b.getmyBet());
	}

	@Test
	public void splitRefusedForCashStaysInSelect() throws Exception {
		open();
		seat(1);
		// s1 8,8; dealer 6
		stack(CardRank.EIGHT, CardRank.SIX, CardRank.EIGHT, CardRank.NINE, CardRank.TEN);
		button(HIT);
		until(SELECT, 8);
		host.frames(1);
		view.setCash(4); // below the $5 a split costs
		button(SPLIT);
		// Three frames give the game time to act on the refused split before the checks.
		host.frames(3);
		assertEquals(SELECT, state());
		assertEquals(2, view.table.hands[1].cardCount());
		assertEquals(0, view.table.hands[4].cardCount());
	}

	@Test
	public void insuranceRefusedForCashPlaysOn() throws Exception {
		open();
		seat(1);
		seat(1);
		// s1 10,9; dealer A, peek 5
		stack(CardRank.TEN, CardRank.ACE, CardRank.NINE, CardRank.FIVE);
		button(HIT);
		until(INSUR, 8);
		host.frames(1);
		view.setCash(4); // below the $5 insurance on $10
		host.click("Yes");
		// The Yes is ignored: no insurance and cash stays 4; the peek card 5 makes no dealer
		// blackjack, so play goes on to SELECT.
		assertFalse(view.table.hands[1].getisInsu());
		assertEquals(4, cashField());
		until(SELECT, 10);
	}

	/**
	 * Resets the hand and its resultState, then deals hearts of these ranks in order.
	 */
	static BlackjackHand cards(BlackjackHand b, CardRank... rs) {
		b.init();
		b.resultState = 0;
		for (CardRank r : rs)
			b.deal(new Card(CardSuit.HEART, r));
		return b;
	}

	@Test
	public void rulesHandTotalsSoftAcesBlackjackBust() {
		BlackjackHand h = new BlackjackHand();
		// Ace + 6 counts the ace as 11: a soft 17.
		assertEquals(17, cards(h, CardRank.ACE, CardRank.SIX).value());
		assertTrue(h.isSoft());
		assertFalse(h.blackjack());
		h.deal(new Card(CardSuit.CLUB, CardRank.TEN));
		assertEquals(17, h.value()); // the ace counts 1 again
		assertFalse(h.isSoft());
		// A + A + 9 counts one ace as 11 and one as 1 for 21; with a king instead both count 1 for
		// 12.
		assertEquals(21, cards(h, CardRank.ACE, CardRank.ACE, CardRank.NINE).value());
		assertEquals(12, cards(h, CardRank.ACE, CardRank.ACE, CardRank.KING).value());
		assertTrue(cards(h, CardRank.QUEEN, CardRank.ACE).blackjack());
		// 21 in three cards is no blackjack.
		assertFalse(cards(h, CardRank.ACE, CardRank.FIVE, CardRank.FIVE).blackjack());
		// Three face cards count 10 each for 30, with no ace in the hand.
		assertEquals(30, cards(h, CardRank.JACK, CardRank.QUEEN, CardRank.KING).value());
		assertFalse(h.gethasAce());
	}

	@Test
	public void fontSkipsCharsWithoutGlyph() {
		// Ten 7-pixel digit glyphs make the 70-pixel-wide bitmap.
		aFont f = new aFont(Bitmap.createBitmap(70, 11, Bitmap.Config.ARGB_8888), 7, 11,
				new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' });
		Canvas c = new Canvas(Bitmap.createBitmap(80, 20, Bitmap.Config.ARGB_8888));
		f.drawString(c, "1-5", 0, 0); // '-' has no glyph
		f.drawString(c, "1\u00e95", 0, 0); // nor has a code above 127
		// After setCanvas the canvas-less drawString paints on that canvas, and it runs with the
		// same strings.
		f.setCanvas(c);
		f.drawString("1-5", 0, 0);
		f.drawString("1\u00e95", 0, 0);
	}

	@Test
	public void spritesApartDoNotOverlap() {
		Bitmap img = Bitmap.createBitmap(70, 11, Bitmap.Config.ARGB_8888);
		// Both sprites are 7x11; at (3, 5) their boxes share pixels, at (100, 100) they do not.
		Sprite a = new Sprite(img, 7, 11), b = new Sprite(img, 7, 11);
		a.setPosition(0, 0);
		b.setPosition(100, 100);
		assertFalse(a.isOverlaps(b));
		b.setPosition(3, 5);
		assertTrue(a.isOverlaps(b));
	}

	@Test
	public void deckShufflesEveryOrderEvenly() {
		Deck d = new Deck();
		Card a = new Card(CardSuit.HEART, CardRank.ACE), b = new Card(CardSuit.HEART, CardRank.TWO),
				c = new Card(CardSuit.HEART, CardRank.THREE);
		Map<String, Integer> seen = new HashMap<String, Integer>();
		// Shuffles three cards 60000 times and counts the order of the first two dealt; each of
		// the six orders should come up about 10000 times.
		for (int n = 0; n < 60000; n++) {
			d.shuffle(new Card[] { a, b, c });
			seen.merge("" + d.deal().getRank() + d.deal().getRank(), 1, Integer::sum);
		}
		assertEquals(6, seen.size());
		for (int k : seen.values()) // a swap over the whole array gives 8889 or 11111
			assertTrue(k + " of 60000", Math.abs(k - 10000) < 500);
	}

	/** Sets hand h's cards and bet, marks it the way play does (blackjack, bust). */
	BlackjackHand hand(int h, int bet, CardRank... rs) {
		cards(view.table.hands[h], rs);
		view.iconbet.betLabel[h].setValue(bet);
		view.handResult(h);
		return view.table.hands[h];
	}

	/**
	 * The text of the dialog Host shows, read from the standard android.R.id.message view.
	 */
	String message() {
		return ((TextView) host.dialog().findViewById(android.R.id.message)).getText().toString();
	}

	/**
	 * Calls the private p21result, whose result the asserts take as the money paid back for the
	 * hands as set.
	 */
	int payout() throws Exception {
		Method m = blackjackView.class.getDeclaredMethod("p21result");
		m.setAccessible(true);
		return (Integer) m.invoke(view);
	}

	@Test
	public void rulesPayouts() throws Exception {
		open();
		// The dealer holds 17 for the first cases.
		hand(0, 0, CardRank.TEN, CardRank.SEVEN);
		hand(1, 10, CardRank.ACE, CardRank.KING);
		assertEquals(25, payout()); // blackjack 3:2, stake back
		hand(1, 10, CardRank.ACE, CardRank.KING).setisEvens(true);
		assertEquals(20, payout()); // even money 1:1
		hand(1, 10, CardRank.TEN, CardRank.SEVEN);
		assertEquals(10, payout()); // push
		hand(1, 10, CardRank.TEN, CardRank.SIX);
		assertEquals(0, payout());
		// A label of 20 stands for a doubled 10: 5 + 6 + 9 = 20 beats 17, giving 40 back.
		hand(1, 20, CardRank.FIVE, CardRank.SIX, CardRank.NINE).setisDouble(true);
		assertEquals(40, payout()); // doubled bet wins 1:1
		hand(1, 10, CardRank.TEN, CardRank.SIX, CardRank.KING);
		assertEquals(0, payout()); // bust
		// The dealer now busts at 25.
		hand(0, 0, CardRank.TEN, CardRank.SIX, CardRank.NINE);
		hand(1, 10, CardRank.TEN, CardRank.TWO);
		assertEquals(20, payout()); // dealer bust
		// The dealer has a blackjack for the last cases.
		hand(0, 0, CardRank.ACE, CardRank.KING);
		hand(1, 10, CardRank.TEN, CardRank.NINE).setisInsu(true);
		assertEquals(15, payout()); // insurance 2:1 on 5, stake back; the hand loses
		hand(1, 10, CardRank.ACE, CardRank.QUEEN);
		assertEquals(10, payout()); // blackjack against blackjack: push
		hand(1, 10, CardRank.ACE, CardRank.QUEEN).setisEvens(true);
		assertEquals(20, payout()); // even money
	}
}

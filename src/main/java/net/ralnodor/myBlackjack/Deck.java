/*
 * Holds one or more 52-card packs in a stack: reshuffle builds every non-JOKER card per pack and
 * hands them to shuffle, which randomises them and loads the stack, and deal pops until empty,
 * then returns null.
 */
package net.ralnodor.myBlackjack;

import java.io.Serializable;
import java.util.Stack;

public class Deck implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Stack<Card> cards;
	protected int packs;

	public Deck() {
		this(1);
	}

	public Deck(int numPacks) {
		cards = new Stack<Card>();
		packs = numPacks;
		reshuffle();
	}

	public int packSize() {
		return 52;
	}

	public int getSize() {
		return cards.size();
	}

	public int getPacks() {
		return packs;
	}


	public synchronized void reshuffle() {

		// Four suits times thirteen non-JOKER ranks fill exactly packSize per pack, e.g. 2 packs
		// give 104 cards.
		int deckSize = getPacks() * packSize();
		Card[] someCards = new Card[deckSize];

		int numCards = 0;
		do {
			int packsLeft = getPacks();
			while (--packsLeft >= 0) {
				for (CardSuit suit : CardSuit.values()) {
					for (CardRank rank : CardRank.values())
					{
						if (rank != CardRank.JOKER) {
							someCards[numCards++] = new Card(suit, rank);
						}
					}
				}
			}
		} while (false);
		shuffle(someCards);
	}

	public synchronized void shuffle(Card[] someCards) {


		// An array of 0 or 1 cards leaves the current stack untouched.
		int top = someCards.length;
		if (top > 1) {
			cards = new Stack<Card>();
			// Fisher-Yates shuffle: each position i, from the end down, swaps with a random
			// position from 0 to i.
			for (int i = top; --i >= 0;) {
				int rnd = (int) (Math.random() * (i + 1));
				Card temp = someCards[i];
				someCards[i] = someCards[rnd];
				someCards[rnd] = temp;
			}
			// Pushing from the last element down leaves someCards[0] on top, so it is dealt first.
			for (int c = top; --c >= 0;) {
				cards.push(someCards[c]);
			}
			someCards = null;
		}
	}

	public synchronized Card deal() {
		return (!cards.isEmpty()) ? cards.pop() : null;
	}
}

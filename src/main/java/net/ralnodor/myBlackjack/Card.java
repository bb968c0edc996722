/*
 * A playing card of a rank and a suit, where a JOKER always keeps a null suit whatever suit is
 * passed.
 */
package net.ralnodor.myBlackjack;

import java.io.Serializable;

public class Card implements Comparable, Serializable {

	private static final long serialVersionUID = 1L;
	protected CardRank rank;
	protected CardSuit suit;

	public Card(CardSuit aSuit, CardRank aRank) {

		rank = aRank;
		if (aRank != CardRank.JOKER) {
			suit = aSuit;
		}
	}

	public CardSuit getSuit() {
		return suit;
	}

	public CardRank getRank() {
		return rank;
	}

	public boolean equals(Object obj) {

		boolean result = false;

		if (obj instanceof Card) {
			Card c = (Card) obj;
			result = (c.getRank() == this.getRank())
					&& (c.getSuit() == this.getSuit());
		}
		return result;
	}

	public String toString() {
		return ("[" + getRank() + ":" + getSuit() + "]");
	}

	public int hashCode() {
		// Rank ordinal times 4 plus suit ordinal. For example, TEN of HEART gives 10 * 4 + 2 = 42.
		// A JOKER has no suit and adds 0.
		return (getRank().ordinal() << 2) + (getSuit() == null ? 0 : getSuit().ordinal());
	}

	/**
	 * Returns the other card's rank ordinal minus this one's, so sorting puts higher ranks first;
	 * cards of equal rank compare as 0 whatever their suits, and a non-Card argument throws
	 * ClassCastException.
	 */
	public int compareTo(Object obj) {

		if (!(obj instanceof Card)) {
			throw new ClassCastException();
		}
		Card c = (Card) obj;
		int rankDif = c.getRank().ordinal() - this.getRank().ordinal();

		return rankDif;
	}
}

/*
 * JOKER comes first, so ACE has ordinal 1 and TEN ordinal 10.
 */
package net.ralnodor.myBlackjack;

public enum CardRank {

	JOKER, ACE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING
}

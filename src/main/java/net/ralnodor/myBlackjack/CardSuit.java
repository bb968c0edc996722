/*
 * Suit ordinals 0 to 3 fill the low two bits of Card.hashCode.
 */
package net.ralnodor.myBlackjack;

public enum CardSuit {

	CLUB, DIAMOND, HEART, SPADE
}

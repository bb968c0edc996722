/*
 * Marks a hand as the dealer's by having isDealer() return true.
 */
package net.ralnodor.myBlackjack;

public class BlackjackDealer extends BlackjackHand {
	
	private static final long serialVersionUID = 1L;
	
	public boolean isDealer(){ return true; }
}

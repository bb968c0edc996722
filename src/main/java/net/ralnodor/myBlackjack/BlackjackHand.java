package net.ralnodor.myBlackjack;

import java.io.Serializable;
import java.util.Vector;

// Holds a hand of cards
public class BlackjackHand implements Serializable
{
	/**
	 * Each constant is a possible value of resultState, which starts at NEW.
	 */
	private static final long serialVersionUID = 1L;
	private static final short NEW = 0; // this hand is new
	private static final short WIN = 1; // this hand has won
	private static final short PUSH = 2; // this hand is a push
	private static final short LOSE = 3; // this hand has lost
	/**
	 * getSum() overwrites Sum with a freshly computed value(), so a value stored through setSum()
	 * lasts only until the next getSum().
	 */
	public int Sum; // total point
	public int SumI; // total point
	public int SumII; // total point
	boolean softAce;
	private boolean canHit;
	private boolean canStand;
	private boolean canDouble;
	private boolean canSplit;
	private boolean canInsu;
	private boolean canEvens;

	private boolean hasBust;
	private boolean hasAce;
	private boolean AceNotshow;
	public boolean softTotal;
	private boolean isBJ;
	private boolean isDouble;
	private boolean isSplit;
	private boolean isInsu;
	private boolean isEvens;

	private int handtype;
	public short resultState = NEW;
	/**
	 * Cards are kept in deal order. getCards() returns this same Vector, so any change a caller
	 * makes to it changes the hand.
	 */
	protected Vector<Card> hand;
	protected boolean active; // is this hand active
	
    public int screenWidth;
    public int screenHeight;
	public int cardWidth ;
	public int cardHeight ;
    public  int howManyCards;
	private int handX;
	private int handY;
	private int handArea;
	private int handBet;
	public int handID;
    private int cardgap;
    String  filename;

	public BlackjackHand()
	{
		hand = new Vector<Card>();
		softAce = false;
		active = false;
	}

	// Getters

	// Gets the number of cards in the hand
	public int cardCount() {
		return hand.size();
	}

	// Checks to see if the hand is a blackjack
	public boolean blackjack() {
		// Calling value() here also refreshes the soft flag that isSoft() reports.
		return (hand.size() == 2 && value() == 21);
	}

	// Checks to see if the hand is soft
	public boolean isSoft() {
		// Reports the result of the last value() call, or false after clearHand(). It is not
		// recomputed here.
		return softAce;
	}

	public void setActive(boolean state) {
		active = state;
	}

	// Collect Cards
	// Get all the cards in the hand
	public Vector<Card> getCards() {
		return hand;
	}

	// Get all the cards in the hand; the location is ignored
    public Vector<Card> getCards(int m_location) {
        return hand;
        }
	// Clear the hand
	public void clearHand() {
		// Only the cards, the soft flag and the active flag are reset here. The can/is flags, bet
		// and position keep their values, so a new round should go through init().
		hand.removeAllElements();
		softAce = false;
		active = false;
	}

	// Deal the next card
	public void deal(Card aCard) {
		hand.addElement(aCard);
	}

	public void calculate() {

	}

	// Calculate the value of the hand
	public int value() {
		int total = 0;
		boolean ace = false;
		int v;

		int i = hand.size();
		// Counting from the last card to the first gives the same total as counting in deal order.
		while (--i >= 0) {
			v = value(i);
			total += v;
			if (v == CardRank.ACE.ordinal()) {
				ace = true;
			}
		}
		// Aces are counted low first. When that low total is 11 or less, one ace is raised by 10,
		// so a low total of 7 becomes a soft 17. At most one ace is raised, because raising a
		// second would pass 21.
		softAce = (ace && total <= 11);
		if (softAce) {
			total += 10;
		}
		hasAce = ace;

		return total;
	}

	// Calculate the value of the card at position i
	public int value(int i) {
		int total = 0;

		CardRank rank;
		rank = hand.elementAt(i).getRank();
		// Ranks above TEN are capped at TEN's ordinal, so face cards count the same as a ten. A
		// position outside the hand makes elementAt throw ArrayIndexOutOfBoundsException.
		total = Math.min(CardRank.TEN.ordinal(), rank.ordinal());

		return total;
	}

	public String toString() {
		StringBuffer cardList = new StringBuffer();
		for (Card card : hand){
			cardList.append(card.toString());
		}
		return cardList.toString();
	}

	public void init() 
	{

        // This clears the cards and every can/is flag. Bet, position, card size, handID and
        // resultState are kept.
        clearHand();
        canHit = false;
        canStand = false;
        canDouble = false;
        canSplit = false;
        canInsu = false;
        canEvens = false;
        hasBust=false;
        hasAce=false;
        AceNotshow=false;
        softTotal=false;
        isBJ = false;
        isDouble = false;
        isSplit = false;
        isInsu = false;
        isEvens = false;

	}

    void setCardSize(int cardWidth, int cardHeight) {
        this.cardWidth =cardWidth;
        this.cardHeight = cardHeight;
}

    public int gethandBet() {
        return this.handBet;
    }

    public void sethandBet(int handBet) {
        this.handBet = handBet;
    }

	public int getSum() {
		Sum = value();
		return this.Sum;
	}

	public void setSum(int Sum) {
		this.Sum = Sum;
	}

	public void setHandX(int m_handX) {
		this.handX = m_handX;
	}

	/** Nothing to place here: each card is placed when it is drawn, at handX + cardgap * j. */
	void locate() {
	}
	public int getHandX()
	{
		return this.handX;
		
	}
    
	public void setHandY(int m_handY) {
		this.handY = m_handY;
	}
	public int getHandY()
	{
		return this.handY;
		
	}
    
	public void setHandArea(int Hand_Area) {
		this.handArea = Hand_Area;
	}
	public int getHandArea()
	{
		return this.handArea;
		
	}
	
	public void setHandID(int Hand_ID) {
		this.handID = Hand_ID;
	}
	public int getHandID()
	{
		return this.handID;
		
	}
    
	// width gap
    public void setcardgap(int m_cardgap) {
        this.cardgap = m_cardgap;
}
	// width gap
    public int getcardgap() {
        return this.cardgap;
}

	//howManyCards
    public void setHowManyCards(int howManyCards) {
    	
        this.howManyCards = howManyCards;
}
    public int getHowManyCards(){
    	// Whatever setHowManyCards() stored is replaced by the real card count before it is
    	// returned.
    	this.howManyCards=hand.size();
        return this.howManyCards;
    }

    // can Hit?
    public boolean getcanHit() {
    	
        return this.canHit;
    }

    public void setcanHit(boolean canHit) {
        this.canHit = canHit;
      }

    // can Stand?
    public boolean getcanStand() {
        return this.canStand;
    }

    public void setcanStand(boolean canStand) {
        this.canStand = canStand;
      }
    // can Double?
    public boolean getcanDouble() {
        return this.canDouble;
    }

    public void setcanDouble(boolean canDouble) {
        this.canDouble = canDouble;
      }
    // can Split?
    public boolean getcanSplit() {
        return this.canSplit;
    }

    public void setcanSplit(boolean canSplit) {
        this.canSplit = canSplit;
      }
    // can Insu?
    public boolean getcanInsu() {
        return this.canInsu;
    }

    public void setcanInsu(boolean canInsu) {
        this.canInsu = canInsu;
      }
    // can Evens?
    public boolean getcanEvens() {
        return this.canEvens;
    }

    public void setcanEvens(boolean canEvens) {
        this.canEvens = canEvens;
      }
    
    
    // hasBust?
    public boolean gethasBust() {
        return this.hasBust;
    }

    public void sethasBust(boolean hasBust) {
        this.hasBust = hasBust;
      }
    // isBJ?
    public boolean getisBJ() {
        return this.isBJ;
    }

    public void setisBJ(boolean isBJ) {
        this.isBJ = isBJ;
      }
    // isDouble?
    public boolean getisDouble() {
        return this.isDouble;
    }

    public void setisDouble(boolean isDouble) {
        this.isDouble = isDouble;
      }
    // isSplit?
    public boolean getisSplit() {
        return this.isSplit;
    }

    public void setisSplit(boolean isSplit) {
        this.isSplit = isSplit;
      }
    // isInsu?
    public boolean getisInsu() {
        return this.isInsu;
    }

    public void setisInsu(boolean isInsu) {
        this.isInsu = isInsu;
      }
    // isEvens?
    public boolean getisEvens() {
        return this.isEvens;
    }


    public void setisEvens(boolean isEvens) {
        this.isEvens = isEvens;
      }
    // hasAce?
    public boolean gethasAce() {
        return this.hasAce;
    }

    public void sethasAce(boolean hasAce) {
        this.hasAce = hasAce;
      }
    
    public boolean getAceNotshow() {
        return this.AceNotshow;
    }

    public void setAceNotshow(boolean AceNotshow) {
        this.AceNotshow = AceNotshow;
      }
    
    
    // softTotal?
    public boolean getsoftTotal() {
        return this.softTotal;
    }

    public void setsoftTotal(boolean softTotal) {
        this.softTotal = softTotal;
      }
	

}

/*
 * Lays out and draws seven blackjack hands on an Android canvas: hand 0 is the dealer and hands 1
 * to 6 are player spots. The constructor builds the hands and a reshuffled deck, and it loads the
 * digit font from view image 9. setWH and setCardPos must run before init, because init reads
 * screenWidth and cardYbase to place hands 1 to 6. setMoveXY re-places hands 0 and 1, and init
 * re-places hand 0 in turn, so whichever of the two runs last wins. hand_cards_draw fans out each
 * card's bitmap from getNewCardBitmap and then prints the hand's total through value.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.Collection;

import net.ralnodor.casino.R;

// 建置台面
class Blackjacktable 
{
	private static final int MAXHAND = 7;
	private static final int MAXCARD = 12;

	private static final short BET=1;
	private static final short DEAL=2;
	private static final short SELECT=3;
	private static final short HOUSE=4;
	private static final short RESULT=5;
	private static final short BUSTED=6;
	private static final short GAP = 7;
	private static final short BLACKJACK=8;
	private static final short BOTTON=9;
	private static final short GRAY=10;
	private static final short INSUR=11;
	
	private static final short GAME_OVER=100; // 所有手都買光籌碼
	private static final short BE_PLAYED_OUT=99;

    /**
     * Index 0 is the dealer; indexes 1 to 6 are laid out in init in three columns.
     */
    BlackjackHand[] hands= new BlackjackHand[MAXHAND]; // Blackjack hands
    private int m_tmpX=0;
    private int m_tmpY=0;
    int screenWidth;
    int screenHeight;
    int moveX;
    int moveY;
    int cardXbase;
    int cardYbase;
  private Paint m_paint = new Paint();
  Canvas g;
  private Bitmap cardDraw;
  private Bitmap img;
  /**
   * Supplies the font image, the card bitmap array and the resources for the card-back fallback.
   */
  blackjackView m_view = null; // Blackjack 主畫面 (void)
    
    public int howManyCards=2; // 顯示牌的張數
    private boolean[] handAce = new boolean[5];
    // Blackjackdeck
    public Deck deck;
    public aFont myfont ;
    	


  
    public Blackjacktable(blackjackView view) 
    {
    	m_view=view;
    	
        hands[0] = new BlackjackHand(); // 莊家
        hands[1] = new BlackjackHand(); // 玩家

        hands[2] = new BlackjackHand();
        hands[3] = new BlackjackHand();
        hands[4] = new BlackjackHand();
        hands[5] = new BlackjackHand();
        hands[6] = new BlackjackHand();


        deck = new Deck();
        deck.reshuffle();
        
        img = view.getIntImg(9);
	    // Totals drawn with this font are plain digits from Integer.toString, which are all in
	    // this character list.
	    myfont = new aFont(img, 7, 11, new char[] { '0','1', '2', '3', '4', '5',
				'6', '7', '8', '9', '$' ,'!' ,'#' ,'*' ,'%'});
	    


        // getHowManyCards overwrites this with the real card count on each call, so the value only
        // stands until the first read.
        hands[0].setHowManyCards(howManyCards);
        hands[1].setHowManyCards(howManyCards);
        m_paint.setARGB(255, 255, 255, 255);
    }

    void init( )
    {
    	
        hands[0].setCardSize(71,96);
        hands[0].setHandID(0);
        hands[0].setHandX(m_tmpX+70);
        hands[0].setHandY(10);
        hands[0].setHandArea(0);
        hands[0].setcardgap(15);
        hands[0].locate();

    	for (int i=1; i<MAXHAND; i++)
        {
            hands[i].setCardSize(71,96);
            // Columns repeat every three hands, right to left. With screenWidth 900, hands 1 and 4
            // get x = 610, hands 2 and 5 get 310, and hands 3 and 6 get 10.
            hands[i].setHandX((screenWidth*2)/3+10-(i-1)%3*screenWidth/3 );
            hands[i].setHandY(cardYbase);
            // The middle column sits 10 pixels lower than the other two.
            if((i==2) || (i==5))  hands[i].setHandY(cardYbase+10);
        	hands[i].setHandArea(i);
            hands[i].setcardgap(15);
        }
    	
     }
    void init_ok( )
    {
     }
    
    void setWH( int w, int h)
    {
    	this.screenWidth = w;
    	this.screenHeight = h;
    }

    void setMoveXY( int x, int y)
    {
    	this.m_tmpX = x;
    	this.moveX = x;
    	this.m_tmpY = y;
    	this.moveY = y;
    	// Overrides any hand 0 and hand 1 positions that init set earlier.
    	hands[0].setHandX(this.moveX + 104);
        hands[0].setHandY(this.moveY + 35);

    	hands[1].setHandX(this.moveX + 30);
        hands[1].setHandY(this.moveY + 35);
    }
    void setCardPos( int m_x, int m_y)
    {
    	this.cardXbase = m_x;
    	this.cardYbase = m_y;

    }

    
// ========================================================     

    void valueHandDraw(Canvas g,int nowHand,int gameState,int screenWidth, int screenHeight )
    {
	{		
        hands[0].calculate();
        hands[1].calculate();
        
        String AceSum_I="";
        String Aces="";
        int aceHsize=0;
        // hasAce is refreshed only inside value(), which getSum calls. This test therefore sees
        // the flag left by the last total computed, not by the current cards.
        if(hands[nowHand].gethasAce()&&!hands[nowHand].getisBJ()){
			 handAce[nowHand]=hands[nowHand].gethasAce();
			 AceSum_I= String.valueOf(hands[nowHand].getSum()-10)+"/";
			 Aces="";
			 if(hands[nowHand].gethasAce() && (hands[nowHand].getSum()==20)){
			 }
			 aceHsize=17;
		 }
		 else
		 {
			 if((!handAce[nowHand])||(gameState !=BE_PLAYED_OUT)&&(handAce[nowHand]))
			 {
				 AceSum_I="";
			 }
		 }

			// Totals are drawn 44 pixels right of each hand's left edge.
			int vh0X=hands[0].getHandX()+36+8;
			int vh0Y=hands[0].getHandY()+0;
			int vh1X=hands[nowHand].getHandX()+36+8;
			int vh1Y=hands[nowHand].getHandY()+0;

		        String  AceSum_II="";
				// vertical offset of the dealer's total
				int dealeraceHsize=0;
				if(!hands[0].getAceNotshow()&&!hands[0].getisBJ())
                 if(hands[0].gethasAce()&&hands[0].getHowManyCards()>1){
				 handAce[0]=hands[0].gethasAce();
				 AceSum_II= String.valueOf(hands[0].getSum()-10)+"/";
				 dealeraceHsize=0;
				 
				}
				
                // While the dealer holds an ace with at most two cards, outside the HOUSE and
                // BE_PLAYED_OUT states, the dealer total is not drawn; only its offset is set. In
                // every other case the else branch draws getSum at the hand's top.
                if(hands[0].gethasAce()&&(hands[0].getHowManyCards()<=2) && (gameState !=HOUSE) && (gameState !=BE_PLAYED_OUT) )
				 {
                	 hands[0].value(0);
                	 if(!hands[0].getAceNotshow()&&(hands[0].gethasAce()))
					 {
						 if(hands[0].gethasAce()&& (hands[0].getSum()==20)){
							 dealeraceHsize=17;
						 }
						 dealeraceHsize=17;
					 }
                 }
                 else {
                	 if(hands[0].gethasAce())
                	 {
                		 String fGet_I = Integer.toString(hands[0].getSum());
                		 myfont.drawString(g, fGet_I, vh0X+4, vh0Y+0);
                	 
                	 }
                	 else
                	 {
                		 String fGet_I = Integer.toString(hands[0].getSum());
                		 myfont.drawString(g, fGet_I, vh0X+4, vh0Y+0);
                	 }

                 }
                
                
                // Once the game is played out with the dealer on exactly two cards, the dealer
                // total is drawn again at offset dealeraceHsize.
                if(hands[0].getHowManyCards()==2&&gameState==BE_PLAYED_OUT)
               {
            	   String fGet_II = Integer.toString(hands[0].getSum());
            	   myfont.drawString(g, fGet_II, vh0X+4, vh0Y+dealeraceHsize);
                 }
                
                	String fGet_I = Integer.toString(hands[nowHand].getSum());
            	    myfont.drawString(g, fGet_I, vh1X+4, vh1Y+aceHsize);
	}
    }
    
    /* ========================================================= */

	void  hand_cards_draw(Canvas canvas,int nowHand) 	// Draw Hand
			{
		try
		{
			// 顯示卡片
            int m_grp=hands[nowHand].getcardgap();
			// This is the hand's own vector, so adding cards while drawing would disturb the loop.
			Collection<Card> cards = hands[nowHand].getCards();
			int j=0;
			for (Card card : cards){
				cardDraw = getNewCardBitmap(card);
                    // Each card is shifted right by the gap times its position. With gap 15, the
                    // third card sits at handX + 30.
                    canvas.drawBitmap(cardDraw, hands[nowHand].getHandX() + (m_grp * j), hands[nowHand].getHandY(), m_paint);
                    j=j+1;
			}		
			// 顯示目前點數
            if(hands[nowHand].cardCount()!=0)
              value(canvas,nowHand);
		} catch (Exception e) {
		    // Any failure, such as a null bitmap, stops drawing the remaining cards and the total
		    // for this hand, and is only logged.
		    Log.i("dev say", "(Exeception ) :" + e); //$NON-NLS-1$
			}

	}	
    void value(Canvas g,int nowHand)
    {
    	           
    	
		{	
        hands[nowHand].calculate();
        
        String AceSum_I="";
        String AceSum_II="";
        int aceHsize=0;
        if(hands[nowHand].gethasAce()){
        	 hands[nowHand].getisBJ();
		}
        int vh1X=hands[nowHand].getHandX()+36+8;
		int vh1Y=hands[nowHand].getHandY()+0;
		
        // Both ace strings are empty, so only the total from getSum is drawn. getSum also
        // refreshes the hand's ace and soft flags.
        String fGet_I = AceSum_I+Integer.toString(hands[nowHand].getSum())+AceSum_II;
        // The net offset is 57 pixels right of the hand's X and 10 pixels above its Y.
        myfont.drawString(g, fGet_I, vh1X+13, vh1Y+aceHsize-10);
		}

    }
    
	
	/* ========================================================= */

	protected Bitmap getNewCardBitmap(net.ralnodor.myBlackjack.Card card) {
	    Bitmap m_Image;
		CardRank cardRank = card.getRank();
		CardSuit cardSuit = card.getSuit();
		int rank, suit;  
		// Jack, queen and king map to 11, 12 and 13. All other ranks use their ordinal.
		switch (cardRank) {
		case JACK:
			rank = 11;
			break;
		case QUEEN:
			rank = 12;
			break;
		case KING:
			rank = 13;
			break;
		default:
			rank = cardRank.ordinal();
		}
		switch (cardSuit) {
		case CLUB:
			suit = 0;
			break;
		case DIAMOND:
			suit = 1;
			break;
		case HEART:
			suit = 2;
			break;
		default:
			suit = 3;
		}
		
		// Bitmaps are stored four per rank in suit order: club, diamond, heart, then any other
		// suit. For example, rank 1 diamond is index 1 and king of hearts is 2 + 12*4 = 50.
		int cardID = suit + (rank - 1) * 4;
		
		try {
		          // An index outside the array, or a null m_view, throws here and falls back to
		          // the card-back image.
		          m_Image = m_view.bitmapcard[cardID];  // 繪圖
			} catch (Throwable e) {
				Log.i("dev say", "(Throwable ) :" + e); //$NON-NLS-1$
				m_Image = BitmapFactory.decodeResource(m_view.getResources(),R.drawable.pokerback);
			}
		
		return m_Image;
	}

    }

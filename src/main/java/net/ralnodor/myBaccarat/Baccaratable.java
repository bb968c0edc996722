/*
 * Holds the two baccarat hands and the Deck, deals the opening cards, lays the hands out on screen
 * and draws their cards and point totals. The constructor builds both hands and the deck, deals
 * two cards to each hand, and loads a bitmap digit font. The layout fields must be filled in
 * first: init reads screenWidth, which is set by setWH, and init_ok reads the offsets set by
 * setMoveXY. After layout, bank_player_cards_draw and valueHandDraw paint each frame, and
 * getOneCard adds a third card to a hand.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Baccaratable{

	// points to all the possible different states that a game can be in.
	private static final short DEAL=2;
	private static final short BET=1;
	private static final short SELECT=3;
	private static final short HOUSE=4;
	private static final short RESULT=5;
	private static final short BE_PLAYED_OUT=99;
	private static final short GAME_OVER=100;

   public Deck deck;
   BaccaratHand hands[]=new BaccaratHand[2];// 0 is the bank, 1 is the player
   private Paint m1_paint=new Paint();
   /**
    * Offset stored by setMoveXY and used by init_ok to place both hands.
    */
   private int m_tmpX=0,m_tmpY=0;
   public int howManyCards = 2;
   private int fontSize=20;
   /**
    * Indexed by hand number; records that the hand held an ace when its total was last drawn.
    */
   private boolean handAce[]=new boolean[5];
   private Bitmap img;
   public aFont myfont; 
   int screenWidth,screenHeight,moveX,moveY;

   Canvas g;
   public Baccaratable(baccaratView s){
 	  m1_paint.setTextSize(fontSize);   
 	  hands[0]=new BaccaratHand(s); 
 	  hands[1]=new BaccaratHand(s); 
 	  deck=new Deck(s,6);
 	  deck.setshuffe(true);
 	  img = s.getIntImg(14);
 	  myfont = new aFont(img, 7, 11, new char [] {'0','1','2','3','4','5','6','7','8','9','$','!','#','*','%'});
 	  // The deck must exist before this call, because getNewCards deals from it.
 	  getNewCards();
 	  hands[0].setHowManyCards(howManyCards);
 	  hands[1].setHowManyCards(howManyCards);
	}

   /**
    * Places the bank 20 px right of the screen centre and the player left of centre by the width
    * of "PLAYER" plus 40 px. For example, with screenWidth 480 and a text width of 60, the bank is
    * at x 260 and the player at 480/2-60-40 = 140.
    */
   void init(){
	
 	  hands[0].setCardSize(25,33);
 	  hands[0].setHandID(0);
	  hands[0].setHandX(screenWidth/2+20);
	  hands[0].setHandY(fontSize+17);
	  hands[0].setHandArea(0);
	  hands[0].setcardgap(12);
	  hands[0].locate();

 	  hands[1].setCardSize(25,33);
 	  hands[1].setHandID(1);
	  // Measured at the paint's size of 20, which is set in the constructor.
	  float f_msw=m1_paint.measureText("PLAYER");
 	  hands[1].setHandX(screenWidth/2-(int)f_msw-40);
	  hands[1].setHandY(fontSize+17);
	  hands[1].setHandArea(1);
	  hands[1].setcardgap(12);
	  hands[1].locate();

      deck.wasteLocation(1,1);
      
  }
 /**
  * Uses fixed offsets from the move point instead of the screen width: player at +30, bank at
  * +104, both at +35 down. It also resets both card counts and sets the deck's shuffle flag again.
  */
 void init_ok(){

 	  hands[0].setCardSize(25,33);
 	  hands[0].setHandID(0);
	  hands[0].setHandX(m_tmpX+104);
	  hands[0].setHandY(m_tmpY+35);
	  hands[0].setHandArea(0);
	  hands[0].setcardgap(12);
	  hands[0].locate();

 	  hands[1].setCardSize(25,33);
 	  hands[1].setHandID(1);
	  hands[1].setHandX(m_tmpX+30);
	  hands[1].setHandY(m_tmpY+35);
	  hands[1].setHandArea(1);
	  hands[1].setcardgap(12);
	  hands[1].locate();
	  
	  hands[0].setHowManyCards(howManyCards);
 	  hands[1].setHowManyCards(howManyCards);
 	  
      deck.wasteLocation(1,1);
      deck.setshuffe(true);
      
  }  
   void setWH(int x,int y){
	   screenWidth=x;
	   screenHeight=y;
  }	
   void setMoveXY(int x,int y){
	   m_tmpX=x;
	   moveX=x;
	   m_tmpY=y;
	   moveY=y;
  }	  
   void bank_player_cards_draw(Canvas g){ 

       hands[0].xdoPaint(g);
       hands[1].xdoPaint(g);
        
  }
   /**
    * Recalculates both hands, then draws the bank total at the bank's label point and the total of
    * hand nowHand at that hand's label point. In the ace cases, vhA and vhA0 push a total 17 px
    * down.
    */
   void valueHandDraw(Canvas g,int nowHand,int gameState,int screenWidth,int screenHeight){
       /*Paint Func.*/
 	  hands[0].calculate();
 	  hands[1].calculate();
 	  int vh0X,vh0Y,vh1X,vh1Y;// value hand1 x,y;
	  int vhA=0;
	  int vhA0=0;

	 // When the current hand holds an ace and getisBJ is false, its total is drawn 17 px lower.
	 if(hands[nowHand].gethasAce() && !hands[nowHand].getisBJ()){
			handAce[nowHand]=hands[nowHand].gethasAce();
		  	StringBuilder valueHandAceH=new StringBuilder(String.valueOf((hands[nowHand].getSum()-10)+"/"));
		  	if(hands[nowHand].gethasAce() && hands[nowHand].getSum()==20){
		  	}
		  		vhA=17;
		 }else if(handAce[nowHand]&& gameState!=BE_PLAYED_OUT){
			
		 }
	 // Labels start 12 px left of the hand, and the drawString calls add 4, so the text sits 8 px
	 // left of the first card.
	 vh0X=hands[0].getHandX()-12;
	 vh0Y=hands[0].getHandY()+0;
	 vh1X=hands[nowHand].getHandX()-12;
	 vh1Y=hands[nowHand].getHandY()+0;
	 
	 if(!hands[0].getAceNotshow()&&!hands[0].getisBJ() && hands[0].gethasAce()&&hands[0].getHowManyCards()>1){
			handAce[0]=hands[0].gethasAce();
		  	StringBuilder valueHandAceH=new StringBuilder(String.valueOf((hands[0].getSum()-10)+"/"));
		  	}
	 // For a bank with an ace, at most two cards and a state other than HOUSE or BE_PLAYED_OUT,
	 // this branch draws nothing and only sets the offset. In the other branches the bank total is
	 // drawn straight away.
	 if (hands[0].gethasAce()&&hands[0].getHowManyCards()<=2&&gameState!=HOUSE&&gameState!=BE_PLAYED_OUT){
			int tmp=(hands[0].cardx[0]).getUniqueNo() % 13+1;
		  	if(!hands[0].getAceNotshow()&&hands[0].gethasAce()){
			  	if(hands[0].gethasAce() && hands[0].getSum()==20){
				  	vhA0=17;
			  	}else{
			  		vhA0=17;
			  	}	
		  	} 
		 }else if(hands[0].gethasAce()){
			myfont.drawString(g, Integer.toString(hands[0].getSum()), vh0X+4,vh0Y+0);
		}else{
		  	myfont.drawString(g, Integer.toString(hands[0].getSum()), vh0X+4,vh0Y+0);
		}
		// In BE_PLAYED_OUT with two bank cards, the bank total is drawn again, shifted by vhA0.
		if(hands[0].getHowManyCards()==2 && gameState==BE_PLAYED_OUT){
			myfont.drawString(g, Integer.toString(hands[0].getSum()), vh0X+4,vh0Y+vhA0);
		}
		myfont.drawString(g, Integer.toString(hands[nowHand].getSum()), vh1X+4,vh1Y+vhA);

}
   /**
    * Deals four cards in this order: bank 0, bank 1, player 0, player 1. The %52 keeps each value
    * in 0–51, so Card1.setUniqueNo never marks these cards as JOKER; for example, a deal of 60
    * becomes 8.
    */
   void getNewCards(){
 	  hands[0].setHowManyCards(2);
 	  hands[1].setHowManyCards(2);
	  hands[0].cardx[0].setUniqueNo(deck.deal()%52);
	  hands[0].cardx[1].setUniqueNo(deck.deal()%52);
	  hands[1].cardx[0].setUniqueNo(deck.deal()%52);
	  hands[1].cardx[1].setUniqueNo(deck.deal()%52);
  }
   /**
    * Always fills slot 2, the third card, then recalculates the hand; the hand's card count is not
    * changed here.
    */
   void getOneCard(int hand){
		int card=2;
			  hands[hand].cardx[card].setUniqueNo(deck.deal()%52);
		hands[hand].calculate();

  }



}

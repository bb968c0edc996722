/*
 * Holds the state of one hand: up to three Card2 objects, how many of them are in play, the bet,
 * the totals and a set of rule flags that callers read and write through paired getters and
 * setters. The constructor that takes the view builds all three cards. xdoPaint draws only the
 * first howManyCards of them, so callers raise the count with addCard as cards arrive. init clears
 * every flag but leaves the bet, totals, position, ID, gap and card count as they are.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Canvas;
import android.graphics.Paint;

class Hand4 {

public  int cardWidth;
public  int cardHeight;
public  int handID;
/**
 * There are three slots, so howManyCards must stay at 3 or below or xdoPaint indexes past the end.
 */
public  Card2 cardx[]=new Card2[3];

private Paint m_paint=new Paint();

public  int screenWidth;
public  int screenHeight;

private int handBet;
private int handX;
private int handY;
private int cardgap;
public  int howManyCards;
private int handArea;
private boolean AceNotshow,isBJ,isDouble,isSplit,isInsu,isEvens,hasBust,hasAce;

/**
 * Only Sum has accessors; SumI, SumII and softTotal are reached as public fields too.
 */
public  int Sum,SumI,SumII;
private int handtype;
public  boolean softTotal;

private	boolean canHit,canStand,canDouble,canSplit,canInsu,canEvens;

	Canvas g;

    /**
     * Leaves every cardx slot null, so xdoPaint must only run with a count of zero on a hand built
     * this way.
     */
    public Hand4(){}
    
    public Hand4(baccaratView vpview){
        // Screen size is fixed at 176 by 208 here rather than taken from the view.
        screenWidth=176;
        screenHeight=208;

        for (int i=0;i<3 ;i++ )
         cardx[i]= new Card2(vpview);	
	}
	
    void setCardSize(int cardW, int cardH) {
       cardWidth  = cardW;
       cardHeight = cardH;
    }

	/**
	 * Draws through doDraw, so the wild and hold overlays that Card2.mypaint adds are not painted
	 * here.
	 */
	void xdoPaint(Canvas g){
		int len=getHowManyCards();
	    for (int i=0;i<len ;i++ )
        cardx[i].doDraw(g);	
	}
       

    /**
     * Both corner marks meet at (handX, handY) with 20-pixel arms; the first label sits 20 pixels
     * up and left of that point, the second at the point itself.
     */
    void drawCW(Canvas g){
        // corner opening down and right
	    g.drawLine(handX, handY, handX,handY+20,m_paint);
	    g.drawLine(handX, handY, handX+20,handY,m_paint);
        g.drawText(String.valueOf(handArea), handX-20,handY-20,m_paint);

        // corner opening up and left
	    g.drawLine(handX, handY, handX,handY-20,m_paint);
	    g.drawLine(handX, handY, handX-20,handY,m_paint);
        g.drawText(String.valueOf(handArea), handX,handY,m_paint);
    }
    
      	 
	public void addCard(){
    	howManyCards++;
    	setHowManyCards(howManyCards);
	}

	public void init(){

		canHit=false;
		canStand=false;
		canDouble=false;
		canSplit=false;
		canInsu=false;
		canEvens=false;
		hasBust=false;
		hasAce=false;
		AceNotshow=false;
		softTotal=false;

		isBJ=false;
		isDouble=false;
		isSplit=false;
		isInsu=false;
		isEvens=false;
	  
	}

    public int gethandBet(){
      return handBet;
    }
    public void sethandBet(int arg){
      handBet=arg;
    }

	public int getSum(){
      return Sum;
    }

    public void setSum(int arg){
      Sum=arg;
    }

    public void setHandX(int arg){
       handX=arg;
    }

    public int getHandX(){
       return handX;
    }
    
    public void setHandY(int arg){
    	handY=arg;
    }

    public int getHandY(){
    	return handY;
    }

    public void setHandArea(int arg){
      handArea=arg;
    }

    public int getHandArea(){
      return handArea;
    }
    
    public void setHandID(int idno){
      handID=idno;
    }

    public int getHandID(){
      return handID;
    }

	public void setcardgap(int arg) {
		cardgap=arg;
	}
	
	public int getcardgap() {
		return cardgap;
	}
    
    public void setHowManyCards(int arg){
    	howManyCards=arg;
    }

    public int getHowManyCards(){
    	return howManyCards;
    }
	
	public boolean getcanHit() {
		return canHit;
	}
	
	public void setcanHit(boolean arg) {
		canHit=arg;
	}
	
	public boolean getcanStand() {
		return canStand;
	}
	
	public void setcanStand(boolean arg) {
		canStand=arg;
	}
	
	public boolean getcanDouble() {
		return canDouble;
	}

	public void setcanDouble(boolean arg) {
		canDouble=arg;
	}
	
	public boolean getcanSplit() {
	   return canSplit;	
	}

	public void setcanSplit(boolean arg) {
		canSplit=arg;
	}
	
	public boolean getcanInsu() {
		return canInsu;
	}
	
	public void setcanInsu(boolean arg) {
		canInsu=arg;
	}
	
	public boolean getcanEvens() {
		return canEvens;
	}
	
	public void setcanEvens(boolean arg) {
		canEvens=arg;
	}
	
	public boolean gethasBust() {
	   return hasBust;	
	}

	public void sethasBust(boolean arg) {
		hasBust=arg;
	}
	
	public boolean getisBJ() {
	   return isBJ;	
	}

	public void setisBJ(boolean arg) {
		isBJ=arg;
	}
	
	public boolean getisDouble() {
	   return isDouble;	
	}

	public void setisDouble(boolean arg) {
		isDouble=arg;
	}
	
	public boolean getisSplit() {
	   return isSplit;	
	}

	public void setisSplit(boolean arg) {
		isSplit=arg;
	}
	
	public boolean getisInsu() {
	   return isInsu;	
	}

	public void setisInsu(boolean arg) {
		isInsu=arg;
	}
	
	public boolean getisEvens() {
	   return isEvens;	
	}

	public void setisEvens(boolean arg) {
		isEvens=arg;
	}
	
	public boolean gethasAce() {
	   return hasAce;	
	}

	public void sethasAce(boolean arg) {
		hasAce=arg;
	}
	
	public boolean getAceNotshow() {
	   return AceNotshow;	
	}

	public void setAceNotshow(boolean arg) {
		AceNotshow=arg;
	}
	
	public boolean getsoftTotal() {
	   return softTotal;	
	}

	public void setsoftTotal(boolean arg) {
		softTotal=arg;
	}
	
}

/*
 * Draws one bet marker: a chip icon at (x,y) with the amount written as "$n" in a bitmap digit
 * font, and the win icon on request. Nothing is drawn while isClear is set.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class BetLabel {
    private Paint m_paint=new Paint();
    private Bitmap img,iconImageIn,iconWin;
	public aFont myfont; 
	private int align,x,y,betAmount;
	private boolean isClear;

	public BetLabel(baccaratView base){
    	img = base.getIntImg(15);
    	iconImageIn = base.getIntImg(8);
    	iconWin= base.getIntImg(7);
	myfont = new aFont(img, 7, 11, new char [] {'0','1','2','3','4','5','6','7','8','9','$','!','#','*','%'});
	}
 /**
  * setWH and setMoveXY have empty bodies here.
  */
 void setWH(int screenWidth,int screenHeight){
 }	
 void setMoveXY(int moveX,int moveY){
}	


void setPostion(int px,int py){
	x=px;
	y=py;
}

int getalign(){
	return this.align;
}
void setalign(int align){
	this.align=align;
}

int getValue(){
		return betAmount;
}
void setValue(int betAmount){
		this.betAmount=betAmount;
}

int getx(){
	return this.x;
}
void setx(int x){
	this.x=x;
}
int gety(){
	return this.y;
}
void sety(int y){
	this.y=y;
}

boolean getisClear(){
	return this.isClear;
}
void setisClear(boolean isClear){
	this.isClear=isClear;
}

/**
 * Each glyph counts as 7 px wide. For "$25" (3 characters), align 0 puts the text at x+21, align 1
 * at x-10 and align 2 at x-21; any other align uses 21 with no x. Grap then adds 4 to x and 10 to
 * y.
 */
void draw(Canvas g){
	if(!this.isClear){
		int fontw=7,grapx=4,grapy=10;
		String betValueSt=("$"+Integer.toString(betAmount));
		int tmpx=betValueSt.length()*fontw;
		if(align==0)tmpx=x+betValueSt.length()*fontw;
		if(align==1)tmpx=x-betValueSt.length()*fontw/2;
		if(align==2)tmpx=x-betValueSt.length()*fontw;

		g.drawBitmap(iconImageIn,x,y,m_paint);
		myfont.drawString(g,("$"+Integer.toString(betAmount)),tmpx+grapx,y+grapy);
	}
}

void winIcon(Canvas g){
	if(!this.isClear){
		g.drawBitmap(iconWin,x,y,m_paint);
	}
}

}

/*
 * Draws a bet amount label: an icon bitmap at the label position, followed by the amount as "$"
 * plus the value in a bitmap font. A win icon can be drawn on the same spot. The isClear flag
 * hides both, and align picks how the text is placed relative to x.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class BetLabel{
    private int x;//位置
    private int y;//位置

    private int align =0;
    private int betAmount;
    private Bitmap img,iconWin,iconImageIn;
    public aFont myfont;
    private boolean isClear;
    private Paint m_paint = new Paint();

        public BetLabel(blackjackView game){
    	// 数字
		img = game.getIntImg(10);
		iconImageIn = game.getIntImg(8);// icon
		iconWin = game.getIntImg(7);// Win背影图标
		// Only these 15 characters have glyphs, and any other draws nothing; '$' and digits
		// cover the amount labels.
		myfont = new aFont(img, 7, 11,
				new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
						'9', '$', '!', '#', '*', '%' });
}

    void setWH(int m_w,int m_h){       
    }
    void setMoveXY(int m_x, int m_y){   
    }
    void setPostion(int x,int y){//位置
        this.x = x;
        this.y = y;
    }
    int getalign(){
    	return align;
    }
    void setalign(int m_align){
		this.align = m_align;
    }
    int getValue() {
	        return betAmount;
	    }

    void setValue(int m_amount) {
        this.betAmount=m_amount;
    }
    
    int getx(){return x;}
    void setx(int m_x){this.x=m_x;}
    int gety(){return y;}
    void sety(int m_y){this.y=m_y;}
    boolean getisClear(){return isClear;}
	void setisClear(boolean isclear){this.isClear=isclear;}
    void draw(Canvas g){
    	if(!isClear){
        int fontw = 7;
        int grapx = 4;
        int grapy = 10;

        String betvaluest = "$" + Integer.toString(betAmount);// 画数字
        // Text width is estimated at 7 pixels per character. With align 0 the text starts that
        // width to the right of x, align 1 centres it on x, align 2 ends it at x, and any other
        // value leaves tmpx as the bare width. For $25 with align 1 and x=100, tmpx is 90 and
        // drawing starts at 94, y+10.
        int tmpx = betvaluest.length() * fontw;
        if (align == 0) {
            tmpx = x + betvaluest.length() * fontw;// 靠左画
        }
        if (align == 1) {
            tmpx = x - (betvaluest.length() * fontw) / 2;// 水平居中
        }
        if (align == 2) {
            tmpx = x - betvaluest.length() * fontw;// 靠右
        }
        g.drawBitmap(iconImageIn, x, y, m_paint);
        myfont.drawString(g, "$" + Integer.toString(betAmount), tmpx
            + grapx, y + grapy);
   
    	}
    }
    void winIcon(Canvas g){
    	if(!isClear){
    		g.drawBitmap(iconWin, x,y, m_paint);
    	}   
    }

}

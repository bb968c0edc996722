/*
 * Draws a roulette result history panel on an Android Canvas: a boxed large display of the latest
 * number above a boxed column of earlier numbers, each coloured through the inherited seqcolor
 * table. The twelve-slot bearry array is the shared state: slot 11 holds the latest number
 * (mirrored in bigNumber), and draw1/draw2 list slots 10 down to 2. setMoveXY must run before
 * drawing because it lays out every box from its anchor, and the m_type given there should match
 * the one passed to initFontSize and draw. New results go in by calling shiftNo and then pushNo.
 */
package net.ralnodor.myRoulette;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Random;

class HistoryNumber extends Wheel {
    /**
     * Newest result at index 11, oldest at 0; the constructor replaces these starting values.
     */
    private int[] bearry={12,11,10,9,8,7,6,5,4,3,2,1};
    private Paint m0_Paint=new Paint();
    private Paint m1_Paint=new Paint();
    private Paint m2_Paint=new Paint();
    private Paint m3_Paint=new Paint();
    private Paint m4_Paint=new Paint();
    private RectF mRect=new RectF(0,0,0,0);
    /**
     * Divisors of the 176x208 scaling in the draw methods; in integer arithmetic 176*122/240 gives
     * 89 and 208*37/289 gives 26.
     */
    private int Bwsize=240;
    private int Bhsize=289;
    private int screenWidth;
    private int screenHeight;

    private int posX;
    private int posY;

    private int moveX;
    private int moveY;
    private int drawX;
    private int drawY;
    private int drawHeight;

    private  int historyX;
    private  int historyY;
    private int m_textSize = 12;

    private int bigNumber;


    /**
     * Seeds the history with random values reduced modulo 37. Each pass writes one value to slots
     * j and j+1, and the next pass overwrites j+1, so slots 10 and 11 end up equal. m1_Paint keeps
     * Paint defaults and fills the inner part of every box.
     */
    HistoryNumber(){
        Random r = new Random();
        Math.abs(r.nextInt());

        for (int j=0; j<11; j++){

            bearry[j + 1]=Math.abs(r.nextInt() * 1)%37;
            bearry[j]=bearry[j+1];

        }

        mRect=new RectF(0,0,0,0);

        m0_Paint=new Paint();
        m0_Paint.setAntiAlias(true);
        m0_Paint.setARGB(255,250,250,250);
        m0_Paint.setTextSize( m_textSize+6);
        m0_Paint.setTypeface(Typeface.DEFAULT_BOLD);

        m2_Paint=new Paint();
        m2_Paint.setAntiAlias(true);
        m2_Paint.setARGB(255,250,250,250);
        m2_Paint.setTextSize( m_textSize);

        m3_Paint=new Paint();
        m3_Paint.setAntiAlias(true);
        m3_Paint.setARGB(255,206,195,189);

        m4_Paint=new Paint();
        m4_Paint.setAntiAlias(true);
        m4_Paint.setARGB(255,132,130,132);


    }

    /**
     * Type 1 raises m_textSize to 28 (big text 34, list text 28); type 2 only reapplies the
     * current size, which is 12 unless type 1 ran first. m_textSize also sets the row step in
     * draw1 and the single-digit offset of the big number.
     */
    public void initFontSize(int m_type){
        if(m_type==1){
            m_textSize=28;
            m0_Paint.setTextSize( m_textSize*1+6);
            m2_Paint.setTextSize(m_textSize*1);
        }
        if(m_type==2){
            m0_Paint.setTextSize(m_textSize+6);
            m2_Paint.setTextSize(m_textSize);
        }
    }


    public void setWH(int x, int y) {
        screenWidth = x;
        screenHeight = y;
    }


    public void setMoveXY(int x,int y,int m_type)
    {
        moveX=x;
        moveY=y;
        setPostion(x,  y, m_type);
    }

    /**
     * Ignores x and y and works from moveX/moveY, so it must follow setMoveXY. In both layouts the
     * list box starts 3 px below the big box: for type 1 the big box spans moveY+2 to moveY+48 and
     * the list starts at moveY+51; for type 2 they are moveY to moveY+26 and moveY+29.
     */
    void setPostion(int x,int y,int m_type){
        if(m_type==1) {
            drawHeight=46;
            drawX =moveX-10;
            drawY =moveY+ 2;
            historyX=49;
            historyY=244;

            posX =moveX-10;
            posY=moveY+29+20+2;
        }
        if(m_type==2) {
            drawHeight = 26;
            drawX = moveX + 0;
            drawY = moveY + 0;
            historyX = 29;
            historyY = 104;

            posX = moveX + 0;
            posY = moveY + 29;
        }
    }

    /**
     * Any m_type other than 1 or 2 draws nothing.
     */
    void draw(Canvas g,int m_type) {
        if(m_type==1)draw1( g);
        if(m_type==2)draw2( g);
    }

    void draw1(Canvas g){

        int wsize=176;
        int hsize=208;

        drawbigNo( g);

        // Light fill, then two-pixel darker lines on the right and bottom edges, then the inner
        // rectangle inset by 2 px; the big-number box uses the same framing.
        mRect.set(posX,posY,posX+historyX,posY+historyY);
        g.drawRect(mRect,m3_Paint);
        g.drawLine(posX+historyX-2, posY+1, posX+historyX-2, posY+historyY-2, m4_Paint);
        g.drawLine(posX+historyX-1, posY+1, posX+historyX-1, posY+historyY-1, m4_Paint);
        g.drawLine(posX+1, posY+historyY-2, posX+historyX-2, posY+historyY-2, m4_Paint);
        g.drawLine(posX+1, posY+historyY-1, posX+historyX-2, posY+historyY-1, m4_Paint);

        mRect.set(posX + 2, posY + 2, posX + 2 + historyX - 4, posY + 2 + historyY - 4);
        g.drawRect(mRect, m1_Paint);


        final int preshow=10;
        // Nine rows, showing bearry[10] at the top down to bearry[2]; slot 11 appears only in the
        // big box, and slots 0 and 1 are not drawn. A seqcolor value outside 0 to 2 leaves its row
        // empty.
        for(int i=0; i<preshow-1; i++)
        {    int smadj=0;

            if (seqcolor[bearry[preshow - i]]==0) {
                smadj=7;
                m2_Paint.setARGB(255, 250, 250, 90);
                // x works out to drawX+89-78-smadj, so drawX+4 here; y is posY+27 plus
                // (m_textSize-2) per row, which is 26 px with the type 1 size of 28.
                g.drawText(String.valueOf(bearry[preshow - i]), drawX+Math.abs(wsize*(122)/Bwsize)-78-smadj,
                        posY +Math.abs(hsize*(37)/Bhsize)+1+(m_textSize-2)*i,m2_Paint);
            }else if (seqcolor[bearry[preshow - i]]==1) {
                m2_Paint.setARGB(255, 250, 20, 0);
                smadj=0;
                // Red odd single digits move right by 14 px, to drawX+25.
                if (bearry[preshow - i] ==1 || bearry[preshow - i] == 3 || bearry[preshow - i] == 5 || bearry[preshow - i] == 7 || bearry[preshow - i] == 9) {
                    smadj=-14;
                }
                g.drawText(String.valueOf(bearry[preshow - i]), drawX+Math.abs(wsize*(122)/Bwsize)-78-smadj,
                        posY +Math.abs(hsize*(37)/Bhsize)+1+(m_textSize-2)*i,m2_Paint);

            }else if (seqcolor[bearry[preshow - i]]== 2) {
                smadj=0;
                m2_Paint.setARGB(255, 20, 250, 0);
                g.drawText(String.valueOf(bearry[preshow - i]), drawX+Math.abs(wsize*(122)/Bwsize)-78-smadj,
                        posY +Math.abs(hsize*(37)/Bhsize)+1+(m_textSize-2)*i,m2_Paint);
            }

        }
    }

    void draw2(Canvas g){

        int wsize=176;
        int hsize=208;

        drawbigNo( g);

        mRect.set(posX,posY,posX+historyX,posY+historyY);
        g.drawRect(mRect,m3_Paint);
        g.drawLine(posX+historyX-2, posY+1, posX+historyX-2, posY+historyY-2, m4_Paint);
        g.drawLine(posX+historyX-1, posY+1, posX+historyX-1, posY+historyY-1, m4_Paint);
        g.drawLine(posX+1, posY+historyY-2, posX+historyX-2, posY+historyY-2, m4_Paint);
        g.drawLine(posX+1, posY+historyY-1, posX+historyX-2, posY+historyY-1, m4_Paint);

        mRect.set(posX + 2, posY + 2, posX + 2 + historyX - 4, posY + 2 + historyY - 4);
        g.drawRect(mRect, m1_Paint);


        final int preshow=10;
        for(int i=0; i<preshow-1; i++)
        {    int smadj=0;

            if (seqcolor[bearry[preshow - i]]==0) {
                smadj=7;
                m2_Paint.setARGB(255, 250, 250, 90);
                // Fixed 11 px rows starting at posY+12, independent of m_textSize.
                g.drawText(String.valueOf(bearry[preshow - i]), drawX+Math.abs(wsize*(122)/Bwsize)-78-smadj,
                        posY +Math.abs(hsize*(37)/Bhsize)-14+(i)*11,m2_Paint);
            }else if (seqcolor[bearry[preshow - i]]==1) {
                m2_Paint.setARGB(255, 250, 20, 0);
                smadj=0;
                // Red odd single digits move right by 7 px, to drawX+18.
                if (bearry[preshow - i] ==1 || bearry[preshow - i] == 3 || bearry[preshow - i] == 5 || bearry[preshow - i] == 7 || bearry[preshow - i] == 9) {
                    smadj=-7;
                }
                g.drawText(String.valueOf(bearry[preshow - i]), drawX+Math.abs(wsize*(122)/Bwsize)-78-smadj,
                        posY +Math.abs(hsize*(37)/Bhsize)-14+(i)*11,m2_Paint);

            }else if (seqcolor[bearry[preshow - i]]== 2) {
                smadj=0;
                m2_Paint.setARGB(255, 20, 250, 0);
                g.drawText(String.valueOf(bearry[preshow - i]), drawX+Math.abs(wsize*(122)/Bwsize)-78-smadj,
                        posY +Math.abs(hsize*(37)/Bhsize)-14+(i)*11,m2_Paint);
            }

        }
    }

    void drawbigNo(Canvas g){
        int wsize=176;
        int hsize=208;
        mRect.set(drawX,drawY,drawX+historyX,drawY+drawHeight);
        g.drawRect(mRect,m3_Paint);
        g.drawLine(drawX+historyX-2, drawY+1, drawX+historyX-2, drawY+drawHeight-2, m4_Paint);
        g.drawLine(drawX+historyX-1, drawY+1, drawX+historyX-1, drawY+drawHeight-1, m4_Paint);
        g.drawLine(drawX+1, drawY+drawHeight-2, drawX+historyX-2, drawY+drawHeight-2, m4_Paint);
        g.drawLine(drawX+1, drawY+drawHeight-1, drawX+historyX-2, drawY+drawHeight-1, m4_Paint);


        // Colour codes: 0 is yellow, 1 red, 2 green; any other value keeps the colour set by the
        // last call.
        if (seqcolor[bigNumber]==0) {
            m0_Paint.setARGB(255, 250, 250, 90);
        }else if (seqcolor[bigNumber]==1) {
            m0_Paint.setARGB(255, 250, 20, 0);
        }else if (seqcolor[bigNumber]==2) {
            m0_Paint.setARGB(255, 20, 250, 0);
        }

        int m_adjx=0;

        // Numbers below 10 move right by a third of m_textSize, which is 9 px at size 28.
        if(bigNumber/10==0){
            m_adjx=m_textSize/3;
        }else{
            m_adjx=0;
        }
        mRect.set(drawX + 2, drawY + 2, drawX + 2 + historyX - 4, drawY + 2 + drawHeight - 4);
        g.drawRect(mRect, m1_Paint);
        // The baseline is posY-11, measured from the list box rather than drawY; for type 1 that
        // is moveY+40, inside the box ending at moveY+48. x is drawX+6 plus the offset.
        g.drawText(String.valueOf(bigNumber),drawX+m_adjx+Math.abs(wsize*(122)/Bwsize)-83,
                posY +Math.abs(hsize*(0)/Bhsize)-11,m0_Paint);
    }

    /**
     * Draws the same framed big number for any value at any position without touching bigNumber or
     * the history. The box size comes from the last setPostion call, and the baseline sits
     * m_textSize+6 below m_drawY.
     */
    void paintBigNo(Canvas g,int m_drawX, int m_drawY, int m_No){
        int wsize=176;

        mRect.set(m_drawX,m_drawY,historyX+m_drawX,drawHeight+m_drawY);
        g.drawRect(mRect,m3_Paint);
        g.drawLine(historyX+m_drawX-2, m_drawY+1, historyX+m_drawX-2, drawHeight+m_drawY-2, m4_Paint);
        g.drawLine(historyX+m_drawX-1, m_drawY+1, historyX+m_drawX-1, drawHeight+m_drawY-1, m4_Paint);
        g.drawLine(m_drawX+1, drawHeight+m_drawY-2, historyX+m_drawX-2, drawHeight+m_drawY-2, m4_Paint);
        g.drawLine(m_drawX+1, drawHeight+m_drawY-1, historyX+m_drawX-2, drawHeight+m_drawY-1, m4_Paint);


        if (seqcolor[m_No]==0) {
            m0_Paint.setARGB(255, 250, 250, 90);
        }else if (seqcolor[m_No]==1) {
            m0_Paint.setARGB(255, 250, 20, 0);
        }else if (seqcolor[m_No]==2) {
            m0_Paint.setARGB(255, 20, 250, 0);
        }

        int m_adjx=0;

        if(m_No/10==0){
            m_adjx=m_textSize/3;
        }else{
            m_adjx=0;
        }
        mRect.set(m_drawX + 2, m_drawY + 2, m_drawX + 2 + historyX - 4, m_drawY + 2 + drawHeight - 4);
        g.drawRect(mRect, m1_Paint);
        g.drawText(String.valueOf(m_No),m_adjx+m_drawX+Math.abs(wsize*(122)/Bwsize)-83,
                m_textSize+m_drawY+2+4,m0_Paint);
    }

    /**
     * Drops slot 0 and moves each value down one slot. Slot 11 keeps its value, so slots 10 and 11
     * match and bigNumber still shows the previous result until pushNo overwrites slot 11.
     */
    void shiftNo(){
        for(int j=0; j<11; j++){
            bearry[j]=bearry[j+1];
        }
        bigNumber=bearry[11];
    }

    void pushNo(int n){
        bigNumber=n;
        bearry[11]=n;
    }

    /**
     * Returns the live array, so any change the caller makes alters what is drawn.
     */
    int[] getHistoryArr(){
        return bearry;
    }
}

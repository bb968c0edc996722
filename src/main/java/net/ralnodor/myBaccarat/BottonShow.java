/*
 * Draws the bottom command buttons of the betting screen. The constructor loads enabled and
 * disabled button bitmaps from the menu images. bottondraw picks which buttons to draw from the
 * game type, the state and a button code. Only game type 5, with state 1 or 3, draws anything, and
 * all positions are relative to the size of the deal image at the bottom centre.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class BottonShow {
	
    private int screenWidth,screenHeight,moveWidth=0,moveHeight=0;
    private Paint m_paint=new Paint();
    private Bitmap spinImg,standImg,hitImg,doubleImg,splitImg,redselectImg;
    private Bitmap dealImg,clearImg,newImg,rebetImg;
    private Bitmap _spinImg,_standImg,_hitImg,_doubleImg,_splitImg;
    private Bitmap _dealImg,_clearImg,_newImg,_rebetImg;
    private Bitmap okImg,_yesImg,_noImg;

    private Sprite key7,key8,key9;
   public BottonShow(baccaratView base){
 
    	// An exception is caught and ignored, so a load that fails part way leaves the later
    	// images unset.
    	try{
    		redselectImg = base.getMenuIntImg(14);
    		spinImg = base.getMenuIntImg(14);
    		_spinImg = base.getMenuIntImg(9);//disable
    		dealImg = base.getMenuIntImg(36);
    		_dealImg= base.getMenuIntImg(35);//disable
    		clearImg= base.getMenuIntImg(38);
    		_clearImg= base.getMenuIntImg(37);//disable
    		newImg= base.getMenuIntImg(22);
    		_newImg= base.getMenuIntImg(21);//disable
    		rebetImg= base.getMenuIntImg(17);
    		standImg= base.getMenuIntImg(6);
    		hitImg= base.getMenuIntImg(30);
    		doubleImg= base.getMenuIntImg(34);
    		splitImg= base.getMenuIntImg(8);

    		_standImg= base.getMenuIntImg(5);//disable
    		_hitImg= base.getMenuIntImg(29);//disable
    		_doubleImg= base.getMenuIntImg(33);//disable
    		_splitImg= base.getMenuIntImg(7);//disable

    		}catch(Exception e){
    		}
	
    }
    void setWH(int m_w,int m_h){
        screenWidth=m_w;
        screenHeight=m_h;	
   }	
    void setMoveXY(int m_w,int m_h){
        moveWidth =m_w;
        moveHeight=m_h;	
   }	
 
    void bottondraw(Canvas g,int gametype,int state,int no){
       	int i=moveWidth+61,j=moveHeight+172;
       	switch(gametype){
       	case 5:
       		i=moveWidth+61;
       		j=moveHeight+172;
       		// buttons sit centred at the bottom of the screen
       		int m_ybase=screenHeight-dealImg.getHeight()-22;
       		int m_xbase=screenWidth/2-dealImg.getWidth()-4;
       		int tmpx=m_xbase,tmpy=m_ybase;
       		
            switch(state){
           	case 1:
               		// Codes -4 to -1 draw the highlight over the slots at +60, +30, 0 and -30.
               		// Code 0 draws disabled deal and clear, 1 draws both enabled, 2 draws disabled
               		// deal with rebet, and 3 draws disabled deal with enabled clear.
               		switch(no){
               		case -4:
               			 g.drawBitmap(redselectImg,  tmpx+60,tmpy,m_paint);
               			break;
               		case -3:
               			 g.drawBitmap(redselectImg,  tmpx+30,tmpy,m_paint);
               			break;
               		case -2:
               			 g.drawBitmap(redselectImg,  tmpx,tmpy,m_paint);
               			break;
               		case -1:
               			 g.drawBitmap(redselectImg,  tmpx-30,tmpy,m_paint);
               			break;
        		case 0:
            		 g.drawBitmap(_dealImg,  tmpx,tmpy,m_paint);
             		 g.drawBitmap(_clearImg,  tmpx+30,tmpy,m_paint);
             		break;
            		case 1:
            			 g.drawBitmap(dealImg,  tmpx,tmpy,m_paint);
       			 g.drawBitmap(clearImg,  tmpx+30,tmpy,m_paint);
            			break;
        		case 2:
            		 g.drawBitmap(_dealImg,  tmpx,tmpy,m_paint);
        			 g.drawBitmap(rebetImg,  tmpx+30,tmpy,m_paint);
       			break;
        		case 3:
           		 g.drawBitmap(_dealImg,  tmpx,tmpy,m_paint);
       			 g.drawBitmap(clearImg,  tmpx+30,tmpy,m_paint);
       			break;
            	}
        		break;
       		
   	    	// Codes 0 and 1 draw only the new button; code 2 adds rebet at +30.
   	    	case 3:
       			switch(no){
               		case -4:
               			 g.drawBitmap(redselectImg,  tmpx+60,tmpy,m_paint);
               			break;
               		case -3:
               			 g.drawBitmap(redselectImg,  tmpx+30,tmpy,m_paint);
               			break;
               		case -2:
               			 g.drawBitmap(redselectImg,  tmpx,tmpy,m_paint);
               			break;
               		case -1:
               			 g.drawBitmap(redselectImg,  tmpx-30,tmpy,m_paint);
               			break;
       			case 0:
       					g.drawBitmap(newImg,  tmpx,tmpy,m_paint);
       			break;
       			case 1:
       					g.drawBitmap(newImg,  tmpx,tmpy,m_paint);
       	       		break;
       			case 2:
       					g.drawBitmap(newImg,  tmpx,tmpy,m_paint);
       					 g.drawBitmap(rebetImg,  tmpx+30,tmpy,m_paint);
       	       		break;
               		}
   	    		break;
   	    	}
    		break;
   }
       	
       	
    }
    }

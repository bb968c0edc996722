/*
 * Draws three button sprites loaded from drawables, whose frames follow the game state and the
 * last key number. bottondraw first places the sprites relative to the offset from setMoveXY.
 * Then, only when gametype is 2, it picks a frame for each sprite from state and key and paints
 * all three. Other game types, and unlisted state or key values, paint nothing.
 */
package net.ralnodor.myVP;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import net.ralnodor.casino.R;

class BottonShow {
	
	private Sprite key7;
	private Sprite key8;
	private Sprite key9;
	
	private int moveWidth = 0;
	private int moveHeight = 0;
	
	
	/**
	 * Any exception while decoding or building the sprites is caught here and not reported.
	 */
	public BottonShow(videoPokeView container){

		try {
			key7 = new Sprite(BitmapFactory.decodeResource(container.getResources(),
	                R.drawable.button_one),48,48);
			key8 = new Sprite(BitmapFactory.decodeResource(container.getResources(),
	                R.drawable.button_max),48,48);
			key9 = new Sprite(BitmapFactory.decodeResource(container.getResources(),
	                R.drawable.button_deal),54,54);
			
		} catch (Exception E) {
		}

	}

	void setMoveXY(int x, int y) {
		moveWidth = x;
		moveHeight = y;
	}

	void bottondraw(Canvas g, int gametype, int state, int no) {
		int tmpx,tmpy;
		int x, y;
		int gs = -10;

		x = moveWidth + 61;
		y = moveHeight + 172;
		switch (gametype) {
		case 0:
			break;
		case 1:
			break;

		case 2:
			// With gs at -10 the row sits 337 below moveHeight. The first two buttons are set 3
			// lower than the third, and the buttons are spaced 64 apart, e.g. moveWidth 0 gives x
			// 40, 104 and 168.
			tmpx = moveWidth + 40;
			tmpy = moveHeight + 340+3+4+gs;
			
			key7.setPosition(tmpx, tmpy+3);
			key8.setPosition(tmpx+64, tmpy+3);
			key9.setPosition(tmpx+128, tmpy+0);

			break;
		case 3:

			break;
		case 4:
			x = moveWidth + 61;
			y = moveHeight + 172;

			break;
		case 5:
			x = moveWidth + 61;
			y = moveHeight + 172;
			
			break;
		}
		
		
		// Placement above must run first, since each sprite is painted where it was last
		// positioned.
		if(gametype == 2){
			/* key frames depend on the game state and the pressed key */
			switch(state){
			
			// In state 1, key 0 sets every button to frame 1 and key 1 sets every button to frame
			// 0. Keys 2 and 3 leave the first two buttons at frame 1 and give the third frame 0 or
			// frame 2.
			case 1:
				switch(no){
				case 0:
					key7.setFrame(1);
					key8.setFrame(1);
					key9.setFrame(1);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
					
				case 1:
					key7.setFrame(0);
					key8.setFrame(0);
					key9.setFrame(0);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;

				case 2:
					key7.setFrame(1);
					key8.setFrame(1);
					key9.setFrame(0);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 3:
					key7.setFrame(1);
					key8.setFrame(1);
					key9.setFrame(2);

					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				// Key 9 in state 1 paints no buttons; it only changes the local x and y.
				case 9:
					x = moveWidth + 184;
					y = moveHeight + 224;
					break;
				}
				break;
			
			// In state 2, key 0 sets all three buttons to frame 1. For keys 1 to 9 exactly one
			// button gets frame 2: the first for keys 1, 4 and 7, the second for 2, 5 and 8, and
			// the third for 3, 6 and 9. The others take frame 0 or 1.
			case 2:
				switch(no){

				case 0:
					key7.setFrame(1);
					key8.setFrame(1);
					key9.setFrame(1);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 1:
					key7.setFrame(2);
					key8.setFrame(0);
					key9.setFrame(0);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 2: 
					key7.setFrame(0);
					key8.setFrame(2);
					key9.setFrame(0);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 3: 
					key7.setFrame(0);
					key8.setFrame(0);
					key9.setFrame(2);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 4 :
					key7.setFrame(2);
					key8.setFrame(1);
					key9.setFrame(0);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 5 : 
					key7.setFrame(0);
					key8.setFrame(2);
					key9.setFrame(0);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 6: 
					key7.setFrame(0);
					key8.setFrame(1);
					key9.setFrame(2);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 7: 
					key7.setFrame(2);
					key8.setFrame(0);
					key9.setFrame(1);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 8: 
					key7.setFrame(0);
					key8.setFrame(2);
					key9.setFrame(1);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				case 9: 
					key7.setFrame(0);
					key8.setFrame(0);
					key9.setFrame(2);
					
					key7.paint(g);
					key8.paint(g);
					key9.paint(g);
					break;
				}
				break;
			}
		}
	}
}

/*
 * Draws text with a bitmap font: a Sprite holds one glyph per frame, and charhash maps each
 * character code below 128 to its frame, which is the character's index in the table passed in.
 * Strings are drawn at a fixed pitch of one glyph width per character, either on the given canvas
 * or on one stored through a constructor or setCanvas().
 */
package net.ralnodor.mySlots;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class aFont {
	Sprite asprite;
	int[] charhash;
	Character c;
	int width;
	int height;
	int shift=0;//字間距
	Canvas canvas;
	aFont(Bitmap img, int w,int h, char[] table) {
		asprite = new Sprite(img,w,h);
		width = w;
		height= h;
		// Every code starts at -1, meaning no glyph; Character.hashCode() equals the char value,
		// so each table char must be below 128 or the store throws.
		charhash = new int[128];
		for (int i = 0; i < charhash.length;i++){
			charhash[i] = -1;
		}
		for (int t = 0; t < table.length; t++) {
            Character c = new Character(table[t]);
			// 則以一個一個char為轉出之hash code,值存在x位移之位移值
			this.charhash[c.hashCode()] = t;
		}
	}
	aFont(Canvas canvas, Bitmap img, int w,int h, char[] table) {
		this.canvas = canvas;
		this.asprite = new Sprite(img,w,h);
		this.width = w;
		this.height= h;
		this.charhash = new int[128];
		for (int i = 0; i < this.charhash.length;i++){
			charhash[i] = -1;
		}
		for (int t = 0; t < table.length; t++) {
            Character c = new Character(table[t]);
			// 則以一個一個char為轉出之hash code,值存在x位移之位移值
			this.charhash[c.hashCode()] = t;
		}
	}
	public void setCanvas(Canvas canvas){
		// A null argument is ignored, which keeps the earlier canvas.
		if(canvas!=null)
			this.canvas=canvas;
	}
	public void drawChar(char ch, int x, int y) {
		c = new Character(ch);
		int hashcode = c.hashCode();   // 轉為hash code
		if (ch != ' ') {
			asprite.setPosition(x, y);
			// a char the font lacks draws nothing but still takes its cell
			if (hashcode < charhash.length && charhash[hashcode] >= 0){
			asprite.setFrame(charhash[hashcode]); // 查表
			asprite.paint(this.canvas);	 
			}
		} else
			x = x + 2;
	}
	public void drawChar(Canvas canvas, char ch, int x, int y) {
		c = new Character(ch);
		int hashcode = c.hashCode();   // 轉為hash code
		if (ch != ' ') {
			asprite.setPosition(x, y);
			if (hashcode < charhash.length && charhash[hashcode] >= 0){
			asprite.setFrame(charhash[hashcode]); // 查表
			asprite.paint(canvas);	 
			}
		} else
			x = x + 2;
	}
	public void drawString(Canvas canvas,String text,int x,int  y){
		int stope = text.length() ;
		shift=0;
		// Example: with width 10, "AB" at x=5 draws A at 5 and B at 15; shift is 0, so it does not
		// move them.
		for (int i=0;i<stope;i++){
		c=text.charAt(i);
		drawChar(canvas,c ,x+i*this.width - shift, y);
		}
	}
	public void drawString(String text,int x,int  y){
		int stope = text.length() ;
		shift=0;
		for (int i=0;i<stope;i++){
		c=text.charAt(i);
		drawChar(c ,x+i*this.width - shift, y);
		}
	}
}

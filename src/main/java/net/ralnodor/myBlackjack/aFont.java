/*
 * Bitmap font that maps each character of chars to the frame of the same index in a Sprite cut
 * from image, and draws strings one fixed-width cell per character. The first constructor leaves
 * the canvas unset, so setCanvas must run before the canvas-less draw methods.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class aFont {

	Character c;

	Sprite asprite;
	int shift = 0;

	int width, height;

	int[] charhash;
	Canvas canvas;

	aFont(Bitmap image, int characterWidth, int characterHeight,char[] chars)
	{
		asprite = new Sprite(image, characterWidth, characterHeight);
		width = characterWidth;
		height = characterHeight;
		// The char value, which Character.hashCode returns, indexes this table; -1 marks no glyph,
		// a repeated char keeps its last index, and a char from 128 up throws
		// ArrayIndexOutOfBoundsException.
		charhash = new int[128];
		for (int a = 0; a < charhash.length; a++)
		{
			charhash[a] = -1;
		}

		for (int i = 0; i < chars.length; i++) {
			Character charObject = new Character(chars[i]);
			charhash[charObject.hashCode()] = i;
		}

	}

	
	aFont(Canvas canvas, Bitmap image, int characterWidth, int characterHeight,
			char[] chars) {
		this.canvas = canvas;
		asprite = new Sprite(image, characterWidth, characterHeight);
		width = characterWidth;
		height = characterHeight;
		charhash = new int[128];

		for (int b = 0; b < charhash.length; b++) {
			charhash[b] = -1;
		}

		for (int i = 0; i < chars.length; i++) {
			Character charObject = new Character(chars[i]);
			charhash[charObject.hashCode()] = i;
		}

	}

	/**
	 * A null canvas is ignored and the previous one kept.
	 */
	public void setCanvas(Canvas canvas) {
		if (canvas != null) {
			this.canvas = canvas;
		}
	}

	
	
	public void drawChar(char achar, int x, int y) {
		c = achar;
		int charhashCode = c.hashCode();

		// A space draws nothing yet still takes a cell in drawString.
		if (achar != ' ') {
			asprite.setPosition(x, y);
			if (charhashCode < charhash.length && charhash[charhashCode] >= 0) {
				// A char that is not in chars has no glyph and draws nothing.
				asprite.setFrame(charhash[charhashCode]);
				asprite.paint(canvas);
			}
		}
		else
		{
			x=(x+2);
		}
	}

	public void drawChar(Canvas canvas, char achar, int x, int y) {
		c = achar;
		int charhashCode = c.hashCode();

		if (achar != ' ') {
			asprite.setPosition(x, y);
			if (charhashCode < charhash.length && charhash[charhashCode] >= 0) {
				asprite.setFrame(charhash[charhashCode]);
				asprite.paint(canvas);
			}
		} else {
			x = (x + 2);
		}

	}

	/**
	 * Char i goes at x + i * width, e.g. width 10 and x 5 put "AB" at 5 and 15; shift is reset to
	 * 0, so it adds no offset.
	 */
	public void drawString(Canvas canvas, String str, int x, int y) {
		int l = str.length();
		shift=0;
		for (int i = 0; i < l; i++) {
			drawChar(canvas, str.charAt(i), x + (i * width)-shift, y);
		}

	}

	public void drawString(String str, int x, int y) {
		int l = str.length();
		shift=0;
		for (int i = 0; i < l; i++) {
			drawChar(str.charAt(i), x + (i * width)-shift, y);
		}

	}

}

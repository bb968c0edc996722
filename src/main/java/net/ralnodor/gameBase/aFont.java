/*
 * Draws text with a bitmap font. A Sprite cuts the sheet into glyph frames, and charhash maps each
 * character code below 128 to its frame index. Each character of a string is drawn in a
 * fixed-width cell, so character a lands at x plus width times a.
 */
package net.ralnodor.gameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class aFont {

	Sprite asprite;
	int width;
	int height;

	Character c;
	/**
	 * Indexed by character code; -1 marks characters the font lacks.
	 */
	int[] charhash;
	int shift = 0;
	Canvas canvas;

	/**
	 * This constructor leaves canvas null, so setCanvas must be called before the drawChar and
	 * drawString overloads that take no canvas.
	 */
	public aFont(Bitmap bitmap, int width, int height, char[] chars) {
		asprite = new Sprite(bitmap, width, height);
		this.width = width;
		this.height = height;
		charhash = new int[128];
		int a;
		for (a = 0; a < charhash.length; a++) {
			charhash[a] = -1;
		}
		for (a = 0; a < chars.length; a++) {
			Character c = new Character(chars[a]);
			// Character.hashCode is the char value, so each char in chars must be below 128 or
			// this store throws; a repeated char keeps its last index.
			charhash[c.hashCode()] = a;
		}
	}

	aFont(Canvas canvas, Bitmap bitmap, int width, int height, char[] chars) {
		this.canvas = canvas;
		asprite = new Sprite(bitmap, width, height);
		this.width = width;
		this.height = height;
		charhash = new int[128];
		int a;
		for (a = 0; a < charhash.length; a++) {
			charhash[a] = -1;
		}
		for (a = 0; a < chars.length; a++) {
			Character c = new Character(chars[a]);
			charhash[c.hashCode()] = a;
		}
	}

	public void setCanvas(Canvas canvas) {
		// Null is ignored, keeping the previous canvas.
		if (canvas != null)
			this.canvas = canvas;
	}

	public void drawChar(char ch, int x, int y) {
		c = new Character(ch);
		int hashcode = c.hashCode();
		if (ch != ' ') {
			asprite.setPosition(x, y);
			// a char the font lacks draws nothing but still takes its cell
			if (hashcode < charhash.length && charhash[hashcode] >= 0) {
				asprite.setFrame(charhash[hashcode]);
				asprite.paint(canvas);
			}
		} else {
			
			x += 2;
		}
	}

	public void drawChar(Canvas canvas, char ch, int x, int y) {
		c = new Character(ch);
		int hashcode = c.hashCode();
		if (ch != ' ') {
			asprite.setPosition(x, y);
			if (hashcode < charhash.length && charhash[hashcode] >= 0) {
				asprite.setFrame(charhash[hashcode]);
				asprite.paint(canvas);
			}
		} else {
			x += 2;
		}
	}

	public void drawString(Canvas canvas, String str, int x, int y) {
		int length = str.length();
		shift = 0;

		for (int a = 0; a < length; a++) {
			// With width 10, drawString(canvas, "AB", 5, 0) draws A at 5 and B at 15; shift stays
			// 0, so it moves no cell.
			drawChar(canvas, str.charAt(a), (width * a) + x - shift, y);
		}
	}

	public void drawString(String str, int x, int y) {
		int length = str.length();
		shift = 0;

		for (int a = 0; a < length; a++) {
			drawChar(str.charAt(a), (width * a) + x - shift, y);
		}
	}
}

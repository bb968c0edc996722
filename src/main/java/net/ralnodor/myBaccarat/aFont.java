/*
 * Draws text from a bitmap sheet by mapping each character to a frame of a Sprite and painting the
 * glyphs at fixed-width steps. The constructors build a 128-entry table from character code to
 * frame index. drawString walks the string and calls drawChar for each character, on either a
 * passed canvas or the one stored by the constructor or by setCanvas.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class aFont {
  Sprite asprite;
  int[] charhash;
  Character c;
  int width, height;
  Canvas canvas;
  int shift=0;

  aFont(Bitmap img, int mywidth, int myheight, char[] charlist) {
    asprite = new Sprite(img, mywidth, myheight);
    width=mywidth;
    height=myheight;
    charhash = new int[128];
    for (int i=0; i<charhash.length; i++) {
      // -1 marks a character with no glyph.
      charhash[i]=-1;
    }
    for (int i=0; i<charlist.length; i++) {
      Character c = new Character(charlist[i]);
      // Character.hashCode is the char value, so '2' (50) gets frame 0 and '9' (57) gets frame 7;
      // a code of 128 or more would overflow the table.
      charhash[c.hashCode()]=i;
    }
  }

  aFont(Canvas sdcan,Bitmap img, int mywidth, int myheight, char[] charlist) {
    canvas=sdcan;
    asprite = new Sprite(img, mywidth, myheight);
    width=mywidth;
    height=myheight;
    charhash = new int[128];
    for (int i=0; i<charhash.length; i++) {
      charhash[i]=-1;
    }
    for (int i=0; i<charlist.length; i++) {
      Character c = new Character(charlist[i]);
      charhash[c.hashCode()]=i;
    }
  }

  public void setCanvas(Canvas Canvas){
  	if(Canvas!=null) {
  	  canvas=Canvas;
  	}

  }

  public void drawChar(char cc, int x, int y) {
    c=cc;
    int hashcode = c.hashCode();
    if (cc!=' ') {
      asprite.setPosition(x, y);
      // Spaces and unmapped characters draw nothing but still take up a cell in drawString.
      if (hashcode<charhash.length && charhash[hashcode]>=0) {
        asprite.setFrame(charhash[hashcode]);
        asprite.paint(canvas);
      }
    }
    else {
      int nextX = x + 2;
    }
  }

  public void drawChar(Canvas Canvas,char cc, int x, int y) {
    c=cc;
    int hashcode = c.hashCode();
    if (cc!=' ') {
      asprite.setPosition(x, y);
      if (hashcode<charhash.length && charhash[hashcode]>=0) {
        asprite.setFrame(charhash[hashcode]);
        asprite.paint(Canvas);
      }
    }
    else {
      int nextX = x + 2;
    }
  }

  public void drawString(Canvas Canvas,String s, int x, int y){
   int length= s.length();
   shift=0;
   for (int i=0 ;i<length ;i++ ){
    // Glyph i starts at x + width*i; with width 20 and x 2, "89" draws frame 6 at 2 and frame 7 at
    // 22.
    drawChar(Canvas,s.charAt(i),(width*i)+x-shift,y);
   }
  } 

  public void drawString(String s, int x, int y){
   int length= s.length();
   shift=0;
   for (int i=0 ;i<length ;i++ ){
    drawChar(s.charAt(i),(width*i)+x-shift,y);
   }
  }
 
}

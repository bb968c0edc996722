package net.ralnodor.myBaccarat;

import android.graphics.Canvas;

/**
 *  Base class for the game's sprites.
 */
abstract class ABsprite {

	abstract void setPosition(int x, int y);

	abstract void setFrame(int frameNo);

	abstract void paint(Canvas g);

	abstract void doMove();

	abstract void doDraw(Canvas g);
}

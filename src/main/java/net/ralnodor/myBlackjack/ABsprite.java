/*
 * Abstract base for drawable sprites that hold a bounding box (x, y, width, height), alive and hit
 * flags and a tick counter. Subclasses supply drawing, movement, positioning and frame selection,
 * and this class supplies a rectangle overlap test between two sprites.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Canvas;

abstract class  ABsprite {
	 protected int width;
	    protected int height;
	    protected int x;
	    protected int y;

	    protected boolean isAlive = true;
	    protected boolean isHit = false;

	    protected int tickCount = 0;

	    /*************************************************************
	     * 绘图
	     */
	    abstract void doDraw(Canvas canvas);

	    abstract void doMove();

	    abstract void setPosition(int _x, int _y);

	    abstract void setFrame(int frameNO);

	    void setX(int _x) {
	        x = _x;
	    }

	    int getX() {
	        return x;
	    }

	    void setY(int _y) {
	        y = _y;
	    }

	    int getY() {
	        return y;
	    }

	    int getWidth() {
	        return width;
	    }

	    int getHeight() {
	        return height;
	    }

	    void setAlive(boolean _isAlive) {
	        isAlive = _isAlive;
	    }

	    boolean isAlive() {
	        return isAlive;
	    }

	    void setHit(boolean _isHit) {
	        isHit = _isHit;
	        // Each change of the hit flag restarts tickCount from zero, whatever the new value is.
	        tickCount = 0;
	    }

	    boolean isHit() {
	        return isHit;
	    }

	    boolean isOverlaps(ABsprite sprite) {
	        // Each axis is tested with inclusive edges: the other box either starts at or before
	        // this one and reaches its start, or it starts inside this one's span. With this.x=10,
	        // width 5 and sprite x=3, width 7, 3<=10 and 10>=10, so touching edges count as
	        // overlap.
	        return
	                (((sprite.getX() <= this.x)
	                && (sprite.getX() + sprite.getWidth()) >= this.x)
	                ||
	                ((sprite.getX() >= this.x)
	                && (sprite.getX() <= this.x + this.width)))
	                &&
	                (((sprite.getY() <= this.y)
	                && (sprite.getY() + sprite.getHeight()) >= this.y)
	                ||
	                ((sprite.getY() >= this.y)
	                && (sprite.getY() <= this.y + this.height)));
	    }

	    abstract void paint(Canvas canvas);
}

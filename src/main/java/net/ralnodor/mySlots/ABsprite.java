/*
 * Abstract sprite base that holds an integer position, a size, alive and hit flags and a tick
 * counter, and leaves positioning, frame choice, painting and movement to subclasses. isOverlaps
 * compares two axis-aligned boxes, reading the other sprite through its getters and this one
 * through its own fields.
 */
package net.ralnodor.mySlots;

import android.graphics.Canvas;

/**
 *  Base class for the game's sprites.
 */
abstract  class ABsprite
{	
	protected int x, y,width, height;
	protected boolean isAlive = true;	
	protected boolean isHit = false;	
	/**
	 * Reset to zero whenever the hit flag is set or cleared through setHit.
	 */
	protected int tickCount = 0;

	

	ABsprite() {
		super();
	}

	void setX(int x)
    {
        this.x = x;
    }

	int getX()
    {
        return x;
    }

    void setY(int y)
    {
        this.y = y;
    }

    int getY()
    {
        return y;
    }

	int getWidth()
    {
        return width;
    }

	int getHeight()
    {
        return height;
    }

    void setAlive(boolean isAlive)
    {
        this.isAlive = isAlive;
    }

	boolean isAlive()
    {
        return isAlive;
    }
	
	void setHit(boolean isHit)
    {
        this.isHit = isHit;
        tickCount = 0;
    }

	boolean isHit()
    {
        return isHit;
    }

	abstract void setPosition(int x,int y);
	
	abstract void setFrame(int frameNo);
	
    abstract void paint(android.graphics.Canvas g);
    
    abstract void doMove();
    
	abstract void doDraw(Canvas g);

	// True when the bounding boxes of both sprites touch or intersect
	boolean isOverlaps(net.ralnodor.mySlots.ABsprite otherSprite) {
		// An axis passes if the other box starts at or before this edge and reaches it, or starts
		// inside this box; with x=10 and width=5, another box at x=15 passes because 15 <= 10+5,
		// so touching edges count as overlap.
		return (otherSprite.getX() <= x 
				&& otherSprite.getX()+otherSprite.getWidth() >= x ||
				otherSprite.getX() >= x 
				&& otherSprite.getX() <= x + width ) &&
				(otherSprite.getY() <= y
				&& otherSprite.getY()+otherSprite.getHeight() >= y ||
				otherSprite.getY() >= y 
				&& otherSprite.getY() <= y + height );
		
	}

	
}

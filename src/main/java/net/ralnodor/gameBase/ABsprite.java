package net.ralnodor.gameBase;

import android.graphics.Canvas;

/**
 * Base for sprites, holding position, size and the alive and hit flags.
 */
abstract class ABsprite {

	protected int x, y; // the position
	protected int width, height; // the screen width and height of this sprite

	protected boolean isAlive = true;
	protected boolean isHit = false;
	protected int tickCount = 0;

	void setX(int x) {
		this.x = x;
	}

	int getX() {
		return x;
	}

	void setY(int y) {
		this.y = y;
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

	void setAlive(boolean isAlive) {
		this.isAlive = isAlive;
	}

	boolean isAlive() {
		return isAlive;
	}

	/**
	 * Setting the hit state restarts tickCount, so hit timing counts from this call.
	 */
	void setHit(boolean isHit) {
		this.isHit = isHit;
		this.tickCount = 0;
	}

	boolean isHit() {
		return isHit;
	}

	/**
	 * detect if this sprite overlaps with another sprite
	 * 
	 * @param otherSprite
	 *            the sprite to check
	 * @return true if two sprites overlap each other
	 */
	boolean isOverlaps(ABsprite otherSprite) {
		// Edges are inclusive, so sprites that only touch count as overlapping. For example, x=0
		// with width 10 overlaps another sprite at x=10.
		boolean xOverlaps = ((otherSprite.getX() <= x) && (otherSprite.getX()
				+ otherSprite.getWidth() >= x))
				|| ((otherSprite.getX() >= x) && (otherSprite.getX() <= x
						+ width));
		boolean yOverlaps = ((otherSprite.getY() <= y) && (otherSprite.getY()
				+ otherSprite.getHeight() >= y))
				|| ((otherSprite.getY() >= y) && (otherSprite.getY() <= y
						+ height));

		// Both axes must overlap.
		return xOverlaps && yOverlaps;
	}

	abstract void doDraw(Canvas canvas);

	abstract void doMove();

	/**
	 * Paints the sprite on the viewing area.
	 * 
	 * @param canvas
	 *            the canvas to draw on
	 */
	abstract void paint(Canvas canvas);

	/**
	 * Points the current image of the sprite at the specified frame.
	 * 
	 * @param frame
	 *            the new current frame
	 */
	abstract void setFrame(int frame);

	/**
	 * Sets the sprite to the specified location.
	 * 
	 * @param x
	 *            the new x coordinate
	 * @param y
	 *            the new y coordinate
	 */
	abstract void setPosition(int x, int y);
}

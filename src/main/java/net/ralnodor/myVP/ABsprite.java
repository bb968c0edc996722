/*
 * Abstract base for on-screen sprites. It keeps a position, size, alive and hit flags and a tick
 * counter, and leaves painting, framing, movement and placement to subclasses. It also supplies a
 * bounding-box test that checks whether this sprite's rectangle overlaps another's.
 */
package net.ralnodor.myVP;

import android.graphics.Canvas;

abstract class ABsprite {

	protected boolean isAlive = true;
	protected boolean isHit = false;

	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected int tickCount = 0;

	void setX(int x) {
		this.x = x;

	}

	int getX() {
		return this.x;
	}

	void setY(int y) {
		this.y = y;

	}

	int getY() {
		return this.y;
	}

	int getWidth() {
		return this.width;
	}

	int getHeight() {
		return this.height;
	}

	void setAlive(boolean isAlive) {
		this.isAlive = isAlive;
	}

	boolean isAlive() {
		return isAlive;
	}

	/**
	 * Setting the hit flag either way also restarts tickCount at zero.
	 */
	void setHit(boolean isHit) {
		this.isHit = isHit;
		tickCount = 0;

	}

	boolean isHit() {
		return isHit;
	}

	abstract void paint(Canvas g);

	abstract void setFrame(int keyState);

	/**
	 * Edges count as touching. On each axis the test passes when the other start lies inside this
	 * span, or this start lies inside the other span, so boxes at x 0 width 10 and x 10 width 5
	 * overlap.
	 */
	boolean isOverlaps(ABsprite otherSprite) {
		if (((otherSprite.getX() <= this.x && otherSprite.getX()
				+ otherSprite.getWidth() >= this.x) || (otherSprite.getX() >= this.x && otherSprite
				.getX() <= this.x + this.width))
				&& ((otherSprite.getY() <= this.y && otherSprite.getY()
						+ otherSprite.getHeight() >= this.y) || (otherSprite
						.getY() >= this.y && otherSprite.getY() <= this.y
						+ this.height))) {

			return true;
		} else {
			return false;
		}
	}

	abstract void doDraw(Canvas g);

	abstract void doMove();

	abstract void setPosition(int i, int ny);

}

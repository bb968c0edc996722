/*
 * Reel sprite over the shared fruit image. While spinningFreely is set, it steps one frame forward
 * on every mypaint call, and trace clears that flag once the shown frame equals the stop number.
 * drawX and drawY hold a home position that reSetpostion restores.
 */
package net.ralnodor.mySlots;

import android.graphics.Canvas;

/**
 * A reel that cycles through the fruit frames while spinning.
 */
class Reel extends Sprite {
    final static int WIDTH = 29;
    final static int HEIGHT = 43;

    private final Slots3Reel s3reel;

    /**
     * Holds -1 until setStopNo is called.
     */
    private int stopNo = -1;
    private boolean stopF = false;
    private int drawX, drawY;
    private boolean spinningFreely;

    Reel(Slots3Reel itsGame) {
        // Every reel shares the static Slots3Reel.fruitImage.
        super(Slots3Reel.fruitImage, 64, 78);
        this.s3reel = itsGame;
    }

    void setspinningFreely(boolean spinningFreely) {
        this.spinningFreely = spinningFreely;
    }

    boolean getspinningFreely() {
        return spinningFreely;
    }

    void setDrawX(int drawX) {
        this.drawX = drawX;
    }

    int getDrawX() {
        return drawX;
    }

    void setDrawY(int drawY) {
        this.drawY = drawY;
    }

    int getDrawY() {
        return drawY;
    }

    void reSetpostion() {
        setPosition(getDrawX(), getDrawY());
    }

    void setStopNo(int stopNo) {
        this.stopNo = stopNo;
    }

    void setStopFrameNo(int stopFrameNo) {
        setFrame(stopFrameNo);
    }

    /**
     * Call this after each frame step; on a match the reel stops advancing in mypaint and stays on
     * the stop frame.
     */
    void trace() {
        if (stopNo == getFrame()) {
            spinningFreely = false;
        }
    }

    void mypaint(Canvas g) {
        if (spinningFreely) {
            nextFrame();
        }
        paint(g);
    }

    void prevFrame() {
        int m_number = getFrame();
        int m_size = getSize();
        int m_tmp = 0;
        // Wraps backward: frame 0 goes to the last frame, size - 1.
        if (m_number - 1 < 0) m_tmp = m_size - 1;
        else m_tmp = m_number - 1;

        setFrame(m_tmp);
    }

    /**
     * Wraps forward to 0 past the last frame: with 6 frames, frame 5 goes to 0.
     */
    void nextFrame() {
        int m_number = getFrame();
        int m_size = getSize();
        int m_tmp = 0;
        if (m_number + 1 > m_size - 1) m_tmp = 0;
        else m_tmp = m_number + 1;

        setFrame(m_tmp);
    }
}

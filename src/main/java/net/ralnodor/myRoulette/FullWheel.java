/*
 * Animates a 37-pocket roulette spin on a canvas: a centred wheel, a ball, and a fade once the
 * ball settles. setSpin starts a run at a given step, stopwheelDraw records the result, and the
 * caller then invokes spinning once per frame. The step counter index advances on every second
 * call, and at step 72 the run ends and its state resets. Up to step 45 the caller places the ball
 * through ballDraw; after that wheelDraw puts the ball in the result's pocket and fades the shared
 * paint. setWH caches the image sizes used for centring, and setMain supplies the object that
 * plays the spin sound.
 */
package net.ralnodor.myRoulette;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class FullWheel extends Wheel {
    private Bitmap wheelImage, ballImage, wheel_bgImage;
    private boolean sound, show_NF;
    public Roulette app;
    private int moveWidth = 0, moveHeight = 0, tmpx = 103, tmpy = 108, moveX, moveY;
    private int myRandom = 0, index, screenWidth = 0, screenHeight = 0, picIndex; // current animation index
    private boolean spinState;
    private Paint m_Paint = new Paint(); // for fade Paint

    private int wh0_width = 0, wh0_height = 0, wh1_width = 0, wh1_height = 0;
    /**
     * Steps up to this value belong to ballDraw and later ones to the resting ball in wheelDraw,
     * so only one of them draws the ball at a time.
     */
    private int my_stop_index = 45; // index after which the ball rests on the number
    private int soundPos00 = 25;
    private int soundPos0 = 27;
    private int soundPos1 = 29;
    private int soundPos2 = 31;
    private int soundPos3 = 33;
    private int soundPos4 = 35;
    private int soundPos5 = 37;
    private int soundPos6 = 39;
    private int soundPos7 = 41;
    private int Eroulette = 37; // European roulette

    /**
     * Degrees per radian, about 57.3; dividing an angle in degrees by it gives radians.
     */
    private double radians = (180 / Math.PI); // used to calculate the ball
    // location

    boolean on_0 = false, on_1 = false, on_2 = false;

    FullWheel(rouletteView view) {
        try {
            ballImage = view.getIntImg(10);
            wheelImage = view.getIntImg(3);
            wheel_bgImage = view.getIntImg(2);
        } catch (Exception ex) {
            System.out.println("LLW:Get Image File Failed");
            ex.printStackTrace();
        }

    }
    public void setMain(Roulette m_app){
        app = m_app;
    }


    public void setWH(int x, int y) {
        screenWidth = x;
        screenHeight = y;

        wh0_height = wheel_bgImage.getHeight();
        wh0_width = wheel_bgImage.getWidth();
        wh1_height = wheelImage.getHeight();
        wh1_width = wheelImage.getWidth();
    }

    public void setMoveXY(int x, int y) {
        moveX = x;
        moveY = y;

    }

    void wheelDraw(Canvas g, boolean show_NF) {
        double m_NoAngle, m_sin, m_cos;
        // Computed in integer arithmetic before it becomes a double: pocket position 10 gives 3600
        // / 37 = 97, plus the 95-degree offset, which makes 192 degrees.
        m_NoAngle = covertNo(myRandom) * 360 / Eroulette + 95;
        g.drawBitmap(wheelImage, (screenWidth - wh1_width) / 2, (screenHeight - wh1_height) / 2, m_Paint);

        if (index > my_stop_index) {
            m_sin = (-Math.sin(m_NoAngle / radians));
            m_cos = (-Math.cos(m_NoAngle / radians));
            // The resting ball is drawn 90 pixels from the canvas centre, with both the cosine and
            // the sine offsets negated.
            g.drawBitmap(ballImage, (float) (m_cos * 90 + (screenWidth - ballImage.getWidth()) / 2),
                    (float) (m_sin * 90 + (screenHeight - ballImage.getHeight()) / 2), m_Paint);

            // Set after drawing, so the lower alpha applies from the next draw on and to
            // everything painted with m_Paint, wheel included: step 46 gives 246 and step 72 gives
            // 255 - 27 * 9 = 12.
            m_Paint.setAlpha(255 - (index - my_stop_index) * 9);
        }
        if (onRunning) {

        }
    }

    void wheelDraw_bg(Canvas g) {
        g.drawBitmap(wheel_bgImage, (screenWidth - wh0_width) / 2, (screenHeight - wh0_height) / 2, m_Paint);
    }

    void spinning(Canvas g) {
        if (onRunning) {
            // Every other call only redraws and the remaining calls advance index, so a run from
            // step 0 to 72 takes 144 calls.
            if (show_NF) {
                wheelDraw(g, true);
                show_NF = false;
            } else {
                index++;
                // The modulo keeps the sequent lookup within the 37 pockets for non-negative sums.
                picIndex = getNumber((myRandom + index) % Eroulette);
                wheelDraw(g, false);
                show_NF = true;
            }
            // index stays at 33 for two calls; the on_1 guard in SpinSound keeps the sound to one
            // play per run.
            if (index == soundPos3) {
                SpinSound();
            }

            if (index == 72) {
                spinState = false;
            }
            // Resets what the next run depends on: the step, full alpha on the paint, and on_1 so
            // the sound can play again.
            if (index == 72) {
                onRunning = false;
                picIndex = 0;
                index = 0;
                m_Paint.setAlpha(255);
                on_1 = false;
            }
        }
    }

    /**
     * Only records the result and draws nothing; wheelDraw later reads myRandom as a wheel number
     * to find its pocket.
     */
    void stopwheelDraw(Canvas g, int number) {
        picIndex = number;
        myRandom = number;

    }

    void ballDraw(Canvas g, double m_x, double m_y) {
        if (index <= my_stop_index)
            g.drawBitmap(ballImage, (float) ((screenWidth - ballImage.getWidth()) / 2 + m_x),
                    (float) ((screenHeight - ballImage.getHeight()) / 2 + m_y), m_Paint);
    }

    int getIndex() {
        return index;
    }

    int getStopIndex() {
        return my_stop_index;
    }

    int get_Hbg() {
        return wh0_height;
    }

    int get_Wbg() {
        return wh0_width;
    }

    boolean getonRunning() {
        return onRunning;
    }

    boolean getspinState() {
        return spinState;
    }

    void setSpin(boolean onRunning, int myIndex) {
        this.onRunning = onRunning;
        spinState = onRunning;
        index = myIndex;
    }

    /**
     * number must be 0 to 36, since it indexes sequent directly.
     */
    int getNumber(int number) {

        return sequent[number];
    }

    /**
     * Returns the number's position in the wheel order held in sequent, or -1 if the number is not
     * there.
     */
    int covertNo(int no) {
        int val_x;
        val_x = -1;
        for (int i = 0; i < Eroulette; i++) // European wheel
        {
            if (no == sequent[i]) {
                val_x = i;
                break;
            }
        }
        return val_x;

    }

    void setSound(boolean sound) {
    }

    void SpinSound()
    {
        // If plays1 throws, including when setMain was never called, the exception is swallowed
        // and on_1 stays false, so a later call tries again.
        if (! on_1) {
            try {
                app.plays1();
                on_1 = true;
            } catch (Exception ex) {
            }
        }
    }
}

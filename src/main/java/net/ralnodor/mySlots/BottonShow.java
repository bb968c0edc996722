/*
 * Paints three button sprites, loaded from drawable resources, in a row near the bottom of the
 * game area. setMoveXY stores the offset that is added to every button position, and until it is
 * called that offset is zero. bottondraw draws only when gameType is 2: it picks one frame per
 * button from the action state and the key code, then paints all three. Any other combination
 * leaves the buttons undrawn.
 */
package net.ralnodor.mySlots;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import net.ralnodor.casino.R;

/**
 *   Draws the bet-one, bet-max and deal buttons.
 */
class BottonShow {

    /**
     * Offset added to every button coordinate; it stays 0 until setMoveXY is called.
     */
    private int moveWidth = 0;
    private int moveHeight = 0;
    /**
     * key7, key8 and key9 hold the sprites built from the one, max and deal images, in that order.
     */
    private Sprite key7;
    private Sprite key8;
    private Sprite key9;

    public BottonShow(SlotsView View) {

        // A failure while decoding or building a sprite is caught and ignored, so any sprite not
        // yet assigned stays null.
        try {

            Bitmap one = BitmapFactory.decodeResource(View.getResources(), R.drawable.button_one);
            Bitmap max = BitmapFactory.decodeResource(View.getResources(), R.drawable.button_max);
            Bitmap deal = BitmapFactory.decodeResource(View.getResources(), R.drawable.button_deal);

            key7 = new Sprite(one, 48, 48);
            key8 = new Sprite(max, 48, 48);
            // The deal sprite is built with 54 where the other two get 48.
            key9 = new Sprite(deal, 54, 54);

        } catch (Exception e) {
        }

    }

    /**
     * Only stores the offset; the buttons move on the next bottondraw call.
     */
    void setMoveXY(int moveWidth, int moveHeight) {

        this.moveWidth = moveWidth;
        this.moveHeight = moveHeight;
    }

    // Each button's frame is chosen by the action state and the pressed key
    void bottondraw(Canvas g, int gameType, int actStat, int key) {

        int rulesX = moveWidth + 61;
        int rulesY = moveHeight + 172;

        // Game types other than 2 paint no buttons.
        switch (gameType) {
            case 2:
                // Buttons sit 64 pixels apart at x offsets 40, 104 and 168. The first two are at y
                // offset 338 (340 + 1 - 6 + 3), and the deal button sits 3 pixels higher at 335.
                key7.setPosition(moveWidth + 40, moveHeight + 340 + 1 - 6 + 3);
                key8.setPosition(moveWidth + 104, moveHeight + 340 + 1 - 6 + 3);
                key9.setPosition(moveWidth + 168, moveHeight + 340 + 1 - 6);

                // Only action states 1 and 2 are handled; any other value paints nothing.
                switch (actStat) {
                    case 1:
                        // In state 1, key 0 gives frames 1,1,1, key 1 gives 0,0,0, key 2 gives
                        // 1,1,0 and key 3 gives 1,1,2; key 9 and any other key paint nothing.
                        switch (key) {
                            case 0:
                                key7.setFrame(1);
                                key8.setFrame(1);
                                key9.setFrame(1);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            // Key 1 shows every button in frame 0.
                            case 1:
                                key7.setFrame(0);
                                key8.setFrame(0);
                                key9.setFrame(0);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 2:
                                key7.setFrame(1);
                                key8.setFrame(1);
                                key9.setFrame(0);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 3:
                                key7.setFrame(1);
                                key8.setFrame(1);
                                key9.setFrame(2);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            // Key 9 paints no button in this state.
                            case 9:
                                rulesX = moveWidth + 184;
                                rulesY = moveHeight + 224;
                                break;

                        }
                        break;
                    case 2:
                        // In state 2, keys 1 to 3 put frame 2 on the one, max or deal button
                        // respectively and frame 0 on the others. Keys 4, 6, 7 and 8 also put
                        // frame 1 on another button, so key 6 gives 0,1,2. Key 5 repeats key 2 and
                        // key 9 repeats key 3.
                        switch (key) {
                            // Key 0 matches state 1's key 0, with all buttons in frame 1.
                            case 0:
                                key7.setFrame(1);
                                key8.setFrame(1);
                                key9.setFrame(1);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 1:
                                key7.setFrame(2);
                                key8.setFrame(0);
                                key9.setFrame(0);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 2:
                                key7.setFrame(0);
                                key8.setFrame(2);
                                key9.setFrame(0);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);
                                break;

                            case 3:
                                key7.setFrame(0);
                                key8.setFrame(0);
                                key9.setFrame(2);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 4:
                                key7.setFrame(2);
                                key8.setFrame(1);
                                key9.setFrame(0);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 5:
                                key7.setFrame(0);
                                key8.setFrame(2);
                                key9.setFrame(0);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 6:
                                key7.setFrame(0);
                                key8.setFrame(1);
                                key9.setFrame(2);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 7:
                                key7.setFrame(2);
                                key8.setFrame(0);
                                key9.setFrame(1);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 8:
                                key7.setFrame(0);
                                key8.setFrame(2);
                                key9.setFrame(1);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                            case 9:
                                key7.setFrame(0);
                                key8.setFrame(0);
                                key9.setFrame(2);
                                key7.paint(g);
                                key8.paint(g);
                                key9.paint(g);

                                break;

                        }
                        break;

                }
                break;
            case 4:
                rulesX = moveWidth + 61;
                rulesY = moveHeight + 172;
                break;
            case 5:
                rulesX = moveWidth + 61;
                rulesY = moveHeight + 172;
                break;

        }


    }


}

/*
 * Keeps the player's stakes on three betting areas and draws them, along with the bottom chip bar
 * and the chip selection menu. Each area's total is held in the inherited myBet array and copied
 * into the BetLabel with the same index, so each method here that changes a total also calls
 * setValue on the matching label. Area selection counts from 1: areaSelcect 1 to 3 addresses
 * myBet[areaSelcect - 1], while 0 is a separate control handled together with area0 and answered
 * with a result code. Labels get their positions only in setXY, and the bar and menu are laid out
 * from the screen size passed to setWH.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import net.ralnodor.casino.R;

class BaccaratBet extends Bet {
    /**
     * Per-area cap, checked only by addBet(); with 95 already on an area, a chip worth 10 would
     * make 105 and is refused.
     */
    private static int MAXBET = 100;
    /**
     * Picks which label showBetResult marks as the winner: 0, 1 or 2; any other value draws
     * nothing there.
     */
    private short m_winStatus = 0;
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Width and height last given to setXY; chipdraw places its small marker from this height.
     */
    private int m_tmpX0 = 0;
    private int m_tmpY0 = 0;
    /**
     * One label per area: label i shows myBet[i], which is area areaSelcect = i + 1.
     */
    BetLabel[] betLabel = new BetLabel[3];
    private String msg = "";
    /**
     * Seven chip images, lined up with the first seven entries of chipName and indexed by
     * eachBetSelcect in the bar.
     */
    Bitmap[] moneyImage = new Bitmap[7];
    /**
     * Menu rows in order: seven chip values, then the two action rows at index 7 and 8, which the
     * menu draws with the undo and erase icons.
     */
    private String[] chipName = {"$1", "$5", "$10", "$25", "$50", "$100", "$500", "Reduce", "Remove"};
    private Paint m_betPaint = new Paint();
    private Paint m_chipPaint = new Paint();
    private Paint m_bluePaint = new Paint();
    private Paint m_arcPaint = new Paint();
    /**
     * Row height and font size of newChipSelectMenuDraw; its text is drawn at half this size.
     */
    public int selectSize = 28;
    /**
     * Height of the strip along the bottom of the screen in which chipdraw centres its images.
     */
    public int barHeight = 30;
    boolean showSoundIcon = true;
    private RectF marcRect;
    public Bitmap speakOn, speakOff , selectIt;
    Bitmap chicklay;


    /**
     * Loads the speaker and chip bitmaps and takes the remaining icons from the view, then creates
     * the three labels and resets them to zero and cleared.
     */
    public BaccaratBet(baccaratView view) {
        m_chipPaint.setARGB(255, 255, 255, 255);
        m_bluePaint.setARGB(255, 0, 147, 147);
        m_arcPaint.setARGB(255, 255, 255, 255);
        m_betPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
        marcRect = new RectF(0, 0, 0, 0);
        speakOn = BitmapFactory.decodeResource(view.getResources(), R.drawable.speak_on);
        speakOff = BitmapFactory.decodeResource(view.getResources(), R.drawable.speak_off);
        iconImageIn = view.getIntImg(8);
        selectIt = view.getMenuIntImg(24);
        undoImg = view.getMenuIntImg(3);
        eraseImg = view.getMenuIntImg(32);
        chicklay = view.getMenuIntImg(31);
        moneyImage[0] = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip0);
        moneyImage[1] = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip1);
        moneyImage[2] = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip2);
        moneyImage[3] = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip3);
        moneyImage[4] = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip4);
        moneyImage[5] = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip5);
        moneyImage[6] = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip6);
        betLabel[0] = new BetLabel(view);
        betLabel[1] = new BetLabel(view);
        betLabel[2] = new BetLabel(view);
        doSettingBetLabel();
    }

    void setWH(int x, int y) {
        screenWidth = x;
        screenHeight = y;
    }

    /**
     * Stores the area origin and size, then lays the labels out on the vertical line w / 2,
     * stacked upward from area 1 to area 3. With h = 400 the base is 192, so label 0 sits at y
     * 237, label 1 at 187 and label 2 at 142.
     */
    void setXY(int x, int y, int w, int h) {
        m_tmpX = x;
        m_tmpY = y;
        m_tmpX0 = w;
        m_tmpY0 = h;
        int mgap = 50;
        int m_ybase = h / 2 - 8;
        int m_xbase = w / 2;
        setBetPos(x, y, w, h);
        betLabel[0].setPostion(m_xbase, m_ybase + mgap - 5);
        betLabel[1].setPostion(m_xbase, m_ybase - 5);
        betLabel[2].setPostion(m_xbase, m_ybase - mgap);
    }

    /**
     * Gives each label alignment 1, a zero value and the cleared flag; showMyBet later recomputes
     * the flag from the value.
     */
    void doSettingBetLabel() {
        betLabel[0].setalign(1);
        betLabel[0].setValue(0);
        betLabel[0].setisClear(true);
        betLabel[1].setalign(1);
        betLabel[1].setValue(0);
        betLabel[1].setisClear(true);
        betLabel[2].setalign(1);
        betLabel[2].setValue(0);
        betLabel[2].setisClear(true);
    }

    /**
     * Result codes: 0 means area 0 was chosen with area0 set and no bets, so nothing changed. 1
     * means the bet was accepted or cleared. 2 means area 0 was chosen with area0 at 0 while bets
     * exist. A chip over the cap is refused and gives 1 as well, as the view takes the result for
     * its next state; getlimitMsg() has the text.
     */
    short addBet() {
        int result;
        if (areaSelcect == 0) {
            if (area0 == 0) {
                if (myBet[0] == 0 && myBet[1] == 0 && myBet[2] == 0) {
                    result = 1;
                } else {
                    result = 2;
                }
            } else {
                if (myBet[0] == 0 && myBet[1] == 0 && myBet[2] == 0) {
                    result = 0;
                } else {
                    // Totals and labels are zeroed together, since the labels only change through
                    // setValue.
                    myBet[0] = 0;
                    myBet[1] = 0;
                    myBet[2] = 0;
                    betLabel[0].setValue(0);
                    betLabel[1].setValue(0);
                    betLabel[2].setValue(0);
                    result = 1;
                }
            }
        } else {
            // The cap applies to the area's total after the chip: 95 plus a 10 chip is 105 > 100
            // and is refused, while 90 plus 10 equals the cap and is accepted.
            if ((myBet[areaSelcect - 1] + betMoneySelcect[eachBetSelcect]) > MAXBET) {
                msg = "Max bet: $" + Integer.toString(MAXBET);
                result = 1;
            } else {
                myBet[areaSelcect - 1] = myBet[areaSelcect - 1] + betMoneySelcect[eachBetSelcect];
                betLabel[areaSelcect - 1].setValue(myBet[areaSelcect - 1]);
                result = 1;
            }
        }
        return (short) result;
    }

    /**
     * Toggles the selected area by one chip: a nonzero total drops by the chosen chip's value, and
     * an empty area gets one chip. Area 0 is handled exactly as in addBet().
     */
    short addBet(boolean eraseF) {
        int result;
        if (areaSelcect == 0) {
            if (area0 == 0) {
                if (myBet[0] == 0 && myBet[1] == 0 && myBet[2] == 0) {
                    result = 1;
                } else {
                    result = 2;
                }
            } else {
                if (myBet[0] == 0 && myBet[1] == 0 && myBet[2] == 0) {
                    result = 0;
                } else {
                    myBet[0] = 0;
                    myBet[1] = 0;
                    myBet[2] = 0;
                    betLabel[0].setValue(0);
                    betLabel[1].setValue(0);
                    betLabel[2].setValue(0);
                    result = 1;
                }
            }
        } else {
            if (myBet[areaSelcect - 1] != 0) {
                myBet[areaSelcect - 1] = myBet[areaSelcect - 1] - betMoneySelcect[eachBetSelcect];
                betLabel[areaSelcect - 1].setValue(myBet[areaSelcect - 1]);
            } else {
                myBet[areaSelcect - 1] = myBet[areaSelcect - 1] + betMoneySelcect[eachBetSelcect];
                betLabel[areaSelcect - 1].setValue(myBet[areaSelcect - 1]);
            }

            // Floors the total at zero when the chip is worth more than what is left: 5 on the
            // area minus a 10 chip gives -5, stored as 0.
            if (myBet[areaSelcect - 1] < 0) {
                myBet[areaSelcect - 1] = 0;
                betLabel[areaSelcect - 1].setValue(0);
            }

            result = 1;
        }
        return (short) result;
    }

    /**
     * Same area 0 handling as addBet(). For areas 1 to 3, isAll empties the area outright;
     * otherwise it acts like addBet(boolean), taking one chip off or putting one on an empty area,
     * with the same floor at zero.
     */
    short eraseBet(boolean isAll) {
        int result;
        if (areaSelcect == 0) {
            if (area0 == 0) {
                if (myBet[0] == 0 && myBet[1] == 0 && myBet[2] == 0) {
                    result = 1;
                } else {
                    result = 2;
                }
            } else {
                if (myBet[0] == 0 && myBet[1] == 0 && myBet[2] == 0) {
                    result = 0;
                } else {
                    myBet[0] = 0;
                    myBet[1] = 0;
                    myBet[2] = 0;
                    betLabel[0].setValue(0);
                    betLabel[1].setValue(0);
                    betLabel[2].setValue(0);
                    result = 1;
                }
            }
        } else {
            if (myBet[areaSelcect - 1] != 0) {
                if (isAll) {
                    myBet[areaSelcect - 1] = 0;
                } else {
                    myBet[areaSelcect - 1] = myBet[areaSelcect - 1] - betMoneySelcect[eachBetSelcect];
                }
                betLabel[areaSelcect - 1].setValue(myBet[areaSelcect - 1]);
            } else {
                if (isAll) {
                    myBet[areaSelcect - 1] = 0;
                } else {
                    myBet[areaSelcect - 1] = myBet[areaSelcect - 1] + betMoneySelcect[eachBetSelcect];
                }
                betLabel[areaSelcect - 1].setValue(myBet[areaSelcect - 1]);
            }

            if (myBet[areaSelcect - 1] < 0) {
                myBet[areaSelcect - 1] = 0;
                betLabel[areaSelcect - 1].setValue(0);
            }

            result = 1;
        }
        return (short) result;
    }

    /**
     * Moves the selection one area up, pinned to the range 0 to 3 that the bet methods index with.
     */
    void selcect_up() {
        areaSelcect++;
        if (areaSelcect > 3) {
            areaSelcect = 3;
        }
    }

    /**
     * Moves the selection down, stopping at area 0.
     */
    void selcect_down() {
        areaSelcect--;
        if (areaSelcect < 0) {
            areaSelcect = 0;
        }
    }

    int getareaSelcect() {
        return areaSelcect;
    }

    void setareaSelcect(int areaSelcect) {
        this.areaSelcect = areaSelcect;
    }

    int getarea0() {
        return area0;
    }

    void setarea0(int area0) {
        this.area0 = area0;
    }

    void selectBetArea(Canvas g) {
        showMyBet(g);
    }

    /**
     * Marks each label as cleared exactly when its value is 0, then draws all three, so the flag
     * always follows the current value.
     */
    void showMyBet(Canvas g) {
        if (betLabel[0].getValue() == 0) {
            betLabel[0].setisClear(true);
        } else {
            betLabel[0].setisClear(false);
        }
        if (betLabel[1].getValue() == 0) {
            betLabel[1].setisClear(true);
        } else {
            betLabel[1].setisClear(false);
        }
        if (betLabel[2].getValue() == 0) {
            betLabel[2].setisClear(true);
        } else {
            betLabel[2].setisClear(false);
        }
        betLabel[0].draw(g);
        betLabel[1].draw(g);
        betLabel[2].draw(g);
    }

    short getWinStatus() {
        return m_winStatus;
    }

    void setWinStatus(short aStatus) {
        m_winStatus = aStatus;
    }

    /**
     * Draws only the outcome's labels: status 0 shows label 0, status 1 label 1, and status 2
     * draws all three with the win icon on label 2. Labels are drawn as they are, without the flag
     * refresh done in showMyBet.
     */
    void showBetResult(Canvas g) {
        if (m_winStatus == 0) {
            betLabel[0].draw(g);
            betLabel[0].winIcon(g);
        }
        if (m_winStatus == 1) {
            betLabel[1].draw(g);
            betLabel[1].winIcon(g);
        }
        if (m_winStatus == 2) {
            betLabel[0].draw(g);
            betLabel[1].draw(g);
            betLabel[2].draw(g);
            betLabel[2].winIcon(g);
        }
    }

    /**
     * Empties every area and sets area0 to 1, so a following addBet() with area 0 selected and no
     * bets returns 0.
     */
    void clearMyBet() {
        myBet[0] = 0;
        myBet[1] = 0;
        myBet[2] = 0;
        betLabel[0].setValue(0);
        betLabel[1].setValue(0);
        betLabel[2].setValue(0);
        area0 = 1;
    }

    /**
     * Returns the live array, not a copy; writes through it change the totals but leave the labels
     * as they were.
     */
    int[] getmyBet() {
        return myBet;
    }

    /**
     * The caller's array itself becomes the totals, so later writes by the caller change bets
     * without updating labels; the labels are refreshed from its first three entries, which must
     * exist.
     */
    void setmyBet(int[] myBet) {
        this.myBet = myBet;
        betLabel[0].setValue(myBet[0]);
        betLabel[1].setValue(myBet[1]);
        betLabel[2].setValue(myBet[2]);
    }

    String getlimitMsg() {
        return msg;
    }

    /**
     * Draws the bottom bar: the current chip at x 0, the erase icon at 20, the undo icon at 40 and
     * the speaker at 60. The chip and icons are centred in the bar: with screenHeight 480,
     * barHeight 30 and a 20-pixel image, y is 450 + (30 - 20) / 2 = 455.
     */
    void chipdraw(Canvas g) {
        // The highlight is drawn first, so the undo icon (eraseF) or the erase icon (removeF)
        // lands on top of it, one pixel to its right.
        if (eraseF) g.drawBitmap(chicklay, 39, screenHeight - barHeight + (barHeight - chicklay.getHeight()) / 2, m_betPaint);
        if (removeF) g.drawBitmap(chicklay, 19, screenHeight - barHeight + (barHeight - chicklay.getHeight()) / 2, m_betPaint);
        if (showSoundIcon) {
            if (soundF) {
                g.drawBitmap(speakOn, 60, screenHeight - barHeight, m_betPaint);
            } else {
                // Sound off is shown as the off image layered over the on image.
                g.drawBitmap(speakOn, 60, screenHeight - barHeight, m_betPaint);
                g.drawBitmap(speakOff, 60, screenHeight - barHeight, m_betPaint);
            }
        }
        g.drawBitmap(moneyImage[eachBetSelcect], 0 + 0, screenHeight - barHeight + (barHeight - moneyImage[eachBetSelcect].getHeight()) / 2, m_betPaint);
        g.drawBitmap(eraseImg, 0 + 20, screenHeight - barHeight + (barHeight - eraseImg.getHeight()) / 2, m_betPaint);
        g.drawBitmap(undoImg, 0 + 40, screenHeight - barHeight + (barHeight - undoImg.getHeight()) / 2, m_betPaint);
        // Three lines centred on x 8, growing shorter downward, form a small downward-pointing
        // marker just above the height given to setXY.
        g.drawLine(6, m_tmpY0 - 4, 10, m_tmpY0 - 4, m_betPaint);
        g.drawLine(7, m_tmpY0 - 3, 9, m_tmpY0 - 3, m_betPaint);
        g.drawLine(8, m_tmpY0 - 2, 8, m_tmpY0 - 2, m_betPaint);
    }

    /**
     * Draws the chip menu as a panel above the bottom edge, one row per chipName entry, each row
     * selectSize pixels tall and counted from the panel top. With selectSize 28 the panel is 9 *
     * 30 + 11 = 281 pixels high and 92 wide, spanning from screenHeight - 281 to screenHeight -
     * 28. The row at indexChipSelcect gets a blue band and white text, and the chip in play,
     * eachBetSelcect, gets the selectIt marker.
     */
    void newChipSelectMenuDraw(Canvas g) {
        int m_fontsize = selectSize;
        m_chipPaint.setTextSize(m_fontsize);
        m_betPaint.setTextSize(selectSize / 2);
        int selectBoxH = (chipName.length + 0) * (m_fontsize + 2) + 11;
        int selectBoxW = 88 + 4;

        marcRect = new RectF(0 + 6, screenHeight - selectBoxH - 14 + (eachBetSelcect + 1) * m_fontsize, 
                0 + 15, screenHeight - selectBoxH - 5 + (eachBetSelcect + 1) * m_fontsize);
        g.drawRect(0 + 4, screenHeight - selectBoxH, 0 + selectBoxW, screenHeight - m_fontsize, m_chipPaint);
        // The band covers row indexChipSelcect: with index 2 and size 28 it spans 56 to 84 pixels
        // below the panel top.
        g.drawRect(0 + 4, screenHeight - selectBoxH + (indexChipSelcect) * m_fontsize, 0 + selectBoxW, screenHeight + (m_fontsize) - selectBoxH + (indexChipSelcect) * m_fontsize, m_bluePaint);

        // Loops over the seven chip images only, and rows 7 and 8 are drawn after it with action
        // icons. The paint turns white just before the highlighted row and is set back to black
        // after each row, so only that row's text is white.
        for (int i = 0; i < moneyImage.length; i++) {
            if (indexChipSelcect == i) {
                m_betPaint.setARGB(255, 255, 255, 255);
            }
            g.drawBitmap(selectIt, 0 + 6, screenHeight - selectBoxH + ((eachBetSelcect + 0) * m_fontsize) + (m_fontsize - selectIt.getHeight()) / 2, m_betPaint);
            g.drawBitmap(moneyImage[i], 0 + 17, screenHeight - selectBoxH + ((i + 0) * m_fontsize) + (m_fontsize - moneyImage[i].getHeight()) / 2, m_betPaint);
            // The baseline sits half the text size above the row's bottom: row 0 with size 28 and
            // text size 14 is at 28 - 7 = 21 below the top.
            g.drawText(chipName[i], 0 + 35, screenHeight - selectBoxH + (i + 1) * m_fontsize - m_betPaint.getTextSize() / 2, m_betPaint);

            m_betPaint.setARGB(255, 0, 0, 0);
            m_arcPaint.setARGB(255, 120, 120, 240);
        }
        // Divider under the seventh row separates the chip values from the Reduce and Remove rows.
        g.drawLine(0 + 4, screenHeight - selectBoxH + 0 + (m_fontsize) * 7, 0 + selectBoxW, screenHeight - selectBoxH + (m_fontsize) * 7, m_betPaint);
        if (indexChipSelcect == 7) {
            m_betPaint.setARGB(255, 255, 255, 255);
        } else {
            m_betPaint.setARGB(255, 0, 0, 0);
        }

        g.drawText(chipName[7], 0 + 35, screenHeight - selectBoxH + (8) * m_fontsize - m_betPaint.getTextSize() / 2, m_betPaint);
        g.drawBitmap(undoImg, 0 + 17, screenHeight - selectBoxH + 0 + (m_fontsize) * 7 + (m_fontsize - eraseImg.getHeight()) / 2, m_betPaint);
        // A marker on row 7 or 8 shows which action mode is on: eraseF for Reduce, removeF for
        // Remove.
        if (eraseF) {
            g.drawBitmap(selectIt, 0 + 6, screenHeight - selectBoxH - 14 + (m_fontsize) * 8 - m_betPaint.getTextSize() / 2, m_betPaint);
        }

        if (indexChipSelcect == 8) {
            m_betPaint.setARGB(255, 255, 255, 255);
        } else {
            m_betPaint.setARGB(255, 0, 0, 0);
        }

        g.drawText(chipName[8], 0 + 35, screenHeight - selectBoxH + (9) * m_fontsize - m_betPaint.getTextSize() / 2, m_betPaint);
        g.drawBitmap(eraseImg, 0 + 17, screenHeight - selectBoxH + (8) * m_fontsize + (m_fontsize - eraseImg.getHeight()) / 2, m_betPaint);

        m_betPaint.setARGB(255, 0, 0, 0);
        if (removeF) {
            g.drawBitmap(selectIt, 0 + 6, screenHeight - selectBoxH - 14 + (9) * m_fontsize - m_betPaint.getTextSize() / 2, m_betPaint);
        }
        // Blue frame around the panel, drawn last so it lies over the fill and the band.
        g.drawLine(0 + 4                , screenHeight - selectBoxH                  ,
                0 + selectBoxW , screenHeight - selectBoxH                  , m_bluePaint);
        g.drawLine(0 + 4                , screenHeight - m_fontsize                  ,
                0 + selectBoxW , screenHeight - m_fontsize                  , m_bluePaint);
        g.drawLine(0 + 4                , screenHeight - selectBoxH                  ,
                0 + 4                  , screenHeight - m_fontsize                  , m_bluePaint);
        g.drawLine(0 + selectBoxW  , screenHeight - selectBoxH                  ,
                0 + selectBoxW  , screenHeight - m_fontsize                  , m_bluePaint);
    }    

    /**
     * Older layout of the same menu with fixed 20-pixel rows and a filled circle in place of chip
     * images: the panel is (9 + 1) * 20 = 200 high and 76 wide. All nine names are drawn in the
     * loop, and the divider at 140 falls below the seventh row.
     */
    void oldchipSelectMenuDraw(Canvas g) {
        m_chipPaint.setTextSize(18);
        int selectBoxH = (chipName.length + 1) * 20;
        int selectBoxW = 72 + 4;
        // Circle box in the row of the chip in play; with eachBetSelcect 0 it spans 6 to 15 pixels
        // below the panel top.
        marcRect = new RectF(0 + 6, screenHeight - selectBoxH - 14 + (eachBetSelcect + 1) * 20, 0 + 15, screenHeight - selectBoxH - 5 + (eachBetSelcect + 1) * 20);
        g.drawRect(0 + 4, screenHeight - selectBoxH, 0 + selectBoxW, screenHeight - 20, m_chipPaint);
        g.drawRect(0 + 4, screenHeight - selectBoxH + (indexChipSelcect) * 20, 0 + selectBoxW, screenHeight + (18) - selectBoxH + (indexChipSelcect) * 20, m_bluePaint);

        for (int i = 0; i < chipName.length; i++) {
            if (indexChipSelcect == i) {
                m_betPaint.setARGB(255, 255, 255, 255);
            }
            // The same circle is drawn again on each pass, and m_arcPaint turns blue at the end of
            // each pass, so from the second pass on the circle is blue whatever colour the paint
            // had on entry.
            g.drawArc(marcRect, 0, 360, true, m_arcPaint);
            g.drawText(chipName[i], 0 + 17, screenHeight - 5 - selectBoxH + ((i + 1) * 20), m_betPaint);

            m_betPaint.setARGB(255, 0, 0, 0);
            m_arcPaint.setARGB(255, 120, 120, 240);
        }
        g.drawLine(0 + 4, screenHeight - selectBoxH + 140, 0 + selectBoxW, screenHeight - selectBoxH + 140, m_betPaint);
        if (eraseF) {
            m_arcPaint.setARGB(255, 120, 0, 0);
            // Red circle in row 7, at 160 - 14 = 146 to 155 below the top, marks Reduce; the
            // removeF circle sits 20 lower, in row 8, for Remove.
            marcRect = new RectF(0 + 6, screenHeight - selectBoxH - 14 + (159 + 1), 0 + 15, screenHeight - selectBoxH - 5 + (159 + 1));
            g.drawArc(marcRect, 0, 360, true, m_arcPaint);
        }

        if (removeF) {
            m_arcPaint.setARGB(255, 120, 0, 0);
            marcRect = new RectF(0 + 6, screenHeight - selectBoxH - 14 + (179 + 1), 0 + 15, screenHeight - selectBoxH - 5 + (179 + 1));
            g.drawArc(marcRect, 0, 360, true, m_arcPaint);
        }
        g.drawLine(0 + 4                , screenHeight - selectBoxH                  ,
                0 + selectBoxW , screenHeight - selectBoxH                  , m_bluePaint);
        g.drawLine(0 + 4                , screenHeight - 20                  ,
                0 + selectBoxW , screenHeight - 20                  , m_bluePaint);
        g.drawLine(0 + 4                , screenHeight - selectBoxH                  ,
                0 + 4                  , screenHeight - 20                  , m_bluePaint);
        g.drawLine(0 + selectBoxW  , screenHeight - selectBoxH                  ,
                0 + selectBoxW  , screenHeight - 20                  , m_bluePaint);
    }
}

/*
 * Turns three reel symbols into a win code, treating symbol 0 as wild. getwinCode stores the
 * array, and doResultCheck derives the winning symbol from the wild count and from the number of
 * distinct non-wild symbols given by sameCheck. doCovertWinCode then maps that result to winCode,
 * giving -1 for a loss. Each call overwrites the stored array, tally and result, so an instance
 * holds one answer at a time.
 */
package net.ralnodor.mySlots;

/**
 *  Works out the win code from the symbols on the three reels.
 */
class SlotResultCheck {

    private int winCode = -1;
    private int[] wheelNo, sameNoCounts = new int[6];
    private int sameNo = -1;
    private final static short A = 1;
    private final static short B = 2;
    private final static short C = 3;
    private final static short D = 4;
    private final static short E = 5;
    private final static short F = 6;
    private final static short NOTHING = -1;
    private short winning;

    /**
     * Only the first three entries of wheelNo are read, so the array needs at least three.
     */
    int getwinCode(int wheelNo[]) {

        this.wheelNo = wheelNo;
        winning = doResultCheck();
        doCovertWinCode();

        return winCode;
    }

    void doCovertWinCode() {

        winCode = -1;
        // Results 0 to 6 map to the same code, and anything else, including NOTHING, maps to -1.
        switch (winning) {
            //======================================================
            case 0: // three wilds

                winCode = 0;
                break;

            //======================================================
            case A: // No 1

                winCode = 1;
                break;

            //======================================================
            case B: // No 2

                winCode = 2;
                break;

            //====================================================
            case C: // No 3

                winCode = 3;
                break;

            //======================================================
            case D: // No 4

                winCode = 4;
                break;

            //======================================================
            case E: // No 5

                winCode = 5;
                break;

            //========================================================
            case F: // No 6

                winCode = 6;
                break;

            //========================================================
            default: // Lose

                winCode = -1;
                break;

        }

    }

    /**
     * Do check for different result on winCode
     *
     * @return short
     */
    private short doResultCheck() {

        short myCheck = NOTHING;

        int wildCount = 0;
        int wheelLeng = 3;
        // Non-wild symbols are packed to the front of this array in reel order, with tmpacc
        // counting them.
        int[] checkWheelNos = new int[wheelLeng];
        int[] sameNoCounts = new int[wheelLeng];
        int tmpacc = 0;
        sameNo = -1;

        // symbol 0 is a wild
        for (int i = 0; i < wheelLeng; i += 1) {
            if (wheelNo[i] == 0) {
                wildCount++;
            } else {

                checkWheelNos[tmpacc] = wheelNo[i];
                tmpacc++;
            }
        }

        int sameCount = sameCheck(checkWheelNos, wildCount);

        // With no wilds, the spin wins only if all three match: [3,3,3] gives 3, while [3,3,4] has
        // two distinct symbols and loses.
        if (wildCount == 0) {
            if (sameCount == 1) {
                myCheck = (short) wheelNo[0];
            } else myCheck = NOTHING;
        } else {
            // With one wild, the two other symbols must be equal: [0,2,2] gives 2, while [0,2,4]
            // loses.
            if (wildCount == 1) {
                if (sameCount == 1) {
                    for (int i = 0; i < 3; i += 1) {
                        if (wheelNo[i] != 0) {
                            myCheck = (short) wheelNo[i];
                            break;
                        }
                    }
                } else myCheck = NOTHING;
            }

            // With two wilds, the spin wins with whatever the single remaining symbol is, e.g.
            // [0,0,5] gives 5.
            if (wildCount == 2) {
                for (int i = 0; i < 3; i += 1) {
                    if (wheelNo[i] != 0) {
                        myCheck = (short) wheelNo[i];
                        break;
                    }
                }
            }

            // Three wilds give result 0, the code for three wilds.
            if (wildCount == 3) myCheck = 0;


        }
        return myCheck;
    }

    /**
     * Helper function of doResultCheck
     *
     * @param checkWheelNos:The Integer Array With winning wheelNo.
     * @param wildCount:      The Counts of wild wheelNo
     * @return the number of distinct non-wild symbols
     */
    private int sameCheck(int[] checkWheelNos, int wildCount) {
        // Non-wild symbols index this six-entry tally; a symbol seen before is recorded in sameNo
        // instead of adding to the distinct count.
        int[] tmpsameNoCounts = new int[6];
        int sameNoSize = 0;

        for (int i = 0; i < 3 - wildCount; i += 1) {
            if (tmpsameNoCounts[checkWheelNos[i]] == 0) sameNoSize++;
            else sameNo = checkWheelNos[i];
            tmpsameNoCounts[checkWheelNos[i]]++;
        }

        setArrarysame(tmpsameNoCounts);

        return sameNoSize;
    }

    private void setArrarysame(int[] sameNoCounts) {
        this.sameNoCounts = sameNoCounts;
    }

    private int[] getArrarysame() {
        return sameNoCounts;
    }

}

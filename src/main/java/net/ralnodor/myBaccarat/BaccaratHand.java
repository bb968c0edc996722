/*
 * Scores a baccarat hand of up to three Card2 slots and lays its cards out in a row. calculate()
 * builds a low total with aces as 1 and a high total with aces as 11, taking 10 off when that
 * total reaches 22. It also sets the bust, ace, soft-total and double flags kept by the parent
 * class, then reduces the chosen total mod 10.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Canvas;

class BaccaratHand extends Hand4 {
    Canvas g;

    BaccaratHand() {
    }

    BaccaratHand(baccaratView view) {
        for (int i = 0; i < 3; i++) {
            cardx[i] = new Card2(view);
        }
    }

    public BaccaratHand(baccaratView view, int howManyCards) {
        this.howManyCards = howManyCards;
        for (int i = 0; i < 3; i++) {
            cardx[i] = new Card2(view);
        }
    }

    void setMain(baccaratView view) {
        for (int i = 0; i < 3; i++) {
            cardx[i] = new Card2(view);
        }
    }

    /**
     * Card values come from uniqueNo % 13: residue 0 is an ace and residues 9 to 12 count 10.
     * Because the two totals differ by a multiple of 10, the final % 10 gives the same digit
     * either way: residues 0 and 4 give 6 low and 16 high, both ending as 6.
     */
    public void calculate() {
        getHowManyCards();
        boolean isAce = false;
        int hand0cardsLeng = howManyCards;
        SumI = 0;
        SumII = 0;
        Sum = 0;

        for (int i = 0; i < hand0cardsLeng; i++) {
            int ii = cardx[i].getUniqueNo() % 13;
            if (ii >= 9) ii = 9;
            SumI += ii + 1;
            if (ii == 0) {
                ii = 10;
                isAce = true;
            }
            SumII += ii + 1;
            if (SumII >= 22) SumII -= 10;
            Sum = SumII;
        }

        if ((getAceNotshow() == true) || (isAce == false) || (SumI >= 11) || (SumI >= 21)) {
            sethasAce(false);
        } else {
            getisDouble();
        }

        if ((22 > SumI) && (22 > SumII) && (SumII > SumI)) {
            setSum(SumII);
        } else {
            setSum(SumI);
        }

        if (SumI > 21) {
            sethasBust(true);
        }

        if (SumI > 11) {
            sethasAce(false);
            softTotal = false;
        } else {
            softTotal = true;
        }
        if (getHowManyCards() == 2) setcanDouble(true);

        setSum(getSum() % 10);
    }

    /**
     * Places the cards left to right, 29 pixels apart from the hand origin: with handX 100 they
     * land at 100, 129 and 158.
     */
    public void locate() {
        int cardLeng = howManyCards;
        int baseHandX = getHandX();
        int baseHandY = getHandY();
        getHandArea();

        for (int i = 0; i < cardLeng; i++) {
            cardx[i].setDrawX(i * 29 + baseHandX);
            cardx[i].setDrawY(baseHandY);
        }
    }
}

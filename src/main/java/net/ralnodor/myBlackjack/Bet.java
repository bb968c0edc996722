/*
 * Holds the player's betting selection state: the chosen chip denomination, a cursor over nine
 * slots (seven chips, an erase toggle and a remove toggle), per-area bet amounts, layout offsets
 * and a sound flag. doUp and doDown move the cursor and doFire acts on it, while chipSelcect_left
 * and chipSelcect_right step the denomination directly. Both paths keep eachBetMoney in step with
 * eachBetSelcect.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Bitmap;

abstract class Bet {
	   public Bitmap img, iconImageIn, undoImg, eraseImg;
	    // 筹码朝围
		public int betMoneySelcect[] = {1, 5, 10, 25, 50, 100,
	            500};// 筹码的类型用于下注
		public int eachBetSelcect = 1;// 筹码的位置
	    private static int MAXBET = 100;
	    public int dollarBase = 100;// 完普值
		/**
		 * This field is initialised after the array above, so it starts at the denomination at
		 * index 1, which is 5.
		 */
		public int eachBetMoney = betMoneySelcect[eachBetSelcect];
	    public int m_tmpX = 0, m_tmpY = 0;// 底相坐刀
	    private int m_tmpX0 = m_tmpX, m_tmpY0 = m_tmpY;
	    public int areaSelcect = 1;// 下注区域
	    public int area0 = 0;// 移动选择区域
	    public int myBet[] = new int[3];
	    int indexChipSelcect;// 中转用
	    public boolean eraseF = false, removeF = false, soundF = true;// 擦给下注,看注，音乐图示

	    Bet() {
	    }

	    /** 初始相应的位置（背影图坐勒，筹码基础起始坐勒） */
	    Bet(int p1_x, int p1_y, int p2_x, int p2_y) {
	        m_tmpX = p1_x;
	        m_tmpY = p1_y;
	        m_tmpX0 = p2_x;
	        m_tmpY0 = p2_y;
	    }

	    /** 背影图坐勒,筹码起始选下注选中项 */
	    void setBetPos(int p1_x, int p1_y, int p3_x, int p3_y) {

	        m_tmpX = p1_x;
	        m_tmpY = p1_y;
	        m_tmpX0 = p3_x;
	        m_tmpY0 = p3_y;
	    }

	    // 筹码处理，
	    // 筹码选择,递加
	    void chipSelcect_right() {
	        eachBetSelcect++;// 筹码选择项加
	        // The selection wraps past the last denomination: from index 6 (500), the next step
	        // lands on index 0 (1).
	        if (eachBetSelcect > betMoneySelcect.length - 1) {
	            eachBetSelcect = 0;
	        }
	        eachBetMoney = betMoneySelcect[eachBetSelcect];

	    }

	    // 递减
	    void chipSelcect_left() {
	        eachBetSelcect--;// 筹码选择项减
	        if (eachBetSelcect < 0) {
	            eachBetSelcect = betMoneySelcect.length - 1;
	        }
	        eachBetMoney = betMoneySelcect[eachBetSelcect];

	    }

	    /** 按键处理 */
	    void doUp() {
	        indexChipSelcect--;// 筹码选择项减
	        if (indexChipSelcect < 0) {
	            // The cursor covers slots 0 to 8 and wraps at both ends. In doFire, slots 0 to 6
	            // map to chips, and slots 7 and 8 map to the erase and remove toggles.
	            indexChipSelcect = 8;
	        }

	    }

	    void doDown() {

	        indexChipSelcect++;// 筹码选择项加
	        if (indexChipSelcect > 8) {
	            indexChipSelcect = 0;
	        }

	    }

	    void doFire()
	    {
	        // Erase and remove are mutually exclusive: toggling one always clears the other.
	        if (indexChipSelcect == 7) {

	            if (eraseF) {
	                eraseF = false;
	            } else {
	                eraseF = true;
	            }
	            removeF = false;
	        }
	        if (indexChipSelcect == 8) {

	            if (removeF) {
	                removeF = false;
	            } else {
	                removeF = true;
	            }
	            eraseF = false;

	        }
	        if (indexChipSelcect < 7) {
	            eachBetSelcect = indexChipSelcect;
	            eachBetMoney = betMoneySelcect[eachBetSelcect];
	        }
	    }

	    /** Erase 处理 */
	    void seteraseF(boolean m_chk) {// 擦处理
	        // If the flag is on, this turns it off whatever m_chk is; otherwise it sets the flag
	        // to m_chk.
	        eraseF = (eraseF) ? false : m_chk;

	    }

	    boolean geteraseF() {
	        return eraseF;
	    }

	    /** 最近一注清除处理 */
	    void setRemoveF(boolean m_chk) {// 移处理
	        removeF = (removeF) ? false : m_chk;
	    }

	    boolean getRemoveF() {
	        return removeF;
	    }

	    void setSound(boolean m_chk) {// 音声处理
	        soundF = m_chk;
	    }

	    void setIndexchip(int m_index) {
	        indexChipSelcect = m_index;
	    }

	    int getEachBetMoney() {
	        return eachBetMoney;
	    }
	
}

/*
 * Holds the player's chip choice and the erase and undo toggles for a betting table, as a base for
 * concrete bet classes. A cursor, indexChipSelcect, runs over nine buttons and wraps at both ends.
 * Positions 0 to 6 pick a chip value from betMoneySelcect, 7 toggles eraseF and 8 toggles removeF,
 * and doFire acts on the current position. chipSelcect_left and chipSelcect_right step the chip
 * choice directly, and each method that changes eachBetSelcect also refreshes eachBetMoney.
 */
package net.ralnodor.myRoulette;

import android.graphics.Bitmap;

abstract class Bet
{
	//単一籌碼金額的選擇
	int indexChipSelcect;
	public int[] betMoneySelcect={1,5,10,25,50,100,500};
	public int  eachBetSelcect =1;          //會將程式運作時的按鍵選取做記憶用

	//---------單注額配注花費 等於指定的籌碼  --------------
	public int dollarBase = 100;              //每一個單位是多少$
	/**
	 * Field initializers run in textual order, so this reads the array declared above it; with
	 * index 1 the starting chip is 5.
	 */
	public int eachBetMoney = betMoneySelcect[eachBetSelcect];           //玩家選注的金額/dollarBase

	//---------游標的位置 -----------
	public int m_tmpX=0,m_tmpY=0; //紀錄下滑鼠目前的座標
	private int m_tmpX0=0,m_tmpY0=0; //紀錄下游標位置(由選取籌碼按鍵進行控制)

	//---------幾何圖形平移 -----------------------------------
	private static int MAXBET=100;              //押注碼數最大值
	public int areaSelcect =1;             			//下注區選取代碼
	public int area0=0;		//用來記錄區域為welfare 組號
	public int myBet[]=new int[3];              //注碼放置區(紀錄現有碼數)


	public boolean eraseF=false;
	public boolean removeF=false;						//清除最後一個籌碼
	public boolean soundF=true;

	public android.graphics.Bitmap iconImageIn;
	public 	Bitmap img;
	public 	Bitmap eraseImg;
	public 	Bitmap undoImg;


	Bet(){
	}
	Bet(int x,int y,int x0,int y0){
		m_tmpX=x;
		m_tmpY=y;
		m_tmpX0=x0;
		m_tmpY0=y0;
	}
	//========================外部接點及存取的變數===================
	//游標指標平移
	void setBetPos(int x,int y,int x0,int y0)
	{
		m_tmpX=x;
		m_tmpY=y;
		m_tmpX0=x0;
		m_tmpY0=y0;
	}

	//代碼選擇(右按)
	void chipSelcect_right()
	{
		eachBetSelcect++;
		// Wraps from the last chip (index 6, value 500) back to index 0, value 1.
		if(eachBetSelcect>betMoneySelcect.length-1){eachBetSelcect=0;}
		eachBetMoney= betMoneySelcect[eachBetSelcect];
	}
	//代碼選擇(左按)
	void chipSelcect_left()
	{
		eachBetSelcect--;
		if(eachBetSelcect<0){eachBetSelcect= betMoneySelcect.length-1;}
		eachBetMoney= betMoneySelcect[eachBetSelcect];
	}
	//共用的選取鍵(UP)
	void doUp()
	{
		indexChipSelcect--;
		// Nine cursor positions, 0 to 8; moving up from 0 lands on 8.
		if(indexChipSelcect<0){indexChipSelcect=8;}

	}
	//共用的選取鍵(DOWN)
	void doDown(){
		indexChipSelcect++;
		if(indexChipSelcect>8){indexChipSelcect=0;}
	}
	//共用的選取鍵(FIRE)
	void doFire(){
		// Position 7 flips eraseF and clears removeF, and position 8 does the reverse, so after
		// doFire at most one of the two flags is set.
		if(indexChipSelcect==7){
			if(eraseF){eraseF=false;}else{eraseF=true;}
			removeF=false;
		}
		if(indexChipSelcect==8){
			if(removeF){removeF=false;}else{removeF=true;}
			eraseF=false;
		}
		if(indexChipSelcect<7){
			eachBetSelcect=indexChipSelcect;
			eachBetMoney=betMoneySelcect[eachBetSelcect];
		}
	}
	//申請撤注鍵
	void seteraseF(boolean t){
		// A call while the flag is set always clears it, whatever t is; otherwise the flag takes
		// t.
		if(eraseF){eraseF=false;}else{eraseF=t;}
	}
	boolean geteraseF(){
		return eraseF;
	}

	//申請恢復(repeat)鍵
	void setRemoveF(boolean t){
		if(removeF){removeF=false;}else{removeF=t;}
	}
	boolean getRemoveF(){
		return removeF;
	}

	//聲音開與關設定
	void setSound(boolean m_chk){
		soundF=m_chk;
	}

	//設定indexChipSelcect的預設值(給TABLE GAME用)
	void setIndexchip(int m_index){
		indexChipSelcect=m_index;
	}

	int getEachBetMoney(){
		return eachBetMoney;
	}

}

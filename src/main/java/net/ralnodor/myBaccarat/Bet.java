/*
 * Abstract base for chip-betting state. It holds seven chip values, the index of the chosen chip
 * and its money value, and a cursor over nine slots: 0–6 are chips, 7 is erase and 8 is remove.
 * Chip and cursor moves wrap around, and doFire acts on the slot under the cursor.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;

abstract class Bet {
public int betMoneySelcect[] =new int[]{1,5,10,25,50,100,500};
public int eachBetSelcect =1;
private static int MAXBET =100;
public int dollarBase =100;
/**
 * Starts at index 1, so the first bet amount is 5.
 */
public int eachBetMoney=betMoneySelcect[eachBetSelcect];

public int m_tmpX=0,m_tmpY=0;
private int m_tmpX0=0,m_tmpY0=0;
int indexChipSelcect;
public int areaSelcect =1;
public int area0=0;
public int myBet[]=new int[3];
public Bitmap img,eraseImg,undoImg,iconImageIn;

public boolean eraseF=false;
public boolean removeF=false;
public boolean soundF=true;	
		Bet(){
		}
		Bet(int tmpX,int tmpY,int tmpX0,int tmpY0){
			this.m_tmpX=tmpX;
			this.m_tmpY=tmpY;
			this.m_tmpX0=tmpX0;
			this.m_tmpY0=tmpY0;
		}
		void setBetPos(int mx,int my,int w0,int h0){
			//x,y is lighting area point
			m_tmpX=mx;
			m_tmpY=my;
			//x0,y0 is  chip area(bottom ant chip0) point
			m_tmpX0=w0;
			m_tmpY0=h0;
		}
		

/**
 * Wraps around: moving right from index 6 (500) returns to index 0 (1).
 */
void chipSelcect_right(){
					eachBetSelcect++;
					if(eachBetSelcect>betMoneySelcect.length-1)eachBetSelcect=0;	
					eachBetMoney=betMoneySelcect[eachBetSelcect];
 }
void chipSelcect_left(){
				eachBetSelcect--;
				if(eachBetSelcect<0)eachBetSelcect=betMoneySelcect.length-1;
				eachBetMoney=betMoneySelcect[eachBetSelcect];
 }
/**
 * The cursor range 0–8 covers the seven chips plus the erase and remove icons.
 */
void doUp(){
					indexChipSelcect--;
					if(indexChipSelcect<0)indexChipSelcect=8;
 }
void doDown(){
					indexChipSelcect++;
					if(indexChipSelcect>8)indexChipSelcect=0;
 }


/**
 * Erase and remove are exclusive: toggling one always clears the other. Slots 0–6 select that chip
 * and its amount.
 */
void doFire(){
					if(indexChipSelcect==7){//erase icon is selected.
						if(this.eraseF){
							this.eraseF=false;
						}else{
							this.eraseF =true;
						}	
						this.removeF=false;
					}
					if(indexChipSelcect==8){//remove icon is selected.
						if(this.removeF){
							this.removeF=false;
						}else{
							this.removeF=true;
						}	
						this.eraseF =false;
					}

					if(indexChipSelcect<7){
						eachBetSelcect=indexChipSelcect;
						eachBetMoney=betMoneySelcect[eachBetSelcect];
					}
 }

	void seteraseF(boolean eraseF){
		// If the flag is already on, it is cleared whatever the argument is; otherwise it takes
		// the argument. So two calls with true turn it on and then off.
		this.eraseF =this.eraseF?false:eraseF;
	}

	boolean geteraseF(){
		return this.eraseF;
	}
	void setRemoveF(boolean removeF){
		// Same toggle rule as seteraseF.
		this.removeF=this.removeF?false:removeF;
	}

	boolean getRemoveF(){
		return this.removeF;
	}
	void setSound(boolean m_chk){
		soundF=m_chk;

	}
	void setIndexchip(int m_index){
		indexChipSelcect=m_index;
	}

	int getEachBetMoney(){
		return  eachBetMoney;
	}


}

/*
 * Scores a five-card hand in which rank 1 is wild and works out which cards to hold. getwinCode
 * stores the cards, wildCheck turns them into a status value and fills autohold, and
 * doCovertWinCode maps that status to a code from 1 to 10, or -1. Card numbers are read as rank =
 * number % 13 and suit = number / 13, and getHold reflects the last getwinCode call.
 */
package net.ralnodor.myVP;

class VPresultCheck {
	private static final short Royal_Flush_Status = 25 ;
	/**
	 * Royal_Flush_Status/25 is 1, so these constants work out to 10, 5, 4, 3, 2 and 1, with 20,
	 * 200 and 250 below; NOTHING, Jacks_or_Better and Two_Pair all equal -1 and so end up as win
	 * code -1.
	 */
	private static final short Straight_Flush_Status = Royal_Flush_Status/25 * 10 ;
	private static final short Four_of_a_Kind_Status = Royal_Flush_Status/25 * 5 ;
	private static final short Full_House_Status = Royal_Flush_Status/25 * 4 ;
	private static final short Flush_Status = Royal_Flush_Status/25 * 3 ;
	private static final short Straight_Status = Royal_Flush_Status/25 * 2 ;
	private static final short Three_of_a_Kind_Status = Royal_Flush_Status/25 * 1 ;
	private static final short NOTHING = - Royal_Flush_Status/25;
	private static final short Jacks_or_Better_Status = NOTHING ;
	private static final short Two_Pair_Status = Jacks_or_Better_Status ;
	private static final short Five_of_a_Kind_Status = Royal_Flush_Status / 25 * 20 ;
	private static final short Four_Deuces_Status = Royal_Flush_Status / 25 * 200 ;
	private static final short NTL_Royal_Flush_Status = Royal_Flush_Status / 25 * 250 ;

	private int winCode = - 1;
	private int[] sameNoCounts = new int[13];
	/**
	 * Rank of the last natural card that repeated an earlier rank, or -1 when no natural ranks
	 * repeat.
	 */
	private int sameNo = -1;
	private short winning ;
	Card2[] cards;
	private boolean[] autohold = new boolean[5];
	VPresultCheck(Card2[] m_cards){
		cards = m_cards;
	}
	int getwinCode(Card2[] m_cards){
		cards = m_cards;
		winning =  wildCheck();
		doCovertWinCode();
		return winCode;
	}

	void doCovertWinCode(){
		winCode = -1;
		switch ( winning ){
		case Four_Deuces_Status:
			winCode = 2;
			break;
		case NTL_Royal_Flush_Status:
			winCode = 1;
			break;
		case Royal_Flush_Status:
			winCode = 3;
			break;
		case Straight_Flush_Status:
			winCode = 5;
			break;
		case Five_of_a_Kind_Status:
			winCode = 4;
			break;
		case Four_of_a_Kind_Status :
			winCode = 6;
			break;
		case Full_House_Status:
			winCode = 7;
			break;
		case Flush_Status:
			winCode = 8;
			break;
		case Straight_Status:
			winCode = 9;
			break;
		case Three_of_a_Kind_Status:
			winCode = 10;
			break;
		default :
			winCode = -1;//2 pair or others
		}
	}
	private short wildCheck(){
		short myCheck = NOTHING;
		int wildCount = 0;
		autohold = new boolean[5];
		int cardsLeng = 5;
		int[] checkCardNos = new int[5];
		int tmpacc =0;
		sameNo = -1;
		// Wild cards are held at once and kept out of checkCardNos, so its first tmpacc entries
		// hold only natural card numbers.
		for (int i = 0; i< cardsLeng;i++){
			if (cards[i].getUniqueNo()%13 != 1){
				checkCardNos[tmpacc] = cards[i].getUniqueNo();
				tmpacc ++;
			}else{
				autohold[i] = true;
				wildCount++;
			}
		}


		int[] sameCardNos = new int[tmpacc];
		int[] flushCardNos = new int[tmpacc];
		for (int i = 0; i < tmpacc; i++){         //設定sameCardNos,flushCardNos
			sameCardNos[i] = checkCardNos[i]%13; 
			flushCardNos[i] = checkCardNos[i]/13; 
		}
		int sameCount = sameCheck( sameCardNos,wildCount);
		boolean myflush = false;
		int myStraight = -1;

		// Equal counts mean no two naturals share a rank; for example, two wilds with ranks 3, 7,
		// 11 in mixed suits reach case -1 and score three of a kind.
		if (5-wildCount == sameCount){
			myStraight = straightCheck(sameCardNos,wildCount);
			myflush = flushCheck( flushCardNos,wildCount);
			if (wildCount <= 3){
				switch (myStraight){
				case 1:
					if (myflush){
						myCheck = Straight_Flush_Status;
					}else{
						myCheck = Straight_Status;
					}
					break;
				case 2:
					if (myflush){
						myCheck = Straight_Flush_Status; 
					}
					else{
						myCheck = Straight_Status;   
					}
					break;
				case 3:
					if (myflush){
						myCheck = Royal_Flush_Status; 
					}else{
						myCheck = Straight_Status;   
					}
					break;
				case 4:
					if (myflush){
						myCheck = NTL_Royal_Flush_Status;
					}
					else{
						myCheck = Straight_Status; 
					}
					break;
				case -1:
					myCheck = NOTHING;
					if (myflush){
						myCheck = Flush_Status;
					}
					else if (wildCount == 2){
						myCheck = Three_of_a_Kind_Status;
					}
					break;
				}
			}
			// Three wilds always make at least four of a kind, so any result but a royal flush is
			// replaced, and it is raised to a straight flush only when the naturals are suited and
			// fit a straight.
			if (wildCount == 3 && myCheck != Royal_Flush_Status)
			{
				myCheck = Four_of_a_Kind_Status;
				if (myflush && myStraight != -1){
					myCheck = Straight_Flush_Status;
				}
			}
			if (wildCount == 4){
				myCheck = Four_Deuces_Status;
			}
		}else{
			// Some natural rank repeats here; for example, naturals 5, 5, 5, 9 with one wild give
			// two distinct ranks and a count of 3, so four of a kind.
			switch( wildCount ){
			case 0:
				switch( sameCount){
				case 1:
					myCheck = Five_of_a_Kind_Status;
					break;
				case 2:
					myCheck = Full_House_Status;
					for ( int i = 0 ; i < sameNoCounts.length; i++){
						if (sameNoCounts[i] > 3){
							myCheck = Four_of_a_Kind_Status;
							break;
						}
					}//endFor
					break;
				// Three distinct ranks among five naturals means three of a kind or two pair, and
				// two pair stays NOTHING.
				case 3:
					myCheck = NOTHING;
					for ( int i = 0 ; i < sameNoCounts.length; i++){
						if (sameNoCounts[i] > 2){
							myCheck = Three_of_a_Kind_Status;
							break;
						}
					}
					break;
				case 4:
					myCheck = NOTHING;// one pair
					break;
				}
				break;
			case 1:
				switch(sameCount){
				case 1:
					myCheck = Five_of_a_Kind_Status;
					break;
				case 2:
					myCheck = Full_House_Status;
					for ( int i = 0 ; i < sameNoCounts.length; i++){
						if (sameNoCounts[i] > 2){
							myCheck = Four_of_a_Kind_Status;
							break;
						}
					}
					break;
				case 3:
					myCheck = Three_of_a_Kind_Status;
					break;
				}
				break;
			case 2:
				switch(sameCount){
				case 1:
					myCheck = Five_of_a_Kind_Status;
					break;
				case 2:
					myCheck = Four_of_a_Kind_Status;
					break;
				}
				break;
			case 3:
				switch(sameCount){
				case 1:
					myCheck = Five_of_a_Kind_Status;
					break;
				}
				break;
			case 4:
				myCheck = Four_Deuces_Status;
				break;
			}
		}
		// Other winning hands hold all five cards, while a losing hand clears every hold,
		// including the wild cards marked earlier.
		if (myCheck != NOTHING){
			// three or four of a kind: hold the wild cards plus the matching rank
			if (myCheck == Three_of_a_Kind_Status || myCheck == Four_of_a_Kind_Status){
				for (int i = 0; i < 5; i++){
					// When no natural rank repeated, sameNo is still -1, so only the wild cards
					// stay held.
					if ( cards[i].getUniqueNo() % 13 == sameNo){
						autohold[i] = true;
					}
				}
				return myCheck;
			}
			autohold = new boolean[] {true,true,true,true,true};
		}
		else{
			autohold = new boolean[5];
		}
		return myCheck;
	}
	/**
	 * Counts distinct ranks among the naturals; ranks 5, 5, 7, 5 give 2, with sameNo 5 and
	 * sameNoCounts[5] = 3.
	 */
	private int sameCheck(int checkCardNos[],int wildCount){
		int tmpsameNoCounts[] = new int[13];//0-12
		int sameNoSize=0;
		for (int i = 0 ; i< 5 - wildCount; i++){
			if (tmpsameNoCounts[checkCardNos[i]]==0){
				sameNoSize ++;
			}else{
				sameNo = checkCardNos[i];
			}
			tmpsameNoCounts[checkCardNos[i]]++;
		}
		setArrarysame(tmpsameNoCounts);
		return sameNoSize;
	}

	private void setArrarysame(int[] sameNoCounts){
		this.sameNoCounts = sameNoCounts;
	}
	@SuppressWarnings("unused")
	private int[] getArrarysame(){
		return sameNoCounts;
	}
	boolean[] getHold(){
		return autohold;
	}
	/**
	 * True when every natural card shares the first card's suit; wilds are not checked.
	 */
	private boolean flushCheck(int checkCardNos[],int wildCount){
		boolean isFlush = true;
		int checkBaseKind = checkCardNos[0];
		for (int i = 0 ; i< 5 - wildCount; i++){
			int tmpKind = checkCardNos[i];
			if (checkBaseKind != tmpKind){
				isFlush = false;
			}
		}
		return isFlush;
	}
	/**
	 * Returns 4 for natural ranks 0,9,10,11,12; 2 for five consecutive naturals; 3 when wilds
	 * complete a hand led by 0, 9 or above with higher ranks; 1 when wilds fill a short run; otherwise
	 * -1.
	 */
	private int straightCheck(int checkCardNos[],int wildCount)
	{
		for (int i = 0 ; i< 5 - wildCount; i++){
		}
		int mySCstatus = -1;
		// The sort works in place, so it also reorders the caller's sameCardNos.
		for (int i = 0 ; i< 5 - wildCount; i++){//用Insertion-sort
			int tmpUniqueNo = checkCardNos[i];
			for (int j = 0 ; j < i; j++){
				if ( checkCardNos[j] > tmpUniqueNo ){
					for ( int k = i ;k > j ; k--){
						checkCardNos[k] = checkCardNos[k-1];
					}
					checkCardNos[j] = tmpUniqueNo;
					break;
				}
			}
		}//sort done
		for (int i = 0 ; i< 5 - wildCount; i++){
		}
		if ( wildCount == 0)
		{
			if ((checkCardNos[0] == 0)&&(checkCardNos[1]==9)&&(checkCardNos[2]==10)&&(checkCardNos[3]==11)&&(checkCardNos[4]==12))
			{
				mySCstatus = 4;
			}
			// As called from wildCheck the ranks are distinct, so lowest + 4 equal to highest
			// means five in a row, such as 3 to 7.
			if (checkCardNos[0]+4 == checkCardNos[4]){
				mySCstatus = 2;
			}
		}else
		{
			// With wilds, the naturals fit when their span is at most five ranks, e.g. 4, 6, 8
			// with two wilds, since 4 + 4 = 8.
			if ( (checkCardNos[0]+4) >= checkCardNos[4-wildCount])
			{
				mySCstatus = 1;
			}
			if ((checkCardNos[0] == 0)&& (checkCardNos.length > 1)&& (checkCardNos[1] >= 9))
			{
				mySCstatus = 3;
			}
			// With two wilds, ranks 9, 11, 12 first get 1 above and then 3 here.
			if ((checkCardNos[0] >= 9)&& (checkCardNos.length > 1)&& (checkCardNos[1] >= 10))
			{
				mySCstatus = 3;
			}
		}
		return mySCstatus;
	}


}

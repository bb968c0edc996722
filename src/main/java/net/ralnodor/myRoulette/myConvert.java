/*
 * Translates roulette bet keys into integer table indexes and back. setStr switches on the key's
 * length, then runs a chain of exact equals tests, stores the matched index in indx and returns
 * it. getval later returns that stored index, so it reflects only the most recent setStr call on
 * the same instance. getStringName is the reverse lookup, a switch that reads no fields and
 * returns null for indexes with no key: 109–120, 146, 158–168, 172–174, 186, 187, 190, 192–197,
 * and anything below 0 or above 200. For every index it does name, setStr of that name gives the
 * same index back.
 */
package net.ralnodor.myRoulette;

/**
 * Each instance holds the key and result of its own last setStr call, so callers that share an
 * instance see each other's lookups through getval.
 */
public class myConvert {
	/**
	 * Holds the key passed to the most recent setStr call, and is set even when that key matches
	 * nothing.
	 */
	private String betstr;
	/**
	 * Starts at -1, so getval called before any setStr reports the same value as a failed lookup.
	 */
	private int indx = -1;
	
	public myConvert(){
		
	}
	/**
	 * Returns the stored result of the last setStr without recomputing it: the matched index, or
	 * -1 before any call and after an unknown key.
	 */
	public int getval(){
		return indx;
	}
	
	// Maps a bet key to its table index; -1 if the key is unknown.
	public int setStr(String betkey){
		betstr = betkey;
		// The reset comes before any matching so that a failed lookup cannot leave the previous
		// result in place; setStr("5") followed by setStr("X") ends with -1, not 5.
		indx = -1;
		// Switching on length first limits the equals tests to keys of that length. Lengths with
		// no case, such as 0 or anything over 13, skip every test and return -1. A null key throws
		// on length(), after betstr and indx have already been set. Matching is exact and
		// case-sensitive, so "rednumber" gives -1.
		switch(betkey.length()){
		// Every if in a case runs even after one matches, but the keys within a case all differ,
		// so at most one can match and the order of the tests does not change the result.
		case 1:	if(betkey.equals("0")){ indx = 0;}
				if(betkey.equals("1")){ indx = 1;}
				if(betkey.equals("2")){ indx = 2;}
				if(betkey.equals("3")){ indx = 3;}
				if(betkey.equals("4")){ indx = 4;}
				if(betkey.equals("5")){ indx = 5;}
				if(betkey.equals("6")){ indx = 6;}
				if(betkey.equals("7")){ indx = 7;}
				if(betkey.equals("8")){ indx = 8;}
				if(betkey.equals("9")){ indx = 9;}
				break;
		// "00" has two characters and lands in this case with index 191, which keeps it apart from
		// "0" at index 0.
		case 2:	if(betkey.equals("00")){ indx = 191;}
				if(betkey.equals("10")){ indx = 10;}
				if(betkey.equals("11")){ indx = 11;}
				if(betkey.equals("12")){ indx = 12;}
				if(betkey.equals("13")){ indx = 13;}
				if(betkey.equals("14")){ indx = 14;}
				if(betkey.equals("15")){ indx = 15;}
				if(betkey.equals("16")){ indx = 16;}
				if(betkey.equals("17")){ indx = 17;}
				if(betkey.equals("18")){ indx = 18;}
				if(betkey.equals("19")){ indx = 19;}
				if(betkey.equals("20")){ indx = 20;}
				if(betkey.equals("21")){ indx = 21;}
				if(betkey.equals("22")){ indx = 22;}
				if(betkey.equals("23")){ indx = 23;}
				if(betkey.equals("24")){ indx = 24;}
				if(betkey.equals("25")){ indx = 25;}
				if(betkey.equals("26")){ indx = 26;}
				if(betkey.equals("27")){ indx = 27;}
				if(betkey.equals("28")){ indx = 28;}
				if(betkey.equals("29")){ indx = 29;}
				if(betkey.equals("30")){ indx = 30;}
				if(betkey.equals("31")){ indx = 31;}
				if(betkey.equals("32")){ indx = 32;}
				if(betkey.equals("33")){ indx = 33;}
				if(betkey.equals("34")){ indx = 34;}
				if(betkey.equals("35")){ indx = 35;}
				if(betkey.equals("36")){ indx = 36;}
				break;
		// "U5-" is the only three-character key, and it maps to 145.
		case 3: if(betkey.equals("U5-")){ indx = 145;}
				break;
		// U3, U4 and U6 keys whose number has one digit have length 4; the same families with
		// two-digit numbers fall into the length-5 case. The index runs are U3 97–108, U4 123–144
		// and U6 147–157, so for example "U4-10" has five characters and gives 129.
		case 4:	if(betkey.equals("U3-1")){ indx = 97;}
				if(betkey.equals("U3-4")){ indx = 98;}
				if(betkey.equals("U3-7")){ indx = 99;}
				if(betkey.equals("U4-1")){ indx = 123;}
				if(betkey.equals("U4-2")){ indx = 124;}
				if(betkey.equals("U4-4")){ indx = 125;}
				if(betkey.equals("U4-5")){ indx = 126;}
				if(betkey.equals("U4-7")){ indx = 127;}
				if(betkey.equals("U4-8")){ indx = 128;}
				if(betkey.equals("U6-1")){ indx = 147;}
				if(betkey.equals("U6-4")){ indx = 148;}
				if(betkey.equals("U6-7")){ indx = 149;}
				break;
		case 5:	if(betkey.equals("U3-10")){ indx = 100;}
				if(betkey.equals("U3-13")){ indx = 101;}
				if(betkey.equals("U3-16")){ indx = 102;}
				if(betkey.equals("U3-19")){ indx = 103;}
				if(betkey.equals("U3-22")){ indx = 104;}
				if(betkey.equals("U3-25")){ indx = 105;}
				if(betkey.equals("U3-28")){ indx = 106;}
				if(betkey.equals("U3-31")){ indx = 107;}
				if(betkey.equals("U3-34")){ indx = 108;}
				if(betkey.equals("U4-10")){ indx = 129;}
				if(betkey.equals("U4-11")){ indx = 130;}
				if(betkey.equals("U4-13")){ indx = 131;}
				if(betkey.equals("U4-14")){ indx = 132;}
				if(betkey.equals("U4-16")){ indx = 133;}
				if(betkey.equals("U4-17")){ indx = 134;}
				if(betkey.equals("U4-19")){ indx = 135;}
				if(betkey.equals("U4-20")){ indx = 136;}
				if(betkey.equals("U4-22")){ indx = 137;}
				if(betkey.equals("U4-23")){ indx = 138;}
				if(betkey.equals("U4-25")){ indx = 139;}
				if(betkey.equals("U4-26")){ indx = 140;}
				if(betkey.equals("U4-28")){ indx = 141;}
				if(betkey.equals("U4-29")){ indx = 142;}
				if(betkey.equals("U4-31")){ indx = 143;}
				if(betkey.equals("U4-32")){ indx = 144;}
				if(betkey.equals("U6-10")){ indx = 150;}
				if(betkey.equals("U6-13")){ indx = 151;}
				if(betkey.equals("U6-16")){ indx = 152;}
				if(betkey.equals("U6-19")){ indx = 153;}
				if(betkey.equals("U6-22")){ indx = 154;}
				if(betkey.equals("U6-25")){ indx = 155;}
				if(betkey.equals("U6-28")){ indx = 156;}
				if(betkey.equals("U6-31")){ indx = 157;}
				break;
		// U2 keys are spread over lengths 6, 7 and 8 by the digit count of their two numbers.
		// Indexes 37–69 hold pairs whose numbers differ by 3, and 70–93 hold pairs that differ by
		// 1. For example "U2-7-10" has seven characters, is tested in the next case and gives 43,
		// continuing the run that starts here at "U2-1-4" = 37.
		case 6:	if(betkey.equals("U2-1-4")){ indx = 37;}
				if(betkey.equals("U2-2-5")){ indx = 38;}
				if(betkey.equals("U2-3-6")){ indx = 39;}
				if(betkey.equals("U2-4-7")){ indx = 40;}
				if(betkey.equals("U2-5-8")){ indx = 41;}
				if(betkey.equals("U2-6-9")){ indx = 42;}
				if(betkey.equals("U2-1-2")){ indx = 70;}
				if(betkey.equals("U2-2-3")){ indx = 71;}
				if(betkey.equals("U2-4-5")){ indx = 72;}	
				if(betkey.equals("U2-5-6")){ indx = 73;}
				if(betkey.equals("U2-7-8")){ indx = 74;}
				if(betkey.equals("U2-8-9")){ indx = 75;}
				break;
		// "US3-0-1" and "US3-0-2" both give 121, the trio 0, 1 and 2. Since getStringName(121)
		// returns "US3-0-2", the key "US3-0-1" does not come back unchanged from a round trip.
		case 7:	if(betkey.equals("US3-0-1")){ indx = 121;}
				if(betkey.equals("US3-0-2")){ indx = 121;}
				if(betkey.equals("US3-0-3")){ indx = 122;}
				if(betkey.equals("U2-7-10")){ indx = 43;}
				if(betkey.equals("U2-8-11")){ indx = 44;}
				if(betkey.equals("U2-9-12")){ indx = 45;}
				// The three US2 keys pair 0 with 1, 2 or 3 and take indexes 94 to 96.
				if(betkey.equals("US2-0-1")){ indx = 94;}
				if(betkey.equals("US2-0-2")){ indx = 95;}
				if(betkey.equals("US2-0-3")){ indx = 96;}
				// "US5-0-3" gives 200, the highest index either method handles.
				if(betkey.equals("US5-0-3")){ indx = 200;}
				break;
		// The two eight-character US3 keys that involve "00" take 198 and 199, separate from the
		// 121–122 pair in the length-7 case.
		case 8: if(betkey.equals("US3-0-00")){ indx = 198;}
				if(betkey.equals("US3-00-3")){ indx = 199;}
				if(betkey.equals("U2-10-13")){ indx = 46;}
				if(betkey.equals("U2-11-14")){ indx = 47;}
				if(betkey.equals("U2-12-15")){ indx = 48;}
				if(betkey.equals("U2-13-16")){ indx = 49;}
				if(betkey.equals("U2-14-17")){ indx = 50;}
				if(betkey.equals("U2-15-18")){ indx = 51;}
				if(betkey.equals("U2-16-19")){ indx = 52;}
				if(betkey.equals("U2-17-20")){ indx = 53;}
				if(betkey.equals("U2-18-21")){ indx = 54;}
				if(betkey.equals("U2-19-22")){ indx = 55;}
				if(betkey.equals("U2-20-23")){ indx = 56;}
				if(betkey.equals("U2-21-24")){ indx = 57;}
				if(betkey.equals("U2-22-25")){ indx = 58;}
				if(betkey.equals("U2-23-26")){ indx = 59;}
				if(betkey.equals("U2-24-27")){	indx = 60;}
				if(betkey.equals("U2-25-28")){	indx = 61;}
				if(betkey.equals("U2-26-29")){	indx = 62;}
				if(betkey.equals("U2-27-30")){	indx = 63;}
				if(betkey.equals("U2-28-31")){	indx = 64;}
				if(betkey.equals("U2-29-32")){	indx = 65;}
				if(betkey.equals("U2-30-33")){	indx = 66;}
				if(betkey.equals("U2-31-34")){	indx = 67;}
				if(betkey.equals("U2-32-35")){	indx = 68;}
				if(betkey.equals("U2-33-36")){	indx = 69;}
				if(betkey.equals("U2-10-11")){	indx = 76;}
				if(betkey.equals("U2-11-12")){	indx = 77;}
				if(betkey.equals("U2-13-14")){	indx = 78;}
				if(betkey.equals("U2-14-15")){	indx = 79;}
				if(betkey.equals("U2-16-17")){	indx = 80;}
				if(betkey.equals("U2-17-18")){	indx = 81;}
				if(betkey.equals("U2-19-20")){	indx = 82;}
				if(betkey.equals("U2-20-21")){	indx = 83;}
				if(betkey.equals("U2-22-23")){	indx = 84;}
				if(betkey.equals("U2-23-24")){	indx = 85;}
				if(betkey.equals("U2-25-26")){	indx = 86;}
				if(betkey.equals("U2-26-27")){	indx = 87;}
				if(betkey.equals("U2-28-29")){	indx = 88;}
				if(betkey.equals("U2-29-30")){	indx = 89;}
				if(betkey.equals("U2-31-32")){	indx = 90;}
				if(betkey.equals("U2-32-33")){	indx = 91;}
				if(betkey.equals("U2-34-35")){	indx = 92;}
				if(betkey.equals("U2-35-36")){	indx = 93;}
				// "USD-1-24" has eight characters and is tested here, while "USD-13-36" has nine
				// and gets 185 in the next case.
				if(betkey.equals("USD-1-24")){	indx = 184;}
				break;
		case 9:	if(betkey.equals("USD-13-36")){ indx = 185;}
				// "USC-C1-C2" gives 189 and "USC-C2-C3" gives 188, so the indexes run opposite to
				// the order of the key text.
				if(betkey.equals("USC-C1-C2")){	indx = 189;}
				if(betkey.equals("USC-C2-C3")){	indx = 188;}
				// Red and odd share length 9 here and get 178 and 181, while "EvenNumber" (180)
				// and "BlackNumber" (179) have other lengths and sit in the two cases below.
				if(betkey.equals("RedNumber")){	indx = 178;}
				if(betkey.equals("OddNumber")){	indx = 181;}
				break;
		case 10:if(betkey.equals("EvenNumber")){indx = 180;}
				break;
		case 11:if(betkey.equals("BlackNumber")){indx = 179;}
				break;
		// The three M keys take 169–171, the three R keys take 175–177 and "D1To18Number" takes
		// 182; its partner "D19To36Number" has 13 characters and gets 183 in the last case.
		case 12:if(betkey.equals("M1ST12Number")){indx = 169;}
				if(betkey.equals("M2ND12Number")){ indx = 170;}
				if(betkey.equals("M3RD12Number")){ indx = 171;}
				if(betkey.equals("R1To34Number")){ indx = 175;}
				if(betkey.equals("R2To35Number")){ indx = 176;}
				if(betkey.equals("R3To36Number")){ indx = 177;}
				if(betkey.equals("D1To18Number")){ indx = 182;}				
				break;
		case 13:if(betkey.equals("D19To36Number")){indx = 183;}
				break;
		}
		// Returns the value just stored in indx, so an immediate getval call gives the same
		// number.
		return indx;
	}
	
	/**
	 * Looks up only its argument and never reads or writes indx or betstr, so calling it does not
	 * change what getval reports.
	 */
	public String getStringName(int m_index){
		// This null start is what comes back for any index that matches no case below.
		String m_st = null;
		switch(m_index){
			// Indexes 0 to 36 give the decimal text of the index itself, matching the one- and
			// two-character keys that setStr accepts.
			case 0: m_st = "0";
				break;
			case 1: m_st = "1";
				break;
			case 2: m_st = "2";
				break;
			case 3: m_st = "3";
				break;
			case 4: m_st = "4";
				break;
			case 5: m_st = "5";
				break;
			case 6: m_st = "6";
				break;
			case 7: m_st = "7";
				break;
			case 8: m_st = "8";
				break;
			case 9: m_st = "9";
				break;
			case 10: m_st = "10";
				break;
			case 11: m_st = "11";
				break;	
			case 12:	m_st = "12";
				break;
			case 13: m_st = "13";
				break;
			case 14: m_st = "14";
				break;
			case 15: m_st = "15";
				break;
			case 16: m_st = "16";
				break;
			case 17: m_st = "17";
				break;
			case 18: m_st = "18";
				break;
			case 19: m_st = "19";
				break;
			case 20: m_st = "20";
				break;
			case 21: m_st = "21";
				break;
			case 22: m_st = "22";
				break;
			case 23: m_st = "23";
				break;
			case 24: m_st = "24";
				break;
			case 25: m_st = "25";
				break;
			case 26: m_st = "26";
				break;
			case 27: m_st = "27";
				break;
			case 28: m_st = "28";
				break;
			case 29: m_st = "29";
				break;		
			case 30:m_st = "30";
				break;
			case 31:m_st = "31";
				break;
			case 32:m_st = "32";
				break;
			case 33:m_st = "33";
				break;
			case 34:m_st = "34";
				break;
			case 35:m_st = "35";
				break;
			case 36:m_st = "36";
				break;	
			// Cases 37 to 93 give back the U2 keys that setStr maps to these same indexes.
			case 37:m_st = "U2-1-4";
				break;
			case 38:m_st = "U2-2-5";
				break;
			case 39:m_st = "U2-3-6";
				break;
			case 40:m_st = "U2-4-7";
				break;
			case 41:m_st = "U2-5-8";
				break;
			case 42:m_st = "U2-6-9";
				break;
			case 43:m_st = "U2-7-10";
				break;
			case 44:m_st = "U2-8-11";
				break;
			case 45:m_st = "U2-9-12";
				break;
			case 46:m_st = "U2-10-13";
				break;
			case 47:m_st = "U2-11-14";
				break;
			case 48:m_st = "U2-12-15";
				break;
			case 49:m_st = "U2-13-16";
				break;
			case 50:m_st = "U2-14-17";
				break;
			case 51:m_st = "U2-15-18";
				break;
			case 52:m_st = "U2-16-19";
				break;
			case 53:m_st = "U2-17-20";
				break;
			case 54:m_st = "U2-18-21";
				break;
			case 55:m_st = "U2-19-22";
				break;
			case 56:m_st = "U2-20-23";
				break;
			case 57:m_st = "U2-21-24";
				break;
			case 58:m_st = "U2-22-25";
				break;
			case 59:m_st = "U2-23-26";
				break;
			case 60:m_st = "U2-24-27";
				break;
			case 61:m_st = "U2-25-28";
				break;
			case 62:m_st = "U2-26-29";
				break;
			case 63:m_st = "U2-27-30";
				break;
			case 64:m_st = "U2-28-31";
				break;
			case 65:m_st = "U2-29-32";
				break;
			case 66:m_st = "U2-30-33";
				break;
			case 67:m_st = "U2-31-34";
				break;
			case 68:m_st = "U2-32-35";
				break;
			case 69:m_st = "U2-33-36";
				break;
			case 70:m_st = "U2-1-2";
				break;
			case 71:m_st = "U2-2-3";
				break;
			case 72:m_st = "U2-4-5";
				break;
			case 73:m_st = "U2-5-6";
				break;
			case 74:m_st = "U2-7-8";
				break;
			case 75:m_st = "U2-8-9";
				break;
			case 76:m_st = "U2-10-11";
				break;
			case 77:m_st = "U2-11-12";
				break;
			case 78:m_st = "U2-13-14";
				break;
			case 79:m_st = "U2-14-15";
				break;
			case 80:m_st = "U2-16-17";
				break;
			case 81:m_st = "U2-17-18";
				break;
			case 82:m_st = "U2-19-20";
				break;
			case 83:m_st = "U2-20-21";
				break;
			case 84:m_st = "U2-22-23";
				break;
			case 85:m_st = "U2-23-24";
				break;
			case 86:m_st = "U2-25-26";
				break;
			case 87:m_st = "U2-26-27";
				break;
			case 88:m_st = "U2-28-29";
				break;
			case 89:m_st = "U2-29-30";
				break;
			case 90:m_st = "U2-31-32";
				break;
			case 91:m_st = "U2-32-33";
				break;
			case 92:m_st = "U2-34-35";
				break;
			case 93:m_st = "U2-35-36";
				break;
			case 94:m_st = "US2-0-1";
				break;
			case 95:m_st = "US2-0-2";
				break;
			case 96:m_st = "US2-0-3";
				break;
			case 97:m_st = "U3-1";
				break;
			case 98:m_st = "U3-4";
				break;
			case 99:m_st = "U3-7";
				break;
			case 100:m_st = "U3-10";
				break;
			case 101:m_st = "U3-13";
				break;
			case 102:m_st = "U3-16";
				break;
			case 103:m_st = "U3-19";
				break;
			case 104:m_st = "U3-22";
				break;
			case 105:m_st = "U3-25";
				break;
			case 106:m_st = "U3-28";
				break;
			case 107:m_st = "U3-31";
				break;
			case 108:m_st = "U3-34";
				break;
			// Index 121 yields only "US3-0-2", although setStr sends two keys to 121.
			case 121:m_st = "US3-0-2";
				break;
			case 122:m_st = "US3-0-3";
				break;
			case 123:m_st = "U4-1";
				break;
			case 124:m_st = "U4-2";
				break;
			case 125:m_st = "U4-4";
				break;
			case 126:m_st = "U4-5";
				break;
			case 127:m_st = "U4-7";
				break;
			case 128:m_st = "U4-8";
				break;
			case 129:m_st = "U4-10";
				break;
			case 130:m_st = "U4-11";
				break;
			case 131:m_st = "U4-13";
				break;
			case 132:m_st = "U4-14";
				break;
			case 133:m_st = "U4-16";
				break;
			case 134:m_st = "U4-17";
				break;
			case 135:m_st = "U4-19";
				break;
			case 136:m_st = "U4-20";
				break;
			case 137:m_st = "U4-22";
				break;
			case 138:m_st = "U4-23";
				break;
			case 139:m_st = "U4-25";
				break;
			case 140:m_st = "U4-26";
				break;
			case 141:m_st = "U4-28";
				break;
			case 142:m_st = "U4-29";
				break;
			case 143:m_st = "U4-31";
				break;
			case 144:m_st = "U4-32";
				break;
			// 145 is the only index whose key has three characters.
			case 145:m_st = "U5-";
				break;
			case 147:m_st = "U6-1";
				break;
			case 148:m_st = "U6-4";
				break;
			case 149:m_st = "U6-7";
				break;
			case 150:m_st = "U6-10";
				break;
			case 151:m_st = "U6-13";
				break;
			case 152:m_st = "U6-16";
				break;
			case 153:m_st = "U6-19";
				break;
			case 154:m_st = "U6-22";
				break;
			case 155:m_st = "U6-25";
				break;
			case 156:m_st = "U6-28";
				break;
			case 157:m_st = "U6-31";
				break;
			case 169: m_st = "M1ST12Number";
				break;
			case 170: m_st = "M2ND12Number";
				break;
			case 171: m_st = "M3RD12Number";
				break;
			case 175: m_st = "R1To34Number";
				break;	
			case 176: m_st = "R2To35Number";
				break;
			case 177: m_st = "R3To36Number";
				break;
			case 178: m_st = "RedNumber";
				break;
			case 179: m_st = "BlackNumber";
				break;
			case 180: m_st = "EvenNumber";
				break;
			case 181: m_st = "OddNumber";
				break;
			case 182: m_st = "D1To18Number";
				break;
			case 183: m_st = "D19To36Number";
				break;
			case 184: m_st = "USD-1-24";
				break;
			case 185: m_st = "USD-13-36";
				break;
			case 188: m_st = "USC-C2-C3";
				break;
			case 189: m_st = "USC-C1-C2";
				break;
			// Index 191 gives "00", the one straight-number key whose index differs from its text.
			case 191: m_st = "00";
				break;
			case 198: m_st = "US3-0-00";
				break;
			case 199: m_st = "US3-00-3";
				break;
			case 200: m_st = "US5-0-3";
				break;
			}	
		// Passing this result back into setStr gives the original index for every case above; only
		// a null result, for an index with no case, would make setStr throw.
		return m_st;
	}
}

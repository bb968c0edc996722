/*
 * Models one betting spot on a roulette layout, named by a string, holding its stake, payout
 * ratio, the numbers it covers, a region code, a screen position and the names of the spots
 * reached by moving up, down, left or right. The constructor runs initialSetting, which gives
 * fixed values to exact names such as the zero, column, twelve-number and colour spots, and
 * otherwise reads the name's prefix and numbers. For prefixed names it hands off to an
 * additionU*NumSetting helper. Those helpers, and the plain-number case, first call
 * additionNumSetting to place the spot on a base number's cell, and the helpers then offset that
 * position and replace the neighbors. After construction, isBelongTo checks a result against the
 * covered numbers, the bet methods change the stake, and getFinalEarnMoney turns the stake into a
 * payout. Neighbors are stored as names, not object references, and are read through
 * getNeighborObjectString.
 */
package net.ralnodor.myRoulette;

public class NumberObject
{
    /**
     * Selects every setting made in initialSetting. A name that matches no exact name or prefix
     * there must parse as an integer, or the constructor throws NumberFormatException.
     */
    private String numberName = null;
    /**
     * Current stake on this spot; addBetMoney never lets it drop below zero.
     */
    private int betMoney;
    /**
     * Stake saved by clearBetMoney and put back by reBetMoney; 0 until the first clear.
     */
    private int rebetMoney;
    /**
     * Read only by the "stand" branch of initialSetting, which runs inside the constructor, so
     * there it is still 0.
     */
    public int tmpNumber;
    /**
     * Read by the "stand" branch during construction, when it is still null; setting it later does
     * not change the neighbors already stored.
     */
    public String backNumber = null;
    private int xPos;
    private int yPos;
    /**
     * Region code per kind of spot: 0 for "00", "0" and "stand", 1 for single numbers, 2 to 8 for
     * the prefixes U2, US2, U3, US3, U4, U5, U6 in that order, 9 for the M*12 spots, 10 for the R*
     * spots, 11 for red and black, 12 for even and odd, 13 for the D* spots, 14 for USD and 15 for
     * USC.
     */
    private int rCode;
    /**
     * The four neighbor names may be null, as with up for "00" and down for the USC spots, and
     * getNeighborObjectString passes the null through.
     */
    private String upNumber;
    private String downNumber;
    private String leftNumber;
    private String rightNumber;
    /**
     * Winnings per unit of the left side of payOutRateString. Each branch sets the two together,
     * so the divisor in getFinalEarnMoney matches this rate.
     */
    private int payOutRate;
    private String payOutRateString;
    private boolean isSelected;
    /**
     * Numbers that count as a hit besides numberName itself. Null for single-number spots, so
     * those win only on an exact name match.
     */
    private String[] relevantNumber;

    public NumberObject(String name)
    {
        this.numberName = name;
        this.initialSetting();
    }

    /**
     * Only renames the spot. initialSetting is not run again, so payout, covered numbers, position
     * and neighbors still follow the name given to the constructor.
     */
    public void setBetNumber(String m_betNumber)
    {
        this.numberName = m_betNumber;
    }
    /**
     * Compares strings, not values, so "00" and "0" are distinct and "05" matches none of the
     * covered numbers. Throws if hitNumber is null.
     */
    public boolean isBelongTo(String hitNumber)
    {
        boolean belong = false;
        if(hitNumber.equals(this.numberName))
            return true;
        if(this.relevantNumber != null)
        {
            for(int i=0;i<this.relevantNumber.length;i++)
            {
                if(hitNumber.equals(relevantNumber[i]))
                    return true;
            }
        }
        // belong is never changed, so reaching this line always returns false.
        return belong;
    }
    /**
     * Returns the field's own array, not a copy, so changes made through it also change what
     * isBelongTo accepts. It is null for single-number spots.
     */
    public String[]getRelevantNumber()
    {
        return this.relevantNumber;
    }

    /**
     * Returns the winnings plus the stake. With payOutRate 35 and a bet of 10 this is 35*10 + 10 =
     * 360. payOutRateString "a:b" pays payOutRate (b) for every a staked, so "3:2" pays 2 for 3.
     */
    public int getFinalEarnMoney()
    {
        // The multiplication runs before the integer division, which truncates. With "3:2" and a
        // bet of 10 the winnings are 2*10/3 = 6, so 16 is returned. A stake of 0 returns 0.
        return (this.payOutRate * this.betMoney / Integer.parseInt(this.payOutRateString.split(":")[0]))+this.betMoney;
    }

    public int getBetMoney()
    {
        return this.betMoney;
    }
    public int getPayOutRate()
    {
        return this.payOutRate;
    }
    public int getXPos()
    {
        return this.xPos;
    }
    public int getYPos()
    {
        return this.yPos;
    }

    public int getRegionCode()
    {
        return this.rCode;
    }
    public String getPayOutRateString()
    {
        return this.payOutRateString;
    }

    public void setBackNumber(String backNumber)
    {
        this.backNumber = backNumber;
    }

    /**
     * Adds money, which may be negative to take chips off, and returns the change actually
     * applied. If the stake would drop below zero, it is set to 0 and the return is minus the old
     * stake. For example, with 5 staked, addBetMoney(-8) returns -5.
     */
    public int addBetMoney(int money)
    {
        int temp = money;
        if((this.betMoney + money)<0)
        {
            temp = -this.betMoney;
            this.betMoney = 0;
        }
        else
            this.betMoney = this.betMoney + money;
        return temp;
    }
    /**
     * Saves the stake before zeroing it. Two calls in a row save 0 on the second, and the earlier
     * amount is then lost to reBetMoney.
     */
    public void clearBetMoney()
    {
        this.rebetMoney = this.betMoney;
        this.betMoney = 0;
    }
    /**
     * Replaces, rather than adds to, the current stake with the saved one. It leaves rebetMoney as
     * it is, so repeated calls set the same amount, and before any clear it sets 0.
     */
    public void reBetMoney()
    {
        this.betMoney = this.rebetMoney;
    }
    public boolean onBet()
    {
        if(this.betMoney == 0)
            return false;
        else
            return true;
    }

    public String getNumberName()
    {
        return this.numberName;
    }

    /**
     * Maps "UP", "DOWN", "LEFT" or "RIGHT" to the stored neighbor name. Any other argument is
     * returned unchanged, and a null argument throws.
     */
    public String getNeighborObjectString(String numberName)
    {
        if(numberName.equals("UP"))
            numberName = this.upNumber;
        else if(numberName.equals("DOWN"))
            numberName = this.downNumber;
        else if(numberName.equals("LEFT"))
            numberName = this.leftNumber;
        else if(numberName.equals("RIGHT"))
            numberName = this.rightNumber;
        return numberName;
    }

    /**
     * Exact names are tested first, then the prefixes, and anything left falls to the numeric
     * branch at the end. "USD-" and "USC-" names must stay as exact checks, because no prefix test
     * below matches them.
     */
    private void initialSetting()
    {
        if(this.numberName.equals("00"))
        {
            this.payOutRate = 35;
            this.payOutRateString = "1:35";
            this.relevantNumber = null;
            this.rCode = 0;
            this.xPos = 100;
            this.yPos = 0;
            this.upNumber = null;
            this.downNumber = "US3-0-2";
            this.leftNumber = "M1ST12Number";
            this.rightNumber = "US3-00-3";
        }
        else if(this.numberName.equals("stand"))
        {
            this.payOutRate = 35;
            this.payOutRateString = "1:35";
            this.relevantNumber = null;
            this.rCode = 0;
            this.xPos = -800;
            this.yPos = -800;
            // At this point tmpNumber is 0 and backNumber is null, so up becomes "0" while down
            // and right stay null.
            this.upNumber = String.valueOf(this.tmpNumber);
            this.downNumber = this.backNumber;
            this.leftNumber = "3";
            this.rightNumber = this.backNumber;
        }
        else if(this.numberName.equals("0"))
        {
            this.payOutRate = 35;
            this.payOutRateString = "1:35";
            this.relevantNumber = null;
            this.rCode = 0;
            this.xPos = 115;
            this.yPos = 0;
            this.upNumber = "R2To35Number";
            this.downNumber = "US2-0-2";
            this.leftNumber = "U5-";
            this.rightNumber = "stand";
        }
        else if(this.numberName.equals("R3To36Number"))
        {
            // Each R* spot covers twelve numbers that differ by 3, one column of the grid, and
            // pays 2 per 1 staked.
            this.payOutRate = 2;
            this.payOutRateString = "1:2";
            this.relevantNumber = new String[]{"3","6","9","12","15","18","21",
                                               "24","27","30","33","36"};
            this.rCode = 10;
            this.xPos = 151;
            this.yPos = 251;
            this.upNumber = "36";
            this.downNumber = "0";
            this.leftNumber = "R2To35Number";
            this.rightNumber = "stand";
        }
        else if(this.numberName.equals("R2To35Number"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "1:2";
            this.relevantNumber = new String[]{"2","5","8","11","14","17","20",
                                               "23","26","29","32","35"};
            this.rCode = 10;
            this.xPos = 115;
            this.yPos = 251;
            this.upNumber = "35";
            this.downNumber = "0";
            this.leftNumber = "R1To34Number";
            this.rightNumber = "R3To36Number";
        }
        else if(this.numberName.equals("R1To34Number"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "1:2";
            this.relevantNumber = new String[]{"1","4","7","10","13","16","19",
                                               "22","25","28","31","34"};
            this.rCode = 10;
            this.xPos = 80;
            this.yPos = 251;
            this.upNumber = "34";
            this.downNumber = "0";
            this.leftNumber = "M3RD12Number";
            this.rightNumber = "R2To35Number";
        }
        else if(this.numberName.equals("M1ST12Number"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "1:2";
            this.relevantNumber = new String[]{"1","2","3","4","5","6","7","8","9","10","11","12"};
            this.rCode = 9;
            this.xPos = 45;
            this.yPos = 46;
            this.upNumber = "M3RD12Number";
            this.downNumber = "M2ND12Number";
            this.leftNumber = "D1To18Number";
            this.rightNumber = "1";
        }
        else if(this.numberName.equals("M2ND12Number"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "1:2";
            this.relevantNumber = new String[]{"13","14","15","16","17","18","19","20","21","22","23","24"};
            this.rCode = 9;
            this.xPos = 45;
            this.yPos = 128;
            this.upNumber = "M1ST12Number";
            this.downNumber = "M3RD12Number";
            this.leftNumber = "RedNumber";
            this.rightNumber = "13";

        }
        else if(this.numberName.equals("M3RD12Number"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "1:2";
            this.relevantNumber = new String[]{"25","26","27","28","29","30","31","32","33","34","35","36"};
            this.rCode = 9;
            this.xPos = 45;
            this.yPos = 206;
            this.upNumber = "M2ND12Number";
            this.downNumber = "M1ST12Number";
            this.leftNumber = "OddNumber";
            this.rightNumber = "25";
        }
        else if(this.numberName.equals("D1To18Number"))
        {
            // D*, even/odd and colour spots cover eighteen numbers and pay even money: a bet of 10
            // returns 1*10/1 + 10 = 20.
            this.payOutRate = 1;
            this.payOutRateString = "1:1";
            this.relevantNumber = new String[]{"1","2","3","4","5","6","7","8","9","10",
                                               "11","12","13","14","15","16","17","18"};
            this.rCode = 13;
            this.xPos = 12;
            this.yPos = 28;
            this.upNumber = "D19To36Number";
            this.downNumber = "EvenNumber";
            this.leftNumber = "stand";
            this.rightNumber = "M1ST12Number";
        }
        else if(this.numberName.equals("D19To36Number"))
        {
            this.payOutRate = 1;
            this.payOutRateString = "1:1";
            this.relevantNumber = new String[]{"19","20","21","22","23","24","25","26","27",
                                               "28","29","30","31","32","33","34","35","36"};
            this.rCode = 13;
            this.xPos = 12;
            this.yPos = 220;
            this.upNumber = "OddNumber";
            this.downNumber = "D1To18Number";
            this.leftNumber = "stand";
            this.rightNumber = "M3RD12Number";
        }
        else if(this.numberName.equals("EvenNumber"))
        {
            this.payOutRate = 1;
            this.payOutRateString = "1:1";
            this.relevantNumber = new String[]{"2","4","6","8","10","12","14","16",
                                               "18","20","22","24","26","28","30","32","34","36"};
            this.rCode = 12;
            this.xPos = 12;
            this.yPos = 67;
            this.upNumber = "D1To18Number";
            this.downNumber = "RedNumber";
            this.leftNumber = "stand";
            this.rightNumber = "M1ST12Number";
        }
        else if(this.numberName.equals("OddNumber"))
        {
            this.payOutRate = 1;
            this.payOutRateString = "1:1";
            this.relevantNumber = new String[]{"1","3","5","7","9","11","13","15","17","19","21","23",
                                               "25","27","29","31","33","35"};
            this.rCode = 12;
            this.xPos = 12;
            this.yPos = 183;
            this.upNumber = "BlackNumber";
            this.downNumber = "D19To36Number";
            this.leftNumber = "stand";
            this.rightNumber = "M3RD12Number";
        }
        else if(this.numberName.equals("RedNumber"))
        {
            this.payOutRate = 1;
            this.payOutRateString = "1:1";
            this.relevantNumber = new String[]{"1","3","5","7","9","12","14","16","18","19",
                                               "21","23","25","27","30","32","34","36"};
            this.rCode = 11;
            this.xPos = 12;
            this.yPos = 105;
            this.upNumber = "EvenNumber";
            this.downNumber = "BlackNumber";
            this.leftNumber = "stand";
            this.rightNumber = "M2ND12Number";
        }
        else if(this.numberName.equals("BlackNumber"))
        {
            this.payOutRate = 1;
            this.payOutRateString = "1:1";
            this.relevantNumber = new String[]{"2","4","6","8","10","11","13","15","17","20","22",
                                               "24","26","28","29","31","33","35"};
            this.rCode = 11;
            this.xPos = 12;
            this.yPos = 145;
            this.upNumber = "RedNumber";
            this.downNumber = "OddNumber";
            this.leftNumber = "stand";
            this.rightNumber = "M2ND12Number";
        }
        else if(this.numberName.equals("USD-1-24"))
        {
            // These spots cover twenty-four numbers. With a bet of 30, getFinalEarnMoney returns
            // 2*30/3 + 30 = 50.
            this.payOutRate = 2;
            this.payOutRateString = "3:2";
            this.relevantNumber = new String[]{"1","2","3","4","5","6","7","8","9","10","11",
                                               "12","13","14","15","16","17","18","19","20","21","22",
                                               "23","24"};
            this.rCode = 14;
            this.xPos = 45;
            this.yPos = 88;
            this.upNumber = "M1ST12Number";
            this.downNumber = "M2ND12Number";
            this.leftNumber = "EvenNumber";
            this.rightNumber = "U2-10-13";
        }
        else if(this.numberName.equals("USD-13-36"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "3:2";
            this.relevantNumber = new String[]{"13","14","15","16","17","18","19","20","21","22",
                                               "23","24","25","26","27","28","29","30","31","32","33",
                                               "34","35","36"};
            this.rCode = 14;
            this.xPos = 45;
            this.yPos = 165;
            this.upNumber = "M2ND12Number";
            this.downNumber = "M3RD12Number";
            this.leftNumber = "BlackNumber";
            this.rightNumber = "U2-22-25";
        }
        else if(this.numberName.equals("USC-C1-C2"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "3:2";
            this.relevantNumber = new String[]{"1","4","7","10","13","16","19","22","25",
                                               "28","31","34","2","5","8","11","14","17","20","23",
                                               "26","29","32","35"};
            this.rCode = 15;
            this.xPos = 97;
            this.yPos = 251;
            this.upNumber = "U2-34-35";
            this.downNumber = null;
            this.leftNumber = "R1To34Number";
            this.rightNumber = "R2To35Number";
        }
        else if(this.numberName.equals("USC-C2-C3"))
        {
            this.payOutRate = 2;
            this.payOutRateString = "3:2";
            this.relevantNumber = new String[]{"2","5","8","11","14","17","20","23","26",
                                               "29","32","35","3","6","9","12","15","18","21","24",
                                               "27","30","33","36"};
            this.rCode = 15;
            this.xPos = 133;
            this.yPos = 251;
            this.upNumber = "U2-35-36";
            this.downNumber = null;
            this.leftNumber = "R2To35Number";
            this.rightNumber = "R3To36Number";
        }
        else if(this.numberName.startsWith("U2-"))
        {
            this.payOutRate = 17;
            this.payOutRateString = "1:17";
            this.rCode = 2;
            // The helper fills in covered numbers, position and neighbors from the two numbers in
            // the name.
            this.additionU2NumSetting();
        }
        else if(this.numberName.startsWith("U3-"))
        {
            this.payOutRate = 11;
            this.payOutRateString = "1:11";
            this.rCode = 4;
            this.additionU3NumSetting();
        }
        else if(this.numberName.startsWith("US2-"))
        {
            this.payOutRate = 17;
            this.payOutRateString = "1:17";
            this.rCode = 3;
            // Only the three names checked below get a position, neighbors and covered numbers.
            // Any other US2- name keeps the payout and region code but has position 0,0 and null
            // neighbors and numbers.
            if(this.numberName.equals("US2-0-1"))
            {
                this.xPos = 80;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "1";
                this.leftNumber = "U5-";
                this.rightNumber = "US3-0-2";
                this.relevantNumber = new String[]{"0","1"};
            }
            if(this.numberName.equals("US2-0-2"))
            {
                this.xPos = 115;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "2";
                this.leftNumber = "US3-0-2";
                this.rightNumber = "US3-0-3";
                this.relevantNumber = new String[]{"0","2"};
            }
            if(this.numberName.equals("US2-0-3"))
            {
                this.xPos = 150;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "3";
                this.leftNumber = "US3-0-3";
                this.rightNumber = "stand";
                this.relevantNumber = new String[]{"0","3"};
            }
        }
        else if(this.numberName.startsWith("US3-"))
        {
            this.payOutRate = 11;
            this.payOutRateString = "1:11";
            this.rCode = 5;
            // The else arm gives defaults to any name other than the first two. The two checks
            // after it then replace those defaults, so "US3-0-3" ends with covered numbers 0, 2, 3
            // and left and right set to "US2-0-2" and "US2-0-3".
            if(this.numberName.equals("US3-00-3"))
            {
                this.xPos = 132;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "U2-2-3";
                this.leftNumber = "US3-0-2";
                this.rightNumber = "U5-";
                this.relevantNumber = new String[]{"00","2","3"};
            }
            else if(this.numberName.equals("US3-0-00"))
            {
                this.xPos = 115;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "2";
                this.leftNumber = "US3-0-2";
                this.rightNumber = "US3-00-3";
                this.relevantNumber = new String[]{"00","0","2"};
            }
            else
            {
                this.xPos = 97;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "U2-1-2";
                this.leftNumber = "US2-0-1";
                this.rightNumber = "US2-0-2";
                this.relevantNumber = new String[]{"0","1","2"};
            }
            if(this.numberName.equals("US3-0-2"))
            {
                this.xPos = 97;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "U2-1-2";
                this.leftNumber = "US2-0-1";
                this.rightNumber = "US2-0-2";
                this.relevantNumber = new String[]{"0","1","2"};
            }
            if(this.numberName.equals("US3-0-3"))
            {
                this.xPos = 132;
                this.yPos = 10;
                this.upNumber = "0";
                this.downNumber = "U2-2-3";
                this.leftNumber = "US2-0-2";
                this.rightNumber = "US2-0-3";
                this.relevantNumber = new String[]{"0","2","3"};
            }
        }
        else if(this.numberName.startsWith("U4-"))
        {
            this.payOutRate = 8;
            this.payOutRateString = "1:8";
            this.rCode = 6;
            this.additionU4NumSetting();
        }
        else if(this.numberName.startsWith("U5-"))
        {
            // Every name starting with "U5-" gets the same settings, whatever follows the prefix.
            this.rCode = 7;
            this.payOutRate = 6;
            this.payOutRateString = "1:6";
            this.relevantNumber = new String[]{"0","1","2","3"};
            // yPos is still 0 here, so the spot sits at y 10.
            this.yPos = this.yPos + 10;
            this.xPos = 64;
            this.upNumber = "0";
            this.downNumber = "U3-1";
            this.leftNumber = "M1ST12Number";
            this.rightNumber = "US2-0-1";
        }
        else if(this.numberName.startsWith("U6-"))
        {
            this.payOutRate = 5;
            this.payOutRateString = "1:5";
            this.rCode = 8;
            this.additionU6NumSetting();
        }
        else // normal
        {
            // The name must be an integer string, because additionNumSetting parses it with
            // Integer.parseInt.
            this.payOutRate = 35;
            this.payOutRateString = "1:35";
            this.rCode = 1;
            this.relevantNumber = null;
            this.additionNumSetting(null);
        }
    }
    private void additionU2NumSetting()
    {
        // Drops the "U2-" prefix and splits at the first hyphen, so "U2-4-5" gives n1 "4" and n2
        // "5".
        String parseNumber = this.numberName.substring(3);
        String n1 = parseNumber.substring(0,parseNumber.indexOf("-"));
        String n2 = parseNumber.substring(parseNumber.indexOf("-")+1);
        this.relevantNumber = new String[]{n1,n2};
        // This must run first. It overwrites the position and all four neighbors from n1's cell,
        // and the lines below offset and replace them.
        this.additionNumSetting(n1);
        // Consecutive numbers share a row. For "U2-4-5", additionNumSetting("4") gives x 80 and y
        // 40, so the spot ends at x 97, y 39, with up "U4-1" and down "U4-4".
        if((Integer.parseInt(n1)+1)== Integer.parseInt(n2))
        {
            if((7 <= Integer.parseInt(n1)) &&
               (Integer.parseInt(n1) <= 24))
                xPos = xPos + 0;
            yPos = yPos - 1;
            xPos = xPos + 17;
            this.rightNumber = n2;
            this.leftNumber = n1;
            this.upNumber = "U4-"+String.valueOf(Integer.parseInt(n1)-3);
            this.downNumber = "U4-"+n1;
            // Pairs starting at 1 or 2 link up to zero-area spots instead of a U4 name, and pairs
            // starting at 34 or 35 link down to "R2To35Number".
            if(n1.equals("1"))
                this.upNumber = "US3-0-2";
            else if(n1.equals("2"))
                this.upNumber = "US3-0-3";
            else if(n1.equals("34"))
                this.downNumber = "R2To35Number";
            else if(n1.equals("35"))
                this.downNumber = "R2To35Number";
        }
        else
        {
            // Any other pair, such as n1 and n1+3, lands here. For "U2-3-6",
            // additionNumSetting("3") gives x 150 and y 20, so y becomes 30, with up "3", down "6"
            // and left "U4-2". Because 3 is a multiple of 3, right becomes "stand".
            yPos = yPos + 10;
            this.rightNumber = "U4-"+n1;
            this.leftNumber = "U4-"+String.valueOf(Integer.parseInt(n1)-1);
            this.downNumber = n2;
            this.upNumber = n1;
            if(Integer.parseInt(n1)%3==0)
            {
                this.downNumber = n2;
                this.rightNumber = null;
                this.rightNumber = "stand";
            }
            else if((Integer.parseInt(n1)+2)%3==0)
            {
                this.downNumber = n2;
                this.leftNumber = "U6-"+String.valueOf(Integer.parseInt(n1));
            }
        }
    }

    private void additionU3NumSetting()
    {
        // The name is "U3-" followed by one number; the spot covers it and the next two.
        String n1 = this.numberName.substring(3);
        String n2 = String.valueOf(Integer.parseInt(n1)+1);
        String n3 = String.valueOf(Integer.parseInt(n1)+2);
        this.relevantNumber = new String[]{n1,n2,n3};
        this.additionNumSetting(n1);
        // Shifts 15 left of n1's cell: with n1 "1", x goes from 80 to 65.
        xPos = xPos - 15;
        yPos = yPos + 0;
        this.upNumber = n3;
        upNumber = "U6-"+String.valueOf(Integer.parseInt(n1)-3);
        downNumber = "U6-"+n1;
        this.rightNumber = n1;
        // Left is the twelve-number spot that n1 falls in. Any n1 not listed keeps the left
        // neighbor set by additionNumSetting.
        if(n1.equals("1")||n1.equals("4")||n1.equals("7")||n1.equals("10"))
            this.leftNumber = "M1ST12Number";
        else if(n1.equals("13")||n1.equals("16")||n1.equals("19")||n1.equals("22"))
            this.leftNumber = "M2ND12Number";
        else if(n1.equals("25")||n1.equals("28")||n1.equals("31")||n1.equals("34"))
            this.leftNumber = "M3RD12Number";

        // The first row links up to the "U5-" spot, and the last row links down to the first
        // column spot.
        if(n1.equals("1"))
            this.upNumber = "U5-";
        if(n1.equals("34"))
            this.downNumber = "R1To34Number";
    }
    private void additionU4NumSetting()
    {
        // The spot covers n1, n1+1, n1+3 and n1+4. For "U4-1" that is 1, 2, 4 and 5. Its base cell
        // at x 80, y 20 moves to x 97, y 30, and its neighbors are the four U2 pairs on its edges:
        // right "U2-2-5", left "U2-1-4", up "U2-1-2" and down "U2-4-5".
        String n1 = this.numberName.substring(3);
        String n2 = String.valueOf(Integer.parseInt(n1)+1);
        String n3 = String.valueOf(Integer.parseInt(n1)+3);
        String n4 = String.valueOf(Integer.parseInt(n1)+4);
        this.relevantNumber = new String[]{n1,n2,n3,n4};
        this.additionNumSetting(n1);
        xPos = xPos + 17;
        yPos = yPos + 10;
        this.rightNumber = "U2-"+n2+"-"+n4;
        this.leftNumber = "U2-"+n1+"-"+n3;
        this.upNumber = "U2-"+n1+"-"+n2;
        this.downNumber = "U2-"+n3+"-"+n4;
    }
    private void additionU6NumSetting()
    {
        // The spot covers the six numbers n1 through n1+5. For "U6-1" the base cell at x 80, y 20
        // moves to x 65, y 30, with up "U3-1", down "U3-4", right "U2-1-4" and left
        // "M1ST12Number".
        String n1 = this.numberName.substring(3);
        String n2 = String.valueOf(Integer.parseInt(n1)+1);
        String n3 = String.valueOf(Integer.parseInt(n1)+2);
        String n4 = String.valueOf(Integer.parseInt(n1)+3);
        String n5 = String.valueOf(Integer.parseInt(n1)+4);
        String n6 = String.valueOf(Integer.parseInt(n1)+5);
        this.relevantNumber = new String[]{n1,n2,n3,n4,n5,n6};
        this.additionNumSetting(n1);
        xPos = xPos - 15;
        yPos = yPos + 10;
        this.upNumber = "U3-"+n1;
        this.downNumber = "U3-"+n4;
        this.rightNumber = "U2-"+n1+"-"+n4;
        if(n1.equals("1")||n1.equals("4")||n1.equals("7")||n1.equals("10"))
            this.leftNumber = "M1ST12Number";
        else if(n1.equals("13")||n1.equals("16")||n1.equals("19")||n1.equals("22"))
            this.leftNumber = "M2ND12Number";
        else if(n1.equals("25")||n1.equals("28")||n1.equals("31")||n1.equals("34"))
            this.leftNumber = "M3RD12Number";
    }

    /**
     * Places a number's grid cell and sets default neighbors. Callers pass their first number, or
     * null to use numberName itself.
     */
    private void additionNumSetting(String number)
    {
        int location = 0;
        if(number == null)
            number = this.numberName;

        // Up and down are the U2 pairs with the number 3 below and 3 above, which moves one row
        // each way. For 5 these are "U2-2-5" and "U2-5-8".
        this.upNumber = "U2-"+String.valueOf(Integer.parseInt(number)-3)+"-"+number;
        this.downNumber = "U2-"+number+"-"+String.valueOf(Integer.parseInt(number)+3);
        // Multiples of 3 sit at x 150, numbers one below a multiple of 3 at x 115, and the rest at
        // x 80. location is the zero-based row, so 36 is row 11.
        if(Integer.parseInt(number)%3==0)
        {
            location = (Integer.parseInt(number)/3)-1;
            xPos = 150;
            // y grows by 20 per row, minus a correction of location*3/4 in integer math. Row 0
            // gives 20, and row 11 gives 11*20 + 20 - 33/4 = 240 - 8 = 232.
            yPos = location*20+20-(location*3)/4 ;
            // The right end of each row links to "stand".
            this.rightNumber = "stand";
            this.leftNumber = "U2-"+String.valueOf(Integer.parseInt(number)-1)+"-"+number;
        }
        else if((Integer.parseInt(number)+1)%3==0)
        {
            location = ((Integer.parseInt(number)+1)/3)-1;
            xPos = 115;
            yPos = location*20+20-(location*3)/4;
            this.rightNumber = "U2-"+number+"-"+String.valueOf(Integer.parseInt(number)+1);
            this.leftNumber = "U2-"+String.valueOf(Integer.parseInt(number)-1)+"-"+number;
        }
        else if((Integer.parseInt(number)+2)%3==0)
        {
            location = ((Integer.parseInt(number)+2)/3)-1;
            xPos = 80;
            yPos = location*20+20-(location*3)/4;
            this.rightNumber = "U2-"+number+"-"+String.valueOf(Integer.parseInt(number)+1);
            // The left end of each row links to the U3 spot for that row.
            this.leftNumber =  "U3-"+number;
        }
        // The first and last rows replace the U2 neighbors that would lie past the grid. 1 to 3
        // link up to the US2 spots, and 34 to 36 link down to their column spots.
        if(number.equals("3"))
        {
            this.upNumber = "US2-0-3";
        }
        if(number.equals("36"))
        {
            this.downNumber = "R3To36Number";
        }
        if(number.equals("1"))
        {
            this.upNumber = "US2-0-1";
        }
        if(number.equals("34"))
        {
            this.downNumber = "R1To34Number";
        }
        if(number.equals("2"))
        {
            this.upNumber = "US2-0-2";
        }
        if(number.equals("35"))
        {
            this.downNumber = "R2To35Number";
        }
    }
}

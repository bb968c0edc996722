package net.ralnodor.myRoulette;

class Wheel {
    int [] sequent, seqcolor;
	private int moveWidth = 0, moveHeight = 0;
    boolean onRunning;

    Wheel() {
        // The pockets are listed in their order around the wheel, starting at zero, 37 in all.
        sequent = new int[] {
    		0,
    		32, 15, 19, 4, 21, 2, 25, 17, 
    		34, 6, 27, 13, 36, 11, 30, 8,
    		23, 10,  5, 24, 16, 33,  1, 20,
    		14, 31,  9, 22, 18, 29,  7, 28,
    		12, 35,  3, 26
    	};
        // Indexed by the number itself, as HistoryNumber reads it: seqcolor[n] is the colour of n.
        seqcolor = new int [] {
        		2,  // number 0
        		
        		1, 0, 1, 0, 1, 0, 1, 0, 
        		1, 0, 0, 1, 0, 1, 0, 1, 
        		0, 1, 1, 0, 1, 0, 1, 0, 
        		1, 0, 1, 0, 0, 1, 0, 1, 
        		0, 1, 0, 1	
        		// 1 : Red
        		// 2 : Green
        		// all black
        	};
    }
}

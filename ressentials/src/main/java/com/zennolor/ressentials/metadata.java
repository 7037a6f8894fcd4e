/*
 * Turns a typed item name into the data value that picks a variant of that block or item: wool
 * colour, log type, sapling, slab, double slab, dye or stone brick. Each method compares the
 * string exactly and is case-sensitive. Most methods accept a readable name, a "numeric id:value"
 * form and a "name:value" form. Any string that matches nothing returns 0, the same value as the
 * base variant. A null argument throws NullPointerException, because s.equals is called on it.
 */
package com.zennolor.ressentials;

public class metadata {
	
	/**
	 * Wool values run from 0 to 15. For example, "35:7", "wool:7" and "graywool" all return 7,
	 * while "35:16" falls through to 0.
	 */
	public static byte checkWool(String s) { 
		if (s.equals("whitewool") || s.equals("35:0") || s.equals("wool:0")) { 
			return 0;
		} else if (s.equals("orangewool") || s.equals("35:1") || s.equals("wool:1")) {
			return 1;
		} else if (s.equals("magentawool") || s.equals("35:2") || s.equals("wool:2")) { 
			return 2;
		} else if (s.equals("lightbluewool") || s.equals("35:3") || s.equals("wool:3")) { 
			return 3;
		} else if (s.equals("yellowwool") || s.equals("35:4") || s.equals("wool:4")) { 
			return 4;
		} else if (s.equals("lightgreenwool") || s.equals("35:5") || s.equals("wool:5")) { 
			return 5;
		} else if (s.equals("pinkwool") || s.equals("35:6") || s.equals("wool:6")) { 
			return 6;
		} else if (s.equals("graywool") || s.equals("35:7") || s.equals("wool:7")) { 
			return 7;
		} else if (s.equals("lightgraywool") || s.equals("35:8") || s.equals("wool:8")) { 
			return 8;
		} else if (s.equals("cyanwool") || s.equals("35:9") || s.equals("wool:9")) { 
			return 9;
		} else if (s.equals("purplewool") || s.equals("35:10") || s.equals("wool:10")) { 
			return 10;
		} else if (s.equals("bluewool") || s.equals("35:11") || s.equals("wool:11")) { 
			return 11;
		} else if (s.equals("brownwool") || s.equals("35:12") || s.equals("wool:12")) {
			return 12;
		} else if (s.equals("greenwool") || s.equals("35:13") || s.equals("wool:13")) {
			return 13;
		} else if (s.equals("redwool") || s.equals("35:14") || s.equals("wool:14")) {
			return 14;
		} else if (s.equals("blackwool") || s.equals("35:15") || s.equals("wool:15")) {
			return 15;
		} else { 
			return 0;
		} 
	}
	
	/**
	 * Accepts names ending in "wood" or "log", plus the "17:", "log:" and "wood:" forms. Both
	 * "redwood" and "wood:1" return 1.
	 */
	public static byte checkLog(String s) { 
		if (s.equals("redwood") || s.equals("redlog") || s.equals("17:1") || s.equals("log:1") || s.equals("wood:1")) { 
			return 1;
		} else if (s.equals("whitewood") || s.equals("whitelog") || s.equals("17:2") || s.equals("log:2") || s.equals("wood:2")) {
			return 2;
		} else if (s.equals("wood") || s.equals("log") || s.equals("17:0") || s.equals("log:0") || s.equals("wood:0")) {
			return 0;
		} else { 
			return 0;
		}
	}
	
	/**
	 * "birchsapling" and "whitewoodsapling" both map to 2. Only values 0 to 2 are recognised, so
	 * "6:3" returns 0.
	 */
	public static byte checkSapling(String s) { 
		if (s.equals("redwoodsapling") || s.equals("6:1") || s.equals("sapling:1")) { 
			return 1;
		} else if (s.equals("whitewoodsapling") || s.equals("birchsapling") || s.equals("6:2") || s.equals("sapling:2")) { 
			return 2;
		} else if (s.equals("sapling") || s.equals("6:0") || s.equals("sapling:0")) { 
			return 0;
		} else { 
			return 0;
		}
	}
	
	/**
	 * Slab values run from 0 to 5. "stonebrickslab" maps to 5 alongside "smoothslab", and
	 * "cobblestoneslab" maps to 3.
	 */
	public static byte checkSlab(String s) { 
		if (s.equals("sandstoneslab") || s.equals("44:1") || s.equals("slab:1")) { 
			return 1;
		} else if (s.equals("woodslab") || s.equals("44:2") || s.equals("slab:2") || s.equals("woodenslab")) { 
			return 2;
		} else if (s.equals("slab") || s.equals("44:0") || s.equals("slab:0") || s.equals("stoneslab")) { 
			return 0;
		} else if (s.equals("cobbleslab") || s.equals("44:3") || s.equals("slab:3") || s.equals("cobblestoneslab")) { 
			return 3;
		} else if (s.equals("brickslab") || s.equals("44:4") || s.equals("slab:4")) { 
			return 4;
		} else if (s.equals("smoothslab") || s.equals("44:5") || s.equals("slab:5") || s.equals("stonebrickslab")) { 
			return 5;
		} else { 
			return 0;
		}
	}
	
	/**
	 * Only values 0 to 3 are recognised, so "43:4" returns 0. Plain "stoneslab", without the
	 * "double" prefix, also maps to 0 here.
	 */
	public static byte checkDoubleSlab(String s) { 
		if (s.equals("doublesandstoneslab") || s.equals("43:1") || s.equals("doubleslab:1")) { 
			return 1;
		} else if (s.equals("doublewoodslab") || s.equals("43:2") || s.equals("doubleslab:2") || s.equals("doublewoodenslab")) { 
			return 2;
		} else if (s.equals("doubleslab") || s.equals("43:0") || s.equals("doubleslab:0") || s.equals("stoneslab")) { 
			return 0;
		} else if (s.equals("doublecobbleslab") || s.equals("43:3") || s.equals("doubleslab:3") || s.equals("doublecobblestoneslab")) { 
			return 3;
		} else { 
			return 0;
		}
	}
	
	/**
	 * Dye numbering runs opposite to wool: "blackdye" gives 0 where "blackwool" gives 15, and
	 * "bonemeal" or "whitedye" gives 15.
	 */
	public static byte checkDye(String s) { 
		if (s.equals("blackdye") || s.equals("351:0") || s.equals("dye:0")) { 
			return 0;
		} else if (s.equals("reddye") || s.equals("351:1") || s.equals("dye:1")) { 
			return 1;
		} else if (s.equals("cactusgreen") || s.equals("greendye") || s.equals("351:2") || s.equals("dye:2")) { 
			return 2;
		} else if (s.equals("cocoabeans") || s.equals("browndye") || s.equals("351:3") || s.equals("dye:3")) { 
			return 3;
		} else if (s.equals("bluedye") || s.equals("351:4") || s.equals("dye:4")) { 
			return 4;
		} else if (s.equals("purpledye") || s.equals("351:5") || s.equals("dye:5")) { 
			return 5;
		} else if (s.equals("cyandye") || s.equals("351:6") || s.equals("dye:6")) { 
			return 6;
		} else if (s.equals("lightgraydye") || s.equals("351:7") || s.equals("dye:7")) { 
			return 7;
		} else if (s.equals("graydye") || s.equals("351:8") || s.equals("dye:8")) {
			return 8;
		} else if (s.equals("pinkdye") || s.equals("351:9") || s.equals("dye:9")) { 
			return 9;
		} else if (s.equals("limedye") || s.equals("351:10") || s.equals("dye:10")) { 
			return 10;
		} else if (s.equals("dandelionyellow") || s.equals("yellowdye") || s.equals("dandelion") || s.equals("351:11") || s.equals("dye:11")) {
			return 11;
		} else if (s.equals("lightbluedye") || s.equals("351:12") || s.equals("dye:12")) {
			return 12;
		} else if (s.equals("magentadye") || s.equals("351:13") || s.equals("dye:13")) {
			return 13;
		} else if (s.equals("orangedye") || s.equals("351:14") || s.equals("dye:14")) { 
			return 14;
		} else if (s.equals("bonemeal") || s.equals("whitedye") || s.equals("351:15") || s.equals("dye:15")) { 
			return 15;
		} else {					
			return 0;
		}
	}
	
	/**
	 * Only names and the "98:" form are accepted, with no "name:value" form, so "stonebrick:1"
	 * returns 0, as does "98:3".
	 */
	public static byte checkStoneBrick(String s) { 
		if (s.equals("stonebrick") || s.equals("98:0")) { 
			return 0;
		} else if (s.equals("mossybrick") || s.equals("mossystonebrick") || s.equals("mossbrick") || s.equals("98:1")) { 
			return 1;
		} else if (s.equals("crackedstone") || s.equals("crackedstonebrick") || s.equals("crackedbrick") || s.equals("98:2")) { 
			return 2;
		} else { 
			return 0;
		}
	}

}

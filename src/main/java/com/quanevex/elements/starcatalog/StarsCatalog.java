/*
 * Builds one process-wide sky catalog in static fields and refreshes it every frame.
 * initWithResources reads the packed Bright Star Catalog records from a raw resource into
 * bscEntries, indexed by catalog number. It then builds the constellation list, with member stars,
 * line index pairs, label positions and reference SHA/Dec checks for navigation stars, and after
 * that sorts navStars and fills navsetNames. Last, it drops the raw array and calls into the
 * native layer. frameUpdate needs that setup first, because it walks constellations, navStars and
 * bgStars, which stay null until initWithResources has run once.
 */
package com.quanevex.elements.starcatalog;

import android.content.Context;
import android.util.Log;

import com.quanevex.astronavwatch.R;
import com.quanevex.elements.coords.Dec;
import com.quanevex.elements.coords.RA;
import com.quanevex.elements.coords.SHA;
import com.quanevex.elements.frame.FrameEcliptic;
import com.quanevex.elements.jni.Jni;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Every member is static, so one copy of the catalog is shared by all callers in the process, and
 * there is no instance state.
 */
public class StarsCatalog
{

	/**
	 * Created empty by initWithResources before any constellation is built, and walked by
	 * frameUpdate on each frame; it is null until initialization.
	 */
	public static ArrayList<Star> bgStars;

	/**
	 * Slot i holds the record whose catalog number is i, so valid numbers run from 0 to 9110.
	 * Slots that no record in the file names stay null, and the whole array is set to null at the
	 * end of initWithResources.
	 */
	static BSC_entry [] bscEntries= new BSC_entry[9111];

	public static int getMag100cutoff() {
		return mag100cutoff;
	}

	/**
	 * Writes the shared static cutoff, so a change here is seen by every reader at once, whether
	 * or not the catalog has already been built.
	 */
	public static void setMag100cutoff(int mag100cutoff) {
		StarsCatalog.mag100cutoff = mag100cutoff;
	}

	private static int mag100cutoff=360;

	/**
	 * Created empty just before the constellations and sorted by name once they are built;
	 * navsetNames must stay index-aligned with this list.
	 */
	public static ArrayList<NavStar> navStars;

	/**
	 * Parallel to navStars after sorting: navsetNames[i] is the name of navStars.get(i). A later
	 * change to navStars makes this array stale, because it is only filled during initialization.
	 */
	public static String[] navsetNames;

	/**
	 * Exact count of records the reader pulls from the resource. If the file holds fewer, the read
	 * ends in an EOFException, which is caught, and the slots not yet reached stay null.
	 */
	static final int entriesTotal=5028;

	/**
	 * Null until initWithResources assigns the fully built anonymous list; frameUpdate iterates it
	 * without a null check.
	 */
	public static ArrayList<Constellation> constellations;

	/**
	 * Set only after every step of initWithResources except the final native call, so a second
	 * call returns at once and does not rebuild lists or reread the resource.
	 */
	static boolean initCompleted=false;

	// Reads the binary Yale Bright Star Catalog records, indexed by catalog number
	static void readYaleBSC(DataInputStream  byteF)
	{
		// Closing the reader also closes the resource stream under it.
		try (byteF)
		{
			// Each record is 30 bytes: a 4-byte float, two 8-byte doubles, a 2-byte short and two
			// 4-byte floats. 5028 records therefore take 150840 bytes, read in this fixed field
			// order.
			for (int i=0; i<entriesTotal; i++)
			{
				// The catalog number is stored as a float and cast to int, which truncates toward
				// zero, so 4905.0f becomes index 4905. A value of 9111 or more would throw
				// ArrayIndexOutOfBoundsException, which the IOException handler does not catch.
				int catnbr=(int)byteF.readFloat();
				double j2000raRad=byteF.readDouble();
				double j2000decRad=byteF.readDouble();
				// The magnitude arrives as a signed 16-bit short and is widened to int by the
				// BSC_entry constructor.
				short mag100=byteF.readShort();

				// Both motion values are read as floats and widened to double; the widening keeps
				// the float's precision and does not add any.
				double bsc_dRA_masyr=byteF.readFloat();
				double bsc_dDec_masyr=byteF.readFloat();

				// A record repeating an earlier catalog number replaces the earlier entry in that
				// slot, so the last one in the file wins.
				bscEntries[catnbr]= new BSC_entry(j2000raRad, j2000decRad, mag100, bsc_dRA_masyr, bsc_dDec_masyr);
			}

		}
		catch (IOException e)
		{
			// On a read failure the loop stops where it is. Entries already stored are kept, and
			// try-with-resources still closes the stream before this handler runs.
			e.printStackTrace();
	     	Log.d("nbr", "bsc loading error");
		}
	}


	/**
	 * Per-frame refresh. Before initWithResources has run, constellations, navStars and bgStars
	 * are null and this method throws NullPointerException.
	 */
	public static void frameUpdate()
	{
		// The native update runs first, ahead of every constellation, navigation star and
		// background star update in the same call.
		Jni.frameUpdate();


		// Constellations are updated in the order they were added in initWithResources.
		for (Constellation c : constellations)
		{
			c.frameUpdate();
		}

		for (NavStar ns : navStars)
		{
			// Each call lowers the charge by 0.03 and clamps it at zero. For example, 0.05 becomes
			// 0.02 and then 0, and a charge of 1.0 reaches 0 after 34 calls, since 33 calls leave
			// 0.01.
			ns.crosshairCharge=Math.max(0, ns.crosshairCharge-0.03);
		}

		// Background stars are refreshed after the constellations and the charge decay, so they
		// run last in the frame.
		for (Star s : bgStars)
		{
			s.updateMappings();
		}


	}


	/**
	 * Must run once before frameUpdate or any reader of the static lists. The order is: open and
	 * read the catalog, build the constellations, sort and name the navigation stars, create the
	 * ecliptic points, drop the raw array, mark completion, then close the native catalog.
	 */
	public static void initWithResources(Context context)
	{
		// Guards against a rebuild. Without it a second call would reread into bscEntries, which
		// is null by then, and the loop would throw on its first store.
		if (initCompleted)
		{
			return;
		}

		// Both lists are replaced with fresh empty ones before the constellations below are
		// constructed; nothing in this method adds to them directly.
		navStars= new ArrayList<NavStar>();
		bgStars= new ArrayList<Star>();


		// The resource is opened here but owned by readYaleBSC, whose try-with-resources closes
		// it.
		InputStream byteF = context.getResources().openRawResource(R.raw.yale_bsc_mag600_5028entries);

		// The catalog is fully read before any constellation block runs, and bscEntries is only
		// non-null between this call and the end of this method.
		readYaleBSC(new DataInputStream(byteF));

		// constellations: member stars, index pairs joined by lines, label position,
		// and reference SHA/Dec values of the navigation stars at the given dates

		constellations=new ArrayList<Constellation>()
		{{

			//URSA MAJOR
			add(new Constellation( "URSA MAJOR", "Uma")
			{{
				// Each constellation is an anonymous subclass whose instance initializer adds
				// members in order. That order fixes the index each member gets, which lines and
				// the get(i) casts below depend on.
				add(new NavStar(32, "epsilon", "Alioth", 4905, "A","main-sequence blue", 39.51));
				add(new NavStar(27, "alpha", "Dubhe", 4301, "K", "red giant",26.54));
				add(new NavStar(34, "eta", "Alkaid", 5191, "B", "main-sequence blue", 31.38));
				add(new Star("zeta", "Mizar", 5054));
				add(new Star("beta", "Merak", 4295));
				add(new Star("gamma", null, 4554));
				add(new Star("delta", null, 4660));

				// Each pair joins two members by their add-order index. {0,6} here joins Alioth at
				// index 0 to delta at index 6, so inserting or reordering an add above shifts
				// every pair that follows.
				lines=new int[][]
				{
					{0,6},
					{0,3},
					{3,2},
					{6,5},
					{4,5},
					{1,4},
					{1,6}
				};

				// An explicit label position given as right ascension and declination. The blocks
				// that call autoSetLabelCoord instead make that call only after all of their
				// members are added.
				labelEqCoord=new ConstellationLabel(new RA(12,40),new Dec(62));

				((NavStar)get(0)).addPNTest(new SHA(166,19.3),new Dec(55,52),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(193,49.2),new Dec(61,39.4),"17-11-2016 UT 00:00:00");
				((NavStar)get(2)).addPNTest(new SHA(152,57.6),new Dec(49,13.8),"17-11-2016 UT 00:00:00");

				((NavStar)get(0)).addPNTest(new SHA(166,18.2),new Dec(55,51.8),"19-9-2018 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(193,48.0),new Dec(61,39.1),"19-9-2018 UT 00:00:00");
				((NavStar)get(2)).addPNTest(new SHA(152,56.5),new Dec(49,13.5),"19-9-2018 UT 00:00:00");
			}}
			);


			//ORION
			add(new Constellation("ORION","Ori")
			{{
				add(new NavStar(11, "beta", "Rigel", 1713, "B","blue supergiant", 3.78));
				add(new NavStar(16, "alpha", "Betelgeuse", 2061, "M", "red supergiant",6.55));
				// Bellatrix and Alnilam use the shorter NavStar constructor with no spectral
				// fields, but they are still cast and given PN tests by index, like the longer
				// form.
				add(new NavStar(13, "gamma", "Bellatrix", 1790));
				add(new NavStar(15, "epsilon", "Alnilam", 1903));
				add(new Star("zeta", null, 1948));
				add(new Star("kappa", null, 2004));
				add(new Star("delta", null, 1852));

				lines=new int[][]
				{
					{1,2},
					{1,4},
					{4,5},
					{6,0},
					{2,6}
				};

				labelEqCoord=new ConstellationLabel(new RA(5,45),new Dec(-5));

				((NavStar)get(0)).addPNTest(new SHA(281,9.5),new Dec(-8,11.1),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(270,58.5),new Dec(+7,24.4),"17-11-2016 UT 00:00:00");
				((NavStar)get(2)).addPNTest(new SHA(278,29.2),new Dec(+6,21.7),"17-11-2016 UT 00:00:00");
				((NavStar)get(3)).addPNTest(new SHA(275,43.8),new Dec(-1,11.6),"17-11-2016 UT 00:00:00");

				((NavStar)get(0)).addPNTest(new SHA(281,8.6),new Dec(-8,10.8),"19-9-2018 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(270,57.4),new Dec(+7,24.6),"19-9-2018 UT 00:00:00");
				((NavStar)get(2)).addPNTest(new SHA(278,28.1),new Dec(+6,21.9),"19-9-2018 UT 00:00:00");
				((NavStar)get(3)).addPNTest(new SHA(275,42.7),new Dec(-1,11.4),"19-9-2018 UT 00:00:00");
			}}
			);//add


			//CASSIOPEIA
			add(new Constellation("CASSIOPEIA","Cas")
			{{
				// Schedar is the only NavStar in this block, so only get(0) takes a cast and PN
				// tests; get(1) to get(4) are plain Stars and casting them to NavStar would throw
				// ClassCastException.
				add(new NavStar(3, "alpha", "Schedar",168));
				add(new Star("beta",null,21));
				add(new Star("gamma",null, 264));
				add(new Star("delta",null, 403));
				add(new Star("epsilon",null, 542));

				lines=new int[][]
				{
					{0,1},
					{0,2},
					{3,2},
					{3,4},
				};

				labelEqCoord=new ConstellationLabel(new RA(1,0),new Dec(65));

				((NavStar)get(0)).addPNTest(new SHA(349,37.4),new Dec(56,38.0),"17-11-2016 UT 00:00:00");
				((NavStar)get(0)).addPNTest(new SHA(349,35.9),new Dec(56,38.3),"19-9-2018 UT 00:00:00");
			}}
			);//add


			//URSA MINOR
			add(new Constellation("URSA MINOR","UMi")
			{{
				add(new NavStar(0, "alpha", "Polaris",424));
				add(new NavStar(40, "beta", "Kochab",5563));
				add(new Star("gamma",null, 5735));
				add(new Star("delta",null, 6789));
				add(new Star("epsilon",null, 6322));
				add(new Star("zeta",null, 5903));
				add(new Star("eta",null, 6116));

				lines=new int[][]
				{
					{0,3},
					{3,4},
					{4,5},
					{5,6},
					{6,2},
					{1,2},
					{1,5},
				};

				// Called after the seven adds and the lines assignment, so it runs with every
				// member present.
				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(316,15.3),new Dec(89,20.1),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(137,21.4),new Dec(74,05.3),"17-11-2016 UT 00:00:00");

				((NavStar)get(0)).addPNTest(new SHA(315,53.1),new Dec(89,20.2),"19-9-2018 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(137,20.9),new Dec(74,05.1),"19-9-2018 UT 00:00:00");
			}}
			);//add


			//LYRA
			add(new Constellation("LYRA","Lyr")
			{{
				add(new NavStar(49, "alpha", "Vega",7001));
				add(new Star("gamma",null, 7178));
				add(new Star("beta",null, 7106));
				add(new Star("delta",null, 7139));
				add(new Star("zeta",null, 7056));

				lines=new int[][]
				{
					{0,4},
					{3,4},
					{3,1},
					{1,2},
					{2,4}
				};

				labelEqCoord=new ConstellationLabel(new RA(18,50),new Dec(30));

				((NavStar)get(0)).addPNTest(new SHA(80,37.8),new Dec(38,48.3),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//BOOTES
			add(new Constellation("BOOTES","Boo")
			{{
				add(new NavStar(37, "alpha", "Arcturus", 5340));
				add(new Star("epsilon", null, 5506));
				add(new Star("eta", null, 5235));
				add(new Star("gamma", null, 5435));
				add(new Star("delta", null, 5681));
				add(new Star("beta", null, 5602));
				add(new Star("rho", null, 5429));
				add(new Star("zeta", null, 5478));

				lines=new int[][]
				{
					{0,1},
					{0,2},
					{0,6},
					{0,7},

					{1,4},
					{5,4},
					{3,5},
					{3,6},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(145,53.8),new Dec(19,6.1),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CYGNUS
			add(new Constellation("CYGNUS","Cyg")
			{{
				add(new NavStar(53, "alpha", "Deneb", 7924));
				add(new Star("gamma", null, 7796));
				add(new Star("epsilon", null, 7949));
				add(new Star("delta", null, 7528));
				add(new Star("beta", null, 7417));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{1,3},
					{1,4},
				};

				// Uses the three-argument RA and two-argument Dec forms, where the other blocks
				// mostly pass hours with minutes and a whole degree.
				labelEqCoord=new ConstellationLabel(new RA(20,0,0),new Dec(31,0));

				((NavStar)get(0)).addPNTest(new SHA(49,30),new Dec(45,20.8),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CORONA BOREALIS
			add(new Constellation("CORONA","CrB")
			{{
				add(new NavStar(41, "alpha", "Alphecca", 5793));
				add(new Star("beta", null, 5747));
				add(new Star("gamma", null, 5849));
				add(new Star("delta", null, 5889));
				add(new Star("epsilon", null, 5947));

				lines=new int[][]
				{
					{0,1},
					{0,2},
					{2,3},
					{3,4},
				};

				labelEqCoord=new ConstellationLabel(new RA(16,0,0),new Dec(24));

				((NavStar)get(0)).addPNTest(new SHA(126,9.5),new Dec(26,39.7),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//AURIGA
			add(new Constellation("AURIGA","Aur")
			{{
				add(new NavStar(12, "alpha", "Capella", 1708));
				add(new Star("beta", "Menkalinan", 2088));
				add(new Star("theta", null, 2095));
				add(new Star("iota", null, 1577));
				// Catalog number 1791 is added here as a plain Star and again in TAURUS as the
				// NavStar Elnath, so the same catalog entry belongs to two constellations.
				add(new Star("Beta Tauri (Elnath)", null, 1791));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{0,3},
					{3,4},
					{2,4},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(280,30.6),new Dec(46,0.7),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//TAURUS
			add(new Constellation("TAURUS","Tau")
			{{
				add(new NavStar(10, "alpha", "Aldebaran",1457));
				// This is the NavStar form of 1791, and it is the form that receives the TAURUS PN
				// test through get(1).
				add(new NavStar(14, "beta", "Elnath",1791));
				add(new Star("zeta", null, 1910));
				add(new Star("theta2", null, 1411));
				add(new Star("gamma", null, 1346));
				add(new Star("delta", null, 1373));
				add(new Star("epsilon", null, 1409));

				lines=new int[][]
				{
					{0,2},
					{0,3},
					{4,3},
					{5,4},
					{5,6},
					{6,1},
				};

				labelEqCoord=new ConstellationLabel(new RA(5,20,0),new Dec(20));

				((NavStar)get(0)).addPNTest(new SHA(290,46.4),new Dec(16,32.4),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(278,9.4),new Dec(28,37.1),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//PLEIADES
			add(new Constellation("PLEIADES","M45")
			{{
				// PLEIADES has no lines assignment and no NavStar, so it only adds four members
				// and sets a label, and lines keeps whatever Constellation starts it with.
				add(new Star("?", null, 1142));
				add(new Star("?", null, 1149));
				add(new Star("?", null, 1165));
				add(new Star("?", null, 1178));

				labelEqCoord=new ConstellationLabel(new RA(3,45),new Dec(25,30));
			}}
			);//add


			//AQUILA
			add(new Constellation("AQUILA","Aql")
			{{
				add(new NavStar(51, "alpha", "Altair",7557));
				add(new Star("gamma", null, 7525));
				add(new Star("zeta", null, 7235));
				add(new Star("theta", null, 7710));
				add(new Star("delta", null, 7377));
				add(new Star("lambda", null, 7236));
				add(new Star("beta", null, 7602));

				lines=new int[][]
				{
					{0,1},
					{1,4},
					{4,2},
					{4,3},
					{4,5},
					{0,6},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(62,6.3),new Dec(8,55),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CETUS
			add(new Constellation("CETUS","Cet")
			{{
				add(new NavStar(4, "beta", "Diphda",188));
				add(new NavStar(8, "alpha", "Menkar",911));
				add(new Star("o", "Mira",  681));
				add(new Star("eta", null, 334));
				add(new Star("gamma", null, 804));
				add(new Star("tau", null,  509));
				add(new Star("iota",null, 74));
				add(new Star("theta", null, 402));
				add(new Star("zeta", null, 539));
				add(new Star("delta",null, 779));

				lines=new int[][]
				{
					{0,6},
					{0,5},
					{6,3},
					{7,3},
					{7,8},
					{5,8},
					{2,8},
					{2,9},
					{4,9},
					{4,1},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(348,53.3),new Dec(-17,53.7,12),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(314,12.3),new Dec(4,9.3),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//PEGASUS
			add(new Constellation("PEGASUS","Peg")
			{{
				// Index 0 is a plain Star, the same catalog number 15 that ANDROMEDA adds as a
				// NavStar. For that reason the PN tests in this block start at get(1), and lines
				// such as {4,0} and {3,0} join Pegasus stars to it.
				add(new Star("alpha_And (Alpheratz)",null, 15));
				add(new NavStar(54,"epsilon", "Enif", 8308));
				add(new NavStar(57, "alpha",   "Markab", 8781));
				add(new Star("beta", null, 8775));
				add(new Star("gamma", null, 39));
				add(new Star("eta", null, 8650));
				add(new Star("zeta", null, 8634));
				add(new Star("mu",null, 8684));
				add(new Star("theta", null, 8450));
				add(new Star("iota", null, 8430));
				add(new Star("lambda", null, 8667));
				add(new Star("pi",null, 8454));
				add(new Star("kappa", null, 8315));

				lines=new int[][]
				{
					{2,3},
					{1,8},
					{8,6},
					{6,2},
					{4,2},
					{4,0},
					{3,0},
					{3,5},
					{3,7},
					{7,10},
					{9,10},
					{9,12},
					{5,11},
				};

				// The label position is set directly, although the block also has thirteen members
				// that autoSetLabelCoord could work from.
				labelEqCoord=new ConstellationLabel(new RA(23,40),new Dec(12));

				((NavStar)get(1)).addPNTest(new SHA(33,44.9),new Dec(9,57.4),"17-11-2016 UT 00:00:00");
				((NavStar)get(2)).addPNTest(new SHA(13,35.9),new Dec(15,17.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//ANDROMEDA
			add(new Constellation("ANDROMEDA","And")
			{{
				add(new NavStar(1, "alpha", "Alpheratz", 15));
				add(new Star("beta","Mirach", 337));
				add(new Star("gamma","Almach", 603));
				add(new Star("delta",null, 165));
				add(new Star("mu", null, 269));
				add(new Star("pi",null, 154));
				add(new Star("phi",null, 335));

				lines=new int[][]
				{
					{0,3},
					{1,3},
					{1,2},
					{0,5},
					{4,5},
					{6,4},
				};

				labelEqCoord=new ConstellationLabel(new RA(1,0),new Dec(41));

				((NavStar)get(0)).addPNTest(new SHA(357,40.9),new Dec(29,11.2),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//ARIES
			add(new Constellation("ARIES","Ari")
			{{
				add(new NavStar(6, "alpha", "Hamal", 617));
				add(new Star("beta",null, 553));
				add(new Star("41",null, 838));

				lines=new int[][]
				{
					{0,1},
					{0,2},
				};

				labelEqCoord=new ConstellationLabel(new RA(2,40),new Dec(24));

				((NavStar)get(0)).addPNTest(new SHA(327,57.8),new Dec(23,32.5),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//HERCULES
			add(new Constellation("HERCULES","Her")
			{{
				add(new Star("alpha","Caput", 6406));
				add(new Star("beta",null, 6148));
				add(new Star("gamma",null, 6095));
				add(new Star("delta",null, 6410));
				add(new Star("epsilon",null, 6324));
				add(new Star("varphi",null, 6023));
				add(new Star("zeta",null, 6212));
				add(new Star("eta",null, 6220));
				add(new Star("sigma",null, 6168));
				add(new Star("tau",null, 6092));
				add(new Star("chi",null, 5914));
				add(new Star("pi", null, 6418));
				add(new Star("rho", null, 6485));
				add(new Star("theta",null, 6695));
				add(new Star("iota", null, 6588));
				add(new Star("lambda", null, 6526));
				add(new Star("mu",	null, 6623));
				add(new Star("xi",null, 6703));
				add(new Star("omechron", null, 6779));

				// Nineteen members give indices 0 to 18, and the highest index used in these pairs
				// is 18, at the end of {17,18}; adding a pair above 18 would point past the last
				// member.
				lines=new int[][]
				{
					{0,1},
					{0,3},
					{1,3},
					{1,2},
					{3,15},
					{15,16},

					{16,17},
					{17,18},

					{3,4},
					{1,6},
					{6,7},
					{4,6},
					{4,11},
					{7,11},
					{11,12},
					{12,13},
					{13,14},
					{7,8},
					{8,9},
					{5,9},
					{5,10},
				};

				autoSetLabelCoord();
			}}
			);//add


			//LEO
			add(new Constellation("LEO","Leo")
			{{
				add(new NavStar(26, "alpha", "Regulus", 3982));
				add(new NavStar(28, "beta", "Denebola", 4534));
				add(new Star("gamma",null, 4057));
				add(new Star("delta",null, 4357));
				add(new Star("epsilon",null, 3873));
				add(new Star("theta",null, 4359));
				add(new Star("zeta",null, 4031));
				add(new Star("eta",null, 3975));
				add(new Star("mu",null, 3905));

				lines=new int[][]
				{
					{5,1},
					{5,0},
					{0,7},
					{2,7},
					{2,3},
					{3,1},
					{2,6},
					{6,8},
					{4,8},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(207,41.1),new Dec(11,53),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(182,31.4),new Dec(14,28.7),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CANIS MAJOR
			add(new Constellation("CANIS MAJOR","CMa")
			{{
				add(new NavStar(18,"alpha", "Sirius", 2491));
				add(new NavStar(19,"epsilon", "Adhara", 2618));
				add(new Star("beta",null, 2294));
				add(new Star("delta",null, 2693));
				add(new Star("eta",null, 2827));

				lines=new int[][]
				{
					{0,2},
					{0,3},
					{3,4},
					{3,1},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(258,31.4),new Dec(-16,44.2),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(255,10.4),new Dec(-28,59.7),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//GEMINI
			add(new Constellation("GEMINI","Gem")
			{{
				add(new NavStar(21,"beta", "Pollux", 2990));
				add(new Star("alpha", "Castor",  2891));
				add(new Star("gamma",null, 2421));
				add(new Star("mu",null, 2286));
				add(new Star("epsilon",null, 2473));
				add(new Star("eta",null, 2216));
				add(new Star("xi",null, 2484));
				add(new Star("delta",null, 2777));

				lines=new int[][]
				{
					{0,1},
					{0,7},
					{7,2},
					{6,2},
					{1,4},
					{4,3},

					{3,5},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(243,24.7),new Dec(27,58.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//PISCIS AUSTRINUS
			add(new Constellation("PISCIS AUSTRINUS","PsA")
			{{
				// A single-member constellation with no lines and no label assignment; only its PN
				// test is set.
				add(new NavStar(56,"delta", "Formalhaut", 8728));

				((NavStar)get(0)).addPNTest(new SHA(15,21.5),new Dec(-29,32),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CANIS MINOR
			add(new Constellation("CANIS MINOR","CMi")
			{{
				add(new NavStar(20,"alpha", "Procyon", 2943));

				((NavStar)get(0)).addPNTest(new SHA(244,57.1),new Dec(5,10.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//TRIANGULUM AUSTRALE
			add(new Constellation("TR.AUSTRALE","TrA")
			{{
				add(new NavStar(43,"alpha", "Atria", 6217));
				add(new Star("beta",null, 5897));
				add(new Star("gamma",null, 5671));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{0,2},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(107,24),new Dec(-69,3.3),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//DRACO
			add(new Constellation("DRACO","Dra")
			{{
				add(new NavStar(47,"gamma", "Eltanin", 6705));
				add(new Star("beta", "Rastaban", 6536));
				add(new Star("xi", null, 6688));
				add(new Star("delta",null, 7310));
				add(new Star("epsilon",null, 7582));
				add(new Star("chi",null, 6927));
				add(new Star("zeta",null, 6396));
				add(new Star("eta", "Booboo",6132));

				add(new Star("iota",null, 5744));
				add(new Star("alpha",null, 5291));
				add(new Star("kappa",null, 4787));
				add(new Star("lambda",null, 4434));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{0,2},
					{2,3},
					{3,4},
					{4,5},
					{5,6},
					{6,7},
					{7,8},
					{8,9},
					{9,10},
					{10,11},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(90,45.5),new Dec(51,29.6),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//PERSEUS
			add(new Constellation("PERSEUS","Per")
			{{
				add(new NavStar(9,"alpha", "Mirfak", 1017));
				add(new Star("beta","Algol", 936));
				add(new Star("gamma",null, 915));
				add(new Star("delta",null, 1122));
				add(new Star("epsilon",null, 1220));

				lines=new int[][]
				{
					{0,1},
					{0,2},
					{0,3},
					{3,4},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(308,36.5),new Dec(49,55.1),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CRUX
			add(new Constellation("CRUX","Cru")
			{{
				add(new NavStar(30 ,"alpha","Acrux", 4730));
				add(new NavStar(31 ,"gamma","Gacrux", 4763));
				add(new Star("beta",null, 4853));
				add(new Star("delta",null, 4656));

				// Two separate pairs, Acrux to Gacrux and beta to delta, draw two crossing bars
				// instead of a connected path.
				lines=new int[][]
				{
					{0,1},
					{2,3},
				};

				labelEqCoord=new ConstellationLabel(new RA(12,0),new Dec(-58));

				((NavStar)get(0)).addPNTest(new SHA(173,7),new Dec(-63,11.2),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(171,58.6),new Dec(-57,12.1),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CENTAURUS
			add(new Constellation("CENTAURUS","Cen")
			{{
				add(new NavStar(38 ,"alpha","Rigil Kent", 5459));
				add(new NavStar(35, "beta", "Hadar", 5267));
				add(new NavStar(36, "theta", "Menkent", 5288));
				add(new Star("zeta",null,5231));
				add(new Star("gamma",null, 4802));
				add(new Star("epsilon",null, 5132));
				add(new Star("eta",null, 5440));

				lines=new int[][]
				{
					{0,1},
					{1,5},
					{5,3},
					{3,6},
					{6,2},

					{4,5},
				};

				labelEqCoord=new ConstellationLabel(new RA(13,20),new Dec(-40));

				((NavStar)get(0)).addPNTest(new SHA(139,49.1),new Dec(-60,54),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(148,45.1),new Dec(-60,26.9),"17-11-2016 UT 00:00:00");
				((NavStar)get(2)).addPNTest(new SHA(148,5.2),new Dec(-36,26.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//PHOENIX
			add(new Constellation("PHOENIX","Phe")
			{{
				add(new NavStar(2 ,"alpha","Ankaa", 99));
				add(new Star("beta", null, 322));
				add(new Star("gamma",null, 429));
				add(new Star("delta",null, 440));
				add(new Star("epsilon",null, 25));
				add(new Star("zeta",null, 338));

				lines=new int[][]
				{
					{0,4},
					{1,0},
					{1,2},
					{1,5},
					{1,3},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(353,13.2),new Dec(-42,13.1),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//GRUS
			add(new Constellation("GRUS","Gru")
			{{
				add(new NavStar(55, "alpha", "Alnair",  8425));
				add(new Star("beta",	null, 8636));
				add(new Star("gamma",	null, 8353));
				add(new Star("delta",	null, 8556));
				add(new Star("epsilon",	null, 8675));
				add(new Star("zeta",	null, 8747));

				lines=new int[][]
				{
					{0,3},
					{2,3},
					{1,3},
					{1,0},
					{1,4},
					{4,5},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(27,40.9),new Dec(-46,52.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//ERIDANUS
			add(new Constellation("ERIDANUS","Eri")
			{{
				add(new NavStar(5 ,"alpha","Achernar", 472));
				add(new NavStar(7 ,"theta","Acamar", 897));

				((NavStar)get(0)).addPNTest(new SHA(335,24.7),new Dec(-57,9.3),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(315,16.2),new Dec(-40,14.4),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CARINA
			add(new Constellation("CARINA","Car")
			{{
				add(new NavStar(17 ,"alpha","Canopus", 2326));
				add(new NavStar(22 ,"epsilon","Avior", 3307));
				add(new NavStar(24 ,"beta","Miaplacidus", 3685));
				add(new Star("ypsilon", null, 3890));
				add(new Star("iota", null, 3699));
				add(new Star("omega", null, 4037));
				add(new Star("theta", null, 4199));

				lines=new int[][]
				{
					{0,1},
					{1,4},

					{3,4},
					{3,2},
					{2,5},
					{5,6},
					{4,6},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(263,54.7),new Dec(-52,42.3),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(234,16.8),new Dec(-59,33.6),"17-11-2016 UT 00:00:00");
				((NavStar)get(2)).addPNTest(new SHA(221,38.9),new Dec(-69,46.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//VELA
			add(new Constellation("VELA","Vel")
			{{
				add(new NavStar(23 ,"lambda","Suhail", 3634));
				add(new Star("psi", null, 3786));
				add(new Star("mu", null, 4216));
				add(new Star("phi", null, 3940));
				add(new Star("kappa", null, 3734));
				add(new Star("delta", null, 3485));
				add(new Star("gamma", null, 3207));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{3,2},
					{3,4},
					{4,5},
					{5,6},
					{0,6},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(222,50.6),new Dec(-43,29.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//OPHIUCHUS
			add(new Constellation("OPHIUCHUS","Oph")
			{{
				add(new NavStar(46, "alpha", "Rasalhague", 6556));
				add(new NavStar(44, "eta", "Sabik", 6378));
				add(new Star("delta",null, 6056));
				add(new Star("zeta",null, 6175));
				add(new Star("kappa",null, 6299));
				add(new Star("beta",null, 6603));
				add(new Star("gamma",null, 6629));
				add(new Star("nu",null, 6698));

				lines=new int[][]
				{
					{0,4},
					{4,2},
					{3,4},
					{3,1},
					{1,5},
					{5,6},
					{7,6},
					{5,0},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(96,4.7),new Dec(12,33.2),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(102,10.2),new Dec(-15,44.5),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//SAGITTARIUS
			add(new Constellation("SAGITTARIUS","Sgr")
			{{
				add(new NavStar(48, "epsilon", "Kaus Australis", 6879));
				add(new NavStar(50, "sigma", "Nunki", 7121));
				add(new Star("delta",null, 6859));
				add(new Star("lambda",null, 6913));
				add(new Star("phi",null, 7039));
				add(new Star("gamma",null, 6746));
				add(new Star("tau",null, 7234));
				add(new Star("zeta",null, 7194));

				lines=new int[][]
				{
					{0,5},
					{5,2},
					{0,2},
					{3,2},
					{4,3},
					{2,4},
					{4,1},

					{1,6},
					{6,7},
					{7,0},
					{7,4}
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(83,41.1),new Dec(-34,22.4),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(75,55.8),new Dec(-26,16.4),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//LIBRA
			add(new Constellation("LIBRA","Lib")
			{{
				add(new NavStar(39, "alpha", "Zubenelgenubi", 5531));
				add(new Star("beta",null, 5685));
				add(new Star("gamma",null, 5787));
				add(new Star("ypsilon",null, 5794));
				add(new Star("sigma",null, 5603));

				lines=new int[][]
				{
					{0,1},
					{0,4},
					{1,2},
					{3,2},
					{0,2},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(137,3.2),new Dec(-16,6.4),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//SCORPIUS
			add(new Constellation("SCORPIUS","Sco")
			{{
				add(new NavStar(45, "lambda", "Shaula", 6527));
				add(new NavStar(42, "alpha", "Antares", 6134));
				add(new Star("iota",null, 6615));
				add(new Star("theta",null, 6553));
				add(new Star("eta",null, 6380));
				add(new Star("zeta",null, 6271));
				add(new Star("mu",null, 6247));
				add(new Star("epsilon",null, 6241));
				add(new Star("tau",null, 6165));
				add(new Star("kappa",null, 6580));
				add(new Star("sigma",null, 6084));
				add(new Star("beta",null, 5984));
				add(new Star("delta",null, 5953));
				add(new Star("pi",null, 5944));

				lines=new int[][]
				{
					{0,9},
					{9,2},
					{2,3},
					{3,4},
					{4,5},
					{5,6},
					{6,7},
					{7,8},
					{8,1},
					{1,10},

					{10,11},
					{10,12},
					{10,13}
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(96,19.2),new Dec(-37,6.7),"17-11-2016 UT 00:00:00");
				((NavStar)get(1)).addPNTest(new SHA(112,23.8),new Dec(-26,27.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//VIRGO
			add(new Constellation("VIRGO","Vir")
			{{
				add(new NavStar(33, "alpha", "Spica", 5056));
				add(new Star("gamma",null, 4825));
				add(new Star("delta",null, 4910));
				add(new Star("epsilon",null, 4932));
				add(new Star("eta",null, 4689));
				add(new Star("beta",null, 4540));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{3,2},
					{4,1},
					{4,5},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(158,29.1),new Dec(-11,14.7),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//HYDRA
			add(new Constellation("HYDRA","Hya")
			{{
				// HYDRA adds only one NavStar and sets no lines, no label and no PN test.
				add(new NavStar(25, "alpha", "Alphard", 3748));
			}}
			);//add


			//PAVO
			add(new Constellation("PAVO","Pav")
			{{
				add(new NavStar(52, "alpha", "Peacock", 7790));
				add(new Star("beta",null, 7913));
				add(new Star("delta",null, 7665));
				add(new Star("lambda",null, 7074));
				add(new Star("eta",null, 6582));
				add(new Star("zeta",null, 6982));
				add(new Star("epsilon",null, 7590));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{3,2},
					{3,4},
					{4,5},
					{5,6},
					{6,1},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(53,16),new Dec(-56,40.9),"17-11-2016 UT 00:00:00");
			}}
			);//add


			//CORVUS
			add(new Constellation("CORVUS","Crv")
			{{
				add(new NavStar(29, "gamma", "Gienah", 4662));
				add(new Star("delta",null, 4757));
				add(new Star("beta",null, 4786));
				add(new Star("epsilon",null, 4630));
				add(new Star("alpha",null, 4623));

				lines=new int[][]
				{
					{0,1},
					{1,2},
					{3,2},
					{3,0},
					{3,4},
				};

				autoSetLabelCoord();

				((NavStar)get(0)).addPNTest(new SHA(175,50.1),new Dec(-17,37.9),"17-11-2016 UT 00:00:00");
			}}
			);//add

		}};

		// Sorting happens after every constellation block has run, so the order of navStars
		// depends only on names and not on the order of construction.
		Collections.sort(navStars, new StarsAlphabeticalSortComparator());

		// Sized from the sorted list, so a list that is still empty gives a zero-length array.
		navsetNames=new String[navStars.size()];
		for (int i=0; i<navStars.size(); i++)
		{
			// Copies each name at the same index, keeping the arrays aligned. For example, Acamar
			// sorts before Achernar because 'a' comes before 'h' at the third character.
			navsetNames[i]=navStars.get(i).name;
		}

		// Runs after the catalog-based stars are built and before the raw array is dropped.
		FrameEcliptic.createPts();

		// raw catalog is no longer needed once the stars are built
		bscEntries=null;
		// Set after the array is dropped, so the guard at the top skips the whole sequence on
		// later calls.
		initCompleted=true;
		// The native close runs after initCompleted is set. If it throws, the flag is already true
		// and a retry returns early at the guard.
		Jni.closeCatalog();
	}



	/**
	 * Orders stars by String.compareTo on their names, which is case-sensitive, so every uppercase
	 * letter sorts before any lowercase one. A null name on either side throws
	 * NullPointerException.
	 */
	static class StarsAlphabeticalSortComparator implements Comparator<Star>
	{
	    @Override
	    public int compare(Star a, Star b)
	    {
	        // A negative result puts a before b, zero keeps them equal, and positive puts b first.
	        // Collections.sort is stable, so stars with equal names keep their construction order.
	        return a.name.compareTo(b.name);
	    }
	}

	/**
	 * One decoded catalog record; instances live only in bscEntries and are released when that
	 * array is set to null.
	 */
	static class BSC_entry
	{
		public int mag100;
		public double j2000raRad;
		public double j2000decRad;
		public double  dRA_masyr;
		public double  dDec_masyr;
		public boolean isLoaded=false;

		/**
		 * Takes mag100 as an int although the reader passes a short, so the stored value keeps the
		 * short's range of -32768 to 32767.
		 */
		public BSC_entry(double j2000raRad, double j2000decRad, int mag100, double dRA_masyr, double dDec_masyr)
		{
			this.mag100=mag100;
			this.j2000raRad=j2000raRad;
			this.j2000decRad=j2000decRad;
			this.dRA_masyr=dRA_masyr;
			this.dDec_masyr=dDec_masyr;
		}
	}

}

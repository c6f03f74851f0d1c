/*
 * Groups Star objects under one name and keeps a label position for them. add sets each star's
 * back-link to this constellation. autoSetLabelCoord averages the stars' J2000 coordinates from
 * StarsCatalog.bscEntries into a ConstellationLabel, so it needs the stars added first.
 * frameUpdate is the per-frame step: it decays the crosshair charge and refreshes the label's and
 * stars' screen mappings.
 */
package com.quanevex.elements.starcatalog;

import java.util.ArrayList;

public class Constellation {

	private static final long serialVersionUID = 1L;

	private String mName;                                                        // constellation name
	public int id;                                                               // sequential instance number

	public int lines [][] = null;
	
	public Constellation(String name, @SuppressWarnings("unused") String abbr) {
		mName = name;
		// Ids come from a class-wide counter starting at 0, so they number instances in creation
		// order.
		this.id = instanceId ++;
	}
	
	static int instanceId;
	public ArrayList <Star> stars = new ArrayList <> ();                     // star objects the constellation is defined by

	public void frameUpdate() {
		// Falls 0.04 per call and stops at 0, so a charge of 1.0 reaches zero after 25 frames.
		crosshairCharge = Math.max (0, crosshairCharge - 0.04);
		if (labelEqCoord != null)
			labelEqCoord.updateMappings();
		stars.forEach(star -> star.updateMappings());
	}

	public Star get (int i) {
		return stars.get (i);
	}

	public String name () {
		return mName;
	}

	/** add Star to constellation and make this the star's constellation */
	public boolean add (Star star) {
		star.constellation = this;
		return stars.add (star);
	}
	
	public void autoSetLabelCoord() {
		double dec = 0;
		double ra = 0;
		for (Star star : stars) {
			dec += StarsCatalog.bscEntries [star.yaleRef].j2000decRad;
			ra += StarsCatalog.bscEntries [star.yaleRef].j2000raRad;
		}
		// With no stars both sums are 0/0, giving NaN coordinates.
		dec /= stars.size();
		ra /= stars.size();
		labelEqCoord = new ConstellationLabel (ra, dec);
	}

	public ConstellationLabel labelEqCoord;                                       // Equatorial coordinates where label centers

	// runtime attribs
	public double crosshairCharge = 0;
}

/*
 * Adds navigation-star details to a Star and registers each new instance in StarsCatalog.navStars
 * from its constructor. The display name prefers a translation. updateMappings also reads the
 * above-horizon bit from Jni.
 */
package com.quanevex.elements.starcatalog;

import com.quanevex.elements.coords.Dec;
import com.quanevex.elements.coords.PNTestCoord;
import com.quanevex.elements.coords.RA;
import com.quanevex.elements.jni.Jni;

import java.util.ArrayList;

public class NavStar extends Star {

	public String spectralType = "";
	public double distanceLy = 0;

	public NavStar (int almanacIndex, String designation, String name, int yaleRef) {
		// Star's constructor has already sent isNavTagged as false to Jni.appendStar; the field is
		// set to true only afterwards.
		super (designation, name, yaleRef);
		// Stored as decimal text, so 7 becomes "7".
		this.almanacIndex = String.format ("%d", almanacIndex);
		this.isNavTagged = true;
		StarsCatalog.navStars.add (this);
	}
	
	public NavStar (int almanacIndex, String designation, String name, int yaleRef, String spectralType, String description, double distanceLy) {
		this (almanacIndex, designation, name, yaleRef);
		this.spectralType = spectralType;
		this.description = description;
		this.distanceLy = distanceLy;
	}

	public String description = "";

	public boolean isAboveHorizon = false;                                       // runtime attribute
	public String almanacIndex = "";
	public double crosshairCharge = 0;
	public ArrayList <PNTestCoord> pnTests = new ArrayList <> ();

	public void addPNTest (RA ra, Dec dec, String epoch) {
		this.pnTests.add (new PNTestCoord (ra, dec, epoch));
	}
	
	@Override
	public String renderName() {
			// A non-null translatedName takes precedence over the catalogue name.
			if (translatedName != null)
				return translatedName;
			else
				return name;
	}

	@Override
	public void updateMappings() {
		super.updateMappings();
		// Bit 2 of the shared visibility word marks the star as above the horizon.
		isAboveHorizon = (Jni.visibility [id] & 2) == 2;
	}
}

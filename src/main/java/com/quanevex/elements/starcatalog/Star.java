/*
 * Registers one catalogue star with Jni from its bright-star entry and reads its screen position
 * back each frame.
 */
package com.quanevex.elements.starcatalog;

import com.quanevex.celnav.Utils;
import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.jni.Jni;

public class Star {

	public ScreenCoord toScreenCoord = null;
	public String name = null;
	public float sizeFactor;
	public Constellation constellation = null;
	public boolean isNavTagged = false;
	public int yaleRef;
	String translatedName = null;
	/**
	 * Assigned before any constructor body runs, so appendStar always receives a valid id.
	 */
	public int id = Jni.createCatalogId();                              // foreign key into Jni-land

	public Star (int yaleRef, boolean isNavTagged) {
		this.yaleRef = yaleRef;
		this.isNavTagged = isNavTagged;
		StarsCatalog.BSC_entry e = StarsCatalog.bscEntries[yaleRef];
		Jni.appendStar (id, e.j2000raRad, e.j2000decRad, e.mag100, e.dRA_masyr, e.dDec_masyr, isNavTagged);
		// Utils.clamp is passed the bounds 0.1 and 3.0; for example mag100 = 200 gives magnitude
		// 2, so 2·e⁰ = 2, and the size factor is 0.4.
		sizeFactor = (float) (0.2 * Utils.clamp(2 * Math.exp(-((e.mag100/100.0) - 2.0) / 2.0), 0.1, 3.0));
		// Marks the catalogue entry as already loaded.
		e.isLoaded = true;
	}

	public Star (@SuppressWarnings("unused") String designation, String name, int yaleRef) {
		this (yaleRef, false);
		this.name = name;
	}

	public void updateMappings() {
		this.toScreenCoord = (((Jni.visibility [id] & 1) == 1) ? new ScreenCoord (Jni.screenCoords [id * 2], Jni.screenCoords [id * 2 + 1]) : null);
	}

	public String renderName() {
		return name;
	}
}

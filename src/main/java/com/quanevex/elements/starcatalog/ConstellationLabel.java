/*
 * Registers a label position with Jni under a fresh catalog id, then reads that id's slots back on
 * each updateMappings call.
 */
package com.quanevex.elements.starcatalog;

import com.quanevex.elements.coords.Dec;
import com.quanevex.elements.coords.RA;
import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.jni.Jni;

public class ConstellationLabel {

	public ScreenCoord toScreenCoord = null;
	public boolean isAboveHorizon = false;
	public String name = null;
	public int id;                                                             // foreign key into Jni-land

	public ConstellationLabel (RA ra, Dec dec) {
		this.id = Jni.createCatalogId();
		// Converts hours and degrees to radians, so 6 h becomes π/2.
		Jni.appendConstellationLabel (id, (ra.val_hr * Math.PI / 12.), dec.val_deg * Math.PI / 180.);
	}

	public ConstellationLabel (double ra, double dec) {                      // coords in radians
		this.id = Jni.createCatalogId();
		Jni.appendConstellationLabel (id, ra, dec);
	}

	public void updateMappings() {
		// When bit 1 is set, the screen position is the pair at indices id*2 and id*2+1; otherwise
		// it is null.
		this.toScreenCoord = (((Jni.visibility [id] & 1) == 1) ? new ScreenCoord (Jni.screenCoords [id * 2], Jni.screenCoords [id * 2 + 1]) : null);
		isAboveHorizon = (Jni.visibility [id] & 2) == 2;
	}
}

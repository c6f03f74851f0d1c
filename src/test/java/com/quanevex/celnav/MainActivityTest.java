/*
 * Drives MainActivity end to end in Robolectric with the AppTestSupport helpers. Each test starts
 * the activity and works menus, the log panel and dialogs as a user would. It then checks the
 * static model (SightsManager, AssumedPosition, the Jni arrays, Fix.lastFix) and the text on
 * screen. Some tests finish and start again with the in-memory values cleared, so only what the
 * activity stored can satisfy them. Because the model is static, each test sets its own starting
 * values and relies on the shared cleanup afterwards.
 */
package com.quanevex.celnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Fix;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.celnav.tests.SampleSights;
import com.quanevex.celnav.ui.intercepts.InterceptsView;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startDrawsTheSkyWithCaptionsAndTime() {
        start();
        // Idling between the three draws lets the native frame loop fill Jni.visibility and
        // Jni.screenCoords, which the loop below reads.
        Bitmap screen = drawFrames(3);
        // stars and labels in view have screen coordinates inside the sky view
        int width = activity.findViewById(R.id.horizonview).getWidth(), onScreen = 0;
        for (int i = 0; i < Jni.visibility.length; i++) {
            // Bit 0 of a star's visibility marks it as drawn on screen.
            if ((Jni.visibility[i] & 1) == 0) continue;
            onScreen++;
            // screenCoords holds x then y for each star, with x measured from the view's centre;
            // on a 480-pixel view that means |x| ≤ 240.
            assertTrue(Math.abs(Jni.screenCoords[2 * i]) <= width / 2.0);
        }
        // Stops the loop above from passing with no star checked.
        assertTrue(onScreen > 10);
        assertTrue(((TextView) activity.findViewById(R.id.utc)).getText().toString().contains("UT"));
        assertTrue(((TextView) activity.findViewById(R.id.sun_caption)).getText().toString().startsWith("SUN"));
        assertNotNull(screen);
    }

    @Test
    public void assumedPositionIsSetFromTheMenuAndKept() {
        start();
        // Starting from south and west means one click on each of the N/S and E/W toggles gives
        // north and east, which the positive values below prove.
        AssumedPosition.setLat_rad(-0.1);
        AssumedPosition.setLong_deg(-20);
        select(R.id.mainbar_ap);
        AlertDialog ap = latestDialog();
        ap.findViewById(R.id.nsButton).performClick();
        ap.findViewById(R.id.ewButton).performClick();
        ((NumberPicker) ap.findViewById(R.id.lat_deg)).setValue(59);
        ((NumberPicker) ap.findViewById(R.id.lat_min)).setValue(10);
        ((NumberPicker) ap.findViewById(R.id.long_deg)).setValue(18);
        ((NumberPicker) ap.findViewById(R.id.long_min)).setValue(5);
        press(ap, DialogInterface.BUTTON_POSITIVE);
        // 59° 10' is 59 + 10/60 = 59.1667 degrees.
        assertEquals(59 + 10 / 60.0, AssumedPosition.lat_deg(), 1e-9);
        assertEquals(18 + 5 / 60.0, AssumedPosition.long_deg(), 1e-9);

        finish();
        // Zeroing the static values means the checks after the restart can only pass if start
        // reloaded the stored position.
        AssumedPosition.setLat_rad(0);
        AssumedPosition.setLong_deg(0);
        start();
        assertEquals(59 + 10 / 60.0, AssumedPosition.lat_deg(), 1e-4);
        assertEquals(18 + 5 / 60.0, AssumedPosition.long_deg(), 1e-4);
    }

    /** Adds a sight through the log panel's add button: body chooser (premium only), sight, UT. */
    void addSight(int chooserItem) {
        activity.findViewById(R.id.openPanel).performClick();
        activity.findViewById(R.id.addSight).performClick();
        idle();
        // With -1 the chooser is skipped; the two positive presses then accept the sight dialog
        // and the UT confirmation in that order.
        if (chooserItem >= 0) pickItem(latestDialog(), chooserItem);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    View logRow(int position) {
        RecyclerView log = activity.findViewById(R.id.sightsView);
        // Measuring and laying out by hand binds the visible rows; without a layout pass
        // findViewHolderForAdapterPosition finds no holder. It is redone on every call, so rows
        // rebound after a click are current.
        log.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        log.layout(0, 0, 320, 400);
        return log.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void starSightReachesTheLogAndOutlivesARestart() {
        start();
        addSight(-1);
        assertEquals(1, SightsManager.sightsCount());
        Sight sight = SightsManager.getAtIndex(0);
        assertEquals(Sight.Body.STAR, sight.body);
        View row = logRow(0);
        assertEquals(sight.description, ((TextView) row.findViewById(R.id.sight_name)).getText().toString());
        // One letter, a or t, then miles to one decimal, as in "t3.2 NM".
        assertTrue(((TextView) row.findViewById(R.id.sight_intercept)).getText().toString().matches("[at]\\d+\\.\\d NM"));
        assertTrue(((TextView) row.findViewById(R.id.sight_azimuth)).getText().toString().matches("\\d+°"));

        finish();
        // Empties the in-memory log so the second start must load the sight from storage.
        SightsManager.clearAll();
        start();
        assertEquals(1, SightsManager.sightsCount());
        assertEquals(sight.timestamp, SightsManager.getAtIndex(0).timestamp);
        assertEquals(sight.description, SightsManager.getAtIndex(0).description);
    }

    @Test
    public void premiumOffersSunSightsAndEveryAlmanac() {
        start();
        Menu menu = optionsMenu();
        // Without premium, the menu offers the general almanac entry in place of the per-body
        // almanac entries.
        assertNull(menu.findItem(R.id.almenu_sun));
        assertNotNull(menu.findItem(R.id.mainbar_nonpremium_almanac));
        select(R.id.mainbar_upgrade);
        // Asking to upgrade with no billing connection ends in a toast.
        assertEquals("No connection to Google Play. Please try again later.", ShadowToast.getTextOfLatestToast());
        select(R.id.mainbar_nonpremium_almanac);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(latestDialog(), R.id.al_ut_table).contains("SHA"));
        activity.findViewById(R.id.addSight).performClick();
        idle();
        // Without premium, the add button shows a dialog whose neutral button offers the upgrade,
        // instead of the body chooser.
        assertEquals("Premium", latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        latestDialog().dismiss();

        // optionsMenu rebuilds the menu, so the new flag shows at once without restarting.
        Globals.isPremium = true;
        assertNull(optionsMenu().findItem(R.id.mainbar_upgrade));
        addSight(0);
        // The chooser's item 0 gives a sun sight.
        assertEquals(Sight.Body.SUN, SightsManager.getAtIndex(0).body);
        select(R.id.almenu_sun);
        assertTrue(text(latestDialog(), R.id.al_ut_table).contains("Eqn of time"));
        select(R.id.almenu_moon);
        assertTrue(text(latestDialog(), R.id.al_ut_table).contains("Age"));
        select(R.id.almenu_planet);
        // The planet and star almanacs first ask for a body in a selector that is accepted with
        // the positive button; the sun and moon open directly.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(latestDialog(), R.id.al_ut_table).contains("GHA"));
        select(R.id.almenu_star);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(latestDialog(), R.id.al_ut_table).contains("SHA"));
    }

    /** Pixels of the lines of position's colour in the intercepts view. */
    int lopPixels() {
        // One frame is enough, because drawFrames draws before it idles.
        Bitmap screen = drawFrames(1);
        int n = 0;
        for (int x = 0; x < screen.getWidth(); x++)
            for (int y = 0; y < screen.getHeight(); y++)
                if (screen.getPixel(x, y) == 0xFFAAAAAA) n++;
        return n;
    }

    @Test
    public void interceptsViewDrawsLinesOfPositionAndTheRunningFix() {
        start();
        SampleSights.setup();
        // the assumed position at the sample sights' fix, so that their lines pass near it
        Fix fix = new Fix(59, 18, AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 16:00:00"), 0, 0);
        AssumedPosition.setLat_rad(Math.toRadians(fix.latDeg));
        AssumedPosition.setLong_deg(fix.longDeg);
        // The log is emptied so the first count in the intercepts view is a baseline with no
        // lines.
        SightsManager.clearAll();
        // the sky view idles after 50 unchanged frames and then only polls; leaving it stops that
        View sky = activity.findViewById(R.id.horizonview);
        drawFrames(51);
        select(R.id.mainbar_mode);
        // The private handler and frameRunnable are read by reflection; no frame callback may
        // still be queued once the mode is switched away from the sky view.
        assertFalse(((Handler) getField(sky, "handler")).hasCallbacks(getField(sky, "frameRunnable")));
        // The mode's view sits first in the first child of the fragment container.
        ViewGroup mode = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
        assertTrue(mode.getChildAt(0) instanceof InterceptsView);
        int empty = lopPixels();
        SampleSights.setup();
        // Loading the sample sights again must add over 100 pixels of line colour.
        assertTrue(lopPixels() > empty + 100);

        select(R.id.mainbar_ap);
        // The neutral button of the assumed-position dialog computes the fix, which sets
        // Fix.lastFix.
        press(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertNotNull(Fix.lastFix);
        TextView ticket = activity.findViewById(R.id.lastFixLatLong);
        // The ticket shows latitude and longitude in degrees and minutes, separated by one space.
        assertEquals(AngleFormatUtils.latToString_degMin(Fix.lastFix.latDeg) + " "
                + AngleFormatUtils.longToString_degMin(Fix.lastFix.longDeg), ticket.getText().toString());

        select(R.id.mainbar_mode);
        // Switching mode again puts the sky view back.
        assertNotNull(activity.findViewById(R.id.horizonview));
    }

    @Test
    public void cameraSightOpensTheNewSightFlowWithItsAltitude() {
        // The Hs_deg and timestamp extras make the start open the camera-sight dialog directly,
        // without any menu step.
        start(new Intent(Intent.ACTION_MAIN).putExtra("Hs_deg", 35.5f)
                .putExtra("timestamp", "12-12-2026 UT 06:00:00"));
        AlertDialog sight = latestDialog();
        assertNotNull(sight.findViewById(R.id.camsight_subcategory_picker));
        // The first press accepts the sight and the second accepts its time confirmation; the
        // sight then carries the altitude and timestamp from the intent.
        press(sight, DialogInterface.BUTTON_POSITIVE);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, SightsManager.sightsCount());
        assertEquals(35.5, SightsManager.getAtIndex(0).Hs_deg, 1e-9);
        assertEquals("12-12-2026 UT 06:00:00", SightsManager.getAtIndex(0).timestamp);
    }

    @Test
    public void glossaryAboutTrigTablesMapsAndGettingStarted() {
        start();
        select(R.id.mainbar_abbs);
        assertEquals("Glossary", text(latestDialog(), androidx.appcompat.R.id.alertTitle));
        select(R.id.mainbar_about);
        assertTrue(latestDialog().isShowing());
        // The trig tables entry is found by its title string rather than by an item id.
        selectTitled(R.string.mainbar_trigtables);
        AlertDialog trig = latestDialog();
        trig.findViewById(R.id.trigangle_picker_ff).performClick();
        // After the button the tables show cos 0.70711 and hav 0.14645, which agree since hav = (1
        // − cos)/2 = (1 − 0.70711)/2 ≈ 0.14645. The labels differ in padding: two spaces after cos
        // and one after hav.
        assertEquals("cos  \n0.70711", text(trig, R.id.trig_cos));
        assertEquals("hav \n0.14645", text(trig, R.id.trig_hav));
        select(R.id.mainbar_google_maps);
        // Both entries fall back to a toast when the intent cannot be served in the test
        // environment.
        assertEquals("Sorry, Google Maps not available", ShadowToast.getTextOfLatestToast());
        select(R.id.mainbar_getting_started);
        assertEquals("Sorry, url not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void altitudesAreReviewedAndSightsDiscardedOrClearedAfterAsking() {
        start();
        addSight(-1);
        addSight(-1);
        logRow(0).performClick();
        idle();
        logRow(0).findViewById(R.id.sight_review).performClick();
        idle();
        // The review dialog shows Hs in degrees and minutes to one decimal, formatted just as
        // here.
        assertEquals(AngleFormatUtils.degToDegMin1Decimal_asString(SightsManager.getAtIndex(0).Hs_deg),
                text(latestDialog(), R.id.rc_Hs));
        latestDialog().dismiss();

        logRow(0).findViewById(R.id.sight_discard).performClick();
        idle();
        // Discard asks first, so the count only drops after the positive press.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, SightsManager.sightsCount());

        activity.findViewById(R.id.clr_sights).performClick();
        idle();
        // Clearing asks for confirmation too; nothing is removed until it is accepted.
        assertEquals(1, SightsManager.sightsCount());
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, SightsManager.sightsCount());
    }
}

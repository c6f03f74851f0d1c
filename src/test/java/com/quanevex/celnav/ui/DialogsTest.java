/*
 * Exercises the dip, running-fix and almanac dialogs inside the running activity. Each test
 * reaches its dialog by the clicks a user makes and enters or picks values. It then checks both
 * the static model (Dip, CourseKnots, Fix) and the text the dialogs show. The dip and running-fix
 * tests also check that input that is not a number leaves the stored values unchanged. The almanac
 * tests set a date on the DateStepper and parse angles out of the table text with angle.
 */
package com.quanevex.celnav.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.AppTestSupport;
import com.quanevex.celnav.Globals;
import com.quanevex.celnav.model.CourseKnots;
import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.sights.Fix;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.celnav.tests.SampleSights;
import com.quanevex.celnav.ui.almanac.DateStepper;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.starcatalog.StarsCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The dip, running-fix and almanac dialogs, opened from the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AppTestSupport {

    /** Opens the date and time confirmation of a new star sight, which offers the dip dialog. */
    AlertDialog sightConfirmation() {
        // A star sight skips the body chooser, so one positive press on the sight dialog leads
        // straight to the date and time confirmation.
        start();
        activity.findViewById(R.id.addSight).performClick();
        idle();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        return latestDialog();
    }

    static void type(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void dipInFeetWithANearShoreReachesDipAndTheCallersButton() {
        // Resets the static dip state, so the result does not depend on earlier tests.
        Dip.setHeight_m(0);
        Dip.setAlignmentLocus("horizon");
        AlertDialog confirmation = sightConfirmation();
        confirmation.findViewById(R.id.dt_confirm_edit_dip).performClick();
        idle();
        AlertDialog dip = latestDialog();
        dip.findViewById(R.id.feetRadioButton).performClick();
        type(dip, R.id.enter_dip_height, "33");
        dip.findViewById(R.id.shortRadioButton).performClick();
        // The km unit is chosen before the distance is typed, so 1.5 is read as kilometres.
        dip.findViewById(R.id.kmRadioButton).performClick();
        type(dip, R.id.enter_dip_distance, "1.5");
        press(dip, DialogInterface.BUTTON_POSITIVE);

        assertEquals(33, Dip.height_ft());
        assertEquals("short", Dip.alignmentLocus());
        assertEquals(1.5, Dip.distance_km(), 1e-9);
        // 1.5 km / 1.852 ≈ 0.8099 NM. The expected dip repeats the short-distance formula term by
        // term, with 33 ft and that distance, so any change to it shows up.
        double nm = 1.5 / 1.852;
        assertEquals(Math.atan2(33 * 0.3048, nm * 1850) * 57.3 + 0.0071 * nm, Dip.deg(), 1e-12);
        // The caller's button shows the new dip.
        assertEquals("Dip " + AngleFormatUtils.degToDegMin_asString(Dip.deg()),
                text(confirmation, R.id.dt_confirm_edit_dip));

        // text that is not a number keeps the stored height and distance
        confirmation.findViewById(R.id.dt_confirm_edit_dip).performClick();
        idle();
        dip = latestDialog();
        // An empty height and a word for the distance are both rejected.
        type(dip, R.id.enter_dip_height, "");
        type(dip, R.id.enter_dip_distance, "near");
        press(dip, DialogInterface.BUTTON_POSITIVE);
        assertEquals(33, Dip.height_ft());
        assertEquals(1.5, Dip.distance_km(), 1e-9);
    }

    @Test
    public void runningFixFollowsCourseAndSpeed() {
        start();
        SampleSights.setup();
        // the four sights of June 2016
        for (int i = 0; i < 3; i++) SightsManager.discardAtIndex(4);
        AssumedPosition.setLat_rad(Math.toRadians(59));
        AssumedPosition.setLong_deg(18);
        select(R.id.mainbar_ap);
        // The neutral button of the assumed-position dialog opens the running-fix dialog.
        press(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        AlertDialog fix = latestDialog();

        // as a scroll of the course picker does
        ReflectionHelpers.callInstanceMethod(fix.findViewById(R.id.course_np), "setValueInternal",
                ClassParameter.from(int.class, 90), ClassParameter.from(boolean.class, true));
        fix.findViewById(R.id.knotsRadioButton).performClick();
        type(fix, R.id.enter_speed, "0.01");
        // Course and speed are stored as they are entered, before any button is pressed.
        assertEquals(90, CourseKnots.courseDeg(), 0);
        assertEquals(0.01, CourseKnots.speedKn(), 1e-12);
        // Fix.fromAP recomputes the fix from the same static state, which is what the dialog must
        // be showing.
        Fix expected = Fix.fromAP();
        assertEquals(AngleFormatUtils.latLongString_degMin1Dec(expected.latDeg, expected.longDeg),
                text(fix, R.id.fix_pos));
        assertEquals(String.format("Intercept sigma %.1f NM", expected.intercept_sigmaNM),
                text(fix, R.id.fix_intercept));
        assertEquals("Azimuth coverage " + expected.azRating(), text(fix, R.id.fix_coverage));

        // A speed that is not a number keeps the stored 0.01 kn.
        type(fix, R.id.enter_speed, "fast");
        assertEquals(0.01, CourseKnots.speedKn(), 1e-12);
    }

    /** Degrees of the n-th angle ("12° 34.5'") in the text. */
    static double angle(String text, int n) {
        // The groups are the sign, the whole degrees and the minutes to one decimal; "-23° 26.0'"
        // gives −(23 + 26/60) = −23.4333.
        Matcher m = Pattern.compile("(-?)(\\d+)° (\\d+\\.\\d)'").matcher(text);
        // Finds n + 1 matches, and fails with the whole text as its message if there are fewer.
        for (int i = 0; i <= n; i++) assertTrue(text, m.find());
        double deg = Integer.parseInt(m.group(2)) + Double.parseDouble(m.group(3)) / 60;
        // The sign applies to degrees and minutes together.
        return m.group(1).isEmpty() ? deg : -deg;
    }

    static String almanacOn(AlertDialog almanac, String day) {
        DateStepper stepper = almanac.findViewById(R.id.al_datestepper);
        stepper.setDate(AstroTimeFormatUtils.dateFromTimeStamp(day + " UT 00:00:00"));
        // The table is read straight after setDate, with no idling in between.
        return text(almanac, R.id.al_ut_table);
    }

    @Test
    public void sunAlmanacShowsTheEphemerisChecksGhaAndDec() {
        start();
        Globals.isPremium = true;
        select(R.id.almenu_sun);
        String table = almanacOn(latestDialog(), "20-12-2016");
        // The row for hour 20 starts with "20" followed by two spaces.
        String row20 = Arrays.stream(table.split("\n")).filter(r -> r.startsWith("20  ")).findFirst().get();
        // SunEphemerisTests 7: 20/12/2016 20 UT, almanac GHA 120° 30.7', Dec -23° 26'
        assertEquals(120 + 30.7 / 60, angle(row20, 0), 1.0 / 60);
        assertEquals(-(23 + 26 / 60.0), angle(row20, 1), 1.0 / 60);
    }

    @Test
    public void starAlmanacShowsTheStarsAlmanacShaAndDec() {
        start();
        select(R.id.mainbar_nonpremium_almanac);
        AlertDialog selector = latestDialog();
        ((NumberPicker) selector.findViewById(R.id.al_selector_np))
                .setValue(Arrays.asList(StarsCatalog.navsetNames).indexOf("Alioth"));
        press(selector, DialogInterface.BUTTON_POSITIVE);
        String table = almanacOn(latestDialog(), "17-11-2016");
        // NavStar.addPNTest for Alioth: SHA 166° 19.3', Dec 55° 52' on 17-11-2016
        assertEquals(166 + 19.3 / 60, angle(table, 0), 0.3 / 60);
        assertEquals(55 + 52 / 60.0, angle(table, 1), 0.3 / 60);
    }
}

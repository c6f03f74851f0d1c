/*
 * Gives the Robolectric UI tests a shared harness. start builds MainActivity through an
 * ActivityController, keeps the controller and activity in fields, and drains the main looper.
 * Every later helper acts on that activity or on the newest dialog. The helpers that click, pick
 * or select idle the looper afterwards, so a test can chain steps and read the result at once.
 * After each test, leave resets static state that outlives the activity.
 */
package com.quanevex.celnav;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;

import com.quanevex.celnav.model.sights.SightsManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts MainActivity as the launcher does and works its screens as a user would.
 */
public abstract class AppTestSupport {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // window has a laid-out decor view that drawFrames can size a bitmap from.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Runs whatever the activity posted while starting, such as a dialog opened from the
        // intent's extras, before the test looks.
        idle();
        return activity;
    }

    protected MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** Pauses, stops and destroys the activity, as the system does when the app is left. */
    protected void finish() {
        // Needs an earlier start; tests call start again afterwards to see what the activity kept
        // across the restart.
        controller.pause().stop().destroy();
    }

    @After
    public void leave() {
        // The premium flag and SightsManager are static, so without this a premium state or sights
        // from one test would carry into the next in the same JVM.
        Globals.isPremium = false;
        SightsManager.clearAll();
        SightsManager.selectAtIndex(-1);
    }

    protected static void idle() {
        // Runs only the tasks that are due now without moving the clock, so delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the window n times, letting the sky view's frame loop run between draws. */
    protected Bitmap drawFrames(int n) {
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < n; i++) {
            root.draw(new Canvas(bitmap));
            // Moving the clock 100 ms lets delayed frame callbacks run, so the next draw shows an
            // updated frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return bitmap;
    }

    protected static AlertDialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null passes through when no dialog has been shown; a dialog of another class fails here
        // with a ClassCastException.
        return (AlertDialog) d;
    }

    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    protected static void pickItem(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // performItemClick needs a row view, so one is built from the adapter; position doubles as
        // the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The options menu as the activity builds it now. */
    protected Menu optionsMenu() {
        // A new PopupMenu only supplies an empty Menu, so every call reflects the activity's
        // current state, such as the premium flag.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.openPanel)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    protected void select(MenuItem item) {
        // An id missing from the current menu fails here as an assertion rather than a
        // NullPointerException.
        assertNotNull(item);
        activity.onOptionsItemSelected(item);
        idle();
    }

    protected void select(int id) {
        select(optionsMenu().findItem(id));
    }

    protected void selectTitled(int title) {
        Menu menu = optionsMenu();
        // contentEquals compares the CharSequence title, which may be styled; no match selects
        // nothing and fails nothing.
        for (int i = 0; i < menu.size(); i++)
            if (activity.getString(title).contentEquals(menu.getItem(i).getTitle())) select(menu.getItem(i));
    }

    protected static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

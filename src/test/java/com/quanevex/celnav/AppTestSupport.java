package com.quanevex.celnav;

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

import androidx.appcompat.app.AlertDialog;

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
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** Pauses, stops and destroys the activity, as the system does when the app is left. */
    protected void finish() {
        controller.pause().stop().destroy();
    }

    @After
    public void leave() {
        Globals.isPremium = false;
        SightsManager.clearAll();
        SightsManager.selectAtIndex(-1);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the window n times, letting the sky view's frame loop run between draws. */
    protected Bitmap drawFrames(int n) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < n; i++) {
            root.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return bitmap;
    }

    protected static AlertDialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return (AlertDialog) d;
    }

    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    protected static void pickItem(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    protected MenuItem menuItem(int id) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        return menu.findItem(id);
    }

    protected void select(MenuItem item) {
        activity.onOptionsItemSelected(item);
        idle();
    }

    protected MenuItem menuItemTitled(CharSequence title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++)
            if (title.equals(menu.getItem(i).getTitle().toString())) return menu.getItem(i);
        return null;
    }
}

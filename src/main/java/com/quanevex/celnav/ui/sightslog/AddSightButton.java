/*
 * A button that starts the entry of a new sight. A tap first refreshes the real-time, Sun, Moon,
 * planet and star frames, so every sight dialog opens only after those refreshes. Without premium
 * access it goes straight to the star-sight dialog. With premium access it first shows a chooser
 * list built from sightOptions, and the picked index opens the matching Sun, star, planet or Moon
 * dialog.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.quanevex.celnav.Globals;
import com.quanevex.celnav.ui.sightslog.sightdialogs.MoonSightDialog;
import com.quanevex.celnav.ui.sightslog.sightdialogs.PlanetSightDialog;
import com.quanevex.celnav.ui.sightslog.sightdialogs.StarSightDialog;
import com.quanevex.celnav.ui.sightslog.sightdialogs.SunSightDialog;
import com.quanevex.elements.frame.FrameMoon;
import com.quanevex.elements.frame.FramePlanets;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.frame.FrameSun;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class AddSightButton extends AppCompatImageButton {

    /**
     * Kept from construction so the click handler and openDialog can build dialogs against the
     * hosting context.
     */
    Context context;

    public AddSightButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog();
            }
        });
    }

    /**
     * The order here is the contract for openDialog's index checks: 0 Sun, 1 Star, 2 Planet, 3
     * Moon. Reordering or inserting entries must be mirrored there.
     */
    public static final String [] sightOptions = {"Sun", "Star", "Planet", "Moon" };

    /**
     * The frame refreshes run before the premium check, so the direct star path sees the same
     * refreshed state as the chooser path.
     */
    void openDialog() {
        FrameRealTime.frameUpdate();
        FrameSun.frameUpdate();
        FrameMoon.frameUpdate();
        FramePlanets.frameUpdate();
        StarsCatalog.frameUpdate();

        if(!Globals.isPremium) {
            StarSightDialog.show(context);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("New Sight");
        // The list's item index arrives as which. Tapping an item dismisses the chooser and opens
        // exactly one dialog, because the four checks test distinct values.
        builder.setItems(sightOptions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0) {
                    SunSightDialog.show(context);
                }
                if(which == 1) {
                    StarSightDialog.show(context);
                }
                if(which == 2) {
                    PlanetSightDialog.show(context);
                }
                if(which == 3) {
                    MoonSightDialog.show(context);
                }
            }
        });
        // The empty handler only gives the chooser a Cancel button. The dialog closes on its own
        // and nothing is opened.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}

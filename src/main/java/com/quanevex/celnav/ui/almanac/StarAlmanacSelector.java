/*
 * Dialog with a wheel picker over the navigation star names; Select opens a StarAlmanacDialog for
 * the picked index. The picker starts on the star under the sextant crosshair when there is one.
 * Non-premium users also get a button that opens the upgrade flow.
 */
package com.quanevex.celnav.ui.almanac;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.Globals;
import com.quanevex.celnav.MainActivity;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class StarAlmanacSelector extends AlertDialog.Builder{
    /**
     * A dialog to select a star almanac
     */

    public StarAlmanacSelector(Context context){
        super(context);
        View prompt = LayoutInflater.from(context).
                inflate(R.layout.al_selector, null);
        final NumberPicker star_picker = prompt.findViewById(R.id.al_selector_np);
        // Indices run from 0 to one less than the name count, so the picker value is a position in
        // navsetNames and is passed on as the star code.
        star_picker.setMaxValue(StarsCatalog.navsetNames.length - 1);
        star_picker.setDisplayedValues(StarsCatalog.navsetNames);
        star_picker.setWrapSelectorWheel(false);
        star_picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        this.setView(prompt);

        /**
         * If the user is pointing at a star set the star picker to that star.
         */
        if (SextantCamera.crosshairStar != null){
            // crosshairStarIndex must lie within the picker range for this preselection to land on
            // a listed star.
            star_picker.setValue(SextantCamera.crosshairStarIndex);
        }

        this.setPositiveButton("Select", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                new StarAlmanacDialog(context, star_picker.getValue()).create().show();
            }
        });
        if (!Globals.isPremium) {
            // The cast requires the dialog's context to be a MainActivity; any other context makes
            // it throw ClassCastException.
            this.setNeutralButton("Premium", (dialog, id) ->
            {
                ((MainActivity) context).openUpgrade();
            });
        }
        this.setNegativeButton("Cancel", (dialog, id) ->
        {
        });
    }
}

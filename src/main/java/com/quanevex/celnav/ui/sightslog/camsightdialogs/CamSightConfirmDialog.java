/*
 * Shows the last step of a camera sight. A dialog shows two buttons labelled with the current dip
 * and index error, and each button opens its own editor. Its Ok button calls create() on the
 * SightBuilder that the earlier picker dialogs filled in. The constructor builds and shows the
 * dialog straight away. It also installs static listeners on both editor dialogs, so edits made
 * there rewrite the button labels while this dialog is still open.
 */
package com.quanevex.celnav.ui.sightslog.camsightdialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.IndexError;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.ui.dip.DipConfirmDialog;
import com.quanevex.celnav.ui.ie.IndexErrorDialog;
import com.quanevex.elements.funclibs.AngleFormatUtils;

public class CamSightConfirmDialog {

    Context context;
    Button dipButton;
    Button ieEdit;

    void update() {
        dipButton.setText("Dip " + AngleFormatUtils.degToDegMin_asString(Dip.deg()));
        ieEdit.setText("IE " + AngleFormatUtils.degToDegMin_asString(IndexError.deg()));
    }

    public CamSightConfirmDialog(Context context, final SightBuilder builder) {
        this.context = context;

        View v = LayoutInflater.from(context).inflate(R.layout.camsight_confirm_dialog, null);

        dipButton = v.findViewById(R.id.camsight_edit_dip);
        ieEdit = v.findViewById(R.id.camsight_edit_ie);

        update();

        // Assigning the static field replaces any earlier listener, so only the most recently
        // built confirm dialog gets its label refreshed.
        IndexErrorDialog.listener = new IndexErrorDialog.Listener() {
            @Override
            public void updateIndexError() {
                ieEdit.setText("IE " + AngleFormatUtils.degToDegMin_asString(IndexError.deg()));
            }
        };
        ieEdit.setOnClickListener(view -> IndexErrorDialog.open(context));

        DipConfirmDialog.listener = new DipConfirmDialog.Listener() {
            @Override
            public void updateDip() {
                dipButton.setText("Dip " + AngleFormatUtils.degToDegMin_asString(Dip.deg()));
            }
        };
        dipButton.setOnClickListener(view -> DipConfirmDialog.open(context));

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        dialogBuilder.setView(v);

        // Only this button calls builder.create(); closing the dialog any other way leaves no
        // sight created.
        dialogBuilder.setPositiveButton("Ok", (di, i) -> builder.create());
        dialogBuilder.create().show();
    }

}

/*
 * A side panel that slides in and out horizontally. An external button registers this panel as its
 * click listener. Opening slides the panel to translation 0 and hides that button. The panel's
 * close control slides it right by its own width and shows the remembered button again. A clear
 * control, after confirmation, discards every sight through SightsManager.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.SightsManager;

public class LogPanel extends LinearLayout implements View.OnClickListener {

    Context context;
    /**
     * The button that last opened the panel. It stays null until the first open, which is how the
     * close handler knows there is nothing to restore.
     */
    View openButton;

    public LogPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.log_panel, this);

        openButton = null;
        this.context = context;

        findViewById(R.id.closePanel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A close before any open does nothing, so the panel is not slid away with no
                // button left to bring it back.
                if(openButton == null)
                    return;

                // Sliding right by the panel's width moves it just past its resting position, so
                // its own width is the distance.
                LogPanel.this.animate().translationX(getWidth());
                openButton.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.clr_sights).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty log no confirmation is shown, so the user is never asked about
                // discarding nothing.
                if(SightsManager.sightsCount() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("All sights in the log will be discarded. Are you sure?")
                            .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    SightsManager.clearAll();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    builder.create().show();
                }
            }
        });

    }

    @Override
    public void onClick(View button) {
        animate().translationX(0);

        
        openButton = button;
        // INVISIBLE rather than GONE keeps the button's space in the layout while the panel is
        // open.
        button.setVisibility(View.INVISIBLE);
    }
}

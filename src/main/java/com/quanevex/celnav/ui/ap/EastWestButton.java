/*
 * Button that switches between east and west for the assumed-position dialog, showing "E" or "W"
 * and exposing the choice in eastSelected. Its starting state comes from the stored longitude when
 * the button is built. Only a value above zero counts as east, so 0° starts as west.
 */
package com.quanevex.celnav.ui.ap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.quanevex.elements.AssumedPosition;

public class EastWestButton extends AppCompatButton {

    public boolean eastSelected = (AssumedPosition.long_deg() > 0d);

    public EastWestButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eastSelected = ! eastSelected;
                setText(eastSelected ? "E" : "W");
            }
        });

        setText(eastSelected ? "E" : "W");
    }
}

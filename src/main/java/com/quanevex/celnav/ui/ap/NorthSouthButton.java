/*
 * Button that switches between north and south for the assumed-position dialog, showing "N" or "S"
 * and exposing the choice in northSelected. Its starting state is copied from
 * AssumedPosition.isNorthern when the button is built, and each click flips it and its label.
 */
package com.quanevex.celnav.ui.ap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.quanevex.elements.AssumedPosition;

public class NorthSouthButton extends AppCompatButton {
    public boolean northSelected = AssumedPosition.isNorthern;

    public NorthSouthButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                northSelected = ! northSelected;
                setText(northSelected ? "N" : "S");
            }
        });

        setText(northSelected ? "N" : "S");
    }
}

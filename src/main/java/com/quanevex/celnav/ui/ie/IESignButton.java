/*
 * A sign toggle for the index error that starts on "+" when the stored error is zero or positive,
 * and each click flips it and relabels.
 */
package com.quanevex.celnav.ui.ie;

import android.content.Context;
import android.util.AttributeSet;

import com.quanevex.celnav.model.IndexError;

public class IESignButton extends androidx.appcompat.widget.AppCompatButton
{
    public IESignButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnClickListener(v -> setText((plusSelected = !plusSelected) ? "+" : "-"));
        setText(plusSelected ? "+" : "-");

    }

    /**
     * Set right after the super call and before the constructor body runs, so the first label
     * already reflects the stored value.
     */
    public boolean plusSelected = IndexError.deg() >= 0.0;
}

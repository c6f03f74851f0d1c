/*
 * A vertical sights list that creates and attaches its own SightsRecyclerAdapter on construction.
 * Its reversed layout anchored at the end puts index 0 at the bottom and the newest sight, the
 * last index, at the top, where the adapter scrolls after an addition.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SightsRecyclerView extends RecyclerView {

    public SightsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAdapter(new SightsRecyclerAdapter(this));
        LinearLayoutManager manager = new LinearLayoutManager( context );
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        setLayoutManager( manager );
    }
}

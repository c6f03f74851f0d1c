/*
 * A list adapter that shows each sight from SightsManager as a row. The row holds the sight's
 * description, followed by an " F" suffix, and its timestamp. The adapter reads the count and each
 * row's sight directly from SightsManager, so it keeps no copy of the list. It implements
 * AssumedPosition.Listener and redraws every row when told that the assumed position changed. A
 * row tap looks up the sight at the row's position and then redraws the whole list.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.AssumedPosition;

public class FixRecyclerAdapter extends RecyclerView.Adapter<FixRecyclerAdapter.ViewHolder>
        implements AssumedPosition.Listener {

    /**
     * Stored from the constructor; no method in this adapter reads it.
     */
    RecyclerView recyclerView;

    public FixRecyclerAdapter(SightsRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView timestamp;
        public TextView intercept;
        public TextView azimuth;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.sight_name);
            timestamp = itemView.findViewById(R.id.sight_timestamp);

            intercept = itemView.findViewById(R.id.sight_intercept);
            azimuth = itemView.findViewById(R.id.sight_azimuth);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at tap time, so the index matches the row as
                    // currently laid out rather than when the holder was created.
                    SightsManager.getAtIndex(getLayoutPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public FixRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View sightItemView = inflater.inflate(R.layout.sight_item, parent, false);

        return new ViewHolder(sightItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row position is used directly as the SightsManager index, so the adapter's order is
        // SightsManager's order.
        Sight sight = SightsManager.getAtIndex(position);

        holder.name.setText(sight.description + " F");
        holder.timestamp.setText(sight.timestamp);

    }

    @Override
    public int getItemCount() {
        return SightsManager.sightsCount();
    }

    @Override
    public void onAssumedPositionChanged() {
        notifyDataSetChanged();
    }
}

/*
 * Adapter behind the sights log. It draws each SightsManager sight with its description,
 * timestamp, intercept and azimuth, reduced against the current assumed position. On creation it
 * installs itself as the single list listener on both SightsManager and AssumedPosition. From then
 * on, sight edits, additions, discards, clears, selection changes and position changes reach it as
 * callbacks, and each triggers the matching redraw or scroll. The selected row is highlighted and
 * its expanded area shows a discard button and a review button. Row taps and confirmed discards go
 * back to SightsManager rather than changing the adapter directly.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Reduction;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.AssumedPosition;

public class SightsRecyclerAdapter extends RecyclerView.Adapter<SightsRecyclerAdapter.ViewHolder>
        implements SightsManager.SMListener, AssumedPosition.Listener {

    RecyclerView recyclerView;
    /**
     * The position of the highlighted row, or -1 when nothing is selected. It is set only through
     * the SightsManager callbacks, never by a row tap directly.
     */
    int selectedIndex = -1;

    public SightsRecyclerAdapter(SightsRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // These static fields hold one listener each. Creating another adapter takes the callbacks
        // away from this one.
        SightsManager.recyclerAdapterListener = this;
        AssumedPosition.recyclerAdapterListener = this;
    }

    @Override
    public void onSightsCleared() {
        // Clearing everything is handled like a discard: the selection is dropped and every row is
        // redrawn.
        onSightDiscarded();
    }

    @Override
    public void onSightEdited() {
        notifyDataSetChanged();
    }

    @Override
    public void onSightDiscarded() {
        // The selection is dropped because the old index could now point at a different sight, or
        // past the end of the list.
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onSightAdded() {
        // New sights are taken to be appended, so the inserted position is the last index, count -
        // 1.
        notifyItemInserted(SightsManager.sightsCount() - 1);
        recyclerView.scrollToPosition(SightsManager.sightsCount() - 1);
    }

    @Override
    public void onSightSelectionChanged(int selected) {
        selectedIndex = selected;

        if(selected != -1) {
            // Scroll failures are swallowed so the highlight still updates through the notify
            // below.
            try {
                recyclerView.scrollToPosition(selected);
            } catch (Exception e) {
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView timestamp;
        public TextView intercept;
        public TextView azimuth;

        public View expanded;
        public ImageButton discardButton;
        public Button reviewButton;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.sight_name);
            timestamp = itemView.findViewById(R.id.sight_timestamp);
            intercept = itemView.findViewById(R.id.sight_intercept);
            azimuth = itemView.findViewById(R.id.sight_azimuth);

            expanded = itemView.findViewById(R.id.sight_expanded);
            discardButton = itemView.findViewById(R.id.sight_discard);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap only asks SightsManager to change the selection. The highlight
                    // changes when SightsManager reports back through onSightSelectionChanged.
                    SightsManager.selectAtIndex(getLayoutPosition());
                }
            });

            discardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Sight sight = SightsManager.getAtIndex(getLayoutPosition());

                    AlertDialog.Builder discardDialog = new AlertDialog.Builder(SightsRecyclerAdapter.this.recyclerView.getContext());
                    discardDialog.setMessage(sight.description + "\n" + sight.timestamp)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is read again when OK is pressed, so it follows
                                    // the row if the list shifted while the dialog was open.
                                    SightsManager.discardAtIndex(getLayoutPosition());
                                }
                            }).setNegativeButton("Cancel", null);

                    AlertDialog dlg = discardDialog.create();
                    dlg.setTitle("Discard sight");
                    dlg.show();
                }
            });

            reviewButton = itemView.findViewById(R.id.sight_review);
            reviewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The review dialog shows SightsManager's selected sight, not a sight picked
                    // by this row's index.
                    AltitudesReview.showModal(view.getContext());
                }
            });
        }
    }

    @Override
    public SightsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View sightItemView = inflater.inflate(R.layout.sight_item, parent, false);

        return new ViewHolder(sightItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Sight sight = SightsManager.getAtIndex(position);

        holder.name.setText(sight.description);
        holder.timestamp.setText(sight.timestamp);

        // Each bind reduces the sight again using the current assumed position, which is why a
        // position change redraws every row.
        Reduction red = sight.reduction(AssumedPosition.lat_rad(), AssumedPosition.long_deg());

        // A negative intercept is shown with a "t" and its magnitude, and zero or positive with an
        // "a". For example, -2.34 shows as "t2.3 NM" and 0 shows as "a0.0 NM".
        String intercept = red.intercept_nm < 0
                ? String.format("t%.1f NM", -red.intercept_nm)
                : String.format("a%.1f NM", red.intercept_nm);
        holder.intercept.setText(intercept);
        // The azimuth is rounded to whole degrees, so 123.6 shows as "124°".
        holder.azimuth.setText(String.format("%.0f°", red.azimuth_deg));

        // Both branches set the background and the expanded state, because recycled holders carry
        // over the look of the row they last showed.
        if(position == selectedIndex) {
            holder.itemView.setBackgroundColor(0x80216778);
            holder.expanded.setVisibility(View.VISIBLE);
        } else {
            // The alpha byte of this colour is zero, so unselected rows show no tint.
            holder.itemView.setBackgroundColor(0x00AAAAAA);
            holder.expanded.setVisibility(View.GONE);
        }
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

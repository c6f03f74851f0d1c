/*
 * Holds the sights log as static state shared by the whole app. Each change updates the list or
 * the selection first, then calls the recycler adapter and then the intercepts view, skipping
 * either listener while it is null. A listener therefore already sees the new state when it is
 * called.
 */
package com.quanevex.celnav.model.sights;

import java.util.ArrayList;
import java.util.List;

/**
 * The sights log: an ordered list with one selected entry (-1 for none) and two listeners, the
 * log's recycler adapter and the intercepts view.
 */
public class SightsManager {

    public interface SMListener {
        void onSightAdded();
        void onSightDiscarded();
        void onSightsCleared();
        void onSightEdited();
        void onSightSelectionChanged(int index);
    }

    public static SMListener recyclerAdapterListener, interceptsViewListener;

    public static List<Sight> sights = new ArrayList<>();
    /**
     * -1 means no selection. appendNew leaves it as it is, while discard and clear reset it to -1.
     */
    static int selectedIndex = -1;

    public static int sightsCount() {
        return sights.size();
    }

    public static Sight getAtIndex(int index) {
        return sights.get(index);
    }

    public static Sight selectedSight() {
        // With no selection this returns null without reading the list.
        return selectedIndex < 0 ? null : sights.get(selectedIndex);
    }

    public static void appendNew(Sight sight) {
        sights.add(sight);
        if (recyclerAdapterListener != null) recyclerAdapterListener.onSightAdded();
        if (interceptsViewListener != null) interceptsViewListener.onSightAdded();
    }

    public static void selectAtIndex(int index) {
        // The index is stored exactly as given.
        selectedIndex = index;
        if (recyclerAdapterListener != null) recyclerAdapterListener.onSightSelectionChanged(index);
        if (interceptsViewListener != null) interceptsViewListener.onSightSelectionChanged(index);
    }

    public static void discardAtIndex(int index) {
        // Removing shifts later sights down one place, and the selection is dropped whichever
        // sight it was on.
        sights.remove(index);
        selectedIndex = -1;
        if (recyclerAdapterListener != null) recyclerAdapterListener.onSightDiscarded();
        if (interceptsViewListener != null) interceptsViewListener.onSightDiscarded();
    }

    public static void clearAll() {
        sights.clear();
        selectedIndex = -1;
        if (recyclerAdapterListener != null) recyclerAdapterListener.onSightsCleared();
        if (interceptsViewListener != null) interceptsViewListener.onSightsCleared();
    }
}

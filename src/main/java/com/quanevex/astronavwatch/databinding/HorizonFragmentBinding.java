/*
 * Binds the horizon_fragment layout: a RelativeLayout root with a TextView and custom
 * CoordsMonitor and HorizonView views. inflate builds the view tree and passes its root to bind.
 * bind looks up benchmarkField, coords_monitor and horizonview in that order and builds the
 * binding only when each is found; a missing one raises a NullPointerException with its resource
 * name. The fields then give direct access to the custom views.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.horizonview.CoordsMonitor;
import com.quanevex.celnav.ui.horizonview.HorizonView;

public final class HorizonFragmentBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  public final @NonNull TextView benchmarkField;

  public final @NonNull CoordsMonitor coordsMonitor;

  /**
   * Field names follow the ids, so horizonview keeps the id's lower-case form while coords_monitor
   * becomes coordsMonitor.
   */
  public final @NonNull HorizonView horizonview;

  private HorizonFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView benchmarkField, @NonNull CoordsMonitor coordsMonitor,
      @NonNull HorizonView horizonview) {
    this.rootView = rootView;
    this.benchmarkField = benchmarkField;
    this.coordsMonitor = coordsMonitor;
    this.horizonview = horizonview;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull HorizonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull HorizonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned view is
    // the layout root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.horizon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull HorizonFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.benchmarkField;
      TextView benchmarkField = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkField == null) {
        break missingId;
      }

      id = R.id.coords_monitor;
      CoordsMonitor coordsMonitor = ViewBindings.findChildViewById(rootView, id);
      if (coordsMonitor == null) {
        break missingId;
      }

      id = R.id.horizonview;
      HorizonView horizonview = ViewBindings.findChildViewById(rootView, id);
      if (horizonview == null) {
        break missingId;
      }

      return new HorizonFragmentBinding((RelativeLayout) rootView, benchmarkField, coordsMonitor,
          horizonview);
    }
    // For instance, a missing coords_monitor yields a message ending in the full resource name
    // that getResourceName gives for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

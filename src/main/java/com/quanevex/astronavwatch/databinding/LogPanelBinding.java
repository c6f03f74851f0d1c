/*
 * Inflates or binds the log_panel layout and holds typed references to its root LinearLayout and
 * four of its child views. Both inflate overloads end in bind. bind looks up each child by ID,
 * stops at the first one that is absent and throws with that ID's resource name; otherwise it
 * builds the instance through the private constructor. Every field is final and set once, so a
 * binding reflects the view tree as it was when bind ran.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.sightslog.AddSightButton;
import com.quanevex.celnav.ui.sightslog.SightsRecyclerView;

public final class LogPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddSightButton addSight;

  @NonNull
  public final ImageButton closePanel;

  @NonNull
  public final Button clrSights;

  @NonNull
  public final SightsRecyclerView sightsView;

  private LogPanelBinding(@NonNull LinearLayout rootView, @NonNull AddSightButton addSight,
      @NonNull ImageButton closePanel, @NonNull Button clrSights,
      @NonNull SightsRecyclerView sightsView) {
    this.rootView = rootView;
    this.addSight = addSight;
    this.closePanel = closePanel;
    this.clrSights = clrSights;
    this.sightsView = sightsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is never attached, and the inflater has no container from which to
    // derive its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and parent only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.log_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogPanelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addSight;
      AddSightButton addSight = ViewBindings.findChildViewById(rootView, id);
      if (addSight == null) {
        break missingId;
      }

      id = R.id.closePanel;
      ImageButton closePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePanel == null) {
        break missingId;
      }

      id = R.id.clr_sights;
      Button clrSights = ViewBindings.findChildViewById(rootView, id);
      if (clrSights == null) {
        break missingId;
      }

      id = R.id.sightsView;
      SightsRecyclerView sightsView = ViewBindings.findChildViewById(rootView, id);
      if (sightsView == null) {
        break missingId;
      }

      return new LogPanelBinding((LinearLayout) rootView, addSight, closePanel, clrSights,
          sightsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

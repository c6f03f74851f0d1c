/*
 * Binds the trigtables layout, whose LinearLayout root contains four TextViews and a
 * TrigAnglePicker. inflate builds the view tree and defers to bind. bind looks up each child under
 * rootView, aborts with a NullPointerException naming the first absent ID, and otherwise builds
 * the binding. Holding one binding gives callers typed access to all five children without
 * repeated ID lookups.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.trigtables.TrigAnglePicker;

public final class TrigtablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trigCos;

  @NonNull
  public final TextView trigHav;

  @NonNull
  public final TextView trigLogcos;

  @NonNull
  public final TextView trigLoghav;

  /**
   * If the view carrying this ID is of another class, the typed assignment in bind fails with
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final TrigAnglePicker triganglePicker;

  private TrigtablesBinding(@NonNull LinearLayout rootView, @NonNull TextView trigCos,
      @NonNull TextView trigHav, @NonNull TextView trigLogcos, @NonNull TextView trigLoghav,
      @NonNull TrigAnglePicker triganglePicker) {
    this.rootView = rootView;
    this.trigCos = trigCos;
    this.trigHav = trigHav;
    this.trigLogcos = trigLogcos;
    this.trigLoghav = trigLoghav;
    this.triganglePicker = triganglePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrigtablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrigtablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, LayoutInflater.inflate returns the inflated root itself. With
    // attachToRoot true it would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.trigtables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrigtablesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.trig_cos;
      TextView trigCos = ViewBindings.findChildViewById(rootView, id);
      if (trigCos == null) {
        break missingId;
      }

      id = R.id.trig_hav;
      TextView trigHav = ViewBindings.findChildViewById(rootView, id);
      if (trigHav == null) {
        break missingId;
      }

      id = R.id.trig_logcos;
      TextView trigLogcos = ViewBindings.findChildViewById(rootView, id);
      if (trigLogcos == null) {
        break missingId;
      }

      id = R.id.trig_loghav;
      TextView trigLoghav = ViewBindings.findChildViewById(rootView, id);
      if (trigLoghav == null) {
        break missingId;
      }

      // This is the last of the five checks, so reaching the return below means every field has a
      // non-null view.
      id = R.id.trigangle_picker;
      TrigAnglePicker triganglePicker = ViewBindings.findChildViewById(rootView, id);
      if (triganglePicker == null) {
        break missingId;
      }

      return new TrigtablesBinding((LinearLayout) rootView, trigCos, trigHav, trigLogcos,
          trigLoghav, triganglePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives a typed reference to courseNp, the single NumberPicker in the course_edit layout, and to
 * its LinearLayout root. Either inflate overload ends in bind, which can also take an existing
 * view and throws a NullPointerException naming course_np when that picker is absent.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class CourseEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker courseNp;

  private CourseEditBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker courseNp) {
    this.rootView = rootView;
    this.courseNp = courseNp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root that is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens below through addView, which keeps root as
    // the LinearLayout.
    View root = inflater.inflate(R.layout.course_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.course_np;
      NumberPicker courseNp = ViewBindings.findChildViewById(rootView, id);
      if (courseNp == null) {
        break missingId;
      }

      return new CourseEditBinding((LinearLayout) rootView, courseNp);
    }
    // id can only be course_np here, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

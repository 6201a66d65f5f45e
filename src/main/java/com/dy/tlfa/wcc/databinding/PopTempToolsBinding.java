/*
 * Wraps the pop_temp_tools layout, which exposes only its ConstraintLayout root. inflate inflates
 * the layout, optionally adds it to a parent, and passes it to bind, which checks the root and
 * casts it.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dy.tlfa.wcc.R;

public final class PopTempToolsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopTempToolsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTempToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTempToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so the inflated view is returned instead of the parent. attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_temp_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTempToolsBinding bind(@NonNull View rootView) {
    // There is no child to look up, so the only check is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new PopTempToolsBinding((ConstraintLayout) rootView);
  }
}

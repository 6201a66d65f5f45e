/*
 * Binds the demo_main layout without the data binding runtime. inflate creates the view tree, and
 * bind looks up its one required TextView, throwing if it is absent.
 */
package com.dy.tlfa.wcc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dy.tlfa.wcc.R;

public final class DemoMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDemoMain;

  private DemoMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDemoMain) {
    this.rootView = rootView;
    this.tvDemoMain = tvDemoMain;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attach false. Attaching happens through addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.demo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_demo_main;
      // findChildViewById searches the children of rootView, not rootView itself. A missing view
      // breaks out of the labelled block to the error path, which names the id by its resource
      // name.
      TextView tvDemoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoMain == null) {
        break missingId;
      }

      return new DemoMainBinding((ConstraintLayout) rootView, tvDemoMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

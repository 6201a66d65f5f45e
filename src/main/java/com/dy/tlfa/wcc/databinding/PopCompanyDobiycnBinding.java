/*
 * Gives typed access to one Guideline and four TextViews of the pop_company_dobiycn layout under a
 * ConstraintLayout root. inflate produces the hierarchy and passes its root to bind. bind finds
 * the five views in order and returns a binding only when all are present; otherwise it throws
 * with the name of the first missing id. The Guideline uses the same id, gl_pop_company_left, as
 * in pop_company, while the text views use camel-case ids.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dy.tlfa.wcc.R;

public final class PopCompanyDobiycnBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot after bind's cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glPopCompanyLeft;

  @NonNull
  public final TextView tvCompanyContactUsContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyUserManual;

  @NonNull
  public final TextView tvCompanyWebsite;

  /**
   * Private, so only bind, after finding every view, creates instances.
   */
  private PopCompanyDobiycnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glPopCompanyLeft, @NonNull TextView tvCompanyContactUsContent,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyUserManual,
      @NonNull TextView tvCompanyWebsite) {
    this.rootView = rootView;
    this.glPopCompanyLeft = glPopCompanyLeft;
    this.tvCompanyContactUsContent = tvCompanyContactUsContent;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyUserManual = tvCompanyUserManual;
    this.tvCompanyWebsite = tvCompanyWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCompanyDobiycnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCompanyDobiycnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachment happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_company_dobiycn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCompanyDobiycnBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // A missing Guideline fails binding just as a missing text view does.
      id = R.id.gl_pop_company_left;
      Guideline glPopCompanyLeft = ViewBindings.findChildViewById(rootView, id);
      if (glPopCompanyLeft == null) {
        break missingId;
      }

      id = R.id.tvCompanyContactUsContent;
      TextView tvCompanyContactUsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyContactUsContent == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyUserManual;
      TextView tvCompanyUserManual = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyUserManual == null) {
        break missingId;
      }

      id = R.id.tvCompanyWebsite;
      TextView tvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWebsite == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new PopCompanyDobiycnBinding((ConstraintLayout) rootView, glPopCompanyLeft,
          tvCompanyContactUsContent, tvCompanyName, tvCompanyUserManual, tvCompanyWebsite);
    }
    // Example: if tvCompanyName is absent, the two earlier lookups succeed, id holds
    // R.id.tvCompanyName at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

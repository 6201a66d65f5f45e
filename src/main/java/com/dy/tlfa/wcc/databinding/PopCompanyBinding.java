/*
 * Gives typed access to one Guideline and five TextViews of the pop_company layout under a
 * ConstraintLayout root. inflate creates the hierarchy and passes its root to bind. bind looks up
 * the six views in a fixed order and either returns a binding holding all of them or throws with
 * the resource name of the first absent id. Instances come only from bind, because the constructor
 * is private.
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

public final class PopCompanyBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot, typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glPopCompanyLeft;

  @NonNull
  public final TextView tvCompanyCompanyName;

  @NonNull
  public final TextView tvCompanyInstructions;

  @NonNull
  public final TextView tvCompanySoftVersion;

  @NonNull
  public final TextView tvCompanyTel;

  @NonNull
  public final TextView tvCompanyWebsite;

  /**
   * Private, so a binding can only be built after bind has found all six views.
   */
  private PopCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glPopCompanyLeft,
      @NonNull TextView tvCompanyCompanyName, @NonNull TextView tvCompanyInstructions,
      @NonNull TextView tvCompanySoftVersion, @NonNull TextView tvCompanyTel,
      @NonNull TextView tvCompanyWebsite) {
    this.rootView = rootView;
    this.glPopCompanyLeft = glPopCompanyLeft;
    this.tvCompanyCompanyName = tvCompanyCompanyName;
    this.tvCompanyInstructions = tvCompanyInstructions;
    this.tvCompanySoftVersion = tvCompanySoftVersion;
    this.tvCompanyTel = tvCompanyTel;
    this.tvCompanyWebsite = tvCompanyWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.pop_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCompanyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.gl_pop_company_left;
      // The Guideline is required like the text views, so a layout without it also fails binding.
      Guideline glPopCompanyLeft = ViewBindings.findChildViewById(rootView, id);
      if (glPopCompanyLeft == null) {
        break missingId;
      }

      id = R.id.tv_company_company_name;
      TextView tvCompanyCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_instructions;
      TextView tvCompanyInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInstructions == null) {
        break missingId;
      }

      id = R.id.tv_company_soft_version;
      TextView tvCompanySoftVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySoftVersion == null) {
        break missingId;
      }

      id = R.id.tv_company_tel;
      TextView tvCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTel == null) {
        break missingId;
      }

      id = R.id.tv_company_website;
      TextView tvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWebsite == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PopCompanyBinding((ConstraintLayout) rootView, glPopCompanyLeft,
          tvCompanyCompanyName, tvCompanyInstructions, tvCompanySoftVersion, tvCompanyTel,
          tvCompanyWebsite);
    }
    // Example: if tv_company_tel is missing, the first four lookups succeed, id equals
    // R.id.tv_company_tel at the break, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

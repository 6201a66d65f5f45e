/*
 * Wraps the pop_private_policy layout, whose root is a ConstraintLayout holding two plain views
 * and four text views, and exposes each of these as a final field. inflate inflates without
 * attaching, adds the root to the parent itself when asked, and then calls bind. bind finds each
 * required child by id in a fixed order. It fails with a NullPointerException that names the first
 * missing id.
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

public final class PopPrivatePolicyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View policyHeng;

  @NonNull
  public final View policyShu;

  @NonNull
  public final TextView tvPolicyAgree;

  @NonNull
  public final TextView tvPolicyContent;

  @NonNull
  public final TextView tvPolicyExit;

  @NonNull
  public final TextView tvPolicyTittle;

  private PopPrivatePolicyBinding(@NonNull ConstraintLayout rootView, @NonNull View policyHeng,
      @NonNull View policyShu, @NonNull TextView tvPolicyAgree, @NonNull TextView tvPolicyContent,
      @NonNull TextView tvPolicyExit, @NonNull TextView tvPolicyTittle) {
    this.rootView = rootView;
    this.policyHeng = policyHeng;
    this.policyShu = policyShu;
    this.tvPolicyAgree = tvPolicyAgree;
    this.tvPolicyContent = tvPolicyContent;
    this.tvPolicyExit = tvPolicyExit;
    this.tvPolicyTittle = tvPolicyTittle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated view and not the parent, while the
    // parent still shapes the view's layout params.
    View root = inflater.inflate(R.layout.pop_private_policy, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivatePolicyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.policyHeng;
      // policyHeng and policyShu are typed as plain View, so a child of any view class with these
      // ids is accepted.
      View policyHeng = ViewBindings.findChildViewById(rootView, id);
      if (policyHeng == null) {
        break missingId;
      }

      id = R.id.policyShu;
      View policyShu = ViewBindings.findChildViewById(rootView, id);
      if (policyShu == null) {
        break missingId;
      }

      id = R.id.tvPolicyAgree;
      TextView tvPolicyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAgree == null) {
        break missingId;
      }

      id = R.id.tvPolicyContent;
      TextView tvPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyContent == null) {
        break missingId;
      }

      id = R.id.tvPolicyExit;
      TextView tvPolicyExit = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyExit == null) {
        break missingId;
      }

      id = R.id.tvPolicyTittle;
      TextView tvPolicyTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTittle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopPrivatePolicyBinding((ConstraintLayout) rootView, policyHeng, policyShu,
          tvPolicyAgree, tvPolicyContent, tvPolicyExit, tvPolicyTittle);
    }
    // For a missing tvPolicyExit, the message ends in the resource name id/tvPolicyExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

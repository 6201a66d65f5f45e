/*
 * Wraps the pop_preview_setting layout, whose root is a ScrollView holding two seek bars, three
 * text views, a button and three guidelines, and exposes each of these as a final field. inflate
 * never lets the inflater attach the view. When asked, it adds the root to the parent itself and
 * then passes the root to bind. bind looks up every child by id in a fixed order. It either builds
 * the binding or throws a NullPointerException that names the first id it could not find.
 */
package com.dy.tlfa.wcc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.dy.tlfa.wcc.R;

public final class PopPreviewSettingBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnContrast;

  @NonNull
  public final Button btnPreviewSettingDefault;

  @NonNull
  public final Guideline glPopPreviewSetLeft;

  @NonNull
  public final Guideline glPopPreviewSetLeftSb;

  @NonNull
  public final Guideline glPopPreviewSetRight;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvMargin;

  private PopPreviewSettingBinding(@NonNull ScrollView rootView, @NonNull TextView btnContrast,
      @NonNull Button btnPreviewSettingDefault, @NonNull Guideline glPopPreviewSetLeft,
      @NonNull Guideline glPopPreviewSetLeftSb, @NonNull Guideline glPopPreviewSetRight,
      @NonNull SeekBar sbBrightness, @NonNull SeekBar sbContrast, @NonNull TextView tvBrightness,
      @NonNull TextView tvMargin) {
    this.rootView = rootView;
    this.btnContrast = btnContrast;
    this.btnPreviewSettingDefault = btnPreviewSettingDefault;
    this.glPopPreviewSetLeft = glPopPreviewSetLeft;
    this.glPopPreviewSetLeftSb = glPopPreviewSetLeftSb;
    this.glPopPreviewSetRight = glPopPreviewSetRight;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.tvBrightness = tvBrightness;
    this.tvMargin = tvMargin;
  }

  @NonNull
  public ScrollView getRoot() {
    // Returns the view that bind received, typed as ScrollView rather than View.
    return rootView;
  }

  @NonNull
  public static PopPreviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPreviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attachToParent is true, because LayoutInflater would then
    // return the parent instead of the inflated view. The parent is still passed so that root gets
    // layout params generated by that parent.
    View root = inflater.inflate(R.layout.pop_preview_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPreviewSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // The labeled block gives a single failure exit. Any missing view breaks out to the code after
    // the block, while the normal path returns from inside it.
    missingId: {
      id = R.id.btnContrast;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no
      // descendant has this id.
      TextView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btnPreviewSettingDefault;
      Button btnPreviewSettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewSettingDefault == null) {
        break missingId;
      }

      id = R.id.gl_pop_preview_set_left;
      Guideline glPopPreviewSetLeft = ViewBindings.findChildViewById(rootView, id);
      if (glPopPreviewSetLeft == null) {
        break missingId;
      }

      id = R.id.gl_pop_preview_set_left_sb;
      Guideline glPopPreviewSetLeftSb = ViewBindings.findChildViewById(rootView, id);
      if (glPopPreviewSetLeftSb == null) {
        break missingId;
      }

      id = R.id.gl_pop_preview_set_right;
      Guideline glPopPreviewSetRight = ViewBindings.findChildViewById(rootView, id);
      if (glPopPreviewSetRight == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      // Lookups run in order, so if both seek bars are absent, only the id of sbBrightness appears
      // in the error.
      id = R.id.sbContrast;
      SeekBar sbContrast = ViewBindings.findChildViewById(rootView, id);
      if (sbContrast == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so a root of any other type throws ClassCastException, and
      // only after every lookup has succeeded.
      return new PopPreviewSettingBinding((ScrollView) rootView, btnContrast,
          btnPreviewSettingDefault, glPopPreviewSetLeft, glPopPreviewSetLeftSb,
          glPopPreviewSetRight, sbBrightness, sbContrast, tvBrightness, tvMargin);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // tvMargin yields a message that ends in id/tvMargin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five child views of the item_view_gallery_list layout, whose root is a
 * ConstraintLayout. inflate builds the hierarchy and hands its root to bind. bind looks up each
 * child by id and either builds the object with all five views or throws with the name of the
 * first id it could not find. Only bind calls the private constructor, so every instance holds all
 * five views.
 */
package com.dy.tlfa.wcc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dy.tlfa.wcc.R;

public final class ItemViewGalleryListBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind casts the incoming view to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageItemGalleryRightTopSelect;

  @NonNull
  public final ImageView ivItemGalleryList;

  @NonNull
  public final ImageView ivItemGalleryPlay;

  @NonNull
  public final LinearLayout llItemGallery;

  @NonNull
  public final TextView tvVideoDuration;

  private ItemViewGalleryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageItemGalleryRightTopSelect, @NonNull ImageView ivItemGalleryList,
      @NonNull ImageView ivItemGalleryPlay, @NonNull LinearLayout llItemGallery,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivImageItemGalleryRightTopSelect = ivImageItemGalleryRightTopSelect;
    this.ivItemGalleryList = ivItemGalleryList;
    this.ivItemGalleryPlay = ivItemGalleryPlay;
    this.llItemGallery = llItemGallery;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params while
    // leaving it detached; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_view_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGalleryListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivImage_item_gallery_right_top_select;
      // findChildViewById searches the views below rootView for the id.
      ImageView ivImageItemGalleryRightTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItemGalleryRightTopSelect == null) {
        break missingId;
      }

      id = R.id.iv_item_gallery_list;
      ImageView ivItemGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGalleryList == null) {
        break missingId;
      }

      id = R.id.iv_item_gallery_play;
      ImageView ivItemGalleryPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGalleryPlay == null) {
        break missingId;
      }

      id = R.id.ll_item_gallery;
      LinearLayout llItemGallery = ViewBindings.findChildViewById(rootView, id);
      if (llItemGallery == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemViewGalleryListBinding((ConstraintLayout) rootView,
          ivImageItemGalleryRightTopSelect, ivItemGalleryList, ivItemGalleryPlay, llItemGallery,
          tvVideoDuration);
    }
    // Reached only through a break, with id still holding the id that failed. Example: if
    // iv_item_gallery_play is absent, the first two lookups succeed, id is
    // R.id.iv_item_gallery_play at the break, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

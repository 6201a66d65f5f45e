/*
 * Gives typed access to eight views of the fragment_album_list layout: four ImageButtons, the
 * action bar ConstraintLayout, an ImageView, a RecyclerView and a TextView. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal, and the bind overloads into ViewDataBinding's
 * static bind, both with R.layout.fragment_album_list. A subclass hands the located views to the
 * protected constructor, and callers read the public final fields from then on.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dy.tlfa.wcc.R;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btGalleryToolsAllMedia;

  @NonNull
  public final ImageButton btGalleryToolsDelete;

  @NonNull
  public final ImageButton btGalleryToolsImage;

  @NonNull
  public final ImageButton btGalleryToolsVideo;

  @NonNull
  public final ConstraintLayout clGalleryActionbar;

  @NonNull
  public final ImageView ivGalleryBack;

  @NonNull
  public final RecyclerView rvGalleryList;

  @NonNull
  public final TextView tvGalleryInfoActionbar;

  /**
   * Parameter order is the field order; the four ImageButtons share a type, so swapped arguments
   * would compile and bind the wrong buttons.
   */
  protected FragmentAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btGalleryToolsAllMedia, ImageButton btGalleryToolsDelete,
      ImageButton btGalleryToolsImage, ImageButton btGalleryToolsVideo,
      ConstraintLayout clGalleryActionbar, ImageView ivGalleryBack, RecyclerView rvGalleryList,
      TextView tvGalleryInfoActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGalleryToolsAllMedia = btGalleryToolsAllMedia;
    this.btGalleryToolsDelete = btGalleryToolsDelete;
    this.btGalleryToolsImage = btGalleryToolsImage;
    this.btGalleryToolsVideo = btGalleryToolsVideo;
    this.clGalleryActionbar = clGalleryActionbar;
    this.ivGalleryBack = ivGalleryBack;
    this.rvGalleryList = rvGalleryList;
    this.tvGalleryInfoActionbar = tvGalleryInfoActionbar;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the default one. If root is given, it supplies layout params, and attachToRoot decides
    // whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root and attachToRoot pass through unchanged with R.layout.fragment_album_list; the component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_album_list, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the root gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_album_list, null, false, component);
  }

  /**
   * Passes the default component; the view should be the root of a fragment_album_list hierarchy,
   * since the layout id is fixed.
   */
  public static FragmentAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, component first, and casts the result.
    return (FragmentAlbumListBinding)bind(component, view, R.layout.fragment_album_list);
  }
}

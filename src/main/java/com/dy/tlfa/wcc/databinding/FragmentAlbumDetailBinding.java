/*
 * Gives typed access to twenty-one views of the fragment_album_detail layout, and the ways to get
 * an instance from an inflater or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_album_detail, and each bind overload ends
 * in ViewDataBinding's static bind for the same layout id. The concrete object therefore comes
 * from the data binding library and not from this abstract type. Views reach the final fields only
 * through the protected constructor, which a subclass calls with them already located and cast.
 * After that, callers simply read the public fields.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dy.tlfa.baselib.view.ColorSliderView;
import com.dy.tlfa.baselib.view.PenpointDIASelectorView;
import com.dy.tlfa.baselib.view.SwitchVertical;
import com.dy.tlfa.baselib.view.doodle.DoodleView;
import com.dy.tlfa.wcc.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotoDetailRightTools;

  @NonNull
  public final ConstraintLayout clPhotoDoodleContent;

  @NonNull
  public final View cutLineSeekbarTools;

  @NonNull
  public final View cutlineRedoDo;

  @NonNull
  public final PenpointDIASelectorView doodleSizeSelect;

  @NonNull
  public final DoodleView doodleView;

  @NonNull
  public final ColorSliderView editColorPick;

  @NonNull
  public final ImageView ivDetailToolsAnalyse;

  @NonNull
  public final ImageView ivDetailToolsCharacter;

  @NonNull
  public final ImageView ivDetailToolsDoodle;

  @NonNull
  public final ImageView ivDo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final PhotoView ivVideo;

  @NonNull
  public final LinearLayout llDoodleRedoDoContainer;

  @NonNull
  public final LinearLayout llDoodleRightTools;

  @NonNull
  public final LinearLayout llGalleryDetailBack;

  @NonNull
  public final LinearLayout llPaletteCharacterSizeContainer;

  @NonNull
  public final View mBackLine;

  @NonNull
  public final SwitchVertical switchColorBitmapDisplay;

  /**
   * Parameters follow the field order, not the layout order. Seven share the ImageView type and
   * four the LinearLayout type, so a caller that swaps two of the same type still compiles but
   * binds the wrong views. The component, the root and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected FragmentAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotoDetailRightTools, ConstraintLayout clPhotoDoodleContent,
      View cutLineSeekbarTools, View cutlineRedoDo, PenpointDIASelectorView doodleSizeSelect,
      DoodleView doodleView, ColorSliderView editColorPick, ImageView ivDetailToolsAnalyse,
      ImageView ivDetailToolsCharacter, ImageView ivDetailToolsDoodle, ImageView ivDo,
      ImageView ivPlay, ImageView ivPreviewBack, ImageView ivUndo, PhotoView ivVideo,
      LinearLayout llDoodleRedoDoContainer, LinearLayout llDoodleRightTools,
      LinearLayout llGalleryDetailBack, LinearLayout llPaletteCharacterSizeContainer,
      View mBackLine, SwitchVertical switchColorBitmapDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotoDetailRightTools = clPhotoDetailRightTools;
    this.clPhotoDoodleContent = clPhotoDoodleContent;
    this.cutLineSeekbarTools = cutLineSeekbarTools;
    this.cutlineRedoDo = cutlineRedoDo;
    this.doodleSizeSelect = doodleSizeSelect;
    this.doodleView = doodleView;
    this.editColorPick = editColorPick;
    this.ivDetailToolsAnalyse = ivDetailToolsAnalyse;
    this.ivDetailToolsCharacter = ivDetailToolsCharacter;
    this.ivDetailToolsDoodle = ivDetailToolsDoodle;
    this.ivDo = ivDo;
    this.ivPlay = ivPlay;
    this.ivPreviewBack = ivPreviewBack;
    this.ivUndo = ivUndo;
    this.ivVideo = ivVideo;
    this.llDoodleRedoDoContainer = llDoodleRedoDoContainer;
    this.llDoodleRightTools = llDoodleRightTools;
    this.llGalleryDetailBack = llGalleryDetailBack;
    this.llPaletteCharacterSizeContainer = llPaletteCharacterSizeContainer;
    this.mBackLine = mBackLine;
    this.switchColorBitmapDisplay = switchColorBitmapDisplay;
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the component overload with the default component, no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the default one. If root is given, it supplies layout params, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload lands here. Root and attachToRoot pass through unchanged, and the
   * library builds the concrete binding for R.layout.fragment_album_detail; the component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, root, attachToRoot, component);
  }

  /**
   * Works like the four-argument form with no parent and attachToRoot false, so the returned root
   * gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, null, false, component);
  }

  /**
   * Passes the default component; the view is expected to be the root of a fragment_album_detail
   * hierarchy, because the layout id passed on is fixed.
   */
  public static FragmentAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first; its result is cast to this type.
    return (FragmentAlbumDetailBinding)bind(component, view, R.layout.fragment_album_detail);
  }
}

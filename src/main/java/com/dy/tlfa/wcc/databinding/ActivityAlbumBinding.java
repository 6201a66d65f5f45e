/*
 * Gives typed access to the activity_album layout through the data binding runtime, exposing its
 * one FragmentContainerView as a public final field. The non-deprecated inflate overloads and
 * bind(View) each forward to a deprecated overload with a null component. Those overloads hand
 * R.layout.activity_album to ViewDataBinding.inflateInternal or to the inherited bind, and the
 * runtime builds the concrete binding that fills the field.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dy.tlfa.wcc.R;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView2;

  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView2 = fragmentContainerView2;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null selects the two-argument overload with a null component, which inflates with no
    // parent and leaves the result unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}

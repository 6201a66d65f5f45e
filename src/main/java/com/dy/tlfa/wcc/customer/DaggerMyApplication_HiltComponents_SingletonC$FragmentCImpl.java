/*
 * Fragment-level component that keeps its parent components and can start view components tied to
 * this fragment. It holds no view-model factory of its own: requests go to the parent activity
 * component, so a fragment and its activity draw on the same empty view-model key set.
 */
package com.dy.tlfa.wcc.customer;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

final class DaggerMyApplication_HiltComponents_SingletonC$FragmentCImpl extends MyApplication_HiltComponents$FragmentC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Self-reference passed to view builders as their fragment parent.
   */
  private final DaggerMyApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  DaggerMyApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity component, which builds a new factory on every call.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }
}

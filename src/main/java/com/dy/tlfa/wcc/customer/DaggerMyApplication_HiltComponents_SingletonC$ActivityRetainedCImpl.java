/*
 * Component that outlives single activity instances and owns one lazily created retained
 * lifecycle. The constructor stores the singleton component and then runs initialize(), which
 * wraps a switching provider with id 0 in DoubleCheck, so the lifecycle object is created on first
 * request and reused afterward.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

final class DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends MyApplication_HiltComponents$ActivityRetainedC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  private Provider provideActivityRetainedLifecycleProvider;

  DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    // Must run after the field assignment above, since initialize() passes singletonCImpl and this
    // component into the provider.
    initialize();
  }

  private void initialize() {
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The raw Provider returns Object, hence the cast; thanks to DoubleCheck every call returns
    // the same instance.
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}

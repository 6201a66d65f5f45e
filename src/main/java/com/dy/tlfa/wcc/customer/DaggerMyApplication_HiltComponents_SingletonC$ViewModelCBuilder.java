/*
 * Collects the two inputs a view-model component needs, a SavedStateHandle and a
 * ViewModelLifecycle, then builds it under the singleton and retained components. Both setters
 * must be called before build(), in either order; each rejects null at once, and a repeated call
 * keeps only the last value.
 */
package com.dy.tlfa.wcc.customer;

import dagger.internal.Preconditions;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Objects;

final class DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder implements MyApplication_HiltComponents$ViewModelC$Builder {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public MyApplication_HiltComponents$ViewModelC build() {
    // The handle is checked first, so when both inputs are missing the error names
    // SavedStateHandle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // Both values reach the new component, whose constructor does not keep them.
    return new DaggerMyApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
  }
}

/*
 * View-model component that stores its singleton and retained parents and discards the
 * SavedStateHandle and ViewModelLifecycle it receives. Its view-model map is always the shared
 * empty map, so no view model can be looked up through it.
 */
package com.dy.tlfa.wcc.customer;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.Map;

final class DaggerMyApplication_HiltComponents_SingletonC$ViewModelCImpl extends MyApplication_HiltComponents$ViewModelC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  DaggerMyApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  @Override
  public Map getHiltViewModelMap() {
    // Returned as a raw Map; the empty map is immutable, so callers cannot add entries to it.
    return Collections.emptyMap();
  }
}

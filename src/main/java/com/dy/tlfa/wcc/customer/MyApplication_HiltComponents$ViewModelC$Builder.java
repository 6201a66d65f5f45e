/*
 * Builder contract for the view model component: it takes a SavedStateHandle and a
 * ViewModelLifecycle, each through its own setter, before build.
 */
package com.dy.tlfa.wcc.customer;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;

interface MyApplication_HiltComponents$ViewModelC$Builder extends ViewModelComponentBuilder {
  ViewModelComponent build();

  ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  ViewModelComponentBuilder viewModelLifecycle(
      ViewModelLifecycle viewModelLifecycle);
}

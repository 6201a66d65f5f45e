/*
 * Declares the fragment-level component, reached through the fragment builder that ActivityC
 * exposes. It provides the internal view model factory factory for fragments and a builder for
 * view components tied to a fragment.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

public abstract class MyApplication_HiltComponents$FragmentC implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

  public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

  public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

}

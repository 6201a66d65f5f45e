/*
 * Declares the activity-level component as an abstract class whose methods serve the entry-point
 * interfaces it implements. It hands out builders for the fragment and view components beneath it.
 * It also supplies the pieces used to create view models: the internal factory factory, a view
 * model component builder and the set of view model keys.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

public abstract class MyApplication_HiltComponents$ActivityC implements ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

  /**
   * FragmentC$Builder and ViewC$Builder are the builder contracts reached through these two
   * methods.
   */
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

  public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

  public abstract Set getViewModelKeys();

  public abstract ViewComponentBuilder viewComponentBuilder();
}

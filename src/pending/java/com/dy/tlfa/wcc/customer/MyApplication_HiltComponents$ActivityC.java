package com.dy.tlfa.wcc.customer;

import java.util.Set;

import builders.FragmentComponentBuilder;
import builders.ViewComponentBuilder;
import builders.ViewModelComponentBuilder;

import components.ActivityComponent;

import factory.HiltInternalFactoryFactory;

/**
 * The activity-level component. It creates fragment and view components and supplies the ViewModel
 * keys and factory.
 */
public abstract class MyApplication_HiltComponents$ActivityC implements ActivityComponent {

  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();

  public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

  public abstract Set getViewModelKeys();

  public abstract ViewComponentBuilder viewComponentBuilder();
}

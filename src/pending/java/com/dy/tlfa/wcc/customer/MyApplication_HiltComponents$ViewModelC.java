package com.dy.tlfa.wcc.customer;

import java.util.Map;

import components.ViewModelComponent;

public abstract class MyApplication_HiltComponents$ViewModelC implements ViewModelComponent {
  /**
   * Supplies the map used to create ViewModels. This component declares no other accessors.
   */
  public abstract Map getHiltViewModelMap();
}

/*
 * Service-level component that stores only the singleton component and a reference to itself; the
 * Service passed in is dropped, and the component declares no methods of its own.
 */
package com.dy.tlfa.wcc.customer;

import android.app.Service;

final class DaggerMyApplication_HiltComponents_SingletonC$ServiceCImpl extends MyApplication_HiltComponents$ServiceC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  DaggerMyApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;


  }
}

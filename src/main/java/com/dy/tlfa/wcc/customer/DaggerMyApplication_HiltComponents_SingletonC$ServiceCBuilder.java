/*
 * Collects the Service that a service-level component needs and builds it under the singleton
 * component; service() must be called before build().
 */
package com.dy.tlfa.wcc.customer;

import dagger.internal.Preconditions;

import android.app.Service;

import java.util.Objects;

final class DaggerMyApplication_HiltComponents_SingletonC$ServiceCBuilder implements MyApplication_HiltComponents$ServiceC$Builder {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private Service service;

  DaggerMyApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerMyApplication_HiltComponents_SingletonC$ServiceCBuilder service(Service service) {
    // A null Service fails here with a NullPointerException, not later in build().
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public MyApplication_HiltComponents$ServiceC build() {
    // Throws if service() was never called; the Service is handed to the new component, whose
    // constructor does not keep it.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerMyApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
  }
}

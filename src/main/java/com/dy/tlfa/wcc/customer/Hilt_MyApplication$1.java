/*
 * Supplies the application's singleton component on request: get builds a new one from the
 * generated Dagger builder and passes the owning application in through ApplicationContextModule.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

class Hilt_MyApplication$1 implements ComponentSupplier {
  Hilt_MyApplication$1(Hilt_MyApplication application) { this.application = application; }

  final Hilt_MyApplication application;

  @Override
  public Object get() {
        return DaggerMyApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(application))
            .build();
  }
}

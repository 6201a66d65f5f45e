/*
 * View-level component attached straight to an activity: it stores the singleton, retained and
 * activity components plus a self-reference, drops the View it is given and offers no methods of
 * its own. Unlike the view component built from a fragment, it has no fragment parent.
 */
package com.dy.tlfa.wcc.customer;

import android.view.View;

final class DaggerMyApplication_HiltComponents_SingletonC$ViewCImpl extends MyApplication_HiltComponents$ViewC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  DaggerMyApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }
}

/*
 * Builder for the retained component; it needs nothing beyond the singleton component, so build()
 * can be called at once, and each call returns a new, separate instance.
 */
package com.dy.tlfa.wcc.customer;

final class DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements MyApplication_HiltComponents$ActivityRetainedC$Builder {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public MyApplication_HiltComponents$ActivityRetainedC build() {
    return new DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}

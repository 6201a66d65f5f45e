/*
 * Declares a final holder class with no members that cannot be instantiated.
 */
package com.dy.tlfa.wcc.customer;

public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {}
}

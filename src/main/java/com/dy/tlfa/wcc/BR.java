/*
 * Holds the binding property ids; its only entry, _all, is 0.
 */
package com.dy.tlfa.wcc;

public class BR {
  public static final int _all = 0;
}

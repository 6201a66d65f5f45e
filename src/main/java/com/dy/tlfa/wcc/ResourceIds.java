/*
 * Declares a final class with no members; its private constructor blocks instances.
 */
package com.dy.tlfa.wcc;

public final class ResourceIds {
  private ResourceIds() {}
}

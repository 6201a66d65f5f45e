/*
 * Empty abstract class that declares no fields or methods for subclasses.
 */
package com.dy.tlfa.wcc.tools;

public abstract class AllFilter {
}

/*
 * Declares an empty public class with no members or behaviour.
 */
package com.dy.tlfa.wcc;

public class DataBindingTriggerClass {
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dy.tlfa.wcc.customer;

class DaggerMyApplication_HiltComponents_SingletonC$1 {
}

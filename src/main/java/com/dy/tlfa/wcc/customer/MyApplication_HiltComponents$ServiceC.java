/*
 * Declares the service-level component, which adds no methods of its own.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ServiceComponent;

public abstract class MyApplication_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
}

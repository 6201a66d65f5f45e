package com.dy.tlfa.wcc.customer;

import components.ServiceComponent;

/**
 * The service-level component. It declares nothing beyond ServiceComponent.
 */
public abstract class MyApplication_HiltComponents$ServiceC implements ServiceComponent {
}

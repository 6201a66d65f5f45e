package com.dy.tlfa.wcc.customer;

import builders.ActivityRetainedComponentBuilder;

import components.ActivityRetainedComponent;

/**
 * Takes no inputs, so build() alone creates the ActivityRetainedComponent.
 */
interface MyApplication_HiltComponents$ActivityRetainedC$Builder extends ActivityRetainedComponentBuilder {
  ActivityRetainedComponent build();
}

/*
 * Builder for the activity-retained component; it takes no inputs before build.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import dagger.hilt.android.components.ActivityRetainedComponent;

interface MyApplication_HiltComponents$ActivityRetainedC$Builder extends ActivityRetainedComponentBuilder {
  ActivityRetainedComponent build();
}

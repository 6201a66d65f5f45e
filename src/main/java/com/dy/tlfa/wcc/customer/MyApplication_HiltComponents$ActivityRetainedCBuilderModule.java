/*
 * Binds the activity-retained builder interface to the general ActivityRetainedComponentBuilder
 * type.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

interface MyApplication_HiltComponents$ActivityRetainedCBuilderModule {
  ActivityRetainedComponentBuilder bind(MyApplication_HiltComponents$ActivityRetainedC$Builder builder);
}

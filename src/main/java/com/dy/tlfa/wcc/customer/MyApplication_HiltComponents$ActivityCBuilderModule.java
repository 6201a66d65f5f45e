/*
 * Binds the activity component builder interface to the general ActivityComponentBuilder type.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

interface MyApplication_HiltComponents$ActivityCBuilderModule {
  ActivityComponentBuilder bind(MyApplication_HiltComponents$ActivityC$Builder builder);
}

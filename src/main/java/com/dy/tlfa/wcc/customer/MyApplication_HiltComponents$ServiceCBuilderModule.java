/*
 * Binds the service component builder interface to the general ServiceComponentBuilder type.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

interface MyApplication_HiltComponents$ServiceCBuilderModule {
  ServiceComponentBuilder bind(MyApplication_HiltComponents$ServiceC$Builder builder);
}

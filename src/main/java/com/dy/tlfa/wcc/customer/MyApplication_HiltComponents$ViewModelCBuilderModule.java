/*
 * Binds the view model component builder interface to the general ViewModelComponentBuilder type.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

interface MyApplication_HiltComponents$ViewModelCBuilderModule {
  ViewModelComponentBuilder bind(MyApplication_HiltComponents$ViewModelC$Builder builder);
}

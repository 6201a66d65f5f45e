/*
 * Builder contract for the service component: pass the Service through service, then call build.
 */
package com.dy.tlfa.wcc.customer;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.hilt.android.components.ServiceComponent;

interface MyApplication_HiltComponents$ServiceC$Builder extends ServiceComponentBuilder {
  ServiceComponent build();

  ServiceComponentBuilder service(Service service);
}

/*
 * Lets the dependency graph build HttpUrlConnectionFactory through its no-argument constructor; no
 * dependencies are linked and no fields are injected.
 */
package com.bravimex.vietnam.dps.net;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link HttpUrlConnectionFactory} instances.
 */
public final class HttpUrlConnectionFactory$$InjectAdapter extends Binding<HttpUrlConnectionFactory> implements Provider<HttpUrlConnectionFactory> {
    public HttpUrlConnectionFactory$$InjectAdapter() {
      // The true flag marks the binding as a singleton, matching the class's @Singleton
      // annotation.
      super("com.bravimex.vietnam.dps.net.HttpUrlConnectionFactory", "members/com.bravimex.vietnam.dps.net.HttpUrlConnectionFactory", true, HttpUrlConnectionFactory.class);
    }

    @Override public HttpUrlConnectionFactory get() {
      // Each call constructs a fresh factory.
      HttpUrlConnectionFactory result = new HttpUrlConnectionFactory();
      return result;
    }
  }

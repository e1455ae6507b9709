/*
 * Supplies Shared to Dagger by calling ApiServiceModule.provideShared, which wraps the module's
 * Context.
 */
package org.pelrotor.learning.data.api;

import dagger.internal.Factory;

import org.pelrotor.learning.data.Shared;

/**
 * Dagger factory that asks the module for Shared; the component caches the result.
 */
public final class ApiServiceModule_ProvideSharedFactory implements Factory<Shared> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideSharedFactory(ApiServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Shared get() {
    // The module builds a new Shared on each call, and a null result throws here at once rather
    // than reaching an injected field.
    Shared provided = module.provideShared();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Shared> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideSharedFactory(module);
  }
}

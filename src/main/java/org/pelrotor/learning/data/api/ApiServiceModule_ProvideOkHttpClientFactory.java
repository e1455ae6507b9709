/*
 * Supplies an OkHttpClient to Dagger by calling ApiServiceModule.provideOkHttpClient with a Shared
 * taken from its provider. Every get call repeats that call, and a null result is refused.
 */
package org.pelrotor.learning.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.pelrotor.learning.data.Shared;

public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;
  private final Provider<Shared> sharedProvider;

  public ApiServiceModule_ProvideOkHttpClientFactory(
      ApiServiceModule module, Provider<Shared> sharedProvider) {
    // The asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // here and fails later, inside get.
    assert module != null;
    this.module = module;
    assert sharedProvider != null;
    this.sharedProvider = sharedProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient(sharedProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      ApiServiceModule module, Provider<Shared> sharedProvider) {
    return new ApiServiceModule_ProvideOkHttpClientFactory(module, sharedProvider);
  }
}

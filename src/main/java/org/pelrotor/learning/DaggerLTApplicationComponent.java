/*
 * Builds the app-wide object graph from one ApiServiceModule. The builder takes the module, and
 * the constructor wires four providers in dependency order. getApiService then pulls the whole
 * chain: asking for ApiService asks for Retrofit, which asks for OkHttpClient, which asks for
 * Shared. So the first call creates all four, and later calls return the cached instances. The
 * module must be set through the builder before build, and nothing in the component can change
 * after construction.
 */
package org.pelrotor.learning;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ApiServiceModule;
import org.pelrotor.learning.data.api.ApiServiceModule_ProvideApiServiceFactory;
import org.pelrotor.learning.data.api.ApiServiceModule_ProvideOkHttpClientFactory;
import org.pelrotor.learning.data.api.ApiServiceModule_ProvideRetrofitFactory;
import org.pelrotor.learning.data.api.ApiServiceModule_ProvideSharedFactory;

import retrofit2.Retrofit;

/**
 * Application-scoped graph: Shared, OkHttpClient, Retrofit and ApiService are each created once, on
 * first use, and then returned for the life of the component.
 */
public final class DaggerLTApplicationComponent implements LTApplicationComponent {
  private Provider<Shared> provideSharedProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * The assert runs only with assertions enabled. builder() followed by build() is the only way to
   * reach this constructor, and build() has already rejected a missing module.
   */
  private DaggerLTApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider assigned just before it. Assigning
   * these out of order would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first instance of each @ApplicationScope binding.
    this.provideSharedProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideSharedFactory.create(builder.apiServiceModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideOkHttpClientFactory.create(
                builder.apiServiceModule, provideSharedProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideRetrofitFactory.create(
                builder.apiServiceModule, provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideApiServiceFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));
  }

  @Override
  public ApiService getApiService() {
    // Each call returns the same ApiService once the first call has created it.
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private Builder() {}

    /**
     * The module has no default constructor (it needs a Context), so it must be set before build().
     */
    public LTApplicationComponent build() {
      if (apiServiceModule == null) {
        throw new IllegalStateException("apiServiceModule must be set");
      }
      return new DaggerLTApplicationComponent(this);
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      if (apiServiceModule == null) {
        throw new NullPointerException("apiServiceModule");
      }
      this.apiServiceModule = apiServiceModule;
      return this;
    }
  }
}

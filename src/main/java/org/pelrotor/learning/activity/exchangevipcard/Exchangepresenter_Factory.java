/*
 * Builds a new presenter on every get. It pulls the view and the API service from their providers,
 * then runs the members injector on the new instance. The component passes a no-op members
 * injector, so the constructor alone sets the presenter up.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class Exchangepresenter_Factory implements Factory<Exchangepresenter> {
  private final MembersInjector<Exchangepresenter> membersInjector;

  private final Provider<ExchangeContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public Exchangepresenter_Factory(
      MembersInjector<Exchangepresenter> membersInjector,
      Provider<ExchangeContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts are checked only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public Exchangepresenter get() {
    Exchangepresenter instance =
        new Exchangepresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members are injected after the constructor returns, so field injection works on a fully
    // constructed object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Exchangepresenter> create(
      MembersInjector<Exchangepresenter> membersInjector,
      Provider<ExchangeContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new Exchangepresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

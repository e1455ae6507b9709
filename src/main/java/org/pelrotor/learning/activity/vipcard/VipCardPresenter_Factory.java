/*
 * Creates VipCardPresenter instances for injection. get asks the view and ApiService providers for
 * values, calls the constructor with them, runs the members injector on the new object and returns
 * it. Nothing is cached, so each get yields a separate presenter.
 */
package org.pelrotor.learning.activity.vipcard;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class VipCardPresenter_Factory implements Factory<VipCardPresenter> {
  private final MembersInjector<VipCardPresenter> membersInjector;
  private final Provider<VIPCardContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public VipCardPresenter_Factory(
      MembersInjector<VipCardPresenter> membersInjector,
      Provider<VIPCardContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts work only with assertions enabled. Otherwise a null provider is stored and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public VipCardPresenter get() {
    VipCardPresenter instance =
        new VipCardPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Member injection follows construction because the instance must exist first. The component
    // passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VipCardPresenter> create(
      MembersInjector<VipCardPresenter> membersInjector,
      Provider<VIPCardContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new VipCardPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

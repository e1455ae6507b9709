/*
 * Creates a MineBuyPresenter on each get by reading one value from the view provider and one from
 * the ApiService provider. It then runs the members injector on the new instance. The constructor
 * keeps all three collaborators, and only asserts check them.
 */
package org.pelrotor.learning.fragment.minebuy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class MineBuyPresenter_Factory implements Factory<MineBuyPresenter> {
  private final MembersInjector<MineBuyPresenter> membersInjector;

  private final Provider<MineBuyContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public MineBuyPresenter_Factory(
      MembersInjector<MineBuyPresenter> membersInjector,
      Provider<MineBuyContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MineBuyPresenter get() {
    MineBuyPresenter instance =
        new MineBuyPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Field injection runs after the constructor, so any value it writes overrides what the
    // constructor set. DaggerMineBuyConponent passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineBuyPresenter> create(
      MembersInjector<MineBuyPresenter> membersInjector,
      Provider<MineBuyContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new MineBuyPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

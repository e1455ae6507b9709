/*
 * Builds a HomePresenter on each get() call. It takes the current view and ApiService from the two
 * providers, passes them to the constructor, then lets the members injector fill any injected
 * fields before returning the instance. create() is a static shortcut to the constructor, and
 * nothing is cached, so every call yields a new presenter.
 */
package org.pelrotor.learning.fragment.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HomeContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance =
        new HomePresenter(
            mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new HomePresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

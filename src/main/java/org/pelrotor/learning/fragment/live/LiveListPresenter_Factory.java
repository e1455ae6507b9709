/*
 * Builds a LiveListPresenter on each get(). It takes the current view and ApiService from its
 * providers, calls the injectable constructor, then runs the members injector on the result.
 * DaggerLiveListComponent passes a no-op members injector here, and since no instance is cached,
 * every get() returns a new presenter.
 */
package org.pelrotor.learning.fragment.live;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private final MembersInjector<LiveListPresenter> membersInjector;

  private final Provider<LiveListContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public LiveListPresenter_Factory(
      MembersInjector<LiveListPresenter> membersInjector,
      Provider<LiveListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // Assertions are checked only when enabled in the JVM; otherwise a null argument fails with a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public LiveListPresenter get() {
    LiveListPresenter instance =
        new LiveListPresenter(
            mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveListPresenter> create(
      MembersInjector<LiveListPresenter> membersInjector,
      Provider<LiveListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new LiveListPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

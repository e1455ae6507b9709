/*
 * Dagger factory that builds a new LiveDetailPresenter on each get call. It takes the view and
 * ApiService from their providers, passes them to the constructor, and then runs the members
 * injector on the instance. The static create method is how the wiring code obtains one.
 */
package org.pelrotor.learning.activity.live.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  private final MembersInjector<LiveDetailPresenter> membersInjector;
  private final Provider<LiveDetailContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public LiveDetailPresenter_Factory(
      MembersInjector<LiveDetailPresenter> membersInjector,
      Provider<LiveDetailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public LiveDetailPresenter get() {
    LiveDetailPresenter instance =
        new LiveDetailPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveDetailPresenter> create(
      MembersInjector<LiveDetailPresenter> membersInjector,
      Provider<LiveDetailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new LiveDetailPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

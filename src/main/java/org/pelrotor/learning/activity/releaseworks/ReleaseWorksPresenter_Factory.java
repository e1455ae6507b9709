/*
 * Builds ReleaseWorksPresenter for dependency injection: the constructor gets the view and
 * ApiService from the two providers, then the members injector runs on the new object. create is
 * the static way to wire the factory, and each get call builds a separate presenter.
 */
package org.pelrotor.learning.activity.releaseworks;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ReleaseWorksPresenter_Factory implements Factory<ReleaseWorksPresenter> {
  private final MembersInjector<ReleaseWorksPresenter> membersInjector;
  private final Provider<ReleaseWorksContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public ReleaseWorksPresenter_Factory(
      MembersInjector<ReleaseWorksPresenter> membersInjector,
      Provider<ReleaseWorksContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ReleaseWorksPresenter get() {
    ReleaseWorksPresenter instance =
        new ReleaseWorksPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReleaseWorksPresenter> create(
      MembersInjector<ReleaseWorksPresenter> membersInjector,
      Provider<ReleaseWorksContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ReleaseWorksPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

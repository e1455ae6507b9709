/*
 * Builds HomepagePresenter instances for the dependency-injection graph. The constructor stores
 * the members injector and the view and API service providers. Each get call pulls a view and a
 * service from the providers, constructs the presenter with them and runs member injection before
 * returning it. create is the static entry point that wires the same three arguments.
 */
package org.pelrotor.learning.activity.main.homepage;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class HomepagePresenter_Factory implements Factory<HomepagePresenter> {
  private final MembersInjector<HomepagePresenter> membersInjector;

  private final Provider<HomepageContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public HomepagePresenter_Factory(
      MembersInjector<HomepagePresenter> membersInjector,
      Provider<HomepageContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public HomepagePresenter get() {
    HomepagePresenter instance = new HomepagePresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Member injection needs an existing instance, so it has to follow construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomepagePresenter> create(
      MembersInjector<HomepagePresenter> membersInjector,
      Provider<HomepageContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new HomepagePresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

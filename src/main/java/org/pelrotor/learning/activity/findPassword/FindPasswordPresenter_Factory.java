/*
 * Provider that builds a FindPasswordPresenter from a view provider and an ApiService provider,
 * then applies a members injector to the new object. create is the static entry the component
 * uses.
 */
package org.pelrotor.learning.activity.findPassword;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
  private final MembersInjector<FindPasswordPresenter> membersInjector;

  private final Provider<FindPasswordContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public FindPasswordPresenter_Factory(
      MembersInjector<FindPasswordPresenter> membersInjector,
      Provider<FindPasswordContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FindPasswordPresenter get() {
    // Builds a new presenter on every call and pulls fresh values from both providers each time.
    FindPasswordPresenter instance =
        new FindPasswordPresenter(mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FindPasswordPresenter> create(
      MembersInjector<FindPasswordPresenter> membersInjector,
      Provider<FindPasswordContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new FindPasswordPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

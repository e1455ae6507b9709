/*
 * Builds MentorInfoPresenter instances on demand. Each get pulls a view and an ApiService from its
 * providers, calls the constructor, then applies the members injector to the new object.
 */
package org.pelrotor.learning.fragment.mentor.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class MentorInfoPresenter_Factory implements Factory<MentorInfoPresenter> {
  private final MembersInjector<MentorInfoPresenter> membersInjector;

  private final Provider<MentorInfoContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public MentorInfoPresenter_Factory(
      MembersInjector<MentorInfoPresenter> membersInjector,
      Provider<MentorInfoContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These null checks are asserts, so they run only when Java assertions are enabled. Otherwise
    // a null provider shows up later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MentorInfoPresenter get() {
    // Each call returns a new presenter and nothing is cached here, so any reuse depends on
    // callers keeping the instance.
    MentorInfoPresenter instance =
        new MentorInfoPresenter(mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MentorInfoPresenter> create(
      MembersInjector<MentorInfoPresenter> membersInjector,
      Provider<MentorInfoContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new MentorInfoPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

/*
 * Dagger factory that builds a new GlobalTopMentorPresenter on each get. It takes the view and
 * ApiService from their providers, then runs the members injector on the result.
 */
package org.pelrotor.learning.activity.mentor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class GlobalTopMentorPresenter_Factory
    implements Factory<GlobalTopMentorPresenter> {
  private final MembersInjector<GlobalTopMentorPresenter> membersInjector;

  private final Provider<GlobalTopMentorContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public GlobalTopMentorPresenter_Factory(
      MembersInjector<GlobalTopMentorPresenter> membersInjector,
      Provider<GlobalTopMentorContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts only check when Java assertions are enabled. The providers are used later, on
    // each get, not here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public GlobalTopMentorPresenter get() {
    GlobalTopMentorPresenter instance =
        new GlobalTopMentorPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members are injected after the presenter is built. The component passes a no-op injector, so
    // in that case this step does nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GlobalTopMentorPresenter> create(
      MembersInjector<GlobalTopMentorPresenter> membersInjector,
      Provider<GlobalTopMentorContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new GlobalTopMentorPresenter_Factory(
        membersInjector, mViewProvider, mApiServiceProvider);
  }
}

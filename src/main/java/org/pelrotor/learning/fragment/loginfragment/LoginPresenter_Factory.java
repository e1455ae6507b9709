/*
 * Builds LoginPresenter instances for Dagger. Each get() pulls a view and an ApiService from the
 * held providers, constructs a new presenter, then runs the members injector on it. Nothing is
 * cached, so every get() returns a fresh presenter, and create is a static way to reach the
 * constructor.
 */
package org.pelrotor.learning.fragment.loginfragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {  
    // These are Java asserts, so the null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;  
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public LoginPresenter get() {  
    LoginPresenter instance =
        new LoginPresenter(
            mViewProvider.get(), mApiServiceProvider.get());
    // Members are injected after construction, so fields are filled on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {  
    return new LoginPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

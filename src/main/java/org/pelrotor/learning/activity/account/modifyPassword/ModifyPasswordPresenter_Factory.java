/*
 * Builds a new ModifyPasswordPresenter on each get(). It pulls the view and ApiService from their
 * providers, calls the constructor, then runs the members injector on the new instance. create()
 * is the static entry point the component uses to obtain the factory.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final MembersInjector<ModifyPasswordPresenter> membersInjector;
  private final Provider<ModifyPasswordContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public ModifyPasswordPresenter_Factory(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<ModifyPasswordContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    ModifyPasswordPresenter instance =
      new ModifyPasswordPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // This runs after construction, so injected members are set only once the constructor has
    // finished. With the component's no-op injector, it changes nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyPasswordPresenter> create(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<ModifyPasswordContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ModifyPasswordPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

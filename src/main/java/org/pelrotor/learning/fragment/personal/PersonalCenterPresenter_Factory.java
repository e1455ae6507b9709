/*
 * Creates a PersonalCenterPresenter for Dagger. Each get() takes a view and an ApiService from the
 * stored providers and passes them to the constructor. It then runs the members injector on the
 * new instance. create() builds the factory from the same three providers.
 */
package org.pelrotor.learning.fragment.personal;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  private final MembersInjector<PersonalCenterPresenter> membersInjector;

  private final Provider<PersonalCenterContact.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public PersonalCenterPresenter_Factory(
      MembersInjector<PersonalCenterPresenter> membersInjector,
      Provider<PersonalCenterContact.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    PersonalCenterPresenter instance = new PersonalCenterPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalCenterPresenter> create(
      MembersInjector<PersonalCenterPresenter> membersInjector,
      Provider<PersonalCenterContact.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new PersonalCenterPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

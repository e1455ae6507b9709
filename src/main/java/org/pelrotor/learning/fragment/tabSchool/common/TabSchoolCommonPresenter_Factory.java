/*
 * Creates TabSchoolCommonPresenter instances on demand. Each get pulls a view and an ApiService
 * from the providers given at creation, calls the constructor with them, then runs the members
 * injector on the new object before returning it.
 */
package org.pelrotor.learning.fragment.tabSchool.common;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.fragment.tabSchool.TabSchoolContract;

public final class TabSchoolCommonPresenter_Factory implements Factory<TabSchoolCommonPresenter> {
  private final MembersInjector<TabSchoolCommonPresenter> membersInjector;

  private final Provider<TabSchoolContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public TabSchoolCommonPresenter_Factory(
      MembersInjector<TabSchoolCommonPresenter> membersInjector,
      Provider<TabSchoolContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public TabSchoolCommonPresenter get() {
    TabSchoolCommonPresenter instance =
        new TabSchoolCommonPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Runs after construction, so anything it sets overrides the constructor's work. The component
    // passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TabSchoolCommonPresenter> create(
      MembersInjector<TabSchoolCommonPresenter> membersInjector,
      Provider<TabSchoolContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new TabSchoolCommonPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

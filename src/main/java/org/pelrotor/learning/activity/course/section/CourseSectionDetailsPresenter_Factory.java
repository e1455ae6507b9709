/*
 * Dagger factory that builds the presenter. get() takes the view and ApiService from their
 * providers, calls the constructor, then runs the members injector on the new instance. create()
 * is the static entry point that the component uses.
 */
package org.pelrotor.learning.activity.course.section;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CourseSectionDetailsPresenter_Factory implements Factory<CourseSectionDetailsPresenter> {
  private final MembersInjector<CourseSectionDetailsPresenter> membersInjector;
  private final Provider<CourseSectionDetailsContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public CourseSectionDetailsPresenter_Factory(
      MembersInjector<CourseSectionDetailsPresenter> membersInjector,
      Provider<CourseSectionDetailsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CourseSectionDetailsPresenter get() {
    // No caching here: every get() builds a new presenter from fresh provider values.
    CourseSectionDetailsPresenter instance =
        new CourseSectionDetailsPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members injection runs after construction, so injected fields are set only after the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseSectionDetailsPresenter> create(
      MembersInjector<CourseSectionDetailsPresenter> membersInjector,
      Provider<CourseSectionDetailsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new CourseSectionDetailsPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

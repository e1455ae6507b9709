/*
 * Builds MentorCourseListPresenter instances for Dagger. Each get() reads the view and ApiService
 * from its providers, constructs a presenter and runs the members injector on it. The component
 * passes a no-op injector, so get in effect just calls the constructor, and every call returns a
 * new instance.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class MentorCourseListPresenter_Factory implements Factory<MentorCourseListPresenter> {
  private final MembersInjector<MentorCourseListPresenter> membersInjector;

  private final Provider<MentorCourseListContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public MentorCourseListPresenter_Factory(
      MembersInjector<MentorCourseListPresenter> membersInjector,
      Provider<MentorCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;  
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MentorCourseListPresenter get() {  
    MentorCourseListPresenter instance =
        new MentorCourseListPresenter(mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that the component's initialize uses to build the presenter provider.
   */
  public static Factory<MentorCourseListPresenter> create(
      MembersInjector<MentorCourseListPresenter> membersInjector,
      Provider<MentorCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {  
    return new MentorCourseListPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}

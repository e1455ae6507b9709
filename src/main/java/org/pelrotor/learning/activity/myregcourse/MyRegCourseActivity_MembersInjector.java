/*
 * Fills MyRegCourseActivity's injected fields. injectMembers rejects null, runs the BaseActivity
 * injector first, then stores a presenter taken from the provider. Each call asks the provider
 * again, so with the presenter factory every injection gets a new presenter.
 */
package org.pelrotor.learning.activity.myregcourse;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class MyRegCourseActivity_MembersInjector implements MembersInjector<MyRegCourseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MyRegCoursePresenter> myRegCoursePresenterProvider;

  public MyRegCourseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyRegCoursePresenter> myRegCoursePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myRegCoursePresenterProvider != null;
    this.myRegCoursePresenterProvider = myRegCoursePresenterProvider;
  }

  @Override
  public void injectMembers(MyRegCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, then the field declared on MyRegCourseActivity is set.
    supertypeInjector.injectMembers(instance);
    instance.myRegCoursePresenter = myRegCoursePresenterProvider.get();
  }

  public static MembersInjector<MyRegCourseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyRegCoursePresenter> myRegCoursePresenterProvider) {
    return new MyRegCourseActivity_MembersInjector(supertypeInjector, myRegCoursePresenterProvider);
  }
}

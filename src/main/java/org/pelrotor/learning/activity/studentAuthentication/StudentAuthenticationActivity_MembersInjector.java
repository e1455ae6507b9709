/*
 * Injects a StudentAuthenticationActivity in two steps. supertypeInjector first fills the members
 * declared by BaseActivity, then the presenter field is set from the provider. A new presenter is
 * requested on each injectMembers call. The constructor's null checks are asserts, so they apply
 * only when assertions are enabled. create() is the static factory that builds the injector from
 * the same two arguments.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class StudentAuthenticationActivity_MembersInjector implements MembersInjector<StudentAuthenticationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<StudentAuthenticationPresenter> studentAuthenticationPresenterProvider;

  public StudentAuthenticationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<StudentAuthenticationPresenter> studentAuthenticationPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert studentAuthenticationPresenterProvider != null;
    this.studentAuthenticationPresenterProvider = studentAuthenticationPresenterProvider;
  }

  @Override
  public void injectMembers(StudentAuthenticationActivity instance) {
    if (instance == null) {
      // Injecting into null is rejected up front rather than failing partway through.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity members are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.studentAuthenticationPresenter = studentAuthenticationPresenterProvider.get();
  }

  public static MembersInjector<StudentAuthenticationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<StudentAuthenticationPresenter> studentAuthenticationPresenterProvider) {
    return new StudentAuthenticationActivity_MembersInjector(
        supertypeInjector, studentAuthenticationPresenterProvider);
  }
}

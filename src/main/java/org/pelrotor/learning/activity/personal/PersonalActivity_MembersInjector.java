/*
 * Fills the injected fields of a PersonalActivity. injectMembers first hands the instance to the
 * BaseActivity injector so inherited fields are set, then stores a value from the presenter
 * provider into personalPresenter. A null instance is rejected with NullPointerException before
 * any field is touched. create is a static shortcut for the constructor.
 */
package org.pelrotor.learning.activity.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class PersonalActivity_MembersInjector
    implements MembersInjector<PersonalActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PersonalPresenter> personalPresenterProvider;

  public PersonalActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PersonalPresenter> personalPresenterProvider) {
    // The asserts only reject null arguments when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personalPresenterProvider != null;
    this.personalPresenterProvider = personalPresenterProvider;
  }

  @Override
  public void injectMembers(PersonalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.personalPresenter = personalPresenterProvider.get();
  }

  public static MembersInjector<PersonalActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PersonalPresenter> personalPresenterProvider) {
    return new PersonalActivity_MembersInjector(
        supertypeInjector, personalPresenterProvider);
  }
}

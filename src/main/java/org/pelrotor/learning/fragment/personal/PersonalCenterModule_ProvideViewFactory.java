/*
 * Wraps one PersonalCenterModule and asks it for the view on every get(), keeping no copy of its
 * own.
 */
package org.pelrotor.learning.fragment.personal;

import dagger.internal.Factory;

/**
 * Supplies PersonalCenterModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class PersonalCenterModule_ProvideViewFactory
    implements Factory<PersonalCenterContact.View> {
  private final PersonalCenterModule module;

  public PersonalCenterModule_ProvideViewFactory(PersonalCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalCenterContact.View get() {
    PersonalCenterContact.View provided = module.provideView();
    // provideView() returns the view given to the module's constructor, so a module built with
    // null throws here on every call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; none is shared.
   */
  public static Factory<PersonalCenterContact.View> create(PersonalCenterModule module) {
    return new PersonalCenterModule_ProvideViewFactory(module);
  }
}

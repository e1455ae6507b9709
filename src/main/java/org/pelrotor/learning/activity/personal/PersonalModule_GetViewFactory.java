/*
 * Dagger factory that returns the view held by a PersonalModule on each get call. Because getView
 * is not marked nullable, a null view fails here with NullPointerException rather than later,
 * where it is used.
 */
package org.pelrotor.learning.activity.personal;

import dagger.internal.Factory;

public final class PersonalModule_GetViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_GetViewFactory(PersonalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.View get() {
    PersonalContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PersonalContract.View> create(PersonalModule module) {
    return new PersonalModule_GetViewFactory(module);
  }
}

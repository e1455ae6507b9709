package org.pelrotor.learning.fragment.mentor.info;

import dagger.internal.Factory;

/**
 * Supplies MentorInfoModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class MentorInfoModule_ProvideViewFactory implements Factory<MentorInfoContract.View> {
  private final MentorInfoModule module;

  public MentorInfoModule_ProvideViewFactory(MentorInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MentorInfoContract.View get() {
    MentorInfoContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MentorInfoContract.View> create(MentorInfoModule module) {
    return new MentorInfoModule_ProvideViewFactory(module);
  }
}

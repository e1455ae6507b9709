package org.pelrotor.learning.fragment.collection;

import dagger.internal.Factory;

/**
 * Supplies CollectionModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class CollectionModule_ProvideViewFactory implements Factory<CollectionContract.View> {
  private final CollectionModule module;

  public CollectionModule_ProvideViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.View get() {
    CollectionContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CollectionContract.View> create(CollectionModule module) {
    return new CollectionModule_ProvideViewFactory(module);
  }
}

/*
 * Fragment-scoped injector for the list fragment, built from the list module plus the application
 * component.
 */
package org.pelrotor.learning.fragment.funnyArt;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(
  modules = FunnyArtListModule.class,
  dependencies = LTApplicationComponent.class
)
public interface FunnyArtListComponent {
    void inject(FunnyArtListFragment fragment);
}

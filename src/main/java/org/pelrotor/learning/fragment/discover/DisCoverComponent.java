/*
 * Declares the fragment-scoped graph for the discover screen and its single injection entry point.
 * The graph combines DisCoverModule with what LTApplicationComponent exposes.
 */
package org.pelrotor.learning.fragment.discover;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(
  dependencies = LTApplicationComponent.class,
  modules = DisCoverModule.class
)
public interface DisCoverComponent {
    void inject(DisCoverFragment activity);
}

/*
 * Fragment-scoped Dagger component that injects a MineBuyFragment using MineBuyModule and the
 * bindings of LTApplicationComponent.
 */
package org.pelrotor.learning.fragment.minebuy;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(modules = MineBuyModule.class,dependencies = LTApplicationComponent.class)
public interface MineBuyConponent {
    void inject(MineBuyFragment mineBuyFragment);
}

/*
 * Declares the fragment-scoped injector that fills UniversityFragment from LTApplicationComponent
 * and UniversiModule.
 */
package org.pelrotor.learning.fragment.university;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@Component(dependencies = LTApplicationComponent.class,modules = UniversiModule.class)
@FragmentScope
public interface UniversityConponent {
    void inject(UniversityFragment fragment);
}

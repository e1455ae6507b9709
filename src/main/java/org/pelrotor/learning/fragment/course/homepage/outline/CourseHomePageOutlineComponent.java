/*
 * Dagger component, scoped to one fragment, that draws on the application component and the
 * outline module to inject the outline fragment.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(dependencies = LTApplicationComponent.class,modules = CourseHomePageOutlineModule.class)
public interface CourseHomePageOutlineComponent
{
    void inject(CourseHomePageOutlineFragment fragment);
}

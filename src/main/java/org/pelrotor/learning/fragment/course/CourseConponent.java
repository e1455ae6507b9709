/*
 * Declares the injector that fills a CourseFragment's fields from CourseModule and the application
 * component's bindings.
 */
package org.pelrotor.learning.fragment.course;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@Component(dependencies = LTApplicationComponent.class,modules = CourseModule.class)
@FragmentScope
public interface CourseConponent {
    void inject(CourseFragment activity);
}

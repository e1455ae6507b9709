/*
 * Declares the injector that fills a CourseHomePageDescFragment. Its dependencies come from the
 * application component and from CourseHomePageDescModule, which supplies the view.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

/**
 * ================================================
 * 在使用 {@link Component} 注入的类时，需要在此注入，否则报错
 *
 * ================================================
 */
@Component(dependencies = LTApplicationComponent.class, modules = CourseHomePageDescModule.class)
@ActivityScope
public interface CourseHomePageDescComponent {

    void inject(CourseHomePageDescFragment fragment);
}

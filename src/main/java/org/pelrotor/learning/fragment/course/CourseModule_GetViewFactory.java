/*
 * Supplies CourseContract.View by asking CourseModule on every get, and rejects a null view at
 * that point instead of when the module is built.
 */
package org.pelrotor.learning.fragment.course;

import dagger.internal.Factory;

public final class CourseModule_GetViewFactory implements Factory<CourseContract.View> {
    private final CourseModule module;

    public CourseModule_GetViewFactory(CourseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CourseContract.View get() {
        CourseContract.View provided = module.getView();
        // A CourseModule built with a null view therefore fails only when the first presenter is
        // created.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CourseContract.View> create(CourseModule module) {
        return new CourseModule_GetViewFactory(module);
    }
}

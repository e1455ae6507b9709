/*
 * Dagger module that holds the view passed to its constructor and provides that same instance
 * wherever the contract's view is needed.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseHomePageOutlineModule
{
    private CourseHomePageOutlineContract.View mView;

    public CourseHomePageOutlineModule(CourseHomePageOutlineContract.View view)
    {
        mView = view;
    }

    @Provides
    public CourseHomePageOutlineContract.View provideView()
    {
        return mView;
    }
}

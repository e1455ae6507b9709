/*
 * Holds the view passed at construction and supplies it to the component, so the presenter is
 * built against that one view.
 */
package org.pelrotor.learning.fragment.mentor.info;

import dagger.Module;
import dagger.Provides;

@Module
public class MentorInfoModule {
    private MentorInfoContract.View mView;

    public MentorInfoModule(MentorInfoContract.View view) {
        mView = view;
    }

    @Provides
    public MentorInfoContract.View provideView() {
        return mView;
    }
}

/*
 * Supplies the view it was constructed with to the component graph, so ProblemPresenter receives
 * the activity as its view.
 */
package org.pelrotor.learning.activity.problem;

import dagger.Module;
import dagger.Provides;

@Module
public class ProblemModule {
    private ProblemContract.View mView;

    public ProblemModule(ProblemContract.View view) {
        mView = view;
    }

    @Provides
    public ProblemContract.View getView() {
        return mView;
    }
}

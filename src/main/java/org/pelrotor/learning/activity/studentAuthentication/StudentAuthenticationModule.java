/*
 * Dagger module that hands the View passed to its constructor to the graph, so each injected
 * StudentAuthenticationContract.View resolves to that instance.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentAuthenticationModule {
    private StudentAuthenticationContract.View mView;

    public StudentAuthenticationModule(StudentAuthenticationContract.View view) {
        mView = view;
    }

    @Provides
    public StudentAuthenticationContract.View getView() {
        return mView;
    }
}

/*
 * Keeps the view passed in and offers it to the component as UniversityContract.View for the
 * presenter's constructor.
 */
package org.pelrotor.learning.fragment.university;

import dagger.Provides;

@dagger.Module
public class UniversiModule {
    private UniversityContract.View mView;

    public UniversiModule(UniversityContract.View view) {
        this.mView = view;
    }

    @Provides
    public UniversityContract.View getView(){
        return this.mView;
    }
}

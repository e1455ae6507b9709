/*
 * Supplies the view it was built with to the component, so the presenter created there reports
 * back to that same view.
 */
package org.pelrotor.learning.fragment.tabSchool.common;

import dagger.Provides;

import org.pelrotor.learning.fragment.tabSchool.TabSchoolContract;

@dagger.Module
public class TabSchoolCommonModule {

    private TabSchoolContract.View mView;

    public TabSchoolCommonModule(TabSchoolContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public TabSchoolContract.View provideView(){
        return mView;
    }
}

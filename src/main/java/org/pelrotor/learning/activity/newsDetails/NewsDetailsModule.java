/*
 * Dagger module that supplies the view given to its constructor wherever the component injects
 * NewsDetailsContract.View.
 */
package org.pelrotor.learning.activity.newsDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsDetailsModule {

    private NewsDetailsContract.View mView;

    public NewsDetailsModule(NewsDetailsContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public NewsDetailsContract.View provideView() {
        return mView;
    }
}

/*
 * Supplies the activity, held as its LargessContract.View, to the component so the presenter can
 * be built with it.
 */
package org.pelrotor.learning.activity.largess;

import dagger.Module;
import dagger.Provides;

@Module
public class LargessModule {

    private LargessContract.View mView;

    public LargessModule(LargessContract.View view) {
        this.mView = view;
    }

    @Provides
    public LargessContract.View getView() {
        return mView;
    }

}

/*
 * Supplies the view passed to the constructor, so the presenter receives the same activity
 * instance that built the component.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeModule {
    private ExchangeContract.View mView;

    public ExchangeModule(ExchangeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ExchangeContract.View provideView() {
        return mView;
    }
}

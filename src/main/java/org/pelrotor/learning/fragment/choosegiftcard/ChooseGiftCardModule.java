/*
 * Dagger module that hands the screen's view to the graph, and getView returns the same object the
 * module was constructed with on every call.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseGiftCardModule {

    private ChooseGiftCardContract.View mView;

    public ChooseGiftCardModule(ChooseGiftCardContract.View view) {
        mView = view;
    }

    @Provides
    public ChooseGiftCardContract.View getView() {
        return mView;
    }
}

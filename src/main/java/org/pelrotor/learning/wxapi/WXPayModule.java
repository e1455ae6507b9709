/*
 * Dagger module that keeps the view passed to its constructor and provides it wherever
 * WXPayContract.View is injected.
 */
package org.pelrotor.learning.wxapi;

import dagger.Module;
import dagger.Provides;

@Module
public class WXPayModule {

    private WXPayContract.View mView;

    public WXPayModule(WXPayContract.View view){
        mView = view;
    }

    @Provides
    public WXPayContract.View getView(){
        return mView;
    }

}

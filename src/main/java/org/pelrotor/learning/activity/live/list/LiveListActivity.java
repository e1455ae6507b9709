/*
 * Screen that shows the live list layout under the live title text. It injects nothing, returns
 * false from isStatistics, and leaves all content to its layout.
 */
package org.pelrotor.learning.activity.live.list;

import android.os.Bundle;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;

/**
 * 直播列表
 */
public class LiveListActivity extends LTBaseActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        setTitle(getString(R.string.text_live));

    }

    @Override
    protected boolean isStatistics() {
        return false;
    }
}

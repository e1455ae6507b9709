/*
 * A screen that shows layout_exchange_success_list, takes its title from the prompt string, and
 * needs nothing injected.
 */
package org.pelrotor.learning.activity.exchangevipcardsuccess;

import android.os.Bundle;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;

public class ExchangeSuccessActivity extends LTBaseActivity{

    /**
     * Left empty because this screen has no injected fields, so nothing is built from the
     * application component.
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        // The base setup runs before the title is set.
        super.initUI(savedInstanceState);

        setTitle(getString(R.string.prompt));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_exchange_success_list;
    }
}

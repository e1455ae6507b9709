/*
 * Gives verification-code screens a 60-second countdown that ticks about once per second and
 * forwards each tick and the finish to subclass hooks. Subclasses call timerStart after a code is
 * sent. The timer is cancelled in onDestroy so its callbacks stop reaching a destroyed activity.
 */
package org.pelrotor.learning.activity.account.base;

import android.os.CountDownTimer;

import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.mvp.BasePresenter;

public abstract class BaseVerifyCodeActivity<T extends BasePresenter> extends LTBaseActivity<T> {

    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished){

            timerOnTick(millisUntilFinished);
        }

        @Override
        public void onFinish() {

            timerOnFinish();
        }
    };

    protected abstract void timerOnTick(long millisUntilFinished);

    protected abstract void timerOnFinish();

    protected void timerStart() {
        timer.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}

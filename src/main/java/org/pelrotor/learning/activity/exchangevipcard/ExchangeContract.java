/*
 * Defines both sides of the gift-code exchange screen. The view supplies the entered code and
 * receives the success signal and history pages. The presenter performs the exchange and loads the
 * history pages.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.exchangehository.ExchangeHositoryData;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

/**
 * @desc 兑换礼品卡相关接口
 */
public interface ExchangeContract {
    interface View extends LTRefreshView<Presenter> {

        String code();

        void exchangeSuccess();

        void onRefreshExchangeHository(List<ExchangeHositoryData> list, boolean isRefresh);
    }


    interface Presenter extends BasePresenter {

        void exchange(Activity context);

        void getExchangeHository(Activity activity, boolean isRefresh);
    }
}

/*
 * Carries out the exchange screen's two network actions and reports the results to the view.
 * getExchangeHository pages through the customer's exchange history, keeps the current page in a
 * field shared across calls, and tells the view whether more pages exist. exchange checks the
 * entered code, submits it, saves the returned token, posts a user-info sync event and then asks
 * the view to show success. Both methods skip the request when isNetworkAvailable is false.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import android.app.Activity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.exchangehository.ExchangeHositoryData;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

import retrofit2.Call;
import retrofit2.Response;

public class Exchangepresenter extends LTBasePresenter<ExchangeContract.View> implements ExchangeContract.Presenter {
    /**
     * One-based index of the page last requested. It is reset to 1 on refresh.
     */
    private int currentPage = 1;
    private int pageSize = 15;

    @Inject
    public Exchangepresenter(ExchangeContract.View rootView, ApiService apiService) {
        super(rootView, apiService);
    }

    @Override
    public void getExchangeHository(Activity activity, final boolean isRefresh) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_giftcard_hository_list_progress);

            // The page counter changes before the request and a failed load-more steps it back,
            // so the next load-more asks for the same page again.
            if (isRefresh) {
                currentPage = 1;
            } else {
                currentPage++;
            }
            mApiService.getExchangeHositoryList(currentPage, pageSize, getCustomerId(activity)).enqueue(new LTCallback<LTListData<ExchangeHositoryData>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<ExchangeHositoryData>>> response) {
                    // More pages exist while the page count is greater than the current page. For
                    // example, with 3 pages in total, loading page 3 gives hasMore false.
                    // endRefresh runs before the list is updated.
                    long total = response.body().data.getPages().getCountPage();
                    mView.endRefresh(total > currentPage);
                    mView.onRefreshExchangeHository(response.body().data.getList(), isRefresh);
                }

                @Override
                protected void onResponseFailed(Response<ResponseProtocol<LTListData<ExchangeHositoryData>>> response) {
                    super.onResponseFailed(response);
                    if (!isRefresh) currentPage--;
                    // Passing an empty list clears the rows on refresh and keeps them on
                    // load-more. Passing hasMore true keeps load-more available so it can be
                    // retried.
                    mView.onRefreshExchangeHository(new ArrayList<>(), isRefresh);
                    mView.endRefresh(true);
                }

                @Override
                public void onFailure(Call<ResponseProtocol<LTListData<ExchangeHositoryData>>> call, Throwable t) {
                    super.onFailure(call, t);
                    if (!isRefresh) currentPage--;
                    // On a transport failure the view's list is not touched at all, either on
                    // refresh or on load-more.
                    mView.endRefresh(true);
                }
            });
        }
    }

    @Override
    public void exchange(final Activity context) {
        if (isNetworkAvailable(context)) {
            // An empty code or a code in the wrong format stops here with a toast, and no request
            // is sent.
            if (mView.code() == null || mView.code().equals("")) {
                mView.inputToast("请输入兑换码！");
                return;
            }

            if (!CheckInput.isGiftCode(mView.code())) {
                mView.inputToast("兑换码格式不正确！");
                return;
            }

            openProgressDialog(context, R.string.request_giftcard_exchange_progress);

            // The customer id is read from shared storage here, not through the getCustomerId call
            // that the history request uses.
            String customerId = new Shared(LTApplication.getInstance()).getId();
            mApiService.getExchangeGiftcard(customerId, mView.code(), LTLogicUtils.getDeviceInfo()).enqueue(new LTCallback<UserInfoData>(context) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                    Shared shared = new Shared(LTApplication.getInstance());
                    //同步服务器生成的Token
                    shared.putToken(response.body().token);
                    RxBusUtils.postSynchronizedUserInfoEvent();
                    mView.exchangeSuccess();
                }

                @Override
                protected void onResponseFailed(Response<ResponseProtocol<UserInfoData>> response) {
                    // This replaces the default failure handling and only shows the server's msg
                    // as a failure toast.
                    ToastUtil.ToastMessageFail(context, response.body().msg);
                }
            });
        }
    }
}

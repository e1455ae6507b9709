/*
 * Saves the gift message for a card on the server, then shares the returned content.
 * saveGiftContent reads the customer id from Shared storage and the exchange code and message from
 * the view. It shows a progress dialog and sends the request asynchronously. Only on a successful
 * response does share run, choosing WeChat, QQ or the clipboard from the channel code.
 */
package org.pelrotor.learning.activity.largess;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Response;

public class LargessPresenter extends LTBasePresenter<LargessContract.View> implements LargessContract.Presenter {

    @Inject
    public LargessPresenter(LargessContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void saveGiftContent(final Activity activity, final int channelStatus) {
        // The customer id comes from app-wide storage, not from the view.
        String customerId = new Shared(LTApplication.getInstance()).getId();
        openProgressDialog(activity.getResources().getString(R.string.largessProgress));
        // Only the success path is overridden here; other outcomes fall to LTCallback.
        mApiService.saveGiftContent(customerId, mView.exchangeCode(), mView.giftContent()).enqueue(new LTCallback<Object>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                // The response data is passed on as is and turned into text with toString in
                // share.
                LargessPresenter.this.share(response.body().data, channelStatus, activity);
            }

        });
    }

    /**
     * Channel 1 shares to WeChat and 0 to QQ, both with the data string and the card title. Every
     * other value, including 2 from the copy button, puts share text on the clipboard and shows a
     * toast.
     */
    private void share(Object data, int channelStatus, Activity activity) {

        //微信
        if (channelStatus == 1) {
            ShareHelper.getInstance().shareLargess(ShareSDK.getPlatform(Wechat.NAME),
                    new SharePlatformActionListener(activity), data.toString(), mView.giftCardTitle());
        }
        //qq
        else if (channelStatus == 0) {
            ShareHelper.getInstance().shareLargess(ShareSDK.getPlatform(QQ.NAME),
                    new SharePlatformActionListener(activity), data.toString(), mView.giftCardTitle());
        }
        //复制链接
        else {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard gets the text ShareHelper builds from the data, not the raw data
            // string.
            ClipData clip = ClipData.newPlainText(null, ShareHelper.getInstance().shareGiftCode(data.toString()));
            cmb.setPrimaryClip(clip);
            ToastUtil.ToastMessageSuccess(activity, activity.getResources().getString(R.string.copysuccess));
        }

    }

}

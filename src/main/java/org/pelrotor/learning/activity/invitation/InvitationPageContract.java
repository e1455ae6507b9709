/*
 * Pairs the invitation screen's view and presenter. The presenter loads VIP records page by page
 * and shares the invitation code. The view receives each page along with a flag saying whether
 * that page replaces or extends the list.
 */
package org.pelrotor.learning.activity.invitation;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import java.util.List;

import org.pelrotor.learning.data.bean.invitation.VIPRecord;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface InvitationPageContract {

    interface View extends LTRefreshView<Presenter>{

        void refreshVipRecords(List<VIPRecord> vipRecords,boolean isFresh);

    }

    interface Presenter extends BasePresenter{

        void vipRecords(Activity activity, boolean isFresh);

        void shareInvitationCode(Activity activity, Platform platform, String customerId);

    }


}

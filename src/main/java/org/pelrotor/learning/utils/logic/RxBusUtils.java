/*
 * Lets screens exchange events over the shared RxBus default instance, using BusEvent objects
 * keyed by an action-type string. Each post method wraps a fixed action string into a BusEvent and
 * hands it to postEvent, which puts it on the bus. For cancel-collection and pay result, the event
 * also carries a payload. Each subscription method builds an Action1 that switches on that string
 * and calls the matching method of one screen's callback, and registers it through
 * rxBusSubscription. Every subscriber receives every BusEvent and ignores types it does not list,
 * so one post such as loginSuccess can refresh several screens at once. The caller keeps the
 * returned Subscription so it can cancel it later, the last step of the create, subscribe, post
 * and cancel cycle.
 */
package org.pelrotor.learning.utils.logic;

import android.app.Activity;
import android.support.annotation.NonNull;

import org.pelrotor.learning.activity.ActWebViewActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageContract;
import org.pelrotor.learning.activity.learncenter.LearnCenterContract;
import org.pelrotor.learning.activity.live.detail.LiveDetailContract;
import org.pelrotor.learning.activity.main.homepage.HomepageContract;
import org.pelrotor.learning.activity.pay.base.BasePayContract;
import org.pelrotor.learning.activity.setting.SettingContract;
import org.pelrotor.learning.activity.vipcard.VIPCardContract;
import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.bussnis.action.BusEvent;
import org.pelrotor.learning.data.bussnis.pay.response.PayResponse;
import org.pelrotor.learning.fragment.collection.CollectionContract;
import org.pelrotor.learning.fragment.loginfragment.LoginContract;
import org.pelrotor.learning.fragment.minebuy.MineBuyContract;
import org.pelrotor.learning.fragment.personal.PersonalCenterContact;
import org.pelrotor.learning.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * RxBus 使用辅助类
 * 创建一个事件 -> 订阅一个事件 -> 更新一个事件 -> 取消事件订阅
 */

public class RxBusUtils {

    /**
     * 接收登陆成功、注册成功和找回密码成功的通知
     *
     * @param actionCallback
     * @return
     */
    public static Subscription loginSubscription(Activity activity, final LoginContract.ActionCallback actionCallback) {
        // Login, register and find-password events all end in the same loginSuccess call, so the
        // login screen reacts the same way however the account became signed in.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> actionEvent) {
                // A null callback still creates a live subscription; it only turns each arriving
                // event into a no-op, and the subscription must still be cancelled.
                if (actionCallback != null) {
                    // Case labels must match the strings sent by the post methods below character
                    // for character; any type not listed falls through the switch and is ignored.
                    switch (actionEvent.getActionType()) {
                        case "loginSuccess":
                        case "registerSuccess":
                        case "findPasswordSuccess":
                            actionCallback.loginSuccess();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 接收刷新个人中心会员信息的通知
     *
     * @param actionCallback
     * @return
     */
    public static Subscription personalCenterSubscription(final PersonalCenterContact.ActionCallback actionCallback) {
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> actionEvent) {
                if (actionCallback != null) {
                    switch (actionEvent.getActionType()) {
                        // Six account-changing events collapse into one refreshUserInfo call:
                        // login, registration, profile edit, unbinding the last account, password
                        // recovery and quitting the account.
                        case "loginSuccess":
                        case "registerSuccess":
                        case "modifyUserInfoSuccess":
                        case "unboundLastAccountSuccess":
                        case "findPasswordSuccess":
                        case "quitAccountSuccess":
                            actionCallback.refreshUserInfo();
                            break;

                        // Sent by postPushMessageEvent; it refreshes unread-message state without
                        // reloading user info.
                        case "pushMessage":
                            actionCallback.pushMessage();
                            break;

                        // Sent by postSynchronizedUserInfoEvent and handled apart from the six
                        // refresh events above.
                        case "synchronizedUserInfo":
                            actionCallback.synchronizedUserInfo();
                            break;
                    }
                }
            }
        });
    }

    public static Subscription homepageSubscription(final HomepageContract.HomepageCallback callback) {
        // Reacts only to startChooseCourse, which postStartChooseCourseEvent sends.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> actionEvent) {
                if (callback != null) {
                    switch (actionEvent.getActionType()) {
                        case "startChooseCourse":
                            callback.chooseCourse();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 接收解除最后一个绑定的账号
     *
     * @param actionCallback
     * @return
     */
    public static Subscription settingsSubscription(final SettingContract.ActionCallback actionCallback) {
        // unboundLastAccountSuccess also reaches the personal center subscription, so one post
        // updates both the settings and personal screens.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> actionEvent) {
                if (actionCallback != null) {
                    switch (actionEvent.getActionType()) {
                        case "unboundLastAccountSuccess":
                            actionCallback.refreshQuit();
                            break;
                    }
                }
            }
        });
    }

    public static Subscription studyCompleteSubscription(final LearnCenterContract.ActionCallback actionCallback) {
        // Fires only on studyComplete, which postStudyCompleteEvent sends without data.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> actionEvent) {
                if (actionCallback != null) {
                    switch (actionEvent.getActionType()) {
                        case "studyComplete":
                            actionCallback.studyComplete();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 接收直播详情页面登陆相关通知
     *
     * @param callback
     * @return
     */
    public static Subscription liveDetailsSubscription(final LiveDetailContract.LiveDetailCallback callback) {
        // Listens to the same three login-related types as loginSubscription.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(final BusEvent<Object> actionEvent) {
                if (callback != null) {
                    switch (actionEvent.getActionType()) {
                        case "loginSuccess":
                        case "registerSuccess":
                        case "findPasswordSuccess":
                            callback.loginSuccess();
                            break;
                    }
                }
            }
        });
    }

    public static Subscription paySubscription(final BasePayContract.ThirdPayCallback callback) {
        // Unlike the other subscriptions, this one reads a payload: postPayResultEvent carries a
        // PayResponse, and the handler is typed BusEvent<PayResponse> so getData returns it
        // without a cast.
        return rxBusSubscription(new Action1<BusEvent<PayResponse>>() {
            @Override
            public void call(BusEvent<PayResponse> busEvent) {
                // The constant goes first, so an event whose action type is null simply fails the
                // test here.
                if ("payResult".equals(busEvent.getActionType())) {
                    PayResponse response = busEvent.getData();
                    // A payResult event with no response is dropped, and none of the three
                    // callbacks fires.
                    if (response != null) {
                        // Code 0 goes to success and -2 to canceled. Every other code goes to
                        // failure with the response's result string, so a code of 5 ends in
                        // thirdPayFailed with that text.
                        switch (response.getCode()) {
                            case 0:
                                callback.thirdPaySuccess();
                                break;
                            case -2:
                                callback.thirdPayCanceled();
                                break;
                            default:
                                callback.thirdPayFailed(response.getResultStr());
                                break;
                        }
                    }
                }
            }
        });
    }

    public static Subscription VIPSubscription(final VIPCardContract.VipListCallBack callback) {
        // vipCard is sent after a VIP card purchase; courseHomePageSubscription also listens to
        // it.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> actionEvent) {
                if (callback != null) {
                    switch (actionEvent.getActionType()) {
                        case "vipCard":
                            callback.reaFreash();
                            break;
                    }
                }
            }
        });
    }



    public static Subscription GiftCardSubscription(final MineBuyContract.MineBuyCallBack callback) {
        // Refreshes on giftCard, which postGiftCardSuccessEvent sends.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> actionEvent) {
                if (callback != null) {
                    switch (actionEvent.getActionType()) {
                        case "giftCard":
                            callback.refresh();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 接收刷新课程首页课程详情的事件
     *
     * @param callback
     * @return
     */
    public static Subscription courseHomePageSubscription(final CourseHomePageContract.CourseHomePageCallback callback) {
        // Reloads course details after a VIP purchase, a login or a registration;
        // findPasswordSuccess is not listed, so it causes no reload here.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> busEvent) {
                if (callback != null) {
                    switch (busEvent.getActionType()) {
                        case "vipCard":
                        case "loginSuccess":
                        case "registerSuccess":
                            callback.refreshCourseDetail();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 接收取消收藏一个资源id的消息
     *
     * @param collectionCallback
     * @return
     */
    public static Subscription collectionPageSubscription(final CollectionContract.CollectionCallback collectionCallback) {
        // Here the null check sits inside the case, so it only runs for cancelCollection events.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> busEvent) {
                switch (busEvent.getActionType()) {
                    case "cancelCollection":
                        if (collectionCallback != null) {
                            // Only a String payload is passed on; a null or non-String payload
                            // fails instanceof and the event is ignored. postCancelCollectionEvent
                            // supplies its argument as this string.
                            if (busEvent.getData() instanceof String) {
                                collectionCallback.cancelCollection((String) busEvent.getData());
                            }
                        }
                        break;
                }
            }
        });
    }


    public static Subscription activityWebPageSubscription(final ActWebViewActivity.ActivityWebPageCallback callback){
        // Reacts only to refreshActivityWebPage, which postRefreshActivityWebPage sends.
        return rxBusSubscription(new Action1<BusEvent<Object>>() {
            @Override
            public void call(BusEvent<Object> busEvent) {
                switch (busEvent.getActionType()){
                    case "refreshActivityWebPage":
                        if(callback!=null){
                            callback.refreshWebPage();
                        }
                        break;
                }
            }
        });
    }


    /**
     * 将事件转换一下
     *
     * @param action1
     * @param <T>
     * @return
     */
    private static <T> Subscription rxBusSubscription(@NonNull final Action1<BusEvent<T>> action1) {
        // Filters the bus to BusEvent and passes each raw event to the typed handler. T is not
        // checked at runtime, so a handler's payload type holds only if every poster of that
        // action type sends that type.
        return RxBus.getDefault().toObservable(BusEvent.class).subscribe(new Action1<BusEvent>() {
            @Override
            public void call(BusEvent busEvent) {
                // Guards against callers that pass null despite the @NonNull annotation; the
                // subscription then ignores every event.
                if (action1 != null) {
                    action1.call(busEvent);
                }
            }
        });
    }


    /**
     * @param resourceType
     */
    public static void postCancelCollectionEvent(@Constant.ResourceType String resourceType) {
        // The resourceType string travels as the event data and reaches
        // CollectionCallback.cancelCollection.
        postEvent(new BusEvent<String>("cancelCollection", resourceType));
    }

    /**
     * 发送完成学习的行为
     */
    public static void postStudyCompleteEvent() {
        // Has no payload; only studyCompleteSubscription reacts to it.
        postEvent(new BusEvent<String>("studyComplete"));
    }

    /**
     * 发送解除最后一个绑定的账号的行为
     */
    public static void postUnboundLastAccountSuccessEvent() {
        // Reaches both the personal center, which refreshes user info, and settings, which
        // refreshes its quit state.
        postEvent(new BusEvent<String>("unboundLastAccountSuccess"));
    }


    /**
     * 发送登陆成功的事件
     */
    public static void postLoginSuccessEvent() {
        // Reaches the login, personal center, live details and course home page subscribers.
        postEvent(new BusEvent<String>("loginSuccess"));
    }

    /**
     * 发送找回密码成功的事件
     */
    public static void postFindPasswordSuccessEvent() {
        // Reaches the login, personal center and live details subscribers, but not the course home
        // page.
        postEvent(new BusEvent<String>("findPasswordSuccess"));
    }

    /**
     * 发送修改个人信息成功的事件
     */
    public static void postModifyUserInfoSuccessEvent() {
        // Only the personal center subscription reacts to it.
        postEvent(new BusEvent<String>("modifyUserInfoSuccess"));
    }

    /**
     * 发送开始选课事件
     */
    public static void postStartChooseCourseEvent() {
        postEvent(new BusEvent<String>("startChooseCourse"));
    }

    /**
     * 发送购买VIP购买成功事件
     */
    public static void postBuyVipCardSuccessEvent() {
        // The action string is vipCard, shared by the VIP list and course home page subscribers.
        postEvent(new BusEvent<String>("vipCard"));
    }

    public static void postGiftCardSuccessEvent() {
        postEvent(new BusEvent<String>("giftCard"));
    }

    /**
     * 注册成功
     */
    public static void postRegisterSuccessEvent() {
        // Reaches the same four subscribers as loginSuccess.
        postEvent(new BusEvent<String>("registerSuccess"));
    }

    /**
     * 刷新未读消息
     */
    public static void postPushMessageEvent() {
        postEvent(new BusEvent<String>("pushMessage"));
    }

    /**
     * 支付结果
     */
    public static void postPayResultEvent(PayResponse payResponse) {
        // The response becomes the event data; if it is null, the pay subscriber drops the event.
        postEvent(new BusEvent<PayResponse>("payResult", payResponse));
    }


    /**
     * 同步 UserInfo
     */
    public static void postSynchronizedUserInfoEvent() {
        postEvent(new BusEvent<String>("synchronizedUserInfo"));
    }

    /**
     * 退出当前账户
     */
    public static void postQuitAccountSuccess() {
        // The personal center handles it with the same refreshUserInfo as a login.
        postEvent(new BusEvent<String>("quitAccountSuccess"));
    }

    /**
     * 发送刷新活动网页通知
     */
    public static void postRefreshActivityWebPage() {
        postEvent(new BusEvent<String>("refreshActivityWebPage"));
    }

    /**
     * 向RxBus发送一个消息
     *
     * @param event
     * @param <T>
     */
    private static <T> void postEvent(BusEvent<T> event) {
        // All posts go through this single method to the default bus instance.
        RxBus.getDefault().post(event);
    }

}

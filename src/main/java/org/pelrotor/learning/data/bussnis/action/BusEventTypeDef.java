/*
 * Defines the string event types carried by BusEvent; an event is told apart only by its string.
 * The EventType annotation lists the constants so lint can flag any other string passed where the
 * annotation is placed. The StringDef list and the constants must be kept in step, because a
 * constant left out of the list is not accepted by the check.
 */
package org.pelrotor.learning.data.bussnis.action;

import android.support.annotation.StringDef;

/**
 * Eventbus 的事件类型<br/>
 */

public interface BusEventTypeDef {
    /**
     * The list names all nineteen constants declared below; their order here has no effect.
     */
    @StringDef({BUS_EVENT_TYPE_LOGIN_SUCCESS, BUS_EVENT_TYPE_UNBOUND_LAST_ACCOUNT_SUCCESS, BUS_EVENT_TYPE_REGISTER_SUCCESS,
            BUS_EVENT_TYPE_FIND_PASSWORD_SUCCESS, BUS_EVENT_TYPE_SYNCHRONIZED_USER_INFO, BUS_EVENT_TYPE_MODIFY_USER_INFO_SUCCESS,
            BUS_EVENT_TYPE_QUIT_ACCOUNT_SUCCESS, BUS_EVENT_TYPE_STUDY_COMPLETE, BUS_EVENT_TYPE_PAY_RESULT, BUS_EVENT_TYPE_START_CHOOSE_COURSE,
            BUS_EVENT_TYPE_PUSH_MESSAGE, BUS_EVENT_TYPE_REFRESH_ACTIVITY_WEB_PAGE, BUS_EVENT_TYPE_GIFTCARD_SUCCESS,BUS_EVENT_TYPE_VIPCARD_SUCCESS, 
    		BUS_EVENT_TYPE_CANCEL_COLLECTION,BUS_EVENT_TYPE_CANCEL_NEWS_COLLECTION,BUS_EVENT_TYPE_CANCEL_FUNNY_ART_COLLECTION,
    		BUS_EVENT_TYPE_CANCEL_COURSE_COLLECTION, BUS_EVENT_TYPE_CANCEL_LIVE_COLLECTION})
    @interface EventType {

    }
    
    /**
     * Values must stay distinct, since the string is the only thing that identifies an event.
     */
    @EventType
    String BUS_EVENT_TYPE_PAY_RESULT = "payResult";

    @EventType
    String BUS_EVENT_TYPE_LOGIN_SUCCESS = "loginSuccess";

    @EventType
    String BUS_EVENT_TYPE_UNBOUND_LAST_ACCOUNT_SUCCESS = "unboundLastAccountSuccess";

    @EventType
    String BUS_EVENT_TYPE_REGISTER_SUCCESS = "registerSuccess";

    @EventType
    String BUS_EVENT_TYPE_FIND_PASSWORD_SUCCESS = "findPasswordSuccess";

    @EventType
    String BUS_EVENT_TYPE_MODIFY_USER_INFO_SUCCESS = "modifyUserInfoSuccess";

    @EventType
    String BUS_EVENT_TYPE_QUIT_ACCOUNT_SUCCESS = "quitAccountSuccess";

    @EventType
    String BUS_EVENT_TYPE_SYNCHRONIZED_USER_INFO = "synchronizedUserInfo";

    @EventType
    String BUS_EVENT_TYPE_STUDY_COMPLETE = "studyComplete";

    /** 推送消息 */
    @EventType
    String BUS_EVENT_TYPE_PUSH_MESSAGE = "pushMessage";
    
    @EventType
    String BUS_EVENT_TYPE_START_CHOOSE_COURSE = "startChooseCourse";
    
    @EventType
    String BUS_EVENT_TYPE_REFRESH_ACTIVITY_WEB_PAGE = "refreshActivityWebPage";
    
    /**
     * The value "giftCard" does not follow the constant's name; only the value travels inside a
     * BusEvent. The same holds for "vipCard" below.
     */
    @EventType
    String BUS_EVENT_TYPE_GIFTCARD_SUCCESS = "giftCard";
    
    @EventType
    String BUS_EVENT_TYPE_VIPCARD_SUCCESS = "vipCard";
    
    /**
     * Cancel-collection events: one general type, then one for each content kind: news, funny art,
     * course and live.
     */
    @EventType
    String BUS_EVENT_TYPE_CANCEL_COLLECTION = "cancelCollection";

    @EventType
    String BUS_EVENT_TYPE_CANCEL_NEWS_COLLECTION = "cancelNewsCollection";

    @EventType
    String BUS_EVENT_TYPE_CANCEL_FUNNY_ART_COLLECTION = "cancelFunnyArtCollection";

    @EventType
    String BUS_EVENT_TYPE_CANCEL_COURSE_COLLECTION = "cancelCourseCollection";

    @EventType
    String BUS_EVENT_TYPE_CANCEL_LIVE_COLLECTION = "cancelLiveCollection";
}

/*
 * Turns user actions (banner, course, mentor, funnyArt and news clicks, payments, shares, failed
 * logins and registrations) into Umeng analytics events. Each public method builds a new HashMap
 * that pairs Chinese attribute labels with values, converting raw codes to readable labels where
 * needed. It then passes the map with a fixed event ID to the private uMengStatisticsEvent, the
 * only method here that calls MobclickAgent.onEvent. No state is kept between calls, so the
 * methods can be called in any order; the Context must be non-null.
 */
package org.pelrotor.learning.utils.logic;

import android.content.Context;
import android.support.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.bussnis.pay.PayConstant;

public class UMengHelper {
    /**
     * 友盟统计banner点击
     */
    public static void uMengStatisticsBannerClick(Context context,String title,String eventAction){
        HashMap<String,String> map = new HashMap<>();
        map.put("标题",title);
        // The raw action is stored as a type label from a closed set, so an action not listed
        // below is recorded as the normal banner type rather than as its own value.
        map.put("类型",bannerEventActionToType(eventAction));
        uMengStatisticsEvent(context,"bannerClick",map);
    }

    /**
     * Maps a banner action code to the recorded type label: for example "mentor" gives
     * "BannerTypeTeacher", and an unlisted action such as "video" gives "BannerTypeNormal".
     * eventAction must be non-null, because a switch on a null String throws NullPointerException.
     * The returned strings are the recorded values, so they must stay exactly as written.
     */
    private static String bannerEventActionToType(String eventAction){
        String type;
        switch (eventAction){
            case "course":
                type = "BannerTypeCourse";
                break;
            case "news":
                type = "BannerTypeNews";
                break;
            case "live":
                type = "BannerTypeLive";
                break;
            case "mentor":
                type = "BannerTypeTeacher";
                break;
            case "membership":
                type = "BannerTypeVIP";
                break;
            case "studentmem":
                type = "BannerTypeStudentMem";
                break;
            case "activity":
                type = "BannerTypeActivity";
                break;
            case "summerplan":
                type = "BannerTypeSummerPlan";
                break;
            case "web":
                type = "BannerTypeWeb";
                break;
            case "funnyart":
                type = "BannerTypesFunnyart";
                break;
            case "invite":
                type = "BannerTypesInvite";
                break;
            default:
                type = "BannerTypeNormal";
                break;
        }
        return type;
    }





    /**
     * 友盟统计课程点击
     * @param courseId 课程id
     * @param courseTitle 课程标题
     */
    public static void uMengStatisticsCourseClick(Context context, String courseId,String courseTitle){
        HashMap<String,String> map = new HashMap<>();
        map.put("课程ID",courseId);
        map.put("课程标题",courseTitle);
        // The event ID "courseClick" and the two label keys must match what the analytics
        // dashboard expects; ID and title are stored unchanged.
        uMengStatisticsEvent(context,"courseClick",map);
    }

    /**
     * 友盟统计导师点击
     * @param mentorId   导师id
     * @param name 导师名
     */
    public static void uMengStatisticsMentorClick(Context context,String mentorId,String name){
        HashMap<String,String> map = new HashMap<>();
        map.put("导师ID",mentorId);
        map.put("导师名",name);
        uMengStatisticsEvent(context,"teacherClick",map);
    }

    /**
     * 友盟统计玩艺录点击
     * @param funnyArtId  玩艺录ID
     * @param funnyArtTitle 玩艺录标题
     */
    public static void uMengStatisticsFunnyArtClick(Context context,String funnyArtId,String funnyArtTitle){
        HashMap<String,String> map = new HashMap<>();
        map.put("玩艺录ID",funnyArtId);
        map.put("玩艺录标题",funnyArtTitle);
        uMengStatisticsEvent(context,"funnyArtClick",map);
    }

    /**
     * 友盟统计资讯点击
     * @param newsId 资讯id
     * @param newsTitle 资讯标题
     */
    public static void uMengStatisticsNewsClick(Context context,String newsId,String newsTitle){
        HashMap<String,String> map = new HashMap<>();
        map.put("资讯ID",newsId);
        map.put("资讯标题",newsTitle);
        uMengStatisticsEvent(context,"newsClick",map);
    }

    /**
     * 友盟统计支付点击
     * @param payChannel 支付方式
     */
    public static void uMengStatisticsPayClick(Context context,@PayConstant.PayChannel String payChannel,@PayConstant.ProductOrderType String productType){
        HashMap<String,String> map = new HashMap<>();
        String payChannelStr;
        switch (payChannel){
            case "aliPay":
                payChannelStr = "支付宝支付";
                break;
            case "weChatPay":
                payChannelStr = "微信支付";
                break;
            default:
                payChannelStr = "其他方式支付";
                break;
        }
        map.put("支付类型",payChannelStr);
        String productTypeStr;
        switch (productType){
            case "buyMembershipCard":
                productTypeStr = "会员卡";
                break;
            case "buyGiftCard":
                productTypeStr = "礼品卡";
                break;
            default:
                productTypeStr = "其他";
                break;
        }
        map.put("产品类型",productTypeStr);
        uMengStatisticsEvent(context,"payClick",map);
    }

    /**
     *  友盟统计分享APP点击
     */
    public static void uMengStatisticsShareAppClick(Context context){
        uMengStatisticsShareClick(context,Constant.SHARE_TYPE_APP,"","");
    }
    /**
     *  友盟统计分享邀请码点击
     */
    public static void uMengStatisticsShareInvitationCodeClick(Context context){
        uMengStatisticsShareClick(context,Constant.SHARE_TYPE_INVITATION_CODE,"","");
    }
    /**
     * 友盟统计分享bannerWeb点击
     * @param title bannerContent的标题
     */
    public static void uMengStatisticsShareWebClick(Context context,String title){
        // Only the title matters for this share; the id stays empty.
        uMengStatisticsShareClick(context,Constant.SHARE_TYPE_WEB,"",title);
    }

    /**
     * @param id (课程id，资讯id,玩艺录ID,礼品卡ID)
     * @param title 课程标题，玩艺录标题，资讯标题，礼品卡标题
     */
    public static void uMengStatisticsShareClick(Context context,@Constant.ShareType int shareType,String id,String title){
        HashMap<String,String> map = new HashMap<>();
        String shareTypeStr;
        if (shareType==2){
            shareTypeStr = "APP分享";
        }else if (shareType==3){
            shareTypeStr = "课程分享";
        }else if (shareType==0){
            shareTypeStr = "邀请码分享";
        }else if (shareType==1){
            shareTypeStr = "资讯分享";
        }else if (shareType==4){
            shareTypeStr = "玩艺录分享";
        }else if (shareType==5){
            shareTypeStr = "bannerWeb分享";
        }else if (shareType==8){
            shareTypeStr = "礼品卡分享";
        }else {
            shareTypeStr = "其他分享";
        }
        map.put("分享类型",shareTypeStr);
        if (shareType==3||
                shareType==1||
                shareType==4||
                shareType==8){
            // These inner chains run only under the outer condition, so reaching a final else
            // means shareType is 8.
            String ID;
            if (shareType==3){
                ID = "课程ID";
            }else if (shareType==1){
                ID = "资讯ID";
            }else if (shareType==4){
                ID = "玩艺录ID";
            }else{
                ID = "礼品卡ID";
            }
            map.put(ID,id);
            String titlestr;
            if (shareType==3){
                titlestr = "课程标题";
            }else if (shareType==1){
                titlestr = "资讯标题";
            }else if (shareType==4){
                titlestr = "玩艺录标题";
            }else{
                titlestr = "礼品卡标题";
            }
            map.put(titlestr,title);
        }else if (shareType==5){
            map.put("bannerWeb标题",title);
        }
        uMengStatisticsEvent(context,"shareClick",map);
    }

    /**
     * Records "loginEvent" with a fixed failure result label, and the caller's message as the
     * result description.
     */
    public static void uMengStatisticsLoginFailedEvent(Context context,String errorMsg){
        HashMap<String,String> map = new HashMap<>();
        map.put("登陆结果","登陆失败");
        map.put("登陆结果描述",errorMsg);
        uMengStatisticsEvent(context,"loginEvent",map);
    }

    /**
     * Same shape as the login failure event, recorded under "registerEvent".
     */
    public static void uMengStatisticsRegisterFailedEvent(Context context,String errorMsg){
        HashMap<String,String> map = new HashMap<>();
        map.put("注册结果","注册失败");
        map.put("注册结果描述",errorMsg);
        uMengStatisticsEvent(context,"registerEvent",map);
    }

    /**
     * Every event goes through this method, so the event ID and map reach MobclickAgent.onEvent in
     * one place.
     */
    private static void uMengStatisticsEvent(@NonNull Context context, String event, HashMap<String,String> keyValueMap){
        MobclickAgent.onEvent(context,event,keyValueMap);
    }
}

/*
 * Gathers stateless helpers that turn stored user data and API beans into display or pricing
 * decisions. The login, VIP, student and gender checks each build a new Shared from the given
 * context and read one stored value. Pricing methods combine course or card prices with their
 * activities, and other methods map category ids, live states and nicknames to resources or masked
 * text. quitAccount ties the alias and tag helper to the stored user data during logout.
 */
package org.pelrotor.learning.utils.logic;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.text.SpannableString;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashSet;
import java.util.Set;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.activity.LTActivity;
import org.pelrotor.learning.data.bean.card.membership.MembershipCard;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.StrUtil;
import org.pelrotor.learning.utils.TagAliasOperatorHelper;
import org.pelrotor.learning.utils.TimeUtils;

public class LTLogicUtils {
    /**
     * Only null and "0" are false; an empty string or "2" counts as true.
     */
    public static boolean isTrue(String value) {
        return value != null && !"0".equals(value);
    }

    public static String boolToStr(boolean value) {
        return value ? "1" : "0";
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(new Shared(context).getToken());
    }

    public static boolean isVIP(Context context) {
        String endTime = new Shared(context).getendTimes();
        // An empty end time is not VIP; otherwise VIP holds only while
        // TimeUtils.compareDateCurrent returns a positive value.
        return !TextUtils.isEmpty(endTime) && TimeUtils.compareDateCurrent(endTime) > 0L;
    }

    @Constant.CustomerVIPType
    public static int getVIPType(Context context) {
        String endTime = new Shared(context).getendTimes();
        // Returns 0 when no end time is stored, 1 while compareDateCurrent is positive, and 2 when
        // an end time exists but no longer compares positive.
        if (TextUtils.isEmpty(endTime)) {
            return 0;
        } else {
            return TimeUtils.compareDateCurrent(endTime) > 0L ?
                    1 : 2;
        }

    }

    public static boolean isFeatureCategory(String categoryId) {
        return "-1".equals(categoryId);
    }

    public static String getCommentShow(Context context, int commentNum) {
        // Counts of 1000 or more show as "999+"; 999 is shown as is.
        return context.getString(R.string.format_comment_show,
                commentNum >= 1000 ? "999+" : String.valueOf(commentNum));
    }

    public static String getShowHtml(String summery, String content) {
        StringBuilder builder = new StringBuilder();
        // A null or empty summary adds no block. Content is appended as given, so a null content
        // appends the text "null".
        if (!TextUtils.isEmpty(summery)) {
            builder.append(getSummeryHtml(summery));
        }
        builder.append(content);
        return builder.toString();
    }

    private static String getSummeryHtml(String summery) {
        String builder = "<div class=\"lart-campus-descr pt15 pb15\">" +
                "<b>导读：</b>" +
                "<span>" + summery + "</span>" +
                "</div>";
        return builder;
    }

    /**
     * 判断课程是否免费：
     * 课程价格小于0.01，或者任一课程活动的价格小于0.01，那么认为是免费
     */
    public static boolean isFree(Course course) {
        // Prices are floats, so free means within 0.01 of zero. With a price of 50 and a type "1"
        // activity whose value is "0", getCoursePrice gives 0 and the loop stops there.
        boolean isFree = Math.abs(course.getPrice()) < 0.01f;
        if (!isFree && course.getCourseActivityList() != null) {
            for (LTActivity ltActivity : course.getCourseActivityList()) {
                float coursePrice = getCoursePrice(course.getPrice(), ltActivity);
                isFree = Math.abs(coursePrice) < 0.01f;
                if (isFree) {
                    break;
                }
            }
        }
        return isFree;
    }


    /**
     * Only type "1" applies, multiplying by the preferential value as a factor: 99 × 0.8 = 79.2.
     * Any other type returns the price unchanged. A non-numeric value makes Float.valueOf throw
     * NumberFormatException.
     */
    public static float getCoursePrice(float price, LTActivity ltActivity) {
        float coursePrice = price;
        // getType() must be non-null here, since equals is called on it.
        if (ltActivity.getType().equals("1")) {
            coursePrice = price * Float.valueOf(ltActivity.getPreferential().getValue());
        }
        return coursePrice;
    }

    public static float getMembershipCardPayPrice(Context context, MembershipCard membershipCard) {
        // The student price wins even when the card has activities. Otherwise a non-empty activity
        // list selects the real price over the list price.
        if (isStudent(context)) {
            return membershipCard.getStudentPrice();
        } else {
            return membershipCard.getActivityList() != null &&
                    membershipCard.getActivityList().size() > 0 ?
                    membershipCard.getRealPrice() : membershipCard.getPrice();
        }

    }

    @DrawableRes
    public static int getCourseCategoryIconRes(CourseCategory category) {
        int iconId = R.drawable.img_fine_arts;
        // A null category, or any id outside "3" to "7", keeps the fine-arts icon. getId() must be
        // non-null, because a string switch on null throws NullPointerException.
        if (category != null) {
            switch (category.getId()) {
                case "3":
                    iconId = R.drawable.img_design;
                    break;
                case "4":
                    iconId = R.drawable.img_btn_archi_tecture;
                    break;
                case "5":
                    iconId = R.drawable.img_btn_visual_media;
                    break;
                case "6":
                    iconId = R.drawable.img_btn_art_theory;
                    break;
                case "7":
                    iconId = R.drawable.img_btn_art_business;
                    break;
            }
        }
        return iconId;
    }

    @ColorRes
    public static int getCourseCategoryTextColorRes(CourseCategory category) {
        int colorId = R.color.common_fine_arts;
        // Uses the same ids as the icon lookup and falls back to the fine-arts color in the same
        // way.
        if (category != null) {
            switch (category.getId()) {
                case "3":
                    colorId = R.color.common_design;
                    break;
                case "4":
                    colorId = R.color.common_architecture;
                    break;
                case "5":
                    colorId = R.color.common_film_science;
                    break;
                case "6":
                    colorId = R.color.common_art_theory;
                    break;
                case "7":
                    colorId = R.color.common_art_business;
                    break;
            }
        }
        return colorId;
    }

    public static String getUserNickname(String nickname) {
        if (CheckInput.isPhone(nickname)) {
            // For an 11-digit input such as 12345678901 the middle four digits are masked, giving
            // 123****8901.
            nickname = nickname.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else if (CheckInput.isEmail(nickname)){
            // The three captured groups rebuild the local part and the @-and-domain group is
            // dropped, so everything from the @ on becomes ****.
            nickname = nickname.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)",
                    "$1$2$3****");
        }
        return nickname;
    }

    public static String getLiveCover(LiveDetails liveDetails) {
        if (liveDetails == null) {
            return "";
        }
        // A null stat, or any value besides "0" and "1", takes the ended cover.
        if ("0".equals(liveDetails.getStat())) {
            //未开始，直播封面
            return liveDetails.getCover();
        } else if ("1".equals(liveDetails.getStat())) {
            //直播中
            return liveDetails.getCoverLiving();
        } else {
            //直播已结束
            return liveDetails.getCoverEnd();
        }
    }

    public static String getLiveStateShow(Context context, LiveDetails liveDetails) {
        if (liveDetails == null || context == null) {
            return "";
        }
        // The fallback differs from getLiveCover: only "2" counts as ended, and "1", null or any
        // other value shows the playing text.
        return context.getString(
                "0".equals(liveDetails.getStat()) ? R.string.text_live_state_prepare :
                "2".equals(liveDetails.getStat()) ? R.string.text_live_state_end :
                        R.string.text_live_state_playing
        );
    }

    public static DisplayImageOptions getBannerImageOptions() {
        // Returns new options on each call, with the banner fallback image for all three states
        // and both caches on.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.banner_fail_img)
                .showImageOnFail(R.drawable.banner_fail_img)
                .showImageForEmptyUri(R.drawable.banner_fail_img)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }
    public static String setGenderTag(Context context){
        Shared shared = new Shared(context);
        String Gender;
        // getGender() must be non-null. The empty string and "0" give "unknow", "1" gives "male",
        // and anything else gives "female".
        if (shared.getGender().equals("")||shared.getGender().equals("0")) {
            Gender="unknow";
        } else if (shared.getGender().equals("1")){
            Gender="male";
        } else {
            Gender="female";
        }
        return Gender;
    }
    public static boolean isLastLoginType(Context context){
        Shared shared=new Shared(context);
        boolean isLast=false;
        int count=0;
        if (shared.isBoundPhone()){
            count++;
        }
        if (shared.isBoundEmail()){
            count++;
        }
        if (shared.isBoundWeChat()){
            count++;
        }
        if (shared.isBoundWeiBo()){
            count++;
        }
        // True only when exactly one of the four bindings is set, so an account with none bound
        // also returns false.
        if (count==1){
            isLast=true;
        }
        return isLast;
    }

    public static void quitAccount(Context context){
        // User data comes from a Shared over the application context, while the helper calls use
        // the given context.
        final Shared shared = new Shared(LTApplication.getInstance());
        //清除该用户的推送别名记录
        TagAliasOperatorHelper.getInstance().handleAlias(context,
                3, shared.getId());
        // The id for the alias call was read before these removals; setGenderTag below reads the
        // gender after them, from whatever Shared then holds.
        shared.removeUserInfoData();
        shared.removeToken();
        Set<String > tag = new HashSet<>();
        tag.add(setGenderTag(context));
        TagAliasOperatorHelper.getInstance()
                .hadleTag(context,3, tag, 1);
    }
    public static boolean isStudent(Context context) {
        // Only a stored "1" counts, and a null value gives false because the literal is the
        // receiver.
        return "1".equals((new Shared(context).getStudent()));
    }

    /**
     * 获取设备信息
     */
    public static String getDeviceInfo() {
        // String concatenation turns null fields into "null", so the fallback applies only when
        // both fields are empty strings.
        String deviceInfo = Build.MODEL + Build.BRAND;
        if (TextUtils.isEmpty(deviceInfo)) {
            deviceInfo = "ANDROID";
        }
        return deviceInfo;
    }
    public static SpannableString addFreeImageSpan(Context context,String text){
        // Both span helpers delegate to StrUtil.addLeftImageSpan and differ only in the mipmap
        // icon placed before the text.
        return StrUtil.addLeftImageSpan(context, text, R.mipmap.free_icon);
    }
    public static SpannableString addTopImageSpan(Context context,String text){
        return StrUtil.addLeftImageSpan(context, text, R.mipmap.top_icon);

    }
}

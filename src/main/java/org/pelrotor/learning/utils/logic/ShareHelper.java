/*
 * Builds share content for courses, news, live sessions, art items, gift cards, invitation codes,
 * web pages and the app itself, and hands it to a sharing SDK Platform. Each public share method
 * picks a title, text, target link and image. All of them except shareLive also record a
 * statistics click through UMengHelper. They then call the private share, which fills
 * Platform.ShareParams and trims or reshapes fields for the target platform. The final public
 * share attaches the listener and starts sharing. The object is a lazily created singleton, and
 * init must receive a Context before any share method runs, because titles, texts and fallback
 * images come from its resources.
 */
package org.pelrotor.learning.utils.logic;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.share.ShareBean;

public class ShareHelper {
    /**
     * Set only by init. Every share method reads strings or resources through it, so calling one
     * first would dereference null.
     */
    private Context context;
    private static ShareHelper mInstance;
    /**
     * Holds the text chosen by the latest shareWeb call; each call overwrites it.
     */
    String content;

    // qq 分享标题限制30个字符,空格也算一个字符
    private static final int QQ_TITLE_MAX_LENGTH = 30;
    // qq 分享内容限制40个字符，空格也算一个字符
    private static final int QQ_TEXT_MAX_LENGTH = 40;

    // qq空间 分享标题限制200个字符
    private static final int QQ_ZONE_TITLE_MAX_LENGTH = 200;
    // qq空间 分享内容限制600个字符
    private static final int QQ_ZONE_TEXT_MAX_LENGTH = 600;

    // 新浪分享内容限制140个字符
    private static final int SINA_TEXT_MAX_LENGTH = 140;

    // 微信分享标题限制256个字符
    private static final int WECHAT_TITLE_MAX_LENGTH = 256;
    // 微信分享内容限制512个字符
    private static final int WECHAT_TEXT_MAX_LENGTH = 512;


    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private ShareHelper() {
        super();
    }

    public void init(Context context) {
        // The context is held by the static singleton, so the object passed stays referenced until
        // init is called again.
        this.context = context;
    }

    public static ShareHelper getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (ShareHelper.class) {
                if (mInstance == null) {
                    mInstance = new ShareHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * 分享app
     *
     * @param platform
     * @param listener
     */
    public void shareApp(Platform platform, PlatformActionListener listener) {
        String title = context.getString(R.string.share_app_title);
        String text = context.getString(R.string.share_app_text);
        String titleUrl = "https://m.sample-academy.example/download.html";

        // 自定义+新增友盟统计代码
        UMengHelper.uMengStatisticsShareAppClick(context);

        // A null logo makes share decode the bundled launcher icon as image data.
        share(Constant.SHARE_TYPE_APP, title, text, titleUrl, platform, listener, null);
    }


    /**
     * 分享礼品卡
     *
     * @param platform
     * @param listener
     */
    public void shareLargess(Platform platform, PlatformActionListener listener, String giftCardId, String cardTitle) {
        String title = context.getString(R.string.text_gifttitle_share);
        String text = context.getString(R.string.text_giftdescription_share);
        // The link carries the gift card id as its giftRefId query value.
        String titleUrl = shareGiftCode(giftCardId);

        // 自定义+新增友盟统计代码
        UMengHelper.uMengStatisticsShareClick(context, Constant.SHARE_TYPE_GIFT_CARD, giftCardId, cardTitle);

        String logoUrl="http://img.sample-academy.example/lartvip_share_img_68px.png";
        // A fixed remote image is passed, so the gift-icon fallback in share is not used on this
        // path.
        share(Constant.SHARE_TYPE_GIFT_CARD, title, text, titleUrl, platform, listener, logoUrl);
    }

    /**
     * 分享邀请码第三方
     *
     * @param platform
     * @param listener
     */
    public void shareInvitationCode(Platform platform, PlatformActionListener listener, String customerId) {
        String title = context.getString(R.string.text_invitation_friends_share_title);
        String text = context.getString(R.string.text_invitation_privilege_info);
        String titleUrl = getShareInvitationCodeLink(customerId);

        // 自定义+新增友盟统计代码
        UMengHelper.uMengStatisticsShareInvitationCodeClick(context);

        share(Constant.SHARE_TYPE_INVITATION_CODE, title, text, titleUrl, platform, listener, null);
    }


    /**
     * 分享邀请码链接
     *
     * @param customerId
     * @return
     */
    public String getShareInvitationCodeLink(String customerId) {
        // The id is appended as is, so a null customerId produces the literal text null in the
        // link.
        String link = "https://m.sample-academy.example/invitationPolite.html?customerId=" + customerId;
        return link;
    }


    /**
     * 分享方法
     *
     * @param platform
     * @param listener
     */
    private void share(@Constant.ShareType int shareType, String title, String text, String titleUrl, Platform platform, PlatformActionListener listener, String logoUrl) {
        // With a null platform nothing is shared and the listener is never set or called.
        if (platform != null) {
            // 准备分享参数
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // These generic values apply to every platform; the platform blocks below then
            // overwrite some of them.
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setTitleUrl(titleUrl);
            // A non-empty logoUrl is sent as an image URL. A null or empty one falls back to a
            // bundled bitmap: the gift icon for gift-card shares and the launcher icon otherwise.
            if (!TextUtils.isEmpty(logoUrl)) {
                shareParams.setImageUrl(logoUrl);
            } else {
                shareParams.setImageData(BitmapFactory.decodeResource(context.getResources(),
                        shareType == Constant.SHARE_TYPE_GIFT_CARD ? R.mipmap.share_gift_icon : R.mipmap.ic_launcher));
            }

            // Weibo gets its text capped at 140 characters including the ellipsis, plus the link
            // as url.
            if (SinaWeibo.NAME.equals(platform.getName())) {
                shareParams.setText(getSinaShareText(text));
                shareParams.setUrl(titleUrl);
            }
            if (QZone.NAME.equals(platform.getName())) {
                // The QZone site name gets the untrimmed title, while the title itself is capped
                // at 200 and the text at 600.
                shareParams.setSite(title);
                shareParams.setSiteUrl(titleUrl);
                shareParams.setTitle(getQQZoneShareTitle(title));
                shareParams.setText(getQQZoneShareText(text));
            }
            if (QQ.NAME.equals(platform.getName())) {
                // QQ has the tightest limits, 30 for the title and 40 for the text.
                shareParams.setTitle(getQQShareTitle(title));
                shareParams.setText(getQQShareText(text));
            }
            // Both WeChat targets share as a webpage pointing at the link, with a title of at most
            // 256 and a text of at most 512 characters.
            if (Wechat.NAME.equals(platform.getName()) || WechatMoments.NAME.equals(platform.getName())) {
                shareParams.setTitle(getWeChatShareTitle(title));
                shareParams.setText(getWeChatShareText(text));
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setUrl(titleUrl);
            }
            // Runs after the WeChat block. For Moments with any share type other than 4, 1 or 3,
            // the text capped at 256 replaces the title.
            if (WechatMoments.NAME.equals(platform.getName())) {
                if (shareType != 4
                        && shareType != 1
                        && shareType != 3) {
                    shareParams.setTitle(getWeChatShareTitle(text));
                }
            }

            // Hands off to the public share, which sets the listener and starts the share.
            share(platform, shareParams, listener);
        }
    }


    /**
     * 获取新浪微博支持的分享内容
     *
     * @param shareText
     * @return
     */
    private String getSinaShareText(String shareText) {

        // A null or empty text is returned unchanged.
        if (!TextUtils.isEmpty(shareText)) {
            StringBuilder sb = new StringBuilder(shareText);
            //新浪微博限制140个字符，超过上限后截断并追加省略号
            if (sb.length() > SINA_TEXT_MAX_LENGTH - 3) {
                sb = new StringBuilder(shareText.substring(0, SINA_TEXT_MAX_LENGTH - 3));
                sb.append("...");
            }
            return sb.toString();

        }

        return shareText;
    }


    /**
     * 获取 QQ空间支持的分享内容
     *
     * @param shareTitle
     * @return
     */
    public String getQQZoneShareTitle(String shareTitle) {
        return getMaxLengthStr(shareTitle,QQ_ZONE_TITLE_MAX_LENGTH);
    }

    /**
     * 获取 QQ 空间支持的分享内容
     *
     * @param shareText
     * @return
     */
    public String getQQZoneShareText(String shareText) {
        return getMaxLengthStr(shareText,QQ_ZONE_TEXT_MAX_LENGTH);
    }


    /**
     * 获取 QQ 支持的分享内容
     *
     * @param shareText
     * @return
     */
    private String getQQShareTitle(String shareText) {
        return getMaxLengthStr(shareText, QQ_TITLE_MAX_LENGTH);
    }

    /**
     * 获取 QQ 支持的分享内容
     *
     * @param shareText
     * @return
     */
    private String getQQShareText(String shareText) {
        return getMaxLengthStr(shareText, QQ_TEXT_MAX_LENGTH);
    }

    /**
     * 获取微信最大限制字符数内容
     *
     * @param shareText
     * @return
     */
    private String getWeChatShareTitle(String shareText) {
        return getMaxLengthStr(shareText, WECHAT_TITLE_MAX_LENGTH);
    }

    /**
     * 获取微信最大限制字符数内容
     *
     * @param shareText
     * @return
     */
    private String getWeChatShareText(String shareText) {
        return getMaxLengthStr(shareText, WECHAT_TEXT_MAX_LENGTH);
    }

    /**
     * 获取最大字符串
     * @param shareText
     * @param maxLength
     * @return
     */
    private String getMaxLengthStr(String shareText,int maxLength) {

        // A null or empty input is returned unchanged; every platform limit goes through this
        // method.
        if (!TextUtils.isEmpty(shareText)) {
            StringBuilder sb = new StringBuilder(shareText);
            //超过上限后截断并追加省略号
            if (sb.length() > maxLength - 3) {
                // Callers pass limits of 30 or more, so the new length is never negative.
                sb.setLength(maxLength - 3);
                sb.append("...");
            }
            return sb.toString();

        }

        return shareText;
    }


    /**
     * 分享课程
     *
     * @param course
     * @param platform
     * @param listener
     */
    public void shareCourse(Course course, Platform platform, PlatformActionListener listener) {
        // A null course shares nothing and records no statistics.
        if (course != null) {
            String title = course.getCourseName();
            String text = context.getString(R.string.share_app_text);
            String titleUrl = getCourseShareLink(course.getId());

            // 自定义+新增友盟统计代码
            UMengHelper.uMengStatisticsShareClick(context, Constant.SHARE_TYPE_COURSE, course.getId(), course.getCourseName());

            // The course list icon serves as the image; if it is empty, share falls back to the
            // launcher icon.
            share(Constant.SHARE_TYPE_COURSE, title, text, titleUrl, platform, listener, course.getListIcon());
        }
    }

    /**
     * 分享趣味艺术
     *
     * @param funnyArt
     * @param platform
     * @param listener
     */
    public void shareFunnyArt(FunnyArt funnyArt, Platform platform, PlatformActionListener listener) {
        // 自定义+新增友盟统计代码
        UMengHelper.uMengStatisticsShareClick(context, Constant.SHARE_TYPE_FUNNY_ART, funnyArt.getId(), funnyArt.getTitle());
        String text = context.getString(R.string.share_app_text);
        // The art id goes into the link path, and the cover serves as the image.
        String url = getFunnyArt(funnyArt.getId());
        share(Constant.SHARE_TYPE_FUNNY_ART, funnyArt.getTitle(), text, url, platform, listener, funnyArt.getCover());
    }

    /**
     * 分享网页
     *
     * @param url
     * @param title
     * @param text
     * @param platform
     * @param listener
     */
    public void shareWeb(String url, String title, String text, Platform platform, PlatformActionListener listener) {
        // An empty text falls back to the default app share text; the choice is stored in the
        // content field and passed on.
        if (!text.equals("")) {
            content = text;
        } else {
            content = context.getString(R.string.share_app_text);
        }
        // 自定义+新增友盟统计代码
        UMengHelper.uMengStatisticsShareWebClick(context, title);
        // No logo is given, so the launcher icon is always the image for web shares.
        share(Constant.SHARE_TYPE_WEB, title, content, url, platform, listener, null);
    }

    /**
     * 获取课程分享链接
     *
     * @param courseId
     * @return
     */
    public String getCourseShareLink(String courseId) {
        // The course id becomes the courseId query value.
        String link = "https://m.sample-academy.example/shareCourse.html?courseId=" + courseId;
        return link;
    }

    /**
     * 获取趣味艺术分享链接
     */
    public String getFunnyArt(String id) {
        String link = "https://m.sample-academy.example/funnyArt/info/" + id;
        return link;
    }

    /**
     * 分享资讯
     *
     * @param newsDetails
     * @param platform
     * @param listener
     */
    public void shareNews(NewsDetails newsDetails, Platform platform, PlatformActionListener listener) {
        // A null news item shares nothing and records no statistics.
        if (newsDetails != null) {
            String title = newsDetails.getTitle();
            String text = context.getString(R.string.share_app_text);
            String titleUrl = getNewsShareLink(newsDetails.getId());

            // 自定义+新增友盟统计代码
            UMengHelper.uMengStatisticsShareClick(context, Constant.SHARE_TYPE_NEWS, newsDetails.getId(), newsDetails.getTitle());
            share(Constant.SHARE_TYPE_NEWS, title, text, titleUrl, platform, listener, newsDetails.getCover());
        }
    }


    /**
     * 获取资讯分享链接
     *
     * @param newsId
     * @return
     */
    public String getNewsShareLink(String newsId) {
        // The news id is placed between the path and the .html suffix.
        String link = "https://news.sample-academy.example/detail/" + newsId + ".html";
        return link;
    }

    /**
     * 分享有学活动
     *
     * @param activityUrl
     * @param platform
     * @param platformActionListener
     */
    public void shareYouXue(String activityUrl, Platform platform, PlatformActionListener platformActionListener) {
        String title = context.getString(R.string.text_share_you_xue_title);
        String text = context.getString(R.string.text_share_you_xue_text);
        // The caller supplies the activity address as the target link; the cover image is fixed.
        String titleUrl = activityUrl;
        String visibleUrl = "http://img.sample-academy.example/yxhd_share_fengmian.jpg";
        UMengHelper.uMengStatisticsShareWebClick(context, title);
        share(Constant.SHARE_TYPE_YOU_XUE, title, text, titleUrl, platform, platformActionListener, visibleUrl);
    }

    public void sharePhotographyActivity(String activityUrl, Platform platform, PlatformActionListener platformActionListener) {
        String title = context.getString(R.string.text_share_photography_title);
        String text = context.getString(R.string.text_share_photography_text);
        String titleUrl = activityUrl;
        // The empty image URL makes share fall back to the launcher icon, because this share type
        // is not the gift-card type.
        String visibleUrl = "";
        UMengHelper.uMengStatisticsShareWebClick(context, title);
        // Uses the same share type as shareYouXue, so both take the same WeChat Moments title
        // rule.
        share(Constant.SHARE_TYPE_YOU_XUE, title, text, titleUrl, platform, platformActionListener, visibleUrl);
    }

    /**
     * 分享活动
     *
     * @param shareBean
     * @param platform
     * @param platformActionListener
     */
    public void shareActivity(ShareBean shareBean, Platform platform, PlatformActionListener platformActionListener) {
        // The ShareBean fields pass through untrimmed here; the limits are applied later in share.
        if (shareBean != null) {
            String title = shareBean.getShareTitle();
            UMengHelper.uMengStatisticsShareWebClick(context, title);
            share(Constant.SHARE_TYPE_ACTIVITY_WEB, title, shareBean.getShareInfo(), shareBean.getShareUrl(), platform, platformActionListener, shareBean.getShareIcon());
        }
    }

    /**
     * 分享直播
     *
     * @param liveDetails
     * @param platform
     * @param listener
     */
    public void shareLive(LiveDetails liveDetails, Platform platform, PlatformActionListener listener) {
        if (liveDetails != null) {
            String title = liveDetails.getTitle();
            String text = context.getString(R.string.share_app_text);
            String titleUrl = getLiveShareLink(liveDetails.getId());

            // No statistics call is made for live shares. The image comes from
            // LTLogicUtils.getLiveCover.
            share(Constant.SHARE_TYPE_LIVE, title, text, titleUrl, platform, listener, LTLogicUtils.getLiveCover(liveDetails));
        }
    }


    /**
     * 获取直播分享链接
     *
     * @param liveId
     * @return
     */
    public String getLiveShareLink(String liveId) {
        // The live id becomes the last path segment of the link.
        String link = "https://m.sample-academy.example/live/" + liveId;
        return link;
    }

    /**
     * 获取礼品卡的分享链接
     * @param giftCardId
     * @return
     */
    public String shareGiftCode(String giftCardId) {
        String link = "https://m.sample-academy.example/gift.html?giftRefId=" + giftCardId;
        return link;
    }

    /**
     * 分享方法
     */
    public void share(Platform platform, Platform.ShareParams shareParams, PlatformActionListener listener) {
        // Both arguments must be non-null. The listener is set on the Platform before share, so
        // callbacks for this share reach it, and a later share on the same Platform replaces it.
        if (platform != null && shareParams != null) {
            platform.setPlatformActionListener(listener);
            platform.share(shareParams);
        }
    }

}

/*
 * Builds the Intents that open the app's screens and starts them from a Context, Activity or
 * Fragment. Each jumpTo method either fills an Intent inline or calls a matching create or get
 * builder, which other code can also call to get the Intent without starting it. Overloads that
 * take fewer arguments fill in default values and pass them on to the fullest form, so the extras
 * are always written in one place. Each extra key string here, such as "courseId" or
 * "webPageParams", must match the key the target screen reads. bannerJumpPage maps a banner's
 * action string to one of these methods.
 */
package org.pelrotor.learning.utils.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.activity.ActWebViewActivity;
import org.pelrotor.learning.activity.CommonWebViewActivity;
import org.pelrotor.learning.activity.account.thirdLoginBoundPhone.ThirdLoginBoundPhoneActivity;
import org.pelrotor.learning.activity.artlist.ArtListActivity;
import org.pelrotor.learning.activity.collection.CollectionActivity;
import org.pelrotor.learning.activity.comment.list.CommentListActivity;
import org.pelrotor.learning.activity.comment.publish.PublishCommentActivity;
import org.pelrotor.learning.activity.community.CommunityListActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.course.list.excellent.ExcellentCourseListActivity;
import org.pelrotor.learning.activity.course.list.newest.NewCourseListActivity;
import org.pelrotor.learning.activity.course.list.publics.PublicCourseListActivity;
import org.pelrotor.learning.activity.course.section.CourseSectionDetailsActivity;
import org.pelrotor.learning.activity.exchangesuccess.ExchangeSussess;
import org.pelrotor.learning.activity.exchangevipcard.ExchangeActivity;
import org.pelrotor.learning.activity.exchangevipcardsuccess.ExchangeSuccessActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.funnyArt.list.FunnyArtListActivity;
import org.pelrotor.learning.activity.giftCard.GiftCardActivity;
import org.pelrotor.learning.activity.invitation.InvitationPageActivity;
import org.pelrotor.learning.activity.largess.LargessActivity;
import org.pelrotor.learning.activity.learncenter.LearnCenterActivity;
import org.pelrotor.learning.activity.learningInterestStatistics.LearningInterestStatisticsActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.live.list.LiveListActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.activity.mentor.GlobalTopMentorActivity;
import org.pelrotor.learning.activity.mentor.homepage.MentorHomePageActivity;
import org.pelrotor.learning.activity.message.MessageListActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.activity.pay.PaymentActivity;
import org.pelrotor.learning.activity.pay.result.PaymentResultActivity;
import org.pelrotor.learning.activity.summer.SummerActivity;
import org.pelrotor.learning.activity.summeractivity.SummerActivitys;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.bean.BannerData;
import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;
import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequestFactory;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequestFactory;
import org.pelrotor.learning.data.bussnis.courseSection.CourseSectionPageParams;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.data.bussnis.webview.WebViewPageParams;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * 跳转页面工具类
 */

public class PageJumpUtils {

    /**
     * 跳转到登录页面
     *
     * @param context Fragment上下文
     * @param page 标志登录页面装饰标识
     * @param reqCode 返回码
     */
    public static void jumpToLoginPage(Fragment context, int page,int reqCode) {
        // The Fragment form of startActivityForResult sends the result back to this Fragment's
        // onActivityResult, not only to its host Activity. The Intent is built from the Fragment's
        // getContext(), which is null once the Fragment is detached, so call this only while it is
        // attached.
        context.startActivityForResult(getJumpToLoginPageIntent(context.getContext(),page),reqCode);
    }

    /**
     * 跳转到登录页面
     *
     * @param reqCode 返回码
     * @param context Activity上下文
     * @param page 标志登录页面装饰标识
     */
    public static void jumpToLoginPage(Activity context, int page,int reqCode) {
        // Shares the Intent builder with the Fragment overload. Here the result and reqCode come
        // back to the Activity's onActivityResult.
        context.startActivityForResult(getJumpToLoginPageIntent(context,page),reqCode);
    }

    /**
     * 得到跳转到登录界面的intent
     *
     * @param context 上下文
     * @param page 标志登录界面装饰标识
     * @return 跳转intent
     */
    public static Intent getJumpToLoginPageIntent(Context context,int page){
        // Callers that only need the Intent, for example to start it in their own way, use this
        // builder directly instead of the jump methods.
        Intent intent= new Intent(context, LoginActivity.class);
        // The int is stored as a String extra, so page 1 becomes "1" under key "page". The login
        // screen must read it with a String getter; an int getter would not find it.
        intent.putExtra("page",String.valueOf(page));
        return intent;
    }

    /**
     * 跳转到导师主页页面
     *
     * @param context 上下文
     * @param mentorId 导师id
     */
    public static void jumpToMentorHomePage(Context context, String mentorId){
        // A null context makes this a silent no-op instead of a crash, because nothing is started.
        if(context!=null){
            Intent intent= new Intent(context, MentorHomePageActivity.class);
            intent.putExtra("mentorId",mentorId);
            context.startActivity(intent);
        }
    }
    /**
     * Unlike most jump methods here, there is no null check, so a null context throws. The card
     * goes in whole under key "PurchasedGiftCard", which putExtra only accepts if the type is
     * Parcelable or Serializable.
     */
    public static void jumpToLargessPage(Context context, PurchasedGiftCard data){
        Intent intent = new Intent(context, LargessActivity.class);
        intent.putExtra("PurchasedGiftCard",data);
        context.startActivity(intent);
    }
    /**
     * 跳转到课程学习中心页面
     *
     * @param context 上下文
     * @param course 课程
     */
    public static void jumpToLearningCenterPage(Context context,Course course){
        // The null check lives here and not in the private builder below, so the builder assumes a
        // non-null context.
        if(context!=null){
            context.startActivity(createLearningCenterIntent(context,course));
        }
    }

    /**
     * The whole Course object goes into the extra under "course", not just its id. The target
     * screen gets the data from the caller and does not look it up again.
     */
    private static Intent createLearningCenterIntent(Context context, Course course) {
        Intent intent= new Intent(context, LearnCenterActivity.class);
        intent.putExtra("course",course);
        return intent;
    }

    /**
     * 跳转到课节详情页面页面
     *
     * @param context 上下文
     * @param course 课程
     * @param sectionId 课节id
     */
    public static void jumpToCourseSectionDetailPage(Context context,Course course,String sectionId){
        // Skips the jump when context is null. The builder is marked @NonNull and relies on this
        // check.
        if(context!=null){
            context.startActivity(createCourseSectionDetailIntent(context,course,sectionId));
        }
    }

    /**
     * The section id and the course are packed into one params object under a single key, so the
     * section screen reads both from "courseSectionParams".
     */
    private static Intent createCourseSectionDetailIntent(@NonNull Context context, Course course, String sectionId) {
        Intent intent= new Intent(context, CourseSectionDetailsActivity.class);
        // The constructor takes the section id first and the course second. This is the reverse of
        // this method's own parameter order, so keep it in mind when changing either signature.
        CourseSectionPageParams pageParams = new CourseSectionPageParams(sectionId,course);
        intent.putExtra("courseSectionParams",pageParams);
        return intent;
    }

    /**
     * 跳转到发布趣艺评论页面
     *
     * @param context 上下文
     * @param funnyArtId 趣艺id
     * @param reqCode 返回码
     */
    public static void jumpToPublishFunnyArtCommentPage(@NonNull Activity context, String funnyArtId, int reqCode) {
        // @NonNull is only a lint hint and is not checked at run time, so this explicit check is
        // what stops a null Activity from reaching the factory and startActivityForResult.
        if(context!=null){
            // The id-only overload passes 0 and no author fields to the factory. Compare the
            // FunnyArtComment overload below, which passes 1 with the comment's author and id.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createFunnyArtPublicCommentRequest(context,funnyArtId,0),reqCode);
        }
    }

    /**
     * 跳转到发布趣艺评论页面
     *
     * @param context 上下文
     * @param funnyArtComment 趣艺评论
     * @param reqCode 返回码
     */
    public static void jumpToPublishFunnyArtCommentPage(@NonNull Activity context, @NonNull FunnyArtComment funnyArtComment, int reqCode) {
        if(context!=null){
            // Built from an existing comment: it passes 1, then the comment's fromId, its own id
            // and fromNickname, in that order. The factory decides what these mean for the publish
            // screen.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createFunnyArtPublicCommentRequest(context,funnyArtComment.getFunnyArtId(),1,funnyArtComment.getFromId(),funnyArtComment.getId(),funnyArtComment.getFromNickname()),reqCode);
        }
    }

    /**
     * 跳转到发布新闻评论页面
     *
     * @param context 上下文
     * @param newsId 新闻id
     * @param reqCode 返回码
     */
    public static void jumpToPublishNewsCommentPage(@NonNull Activity context, String newsId, int reqCode) {
        if(context!=null){
            // Same shape as the funny-art id overload, but with the news factory method and the
            // value 0.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createNewsPublicCommentRequest(context,newsId,0),reqCode);
        }
    }

    /**
     * 跳转到发布新闻评论页面
     *
     * @param context 上下文
     * @param newsComment 新闻评论
     * @param reqCode 返回码
     */
    public static void jumpToPublishNewsCommentPage(@NonNull Activity context, @NonNull NewsComment newsComment, int reqCode) {
        if(context!=null){
            // Mirrors the funny-art comment overload: 1, then fromId, comment id and fromNickname
            // from the NewsComment.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createNewsPublicCommentRequest(context,newsComment.getNewsId(),1,newsComment.getFromId(),newsComment.getId(),newsComment.getFromNickname()),reqCode);
        }
    }

    /**
     * 跳转到发布课节评论页面
     *
     * @param context 上下文
     * @param courseId 课程id
     * @param sectionId 课节id
     * @param reqCode 返回码
     */
    public static void jumpToPublishCourseSectionCommentPage(@NonNull Activity context, String courseId, String sectionId, int reqCode) {
        if(context!=null){
            // Course-section requests need two ids, courseId then sectionId, before the 0.
            // Swapping them would still compile, because both are Strings.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createCourseSectionPublicCommentRequest(context,courseId,sectionId,0),reqCode);
        }
    }

    /**
     * 跳转到发布课节评论页面
     *
     * @param context 上下文
     * @param courseSectionComment 课节评论
     * @param reqCode 返回码
     */
    public static void jumpToPublishCourseSectionCommentPage(@NonNull Activity context, @NonNull CourseSectionComment courseSectionComment, int reqCode) {
        if(context!=null){
            // The course and section ids come from the comment itself, so a reply is tied to that
            // comment's section, whichever section the caller is showing.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createCourseSectionPublicCommentRequest(context,courseSectionComment.getCourseId(),courseSectionComment.getSectionId(),1,courseSectionComment.getFromId(),courseSectionComment.getId(),courseSectionComment.getFromNickname()),reqCode);
        }
    }

    /**
     * Every publish-comment overload ends here. The request built by the factory is the only
     * extra, and the screen is always started for a result, so the calling Activity gets reqCode
     * back in onActivityResult.
     */
    private static void jumpToPublishCommentPage(@NonNull Activity context, PublicCommentRequest publicCommentRequest, int reqCode) {
        Intent intent= new Intent(context, PublishCommentActivity.class);
        intent.putExtra("publicCommentRequest",publicCommentRequest);
        // Requires an Activity, not a plain Context, because startActivityForResult is only on
        // Activity. This is why all publish overloads take Activity.
        context.startActivityForResult(intent,reqCode);
    }

    /**
     * 跳转到发布直播评论页面
     *
     * @param context 上下文
     * @param liveId 直播id
     * @param reqCode 返回码
     */
    public static void jumpToPublishLiveCommentPage(@NonNull Activity context, String liveId, int reqCode) {
        if(context!=null){
            // Same pattern as the other id-only publish overloads, using the live factory method.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createLivePublicCommentRequest(context,liveId,0),reqCode);
        }
    }

    /**
     * 跳转到发布直播评论页面
     *
     * @param context 上下文
     * @param liveComment 直播评论
     * @param reqCode 返回码
     */
    public static void jumpToPublishLiveCommentPage(@NonNull Activity context, @NonNull LiveComment liveComment, int reqCode) {
        if(context!=null){
            // Built from a LiveComment: 1, then fromId, comment id and fromNickname, as in the
            // other comment-based overloads.
            jumpToPublishCommentPage(context,PublicCommentRequestFactory.getInstance().createLivePublicCommentRequest(context,liveComment.getLiveId(),1,liveComment.getFromId(),liveComment.getId(),liveComment.getFromNickname()),reqCode);
        }
    }

    /**
     * 跳转到新闻详情页面
     *
     * @param context 上下文
     * @param newsId 新闻id
     */
    public static void jumpToNewsDetail(Context context, String newsId) {
        // No null check: a null context throws a NullPointerException here.
        context.startActivity(createNewsDetailsPageIntent(context, newsId));
    }

    /**
     * Public so callers can build the news screen Intent without starting it. The id goes under
     * key "newsId".
     */
    public static Intent createNewsDetailsPageIntent(Context context, String newsId) {
        Intent intent= new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("newsId",newsId);
        return intent;
    }

    /**
     * 跳转到趣艺详情页面
     *
     * @param context 上下文
     * @param funnyArtId 趣艺id
     */
    public static void jumpToFunnyArtDetail(Context context, String funnyArtId) {
        // Like jumpToNewsDetail, it does not guard against a null context.
        context.startActivity(createFunnyArtDetailsPageIntent(context, funnyArtId));
    }

    /**
     * The funny-art detail screen reads its id from key "funnyArtId".
     */
    public static Intent createFunnyArtDetailsPageIntent(Context context, String funnyArtId) {
        Intent intent= new Intent(context, FunnyArtDetailsActivity.class);
        intent.putExtra("funnyArtId",funnyArtId);
        return intent;
    }

    /**
     * 跳转到web页面页面
     *
     * @param context 上下文
     * @param url url
     * @param title 标题
     * @param description 描述
     * @param webPageType 页面类型
     */
    public static void jumpToWebPage(@NonNull Context context,String url,String title,String description,@Constant.WebPageType int webPageType) {
        // Sharing is on by default: this overload passes isCanShare true.
        jumpToWebPage(context,url,title,description,webPageType,true);
    }

    /**
     * 跳转到web页面页面
     *
     * @param context 上下文
     * @param url url
     * @param title 标题
     * @param webPageType 页面类型
     */
    public static void jumpToWebPage(@NonNull Context context,String url,String title,@Constant.WebPageType int webPageType) {
        // Passes an empty description, then goes through the overload above, so the result is
        // description "" and isCanShare true.
        jumpToWebPage(context,url,title,"",webPageType);
    }

    /**
     * 跳转到web页面页面
     *
     * @param context 上下文
     * @param url url
     * @param title 标题
     * @param webPageType 页面类型
     * @param isCanShare 是否可以分享
     */
    public static void jumpToWebPage(@NonNull Context context,String url,String title,@Constant.WebPageType int webPageType,boolean isCanShare) {
        // Same as the overload above but lets the caller choose isCanShare; the description is
        // still "".
        jumpToWebPage(context,url,title,"",webPageType,isCanShare);
    }

    /**
     * 跳转到web页面页面
     *
     * @param context 上下文
     * @param url url
     * @param title 标题
     * @param description 描述
     * @param webPageType 页面类型
     * @param isCanShare 是否可以分享
     */
    public static void jumpToWebPage(@NonNull Context context,String url,String title,String description,@Constant.WebPageType int webPageType,boolean isCanShare) {
        // All jumpToWebPage overloads end here. The builder takes webPageType before description
        // and description before title, unlike this method's order, so the arguments are reordered
        // on purpose.
        context.startActivity(createToWebViewPageIntent(context,url,webPageType,description,title,isCanShare));
    }

    /**
     * 跳转到课程主页页面
     *
     * @param context 上下文
     * @param courseId 课程id
     */
    public static void jumpToCoursePage(@NonNull Context context,String courseId) {
        // Null-safe even though context is marked @NonNull, because the annotation is not checked
        // at run time.
        if(context!=null){
            context.startActivity(createCourseDetailsPageIntent(context, courseId));
        }
    }

    /**
     * The course home screen gets only the id under "courseId", not a Course object like the
     * learning-center Intent.
     */
    public static Intent createCourseDetailsPageIntent(Context context, String courseId) {
        Intent intent= new Intent(context, CourseHomePageActivity.class);
        intent.putExtra("courseId",courseId);
        return intent;
    }

    /**
     * 跳转到直播详情页面
     *
     * @param context 上下文
     * @param liveId 直播id
     */
    public static void jumpToLiveDetailPage(@NonNull Context context,String liveId) {
        // Relies on the NEW_TASK flag set in the builder, so any Context works here, including a
        // non-Activity one.
        context.startActivity(createLiveDetailsPageIntent(context, liveId));
    }

    /**
     * Every caller of this builder gets the flags below, including code that starts it from an
     * Activity.
     */
    public static Intent createLiveDetailsPageIntent(Context context, String liveId) {
        Intent intent= new Intent(context, LiveDetailActivity.class);
        intent.putExtra("liveId",liveId);
        // setFlags replaces any flags already set. NEW_TASK lets startActivity work from a
        // non-Activity Context, and EXCLUDE_FROM_RECENTS keeps the task out of the recent-apps
        // list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    /**
     * 跳转到学员天地页面
     *
     * @param context 上下文
     * @param activityId 活动id
     * @param reqCode 返回码
     */
    public static void jumpToStudentActivityPage(@NonNull Activity context,String activityId,int reqCode) {
        // Uses the same "activityId" key as the summer-plan jump below but opens a different
        // screen class. Always started for a result with the given reqCode.
        Intent intent= new Intent(context, SummerActivity.class);
        intent.putExtra("activityId",activityId);
        context.startActivityForResult(intent, reqCode);
    }

    /**
     * 跳转到暑期计划页面
     *
     * @param context 上下文
     * @param activityId 活动id
     * @param reqCode 返回码
     */
    public static void jumpToSummerPlanPage(@NonNull Activity context,String activityId,int reqCode) {
        // Identical in shape to jumpToStudentActivityPage; only the target class differs.
        Intent intent= new Intent(context, SummerActivitys.class);
        intent.putExtra("activityId",activityId);
        context.startActivityForResult(intent, reqCode);
    }

    /**
     * 跳转到会员中心页面
     *
     * @param context 上下文
     * @param activityId 活动id
     * @param reqCode 返回码
     */
    public static void jumpToMembershipPage(@NonNull Activity context,String activityId,int reqCode){
        // The Activity overload starts the screen for a result. The Context overload below starts
        // it plainly. Both use the same builder.
        context.startActivityForResult(createMembershipPageIntent(context, activityId), reqCode);
    }

    /**
     * 跳转到会员中心页面
     *
     * @param context 上下文
     * @param activityId 活动id
     */
    public static void jumpToMembershipPage(@NonNull Context context,String activityId){
        // Use this form when no result is needed or no Activity is at hand.
        context.startActivity(createMembershipPageIntent(context, activityId));
    }

    /**
     * The membership screen reads its id from the key "activityId", the same key the student and
     * summer-plan jumps use.
     */
    public static Intent createMembershipPageIntent(@NonNull Context context, String activityId) {
        Intent intent= new Intent(context, VIPCardActivity.class);
        intent.putExtra("activityId",activityId);
        return intent;
    }

    /**
     * 跳转到邀请好友页面
     *
     * @param context 上下文
     */
    public static void jumpToInvitationPage(@NonNull Context context){
        // Opens the invitation screen with no extras.
        context.startActivity(new Intent(context, InvitationPageActivity.class));
    }

    /**
     * 跳转到收藏页面页面
     *
     * @param context 上下文
     */
    public static void jumpToCollectionPage(@NonNull Context context) {
        context.startActivity(new Intent(context, CollectionActivity.class));
    }

    /**
     * 滚动banner跳转页面
     *
     * @param context 上下文
     * @param bannerData banner数据
     */
    public static void bannerJumpPage(@NonNull Activity context, @NonNull BannerData bannerData){
        // 友盟banner跳转统计
        UMengHelper.uMengStatisticsBannerClick(context,bannerData.getTitle(),bannerData.getAction());
        // 是否需要登录
        if(LTLogicUtils.isTrue(bannerData.getNeedLogin())&&!LTLogicUtils.isLogin(context)){
            // If the banner needs a login and the user is not logged in, this opens the login
            // screen with page 1 and request code 1, and the banner's own action is dropped.
            // Nothing here runs the action again after login.
            jumpToLoginPage(context,1,1);
        } else if(!"none".equals(bannerData.getAction())){
            // The action string is matched exactly and is case-sensitive. For example, action
            // "course" with val "c1" goes to jumpToCoursePage(context, "c1"). A null action does
            // not equal "none", so it goes through the chain and ends at the toast.
            if("web".equals(bannerData.getAction())){
                // 跳转到h5
                jumpToWebPage(context,bannerData.getVal(),bannerData.getTitle(),bannerData.getDescription(),-1);
            } else if("course".equals(bannerData.getAction())){
                // 跳转到课程主页
                jumpToCoursePage(context,bannerData.getVal());
            } else if("live".equals(bannerData.getAction())){
                // 跳转到直播详情页面
                jumpToLiveDetailPage(context,bannerData.getVal());
            } else if("mentor".equals(bannerData.getAction())){
                // 跳转到导师主页
                jumpToMentorHomePage(context,bannerData.getVal());
            } else if("activity".equals(bannerData.getAction())){
            } else if("studentmem".equals(bannerData.getAction())){
                // 跳转到学员天地页面
                jumpToStudentActivityPage(context, bannerData.getVal(),1);
            } else if("summerplan".equals(bannerData.getAction())){
                // 跳转到暑期计划页面
                jumpToSummerPlanPage(context, bannerData.getVal(),1);
            } else if("news".equals(bannerData.getAction())){
                // 跳转到新闻页面
                jumpToNewsDetail(context,bannerData.getVal());
            } else if("membership".equals(bannerData.getAction())){
                // 跳转到会员页面
                jumpToMembershipPage(context,bannerData.getVal(),1);
            } else if("invite".equals(bannerData.getAction())){
                // 邀请好友页面
                jumpToInvitationPage(context);
            } else if("funnyart".equals(bannerData.getAction())){
                // 趣艺详情
                jumpToFunnyArtDetail(context,bannerData.getVal());
            } else if("activityWeb".equals(bannerData.getAction())){
                // 暑期活动
                jumpToActivityWebPage(context,bannerData.getVal(),bannerData.getDescription(),bannerData.getTitle());
            } else {
                // The fallback for any action string not matched above, including null or one with
                // different letter case. It shows a toast and opens nothing.
                ToastUtil.showToast(context,"\u8bf7\u66f4\u65b0\u7248\u672c\u4f53\u9a8c\u65b0\u529f\u80fd");
            }
        }
    }

    /**
     * 跳转到首页页面
     *
     * @param context 上下文
     */
    public static void jumpToHomepage(Context context) {
        // Null context makes this a no-op.
        if(context!=null){
            context.startActivity(createHomepageIntent(context));
        }
    }

    /**
     * Bare Intent with no extras or flags. The caller decides how to start it.
     */
    public static Intent createHomepageIntent(Context context) {
        return new Intent(context, HomepageActivity.class);
    }

    /**
     * 跳转到趣艺馆页面
     *
     * @param context 上下文
     */
    public static void jumpToFunnyArtListPage(Context context) {
        // Opens the funny-art list with no extras.
        if(context!=null){
            context.startActivity(new Intent(context, FunnyArtListActivity.class));
        }
    }

    /**
     * 跳转到社区列表页面
     *
     * @param context 上下文
     */
    public static void jumpToCommunityListPage(Context context) {
        if(context!=null){
            context.startActivity(new Intent(context, CommunityListActivity.class));
        }
    }

    /**
     * 跳转到直播列表页面
     *
     * @param context 上下文
     */
    public static void jumpToLiveListPage(Context context) {
        if(context!=null){
            context.startActivity(new Intent(context, LiveListActivity.class));
        }
    }

    /**
     * 跳转到直播评论列表页面
     *
     * @param context 上下文
     * @param liveId 直播id
     */
    public static void jumpToLiveCommentListPage(@NonNull Context context, String liveId) {
        // Comment lists go through createCommentListIntent. The factory builds the request that
        // says which item's comments to show.
        if(context!=null){
            context.startActivity(createCommentListIntent(context,CommentListRequestFactory.getInstance().createLiveCommentListRequest(context,liveId)));
        }
    }

    /**
     * 跳转到新闻评论列表页面
     *
     * @param context 上下文
     * @param newsId 新闻id
     * @param isCanPublishComment 是否可以评论
     */
    public static void jumpToNewsCommentListPage(@NonNull Context context, String newsId, boolean isCanPublishComment) {
        if(context!=null){
            // Only the news list passes isCanPublishComment on to the request. The other list
            // requests are built from their ids alone.
            context.startActivity(createCommentListIntent(context,CommentListRequestFactory.getInstance().createNewsCommentListRequest(context,newsId,isCanPublishComment)));
        }
    }

    /**
     * 跳转到兑换链接页
     *
     * @param context 上下文
     * @param giftCode 兑换码
     */
    public static void jumpToExchangePage(@NonNull Context context, String giftCode) {
        // No null check. The builder puts the code under key "giftCode".
        context.startActivity(createExchangeGiftCodePageIntent(context,giftCode));
    }

    /**
     * Public so the exchange Intent can be built without starting it.
     */
    public static Intent createExchangeGiftCodePageIntent(@NonNull Context context, String giftCode) {
        Intent intent=new Intent(context,ExchangeActivity.class);
        intent.putExtra("giftCode",giftCode);
        return intent;
    }
    /**
     * 跳转到兑换成功页
     *
     * @param context 上下文
     */
    public static void jumpToExchangeSuccessPage(@NonNull Context context) {
        // Opens the success screen with no extras. The jumpToExchangeSuccess method below opens a
        // different class and passes the exchange time and name.
        Intent intent = new Intent(context, ExchangeSuccessActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转到兑换成功页
     *
     * @param context 上下文
     */
    public static void jumpToExchangeSuccess(@NonNull Context context,String exchangetime, String exchangename) {
        // Both values go in as plain String extras under "exchangetime" and "exchangename". Null
        // is stored as is.
        Intent intent = new Intent(context, ExchangeSussess.class);
        intent.putExtra("exchangetime",exchangetime);
        intent.putExtra("exchangename",exchangename);
        context.startActivity(intent);
    }
    /**
     * Opens the gift card screen with no extras and no null check.
     */
    public static void jumpTogiftPage(@NonNull Context context) {
        Intent intent = new Intent(context, GiftCardActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转到消息列表
     *
     * @param context 上下文
     */
    public static void jumpToMessageListPage(@NonNull Context context) {
        // Delegates to the public builder so other code can get the same Intent.
        context.startActivity(createMessageListPageIntent(context));
    }


    /**
     * Bare Intent with no extras.
     */
    public static Intent createMessageListPageIntent(@NonNull Context context) {
        return new Intent(context, MessageListActivity.class);
    }

    /**
     * 跳转到全球顶级导师排行榜页面
     *
     * @param context 上下文
     */
    public static void jumpToTopMentorListPage(@NonNull Context context) {
        // Null-safe no-op when context is null.
        if(context!=null){
            context.startActivity(new Intent(context, GlobalTopMentorActivity.class));
        }
    }

    /**
     * 跳转到课程评论列表页面
     *
     * @param context 上下文
     * @param courseId 课程id
     * @param sectionId 课节id
     */
    public static void jumpToCourseSectionCommentListPage(@NonNull Context context, String courseId, String sectionId) {
        if(context!=null){
            // Needs both the course id and the section id, in that order, to build the list
            // request.
            context.startActivity(createCommentListIntent(context,CommentListRequestFactory.getInstance().createCourseSectionCommentListRequest(context,courseId,sectionId)));
        }
    }

    /**
     * 跳转到趣艺评论列表页面
     *
     * @param context 上下文
     * @param funnyArtId 趣艺id
     */
    public static void jumpToFunnyArtCommentListPage(@NonNull Context context, String funnyArtId) {
        if(context!=null){
            context.startActivity(createCommentListIntent(context,CommentListRequestFactory.getInstance().createFunnyArtCommentListRequest(context,funnyArtId)));
        }
    }

    /**
     * All comment-list jumps end here. The only extra is the request object under
     * "commentListRequest", so the list screen gets everything from it.
     */
    private static Intent createCommentListIntent(@NonNull Context context,CommentListRequest commentListRequest) {
        Intent intent= new Intent(context, CommentListActivity.class);
        intent.putExtra("commentListRequest",commentListRequest);
        return intent;
    }

    /**
     * 跳转到三方登录绑定手机页面
     *
     * @param context 上下文
     * @param platform 第三方平台
     * @param infoJson 用户信息
     * @param reqCode 返回码
     */
    public static void jumpToThirdLoginBoundPhonePage(@NonNull Activity context, Platform platform, String infoJson, int reqCode) {
        // The platform must be non-null because the builder calls platform.getName(). If either
        // check fails, nothing is started and the caller gets no result.
        if(context!=null&&platform!=null){
            Intent intent= new Intent(context, ThirdLoginBoundPhoneActivity.class);
            intent.putExtra("thirdPlatform",platform.getName());
            intent.putExtra("infoJson",infoJson);
            // The Intent passed here comes from createThirdLoginBoundPhoneIntent. The screen
            // receives the platform name under "thirdPlatform", not the Platform object.
            context.startActivityForResult(createThirdLoginBoundPhoneIntent(context,platform,infoJson), reqCode);
        }
    }

    /**
     * Unlike the jump method, this builder does not check platform, so a null platform throws at
     * getName().
     */
    public static Intent createThirdLoginBoundPhoneIntent(@NonNull Context context, Platform platform, String infoJson) {
        Intent intent= new Intent(context, ThirdLoginBoundPhoneActivity.class);
        intent.putExtra("thirdPlatform",platform.getName());
        intent.putExtra("infoJson",infoJson);
        return intent;
    }

    /**
     * 跳转到类目批量订阅课程列表页面
     *
     * @param context 上下文
     * @param categoryId 类目id
     */
    public static void jumpToCategoryListPage(@NonNull Context context, String categoryId) {
        // Opens the category course list and passes the id under "categoryId".
        if(context!=null){
            Intent intent= new Intent(context, ArtListActivity.class);
            intent.putExtra("categoryId",categoryId);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到最新课程列表页面
     *
     * @param context 上下文
     */
    public static void jumpToNewCourseListPage(@NonNull Context context) {
        if(context!=null){
            context.startActivity(new Intent(context, NewCourseListActivity.class));
        }
    }

    /**
     * 跳转到对外开放的课程列表页面
     *
     * @param context 上下文
     */
    public static void jumpToPublicCourseListPage(@NonNull Context context) {
        if(context!=null){
            context.startActivity(new Intent(context, PublicCourseListActivity.class));
        }
    }

    /**
     * 跳转到精品课程列表页面
     *
     * @param context 上下文
     */
    public static void jumpToExcellentCourseListPage(@NonNull Context context) {
        if(context!=null){
            context.startActivity(new Intent(context, ExcellentCourseListActivity.class));
        }
    }
    /**
     * The boolean goes under "isEnterAfterRegister". If the extra is missing, the screen's
     * getBooleanExtra default applies instead.
     */
    public static void jumpToLearningInterestStatisticsPage(@NonNull Context context,boolean isEnterAfterRegister) {
        if(context!=null){
            Intent intent= new Intent(context, LearningInterestStatisticsActivity.class);
            // Stored as a boolean extra, so the reader must use getBooleanExtra with this exact
            // key.
            intent.putExtra("isEnterAfterRegister",isEnterAfterRegister);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到支付页面
     *
     * @param context 上下文
     * @param payOrderRequest 支付订单请求
     */
    public static void jumpToPaymentPage(@NonNull Context context,PayOrderRequest payOrderRequest) {
        // The order request goes in whole under "payOrderRequest". The result page reads the same
        // key.
        if(context!=null){
            Intent intent= new Intent(context, PaymentActivity.class);
            intent.putExtra("payOrderRequest",payOrderRequest);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到支付结果页面
     *
     * @param context 上下文
     * @param payOrderRequest 支付请求
     * @param isPaySuccess true:支付成功;false:支付失败
     */
    public static void jumpToPaymentResultPage(@NonNull Context context,PayOrderRequest payOrderRequest,boolean isPaySuccess) {
        // Carries the same order request as the payment page, plus a success flag, so the result
        // screen can show either outcome for that order.
        if(context!=null){
            Intent intent= new Intent(context, PaymentResultActivity.class);
            intent.putExtra("payOrderRequest",payOrderRequest);
            // true means the payment succeeded and false means it failed, as the parameter doc
            // states.
            intent.putExtra("isPaySuccess",isPaySuccess);
            context.startActivity(intent);
        }
    }

    /**
     * 得到web页面跳转intent
     *
     * @param context 上下文
     * @param url url
     * @param title 标题
     * @return intent
     */
    public static Intent createToWebViewPageIntent(Context context, String url, String title) {
        // Unlike jumpToWebPage, this short form sets isCanShare to false and the type to -1, with
        // an empty description added by the next overload.
        return createToWebViewPageIntent(context,url,-1,title,false);
    }

    /**
     * 得到web页面跳转intent
     *
     * @param context 上下文
     * @param url url
     * @param webPageType webPageType
     * @param title 标题
     * @param isCanShare 是否可以分享
     * @return intent
     */
    public static Intent createToWebViewPageIntent(Context context, String url, @Constant.WebPageType int webPageType, String title, boolean isCanShare) {
        // Fills in an empty description and passes everything else on to the full builder.
        return createToWebViewPageIntent(context,url,webPageType,"",title,isCanShare);
    }

    /**
     * 得到web页面跳转intent
     *
     * @param context 上下文
     * @param url url
     * @param webPageType webPageType
     * @param description description
     * @param title 标题
     * @param isCanShare 是否可以分享
     * @return intent
     */
    public static Intent createToWebViewPageIntent(Context context, String url, @Constant.WebPageType int webPageType, String description, String title, boolean isCanShare) {
        // The five values travel together as one params object, so the web screen reads url, type,
        // description, title and share flag from the single "webPageParams" extra.
        WebViewPageParams params = new WebViewPageParams(url,webPageType,description,title,isCanShare);
        Intent intent= new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("webPageParams",params);
        return intent;
    }


    /**
     * The argument order is url, description, title. bannerJumpPage passes the banner's val,
     * description and title in that order.
     */
    public static void jumpToActivityWebPage(Context context, String url, String description, String title) {
        context.startActivity(createToActivityWebPageIntent(context,url,description,title));

    }
    public static Intent createToActivityWebPageIntent(Context context, String url, String description, String title) {
        // Uses the six-argument params constructor with a fixed type of 4 and two true flags, and
        // targets ActWebViewActivity, not CommonWebViewActivity. The extra key "webPageParams" is
        // the same as in the common web view Intent.
        WebViewPageParams params = new WebViewPageParams(url,4,description,title,true,true);
        Intent intent= new Intent(context, ActWebViewActivity.class);
        intent.putExtra("webPageParams",params);
        return intent;
    }
}

/*
 * Declares the Retrofit contract for the app's learning-platform backend. Each abstract method
 * maps to one relative URL, and Retrofit turns its arguments into query parameters, path segments
 * or form fields. Every method returns an unexecuted Call whose body is parsed into
 * ResponseProtocol, typed by the bean the endpoint yields. A caller must execute or enqueue each
 * Call, and a Call runs once. Most account, course, community, card and payment requests carry
 * customerId to name the user, and paged lists send currentPage and pageSize and come back wrapped
 * in LTListData.
 */
package org.pelrotor.learning.data.api;

import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.data.bean.ADData;
import org.pelrotor.learning.data.bean.BannerData;
import org.pelrotor.learning.data.bean.CategoryDetail;
import org.pelrotor.learning.data.bean.HomeData;
import org.pelrotor.learning.data.bean.InitData;
import org.pelrotor.learning.data.bean.StudentInfo;
import org.pelrotor.learning.data.bean.TokenData;
import org.pelrotor.learning.data.bean.UnreadMsg;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.VersionData;
import org.pelrotor.learning.data.bean.card.gift.GiftCard;
import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;
import org.pelrotor.learning.data.bean.card.membership.MembershipCardListData;
import org.pelrotor.learning.data.bean.collection.Collection;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseCategoryList;
import org.pelrotor.learning.data.bean.course.CourseMaterial;
import org.pelrotor.learning.data.bean.course.history.CourseHistory;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.data.bean.discover.DisCoverData;
import org.pelrotor.learning.data.bean.exchangehository.ExchangeHositoryData;
import org.pelrotor.learning.data.bean.feedback.FeedBackData;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.invitation.VIPRecord;
import org.pelrotor.learning.data.bean.learningInterest.LearningInterest;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.data.bean.message.Message;
import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bean.pay.gift.GiftCardOrder;
import org.pelrotor.learning.data.bean.pay.membership.MembershipCardOrder;
import org.pelrotor.learning.data.bean.pay.third.AliPayOrder;
import org.pelrotor.learning.data.bean.pay.third.WXPayOrder;
import org.pelrotor.learning.data.bean.problem.ProblemData;
import org.pelrotor.learning.data.bean.verify.VerifyCode;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    //获取启动广告和弹出广告
    @GET("init/ad")
    Call<ResponseProtocol<ADData>> ADdata();

    //获取首页Banner
    @GET("banner")
    Call<ResponseProtocol<List<BannerData>>> bannerData(@Query("destination") String destinationCode);

    //获取首页全部数据
    @GET("index/all")
    Call<ResponseProtocol<HomeData>> gethomeDataAll(@Query("os") String os);

    //发送验证码
    @FormUrlEncoded
    @POST("sendmsgNoOAuth")
    Call<ResponseProtocol<VerifyCode>> sendMsg(@Field("phone") String phone, @Field("email") String email, @Field("msgType") String msgType);

    //注册
    @FormUrlEncoded
    @POST("registered")
    Call<ResponseProtocol<UserInfoData>> register(@Field("phone") String phone, @Field("email") String email, @Field("password") String password
            , @Field("code") String code, @Field("invitationCode") String invitationCode);

    //登录
    @FormUrlEncoded
    @POST("authorize")
    Call<ResponseProtocol<UserInfoData>> login(@Field("phone") String phone, @Field("email") String email, @Field("password") String password);

    /**
     * Logs in with a QQ identity posted as the qq field, with userPhone and invitationCode sent
     * beside it. The reply is parsed into the same UserInfoData as the password login, so one
     * handler can serve all login paths.
     */
    @FormUrlEncoded
    @POST("thirdqq/login")
    Call<ResponseProtocol<UserInfoData>> qqLogin(@Field("qq") String qq, @Field("userPhone") String userPhone, @Field("invitationCode") String invitationCode);

    /**
     * The Weibo login takes the same three arguments as the QQ login but sends the identity under
     * the weibo key. The path differs only by provider, so these parallel methods must be kept in
     * step if the backend's parameter set changes.
     */
    @FormUrlEncoded
    @POST("thirdWeibo/login")
    Call<ResponseProtocol<UserInfoData>> weiboLogin(@Field("weibo") String weibo, @Field("userPhone") String userPhone, @Field("invitationCode") String invitationCode);

    /**
     * The WeChat login posts the identity as weixin, the same key boundWeChat uses. Arguments bind
     * by position, so the identity comes first, then userPhone, then invitationCode; swapping two
     * String arguments compiles but sends the wrong values.
     */
    @FormUrlEncoded
    @POST("thirdWeixin/login")
    Call<ResponseProtocol<UserInfoData>> wechatLogin(@Field("weixin") String weixin, @Field("userPhone") String userPhone, @Field("invitationCode") String invitationCode);

    //找回密码
    @FormUrlEncoded
    @POST("customers/forgotPassword")
    Call<ResponseProtocol<UserInfoData>> missPassword(@Field("phone") String phone, @Field("email") String email,
                                                      @Field("code") String mobileCode, @Field("pwd") String pwd,
                                                      @Field("msgType") String msgType);

    //登出
    @FormUrlEncoded
    @POST("logout")
    Call<ResponseProtocol> logouts(@Field("customerId") String customerId);

    //获取app版本升级信息
    @GET("version")
    Call<ResponseProtocol<VersionData>> version(@Query("os") String os);

    //获取上传Token
    @GET("uptoken")
    Call<ResponseProtocol<TokenData>> getUpdataToken();

    //获取用户信息
    @GET("customers/info")
    Call<ResponseProtocol<UserInfoData>> updateUserInfo(@Query("customerId") String customerId);

    //修改用户姓名
    @FormUrlEncoded
    @POST("customers/{customerId}")
    Call<ResponseProtocol<UserInfoData>> getUpdataUserInfoName(@Path("customerId") String pathId, @Field("customerId") String id, @Field("nickname") String name);

    //修改用户性别
    @FormUrlEncoded
    @POST("customers/{customerId}")
    Call<ResponseProtocol<UserInfoData>> getUpdataUserInfoSex(@Path("customerId") String pathId, @Field("customerId") String id, @Field("gender") String gender);

    //修改头像
    @FormUrlEncoded
    @POST("customers/{customerId}")
    Call<ResponseProtocol<UserInfoData>> getUpdataUserInfohead(@Path("customerId") String pathId, @Field("customerId") String id, @Field("headerUrl") String headUrl);

    //绑定手机
    @FormUrlEncoded
    @POST("boundphone")
    Call<ResponseProtocol<UserInfoData>> boundPhone(@Field("customerId") String id, @Field("phone") String phone, @Field("code") String code);

    //绑定微信
    @FormUrlEncoded
    @POST("boundWeChat")
    Call<ResponseProtocol<UserInfoData>> boundWeChat(@Field("customerId") String id, @Field("weixin") String weChat);

    /**
     * Links an email address to the account. Like phone binding, and unlike the QQ, Weibo and
     * WeChat bindings, it also posts a code field, which carries a verification code such as one
     * requested through sendMsg.
     */
    @FormUrlEncoded
    @POST("boundemail")
    Call<ResponseProtocol<UserInfoData>> boundEmail(@Field("customerId") String id, @Field("email") String email, @Field("code") String code);

    /**
     * Binds a QQ identity with only the customer id and the qq value. No verification code is
     * sent, so the request body has exactly two form fields.
     */
    @FormUrlEncoded
    @POST("boundqq")
    Call<ResponseProtocol<UserInfoData>> boundQQ(@Field("customerId") String id, @Field("qq") String qq);

    /**
     * Binds a Weibo identity. The form key is lowercase weibo here, matching weiboLogin, while the
     * URL path is the lowercase boundweibo; both strings must match the server exactly.
     */
    @FormUrlEncoded
    @POST("boundweibo")
    Call<ResponseProtocol<UserInfoData>> boundWeiBo(@Field("customerId") String id, @Field("weibo") String weibo);


    /**
     * Unbinding a phone takes the phone number and a verification code, the same three fields as
     * boundPhone, so the client must obtain a fresh code before calling it.
     */
    @FormUrlEncoded
    @POST("unboundphone")
    Call<ResponseProtocol<UserInfoData>> unBoundPhone(@Field("customerId") String id, @Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("unboundWeChat")
    Call<ResponseProtocol<UserInfoData>> unBoundWeChat(@Field("customerId") String id);

    /**
     * Unbinding email mirrors boundEmail, with customerId, email and code in that positional
     * order. Every call carries a verification code.
     */
    @FormUrlEncoded
    @POST("unboundemail")
    Call<ResponseProtocol<UserInfoData>> unBoundEmail(@Field("customerId") String id, @Field("email") String email, @Field("code") String code);

    /**
     * QQ unbinding sends only customerId, like the WeChat and Weibo unbind calls.
     */
    @FormUrlEncoded
    @POST("unboundqq")
    Call<ResponseProtocol<UserInfoData>> unBoundQQ(@Field("customerId") String id);

    /**
     * Weibo unbinding posts to unboundWeibo with a capital W, unlike the boundweibo bind path;
     * paths are case-sensitive strings, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("unboundWeibo")
    Call<ResponseProtocol<UserInfoData>> unBoundWeiBo(@Field("customerId") String id);

    //更换邮箱
    @FormUrlEncoded
    @POST("changeemail")
    Call<ResponseProtocol<UserInfoData>> changeEmail(@Field("customerId") String customerId, @Field("oldEmail") String oldEmail, @Field("oldCode") String oldCode,
                                                     @Field("newEmail") String newEmail, @Field("newCode") String newCode);

    //根据邮箱来换手机
    @FormUrlEncoded
    @POST("changephonebyemail")
    Call<ResponseProtocol<UserInfoData>> changePhoneByEmail(@Field("customerId") String customerId, @Field("email") String email, @Field("ecode") String emailCode,
                                                            @Field("phone") String phone, @Field("pcode") String phoneCode);

    //根据手机来换邮箱
    @FormUrlEncoded
    @POST("changeemailbyphone")
    Call<ResponseProtocol<UserInfoData>> changeEmailByPhone(@Field("customerId") String customerId, @Field("phone") String phone, @Field("pcode") String phoneCode,
                                                            @Field("email") String email, @Field("ecode") String emailCode);


    //更换手机
    @FormUrlEncoded
    @POST("changephone")
    Call<ResponseProtocol<UserInfoData>> changePhone(@Field("customerId") String customerId, @Field("oldPhone") String oldPhone, @Field("oldCode") String oldCode,
                                                     @Field("newPhone") String newPhone, @Field("newCode") String newCode);

    //初始化
    @GET("init")
    Call<ResponseProtocol<InitData>> init(@Query("customerId") String customerId);

    //获取经典课程Category
    @GET("courseCategory")
    Call<ResponseProtocol<CourseCategoryList>> getCourseCategoryList();

    //获取收藏列表
    @FormUrlEncoded
    @POST("collectList")
    Call<ResponseProtocol<LTListData<Collection>>> getMyCollectList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("customerId") String customerId, @Field("resourceType") String resourceType);

    //收藏
    @FormUrlEncoded
    @POST("live/collect")
    Call<ResponseProtocol<Object>> collect(@Field("liveId") String liveId, @Field("customerId") String customerId,
                                           @Field("status") boolean status, @Field("resourceType") String resourceType);

    //取消收藏
    @FormUrlEncoded
    @POST("live/cancelCollect")
    Call<ResponseProtocol<Object>> cancelCollect(@Field("liveId") String liveId, @Field("customerId") String customerId,
                                                 @Field("status") boolean status, @Field("resourceType") String resourceType);

    /**
     * Pages through courses. Unlike most paged calls here, currentPage and pageSize are Strings.
     * Because Retrofit omits null queries, passing null for categoryId, isHot, isOpenClass or
     * isTop drops that filter from the URL. For example, ("1","10",null,"1",null,null) yields
     * course?currentPage=1&pageSize=10&isHot=1.
     */
    @GET("course")
    Call<ResponseProtocol<LTListData<Course>>> getCourseList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize,
                                                             @Query("categoryId") String categoryId, @Query("isHot") String isHot, @Query("isOpenClass") String isOpenClass,
                                                             @Query("isTop") String isTop);

    /**
     * Fetches the gift cards offered for an os value. The result is a plain List rather than
     * LTListData, so no paging arguments exist and the whole list arrives in one response.
     */
    @GET("gift/cardList")
    Call<ResponseProtocol<List<GiftCard>>> getcardList(@Query("os") String os);

    /**
     * Lists the gift-card purchases recorded for a customer as an unpaged List of
     * PurchasedGiftCard.
     */
    @GET("purchaseGiftRecordList")
    Call<ResponseProtocol<List<PurchasedGiftCard>>> getMineCardList(@Query("customerId") String customerId);

    /**
     * Pages through gift redemption history. The third argument is the customer id even though its
     * Java name is id; only the query key customerId reaches the server.
     */
    @GET("exchangeGiftRecord")
    Call<ResponseProtocol<LTListData<ExchangeHositoryData>>> getExchangeHositoryList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize
            , @Query("customerId") String id);

    /**
     * Redeems a gift code through a GET, so the code and deviceInfo travel in the URL query rather
     * than a body. The reply is the user's UserInfoData, which lets the caller refresh the account
     * after redemption.
     */
    @GET("exchangeGift")
    Call<ResponseProtocol<UserInfoData>> getExchangeGiftcard(@Query("customerId") String customerId, @Query("code") String code
            , @Query("deviceInfo") String deviceInfo);

    /**
     * Fetches the unread-message summary for a customer. It takes no paging and returns a single
     * UnreadMsg.
     */
    @GET("new/message/unread")
    Call<ResponseProtocol<UnreadMsg>> getUnreadMsg(@Query("customerId") String customerId);

    /**
     * Pages through messages. Here customerId comes before currentPage and pageSize, the reverse
     * of calls such as invitationRecords. Arguments bind by position, so a caller copying from
     * another paged call must reorder them.
     */
    @GET("new/message/list")
    Call<ResponseProtocol<LTListData<Message>>> getMessageList(@Query("customerId") String customerId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * Posts user feedback as content, origin, contact and nickname form fields. No customerId is
     * sent, and the name argument goes out under the nickname key.
     */
    @FormUrlEncoded
    @POST("feedback")
    Call<ResponseProtocol<FeedBackData>> feedBack(@Field("content") String content, @Field("origin") String origin, @Field("contact") String contact, @Field("nickname") String name);

    //获取常见问题列表
    @GET("fqa")
    Call<ResponseProtocol<ArrayList<ProblemData>>> getProblems();

    //获取大师列表
    @GET("mentor")
    Call<ResponseProtocol<LTListData<Mentor>>> mentorList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("isHot") String isHot);

    /**
     * Fetches one mentor by id and returns a single Mentor, not a page.
     */
    @GET("mentor/detail")
    Call<ResponseProtocol<Mentor>> mentorDetail(@Query("mentorId") String mentorId);

    /**
     * Pages through a mentor's courses. It reuses the Course bean and LTListData wrapper that
     * getCourseList returns, so both can feed the same list rendering.
     */
    @GET("mentor/course")
    Call<ResponseProtocol<LTListData<Course>>> mentorCourseList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                @Query("mentorId") String mentorId);

    //获取线下活动列表
    @GET("liveList")
    Call<ResponseProtocol<LTListData<LiveDetails>>> getLiveList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取大师课详情
    @GET("course/detail")
    Call<ResponseProtocol<Course>> courseDetail(@Query("courseId") String courseId, @Query("customerId") String customerId);

    //获取课程目录
    @GET("course/outline")
    Call<ResponseProtocol<List<List<SectionDetail>>>> requestCourseOutlineList(@Query("courseId") String courseId);

    /**
     * Fetches news recommended for a course section as an unpaged List of NewsDetails. The second
     * argument, named id, is sent as customerId.
     */
    @GET("section/recommendNews")
    Call<ResponseProtocol<List<NewsDetails>>> getSectionRecommendNewsList(@Query("sectionId") String sectionId, @Query("customerId") String id);

    //获取相关课程
    @GET("course/courseRelated")
    Call<ResponseProtocol<LTListData<Course>>> relatedCourseList(@Query("courseId") String courseId);

    // 获取资料列表
    @GET("course/courseMaterial")
    Call<ResponseProtocol<List<CourseMaterial>>> courseMaterialList(@Query("courseId") String courseId);

    //获取课程评论列表
    @GET("courseIndexComments")
    Call<ResponseProtocol<LTListData<CourseEvaluation>>> requestCourseEvaluationList(@Query("courseId") String courseId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //点赞
    @FormUrlEncoded
    @POST("news/love")
    Call<ResponseProtocol<Object>> newsLove(@Field("customerId") String customerId, @Field("articleId") String articleId);

    //发表课程综合评论
    @FormUrlEncoded
    @POST("courseIndexComment")
    Call<ResponseProtocol> conmmitCourseDis(@Field("customerId") String customerId, @Field("courseId") String courseId, @Field("score") String score, @Field("content") String content);

    //获取课程评论子节点列表
    @GET("comment/course")
    Call<ResponseProtocol<LTListData<CourseSectionComment>>> courseSectionComment(@Query("courseId") String courseId, @Query("sectionId") String sectionId,
                                                                                  @Query("currentPage") int currentPage);

    //获取发现列表
    @GET("discover/index")
    Call<ResponseProtocol<DisCoverData>> getDiscoverList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取营长课程列表
    @GET("customerCourse")
    Call<ResponseProtocol<LTListData<Course>>> mycourse(@Query("customerId") String customerId, @Query("currentPage") String currentPage);

    //大学生暑期学校报名
    @FormUrlEncoded
    @POST("joinStudent")
    Call<ResponseProtocol> usiverty(@Field("customerId") String customerId, @Field("type") String starnumber, @Field("school") String school
            , @Field("age") String spring, @Field("address") String adress, @Field("activityId") String activity
            , @Field("gradeClass") String juor, @Field("department") String departments
            , @Field("profession") String major);


    //中学生暑期彩星营报名
    @FormUrlEncoded
    @POST("joinStudent")
    Call<ResponseProtocol> middle(@Field("customerId") String customerId, @Field("type") String star, @Field("school") String school
            , @Field("age") String spring, @Field("address") String adress, @Field("activityId") String activity
            , @Field("gradeClass") String juor, @Field("department") String department
            , @Field("profession") String peifu);

    //暑期活动报名
    @FormUrlEncoded
    @POST("summer/join")
    Call<ResponseProtocol> summmers(@Field("customerId") String customerId, @Field("name") String name, @Field("age") String age
            , @Field("phone") String phone, @Field("activityId") String activityId, @Field("city") String city
            , @Field("school") String school, @Field("major") String major);

    //获取我的课程详情
    @GET("learning/center")
    Call<ResponseProtocol<List<List<SectionDetail>>>> learningCenter(@Query("courseId") String courseId, @Query("customerId") String customerId);

    //保存学习时长
    @FormUrlEncoded
    @POST("statisticsLearn")
    Call<ResponseProtocol<Object>> putstatisticsLearn(@Field("courseId") String courseId, @Field("sectionId") String sectionId, @Field("customerId") String customerId, @Field("continueTime") String continueTime);

    /**
     * Loads one section's detail, keyed by course, section and customer together. It returns a
     * single SectionDetail, whereas the outline and learning-center calls return lists of section
     * lists.
     */
    @GET("section/detail")
    Call<ResponseProtocol<SectionDetail>> sectionDetail(@Query("courseId") String courseId, @Query("sectionId") String sectionId, @Query("customerId") String customerId);

    //已经学习完成的课程列表
    @GET("customerHisOverList")
    Call<ResponseProtocol<LTListData<CourseHistory>>> getHaveLearnedHistoryList(@Query("customerId") String customerId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //离开节保存剩余看了多少时间
    @FormUrlEncoded
    @POST("section/cutoff")
    Call<ResponseProtocol<Object>> saveCutoffTime(@Field("customerId") String customerId, @Field("sectionId") String sectionId, @Field("cutoffTime") String cutoffTime);

    //点击保存感言的时候，修改感言
    @FormUrlEncoded
    @POST("saveGiftContent")
    Call<ResponseProtocol<Object>> saveGiftContent(@Field("customerId") String customerId, @Field("id") String id, @Field("giftContent") String giftContent);

    //尚未学习完成的课程列表
    @GET("customerHisNotOverList")
    Call<ResponseProtocol<LTListData<CourseHistory>>> getLearningHistoryList(@Query("customerId") String customerId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //第一次进学习课程目录注册
    @FormUrlEncoded
    @POST("learning")
    Call<ResponseProtocol> learning(@Field("courseId") String courseId, @Field("customerId") String customerId);

    //发表资讯评论
    @FormUrlEncoded
    @POST("newsComment")
    Call<ResponseProtocol<NewsComment>> postNewsComment(@Field("articleId") String articleId, @Field("commentid") String commentid, @Field("customerId") String customerId, @Field("content") String content);

    //发布课程的评论
    @FormUrlEncoded
    @POST("comment")
    Call<ResponseProtocol<CourseSectionComment>> publishCourseSectionComment(@Field("courseId") String courseId, @Field("sectionId") String sectionId, @Field("commentid") String commentid
            , @Field("customerId") String customerId, @Field("content") String content);

    //获取线下活动详情
    @GET("live")
    Call<ResponseProtocol<LiveDetails>> live(@Query("liveId") String liveId, @Query("customerId") String customerId);

    //关注线上活动
    @FormUrlEncoded
    @POST("concernlive")
    Call<ResponseProtocol<Object>> concernlive(@Field("liveId") String liveId, @Field("customerId") String customerId);

    //获取趣图列表
    @GET("funnyArtList")
    Call<ResponseProtocol<LTListData<FunnyArt>>> funnyArtList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取推荐趣图列表
    @GET("funnyArtList")
    Call<ResponseProtocol<List<FunnyArt>>> recommendFunnyArtList(@Query("funnyArtId") String funnyArtId);

    //获取趣图详情
    @GET("funnyArtDetail")
    Call<ResponseProtocol<FunnyArt>> funnyArtDetail(@Query("customerId") String customerId, @Query("funnyArtId") String funnyArtId);

    //获取趣图评论列表
    @GET("funnyArtComments")
    Call<ResponseProtocol<LTListData<FunnyArtComment>>> funnyArtCommentList(@Query("funnyArtId") String funnyArtId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //点赞趣图
    @FormUrlEncoded
    @POST("funnyArtLove")
    Call<ResponseProtocol<Object>> funnyArtLove(@Field("customerId") String customerId, @Field("funnyArtId") String funnyArtId);

    //发布趣图评论
    @FormUrlEncoded
    @POST("funnyArtComment")
    Call<ResponseProtocol<FunnyArtComment>> publishFunnyArtComment(@Field("funnyArtId") String funnyArtId, @Field("commentid") String commentid
            , @Field("customerId") String customerId, @Field("content") String content);

    /**
     * Reports a share action as actionType and actionTargetId for a customer. The data part is
     * typed Object, so Retrofit's converter maps it to a generic structure and callers rely only
     * on the protocol envelope.
     */
    @FormUrlEncoded
    @POST("shareScore")
    Call<ResponseProtocol<Object>> shareScore(@Field("customerId") String customerId, @Field("actionType") String actionType, @Field("actionTargetId") String actionTargetId);

    //获取精彩回顾的评论列表
    @GET("newsComments")
    Call<ResponseProtocol<LTListData<NewsComment>>> getNewsComments(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("articleId") String newsid);

    //获取直播评论列表
    @GET("liveComment/list")
    Call<ResponseProtocol<LTListData<LiveComment>>> getLiveCommentList(@Query("liveId") String liveId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //发表直播评论
    @FormUrlEncoded
    @POST("liveComment")
    Call<ResponseProtocol<LiveComment>> postLiveComment(@Field("liveId") String liveId, @Field("commentid") String commentid, @Field("customerId") String customerId, @Field("content") String content);

    //上传摄影作品
    @FormUrlEncoded
    @POST("uploadPhotographicDisplay")
    Call<ResponseProtocol<Object>> uploadPhotographicDisplay(@Field("imgOriginalUrl") String imgOriginalUrl, @Field("description") String description,
                                                             @Field("roleName") String roleName, @Field("photographicName") String photographicName,
                                                             @Field("customerId") String customerId, @Field("photographicCategoryName") String photographicCategoryName,
                                                             @Field("phone") String phone);

    /**
     * Looks up an openId and returns an Integer in the data field. The openid argument is sent
     * under the camel-case key openId.
     */
    @GET("checkOpenId")
    Call<ResponseProtocol<Integer>> checkOpenId(@Query("openId") String openid);

    /**
     * Reads student-authentication details with a GET on the same path that commitStudent POSTs
     * to; the HTTP method tells the two apart. All six values, including realname and the date
     * range, go in the query string.
     */
    @GET("authenticationStudentInfo")
    Call<ResponseProtocol<StudentInfo>> getStudent(@Query("customerId") String customerId, @Query("schoolName") String schoolName, @Query("studentNo") String studentNo
            , @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("realname") String realname);

    //提交学生认证信息
    @FormUrlEncoded
    @POST("authenticationStudentInfo")
    Call<ResponseProtocol<UserInfoData>> commitStudent(@Field("customerId") String customerId, @Field("schoolName") String schoolName
            , @Field("studentNo") String studentNo, @Field("startDate") String startDate, @Field("endDate") String endDate
            , @Field("realname") String realname);

    /**
     * Creates an Alipay pre-order for a gift card. It sends the card id as giftCardId, plus the
     * customer, price, an existing orderId, tradeType and deviceInfo, and returns an AliPayOrder
     * for the client to hand to the payment flow.
     */
    @FormUrlEncoded
    @POST("alipay/payGift/apptradePrecreate")
    Call<ResponseProtocol<AliPayOrder>> giftCardPayAlipayOrder(@Field("giftCardId") String cardId, @Field("customerId") String customerId,
                                                               @Field("price") String price, @Field("orderId") String orderId,
                                                               @Field("tradeType") String tradeType, @Field("deviceInfo") String deviceInfo);

    /**
     * Creates a WeChat unified order for a gift card, with the same six fields in the same order
     * as the Alipay twin. Only the path and the WXPayOrder result differ, so field changes should
     * be applied to both.
     */
    @FormUrlEncoded
    @POST("unifiedorder/payGift")
    Call<ResponseProtocol<WXPayOrder>> giftCardPayWXOrder(@Field("giftCardId") String cardId, @Field("customerId") String customerId,
                                                          @Field("price") String price, @Field("orderId") String orderId,
                                                          @Field("tradeType") String tradeType, @Field("deviceInfo") String deviceInfo);

    /**
     * Posts a learning-interest selection as one categoryId string per call, with a Object-typed
     * result.
     */
    @FormUrlEncoded
    @POST("tag")
    Call<ResponseProtocol<Object>> completeLearningInterest(@Field("customerId") String customerId, @Field("categoryId") String categoryId);

    /**
     * Reads the learning interests already saved for a customer as an unpaged List.
     */
    @GET("tags")
    Call<ResponseProtocol<List<LearningInterest>>> selectedLearningInterest(@Query("customerId") String customerId);


    @FormUrlEncoded
    @POST("learning/complete")
    Call<ResponseProtocol<Object>> completeSection(@Field("courseId") String courseId, @Field("setionId") String sectionId,
                                                   @Field("customerId") String customerId);

    /**
     * Fetches a course category's detail, sending the category id under the generic query key id.
     */
    @GET("courseCategory/detail")
    Call<ResponseProtocol<CategoryDetail>> categoryDetail(@Query("id") String categoryId);


    /**
     * Pages through records of users registered through a customer's invitation, returned as
     * VIPRecord entries.
     */
    @GET("invitationRegist")
    Call<ResponseProtocol<LTListData<VIPRecord>>> invitationRecords(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                    @Query("customerId") String customerId);

    /**
     * Lists the community news categories with no arguments and no paging.
     */
    @GET("newsCategory")
    Call<ResponseProtocol<List<CommunityCategory>>> newsCategory();

    /**
     * Fetches a single article from the path new, singular, which is separate from the paged news
     * list path; the article is chosen by articleId.
     */
    @GET("new")
    Call<ResponseProtocol<NewsDetails>> newsDetails(@Query("articleId") String articleId);

    /**
     * Pages through news. category and isBest are nullable Strings, so leaving either null drops
     * that filter from the query.
     */
    @GET("news")
    Call<ResponseProtocol<LTListData<NewsDetails>>> newsList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                             @Query("category") String category, @Query("isBest") String isBest);


    /**
     * 批量会员卡购买分割线*************************************************************************************************************
     */

    @GET("cardList")
    Call<ResponseProtocol<MembershipCardListData>> membershipCardList(@Query("customerId") String customerId, @Query("banner") String banner);

    /**
     * Creates an Alipay pre-order for a membership card. It sends the same fields as the gift-card
     * version but keys the card as membershipId and adds activityId. A null activeId is omitted
     * from the body.
     */
    @FormUrlEncoded
    @POST("alipay/membership/apptradePrecreate")
    Call<ResponseProtocol<AliPayOrder>> membershipCardAlipayOrder(@Field("membershipId") String membershipId, @Field("customerId") String customerId,
                                                                  @Field("price") String price, @Field("orderId") String orderId,
                                                                  @Field("tradeType") String tradeType, @Field("deviceInfo") String deviceInfo,
                                                                  @Field("activityId") String activeId);

    /**
     * WeChat counterpart of the membership Alipay order: same seven fields in the same order,
     * different path, and a WXPayOrder result.
     */
    @FormUrlEncoded
    @POST("unifiedorder/membership")
    Call<ResponseProtocol<WXPayOrder>> membershipCardWXOrder(@Field("membershipId") String membershipId, @Field("customerId") String customerId,
                                                             @Field("price") String price, @Field("orderId") String orderId,
                                                             @Field("tradeType") String tradeType, @Field("deviceInfo") String deviceInfo,
                                                             @Field("activityId") String activeId);


    /**
     * Creates a membership order with a POST. Price comes first here, before the card id and
     * customer, unlike the pay calls, and the card is keyed membershipCardId rather than
     * membershipId. The returned MembershipCardOrder describes the new order.
     */
    @FormUrlEncoded
    @POST("membershipInitOrder")
    Call<ResponseProtocol<MembershipCardOrder>> initMembershipCardOrder(@Field("price") String price, @Field("membershipCardId") String membershipId,
                                                                        @Field("customerId") String customerId);

    /**
     * Reads an existing membership order by orderId via a GET on the path that creates orders via
     * POST.
     */
    @GET("membershipInitOrder")
    Call<ResponseProtocol<MembershipCardOrder>> requestMembershipCardOrderDetails(@Query("orderId") String orderId, @Query("customerId") String customerId);


    /**
     * Creates a gift-card order. The card goes under giftCardCategoryId, and device info is sent
     * as deviceDetailInfo, not the deviceInfo key the gift-card pay calls use.
     */
    @FormUrlEncoded
    @POST("giftInitOrder")
    Call<ResponseProtocol<GiftCardOrder>> initGiftCardOrder(@Field("customerId") String customerId, @Field("price") String price, @Field("giftCardCategoryId") String giftCard,
                                                            @Field("deviceDetailInfo") String deviceInfo);

    /**
     * Reads a gift-card order by orderId and customer through a GET on the order-creation path,
     * returning the same GiftCardOrder bean as creation.
     */
    @GET("giftInitOrder")
    Call<ResponseProtocol<GiftCardOrder>> requestGiftCardOrderDetails(@Query("orderId") String orderId, @Query("customerId") String customerId);


}

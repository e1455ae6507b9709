/*
 * Holds the app's shared constants: storage paths built under the external storage directory, keys
 * for passing data, and string or int codes for live states, banner actions, categories, sharing,
 * verification codes, course, account and news status, payment and more. Behaviour is limited to
 * the static initializers that build the four storage paths when the class is first loaded, plus
 * one mutable static field, CURRENTPOSITION, that any caller can read or overwrite. Codes are
 * grouped either in nested interfaces, whose fields are implicitly public static final, or as
 * top-level fields beside annotation types with no members.
 */
package org.pelrotor.learning.data;

import android.os.Environment;

/**
 * Every member is static, so callers read values straight off the class and never need an
 * instance.
 */
public class Constant {
    /**
     * Evaluated once when the class loads, so the external storage path is fixed for the life of
     * the process. The trailing slash lets a file name be appended directly, giving for example
     * the root plus "collectionConfig.txt".
     */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zscd_2016/";//当前路径:根路径
    /**
     * Each of the three config paths repeats the root folder text instead of reusing rootPath, so
     * renaming the folder means editing all four fields to keep them in the same directory.
     */
    public static final String collectionPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zscd_2016/collectionConfig.txt";//收藏路径:根路径/collectionConfig.txt
    public static final String browseHistoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() +"/zscd_2016/browseHistoryConfig.txt";//浏览历史路径:根路径/browseHistoryConfig.txt
    public static final String searchHistoryPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/zscd_2016/searchHistoryConfig.txt";//搜索历史路径:根路径/searchHistoryConfig.txt
    public static final String PHONE_KEY = "phone_key";
    public static final String PWD_KEY = "pwd_key";
    public static final String USER_TABLE = "userdata";
    public static final String DEFAULT_TABLE = "default";
    public static final String SESSION_KEY = "session_key";
    /**
     * The only non-final static field here: it starts at 0 and is shared by every class in the
     * process, so whatever writes it last wins.
     */
    public static long CURRENTPOSITION = 0;
    /**
     * Live states are strings, not ints, so compare them with equals; "-1" through "2" are the
     * only values defined.
     */
    public static final String LIVE_STATE_UNKNOWN = "-1";//未知状态
    public static final String LIVE_STATE_PREPARE = "0";//直播未开始
    public static final String LIVE_STATE_PLAYING = "1";//直播途中
    public static final String LIVE_STATE_END = "2";//直播结束

    /**
     * Has no members and no list of allowed values, so the compiler does not restrict anything to
     * the LIVE_STATE constants; it only tags intent. The same holds for every other annotation
     * type in this class.
     */
    public @interface LiveState {
    }

    /**
     * Fields of an interface are implicitly public static final, so these keys are compile-time
     * constants that callers can use as switch labels or map keys.
     */
    public interface Key {//传递数据时的key
        String KEY_TEXT = "text";
        String KEY_INFO_JSON = "infoJson";
        String KEY_TYPE = "type";
        String KEY_URL = "url";
        String KEY_TITLE = "title";
        String KEY_CATEGORY = "category";
        String KEY_LIVE_ID = "liveId";
        String KEY_PAGE = "page";
        String KEY_ACTIVITY_ID = "activityId";
        String KEY_PAY_ORDER_REQUEST = "payOrderRequest";
        String KEY_IS_PAY_SUCCESS = "isPaySuccess";
        String KEY_IS_COMPLETE = "isComplete";
        String KEY_PATH = "path";
        String KEY_RESOURCE_ID = "resourceId";
        String KEY_FUNNY_ART_ID = "funnyArtId";
        String KEY_PUBLIC_COMMENT_REQUEST = "publicCommentRequest";
        String KEY_COMMENT_LIST_REQUEST = "commentListRequest";
        String KEY_COMMENT_ID = "commentId";
        String KEY_REPLY_TO = "replyTo";
        String KEY_NEWS_ID = "newsId";
        String KEY_REPLY_NICKNAME = "replyNickName";
        String KEY_COURSE_SECTION_PARAMS = "courseSectionParams";
        String KEY_PUBLISH_COMMENT_TYPE = "publishCommentType";
        String KEY_WEB_PAGE_PARAMS = "webPageParams";
        String KEY_COMMENT_MODEL = "commentModel";
        String KEY_SECTION_ID = "sectionId";
        String KEY_CONTENT = "content";
        String KEY_COURSE_ID = "courseId";
        String KEY_THIRD_PLATFORM = "thirdPlatform";
        String KEY_MENTOR_ID = "mentorId";
        String KEY_IS_ENTER_AFTER_REGISTER = "isEnterAfterRegister";
        String KEY_CATEGORY_ID = "categoryId";
        String KEY_ACCOUNT = "account";
        String KEY_COURSE = "course";
        String KEY_GIFT_CODE = "giftCode";
        String KEY_EXCHANGE_NAME = "exchangename";
        String KEY_EXCHANGE_TIME = "exchangetime";
    }

    /**
     * Action names are matched as exact, case-sensitive strings, so "funnyart" here does not equal
     * RESOURCE_TYPE_FUNNY_ART ("funnyArt") or MESSAGE_TYPE_FUNNY ("funny").
     */
    public interface Banner {//Banner事件处理
        String ACTION_NONE = "none";//点击无反应
        String ACTION_COURSE = "course";//直接跳转到课程详情页面
        String ACTION_NEWS = "news";//跳转到资讯详情页面
        String ACTION_LIVE = "live";//跳转到直播详情页
        String ACTION_WEB = "web";//跳转到html内容的网页
        String ACTION_ACTIVITY = "activity";//前端加载的网页
        String ACTION_MENTOR = "mentor";//跳转到导师详情页面
        String ACTION_FUNNY_ART = "funnyart";//跳转到玩艺录详情页面
        String ACTION_INVITE = "invite";//跳转到我的邀请界面
        String ACTION_MEMBERSHIP = "membership";//进入会员资格界面
        String ACTION_STUDENT_MEMBER = "studentmem";//学生会员界面
        String ACTION_ACTIVITY_WEB = "activityWeb"; //跳转到招生吧页面
        String ACTION_SUMMER_PLAN = "summerplan"; //跳转到卡位计划暑期班
    }

    /**
     * Category ids are numeric text, so compare them as strings: "7" equals
     * CATEGORY_ID_ART_BUSINESS, but the int 7 does not.
     */
    public interface Category {//分类
        String CATEGORY_ID_ART_BUSINESS = "7";//艺术商务 上分类
        String CATEGORY_ID_ART_THEORY = "6";//艺术理论 上分类
        String CATEGORY_ID_FILM_SCIENCE = "5";//影视 上分类
        String CATEGORY_ID_ARCHITECTURE = "4";//建筑 上分类
        String CATEGORY_ID_DESIGN = "3";//设计 上分类
        String CATEGORY_ID_FINE_ART = "2";//美术 上分类
    }


    public interface Share {//分享的H5网页地址
        String SHARE_NEWS_LINK = "https://news.sample-school.example/detail/";//资讯分享链接
        String SHARE_LIVE_LINK = "https://m.sample-school.example/live/";//直播分享链接
        String SHARE_COURSE_LINK = "https://m.sample-school.example/shareCourse.html";//课程分享链接
        String SHARE_FUNNY_ART_LINK = "https://m.sample-school.example/funnyArt/info/";//玩艺录分享链接
        String SHARE_INVITATION_CODE_LINK = "https://m.sample-school.example/invitationPolite.html";//邀请码分享链接
        String SHARE_GIFT_CODE = "https://m.sample-school.example/gift.html";//礼品码分享链接
        String SHARE_APP_LINK = "https://m.sample-school.example/download.html";//分享App链接
        String SHARE_PHOTOGRAPHY = "https://m.sample-school.example/index/wx";//招生吧
    }

    public interface News {//资讯
        String NEWS_TYPE_HTML = "text_html";//富文本
        String NEWS_TYPE_URL = "text_url";//导流文章
    }

    /**
     * These string types are separate from the int SHARE_TYPE_* codes further down, and neither
     * set maps onto the other.
     */
    public interface ShareActionType {//分享类型
        String SHARE_NEW = "share_new";//分享的资讯
        String SHARE_COURSE = "share_course";//分享的课程
        String SHARE_APP = "share_app";//分享app
        String SHARE_FUNNY_ART = "share_funny_art";
        String SHARE_YX = "share_yx";//分享优学
    }

    /**
     * Small consecutive ints from 0, usable as switch cases or list positions.
     */
    public interface ShareGiftCard {
        int SHARE_QQ = 0;
        int SHARE_WEIXIN = 1;
        int SHARE_COPY = 2;
    }

    /**
     * Seven distinct string codes, "1" to "7", one per verification purpose.
     */
    public interface VerifyCode {//验证码
        String VERIFY_CODE_MODIFY_PASSWORD = "1";//修改密码
        String VERIFY_CODE_FIND_PASSWORD = "2";//找回密码
        String VERIFY_CODE_REGISTER = "3";//注册
        String VERIFY_CODE_LOGIN = "4";//登陆验证码
        String VERIFY_CODE_MODIFY_PHONE_EMAIL = "5";//修改手机号邮箱
        String VERIFY_CODE_BOUND_PHONE_EMAIL = "6";//绑定手机号邮箱
        String VERIFY_CODE_UNBOUND_PHONE_EMAIL = "7";//解绑
    }

    public interface Common {//通用
        String OS_ANDROID = "1";
        /**
         * Unlike the 0/1 string flags below, these two are ints where 2 means bound and 1 means
         * not bound, so neither is a boolean-style 0 or 1.
         */
        int THIRD_LOGIN_BOUND_PHONE_Y = 2;//第三方登录时该用户绑定手机号，表明不需要跳转到绑定手机号页面
        int THIRD_LOGIN_BOUND_PHONE_N = 1;//第三方登陆时该用户后台未绑定手机号码，表明需要跳转到绑定手机号页面
        /**
         * True and false are carried as the strings "1" and "0", so a check must use equals on the
         * string rather than parse a boolean.
         */
        String COMMON_STRING_TRUE = "1";//true字符串
        String COMMON_STRING_FALSE = "0";//false对应字符串
        String ID_SCHOOL_CATEGORY_FEATURED = "-1";//精选-学校分类
    }

    public interface Course {//课程
        String COURSE_STATUS_NORMAL = "1";//0:下架,1:正常上架,2:预售
        String COURSE_STATUS_SHELVED = "0";//下架
        String COURSE_STATUS_PRE_SALE = "2";//预售

        /**
         * Nested interfaces are implicitly static, so values are reached as
         * Constant.Course.Section.X.
         */
        interface Section {//章节
            String SECTION_STATUS_ALREADY_ONLINE = "1";//1:已上线
            String SECTION_STATUS_WAITING_ONLINE = "0";//0:待上线

            String SECTION_AUDITION_STATUS_LISTEN_YES = "1";//可试听
            String SECTION_AUDITION_STATUS_LISTEN_NO = "0";//不可试听
        }
    }

    /**
     * Mixes three int card states with one String marker; as interface fields, all of them are
     * constants.
     */
    public interface GiftStatus {//礼物兑换码
        int CARD_STATUS_NO = 0;
        int CARD_STATUS_AREADY = 1;
        int CARD_STATUS_OVERDUE = 2;
        /**
         * 资讯内容网页需要用到的标记
         */
        String GIFTCONTENT = "PurchasedGiftCard";
    }

    public interface RequestKey {//请求参数key值
        String REQUEST_KEY_OPEN_ID = "openid";
        String REQUEST_KEY_UNION_ID = "unionid";
    }

    /**
     * The values are human-readable Chinese page names rather than codes, so editing the text
     * changes the page name itself, while renaming the field does not.
     */
    public interface UMengPageStatistics {//友盟计数Page值
        String PAGE_MAIN = "首页";
        String PAGE_COURSE = "课程";
        String PAGE_DISCOVER = "发现";
        String PAGE_COMMUNITY = "社区";
        String PAGE_PERSONAL_CENTER = "个人中心";
        String PAGE_REGISTER = "注册";
        String PAGE_LOGIN = "登录";
        String PAGE_FUNNY_ART = "玩艺录";
        String PAGE_LIVE = "直播";
        String PAGE_FIND_PASSWORD = "找回密码";
        String PAGE_INFORMATION_DETAILS = "资讯详情";
        String PAGE_COURSE_DETAILS = "课程详情";
        String PAGE_MODIFY_PASSWORD = "修改密码";
        String PAGE_MODIFY_PHONE = "修改手机";
        String PAGE_MODIFY_EMAIL = "修改邮箱";
        String PAGE_BOUND_PHONE = "绑定手机";
        String PAGE_BOUND_EMAIL = "绑定邮箱";
        String PAGE_UNBOUND_PHONE = "解绑手机";
        String PAGE_UNBOUND_EMAIL = "解绑邮箱";
        String PAGE_ACCOUNT_SETTINGS = "账号设置";
        String PAGE_SETTINGS = "设置";
        String PAGE_ABOUT_US = "关于我们";
        String PAGE_SCHOOL_CHOOSE = "学校选择";
        String PAGE_SCHOOL_PROVINCE_CHOOSE = "学校省份选择";
        String PAGE_COURSE_CHAPTER_LIST = "章节列表";
        String PAGE_COMMON_PROBLEMS = "常见问题";
        String PAGE_NETWORK_SETTINGS = "网络设置";
        String PAGE_CHOOSE_SEX = "选择性别";
        String PAGE_INFORMATION_COMMENT_LIST = "资讯评论列表";
        String PAGE_FUNNY_ART_COMMENT_LIST = "玩艺录评论列表";
        String PAGE_MESSAGE_LIST = "消息列表";
        String PAGE_MORE_FINE_COURSE_LIST = "更多精品课";
        String PAGE_MORE_NEW_COURSE_LIST = "更多最新课程";
        String PAGE_MORE_PUBLIC_COURSE_LIST = "更多公开课";
        String PAGE_MENTOR_DETAILS = "导师详情";
        String PAGE_PUBLISH_INFORMATION_COMMENT = "资讯评论发表";
        String PAGE_PUBLISH_FUNNY_ART_COMMENT = "玩艺录评论发表";
        String PAGE_CUSTOMER_SERVICE = "客服中心";
        String PAGE_FEEDBACK = "意见反馈";
        String PAGE_PROFESSIONAL_DIRECTION = "专业方向";
        String PAGE_GLOBAL_TOP_MENTOR_LIST = "全球顶级导师";
        String PAGE_STUDENT_AUTHENTICATE = "学生认证";
        String PAGE_MY_COLLECTION_LIST = "我的收藏";
        String PAGE_MY_COURSE_LIST = "我的课程";
        String PAGE_COURSE_CHAPTER_DISCUSS_LIST = "章节讨论列表";
        String PAGE_PUBLISH_COURSE_CHAPTER_DISCUSS = "章节讨论发表";
        String PAGE_MY_INVITATION = "我的邀请";
        String PAGE_INTEREST_STATISTICS = "兴趣统计";
        String PAGE_THIRD_LOGIN_BOUND_PHONE = "第三方账号登陆绑定手机号";
        String PAGE_PERSONAL_INFORMATION = "个人资料";
        String PAGE_MODIFY_NICKNAME = "修改昵称";
        String PAGE_VIP_PAY = "VIP支付";
        String PAGE_REGISTER_PROTOCOL = "用户注册协议";
        String PAGE_LIVE_COMMENT_LIST = "直播评论列表";
        String PAGE_PUBLISH_LIVE_COMMENT = "直播评论发表";
        String PAGE_COURSE_EVALUATION_LIST = "更多课程评价";
        String PAGE_COURSE_CHAPTER_DETAILS = "章节详情";
        String PAGE_PUBLISH_COURSE_EVALUATION = "发布课程评价";
        String PAGE_LEARNING_HISTORY = "我的学习历史";
        String PAGE_VIP_PURCHASE = "VIP会员购买";
        String PAGE_VIP_PROTOCOL = "VIP会员服务协议";
    }

    //消息中心类型
    public static final String MESSAGE_TYPE_ALL = "all";//所有消息类型
    /**
     * Several of these strings equal values in other groups, such as "news", "course" and "live"
     * in Banner and the RESOURCE_TYPE_* fields, so a bare value does not reveal which group it
     * came from.
     */
    public static final String MESSAGE_TYPE_NEWS = "news";//资讯
    public static final String MESSAGE_TYPE_COURSE = "course";//课程
    public static final String MESSAGE_TYPE_COURSE_TAG = "courseTag";
    public static final String MESSAGE_TYPE_COURSE_SECTION = "courseSection";//章节
    public static final String MESSAGE_TYPE_FUNNY = "funny";//玩艺录
    public static final String MESSAGE_TYPE_LIVE = "live";//直播
    public static final String MESSAGE_TYPE_MEMBERSHIP = "membership";//会员
    public static final String MESSAGE_TYPE_PAY_VIP = "payVip";//购买VIP

    public @interface MessageType{//消息中心类型
    }
    /**
     * Every path begins with "openApp/", and DEEP_LINK_PATH_LART_GIFT extends DEEP_LINK_PATH_APP
     * with "/gift". If paths are ever matched by prefix, test the gift path first, or
     * "openApp/lart/gift" will be taken as the plain app path.
     */
    public interface DeepLink{//uri特定路径
        String DEEP_LINK_PATH_APP = "openApp/lart";//打开应用
        String DEEP_LINK_PATH_FUNNY_ART_DETAILS = "openApp/funnyArtInfo";//玩艺录详情
        String DEEP_LINK_PATH_LIVE_DETAILS = "openApp/liveInfo";//直播详情
        String DEEP_LINK_PATH_NEWS_DETAILS = "openApp/newsInfo";//资讯详情
        String DEEP_LINK_PATH_ACTIVITY = "openApp/activitLart";
        String DEEP_LINK_PATH_PHOTOGRAPHY = "openApp/photographic";
        String DEEP_LINK_PATH_LART_GIFT = "openApp/lart/gift";//礼品码
        String DEEP_LINK_PATH_COURSE_DETAILS = "openApp/courseInfo";//课程详情
    }
    public @interface CustomerVIPType {//客户VIP类型
    }

    /**
     * 账户状态：0-禁用; 1-正常; 3-VIP;
     */
    @AccountStatus
    public static final String ACCOUNT_STATUS_DISABLE = "0";
    @AccountStatus
    public static final String ACCOUNT_STATUS_NORMAL = "1";
    @AccountStatus
    public static final String ACCOUNT_STATUS_VIP = "3";

    /**
     * Status codes skip "2": only "0", "1" and "3" are defined, and the annotation is placed on
     * the constants themselves to mark which strings belong to the set.
     */
    public @interface AccountStatus {//客户账户状态
    }

    //分享类型
    public static final int SHARE_TYPE_INVITATION_CODE = 0;//邀请码
    /**
     * Together with INVITATION_CODE these codes cover 0 to 9 with no gaps; YOU_XUE's 6 is declared
     * after 9, so declaration order is not numeric order.
     */
    public static final int SHARE_TYPE_NEWS = 1;//资讯
    public static final int SHARE_TYPE_APP = 2;//APP
    public static final int SHARE_TYPE_COURSE = 3;//课程
    public static final int SHARE_TYPE_FUNNY_ART = 4;//玩艺录
    public static final int SHARE_TYPE_WEB = 5;//h5导流文章
    public static final int SHARE_TYPE_LIVE = 7;//直播
    public static final int SHARE_TYPE_GIFT_CARD = 8;//礼品码
    public static final int SHARE_TYPE_ACTIVITY_WEB = 9;//活动网页(招生吧)
    public static final int SHARE_TYPE_YOU_XUE = 6;//优学
    /**
     * -1 sits outside the 0 to 9 range, so it can serve as the catch-all for any share not listed
     * above.
     */
    public static final int SHARE_TYPE_OTHERS = -1;//其他

    public @interface ShareType {//分享类型
    }

    //网页类型
    public static final int WEB_PAGE_VIP_PROTOCOL = 0;//VIP会员服务协议
    /**
     * Web page types run 0 to 4, with -1 as the catch-all for any other page, following the same
     * pattern as the share types.
     */
    public static final int WEB_PAGE_REGISTER_PROTOCOL = 1;//注册用户协议
    public static final int WEB_PAGE_YOU_XUE = 2;//优学
    public static final int WEB_PAGE_ABOUT_US = 3;//关于我们
    public static final int WEB_PAGE_ACTIVITY = 4;//招生吧
    public static final int WEB_PAGE_OTHERS = -1;//其他网页

    public @interface WebPageType {//网页类型
    }

    @UserProfessional
    public static final String USER_PROFESSIONAL_STUDENT = "1";//学生
    @UserProfessional
    public static final String USER_PROFESSIONAL_OTHERS = "2";//非学生

    public @interface UserProfessional {//用户专业
    }

    //支付方式
    public static final int PAY_METHOD_WX = 0;
    /**
     * Only two real methods are defined, 0 and 1, with -1 as the catch-all, the same pattern as
     * the share and web page codes.
     */
    public static final int PAY_METHOD_ALIPAY = 1;
    public static final int PAY_METHOD_OTHERS = -1;

    public @interface PayMethod {//支付方式
    }

    /****************************
     * 活动KEY值
     *************************/
    @ActivityKey
    public static final String ACTIVITY_PHOTOGRAPHY = "photography";//招生吧活动KEY

    public @interface ActivityKey {//活动KEY
    }

    /****************************
     * 资源类型值
     *************************/
    @ResourceType
    public static final String RESOURCE_TYPE_NEWS = "news";//资讯
    /**
     * These resource strings are case-sensitive: "funnyArt" here differs from Banner's "funnyart".
     */
    @ResourceType
    public static final String RESOURCE_TYPE_FUNNY_ART = "funnyArt";//玩艺录
    @ResourceType
    public static final String RESOURCE_TYPE_COURSE = "course";//课程
    @ResourceType
    public static final String RESOURCE_TYPE_LIVE = "live";//直播

    public @interface ResourceType {
    }

    /**
     * 素材类型值
     */
    @MaterialType
    public static final int MATERIAL_TYPE_COMMON = 0;//0：普通,1：含类型可跳转的类型
    /**
     * The existing note says this value decides whether tapping an image navigates: 1 marks a
     * linking item and 0 a plain one.
     */
    @MaterialType
    public static final int MATERIAL_TYPE_LINK = 1;//该字段决定是否点击图片跳转

    public @interface MaterialType {
    }

    /****************************
     * 设备类型值
     *************************/
    @DeviceType
    public static final String DEVICE_TYPE_IOS = "IOS";
    /**
     * Device names are upper-case, so an equals comparison with a lower-case "android" fails.
     */
    @DeviceType
    public static final String DEVICE_TYPE_ANDROID = "ANDROID";
    @DeviceType
    public static final String DEVICE_TYPE_PC = "PC";

    public @interface DeviceType {
    }

    /****************************
     * 资讯状态值
     *************************/
    @NewsStatus
    public static final String NEWS_STATUS_USING = "using";//使用中
    /**
     * News statuses are lower-case snake_case strings and must match exactly.
     */
    @NewsStatus
    public static final String NEWS_STATUS_FORBIDDEN = "forbidden";//被禁用
    @NewsStatus
    public static final String NEWS_STATUS_WAITING_REVIEW = "waiting_review";//等待审核
    @NewsStatus
    public static final String NEWS_STATUS_NOT_PASS_REVIEW = "not_pass_review";//审核未通过

    public @interface NewsStatus{
    }

    public static final int CUSTOMER_NOT_VIP = 0;//非会员
    public static final int CUSTOMER_VIP = 1;//会员
    public static final int CUSTOMER_VIP_EXPIRED = 2;//过期会员
    public static final String CONS_KEY = "consList";
}

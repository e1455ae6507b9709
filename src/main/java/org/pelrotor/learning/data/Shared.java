/*
 * Keeps the app's user session, profile, feature switches and version-update details in persistent
 * key-value storage. Each accessor reads, writes or removes one string or boolean key through
 * SharedUtil, using the Context given to the constructor. The instance holds no values of its own
 * besides that Context, so every getter reads the store afresh. putUserInfoData, putInitData and
 * putVersionData unpack a bean into many single-key writes, and getUserInfoData and getVersionData
 * rebuild beans from the same keys. removeUserInfoData clears the profile keys but leaves the
 * token, uuid, openid and configuration keys in place.
 */
package org.pelrotor.learning.data;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

import org.pelrotor.learning.data.bean.InitData;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.VersionData;
import org.pelrotor.learning.utils.SharedUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

/**
 * 数据持久化类
 */
public class Shared {

	/**
	 * Key constants for profile, binding and configuration values. Many accessors below use
	 * literal keys instead, so a new key must not reuse a literal such as "email", "url" or
	 * "html". KEY_EMAIL holds the same text as the literal that putEmail uses.
	 */
	private static final String KEY_IS_NEW_CUSTOMER = "is_new_customer";// 是否是新用户
	private static final String KEY_IS_BOUND_PHONE = "is_bound_phone";// 是否绑定手机
	private static final String KEY_IS_BOUND_EMAIL = "is_bound_email";// 是否绑定邮箱
	private static final String KEY_IS_BOUND_WECHAT = "is_bound_wechat";// 是否绑定微信
	private static final String KEY_IS_BOUND_WEIBO = "is_bound_weibo";// 是否绑定微博
	private static final String KEY_IS_BOUND_QQ = "is_bound_qq";// 是否绑定qq
	private static final String KEY_INVITATION_CODE = "invitationCode";// 我的邀请码
	private static final String KEY_TAG_NUMBER = "tagNumber";// 标签数量
	private static final String KEY_WX_NICKNAME = "wxNickName";// 绑定微信名称
	private static final String KEY_QQ_NICKNAME = "qqNickName";// 绑定QQ名称
	private static final String KEY_WB_NICKNAME = "wbNickName";// 绑定微博名称
	private static final String KEY_EMAIL = "email";// 邮箱
	private static final String KEY_IS_OPEN_WEIXIN_LOGIN = "isOpenWeixinLogin";// 是否开启微信登录
	private static final String KEY_IS_OPEN_WEIBO_LOGIN = "isOpenWeiboLogin";// 是否开启微博登录
	private static final String KEY_IS_OPEN_QQ_LOGIN = "isOpenQQLogin";// 是否开启QQ登录
	private static final String KEY_IS_PAY = "isPay";// 是否可以购买
	private static final String KEY_IS_SHOW_VIP = "isShowVip";// 是否显示充值会员页
	private static final String KEY_IS_OPEN_INVITATION_SEND_VIP = "isOpenInvitationSendVip";//是否开启邀请码赠送vip
	private static final String KEY_IS_INVITATION_INPUT = "isInvitationInput";//是否开启注册页面邀请码输入功能
	/**
	 * These three key names are instance fields rather than static constants. putVersionData and
	 * getVersionData must both use them, so renaming one leaves any previously saved value
	 * unreachable.
	 */
	String COMPATIBLE_CODE = "compatibleCode";
	String APK_URL = "apkurl";
	String VSERSON_CODE = "versionCode";
	private static final String KEY_IS_OPEN_REGIST_SEND_VIP = "isOpenRegistSendVip";// 是否开启注册赠送vip
			
	private Date date;

	private Context mContext;

	/**
	 * The Context is kept for the object's lifetime and passed to every SharedUtil call. The
	 * constructor reads nothing, so values are fetched only when a getter runs.
	 */
	public Shared(Context context) {
		this.mContext = context;
	}
	/**
	 * Stored under "uuid". getUUid returns "" when nothing is saved, and removeUserInfoData does
	 * not clear this key.
	 */
	public void putUUid(String uuid) {
		SharedUtil.putString(mContext, "uuid", uuid);
	}
	
	public String getUUid() {
		return SharedUtil.getString(mContext, "uuid","");
	}

	public void removeUUid() {
		SharedUtil.remove(mContext, "uuid");
	}

	/**
	 * The HTML head and footer fragments use the keys "html_head" and "html_fooder", each
	 * defaulting to "" when absent.
	 */
	public void putHtmlHead(String htmlhead) {
		SharedUtil.putString(mContext, "html_head", htmlhead);
	}

	public String getHtmlHead() {
		return SharedUtil.getString(mContext, "html_head", "");
	}

	public void removeHtmlHead() {
		SharedUtil.remove(mContext, "html_head");
	}

	public void putHtmlfooder(String htmlfooder) {
		SharedUtil.putString(mContext, "html_fooder", htmlfooder);
	}

	public String getHtmlfooder() {
		return SharedUtil.getString(mContext, "html_fooder", "");
	}

	public void removeHtmlfooder() {
		SharedUtil.remove(mContext, "html_fooder");
	}

	public void putToken(String token) {
    // A null or empty token is ignored rather than written, so passing an empty value keeps the
    // previous token. Clearing it needs removeToken, which removeUserInfoData does not call.
    if(!TextUtils.isEmpty(token)) {
      SharedUtil.putString(mContext, "access_token", token);
    }
	}

	public String getToken() {
		return SharedUtil.getString(mContext, "access_token", "");
	}

	public void removeToken() {
		SharedUtil.remove(mContext, "access_token");
	}

	/**
	 * Phone, email, states, username, nickname and id are profile keys: putUserInfoData writes
	 * them, getUserInfoData reads them back, and removeUserInfoData clears them.
	 */
	public void putPhone(String phone) {
		SharedUtil.putString(mContext, "phone", phone);
	}

	public String getPhone() {
		return SharedUtil.getString(mContext, "phone", "");
	}

	public void removePhone() {
		SharedUtil.remove(mContext, "phone");
	}

	public void putEmail(String email) {
		SharedUtil.putString(mContext, "email", email);
	}

	public String getEmail() {
		return SharedUtil.getString(mContext, "email", "");
	}

	public void removeEmail() {
		SharedUtil.remove(mContext, "email");
	}

	/**
	 * The "states" key carries the bean's status field; getUserInfoData passes it to setStatus.
	 */
	public void putStates(String states) {
		SharedUtil.putString(mContext, "states", states);
	}

	public String getStates() {
		return SharedUtil.getString(mContext, "states", "");
	}

	public void removeStates() {
		SharedUtil.remove(mContext, "states");
	}

	public void putUserName(String username) {
		SharedUtil.putString(mContext, "username", username);
	}

	public String getUserName() {
		return SharedUtil.getString(mContext, "username", "");
	}

	public void removeUserName() {
		SharedUtil.remove(mContext, "username");
	}

	public void putNickname(String nickname) {
		SharedUtil.putString(mContext, "nickname", nickname);
	}

	public String getNickname() {
		return SharedUtil.getString(mContext, "nickname", "");
	}

	public void removeNickname() {
		SharedUtil.remove(mContext, "nickname");
	}

	public void putId(String id) {
		SharedUtil.putString(mContext, "id", id);
	}

	public String getId() {
		return SharedUtil.getString(mContext, "id", "");
	}

	public void removeId() {
		SharedUtil.remove(mContext, "id");
	}

	/**
	 * The header image address is stored under the generic key "url", which is separate from
	 * "giftcardurl" and "apkurl". It is part of the profile written and restored by the bulk user
	 * methods.
	 */
	public void putheaderUrl(String url) {
		SharedUtil.putString(mContext, "url", url);
	}

	public String getheaderUrl() {
		return SharedUtil.getString(mContext, "url", "");
	}

	public void removeheaderUrl() {
		SharedUtil.remove(mContext, "url");
	}
	
	/**
	 * 是否绑定邮箱
	 * @param isBoundEmail
	 */
	public void putIsBoundEmail(boolean isBoundEmail) {
		// An absent key reads as false in isBoundEmail, so after removeIsBoundEmail the account
		// reads as unbound.
		SharedUtil.putBoolean(mContext, KEY_IS_BOUND_EMAIL, isBoundEmail);
	}

	/**
	 * 是否绑定邮箱
	 */
	public boolean isBoundEmail() {
		return SharedUtil.getBoolean(mContext, KEY_IS_BOUND_EMAIL,false);
	}

	public void removeIsBoundEmail() {
		SharedUtil.remove(mContext, KEY_IS_BOUND_EMAIL);
	}

	/**
	 * 是否绑定手机
	 * @param isBoundPhone
	 */
	public void putIsBoundPhone(boolean isBoundPhone) {
		// The phone flag follows the same rule: it defaults to false, putUserInfoData writes it,
		// and removeUserInfoData clears it.
		SharedUtil.putBoolean(mContext, KEY_IS_BOUND_PHONE, isBoundPhone);
	}

	/**
	 * 是否绑定手机
	 */
	public boolean isBoundPhone() {
		return SharedUtil.getBoolean(mContext, KEY_IS_BOUND_PHONE,false);
	}

	public void removeIsBoundPhone() {
		SharedUtil.remove(mContext, KEY_IS_BOUND_PHONE);
	}

	/**
	 * 是否绑定微信
	 * @param isBoundWeChat
	 */
	public void putIsBoundWeChat(boolean isBoundWeChat) {
		// The WeChat, Weibo and QQ flags are also written by putUserInfoData and cleared by
		// removeUserInfoData. getUserInfoData does not restore them, so callers read them through
		// these getters.
		SharedUtil.putBoolean(mContext, KEY_IS_BOUND_WECHAT, isBoundWeChat);
	}

	/**
	 * 是否绑定微信
	 */
	public boolean isBoundWeChat() {
		return SharedUtil.getBoolean(mContext, KEY_IS_BOUND_WECHAT,false);
	}

	public void removeIsBoundWeChat() {
		SharedUtil.remove(mContext, KEY_IS_BOUND_WECHAT);
	}

	/**
	 * 保存是否绑定新浪微博
	 * @param isBoundWeiBo
	 */
	public void putIsBoundWeiBo(boolean isBoundWeiBo) {
		SharedUtil.putBoolean(mContext, KEY_IS_BOUND_WEIBO, isBoundWeiBo);
	}

	/**
	 * 获取是否绑定新浪微博
	 */
	public boolean isBoundWeiBo() {
		return SharedUtil.getBoolean(mContext, KEY_IS_BOUND_WEIBO,false);
	}

	public void removeIsBoundWeiBo() {
		SharedUtil.remove(mContext, KEY_IS_BOUND_WEIBO);
	}

	/**
	 * 保存是否绑定qq
	 * @param isBoundQQ
	 */
	public void putIsBoundQQ(boolean isBoundQQ) {
		SharedUtil.putBoolean(mContext, KEY_IS_BOUND_QQ, isBoundQQ);
	}

	/**
	 * 获取是否绑定qq
	 */
	public boolean isBoundQQ() {
		return SharedUtil.getBoolean(mContext, KEY_IS_BOUND_QQ,false);
	}

	public void removeIsBoundQQ() {
		SharedUtil.remove(mContext, KEY_IS_BOUND_QQ);
	}

	/**
	 * The setter's name differs from the getter's, but all three methods use the key
	 * "colletionNum".
	 */
	public void putcolletionNuml(String colletionNuml) {
		SharedUtil.putString(mContext, "colletionNum", colletionNuml);
	}

	public String getcolletionNum() {
		return SharedUtil.getString(mContext, "colletionNum", "");
	}

	public void removecolletionNum() {
		SharedUtil.remove(mContext, "colletionNum");
	}

	public void putfocusNum(String focusNum) {
		SharedUtil.putString(mContext, "focusNum", focusNum);
	}

	public String getfocusNum() {
		return SharedUtil.getString(mContext, "focusNum", "");
	}

	public void removefocusNum() {
		SharedUtil.remove(mContext, "focusNum");
	}

	/**
	 * The tag and star values are kept as raw strings, not booleans, so callers interpret the text
	 * themselves.
	 */
	public void puttag(String tag) {
		SharedUtil.putString(mContext, "tag", tag);
	}

	public String gettag() {
		return SharedUtil.getString(mContext, "tag", "");
	}

	public void removetag() {
		SharedUtil.remove(mContext, "tag");
	}

	public void putisstar(String isstar) {
		SharedUtil.putString(mContext, "isstar", isstar);
	}

	public String getisstar() {
		return SharedUtil.getString(mContext, "isstar", "");
	}

	public void removetisstar() {
		SharedUtil.remove(mContext, "isstar");
	}

	public void putSign(String sign) {
		SharedUtil.putString(mContext, "sign", sign);
	}

	public String getSign() {
		return SharedUtil.getString(mContext, "sign", "");
	}

	public void removetSign() {
		SharedUtil.remove(mContext, "sign");
	}

	/**
	 * Gender is part of the profile and is cleared by removeUserInfoData through removetGender.
	 */
	public void putGender(String gender) {
		SharedUtil.putString(mContext, "gender", gender);
	}

	public String getGender() {
		return SharedUtil.getString(mContext, "gender", "");
	}

	public void removetGender() {
		SharedUtil.remove(mContext, "gender");
	}

	/**
	 * 保存推送相关信息
	 * 
	 */
	public void putJpushData(String data) {
		// Push data is kept as a single string under "jpush" and is not touched by the bulk
		// profile methods.
		SharedUtil.putString(mContext, "jpush", data);
	}

	/**
	 * 获取推送相关信息
	 * 
	 * @return
	 */
	public String getJpushData() {
		return SharedUtil.getString(mContext, "jpush", "");
	}

	public void removeJpushData() {
		SharedUtil.remove(mContext, "jpush");
	}

	/**
	 * Birthday, openid and sign are not written or cleared by the bulk profile methods, so they
	 * survive removeUserInfoData.
	 */
	public void putBrithday(String brithday) {
		SharedUtil.putString(mContext, "brithday", brithday);
	}

	public String getBrithday() {
		return SharedUtil.getString(mContext, "brithday", "");
	}

	public void removetBrithday() {
		SharedUtil.remove(mContext, "brithday");
	}

	public void putopenid(String openid) {
		SharedUtil.putString(mContext, "openid", openid);
	}

	public String getopenid() {
		return SharedUtil.getString(mContext, "openid", "");
	}

	public void removetopenid() {
		SharedUtil.remove(mContext, "openid");
	}
	
	
	/**
	 * 保存热词
	 * @param searsh
	 */
	public void putsearshData(String searsh) {
		// Hot search words are stored as one string under "searsh" and default to "".
		SharedUtil.putString(mContext, "searsh", searsh);
	}

	/**
	 * 获取热词
	 * @return
	 */
	public String getsearshData() {
		return SharedUtil.getString(mContext, "searsh", "");
	}

	public void removesearshData() {
		SharedUtil.remove(mContext, "searsh");
	}
	
	
	/**
	 * 保存广告图片
	 * @param adimg
	 */
	public void putADImgData(String adimg) {
		SharedUtil.putString(mContext, "adimg", adimg);
	}

	/**
	 * 获取广告图片
	 * @return
	 */
	public String getADImgData() {
		return SharedUtil.getString(mContext, "adimg", "");
	}

	public void removeADImgData() {
		SharedUtil.remove(mContext, "adimg");
	}
	
	
	public void putAction(String html) {
		// Stored under "html", which is separate from the "html_head" and "html_fooder" keys
		// above.
		SharedUtil.putString(mContext, "html", html);
	}

	public String getAction() {
		return SharedUtil.getString(mContext, "html", "");
	}

	public void removeAction() {
		SharedUtil.remove(mContext, "html");
	}
	
	
	public void putadTitle(String adTitle) {
		SharedUtil.putString(mContext, "adTitle", adTitle);
	}

	public String getadTitle() {
		return SharedUtil.getString(mContext, "adTitle", "");
	}

	public void removeadTitle() {
		SharedUtil.remove(mContext, "adTitle");
	}
	
	
	public void putstartTime(String startTime) {
		SharedUtil.putString(mContext, "startTime", startTime);
	}

	public String getstartTime() {
		return SharedUtil.getString(mContext, "startTime", "");
	}

	public void removestartTime() {
		SharedUtil.remove(mContext, "startTime");
	}

	
	/**
	 * The key "endTime" is separate from "endTimes", which the profile uses. removeUserInfoData
	 * clears only "endTimes", so this value survives it.
	 */
	public void putendTime(String endTime) {
		SharedUtil.putString(mContext, "endTime", endTime);
	}

	public String getendTime() {
		return SharedUtil.getString(mContext, "endTime", "");
	}

	public void removeendTime() {
		SharedUtil.remove(mContext, "endTime");
	}
	
	
	/**
	 * 保存版本号
	 * 
	 * @param version
	 */
	public void putVersion(String version) {
		// This "version" key is separate from "versionCode", which putVersionData writes.
		SharedUtil.putString(mContext, "version", version);
	}

	/**
	 * 获取版本号
	 * 
	 * @return
	 */
	public String getVersion() {
		return SharedUtil.getString(mContext, "version", "");
	}

	/**
	 * 移除版本号
	 */
	public void removeVersion() {
		SharedUtil.remove(mContext, "version");
	}
	
	/**
	 * Holds the profile end time as text. putUserInfoData writes it only when the bean's end time
	 * is non-null, and getUserInfoData reads it back.
	 */
	public void putendTimes(String endTime) {
		SharedUtil.putString(mContext, "endTimes", endTime);
	}

	public String getendTimes() {
		return SharedUtil.getString(mContext, "endTimes", "");
	}

	public void removeendTimes() {
		SharedUtil.remove(mContext, "endTimes");
	}
	
	public void putInterestTag(String InterestTag) {
		// putUserInfoData never writes this key, but removeUserInfoData removes it.
		SharedUtil.putString(mContext, "InterestTag", InterestTag);
	}

	public String getInterestTag() {
		return SharedUtil.getString(mContext, "InterestTag", "");
	}

	public void removeInterestTag() {
		SharedUtil.remove(mContext, "InterestTag");
	}
	
	/**
	 * The setter and getter share the key "update" despite their differing names.
	 */
	public void putendUpdate(String update) {
		SharedUtil.putString(mContext, "update", update);
	}

	public String getUpdate() {
		return SharedUtil.getString(mContext, "update", "");
	}

	public void removeUpdate() {
		SharedUtil.remove(mContext, "update");
	}

	/**
	 * 邀请码存贮
	 * 
	 */
	public void putInvitationCode(String invitationCode) {
		SharedUtil.putString(mContext, KEY_INVITATION_CODE, invitationCode);
	}

	/**
	 * 邀请码
	 * 
	 */
	public String getInvitationCode() {
		// Uses the two-argument SharedUtil.getString, so an absent key yields that overload's
		// default rather than the "" passed explicitly by most getters. The nickname, service and
		// switch getters do the same.
		return SharedUtil.getString(mContext, KEY_INVITATION_CODE);
	}
	
	/**
	 * 移除邀请码
	 */
	public void removeInvitationCode() {
		SharedUtil.remove(mContext, KEY_INVITATION_CODE);
	}
	
	/**
	 * 标签数量
	 * @param tagNumber
	 */
	public void putTagNumber(String tagNumber) {
		SharedUtil.putString(mContext, KEY_TAG_NUMBER, tagNumber);
	}
	
	/**
	 * 标签数量
	 */
	public String tagNumber() {
		// Defaults to "0" when absent. After removeTagNumber, isTag therefore evaluates "0" rather
		// than an empty string.
		return SharedUtil.getString(mContext, KEY_TAG_NUMBER, "0");
	}
	
	public boolean isTag() {
		// Passes the stored count string to LTLogicUtils.isTrue; with nothing saved, the input is
		// "0".
		return LTLogicUtils.isTrue(tagNumber());
	}

	public void removeTagNumber() {
		SharedUtil.remove(mContext, KEY_TAG_NUMBER);
	}
	/**
	 * 是否是新用户
	 * @param isNewCustomer
	 */
	public void putIsNewCustomer(boolean isNewCustomer) {
		// Defaults to false when absent. putUserInfoData writes it and removeUserInfoData clears
		// it.
		SharedUtil.putBoolean(mContext, KEY_IS_NEW_CUSTOMER, isNewCustomer);
	};
	
	/**
	 * 是否是新用户
	 */
	public boolean isNewCustomer() {
		return SharedUtil.getBoolean(mContext, KEY_IS_NEW_CUSTOMER, false);
	}
	
	/**
	 * 移除新用户
	 */
	public void removeIsNewCustomer() {
		SharedUtil.remove(mContext, KEY_IS_NEW_CUSTOMER);
	}
	
	/**
	 * 绑定微信名称
	 * @param wxNickName
	 */
	public void putWxNickName (String wxNickName) {
		// The bound nicknames for WeChat, QQ and Weibo are written by putUserInfoData and cleared
		// by removeUserInfoData, but getUserInfoData does not restore them.
		SharedUtil.putString(mContext, KEY_WX_NICKNAME, wxNickName);
	}
	
	/**
	 * 移除微信名称
	 */
	public void removeWxNickName() {
		SharedUtil.remove(mContext, KEY_WX_NICKNAME);
	}
	
	
	/**
	 * 获取微信名称
	 */
	public String getWxNickName() {
		return SharedUtil.getString(mContext, KEY_WX_NICKNAME);
	}
	
	
	public void putdStudent(String student) {
		// The "student" key holds the bean's professional field. putUserInfoData and
		// getUserInfoData map professional to and from it.
		SharedUtil.putString(mContext, "student", student);
	}

	public String getStudent() {
		return SharedUtil.getString(mContext, "student", "");
	}

	public void removeStudent() {
		SharedUtil.remove(mContext, "student");
	}
	
	/**
	 * 绑定QQ名称
	 * @param qqNickName
	 */
	public void putQQNickName(String qqNickName) {
		SharedUtil.putString(mContext, KEY_QQ_NICKNAME, qqNickName);
	}
	
	/**
	 * 获取QQ绑定名称
	 */
	public String getQQNickName() {
		return SharedUtil.getString(mContext, KEY_QQ_NICKNAME);
	}
	
	/**
	 * 移除QQ绑定名称
	 */
	public void removeQQNickName() {
		SharedUtil.remove(mContext, KEY_QQ_NICKNAME);
	}
	
	
	/**
	 * 绑定微博名称
	 * @param wbNickName
	 */
	public void putWbNickName(String wbNickName) {
		SharedUtil.putString(mContext, KEY_WB_NICKNAME, wbNickName);
	}
	
	/**
	 * 获取微博绑定名称
	 */
	public String getWbNickName() {
		return SharedUtil.getString(mContext, KEY_WB_NICKNAME);
	}
	
	/**
	 * 移除微博绑定名称
	 */
	public void removeWbNickName() {
		SharedUtil.remove(mContext, KEY_WB_NICKNAME);
	}
	
	/**
	 * 保存个人信息
	 * @param userInfoData
	 */
	public void putUserInfoData (UserInfoData userInfoData) {
		// A null bean is ignored and leaves every stored profile key unchanged. Otherwise each
		// field overwrites its key, and null getter results are passed to SharedUtil as they are.
		if(userInfoData!=null) {
			putdStudent(userInfoData.getProfessional());
			putGender(userInfoData.getGender());
			putId(userInfoData.getId());
			putNickname(userInfoData.getNickname());
			putPhone(userInfoData.getPhone());
			putEmail(userInfoData.getEmail());
			putUserName(userInfoData.getUsername());
			putStates(userInfoData.getStatus());
			putheaderUrl(userInfoData.getHeaderUrl());
			// A null end time is skipped, so the previous "endTimes" value stays. Otherwise string
			// concatenation turns it into text; a value of 1500, for example, is stored as "1500".
			if(userInfoData.getEndTime() != null) {
				putendTimes(""+userInfoData.getEndTime());
			}
			// The binding flags, invitation code, tag number, new-customer flag and nicknames
			// saved from here on are not rebuilt by getUserInfoData.
			putIsBoundPhone(userInfoData.isBoundPhone());
			putIsBoundEmail(userInfoData.isBoundEmail());
			putIsBoundWeChat(userInfoData.isBoundWeChat());
			putIsBoundWeiBo(userInfoData.isBoundWeibo());
			putIsBoundQQ(userInfoData.isBoundQQ());
			putInvitationCode(userInfoData.getInvitationCode());
			putTagNumber(userInfoData.tagNumber());
			putIsNewCustomer(userInfoData.isNewCustomer());
			putWxNickName(userInfoData.getWxNickname());
			putQQNickName(userInfoData.getQqNickname());
			putWbNickName(userInfoData.getWbNickname());
		}
	}
	
	/**
	 * 获取个人信息，未登录时返回null
	 */
	public UserInfoData getUserInfoData () {
		UserInfoData  userInfoData = null;
		// Returns null unless LTLogicUtils.isLogin reports a login, even when profile keys are
		// still stored.
		if(LTLogicUtils.isLogin(mContext)) {
			userInfoData = new UserInfoData();
			// Only ten fields are rebuilt. Each missing key comes back as "" rather than null,
			// because these getters pass "" as the default.
			userInfoData.setProfessional(getStudent());
			userInfoData.setGender(getGender());
			userInfoData.setId(getId());
			userInfoData.setNickname(getNickname());
			userInfoData.setPhone(getPhone());
			userInfoData.setEmail(getEmail());
			userInfoData.setUsername(getUserName());
			userInfoData.setStatus(getStates());
			userInfoData.setHeaderUrl(getheaderUrl());
			// setEndTime receives the stored text, for example "1500", as saved by
			// putUserInfoData.
			userInfoData.setEndTime(getendTimes());
		}
		return userInfoData;
		
	}
	
	/**
	 * 移除个人信息
	 */
	public void removeUserInfoData () {
		// Clears the profile keys plus InterestTag. The token, uuid, openid, sign, brithday,
		// counters, ad keys and configuration keys are left in place, and the order of removals
		// does not matter.
		removeInterestTag();
		removetGender();
		removeStudent();
		removeId();
		removeNickname();
		removePhone();
		removeEmail();
		removeUserName();
		removeStates();
		removeheaderUrl();
		removeendTimes();
		removeIsBoundPhone();// 是否绑定手机
		removeIsBoundEmail();// 是否绑定邮箱
		removeIsBoundWeChat();// 是否绑定微信
		removeIsBoundWeiBo();// 是否绑定微博
		removeIsBoundQQ();// 是否绑定qq
		removeInvitationCode();
		removeTagNumber();
		removeIsNewCustomer();
		removeWxNickName();
    removeQQNickName();
    removeWbNickName();
	}
	
	/**
	 * Login switches are stored as the raw strings from InitData and turned into booleans only
	 * when read, through LTLogicUtils.isTrue.
	 */
	public void putIsOpenQQLogin(String isOpenQQLogin) {
		SharedUtil.putString(mContext, KEY_IS_OPEN_QQ_LOGIN,isOpenQQLogin);
	}
	
	public boolean isOpenQQLogin() {
		// With no value saved, isTrue receives whatever the two-argument getString returns for an
		// absent key.
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_OPEN_QQ_LOGIN));
	}
	
	public void putIsOpenWeiboLogin(String isOpenWeiboLogin) {
		SharedUtil.putString(mContext, KEY_IS_OPEN_WEIBO_LOGIN,isOpenWeiboLogin);
	}
	
	public boolean isOpenWeiBoLogin() {
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_OPEN_WEIBO_LOGIN));
	}
	
	public void putIsOpenWeixinLogin(String isOpenWeixinLogin) {
		SharedUtil.putString(mContext, KEY_IS_OPEN_WEIXIN_LOGIN,isOpenWeixinLogin);
	}
	
	public boolean isOpenWeixinLogin() {
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_OPEN_WEIXIN_LOGIN));
	}
	
	/**
	 * The gift card banner address has its own key, "giftcardurl", and putInitData writes it.
	 */
	public void putGiftCardimgUrl(String url) {
		SharedUtil.putString(mContext, "giftcardurl", url);
	}

	public String getGiftCardimgUrl() {
		return SharedUtil.getString(mContext, "giftcardurl", "");
	}
	
	/**
	 * The purchase and VIP-page switches follow the same pattern: a string is stored and converted
	 * by isTrue when read.
	 */
	public void putIsPay(String isPay) {
		SharedUtil.putString(mContext, KEY_IS_PAY,isPay);
	}
	
	public boolean isPay() {
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_PAY));
	}
	
	public void putIsShowVip(String isShowVip) {
		SharedUtil.putString(mContext, KEY_IS_SHOW_VIP,isShowVip);
	}
	
	public boolean isShowVip() {
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_SHOW_VIP));
	}
	
	
	/**
	 * The invitation and registration VIP switches are also raw strings from InitData, read
	 * through isTrue.
	 */
	public void putIsOpenInvitationSendVip(String isOpenInvitationSendVip) {
		SharedUtil.putString(mContext, KEY_IS_OPEN_INVITATION_SEND_VIP,isOpenInvitationSendVip);
	}
	
	public boolean isOpenInvitationSendVip() {
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_OPEN_INVITATION_SEND_VIP));
	}

	public void putIsInvitationInput(String isInvitationInput) {
		SharedUtil.putString(mContext, KEY_IS_INVITATION_INPUT,isInvitationInput);
	}
	
	public boolean isInvitationInput() {
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_INVITATION_INPUT));
	}
	
	public void putIsOpenRegistSendVip(String isOpenRegistSendVip) {
		SharedUtil.putString(mContext, KEY_IS_OPEN_REGIST_SEND_VIP,isOpenRegistSendVip);
	}

	public boolean isOpenRegistSendVip() {
		return LTLogicUtils.isTrue(SharedUtil.getString(mContext, KEY_IS_OPEN_REGIST_SEND_VIP));
	}

	public void putTelPhone(String telPhone){
		// The customer service telephone and hours come from InitData and are not cleared by
		// removeUserInfoData.
		SharedUtil.putString(mContext, "customer_service_telephone", telPhone);
	}
	
	public String getTelPhone() {
		return SharedUtil.getString(mContext, "customer_service_telephone");
	}
	
	public void putServiceTime(String time) {
		SharedUtil.putString(mContext, "customer_service_time", time);
	}
	
	public String getServiceTime() {
		return SharedUtil.getString(mContext, "customer_service_time");
	}
	
	public void putServiceEmail(String email) {
		// The service email is kept under "lart_dean_email", not the user's "email" key, so
		// profile removal does not touch it.
		SharedUtil.putString(mContext, "lart_dean_email", email);
	}
	
	public String getServiceEmail() {
		return SharedUtil.getString(mContext, "lart_dean_email");
	}
	
	/**
	 * 保存初始化配置信息
	 * @param initData
	 */
	public void putInitData (InitData initData) {
		// A null bean is ignored. Otherwise all twelve configuration keys are overwritten, and
		// removeUserInfoData clears none of them.
		if(initData!=null) {
			putGiftCardimgUrl(initData.getGift_banner_app());
			putIsPay(initData.getIsPay());
			putIsShowVip(initData.getShowVip());
			putIsOpenWeixinLogin(initData.getIsOpenWeixinLogin());
			putIsOpenWeiboLogin(initData.getIsOpenWeiboLogin());
			putIsOpenQQLogin(initData.getIsOpenQQLogin());
			putIsOpenInvitationSendVip(initData.getIsOpenInvitationSendVip());
			putIsInvitationInput(initData.getIsInvitationInput());
			putIsOpenRegistSendVip(initData.getIsOpenRegistSendVip());
			putTelPhone(initData.getCustomer_service_telephone());
			putServiceTime(initData.getCustomer_service_time());
			putServiceEmail(initData.getLart_dean_email());
		}
	}
	
	/**
	 * 保存版本更新信息
	 * @param versionData
	 */
	public void putVersionData(VersionData versionData) {
		// A null bean leaves the saved compatible code, APK address and version code unchanged.
		if (versionData != null) {
			SharedUtil.putString(mContext, COMPATIBLE_CODE,
					versionData.getCompatibleCode());
			SharedUtil.putString(mContext, APK_URL, versionData.getUrl());
			SharedUtil.putString(mContext, VSERSON_CODE,
					versionData.getVsersonCode());
		}
	}
	
	/**
	 * 获取版本更新信息
	 */
	public VersionData getVersionData() {
		// Always returns a new bean, even when nothing was saved, so callers must check its fields
		// rather than compare it to null.
		VersionData versionData = new VersionData();
			versionData.setCompatibleCode(SharedUtil.getString(mContext, COMPATIBLE_CODE));
			versionData.setUrl(SharedUtil.getString(mContext, APK_URL));
			versionData.setVsersonCode(SharedUtil.getString(mContext, VSERSON_CODE));
		return versionData;
	}
	
	
}

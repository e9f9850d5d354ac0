/*
 * Keeps the signed-in account's profile, login state, auth string and app preferences as typed
 * entries in the store that getPrefs returns, with static accessors per key. getCurrentUserId
 * supplies the identity, falling back to a stored visit id, and also prefixes the per-user keys
 * for scoped flags and class warnings. saveUser writes a parsed User, first wiping the previous
 * user's entries and database tables when the id changes; the redirect methods clear login state,
 * cancel notifications, call each LogoutListener and open the login route through ARouter. Shared
 * static state is a lazily filled auth copy and the avatar-URL launch timestamp.
 */
package com.zenvetia.core.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.User;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.happy.cloud.DaoSession;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户信息操作相关的工具类
 */

public class AccountUtils {

    /**
     * Each constant below names one entry in the preference store, and each key is paired with a
     * single value type (string, boolean, int, long or float), so a new caller must read a key
     * with the same type its setter writes.
     */
    private static final String IS_TAB_VOICE = "tabVoice";

    private static final String SHOW_OLD_QUESTION_TAG = "show_old_question_tag";

    private static final String REMIND_TIME_ID = "remindTime";

    private static final String IS_COURSE_TIP_ID = "courseTip";

    private static final String SMS_TOKEN_ID = "smsToken";

    private static final String HAS_LOGIN_ID = "has_login";

    private static final String NIGHT_MODE = "night_mode";

    private static final String WEIXIN_CODE = "wx_code";

    /**
     * Holds the same string as ID further down, so getUserId, setUserId, getIntId and clearId all
     * read or change one stored entry.
     */
    private static final String USER_ID = "id";

    private static final String USER_IM_ID = "userIMId";

    private static final String PHONE_NUM = "phone_num";

    private static final String USER_NAME = "userName";

    private static final String ADDRESS = "address";

    private static final String DISTRICT = "district";

    private static final String BIRTHDAY = "birthday";

    private static final String SEX = "sex";

    private static final String NICKNAME = "nickName";

    private static final String SIGNATURE = "signature";

    private static final String UNION_ID = "unionId";

    private static final String WECHAT_IMAGE_URL = "wechatImageUrl";

    private static final String USER_STUDY_MARK = "userMark";

    private static final String COLLEGE = "college";

    private static final String SHOW_COLLEGE = "show_college";

    private static final String CONSTELLATION = "constellation";

    private static final String HOBBY = "hobby";

    private static final String PROVINCE_ID = "provinceId";

    private static final String ACCOUNT_INFO = "addressInfo";

    private static final String LATLNG = "latlng";

    private static final String CLASS_NUMBER = "classNumber";

    private static final String CLASS_NAME_LIST = "classNameList";

    private static final String IS_PLAY_BACK = "palyVideoOnBack";

    private static final String IS_DOWN_LOAD_ID = "DOWN_LOAD_ID";

    private static final String CALENDAR_CACHE_TIME = "calendar_cache_time";

    private static final String CALENDAR_CACHE = "calendar_date";

    private static final String IS_ENCRYPT_STATUS = "encryptStatus";

    private static final String IMAGE_URL = "imageUrl";

    private static final String IS_CAN_LOGIN_FAST = "isCanLoginFast";

    private static final String LAST_EXERCISE_POSITION = "LAST_EXERCISE_POSITION";

    private static final String USER_AUTH = "user_auth";

    private static final String PROVINCE_NAME = "provinceName";

    private static final String WATCHED_VIDEO = "watchedVideo";

    private static final String WATCHED_VIDEO_CACHE_TIME = "watchedVideo";

    private static final String CITY_NAME = "cityName";

    private static final String COLLEGE_ID = "collegeId";

    private static final String COLLEGE_NAME = "collegeName";

    private static final String GPS_TRAFFIC = "trafficForPhone";

    private static final String VISIT_ID = "visitId";

    private static final String EXAM_QUIZZES = "examQuizzes";

    private static final String SHOW_CARD_SEQUENCE_TAG = "show_card_sequence_tag";

    private static final String QA_STATISTICS_STATUS = "qa_statistics_status";

    private static final String QUESTION_ENCRYPT_STATUS = "questionencryptStatus";

    private static final String NUMBER_OF_SCREENSHOTS_SHOW = "number_of_screenshots_show";

    private static final String SHOW_EXAM_GUIDE = "SHOW_EXAM_GUIDE";

    private static final String OPENED_COURSE_CALENDAR_FLAG = "opened_course_calendar_flag";

    /**
     * Taken once when the class is initialised and replaced only by resetLaunchTime; buildUserUrl
     * appends it to avatar URLs, so URLs built between two resets are identical for the same user
     * id.
     */
    private static Long launchTime = System.currentTimeMillis();

    private static final String COURSE_DIRECTORY_RECYCLER_VIEW = "course_directory_recycler_view";

    private static final String DIRECTORY_EXPAND_STATE = "directory_expand_state";

    private static final String SIGN_BG_URL = "sign_bg_url";

    private static final String BLOCK_TEACHER_QRCODE = "block_teacher_qrcode";

    private static final String CHANGE_SHOP_DIALOG = "change_shop_dialog";

    private static final String ORDER_SUM = "orderSum";

    private static final String ID = "id";

    private static final String HOME_BBS_TAG = "home_bbs_tag";

    private static final String HAVE_SHOW_GIFT_POPUP = "have_show_gift_popup"; //开口语领取vip礼包弹框是否已经显示

    private static final String LAST_LOGIN_TYPE = "last_login_type"; //上次登录方式

    private static final String XG_PUSH_TOKEN = "xgPushToken";

    private static final String XIAOMI_PUSH_REG_ID = "xiaomi_push_regid";

    private static final String ABROAD_CHANGE_PHONE = "abroad_change_phone"; //是否海外绑定过号码

    /**
     * Same string as IS_ENCRYPT_STATUS: setEncryptStatus writes through this constant and
     * isEncryptStatus reads through the other, and both reach one entry because the texts match.
     */
    private static final String ENCRYPT_STATUS = "encryptStatus";

    private static final String TOKEN_BOUND_UUID = "token_bound_uuid";

    private static final String DEVICE_UUID = "device_uuid";

    private static final String ABROAD_PHONE = "abroad_phone";

    private static final String COUNTRY_CODE = "country_code";

    private static final String CHANGE_PHONE = "changePhone";

    private static final String PAGE_KEY = "page_key";

    private static final String FROM_PAGE = "from_page";

    private static final String AUTH_BY_WX = "auth_by_wx";

    private static final String LOGIN_AGREEMENT_CHECKED = "login_agreement_checked";


    private static final String COMPLAINT_TEMP = "complaint_temp";

    /**
     * Prefix for keys composed as prefix + current user id + "_" + class id; the two constants
     * after it are used to build keys in exactly the same layout.
     */
    private static final String HAS_VALID_TERM_WARNING_DIALOG_SHOWED = "has_valid_term_warning_dialog_showed_";

    private static final String HAS_VALID_TERM_WARNING_NOTICE_CLOSED = "has_valid_term_warning_notice_closed_";

    private static final String HAS_REMIND_DUE_TO_NOTICE_CLOSED = "has_remind_due_to_notice_closed_";

    private static final String YOUZAN_TIP_DISPLAY = "is_youzan_tip_display";

    static private final String HOME_LEARN_LAST_SHOP_ID = "home_learn_last_shop_id";

    static private final String HOME_LEARN_LAST_ORDER_GOODS_ID = "home_learn_last_order_goods_id";

    static private final String HOME_LEARN_LAST_SUBJECT_ID = "home_learn_last_subject_id";

    private static final String HOME_LEARN_GUIDE_MASK = "home_learn_guide_mask";

    private static final String HAS_WATCHED_COUPON = "hasWatchedCoupon";

    private static final String TIP_SYSTEM = "systemTip";

    private static final String TIP_LIKE_ME = "postLikeMeTip";

    private static final String TIP_PRAISE_POST = "postPraiseTip";

    private static final String NOTIFICATION_TIME = "notification_time";

    private static final String MESSAGE_TIP = "messageTip";

    private static final String NUMBER_OR_SYNC = "sign_up_course_sync_calendar";

    private static final String AUTOMATIC_NEXT = "automatic_next";

    private static final String ATTENDANCE_DESC = "attendanceDesc";

    private static final String AB_TEST_KEY = "ab_test_key";

    private static final String LAST_SIGN_TIME = "last_sign_time"; //上次打卡返回时间

    private static final String VIDEO_CHAT_ALPHA = "video_chat_alpha";

    private static final String VIDEO_CHAT_LINES = "video_chat_lines";

    /**
     * Memory copy of the USER_AUTH entry, where null means it has not been loaded yet; it is
     * touched only inside the two synchronized auth methods, which both lock on the class.
     */
    private static String cachedUserAuth = null;

    /**
     * Called one by one, in list order, from resetLoginState each time login state is reset; the
     * list is static, so entries stay registered for the life of the process.
     */
    private static List<LogoutListener> logoutListeners = new ArrayList<>();

    /**
     * 获取当前用户UserId，可能为空字符串，如果userId不存在，返回visitId
     */
    public static String getCurrentUserId(Context context) {
        // Reads the logged-in id first; only when it is empty does the result come from
        // getVisitId, which returns null when no visit id is stored either, so the result can be
        // null. Example: id "" and visit id "v9" gives "v9".
        String userId = getPrefs(context).getString(USER_ID, "");
        //如果没有userId，用visitId代替
        if (!TextUtils.isEmpty(userId)) {
            return userId;
        }
        return getVisitId(context);
    }

    /**
     * Single point where the store is obtained; some methods below call
     * SharedPrefs.getInstance(context) directly, which is the same call.
     */
    private static SharedPrefs getPrefs(Context context) {
        return SharedPrefs.getInstance(context);
    }

    /** The logged-in user's id, or "" when nobody has logged in (no visitor fallback). */
    public static String getUserId(Context context) {
        return getPrefs(context).getString(USER_ID, "");
    }

    public static void setUserId(Context context, String userId) {
        // Stored under the shared "id" key; saveUser calls this after any wipe of a previous
        // user's data, so the new id is never removed by that wipe.
        getPrefs(context).putString(USER_ID, userId);
    }

    public static int getIntId(Context context) {
        // Reads the shared "id" entry with "0" as the default, so an absent id parses to 0 and
        // triggers the visit-id fallback below.
        String id = getPrefs(context).getString(ID, "0");
        Integer userId = Integer.valueOf(id);
        if (userId == 0) {
            try {
                // Falls back to the visit id only when it is numeric; when it is null or not
                // digits, Integer.valueOf throws NumberFormatException and the 0 already held is
                // returned. Example: id absent and visit id "815" gives 815; visit id "v815" gives
                // 0.
                return Integer.valueOf(getVisitId(context));
            } catch (NumberFormatException e) {
                return userId;
            }
        }
        return userId;
    }

    public static void clearId(Context context) {
        // Removes the entry shared with USER_ID, so afterwards getUserId returns "" and
        // getCurrentUserId falls back to the visit id.
        getPrefs(context).remove(ID);
    }

    public static void setUserImId(Context context, String userImId) {
        getPrefs(context).putString(USER_IM_ID, userImId);
    }

    public static void clearUserImId(Context context) {
        getPrefs(context).remove(USER_IM_ID);
    }

    public static void setPhoneNumber(Context context, String phoneNumber) {
        getPrefs(context).putString(PHONE_NUM, phoneNumber);
    }

    public static String getPhoneNumber(Context context) {
        return getPrefs(context).getString(PHONE_NUM, "");
    }

    public static void clearPhoneNumber(Context context) {
        getPrefs(context).remove(PHONE_NUM);
    }

    public static void setUnionId(Context context, String unionId) {
        getPrefs(context).putString(UNION_ID, unionId);
    }

    public static String getUnionId(Context context) {
        return getPrefs(context).getString(UNION_ID, "");
    }

    public static void clearUnionId(Context context) {
        getPrefs(context).remove(UNION_ID);
    }

    public static void setWechatImageUrl(Context context, String wechatImageUrl) {
        getPrefs(context).putString(WECHAT_IMAGE_URL, wechatImageUrl);
    }

    public static String getWechatImageUrl(Context context) {
        return getPrefs(context).getString(WECHAT_IMAGE_URL, "");
    }

    public static void clearWechatImageUrl(Context context) {
        getPrefs(context).remove(WECHAT_IMAGE_URL);
    }

    public static void setSex(Context context, String sex) {
        getPrefs(context).putString(SEX, sex);
    }

    public static void clearSex(Context context) {
        getPrefs(context).remove(SEX);
    }

    public static void setNickName(Context context, String nickName) {
        getPrefs(context).putString(NICKNAME, nickName);
    }

    public static String getNickName(Context context) {
        return getPrefs(context).getString(NICKNAME, "");
    }

    public static void clearNickName(Context context) {
        getPrefs(context).remove(NICKNAME);
    }

    public static void setUserName(Context context, String userName) {
        getPrefs(context).putString(USER_NAME, userName);
    }

    public static String getUserName(Context context) {
        return getPrefs(context).getString(USER_NAME, "");
    }

    public static void clearUserName(Context context) {
        getPrefs(context).remove(USER_NAME);
    }

    public static void setAddress(Context context, String address) {
        getPrefs(context).putString(ADDRESS, address);
    }

    public static String getAddress(Context context) {
        return getPrefs(context).getString(ADDRESS, "");
    }

    public static void clearAddress(Context context) {
        getPrefs(context).remove(ADDRESS);
    }

    public static void setDistrict(Context context, String district) {
        getPrefs(context).putString(DISTRICT, district);
    }

    public static void clearDistrict(Context context) {
        getPrefs(context).remove(DISTRICT);
    }

    public static void setBirthday(Context context, String birthday) {
        getPrefs(context).putString(BIRTHDAY, birthday);
    }

    public static String getBirthday(Context context) {
        return getPrefs(context).getString(BIRTHDAY, "");
    }

    public static void clearBirthday(Context context) {
        getPrefs(context).remove(BIRTHDAY);
    }

    public static void setSignature(Context context, String signature) {
        getPrefs(context).putString(SIGNATURE, signature);
    }

    public static String getSignature(Context context) {
        return getPrefs(context).getString(SIGNATURE, "");
    }

    public static void setImageUrl(Context context, String imageUrl) {
        getPrefs(context).putString(IMAGE_URL, imageUrl);
    }

    public static String getImageUrl(Context context) {
        return getPrefs(context).getString(IMAGE_URL, "");
    }

    public static void clearImageUrl(Context context) {
        getPrefs(context).remove(IMAGE_URL);
    }

    // 存储是否是VIP用户
    public static void setVip(Context context, boolean isVip) {
        // The key comes from KeyConstant rather than this class; clearVip removes the same key,
        // and isVip then reads false.
        getPrefs(context).putBoolean(KeyConstant.IS_VIP, isVip);
    }

    // 获取是否是VIP用户
    public static boolean isVip(Context context) {
        return getPrefs(context).getBoolean(KeyConstant.IS_VIP, false);
    }

    // 清除是否是VIP用户
    public static void clearVip(Context context) {
        getPrefs(context).remove(KeyConstant.IS_VIP);
    }

    //清除用户是否支付过
    public static void clearIsPayUser(Context context) {
        // Literal key with no constant in this class; it is only removed here, as part of
        // clearUserInfo.
        getPrefs(context).remove("isPayUser");
    }

    public static void clearUserFlag(Context context) {
        getPrefs(context).remove(KeyConstant.USER_FLAG);
    }

    public static void clearHomeBbsTag(Context context) {
        getPrefs(context).remove(HOME_BBS_TAG);
    }

    public static void setTrafficForPhone(Context context, boolean flag) {
        getPrefs(context).putBoolean(GPS_TRAFFIC, flag);
    }

    public static boolean isTrafficForPhone(Context context) {
        return getPrefs(context).getBoolean(GPS_TRAFFIC, false);
    }

    public static void clearTrafficForPhone(Context context) {
        getPrefs(context).remove(GPS_TRAFFIC);
    }

    public static void setCourseTip(Context context, boolean flag) {
        getPrefs(context).putBoolean(IS_COURSE_TIP_ID, flag);
    }

    public static boolean isCourseTip(Context context) {
        // Defaults to true, so the course tip counts as enabled until false is stored or after
        // clearCourseTip removes the entry.
        return getPrefs(context).getBoolean(IS_COURSE_TIP_ID, true);
    }

    public static void clearCourseTip(Context context) {
        getPrefs(context).remove(IS_COURSE_TIP_ID);
    }

    //获取课表闹钟提醒时间
    public static String getRemindTime(Context context) {
        // Returns the given display text when no remind time has been stored or after
        // clearRemindTime.
        return getPrefs(context).getString(REMIND_TIME_ID, "关闭");
    }

    //清除课表闹钟提醒时间
    public static void clearRemindTime(Context context) {
        getPrefs(context).remove(REMIND_TIME_ID);
    }

    public static boolean isPrimaryFlag(Context context) {
        return getPrefs(context).getBoolean(KeyConstant.PRIMARY_FLAG, false);
    }

    private static void clearPrimaryFlag(Context context) {
        // Private, so the flag is only dropped from redirectToFreeLoginPage and clearUserInfo.
        getPrefs(context).remove(KeyConstant.PRIMARY_FLAG);
    }

    public static boolean isSecondaryFlag(Context context) {
        return getPrefs(context).getBoolean(KeyConstant.SECONDARY_FLAG, false);
    }

    private static void clearSecondaryFlag(Context context) {
        getPrefs(context).remove(KeyConstant.SECONDARY_FLAG);
    }

    //获取用户官方身份类型
    public static String getUserMark(Context context) {
        return getPrefs(context).getString(USER_STUDY_MARK, "");
    }

    //清除用户官方身份类型
    public static void clearUserMark(Context context) {
        getPrefs(context).remove(USER_STUDY_MARK);
    }

    //获取用户所在学院名称
    public static String getCollege(Context context) {
        return getPrefs(context).getString(COLLEGE, "");
    }

    public static void clearCollege(Context context) {
        getPrefs(context).remove(COLLEGE);
    }

    private static void clearIdentity(Context context) {
        // Literal key removed only by clearUserInfo; no method in this class writes it.
        getPrefs(context).remove("identity");
    }

    public static void setShowCollege(Context context, boolean showCollege) {
        getPrefs(context).putBoolean(SHOW_COLLEGE, showCollege);
    }

    public static boolean isShowCollege(Context context) {
        return getPrefs(context).getBoolean(SHOW_COLLEGE, true);
    }

    public static void clearShowCollege(Context context) {
        getPrefs(context).remove(SHOW_COLLEGE);
    }

    // 设置会话列表提示
    public static void setMessageTip(Context context, boolean flag) {
        getPrefs(context).putBoolean(MESSAGE_TIP, flag);

    }

    //获取会话列表提示
    public static boolean isMessageTip(Context context) {
        // Like the other tip getters below, defaults to true so tips show until a false is stored.
        return getPrefs(context).getBoolean(MESSAGE_TIP, true);
    }

    public static void setAutomaticNext(Context context, boolean flag) {
        getPrefs(context).putBoolean(AUTOMATIC_NEXT, flag);
    }

    public static boolean isAutomaticNext(Context context) {
        return getPrefs(context).getBoolean(AUTOMATIC_NEXT, false);
    }

    // 设置会话列表点赞我时的提示
    public static void setPostLikeMeTip(Context context, boolean flag) {
        getPrefs(context).putBoolean(TIP_LIKE_ME, flag);
    }

    //获取点赞我时的提示
    public static boolean isPostLikeMeTip(Context context) {
        return getPrefs(context).getBoolean(TIP_LIKE_ME, true);
    }

    // 设置会话列表点赞消息时的提示
    public static void setPostPraiseTip(Context context, boolean flag) {
        getPrefs(context).putBoolean(TIP_PRAISE_POST, flag);
    }

    //获取点赞消息时的提示
    public static boolean isPostPraiseTip(Context context) {
        return getPrefs(context).getBoolean(TIP_PRAISE_POST, true);
    }


    //设置系统消息提示
    public static void setSystemTip(Context context, boolean flag) {
        getPrefs(context).putBoolean(TIP_SYSTEM, flag);
    }

    //获取系统消息提示
    public static boolean isSystemTip(Context context) {
        return getPrefs(context).getBoolean(TIP_SYSTEM, true);
    }

    //清除用户星座
    public static void clearConstellation(Context context) {
        getPrefs(context).remove(CONSTELLATION);
    }

    //清除用户爱好
    public static void clearHobby(Context context) {
        getPrefs(context).remove(HOBBY);
    }

    //获取用户定位获取的经纬度
    public static String getLatLng(Context context) {
        // Returns "-1;-1", two semicolon-separated parts, until a location has been stored under
        // LATLNG.
        return getPrefs(context).getString(LATLNG, "-1;-1");
    }

    //存储用户定位获取的省的id
    public static void setProvinceId(Context context, long id) {
        // Stored as a long, so any reader of PROVINCE_ID must use getLong.
        getPrefs(context).putLong(PROVINCE_ID, id);
    }

    //获取用户定位获取的省的name
    public static String getProvinceName(Context context) {
        return getPrefs(context).getString(PROVINCE_NAME, "北京市");
    }

    //存储用户定位获取的地址信息
    public static void setAddressInfo(Context context, String addressInfo) {
        getPrefs(context).putString(ACCOUNT_INFO, addressInfo);
    }

    //获取用户定位获取的地址信息
    public static String getAddressInfo(Context context) {
        return getPrefs(context).getString(ACCOUNT_INFO, "");
    }

    public static String getPlayVideoOnBack(Context context) {
        return getPrefs(context).getString(IS_PLAY_BACK, "");
    }

    public static void clearPlayVideoOnBack(Context context) {
        getPrefs(context).remove(IS_PLAY_BACK);
    }

    public static void setSignBgUrl(Context context, String bgUrl) {
        getPrefs(context).putString(SIGN_BG_URL, bgUrl);
    }

    public static String getSignBgUrl(Context context) {
        return getPrefs(context).getString(SIGN_BG_URL, "");
    }

    public static String getPageKey(Context context) {
        return getPrefs(context).getString(PAGE_KEY, "");
    }

    public static void setFromPage(Context context, String fromPage) {
        getPrefs(context).putString(FROM_PAGE, fromPage);
    }

    public static String getFromPage(Context context) {
        return getPrefs(context).getString(FROM_PAGE, "");
    }

    // 设置本地cookie（同时缓存在内存中）
    public static synchronized void setUserAuth(Context context, String auth) {
        // Both writes happen under the class lock, so getUserAuth cannot see the memory copy and
        // the stored value disagree part-way through an update.
        cachedUserAuth = auth;
        getPrefs(context).putString(USER_AUTH, auth);
    }

    //获取本地cookie（优先取内存缓存）
    public static synchronized String getUserAuth(Context context) {
        if (cachedUserAuth == null) {
            // Loads from the store only while the memory copy is null; after that the copy is
            // returned, so a value written to USER_AUTH by anything other than setUserAuth is not
            // seen while the copy is non-null.
            cachedUserAuth = getPrefs(context).getString(USER_AUTH, "");
        }
        return cachedUserAuth;
    }

    public static void setDownloadId(Context context, Long id) {
        getPrefs(context).putLong(IS_DOWN_LOAD_ID, id);
    }

    // 设置加密状态
    public static void setEncryptStatus(Context context, Boolean status) {
        getPrefs(context).putBoolean(ENCRYPT_STATUS, status);
    }

    // 获取加密状态
    public static boolean isEncryptStatus(Context context) {
        // Defaults to true, so encryption is treated as on until setEncryptStatus stores false.
        return getPrefs(context).getBoolean(IS_ENCRYPT_STATUS, true);
    }

    // 设置token是否绑定uuid
    public static void setTokenBoundUuid(Context context, Boolean status) {
        getPrefs(context).putBoolean(TOKEN_BOUND_UUID, status);
    }

    // 获取token是否绑定uuid
    public static boolean isTokenBoundUuid(Context context) {
        return getPrefs(context).getBoolean(TOKEN_BOUND_UUID, false);}

    public static void setQuestionEncryptStatus(Context context, Boolean status) {
        getPrefs(context).putBoolean(QUESTION_ENCRYPT_STATUS, status);
    }

    public static boolean isQuestionEncryptStatus(Context context) {
        return getPrefs(context).getBoolean(QUESTION_ENCRYPT_STATUS, true);
    }

    public static void setQaStatisticsStatus(Context context, Boolean status) {
        getPrefs(context).putBoolean(QA_STATISTICS_STATUS, status);
    }

    public static boolean isQaStatisticsEnabled(Context context) {
        // Defaults to false, so statistics stay off until setQaStatisticsStatus stores true.
        return getPrefs(context).getBoolean(QA_STATISTICS_STATUS, false);
    }

    public static void clearRecordedIds(Context context) {
        getPrefs(context).remove(KeyConstant.RECORDED_IDS);
    }

    // 追加一个题号，多个题号以逗号分隔
    public static void addRecordedId(Context context, int id) {
        SharedPrefs prefs = getPrefs(context);
        String recordedIds = prefs.getString(KeyConstant.RECORDED_IDS, "");
        // Adds a comma only when the list is non-empty, so the string never starts with one.
        // Example: "" then 7 gives "7", and then 12 gives "7,12"; a repeated id is appended again,
        // not skipped.
        String newStr = recordedIds + (recordedIds.length() < 1 ? "" : ",") + id;
        prefs.putString(KeyConstant.RECORDED_IDS, newStr);

    }

    public static String getLastExercisePosition(Context context) {
        return getPrefs(context).getString(LAST_EXERCISE_POSITION, "");
    }

    public static void setLastExercisePosition(Context context, String position) {
        // Uses SharedPrefs.commitString, unlike the putString used by the other setters in this
        // class.
        getPrefs(context).commitString(LAST_EXERCISE_POSITION, position);
    }

    public static boolean isLoggedIn(Context context) {
        // True only after setLoggedIn(true) or saveUser; resetLoginState and clearUserInfo remove
        // the entry, which then reads back as false.
        return getPrefs(context).getBoolean(HAS_LOGIN_ID, false);
    }

    public static void setLoggedIn(Context context, boolean has_login) {
        getPrefs(context).putBoolean(HAS_LOGIN_ID, has_login);
    }

    public static void clearLoginState(Context context) {
        // Removing rather than writing false gives the same reading, since isLoggedIn defaults to
        // false.
        getPrefs(context).remove(HAS_LOGIN_ID);
    }


    public static void clearWatchedVideo(Context context) {
        getPrefs(context).remove(WATCHED_VIDEO);
    }

    //清除浏览过的视频缓存
    public static void clearWatchedVideoCache(Context context) {
        getPrefs(context).remove(WATCHED_VIDEO_CACHE_TIME);
    }

    //获取用户所在市
    public static String getCityName(Context context) {
        // Falls back to the same city text as getProvinceName when nothing is stored.
        return getPrefs(context).getString(CITY_NAME, "北京市");
    }

    //存储用户所在学院名称id
    public static void setCollegeId(Context context, int id) {
        getPrefs(context).putInt(COLLEGE_ID, id);
    }

    //获取用户所在学院名称id
    public static int getCollegeId(Context context) {
        // -1 means no college id has been stored.
        return getPrefs(context).getInt(COLLEGE_ID, -1);
    }

    //存储用户所在学院名称
    public static void setCollegeName(Context context, String name) {
        getPrefs(context).putString(COLLEGE_NAME, name);
    }

    //获取用户所在学院名称
    public static String getCollegeName(Context context) {
        return getPrefs(context).getString(COLLEGE_NAME, "");
    }


    public static String getDistrict(Context context) {
        // Defaults to the same text as getCityName, not to "" like most string getters here.
        return getPrefs(context).getString(DISTRICT, "北京市");
    }


    public static String getVisitId(Context context) {
        // Returns null, not "", for a missing or empty visit id; getCurrentUserId and getPushRegId
        // pass that null on, and getIntId turns it into 0.
        String visitId = getPrefs(context).getString(VISIT_ID, "");
        if (!TextUtils.isEmpty(visitId)) {
            return visitId;
        } else {
            return null;

        }
    }

    public static void setDeviceUuid(Context context, long id) {
        getPrefs(context).putLong(DEVICE_UUID, id);
    }

    public static long getDeviceUuid(Context context) {
        // -1 is returned until setDeviceUuid stores a value or after clearDeviceUuid.
        return getPrefs(context).getLong(DEVICE_UUID, -1);
    }

    public static void clearDeviceUuid(Context context) {
        getPrefs(context).remove(DEVICE_UUID);
    }

    public static void setXgPushToken(Context context, String token) {
        getPrefs(context).putString(XG_PUSH_TOKEN, token);
    }

    public static String getXgPushToken(Context context) {
        return getPrefs(context).getString(XG_PUSH_TOKEN, "");
    }

    //获取小米推送的RegId，没有时用visitId代替
    public static String getPushRegId(Context context) {
        // Prefers the stored registration id; when it is empty the visit id is returned instead,
        // which may be null.
        String pushRegId = getPrefs(context).getString(XIAOMI_PUSH_REG_ID, "");
        if (!TextUtils.isEmpty(pushRegId)) {
            return pushRegId;
        } else {
            return getVisitId(context);

        }
    }

    public static boolean isExamQuizzes(Context context) {
        return getPrefs(context).getBoolean(EXAM_QUIZZES, false);
    }

    public static void markExamQuizzes(Context context) {
        // One-way mark: this class has no method that writes false to EXAM_QUIZZES or removes it.
        getPrefs(context).putBoolean(EXAM_QUIZZES, true);
    }

    public static void setShowCardSequenceTag(Context context, boolean status) {
        getPrefs(context).putBoolean(SHOW_CARD_SEQUENCE_TAG, status);
    }

    public static boolean isShowCardSequenceTag(Context context) {
        return getPrefs(context).getBoolean(SHOW_CARD_SEQUENCE_TAG, true);
    }

    public static String getWxCode(Context context) {
        return getPrefs(context).getString(WEIXIN_CODE, "");
    }

    public static void setWxCode(Context context, String code) {
        getPrefs(context).putString(WEIXIN_CODE, code);
    }

    public static void setNightMode(Context context, boolean flag) {
        getPrefs(context).putBoolean(NIGHT_MODE, flag);
    }

    public static boolean isNightMode(Context context) {
        return getPrefs(context).getBoolean(NIGHT_MODE, false);
    }

    public static String getSmsToken(Context context) {
        return getPrefs(context).getString(SMS_TOKEN_ID, "");
    }

    public static void setSmsToken(Context context, String smsToken) {
        getPrefs(context).putString(SMS_TOKEN_ID, smsToken);
    }

    public static void setTabVoice(Context context, boolean isTab) {
        getPrefs(context).putBoolean(IS_TAB_VOICE, isTab);
    }

    public static boolean isTabVoice(Context context) {
        return getPrefs(context).getBoolean(IS_TAB_VOICE, true);
    }

    //针对当前用户进行设置
    public static void setScopedValue(Context context, String answer) {
        // Stores the answer under a key made of the current user id followed by the answer itself,
        // so it acts as a per-user marker. Example: user "42" and answer "done" writes "42done" =
        // "done"; isEmptyForUser(context, "done") then returns false for that user only.
        SharedPrefs.getInstance(context).putString(getCurrentUserId(context) + answer, answer);
    }

    //根据key获取内容是否为空字符串
    public static boolean isEmptyForUser(Context context, String key) {
        // Builds the key the same way as setScopedValue; true when the user has no entry or an
        // empty one.
        String value = SharedPrefs.getInstance(context).getString(getCurrentUserId(context) + key, "");
        return TextUtils.isEmpty(value);
    }

    public static void redirectToFreeLogin(Context context) {
        redirectToFreeLoginPage(context, true);
    }

    // 已登录时清除登录信息并跳转到免登录页
    public static void redirectToFreeLoginPage(Context context, boolean flag) {
        // Does nothing when already logged out, so repeated calls open the login page only once
        // until the next login.
        if (!isLoggedIn(context)) {
            return;
        }
        // Clears the stored id and the shop and home-learn selections before doLogout; profile
        // fields such as nickname stay, since clearUserInfo is not called here.
        clearId(context);
        clearPrimaryFlag(context);
        clearChangeShopDialog(context);
        clearHomeLearnLastShopId(context);
        clearHomeLearnLastOrderGoodsId(context);
        clearHomeLearnLastSubjectId(context);
        doLogout(context);
        // Read after doLogout, which does not remove LAST_LOGIN_TYPE, so the previous login method
        // survives to pick the form: the password form is asked for only when the stored type
        // equals "usernamePswLogin".
        String loginType = getLastLoginType(context);
        ARouter.getInstance().build("/app/freeloginactivity").withFlags(268468224)
                .withBoolean("pswLogin", loginType.equals("usernamePswLogin")).navigation();
    }

    // 已登录时清除登录状态并带提示跳转到免登录页
    public static void redirectToFreeLoginWithToast(Context context, String toast) {
        // Same guard as redirectToFreeLoginPage: no reset and no navigation while logged out.
        if (!isLoggedIn(context)) {
            return;
        }
        // Resets only the login state; unlike redirectToFreeLoginPage it keeps the stored id and
        // the shop and home-learn selections, and hands the toast text to the login page under the
        // "Toast" extra.
        resetLoginState(context, false);
        ARouter.getInstance().build("/app/freeloginactivity").withFlags(268468224).withString("Toast", toast).navigation();
    }

    //清除老师弹出二维码是否屏蔽异地老师
    public static void clearBlockTeacherQrcode(Context context) {
        getPrefs(context).remove(BLOCK_TEACHER_QRCODE);
    }

    //设置商店切换弹框是否显示过
    public static void setChangeShopDialog(Context context, boolean flag) {
        SharedPrefs.getInstance(context).putBoolean(CHANGE_SHOP_DIALOG, flag);
    }

    public static boolean isChangeShopDialog(Context context) {
        return SharedPrefs.getInstance(context).getBoolean(CHANGE_SHOP_DIALOG, false);
    }

    //清除商店切换弹框是否显示过
    public static void clearChangeShopDialog(Context context) {
        SharedPrefs.getInstance(context).remove(CHANGE_SHOP_DIALOG);
    }

    //将课程包更新时间清除掉
    public static void clearCoursePackageUpdateTime(Context context) {
        SharedPrefs.getInstance(context).remove("course_package_update_time");
    }

    public static void clearCoursePackageModulesUpdateTime(Context context) {
        SharedPrefs.getInstance(context).remove("course_package_modules_update_time");
    }

    //更新班级编号
    public static void setClassNumber(Context context, String classNumber) {
        // The class number is both part of the key and the stored value. Example:
        // setClassNumber("A12") writes "classNumberA12" = "A12"; getClassNumber("A12") then
        // returns "A12", while getClassNumber("B7") returns "" until that number is set.
        SharedPrefs.getInstance(context).putString(CLASS_NUMBER + classNumber, classNumber);
    }

    //获取班级编号
    public static String getClassNumber(Context context, String code) {
        return SharedPrefs.getInstance(context).getString(CLASS_NUMBER + code, "");
    }

    private static void setClassNameList(Context context, List<String> classNameList) {
        // Serialises the list with JsonUtils into one string; only saveUser calls this, and
        // clearClassNameList removes the entry.
        String value = JsonUtils.toJson(classNameList);
        getPrefs(context).putString(CLASS_NAME_LIST, value);
    }

    public static void setNumberOfScreenShots(Context context, int number) {
        getPrefs(context).putInt(NUMBER_OF_SCREENSHOTS_SHOW, number);
    }

    public static int getNumberOfScreenShots(Context context) {
        // 0 until a count is stored; the same default applies to getOrderSum after clearOrderSum.
        return getPrefs(context).getInt(NUMBER_OF_SCREENSHOTS_SHOW, 0);
    }

    public static void setOrderSum(Context context, int orderSum) {
        getPrefs(context).putInt(ORDER_SUM, orderSum);
    }

    public static int getOrderSum(Context context) {
        return getPrefs(context).getInt(ORDER_SUM, 0);
    }

    public static void clearOrderSum(Context context) {
        getPrefs(context).remove(ORDER_SUM);
    }

    public static void setShowExamGuide(Context context, boolean flag) {

        getPrefs(context).putBoolean(SHOW_EXAM_GUIDE, flag);
    }

    public static boolean isShowExamGuide(Context context) {
        return getPrefs(context).getBoolean(SHOW_EXAM_GUIDE, true);
    }

    // 存储课表展开
    public static void setCourseCalendarOpened(Context context, boolean flag) {

        getPrefs(context).putBoolean(OPENED_COURSE_CALENDAR_FLAG, flag);
    }

    // 课表是否展开
    public static boolean isCourseCalendarOpened(Context context) {
        return getPrefs(context).getBoolean(OPENED_COURSE_CALENDAR_FLAG, false);
    }

    private static void doLogout(Context context) {
        resetLoginState(context, true);
    }

    // 清除登录状态、取消通知并通知退出登录监听
    private static void resetLoginState(Context context, boolean flag) {
        // Removes the login flag first, so any listener checking isLoggedIn during onLogout
        // already sees false.
        clearLoginState(context);
        // Cancels every notification the app has posted, through NotificationManager.cancelAll.
        cancelAllNotifications(context);
        // Listeners run synchronously on the caller's thread; one that throws stops the listeners
        // after it and skips the removals below.
        for (LogoutListener listener : logoutListeners) {
            listener.onLogout();
        }
        SharedPrefs prefs = SharedPrefs.getInstance(context);
        // Literal key with no constant in this class, removed together with the bbs tag and last
        // sign time so all three are gone before any next login.
        prefs.remove("change_exam_plan_interval_time");
        clearHomeBbsTag(context);
        prefs.remove(LAST_SIGN_TIME);
    }

    // 切换用户时清除用户相关信息
    private static void clearUserInfo(Context context) {
        // Called only from saveUser when a different user is saved; the logout paths keep these
        // entries.
        clearLoginState(context);
        clearId(context);
        clearUserImId(context);
        clearPhoneNumber(context);
        clearUnionId(context);
        clearWechatImageUrl(context);
        clearAddress(context);
        clearDistrict(context);
        clearBirthday(context);
        clearSex(context);
        clearNickName(context);
        clearUserName(context);
        clearAddress(context);
        clearBirthday(context);
        clearUserMark(context);
        clearCollege(context);
        clearShowCollege(context);
        clearConstellation(context);
        clearHobby(context);
        clearDistrict(context);
        clearImageUrl(context);
        clearVip(context);
        clearIsPayUser(context);
        clearRemindTime(context);
        clearTrafficForPhone(context);
        clearComplaintTemp(context);
        clearCourseTip(context);
        clearUserFlag(context);
        clearWatchedVideo(context);
        clearPrimaryFlag(context);
        clearSecondaryFlag(context);
        clearIdentity(context);
        clearRecordedIds(context);
        clearPlayVideoOnBack(context);
        clearIndicator(context);
        clearCalendarCache(context);
        clearWatchedVideoCache(context);
        clearShowOldQuestionTag(context);
        clearClassNameList(context);
        clearYouzanTipDisplay(context);
        clearOrderSum(context);
        clearAbTestKey(context);
    }

    // 清除与用户相关的数据库表
    private static void clearRelatedDatabases(Context context) {
        // The sixteen tables are emptied inside one try; an SQLiteException stops the remaining
        // deletes, is logged and reported through Bugly's CrashReport, and the method carries on.
        try {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            // A null session skips the table wipe, but the preference removals below still run.
            if (daoSession != null) {
                daoSession.getChatMessageEntityDao().deleteAll();
                daoSession.getSessionEntityDao().deleteAll();
                daoSession.getMessageEntityDao().deleteAll();
                daoSession.getGroupEntityDao().deleteAll();
                daoSession.getGroupMemberEntityDao().deleteAll();
                daoSession.getUserInfoEntityDao().deleteAll();
                daoSession.getMessageWarnEntityDao().deleteAll();
                daoSession.getCourseEntityDao().deleteAll();
                daoSession.getDownloadCoursewareEntityDao().deleteAll();
                daoSession.getDownloadIndexEntityDao().deleteAll();
                daoSession.getVodDownLoadMyEntityDao().deleteAll();
                daoSession.getExamAnswerStoreEntityDao().deleteAll();
                daoSession.getMessageExtraEntityDao().deleteAll();
                daoSession.getConsultSessionEntityDao().deleteAll();
                daoSession.getOffLineEntityDao().deleteAll();
                daoSession.getVideoPlayDataEntityDao().deleteAll();
            }
        } catch (SQLiteException e) {
            Log.e("AccountUtils", "clearRelatedDatabases error");
            CrashReport.postCatchedException(e);
        }
        // Outside the try, so these entries are removed even when a table delete failed.
        clearCoursePackageUpdateTime(context);
        clearCoursePackageModulesUpdateTime(context);
        clearBlockTeacherQrcode(context);
    }

    // 保存登录用户信息，用户变化时先清除旧用户数据
    private static void saveUser(Context context, User user) {
        // A null user leaves every stored value unchanged.
        if (user == null) {
            return;
        }
        // Compares against getCurrentUserId, which falls back to the visit id when no user id is
        // stored; so after clearId has run, a returning user with the same id still counts as a
        // change unless the visit id matches, and the profile entries and tables are wiped.
        if (!user.getUserID().equals(getCurrentUserId(context))) {
            clearUserInfo(context);
            clearRelatedDatabases(context);
        }
        // Marks the session logged in before the fields are written; apart from setLoggedIn this
        // is the only place in this class that stores true.
        setLoggedIn(context, true);
        setUserId(context, user.getUserID());
        // Goes through setUserAuth so the memory copy is replaced together with the stored value.
        setUserAuth(context, user.getUserAuth());
        setUserImId(context, user.getUserIMID());
        setPhoneNumber(context, user.getPhoneNumber());
        setUnionId(context, user.getUnionId());
        setWechatImageUrl(context, user.getWechatImageUrl());
        setAddress(context, user.getAddress());
        setDistrict(context, user.getAddress());
        setBirthday(context, user.getBirthday());
        setSex(context, user.getSex());
        setNickName(context, user.getNickName());
        setUserName(context, user.getUserName());
        setSignature(context, user.getSignature());
        setImageUrl(context, user.getAvatar());
        setVip(context, user.isVip());
        setClassNameList(context, user.getClassNameList());
        setOrderSum(context, user.getOrderSum());
    }

    public static void saveUserFromJson(Context context, JSONObject object, String s) {
        // Round-trips the JSON object through its string form so JsonUtils can map it onto User;
        // the result goes through saveUser, so a null from fromJson leaves storage untouched.
        saveUser(context, JsonUtils.fromJson(object.toString(), User.class));
    }

    //canel所有通知
    private static void cancelAllNotifications(Context context) {
        // Uses the notification system service of the given context; all of the app's
        // notifications are cancelled, not only account ones.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public static void setLoginAgreementChecked(Context context, boolean flag) {
        getPrefs(context).putBoolean(LOGIN_AGREEMENT_CHECKED, flag);
    }

    public static boolean isLoginAgreementChecked(Context context) {
        return getPrefs(context).getBoolean(LOGIN_AGREEMENT_CHECKED, false);
    }

    private static void clearComplaintTemp(Context context) {
        getPrefs(context).remove(COMPLAINT_TEMP);
    }

    public static void setConfirmUserPrivacy(Context context, boolean flag) {
        getPrefs(context).putBoolean("confirm_user_privacy", flag);
    }

    public static boolean isConfirmUserPrivacy(Context context) {
        return getPrefs(context).getBoolean("confirm_user_privacy", false);
    }

    /**
     * @param alpha 透明度, 取值为 0 ～ 1
     */
    public static void setVideoChatAlpha(Context context, float alpha) {
        getPrefs(context).putFloat(VIDEO_CHAT_ALPHA, alpha);
    }

    public static float getVideoChatAlpha(Context context) {
        // Returns 1.0f, fully opaque by the range in the setter's doc, when nothing is stored.
        return getPrefs(context).getFloat(VIDEO_CHAT_ALPHA, 1.0f);
    }

    public static void setVideoChatLines(Context context, int lines) {
        getPrefs(context).putInt(VIDEO_CHAT_LINES, lines);
    }

    public static int getVideoChatLines(Context context, int def) {
        // The caller supplies the fallback, unlike the other int getters here, which fix theirs.
        return getPrefs(context).getInt(VIDEO_CHAT_LINES, def);
    }

    //返回弹框是否已展示过，未展示过时标记为已展示
    public static boolean checkAndMarkValidTermWarningDialog(Context context, int classId) {
        // Example: user "42" and class 7 give the key "has_valid_term_warning_dialog_showed_42_7".
        // The first call reads false, stores true and returns false; every later call for that
        // user and class returns true.
        String key = HAS_VALID_TERM_WARNING_DIALOG_SHOWED + (getCurrentUserId(context)) + "_" + classId;
        boolean flag = getPrefs(context).getBoolean(key, false);
        if (!flag) {
            getPrefs(context).putBoolean(key, true);
        }
        return flag;
    }

    public static boolean hasValidTermWarningNoticeClosed(Context context, int classId) {
        // Same user-and-class key layout as the dialog check, but only reads;
        // markValidTermWarningNoticeClosed sets it.
        String key = HAS_VALID_TERM_WARNING_NOTICE_CLOSED + (getCurrentUserId(context)) + "_" + classId;
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean hasRemindDueToNoticeClosed(Context context, int classId) {
        // Read side of markRemindDueToNoticeClosed, which builds the identical key; false until
        // that mark is made.
        String key = HAS_REMIND_DUE_TO_NOTICE_CLOSED + (getCurrentUserId(context)) + "_" + classId;
        return getPrefs(context).getBoolean(key, false);
    }

    public static void markRemindDueToNoticeClosed(Context context, int classId) {
        String key = HAS_REMIND_DUE_TO_NOTICE_CLOSED + (getCurrentUserId(context)) + "_" + classId;
        getPrefs(context).putBoolean(key, true);
    }

    public static void markValidTermWarningNoticeClosed(Context context, int classId) {
        String key = HAS_VALID_TERM_WARNING_NOTICE_CLOSED + (getCurrentUserId(context)) + "_" + classId;
        getPrefs(context).putBoolean(key, true);
    }

    public static void clearYouzanTipDisplay(Context context) {
        getPrefs(context).remove(YOUZAN_TIP_DISPLAY);
    }

    // 开口语领取vip礼包弹框是否已经显示，未显示时标记为已显示
    public static boolean markGiftPopupShown(Context context) {
        SharedPrefs prefs = getPrefs(context);
        // Returns the state before the call, so the first call ever returns false and marks it,
        // and each later one returns true; unlike the term-warning keys, this key is not scoped to
        // the user.
        boolean isShown = prefs.getBoolean(HAVE_SHOW_GIFT_POPUP, false);
        if (isShown) {
            return true;
        } else {
            prefs.putBoolean(HAVE_SHOW_GIFT_POPUP, true);
            return false;
        }
    }

    //存储用户所在最后一次看的商城
    public static void setHomeLearnLastShopId(Context context, long userId) {
        SharedPrefs.getInstance(context).putLong(HOME_LEARN_LAST_SHOP_ID, userId);
    }


    //获取用户所在最后一次看的商城
    public static long getHomeLearnLastShopId(Context context) {
        // 0 is returned until a value is stored or after clearHomeLearnLastShopId, which
        // redirectToFreeLoginPage calls.
        return SharedPrefs.getInstance(context).getLong(HOME_LEARN_LAST_SHOP_ID, 0);
    }

    //清除用户所在最后一次看的商城
    public static void clearHomeLearnLastShopId(Context context) {
        SharedPrefs.getInstance(context).remove(HOME_LEARN_LAST_SHOP_ID);
    }

    // 存储用户所在最后一次看的商品
    public static void setHomeLearnLastOrderGoodsId(Context context, String goodsId) {
        SharedPrefs.getInstance(context).putString(HOME_LEARN_LAST_ORDER_GOODS_ID, goodsId);
    }

    //获取用户所在最后一次看的商品
    public static String getHomeLearnLastOrderGoodsId(Context context) {
        return SharedPrefs.getInstance(context).getString(HOME_LEARN_LAST_ORDER_GOODS_ID, "");
    }

    //清除用户所在最后一次看的商品
    public static void clearHomeLearnLastOrderGoodsId(Context context) {
        SharedPrefs.getInstance(context).remove(HOME_LEARN_LAST_ORDER_GOODS_ID);
    }

    // 存储用户所在最后一次看的商品科目
    public static void setHomeLearnLastSubjectId(Context context, long userId) {
        SharedPrefs.getInstance(context).putLong(HOME_LEARN_LAST_SUBJECT_ID, userId);
    }

    //获取用户所在最后一次看的商品科目
    public static long getHomeLearnLastSubjectId(Context context) {
        return SharedPrefs.getInstance(context).getLong(HOME_LEARN_LAST_SUBJECT_ID, 0);
    }

    //清除用户所在最后一次看的商品科目
    public static void clearHomeLearnLastSubjectId(Context context) {
        SharedPrefs.getInstance(context).remove(HOME_LEARN_LAST_SUBJECT_ID);
    }

    public static boolean isHomeLearnGuideMask(Context context) {
        // Defaults to true, so the guide mask counts as pending until false is stored.
        return getPrefs(context).getBoolean(HOME_LEARN_GUIDE_MASK, true);
    }

    public static void setHomeLearnGuideMask(Context context, boolean flag) {
        getPrefs(context).putBoolean(HOME_LEARN_GUIDE_MASK, flag);
    }

    public static void setHasWatchedCoupon(Context context, boolean flag) {
        getPrefs(context).putBoolean(HAS_WATCHED_COUPON, flag);
    }

    public static void setSignUpCourseSyncCalendar(Context context, int number) {
        getPrefs(context).putInt(NUMBER_OR_SYNC, number);
    }

    public static int getSignUpCourseSyncCalendar(Context context) {
        return getPrefs(context).getInt(NUMBER_OR_SYNC, 0);
    }

    public static void setAttendanceDesc(Context context, String content) {
        getPrefs(context).putString(ATTENDANCE_DESC, content);
    }

    public static String getAttendanceDesc(Context context) {
        return getPrefs(context).getString(ATTENDANCE_DESC, "");
    }

    public static void clearAbTestKey(Context context) {
        getPrefs(context).remove(AB_TEST_KEY);
    }

    public static boolean isIndicatorEnabled(Context context, String indicator) {
        String indicatorJson = getIndicatorJson(context);
        // False when no indicator JSON is stored; the catch below also gives false when the text
        // does not parse or when the key is missing or not boolean-like, since org.json's
        // getBoolean throws JSONException for those.
        if (TextUtils.isEmpty(indicatorJson)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(indicatorJson);
            return jsonObject.getBoolean(indicator);
        } catch (JSONException e) {
            return false;
        }
    }

    // 设置选中状态
    public static void markIndicator(Context context, String indicator) {
        // Read-modify-write of one JSON object under a key suffixed by AppHolder's key suffix, so
        // each suffix keeps its own indicator set.
        String indicatorJson = getIndicatorJson(context);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(indicatorJson);
        } catch (JSONException e) {
            // An empty or unparsable stored value starts a fresh object, discarding whatever text
            // was there.
            jsonObject = new JSONObject();
        }
        try {
            // Returns early without writing when the indicator is already true; a missing key
            // throws, the exception is ignored, and execution carries on to set it.
            if (jsonObject.getBoolean(indicator)) {
                return;
            }
        } catch (JSONException e) {

        }
        try {
            jsonObject.put(indicator, true);
        } catch (JSONException e) {
        }

        // The key is rebuilt on each call, so a different getKeySuffix result switches to a
        // different stored object. Example: suffix "s1" gives "indicator_s1".
        String key = INDICATOR + "_" + AppHolder.getInstance().getKeySuffix();
        getPrefs(context).putString(key, jsonObject.toString());
    }

    public static void clearIndicator(Context context) {
        String key = INDICATOR + "_" + AppHolder.getInstance().getKeySuffix();
        getPrefs(context).remove(key);
    }

    public static String getIndicatorJson(Context context) {
        String key = INDICATOR + "_" + AppHolder.getInstance().getKeySuffix();
        return getPrefs(context).getString(key, "");
    }

    /**
     * Declared after its first use; as a compile-time constant it is still available to the
     * methods above.
     */
    private static final String INDICATOR = "indicator";

    // 清除当前课表缓存时间
    private static void clearCalendarCache(Context context) {
        // Removes both the cached calendar data and its time entry, so neither is left without the
        // other.
        getPrefs(context).remove(CALENDAR_CACHE);
        getPrefs(context).remove(CALENDAR_CACHE_TIME);
    }

    private static void clearClassNameList(Context context) {
        getPrefs(context).remove(CLASS_NAME_LIST);
    }

    public static String buildUserUrlById(int id) {
        // Example: id 42 becomes "42" and is passed to buildUserUrl.
        return buildUserUrl("" + id);
    }

    public static String buildUserUrl(String id) {
        // Builds base + "?userId=" + id + "&" + launchTime, where the last part is a bare value
        // with no name. Example: base B, id "42" and launchTime 1000 give "B?userId=42&1000".
        return NetEnv.getAvatarUrl() + "?" + "userId" + "=" + id + "&" + launchTime;
    }

    public static void resetLaunchTime() {
        // After this, every URL from buildUserUrl gets a new last part, so the same user id yields
        // a different address.
        launchTime = System.currentTimeMillis();
    }

    // 是否海外绑定过号
    public static void setAbroadChangePhone(Context context, boolean flag) {
        getPrefs(context).putBoolean(ABROAD_CHANGE_PHONE, flag);
    }

    public static boolean isAbroadChangePhone(Context context) {
        return getPrefs(context).getBoolean(ABROAD_CHANGE_PHONE, false);
    }

    public static void setLastLoginType(Context context, String loginType) {
        getPrefs(context).putString(LAST_LOGIN_TYPE, loginType);
    }

    // 获取用户上一次登录方式
    public static String getLastLoginType(Context context) {
        return getPrefs(context).getString(LAST_LOGIN_TYPE, "");
    }

    public static void setAbroadPhone(Context context, boolean isAbroad) {
        getPrefs(context).putBoolean(ABROAD_PHONE, isAbroad);
    }

    public static boolean isAbroadPhone(Context context) {
        return getPrefs(context).getBoolean(ABROAD_PHONE, false);
    }

    //获取电话国家代码
    public static String getDefaultCountryCode(Context context) {
        // Calls the two-argument overload, so there is no loop with the one-argument
        // getCountryCode that calls this.
        return getCountryCode(context, "CN,86");
    }

    /** The stored "short,tel" country of the phone number, "CN,86" while none is stored. */
    public static String getCountryCode(Context context) {
        // Delegates to getDefaultCountryCode, which reads COUNTRY_CODE with "CN,86" as the
        // fallback.
        return getDefaultCountryCode(context);
    }

    // 获取电话国家代码
    public static String getCountryCode(Context context, String str) {
        // The caller's default is returned when nothing is stored or after clearCountryCode.
        return getPrefs(context).getString(COUNTRY_CODE, str);
    }

    // 电话国家代码
    public static void setCountryCode(Context context, String countryCode) {
        getPrefs(context).putString(COUNTRY_CODE, countryCode);
    }

    public static void clearCountryCode(Context context) {
        getPrefs(context).remove(COUNTRY_CODE);
    }

    public static Boolean isChangePhone() {
        // Takes its context from AppHolder instead of a parameter, and returns true until
        // setChangePhone stores false.
        return SharedPrefs.getInstance(AppHolder.getInstance().getContext()).getBoolean(CHANGE_PHONE, true);
    }

    public static void setChangePhone(Context context, Boolean flag) {
        getPrefs(context).putBoolean(CHANGE_PHONE, flag);
    }

    public static void setAuthByWx(Context context, boolean flag) {
        getPrefs(context).putBoolean(AUTH_BY_WX, flag);
    }

    public static boolean isCanLoginFast(Context context) {
        // Defaults to false, so fast login is off until setCanLoginFast stores true.
        return getPrefs(context).getBoolean(IS_CAN_LOGIN_FAST, false);
    }

    // 快登标志
    public static void setCanLoginFast(Context context, boolean isLoginFast) {
        getPrefs(context).putBoolean(IS_CAN_LOGIN_FAST, isLoginFast);
    }

    public static void setNotificationTime(Context context, long time) {
        getPrefs(context).putLong(NOTIFICATION_TIME, time);
    }

    public static void clearNotificationTime(Context context) {
        getPrefs(context).remove(NOTIFICATION_TIME);
    }

    public static String getSex(Context context) {
        return getPrefs(context).getString(SEX, "");
    }

    public static String getCourseDirectoryRecyclerView(Context context) {
        return getPrefs(context).getString(COURSE_DIRECTORY_RECYCLER_VIEW, "");
    }


    /** The course directory's open and closed sections, as JSON keyed by resource id. */
    public static String getDirectoryExpandState(Context context) {
        return getPrefs(context).getString(DIRECTORY_EXPAND_STATE, "");
    }

    public static void saveDirectoryExpandState(Context context, String json) {
        getPrefs(context).putString(DIRECTORY_EXPAND_STATE, json);
    }

    public static void setCourseDirectoryRecyclerView(Context context, String path) {
        getPrefs(context).putString(COURSE_DIRECTORY_RECYCLER_VIEW, path);
    }

    public interface LogoutListener {
        /**
         * Called from resetLoginState after the login flag has been removed and notifications
         * cancelled, before the remaining logout entries are removed.
         */
        void onLogout();
    }

    public static void clearShowOldQuestionTag(Context context) {
        // Part of clearUserInfo, so this removal runs when a different user is saved.
        getPrefs(context).remove(SHOW_OLD_QUESTION_TAG);
    }

}

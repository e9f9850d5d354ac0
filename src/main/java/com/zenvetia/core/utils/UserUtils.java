package com.zenvetia.core.utils;

import android.content.Context;

/**
 * The signed-in user as the modules read it. Account state lives where AccountUtils keeps it (one
 * SharedPrefs store); the page, tab and small UI flags below sit in the same store.
 */
public class UserUtils {
    private static final String USER_IM_ID = "userIMId";
    private static final String CURRENT_PAGE = "current_page";
    private static final String SAVED_TAB = "bbs_saved_tab";
    private static final String GROUP_ID = "group_id";
    private static final String HAS_COURSE = "has_course";
    private static final String USER_STATUS = "user_status";
    private static final String USER_TYPE = "user_type";
    private static final String JOIN_GROUP_STATUS = "join_group_status";
    private static final String IS_TEACHER = "is_teacher";
    private static final String TEACHER_IDENTITY = "teacher_identity";
    private static final String CLASS_ID = "class_id";
    private static final String COUPON_DIALOG_SHOWN = "coupon_dialog_shown";
    private static final String GIFT_TIP_DISMISSED = "gift_tip_dismissed";
    private static final String FULL_PAGE = "teacher_profile_full_page";
    private static final String LOGIN_REQUIRED = "login_required";
    private static final String TEACHER_QR_CODE = "teacher_qr_code";
    private static final String BULLETIN_CLOSE_TIME = "bulletin_close_time";
    private static final String WEIBO_ANIM_SHOWN = "weibo_anim_shown";
    private static final String WEIBO_SYNC = "weibo_sync_enabled";

    private static SharedPrefs prefs(Context context) {
        return SharedPrefs.getInstance(context);
    }

    public static String getUserId(Context context) {
        return AccountUtils.getUserId(context);
    }

    public static int getIntUserId(Context context) {
        return AccountUtils.getIntId(context);
    }

    public static boolean isLogin(Context context) {
        return AccountUtils.isLoggedIn(context);
    }

    /** A visitor has a device registration (visit id) but has not logged in. */
    public static boolean isVisitor(Context context) {
        return !isLogin(context) && AccountUtils.getVisitId(context) != null;
    }

    public static String getAvatarUrl(long userId) {
        return AccountUtils.buildUserUrl(String.valueOf(userId));
    }

    public static String getAvatarUrl(String userId) {
        return AccountUtils.buildUserUrl(userId);
    }

    public static String getAvatarUrl(int userId) {
        return getAvatarUrl((long) userId);
    }

    public static String getUserAvatar(Context context) {
        return AccountUtils.getImageUrl(context);
    }

    public static String getUserNickName(Context context) {
        return AccountUtils.getNickName(context);
    }

    public static String getUserName(Context context) {
        return AccountUtils.getUserName(context);
    }

    public static String getImUserId(Context context) {
        return prefs(context).getString(USER_IM_ID, "");
    }

    public static String getCity(Context context) {
        return AccountUtils.getCityName(context);
    }

    public static String getCurrentProvinceName(Context context) {
        return AccountUtils.getProvinceName(context);
    }

    /** The page the user is on, for the events that pages share (e.g. viewing a picture). */
    public static void setCurrentPage(Context context, String page) {
        prefs(context).putString(CURRENT_PAGE, page);
    }

    public static String getCurrentPage(Context context) {
        return prefs(context).getString(CURRENT_PAGE, "");
    }

    public static void saveTab(Context context, String tab) {
        prefs(context).putString(SAVED_TAB, tab);
    }

    public static String getSavedTab(Context context) {
        return prefs(context).getString(SAVED_TAB, "");
    }

    public static String getGroupId(Context context) {
        return prefs(context).getString(GROUP_ID, "");
    }

    public static void setGroupId(Context context, String groupId) {
        prefs(context).putString(GROUP_ID, groupId);
    }

    public static void setHasCourse(Context context, boolean hasCourse) {
        prefs(context).putBoolean(HAS_COURSE, hasCourse);
    }

    public static int getUserStatus(Context context) {
        return prefs(context).getInt(USER_STATUS, 0);
    }

    public static int getUserType(Context context) {
        return prefs(context).getInt(USER_TYPE, 0);
    }

    public static int getJoinGroupStatus(Context context) {
        return prefs(context).getInt(JOIN_GROUP_STATUS, 0);
    }

    public static void setIsTeacher(Context context, boolean isTeacher) {
        prefs(context).putBoolean(IS_TEACHER, isTeacher);
    }

    public static boolean isTeacher(Context context) {
        return prefs(context).getBoolean(IS_TEACHER, false);
    }

    /** A logged-in user who is not a teacher. */
    public static boolean isStudent(Context context) {
        return isLogin(context) && !isTeacher(context);
    }

    public static void setTeacherIdentity(Context context, int identity) {
        prefs(context).putInt(TEACHER_IDENTITY, identity);
    }

    public static void saveClassId(Context context, String classId) {
        prefs(context).putString(CLASS_ID, classId);
    }

    public static void setCouponDialogShown(Context context, boolean shown) {
        prefs(context).putBoolean(COUPON_DIALOG_SHOWN, shown);
    }

    public static boolean isCouponDialogShown(Context context) {
        return prefs(context).getBoolean(COUPON_DIALOG_SHOWN, false);
    }

    public static boolean isGiftTipDismissed(Context context) {
        return prefs(context).getBoolean(GIFT_TIP_DISMISSED, false);
    }

    public static boolean isFullPageEnabled(Context context) {
        return prefs(context).getBoolean(FULL_PAGE, false);
    }

    public static boolean isLoginRequired(Context context) {
        return prefs(context).getBoolean(LOGIN_REQUIRED, false) && !isLogin(context);
    }

    public static String getTeacherQRCodeData(Context context) {
        return prefs(context).getString(TEACHER_QR_CODE, "");
    }

    public static void saveTeacherQRCodeData(Context context, String json) {
        prefs(context).putString(TEACHER_QR_CODE, json);
    }

    public static long getBulletinCloseTime(Context context) {
        return prefs(context).getLong(BULLETIN_CLOSE_TIME, 0);
    }

    public static void setBulletinCloseTime(Context context, long time) {
        prefs(context).putLong(BULLETIN_CLOSE_TIME, time);
    }

    public static boolean isWeiboAnimShown(Context context) {
        return prefs(context).getBoolean(WEIBO_ANIM_SHOWN, false);
    }

    public static void setWeiboAnimShown(Context context, boolean shown) {
        prefs(context).putBoolean(WEIBO_ANIM_SHOWN, shown);
    }

    public static boolean isWeiboSyncEnabled(Context context) {
        return prefs(context).getBoolean(WEIBO_SYNC, false);
    }

    public static void setWeiboSyncEnabled(Context context, boolean enabled) {
        prefs(context).putBoolean(WEIBO_SYNC, enabled);
    }

    /** After the user's profile (e.g. the avatar) changed: avatar addresses change so images load anew. */
    public static void notifyUserInfoChanged() {
        AccountUtils.resetLaunchTime();
    }
}

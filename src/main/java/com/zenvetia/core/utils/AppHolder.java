package com.zenvetia.core.utils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

import com.zenvetia.happy.cloud.BuildConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the running Application for code that has no Context of its own. The Application sets it first thing in
 * onCreate.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    private Application application;
    private final Map<String, Object> pageFlags = new HashMap<>();
    private boolean openCourseEnabled;
    private boolean weiboLongClickEnabled;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application.getApplicationContext();
    }

    /** Whether a user is signed in (see {@link UserUtils#isLogin}). */
    public boolean isLogin() {
        return UserUtils.isLogin(getContext());
    }

    public String getString(@StringRes int resId) {
        return application.getString(resId);
    }

    /** Keys of per-version state (the new-feature indicators) end with this. */
    public String getKeySuffix() {
        return BuildConfig.VERSION_NAME;
    }

    /** Flags that pages keep for the life of the process, by page name. */
    public Map<String, Object> getPageFlags() {
        return pageFlags;
    }

    /** App-wide switch: the open-course notice may show its action button. Off in this build. */
    public boolean isOpenCourseEnabled() {
        return openCourseEnabled;
    }

    /** App-wide switch: a long press on the Weibo icon may cancel the authorization. Off in this build. */
    public boolean isWeiboLongClickEnabled() {
        return weiboLongClickEnabled;
    }
}

/*
 * Declares the data-binding view holder for the settings screen, exposing its two setting bars,
 * back button and subject row as typed fields. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding. The
 * single-argument form uses the default binding component.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.widget.SettingBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingBar chooseSchoolBar;

    @NonNull
    public final ImageView goBackButton;

    @NonNull
    public final SettingBar permissionsSettingBar;

    @NonNull
    public final RelativeLayout selectSubjectLayout;

    /**
     * Stores the views that the subclass resolves; the binding component, root and local field
     * count go to ViewDataBinding.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingBar chooseSchoolBar, ImageView goBackButton, SettingBar permissionsSettingBar,
            RelativeLayout selectSubjectLayout, TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseSchoolBar = chooseSchoolBar;
        this.goBackButton = goBackButton;
        this.permissionsSettingBar = permissionsSettingBar;
        this.selectSubjectLayout = selectSubjectLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller places getRoot into
        // the hierarchy; this overload is marked @Deprecated, which leaves the single-argument
        // form as the entry point.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
}

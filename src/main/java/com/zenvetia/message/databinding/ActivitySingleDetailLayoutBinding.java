/*
 * Binds the activity_single_detail_layout view tree: a LinearLayout root holding a SwitchButton, a
 * TextView and an included toolbar. The one-argument inflate forwards to the three-argument one,
 * which inflates the layout and passes the root to bind. bind requires all three ids and throws on
 * the first one it cannot find. Each static method first asks PatchProxy, through
 * changeQuickRedirect, whether to return a proxied result instead of running its body.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.message.R;

public final class ActivitySingleDetailLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout root;

    /**
     * The switch comes from the core module's custom switchbutton package and is found under
     * m_blacklist_sb.
     */
    @NonNull
    public final SwitchButton blacklistSwitch;

    @NonNull
    public final TextView reportTextView;

    private ActivitySingleDetailLayoutBinding(@NonNull LinearLayout root,
                                              @NonNull SwitchButton blacklistSwitch,
                                              @NonNull TextView reportTextView,
                                              @NonNull ToolbarBinding toolbar) {
        this.root = root;
        this.blacklistSwitch = blacklistSwitch;
        this.reportTextView = reportTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySingleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        
        Object[] argValues = {inflater};
        Class<?>[] argTypes = {LayoutInflater.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29432, argTypes, ActivitySingleDetailLayoutBinding.class);
        // A supported result is returned in place of the delegation below.
        if (proxyResult.isSupported) {
             return (ActivitySingleDetailLayoutBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root receives no container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        
        // The boolean is handed to the proxy as a byte, 1 for true and 0 for false.
        Object[] argValues = {inflater, parent, attachToParent ? (byte) 1 : (byte) 0};
        Class<?>[] argTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29433, argTypes, ActivitySingleDetailLayoutBinding.class);
        if (proxyResult.isSupported) {
             return (ActivitySingleDetailLayoutBinding) proxyResult.result;
        }
        // The layout is inflated detached, with parent supplying only layout params. The addView
        // below attaches it when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_single_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleDetailLayoutBinding bind(@NonNull View rootView) {
        
        Object[] argValues = {rootView};
        Class<?>[] argTypes = {View.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29434, argTypes, ActivitySingleDetailLayoutBinding.class);
        if (proxyResult.isSupported) {
             return (ActivitySingleDetailLayoutBinding) proxyResult.result;
        }
        // id tracks the current lookup so the exception can name whichever view was absent.
        int id;
        missingId: {
            // The switch is checked first, then the report text, then the toolbar; the first
            // missing one ends the block.
            id = R.id.m_blacklist_sb;
            SwitchButton blacklistSwitch = rootView.findViewById(id);
            if (blacklistSwitch == null) {
                break missingId;
            }

            id = R.id.m_report_tv;
            TextView reportTextView = rootView.findViewById(id);
            if (reportTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Once the toolbar is found, its view is handed to ToolbarBinding.bind.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast assumes a LinearLayout root; any other top-level type throws
            // ClassCastException here.
            return new ActivitySingleDetailLayoutBinding((LinearLayout) rootView, blacklistSwitch,
                    reportTextView, binding_toolbar);
        }
        // Example: with only m_report_tv absent, id holds R.id.m_report_tv, and the message ends
        // with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

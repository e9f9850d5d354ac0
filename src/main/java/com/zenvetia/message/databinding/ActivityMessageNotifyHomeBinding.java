/*
 * Holds typed references to the views of the activity_message_notify_home layout: a RelativeLayout
 * root with a slide line image, a nested tab bar binding, a title bar, a divider view and a
 * CustomViewPager. Both inflate overloads end in bind, which looks up each required view by id and
 * throws if any is absent, so a returned instance has all its fields set. Each static method first
 * offers the call to PatchProxy through the shared changeQuickRedirect field. When the proxy marks
 * the call as supported, its result is returned and the method body is skipped.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.message.R;

public final class ActivityMessageNotifyHomeBinding implements ViewBinding {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; nothing in the class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView slideLine;

    /**
     * Holds a binding for the included tab bar rather than a plain View, so the tab bar's own
     * children are reached through this field.
     */
    @NonNull
    public final TitlebarMessageNotifyHomeBinding tabBar;

    @NonNull
    public final RelativeLayout titlebar;

    @NonNull
    public final View titlebarLine;

    @NonNull
    public final CustomViewPager viewpager;

    private ActivityMessageNotifyHomeBinding(@NonNull RelativeLayout root,
                                             @NonNull ImageView slideLine,
                                             @NonNull TitlebarMessageNotifyHomeBinding tabBar,
                                             @NonNull RelativeLayout titlebar,
                                             @NonNull View titlebarLine,
                                             @NonNull ToolbarBinding toolbar,
                                             @NonNull CustomViewPager viewpager) {
        this.root = root;
        this.slideLine = slideLine;
        this.tabBar = tabBar;
        this.titlebar = titlebar;
        this.titlebarLine = titlebarLine;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMessageNotifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        
        // The arguments and their types go in parallel arrays so the proxy can match this exact
        // overload; the instance slot is null because the method is static.
        Object[] argValues = {inflater};
        Class<?>[] argTypes = {LayoutInflater.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29414, argTypes, ActivityMessageNotifyHomeBinding.class);
        // A supported result replaces the whole method, including the delegation below.
        if (proxyResult.isSupported) {
             return (ActivityMessageNotifyHomeBinding) proxyResult.result;
        }
        // With no parent, the inflated root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageNotifyHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The boolean is handed to the proxy as a byte, 1 for true and 0 for false.
        Object[] argValues = {inflater, parent, attachToParent ? (byte) 1 : (byte) 0};
        Class<?>[] argTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29415, argTypes, ActivityMessageNotifyHomeBinding.class);
        if (proxyResult.isSupported) {
             return (ActivityMessageNotifyHomeBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false even when attaching is requested, so parent only
        // supplies layout params here and the addView below does the attaching; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_message_notify_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageNotifyHomeBinding bind(@NonNull View rootView) {
        
        Object[] argValues = {rootView};
        Class<?>[] argTypes = {View.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29416, argTypes, ActivityMessageNotifyHomeBinding.class);
        if (proxyResult.isSupported) {
             return (ActivityMessageNotifyHomeBinding) proxyResult.result;
        }
        // id holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        // Any null lookup breaks out of this labeled block to the exception at the end; a complete
        // set of views returns from inside the block.
        missingId: {
            id = R.id.slide_line;
            ImageView slideLine = rootView.findViewById(id);
            if (slideLine == null) {
                break missingId;
            }

            id = R.id.tab_bar;
            View tabBar = rootView.findViewById(id);
            if (tabBar == null) {
                break missingId;
            }
            // The tab bar is wrapped in its own binding as soon as it is found, so a failure in
            // that nested bind surfaces before the later lookups run.
            TitlebarMessageNotifyHomeBinding binding_tabBar = TitlebarMessageNotifyHomeBinding.bind(tabBar);

            id = R.id.titlebar;
            RelativeLayout titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.titlebarline;
            View titlebarLine = rootView.findViewById(id);
            if (titlebarLine == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar must be present and must bind through ToolbarBinding for this method to
            // succeed.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.viewpager;
            CustomViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityMessageNotifyHomeBinding((RelativeLayout) rootView, slideLine,
                    binding_tabBar, titlebar, titlebarLine, binding_toolbar, viewpager);
        }
        // Example: if slide_line is found but tab_bar is not, id still holds R.id.tab_bar, and the
        // message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

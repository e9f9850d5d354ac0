/*
 * Binds the activity_notify_home layout: a LinearLayout root holding a PostRecyclerView and an
 * included toolbar. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes the root to bind. bind requires both views by id and throws,
 * naming the first one it cannot find. Each static entry point first lets PatchProxy supply the
 * result through changeQuickRedirect.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.R;

public final class ActivityNotifyHomeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PostRecyclerView notifyRecyclerView;

    private ActivityNotifyHomeBinding(@NonNull LinearLayout root,
                                      @NonNull PostRecyclerView notifyRecyclerView,
                                      @NonNull ToolbarBinding toolbar) {
        this.root = root;
        this.notifyRecyclerView = notifyRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNotifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        
        Object[] argValues = {inflater};
        Class<?>[] argTypes = {LayoutInflater.class};
        // When the proxy marks the call as supported, its result is returned and no inflation
        // happens here.
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29420, argTypes, ActivityNotifyHomeBinding.class);
        if (proxyResult.isSupported) {
             return (ActivityNotifyHomeBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The boolean is handed to the proxy as a byte, 1 for true and 0 for false.
        Object[] argValues = {inflater, parent, attachToParent ? (byte) 1 : (byte) 0};
        Class<?>[] argTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29421, argTypes, ActivityNotifyHomeBinding.class);
        if (proxyResult.isSupported) {
             return (ActivityNotifyHomeBinding) proxyResult.result;
        }
        // parent only provides layout params during inflation; attaching happens explicitly below,
        // and only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_notify_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyHomeBinding bind(@NonNull View rootView) {
        
        Object[] argValues = {rootView};
        Class<?>[] argTypes = {View.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29422, argTypes, ActivityNotifyHomeBinding.class);
        if (proxyResult.isSupported) {
             return (ActivityNotifyHomeBinding) proxyResult.result;
        }
        // The recycler view is looked up before the toolbar, so if both are missing, the exception
        // names notify_recycleview.
        int id;
        missingId: {
            id = R.id.notify_recycleview;
            PostRecyclerView notifyRecyclerView = rootView.findViewById(id);
            if (notifyRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is handed to ToolbarBinding.bind once it is found to be present.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast assumes the layout's top element is a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityNotifyHomeBinding((LinearLayout) rootView, notifyRecyclerView,
                    binding_toolbar);
        }
        // id still holds the id of the failed lookup, so the message carries its full resource
        // name, for example the toolbar entry when only the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

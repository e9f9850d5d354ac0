/*
 * Wraps the activity_group_homework layout. inflate turns the layout into a view tree. bind looks
 * up each required child by id and hands the views to the private constructor, which keeps the
 * root plus the no-data layout, no-network layout and recycler list as fields. Each static method
 * first asks PatchProxy whether a hot patch set through changeQuickRedirect takes over the call,
 * and returns that result when it does. Both inflate overloads end in bind, so a layout lacking
 * any required id fails with a NullPointerException naming that id instead of returning a partial
 * binding.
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
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.R;

public final class ActivityGroupHomeworkBinding implements ViewBinding {
    /**
     * Hot-patch hook passed to every PatchProxy.proxy call here; each method runs its own body
     * whenever the proxy result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Top-level view of the inflated layout, returned by getRoot; bind casts it to RelativeLayout,
     * so the layout's root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;

    @NonNull
    public final PostRecyclerView recyclerView;

    /**
     * Called only from bind after every lookup succeeded; noDataImage and toolbarGroupHome are
     * accepted but not stored, so callers reach just the root and three views.
     */
    private ActivityGroupHomeworkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noDataLayout,
                                         @NonNull ImageView noDataImage, @NonNull ZenvetiaNoNetworkLayout noNetworkLayout,
                                         @NonNull PostRecyclerView recyclerView,
                                         @NonNull ToolbarBinding toolbarGroupHome) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch that claims this call returns its own binding; otherwise the call falls through
        // to the three-argument overload with no parent and no attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29377, new Class[]{LayoutInflater.class}, ActivityGroupHomeworkBinding.class);
        if (result.isSupported) {
            return (ActivityGroupHomeworkBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupHomeworkBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object[] the proxy takes.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29378, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGroupHomeworkBinding.class);
        if (result.isSupported) {
            return (ActivityGroupHomeworkBinding) result.result;
        }
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs; parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_group_homework, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupHomeworkBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29379, new Class[]{View.class}, ActivityGroupHomeworkBinding.class);
        if (result.isSupported) {
            return (ActivityGroupHomeworkBinding) result.result;
        }
        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // Lookups nest so each runs only after the previous one succeeded; a layout lacking
        // activity_group_homework_nonetwork, for example, exits at the third check and the
        // exception names that id.
        missingId:
        {
            id = R.id.activity_group_homework_nodata;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout != null) {
                id = R.id.activity_group_homework_nodata_image;
                ImageView noDataImage = rootView.findViewById(id);
                if (noDataImage != null) {
                    id = R.id.activity_group_homework_nonetwork;
                    ZenvetiaNoNetworkLayout noNetworkLayout = rootView.findViewById(id);
                    if (noNetworkLayout != null) {
                        id = R.id.activity_group_homework_recycler;
                        PostRecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = R.id.toolbar;
                            // The toolbar is looked up as a plain View and handed to
                            // ToolbarBinding.bind.
                            View view = rootView.findViewById(id);
                            if (view != null) {
                                ToolbarBinding toolbarGroupHome = ToolbarBinding.bind(view);
                                // The cast throws ClassCastException if the root is not a
                                // RelativeLayout.
                                return new ActivityGroupHomeworkBinding((RelativeLayout) rootView, noDataLayout,
                                        noDataImage,
                                        noNetworkLayout, recyclerView, toolbarGroupHome);
                            }
                            // Only the toolbar-missing case needs this explicit break; earlier
                            // failures reach the throw by falling out of the nested ifs.
                            break missingId;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the lookup that returned null into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName
                (id)));
    }
}

/*
 * Binds the inflated activity_topic_list layout to an object whose final fields expose its root
 * LinearLayout, a refresh button, empty-state and no-network layouts, a ListView and a nested
 * ToolbarBinding. The one-argument inflate calls the three-argument inflate, which inflates the
 * layout and passes its root to bind. bind finds each child by ID and builds the instance. Every
 * static method first offers its arguments to PatchProxy.proxy and returns the proxy's result when
 * isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityTopicListBinding implements ViewBinding {
    /**
     * Handed to PatchProxy.proxy by each static method. It is public and non-final, so it can be
     * assigned from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same LinearLayout object as rootView, because bind passes the root for both
     * constructor parameters.
     */
    @NonNull
    public final LinearLayout activityTopicList;
    @NonNull
    public final Button btnTopicListRefresh;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llNoNetwork;
    @NonNull
    public final ListView lvTopic;
    @NonNull
    private final LinearLayout rootView;
    /**
     * A nested binding built from the included toolbar view, not a plain view reference.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityTopicListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityTopicList, @NonNull Button btnTopicListRefresh, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llNoNetwork, @NonNull ListView lvTopic, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.activityTopicList = activityTopicList;
        this.btnTopicListRefresh = btnTopicListRefresh;
        this.llEmpty = llEmpty;
        this.llNoNetwork = llNoNetwork;
        this.lvTopic = lvTopic;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6123, new Class[]{LayoutInflater.class}, ActivityTopicListBinding.class);
        if (result.isSupported) {
            return (ActivityTopicListBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6124, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTopicListBinding.class);
        if (result.isSupported) {
            return (ActivityTopicListBinding) result.result;
        }
        // attachToRoot is false so bind always gets the layout's own root. viewGroup, when given,
        // only supplies layout params.
        View root = layoutInflater.inflate(R.layout.activity_topic_list, viewGroup, false);
        // When z is true, viewGroup must not be null, because addView is called on it.
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6125, new Class[]{View.class}, ActivityTopicListBinding.class);
        if (result.isSupported) {
            return (ActivityTopicListBinding) result.result;
        }
        // The cast comes before any lookup. A root that is not a LinearLayout therefore fails with
        // ClassCastException rather than with the missing-view exception.
        LinearLayout linearLayout = (LinearLayout) view;
        // The nested ifs keep i at the ID being searched, so falling out of them reaches the throw
        // with the first absent ID. For example, if btn_topic_list_refresh and ll_empty exist but
        // ll_no_network does not, the message names ll_no_network.
        int i = R.id.btn_topic_list_refresh;
        Button button = (Button) view.findViewById(i);
        if (button != null) {
            i = R.id.ll_empty;
            LinearLayout emptyLayout = (LinearLayout) view.findViewById(i);
            if (emptyLayout != null) {
                i = R.id.ll_no_network;
                LinearLayout noNetworkLayout = (LinearLayout) view.findViewById(i);
                if (noNetworkLayout != null) {
                    i = R.id.lv_topic;
                    ListView listView = (ListView) view.findViewById(i);
                    if (listView != null) {
                        i = R.id.toolbar;
                        // Kept as a plain View and handed to ToolbarBinding.bind, which resolves
                        // the toolbar's own children.
                        View toolbarView = view.findViewById(i);
                        if (toolbarView != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            // linearLayout fills both rootView and activityTopicList, so getRoot()
                            // and activityTopicList return the same view.
                            return new ActivityTopicListBinding(linearLayout, linearLayout, button, emptyLayout, noNetworkLayout, listView, toolbarBinding);
                        }
                    }
                }
            }
        }
        // getResourceName turns i into a package:id/entry name. The exception propagates out of
        // inflate too, so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }
}

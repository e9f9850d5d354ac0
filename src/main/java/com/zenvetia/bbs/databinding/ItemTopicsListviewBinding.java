/*
 * Holds typed references to the three views of R.layout.item_topics_listview: a background
 * SimpleDraweeView and two text views for the topic and its count, under a RelativeLayout root.
 * inflate leads into bind, which finds each view by id and throws with the resource name of the
 * first one absent. Each static method defers to PatchProxy when its result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ItemTopicsListviewBinding implements ViewBinding {
    /**
     * Static hook read by PatchProxy.proxy in each static method; a supported result is returned
     * instead of running inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as RelativeLayout because bind casts the root to that type; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView itemTopicsListviewIvBackground;

    @NonNull
    public final TextView itemTopicsListviewTvCount;

    @NonNull
    public final TextView itemTopicsListviewTvTopic;

    private ItemTopicsListviewBinding(@NonNull RelativeLayout rootView,
                                      @NonNull SimpleDraweeView itemTopicsListviewIvBackground,
                                      @NonNull TextView itemTopicsListviewTvCount,
                                      @NonNull TextView itemTopicsListviewTvTopic) {
        this.rootView = rootView;
        this.itemTopicsListviewIvBackground = itemTopicsListviewIvBackground;
        this.itemTopicsListviewTvCount = itemTopicsListviewTvCount;
        this.itemTopicsListviewTvTopic = itemTopicsListviewTvTopic;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicsListviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6816, new Class[]{LayoutInflater.class}, ItemTopicsListviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTopicsListviewBinding) patchProxyResult.result;
        }
        // Delegates with a null parent and false, so the view comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicsListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is passed to the proxy as a Byte, 1 for true and 0 for false, while the
        // declared type stays Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6817, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTopicsListviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTopicsListviewBinding) patchProxyResult.result;
        }
        // The view is inflated unattached and then added by hand when attachToParent is true; a
        // null parent in that case throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_topics_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicsListviewBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6818, new Class[]{View.class}, ItemTopicsListviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTopicsListviewBinding) patchProxyResult.result;
        }
        int id;
        // Before each lookup id takes that view's id, so breaking out of the block leaves id
        // naming the first of the three, in this order, that was not found.
        missingId:
        {
            id = R.id.item_topics_listview_iv_background;
            SimpleDraweeView itemTopicsListviewIvBackground = rootView.findViewById(id);
            if (itemTopicsListviewIvBackground != null) {
                id = R.id.item_topics_listview_tv_count;
                TextView itemTopicsListviewTvCount = rootView.findViewById(id);
                if (itemTopicsListviewTvCount != null) {
                    id = R.id.item_topics_listview_tv_topic;
                    TextView itemTopicsListviewTvTopic = rootView.findViewById(id);
                    if (itemTopicsListviewTvTopic != null) {
                        // All three views exist; the root must itself be a RelativeLayout or the
                        // cast throws a ClassCastException.
                        return new ItemTopicsListviewBinding((RelativeLayout) rootView, itemTopicsListviewIvBackground, itemTopicsListviewTvCount, itemTopicsListviewTvTopic);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the failing id into its resource name for the message, and throws
        // instead if rootView's Resources has no entry for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

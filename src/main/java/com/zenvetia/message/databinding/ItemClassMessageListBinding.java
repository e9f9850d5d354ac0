/*
 * Binds a view tree inflated from R.layout.item_class_message_list and keeps final typed
 * references to its RelativeLayout root and four children. The children are flag,
 * m_notice_content_tv, m_time_tv and message_source. inflate creates the tree and passes it to
 * bind. bind looks the children up in that order and throws, naming the first one that is missing.
 * Both static methods return PatchProxy's result unchanged when it reports the call as supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemClassMessageListBinding implements ViewBinding {
    /**
     * inflate and bind both pass this shared static value to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView flagIcon;
    @NonNull
    public final TextView noticeContentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView messageSourceText;

    /**
     * Private; bind calls it only after all four lookups returned non-null views.
     */
    private ItemClassMessageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagIcon, @NonNull TextView noticeContentText, @NonNull TextView timeText, @NonNull TextView messageSourceText) {
        this.rootView = rootView;
        this.flagIcon = flagIcon;
        this.noticeContentText = noticeContentText;
        this.timeText = timeText;
        this.messageSourceText = messageSourceText;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemClassMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0. A supported proxy result is returned before
        // inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29582, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemClassMessageListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassMessageListBinding) proxyResult.result;
        }
        // attachToRoot false keeps layout params from parent without attaching; the explicit
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_class_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassMessageListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29583, new Class[]{View.class}, ItemClassMessageListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassMessageListBinding) proxyResult.result;
        }
        // Holds the first missing child's ID. Each lookup depends on all earlier ones succeeding.
        int id;
        // The cast assumes R.id.flag is an ImageView; any other view type throws
        // ClassCastException instead of the missing-view error.
        ImageView flagIcon = (ImageView) rootView.findViewById(R.id.flag);
        if (flagIcon == null) {
            id = R.id.flag;
        } else {
            TextView noticeContentText = (TextView) rootView.findViewById(R.id.m_notice_content_tv);
            if (noticeContentText == null) {
                id = R.id.m_notice_content_tv;
            } else {
                TextView timeText = (TextView) rootView.findViewById(R.id.m_time_tv);
                if (timeText == null) {
                    id = R.id.m_time_tv;
                } else {
                    TextView messageSourceText = (TextView) rootView.findViewById(R.id.message_source);
                    if (messageSourceText == null) {
                        id = R.id.message_source;
                    } else {
                        // The root cast to RelativeLayout throws ClassCastException if bind was
                        // given a different kind of view.
                        return new ItemClassMessageListBinding((RelativeLayout) rootView, flagIcon, noticeContentText, timeText, messageSourceText);
                    }
                }
            }
        }
        // Example: if flag and m_notice_content_tv exist but m_time_tv does not, id is
        // R.id.m_time_tv, message_source is not looked up, and the exception names m_time_tv's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

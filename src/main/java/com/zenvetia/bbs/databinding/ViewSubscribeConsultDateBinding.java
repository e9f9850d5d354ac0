/*
 * Wraps the inflated consult date layout, a LinearLayout root holding two CheckedTextView children
 * exposed as final fields. Both inflate overloads end in bind, which looks the two views up by id
 * and throws with the resource name of the first one missing.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ViewSubscribeConsultDateBinding implements ViewBinding {
    /**
     * Static hook consulted by each PatchProxy.proxy call; a supported result replaces the normal
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView consultBottomText;

    @NonNull
    public final CheckedTextView consultTopText;

    /**
     * Private, so instances are built only in bind after both lookups succeeded.
     */
    private ViewSubscribeConsultDateBinding(@NonNull LinearLayout rootView,
        @NonNull CheckedTextView consultBottomText, @NonNull CheckedTextView consultTopText) {
        this.rootView = rootView;
        this.consultBottomText = consultBottomText;
        this.consultTopText = consultTopText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSubscribeConsultDateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7093, new Class[]{LayoutInflater.class}, ViewSubscribeConsultDateBinding.class);
        if (proxy.isSupported) {
            return (ViewSubscribeConsultDateBinding) proxy.result;
        }
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSubscribeConsultDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7094, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSubscribeConsultDateBinding.class);
        if (proxy.isSupported) {
            return (ViewSubscribeConsultDateBinding) proxy.result;
        }
        // The parent only resolves the root's layout params here; it must be non-null when
        // attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.view_subscribe_consult_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSubscribeConsultDateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7095, new Class[]{View.class}, ViewSubscribeConsultDateBinding.class);
        if (proxy.isSupported) {
            return (ViewSubscribeConsultDateBinding) proxy.result;
        }
        // Kept outside the labeled block so it names the failed lookup after a break.
        int id;
        missingId: {
            // consult_bottom_text is checked before consult_top_text, so when both are absent the
            // bottom one is reported.
            id = R.id.consult_bottom_text;
            CheckedTextView consultBottomText = rootView.findViewById(id);
            if (consultBottomText == null) {
                break missingId;
            }

            id = R.id.consult_top_text;
            CheckedTextView consultTopText = rootView.findViewById(id);
            if (consultTopText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a LinearLayout, even though both
            // children were found.
            return new ViewSubscribeConsultDateBinding((LinearLayout) rootView, consultBottomText,
                consultTopText);
        }
        // Reached only through a break; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

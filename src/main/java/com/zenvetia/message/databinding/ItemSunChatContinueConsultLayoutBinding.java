/*
 * Binds the item_sun_chat_continue_consult_layout layout to a holder whose root is a LinearLayout.
 * inflate creates the tree and passes it to bind. bind requires a single child, tv_content, before
 * the holder is built. Both entry points first ask PatchProxy whether a replacement handles the
 * call.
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
import com.zenvetia.message.R;

public final class ItemSunChatContinueConsultLayoutBinding implements ViewBinding {
    /**
     * Hook read by the two PatchProxy.proxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after tv_content has been confirmed present.
     */
    private ItemSunChatContinueConsultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSunChatContinueConsultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A supported proxy result is returned as is, and the layout is then not inflated here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29707, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatContinueConsultLayoutBinding.class);
        if (result.isSupported) {
            return (ItemSunChatContinueConsultLayoutBinding) result.result;
        }
        // Inflating without attaching lets the root take parent's layout params. The add happens
        // only if attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_sun_chat_continue_consult_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single place where the required child is checked, for both inflated and
        // externally supplied trees.
        return bind(root);
    }

    @NonNull
    public static ItemSunChatContinueConsultLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29708, new Class[]{View.class}, ItemSunChatContinueConsultLayoutBinding.class);
        if (result.isSupported) {
            return (ItemSunChatContinueConsultLayoutBinding) result.result;
        }
        // Each lookup stores its id so that a missing view can be reported by name.
        int id;
        // With only one lookup, the error path can only report tv_content.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a different root type throws a
            // ClassCastException.
            return new ItemSunChatContinueConsultLayoutBinding((LinearLayout) rootView, tvContent);
        }
        // The numeric id is converted to its resource name so the exception message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

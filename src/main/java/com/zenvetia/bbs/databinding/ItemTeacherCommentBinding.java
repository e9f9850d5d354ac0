/*
 * Holds typed references to the views of R.layout.item_teacher_comment under a LinearLayout root:
 * an avatar, a star rating, content, date, nickname and a divider line. Both inflate overloads
 * lead into bind, which looks up each view by id and throws if any is absent, so a binding built
 * by bind holds all six views non-null. Each static entry point first offers the call to
 * PatchProxy and returns the proxy's result instead when it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.customView.StarView;

public final class ItemTeacherCommentBinding implements ViewBinding {
    /**
     * Static hook read by each static method through PatchProxy.proxy; when the result reports
     * isSupported, that result is returned in place of the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as LinearLayout because bind casts the root to that type before building the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final StarView starView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final View viewLine;

    private ItemTeacherCommentBinding(@NonNull LinearLayout rootView,
                                      @NonNull SimpleDraweeView ivAvatar,
                                      @NonNull StarView starView,
                                      @NonNull TextView tvContent,
                                      @NonNull TextView tvDate,
                                      @NonNull TextView tvNickname,
                                      @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.starView = starView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvNickname = tvNickname;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6810, new Class[]{LayoutInflater.class}, ItemTeacherCommentBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherCommentBinding) patchProxyResult.result;
        }
        // Passes a null parent and false, so the inflated root stays detached and, as
        // LayoutInflater does with no parent, gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte of 1 or 0.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6811, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTeacherCommentBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherCommentBinding) patchProxyResult.result;
        }
        // The view is always inflated unattached and added by hand when asked; attachToParent true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_teacher_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherCommentBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6812, new Class[]{View.class}, ItemTeacherCommentBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherCommentBinding) patchProxyResult.result;
        }
        int id;
        // id is set before each lookup, so when one fails the break leaves id naming that view;
        // the first missing id in this order is the one reported, even if later ones are missing
        // too.
        missingId:
        {
            id = R.id.iv_avatar;
            SimpleDraweeView ivAvatar = rootView.findViewById(id);
            if (ivAvatar != null) {
                id = R.id.starView;
                StarView starView = rootView.findViewById(id);
                if (starView != null) {
                    id = R.id.tv_content;
                    TextView tvContent = rootView.findViewById(id);
                    if (tvContent != null) {
                        id = R.id.tv_date;
                        TextView tvDate = rootView.findViewById(id);
                        if (tvDate != null) {
                            id = R.id.tv_nickname;
                            TextView tvNickname = rootView.findViewById(id);
                            if (tvNickname != null) {
                                id = R.id.view_line;
                                View viewLine = rootView.findViewById(id);
                                if (viewLine != null) {
                                    // All six views were found; the root itself must be a
                                    // LinearLayout or the cast throws a ClassCastException.
                                    return new ItemTeacherCommentBinding((LinearLayout) rootView, ivAvatar, starView,
                                            tvContent, tvDate, tvNickname, viewLine);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the exception message,
        // and throws instead if the id has no entry in rootView's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

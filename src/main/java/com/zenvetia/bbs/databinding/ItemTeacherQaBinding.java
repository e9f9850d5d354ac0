/*
 * Holds typed references to the divider and four text views (question, answer, comment count, like
 * count) of R.layout.item_teacher_qa under a RelativeLayout root. Both inflate overloads end in
 * bind, which finds each view by id and throws with the missing view's resource name if any lookup
 * returns null. Each static method first asks PatchProxy and returns its result instead when that
 * result reports isSupported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ItemTeacherQaBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy.proxy in each static method; a supported result replaces
     * the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * RelativeLayout because bind casts the root to that type; getRoot hands back this same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvQuestion;

    private ItemTeacherQaBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
                                 @NonNull TextView tvAnswer, @NonNull TextView tvCommentCount,
                                 @NonNull TextView tvLikeCount, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvAnswer = tvAnswer;
        this.tvCommentCount = tvCommentCount;
        this.tvLikeCount = tvLikeCount;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherQaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6813, new Class[]{LayoutInflater.class}, ItemTeacherQaBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherQaBinding) patchProxyResult.result;
        }
        // A null parent with false means the returned root is detached, and with no parent it gets
        // no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6814, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTeacherQaBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherQaBinding) patchProxyResult.result;
        }
        // attachToParent is applied by hand after inflating unattached, so attachToParent true
        // needs a non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_teacher_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherQaBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6815, new Class[]{View.class}, ItemTeacherQaBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherQaBinding) patchProxyResult.result;
        }
        int id;
        // Each lookup first stores its id, so a break out of this block leaves id pointing at the
        // first view, in this order, that findViewById could not find.
        missingId:
        {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider != null) {
                id = R.id.tv_answer;
                TextView tvAnswer = rootView.findViewById(id);
                if (tvAnswer != null) {
                    id = R.id.tv_comment_count;
                    TextView tvCommentCount = rootView.findViewById(id);
                    if (tvCommentCount != null) {
                        id = R.id.tv_like_count;
                        TextView tvLikeCount = rootView.findViewById(id);
                        if (tvLikeCount != null) {
                            id = R.id.tv_question;
                            TextView tvQuestion = rootView.findViewById(id);
                            if (tvQuestion != null) {
                                // Reached only when all five lookups succeeded; a root that is not
                                // a RelativeLayout makes the cast throw a ClassCastException.
                                return new ItemTeacherQaBinding((RelativeLayout) rootView, divider, tvAnswer,
                                        tvCommentCount, tvLikeCount, tvQuestion);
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
        // The message carries the resource name from getResourceName rather than the raw number;
        // an id unknown to rootView's Resources makes that call throw first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

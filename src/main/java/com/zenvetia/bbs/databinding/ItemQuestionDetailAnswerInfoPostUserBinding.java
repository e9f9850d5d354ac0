/*
 * Holds direct references to the views of the item_question_detail_answer_info_post_user layout: a
 * root RelativeLayout and nine named children. inflate builds the view tree and passes it to bind.
 * bind looks up each child by id in a fixed order and returns a binding only when all nine exist;
 * otherwise it throws a NullPointerException naming the first missing id. Each of the three static
 * methods first offers the call to a Robust patch hook. Nothing here writes data into the views;
 * callers fill them through the public fields.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

@SuppressWarnings("unused")
public final class ItemQuestionDetailAnswerInfoPostUserBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout itemQuestionDetailAnswerInfoPostUserArea;
    @NonNull
    public final SimpleDraweeView itemQuestionDetailAnswerInfoPostUserIvAvater;
    @NonNull
    public final ImageView itemQuestionDetailAnswerInfoPostUserIvIdentity;
    @NonNull
    public final TextView itemQuestionDetailAnswerInfoPostUserTvCreateTime;
    @NonNull
    public final TextView itemQuestionDetailAnswerInfoPostUserTvGrade;
    @NonNull
    public final TextView itemQuestionDetailAnswerInfoPostUserTvName;
    @NonNull
    public final View itemQuestionDetailAnswerInfoPostUserViewDivider;
    @NonNull
    public final ImageView itemQuestionDetailAnswerInfoPostUserViewOwner;
    @NonNull
    public final RelativeLayout itemQuestionDetailAnswerUserInfo;

    /**
     * Private, so outside code obtains instances through inflate or bind, which check every view
     * for null before calling this constructor.
     */
    private ItemQuestionDetailAnswerInfoPostUserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemQuestionDetailAnswerInfoPostUserArea, @NonNull SimpleDraweeView itemQuestionDetailAnswerInfoPostUserIvAvater, @NonNull ImageView itemQuestionDetailAnswerInfoPostUserIvIdentity, @NonNull TextView itemQuestionDetailAnswerInfoPostUserTvCreateTime, @NonNull TextView itemQuestionDetailAnswerInfoPostUserTvGrade, @NonNull TextView itemQuestionDetailAnswerInfoPostUserTvName, @NonNull View itemQuestionDetailAnswerInfoPostUserViewDivider, @NonNull ImageView itemQuestionDetailAnswerInfoPostUserViewOwner, @NonNull RelativeLayout itemQuestionDetailAnswerUserInfo) {
        this.rootView = rootView;
        this.itemQuestionDetailAnswerInfoPostUserArea = itemQuestionDetailAnswerInfoPostUserArea;
        this.itemQuestionDetailAnswerInfoPostUserIvAvater = itemQuestionDetailAnswerInfoPostUserIvAvater;
        this.itemQuestionDetailAnswerInfoPostUserIvIdentity = itemQuestionDetailAnswerInfoPostUserIvIdentity;
        this.itemQuestionDetailAnswerInfoPostUserTvCreateTime = itemQuestionDetailAnswerInfoPostUserTvCreateTime;
        this.itemQuestionDetailAnswerInfoPostUserTvGrade = itemQuestionDetailAnswerInfoPostUserTvGrade;
        this.itemQuestionDetailAnswerInfoPostUserTvName = itemQuestionDetailAnswerInfoPostUserTvName;
        this.itemQuestionDetailAnswerInfoPostUserViewDivider = itemQuestionDetailAnswerInfoPostUserViewDivider;
        this.itemQuestionDetailAnswerInfoPostUserViewOwner = itemQuestionDetailAnswerInfoPostUserViewOwner;
        this.itemQuestionDetailAnswerUserInfo = itemQuestionDetailAnswerUserInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuestionDetailAnswerInfoPostUserBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6721, new Class[]{LayoutInflater.class}, ItemQuestionDetailAnswerInfoPostUserBinding.class);
        if (result.isSupported) {
            return (ItemQuestionDetailAnswerInfoPostUserBinding) result.result;
        }
        // Inflates without a parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionDetailAnswerInfoPostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 6722, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemQuestionDetailAnswerInfoPostUserBinding.class);
        if (result.isSupported) {
            return (ItemQuestionDetailAnswerInfoPostUserBinding) result.result;
        }
        // Inflating with attach false still lets the parent supply layout params, and the root is
        // then added by hand on request. If attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_question_detail_answer_info_post_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind verifies that all nine views exist in the new tree before it returns.
        return bind(root);
    }

    @NonNull
    public static ItemQuestionDetailAnswerInfoPostUserBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6723, new Class[]{View.class}, ItemQuestionDetailAnswerInfoPostUserBinding.class);
        if (result.isSupported) {
            return (ItemQuestionDetailAnswerInfoPostUserBinding) result.result;
        }
        // id holds the view id looked up last, so the error names the missing view
        int id = R.id.item_question_detail_answer_info_post_user_area;
        // findViewById searches rootView and its descendants. A view with the right id but the
        // wrong class fails this cast with ClassCastException instead of reaching the missing-view
        // error.
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
        if (relativeLayout != null) {
            id = R.id.item_question_detail_answer_info_post_user_iv_avater;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) rootView.findViewById(id);
            if (simpleDraweeView != null) {
                id = R.id.item_question_detail_answer_info_post_user_iv_identity;
                ImageView imageView = (ImageView) rootView.findViewById(id);
                if (imageView != null) {
                    id = R.id.item_question_detail_answer_info_post_user_tv_create_time;
                    TextView textView = (TextView) rootView.findViewById(id);
                    if (textView != null) {
                        id = R.id.item_question_detail_answer_info_post_user_tv_grade;
                        TextView textView2 = (TextView) rootView.findViewById(id);
                        if (textView2 != null) {
                            id = R.id.item_question_detail_answer_info_post_user_tv_name;
                            TextView textView3 = (TextView) rootView.findViewById(id);
                            if (textView3 != null) {
                                id = R.id.item_question_detail_answer_info_post_user_view_divider;
                                View findViewById = rootView.findViewById(id);
                                if (findViewById != null) {
                                    id = R.id.item_question_detail_answer_info_post_user_view_owner;
                                    ImageView imageView2 = (ImageView) rootView.findViewById(id);
                                    if (imageView2 != null) {
                                        id = R.id.item_question_detail_answer_user_info;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(id);
                                        if (relativeLayout2 != null) {
                                            // The root itself must be a RelativeLayout, or this
                                            // cast fails.
                                            return new ItemQuestionDetailAnswerInfoPostUserBinding((RelativeLayout) rootView, relativeLayout, simpleDraweeView, imageView, textView, textView2, textView3, findViewById, imageView2, relativeLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the area and avatar are found
        // but the identity icon is not, id still holds the identity id, and getResourceName turns
        // it into that resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Wraps the item_section_post_detail_content_bbs layout, holding fifteen child views as public
 * final fields and its RelativeLayout root privately. Callers either inflate the layout through
 * one of two inflate overloads or pass an existing root straight to bind. Both inflate paths end
 * in bind, which resolves every view by id in a fixed sequence. bind throws NullPointerException
 * naming the first id it cannot find, so a binding is never built with gaps. Before any of that,
 * each static entry point asks PatchProxy.proxy, using the shared changeQuickRedirect field,
 * whether to return a supplied result instead of running its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public final class ItemSectionPostDetailContentBbsBinding implements ViewBinding {

    /**
     * Shared static redirect handed to every PatchProxy.proxy call below; nothing in this class
     * writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same view that bind received, cast to RelativeLayout; other code reaches it only
     * via getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemSectionFloorPostDetailComment;

    @NonNull
    public final RelativeLayout itemSectionFloorPostDetailLayout;

    @NonNull
    public final ImageView itemSectionPostDetailContentBtnBack;

    @NonNull
    public final View itemSectionPostDetailContentDivider;

    @NonNull
    public final SimpleDraweeView itemSectionPostDetailContentIvAvatar;

    @NonNull
    public final TextView itemSectionPostDetailContentThumbNum;

    @NonNull
    public final WeiboTextView itemSectionPostDetailContentTvContent;

    @NonNull
    public final TextView itemSectionPostDetailContentTvName;

    @NonNull
    public final TextView itemSectionPostDetailContentTvTime;

    @NonNull
    public final ImageView itemSectionPostDetailFloorCommentIv;

    @NonNull
    public final TextView itemSectionPostDetailFloorCommentNum;

    @NonNull
    public final LinearLayout itemSectionPostDetailLayoutName;

    @NonNull
    public final ImageView itemSectionPostDetailTeacher;

    @NonNull
    public final TextView itemSectionPostDetailUserTvGrade;

    @NonNull
    public final ImageView itemSectionPostDetailVip;

    /**
     * Private constructor: only bind calls it, and only once each of the fifteen lookups has
     * returned a non-null view.
     */
    private ItemSectionPostDetailContentBbsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemSectionFloorPostDetailComment,
            @NonNull RelativeLayout itemSectionFloorPostDetailLayout,
            @NonNull ImageView itemSectionPostDetailContentBtnBack,
            @NonNull View itemSectionPostDetailContentDivider,
            @NonNull SimpleDraweeView itemSectionPostDetailContentIvAvatar,
            @NonNull TextView itemSectionPostDetailContentThumbNum,
            @NonNull WeiboTextView itemSectionPostDetailContentTvContent,
            @NonNull TextView itemSectionPostDetailContentTvName,
            @NonNull TextView itemSectionPostDetailContentTvTime,
            @NonNull ImageView itemSectionPostDetailFloorCommentIv,
            @NonNull TextView itemSectionPostDetailFloorCommentNum,
            @NonNull LinearLayout itemSectionPostDetailLayoutName,
            @NonNull ImageView itemSectionPostDetailTeacher,
            @NonNull TextView itemSectionPostDetailUserTvGrade,
            @NonNull ImageView itemSectionPostDetailVip) {
        this.rootView = rootView;
        this.itemSectionFloorPostDetailComment = itemSectionFloorPostDetailComment;
        this.itemSectionFloorPostDetailLayout = itemSectionFloorPostDetailLayout;
        this.itemSectionPostDetailContentBtnBack = itemSectionPostDetailContentBtnBack;
        this.itemSectionPostDetailContentDivider = itemSectionPostDetailContentDivider;
        this.itemSectionPostDetailContentIvAvatar = itemSectionPostDetailContentIvAvatar;
        this.itemSectionPostDetailContentThumbNum = itemSectionPostDetailContentThumbNum;
        this.itemSectionPostDetailContentTvContent = itemSectionPostDetailContentTvContent;
        this.itemSectionPostDetailContentTvName = itemSectionPostDetailContentTvName;
        this.itemSectionPostDetailContentTvTime = itemSectionPostDetailContentTvTime;
        this.itemSectionPostDetailFloorCommentIv = itemSectionPostDetailFloorCommentIv;
        this.itemSectionPostDetailFloorCommentNum = itemSectionPostDetailFloorCommentNum;
        this.itemSectionPostDetailLayoutName = itemSectionPostDetailLayoutName;
        this.itemSectionPostDetailTeacher = itemSectionPostDetailTeacher;
        this.itemSectionPostDetailUserTvGrade = itemSectionPostDetailUserTvGrade;
        this.itemSectionPostDetailVip = itemSectionPostDetailVip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionPostDetailContentBbsBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy marks the call as supported, its result object is cast and returned without
        // inflating anything here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6791,
                new Class[]{LayoutInflater.class}, ItemSectionPostDetailContentBbsBinding.class);
        if (result.isSupported) {
            return (ItemSectionPostDetailContentBbsBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the returned binding's root has no parent
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionPostDetailContentBbsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of value 1 or 0 in the argument array, while the
        // declared parameter type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6792,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemSectionPostDetailContentBbsBinding.class);
        if (result.isSupported) {
            return (ItemSectionPostDetailContentBbsBinding) result.result;
        }
        // attachToRoot is always false here, so inflate returns this layout's own root instead of
        // the parent. Attachment happens explicitly on the next lines, and bind always receives
        // the view it expects.
        View root = inflater.inflate(R.layout.item_section_post_detail_content_bbs, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent here fails
            // with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionPostDetailContentBbsBinding bind(@NonNull View rootView) {
        // A supported proxy result short-circuits every lookup below and is returned as the
        // binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6793,
                new Class[]{View.class}, ItemSectionPostDetailContentBbsBinding.class);
        if (result.isSupported) {
            return (ItemSectionPostDetailContentBbsBinding) result.result;
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, and any null result jumps straight to the
        // error path after this block. For example, if the first four views resolve but
        // item_section_post_detail_content_iv_avatar does not, id holds that id and the error
        // names it.
        missingId: {
            id = R.id.item_section_floor_post_detail_comment;
            RelativeLayout itemSectionFloorPostDetailComment = rootView.findViewById(id);
            if (itemSectionFloorPostDetailComment == null) {
                break missingId;
            }

            id = R.id.item_section_floor_post_detail_layout;
            RelativeLayout itemSectionFloorPostDetailLayout = rootView.findViewById(id);
            if (itemSectionFloorPostDetailLayout == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_content_btn_back;
            ImageView itemSectionPostDetailContentBtnBack = rootView.findViewById(id);
            if (itemSectionPostDetailContentBtnBack == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_content_divider;
            View itemSectionPostDetailContentDivider = rootView.findViewById(id);
            if (itemSectionPostDetailContentDivider == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_content_iv_avatar;
            SimpleDraweeView itemSectionPostDetailContentIvAvatar = rootView.findViewById(id);
            if (itemSectionPostDetailContentIvAvatar == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_content_thumb_num;
            TextView itemSectionPostDetailContentThumbNum = rootView.findViewById(id);
            if (itemSectionPostDetailContentThumbNum == null) {
                break missingId;
            }

            // The content view is looked up as the custom WeiboTextView type, so the layout must
            // declare that class at this id for callers to use its own API.
            id = R.id.item_section_post_detail_content_tv_content;
            WeiboTextView itemSectionPostDetailContentTvContent = rootView.findViewById(id);
            if (itemSectionPostDetailContentTvContent == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_content_tv_name;
            TextView itemSectionPostDetailContentTvName = rootView.findViewById(id);
            if (itemSectionPostDetailContentTvName == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_content_tv_time;
            TextView itemSectionPostDetailContentTvTime = rootView.findViewById(id);
            if (itemSectionPostDetailContentTvTime == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_floor_comment_iv;
            ImageView itemSectionPostDetailFloorCommentIv = rootView.findViewById(id);
            if (itemSectionPostDetailFloorCommentIv == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_floor_comment_num;
            TextView itemSectionPostDetailFloorCommentNum = rootView.findViewById(id);
            if (itemSectionPostDetailFloorCommentNum == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_layout_name;
            LinearLayout itemSectionPostDetailLayoutName = rootView.findViewById(id);
            if (itemSectionPostDetailLayoutName == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_teacher;
            ImageView itemSectionPostDetailTeacher = rootView.findViewById(id);
            if (itemSectionPostDetailTeacher == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_user_tv_grade;
            TextView itemSectionPostDetailUserTvGrade = rootView.findViewById(id);
            if (itemSectionPostDetailUserTvGrade == null) {
                break missingId;
            }

            id = R.id.item_section_post_detail_vip;
            ImageView itemSectionPostDetailVip = rootView.findViewById(id);
            if (itemSectionPostDetailVip == null) {
                break missingId;
            }

            // Runs only when all fifteen views are non-null, and the arguments follow the
            // constructor's parameter order. The root must also be a RelativeLayout, or this cast
            // throws ClassCastException.
            return new ItemSectionPostDetailContentBbsBinding((RelativeLayout) rootView,
                    itemSectionFloorPostDetailComment, itemSectionFloorPostDetailLayout,
                    itemSectionPostDetailContentBtnBack, itemSectionPostDetailContentDivider,
                    itemSectionPostDetailContentIvAvatar, itemSectionPostDetailContentThumbNum,
                    itemSectionPostDetailContentTvContent, itemSectionPostDetailContentTvName,
                    itemSectionPostDetailContentTvTime, itemSectionPostDetailFloorCommentIv,
                    itemSectionPostDetailFloorCommentNum, itemSectionPostDetailLayoutName,
                    itemSectionPostDetailTeacher, itemSectionPostDetailUserTvGrade,
                    itemSectionPostDetailVip);
        }
        // getResourceName maps the recorded id to its package:type/entry string for the exception
        // message; an id unknown to these resources would throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is raised even though no null was dereferenced, signalling that the
        // inflated tree does not match the views this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

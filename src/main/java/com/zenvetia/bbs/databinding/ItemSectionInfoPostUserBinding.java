/*
 * Inflates or wraps the item_section_info_post_user layout and resolves nine child views into
 * public final fields next to a private RelativeLayout root. The one-argument inflate forwards to
 * the three-argument inflate. That method inflates the layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. Only bind performs view lookups, so a
 * binding exists only when all nine views were found. Each static method first offers its call to
 * PatchProxy.proxy with the shared changeQuickRedirect field, and returns that result whenever the
 * proxy reports the call as supported.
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
import com.zenvetia.bbs.feed.FeedBadgeView;
import com.zenvetia.bbs.R;

public final class ItemSectionInfoPostUserBinding implements ViewBinding {

    /**
     * Public, static and non-final; no code in this class assigns it, and each static method
     * passes it to PatchProxy.proxy together with a per-method integer constant.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed only through getRoot, so callers reach the inflated tree through
     * the ViewBinding contract rather than the field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView itemSectionInfoPostUserIvAvater;

    @NonNull
    public final SimpleDraweeView itemSectionInfoPostUserIvCardBackground;

    @NonNull
    public final ImageView itemSectionInfoPostUserIvIdentity;

    @NonNull
    public final TextView itemSectionInfoPostUserTvFocus;

    @NonNull
    public final TextView itemSectionInfoPostUserTvGrade;

    @NonNull
    public final TextView itemSectionInfoPostUserTvGradename;

    @NonNull
    public final TextView itemSectionInfoPostUserTvName;

    @NonNull
    public final FeedBadgeView itemSectionInfoPostUserViewBadge;

    @NonNull
    public final View itemSectionInfoPostUserViewDivider;

    private ItemSectionInfoPostUserBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView itemSectionInfoPostUserIvAvater,
            @NonNull SimpleDraweeView itemSectionInfoPostUserIvCardBackground,
            @NonNull ImageView itemSectionInfoPostUserIvIdentity,
            @NonNull TextView itemSectionInfoPostUserTvFocus,
            @NonNull TextView itemSectionInfoPostUserTvGrade,
            @NonNull TextView itemSectionInfoPostUserTvGradename,
            @NonNull TextView itemSectionInfoPostUserTvName,
            @NonNull FeedBadgeView itemSectionInfoPostUserViewBadge,
            @NonNull View itemSectionInfoPostUserViewDivider) {
        this.rootView = rootView;
        this.itemSectionInfoPostUserIvAvater = itemSectionInfoPostUserIvAvater;
        this.itemSectionInfoPostUserIvCardBackground = itemSectionInfoPostUserIvCardBackground;
        this.itemSectionInfoPostUserIvIdentity = itemSectionInfoPostUserIvIdentity;
        this.itemSectionInfoPostUserTvFocus = itemSectionInfoPostUserTvFocus;
        this.itemSectionInfoPostUserTvGrade = itemSectionInfoPostUserTvGrade;
        this.itemSectionInfoPostUserTvGradename = itemSectionInfoPostUserTvGradename;
        this.itemSectionInfoPostUserTvName = itemSectionInfoPostUserTvName;
        this.itemSectionInfoPostUserViewBadge = itemSectionInfoPostUserViewBadge;
        this.itemSectionInfoPostUserViewDivider = itemSectionInfoPostUserViewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionInfoPostUserBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy result is supported, its result object is cast and returned, and the
        // delegation below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6788,
                new Class[]{LayoutInflater.class}, ItemSectionInfoPostUserBinding.class);
        if (result.isSupported) {
            return (ItemSectionInfoPostUserBinding) result.result;
        }
        // A null parent with attachToParent false means the root is inflated standalone and left
        // for the caller to add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionInfoPostUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 inside the argument array, while the type
        // array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6789,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSectionInfoPostUserBinding.class);
        if (result.isSupported) {
            return (ItemSectionInfoPostUserBinding) result.result;
        }
        // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root
        // rather than the parent. That root is what bind requires; passing parent still lets its
        // layout params be generated.
        View root = inflater.inflate(R.layout.item_section_info_post_user, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, otherwise
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionInfoPostUserBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6790,
                new Class[]{View.class}, ItemSectionInfoPostUserBinding.class);
        if (result.isSupported) {
            return (ItemSectionInfoPostUserBinding) result.result;
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: the first null lookup breaks out past the return, with id still holding
        // the failing view's id. For example, if the avatar is found but the card background is
        // not, id holds item_section_info_post_user_iv_card_background when control reaches the
        // error path.
        missingId: {
            id = R.id.item_section_info_post_user_iv_avater;
            SimpleDraweeView itemSectionInfoPostUserIvAvater = rootView.findViewById(id);
            if (itemSectionInfoPostUserIvAvater == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_iv_card_background;
            SimpleDraweeView itemSectionInfoPostUserIvCardBackground = rootView.findViewById(id);
            if (itemSectionInfoPostUserIvCardBackground == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_iv_identity;
            ImageView itemSectionInfoPostUserIvIdentity = rootView.findViewById(id);
            if (itemSectionInfoPostUserIvIdentity == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_tv_focus;
            TextView itemSectionInfoPostUserTvFocus = rootView.findViewById(id);
            if (itemSectionInfoPostUserTvFocus == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_tv_grade;
            TextView itemSectionInfoPostUserTvGrade = rootView.findViewById(id);
            if (itemSectionInfoPostUserTvGrade == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_tv_gradename;
            TextView itemSectionInfoPostUserTvGradename = rootView.findViewById(id);
            if (itemSectionInfoPostUserTvGradename == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_tv_name;
            TextView itemSectionInfoPostUserTvName = rootView.findViewById(id);
            if (itemSectionInfoPostUserTvName == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_view_badge;
            FeedBadgeView itemSectionInfoPostUserViewBadge = rootView.findViewById(id);
            if (itemSectionInfoPostUserViewBadge == null) {
                break missingId;
            }

            id = R.id.item_section_info_post_user_view_divider;
            View itemSectionInfoPostUserViewDivider = rootView.findViewById(id);
            if (itemSectionInfoPostUserViewDivider == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast then requires the root to be a
            // RelativeLayout, otherwise it throws ClassCastException.
            return new ItemSectionInfoPostUserBinding((RelativeLayout) rootView,
                    itemSectionInfoPostUserIvAvater, itemSectionInfoPostUserIvCardBackground,
                    itemSectionInfoPostUserIvIdentity, itemSectionInfoPostUserTvFocus,
                    itemSectionInfoPostUserTvGrade, itemSectionInfoPostUserTvGradename,
                    itemSectionInfoPostUserTvName, itemSectionInfoPostUserViewBadge,
                    itemSectionInfoPostUserViewDivider);
        }
        // Resources.getResourceName turns the recorded id into its full package:type/entry name,
        // so the exception text names the view that was missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

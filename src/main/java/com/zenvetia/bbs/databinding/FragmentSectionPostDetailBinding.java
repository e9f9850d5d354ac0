/*
 * Exposes the views of R.layout.fragment_section_post_detail as typed fields: a list, empty-state
 * and toolbar views, a no-network view, and a nested binding for an included edit area. inflate
 * builds the tree and passes its root to bind, and bind can also be used on a tree that already
 * exists. bind resolves eighteen ids one after another, casts the root to EditLayout and fills a
 * twenty-argument constructor, throwing on the first id it cannot find. Each static method is
 * first offered to PatchProxy, whose result replaces the method body when it reports support.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Typed view references for R.layout.fragment_section_post_detail, whose root view is an
 * EditLayout. The toolbar views are direct lookups here, not a nested toolbar binding. Only the
 * edit area comes from an included layout.
 */
public final class FragmentSectionPostDetailBinding implements ViewBinding {
    /**
     * Static hook that every static method here passes to PatchProxy. It is public and not final,
     * so it can be assigned from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final EditLayout rootView;

    @NonNull
    public final Button fragmentSectionPostDetailBtnBackToTop;

    /**
     * Same object as rootView, because bind passes the cast root for both. This field and getRoot
     * therefore return one reference, and bind never looks up a separate view for this field's id.
     */
    @NonNull
    public final EditLayout fragmentSectionPostDetailEditlayout;

    @NonNull
    public final PostListView fragmentSectionPostDetailListview;

    @NonNull
    public final RelativeLayout fragmentSectionPostDetailMain;

    @NonNull
    public final LinearLayout fragmentSectionPostDetailNull;

    @NonNull
    public final ImageView fragmentSectionPostDetailNullIv;

    @NonNull
    public final RelativeLayout fragmentSectionPostDetailRlBottom;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RelativeLayout layoutAvatar;

    @NonNull
    public final FrameLayout layoutFocus;

    /**
     * Nested binding built by IncludeSectionPostEditlayoutNewBinding.bind from the view with id
     * layout_include, so the included layout's children are resolved there.
     */
    @NonNull
    public final IncludeSectionPostEditlayoutNewBinding layoutInclude;

    /**
     * The toolbar views below are found by id searches from the root rather than from this
     * container, so they resolve wherever they sit in the tree.
     */
    @NonNull
    public final RelativeLayout layoutToolbar;

    @NonNull
    public final ImageView toolbarBbsIvBack;

    @NonNull
    public final SimpleDraweeView toolbarBbsIvUserAvater;

    @NonNull
    public final ImageView toolbarBbsMoreOperations;

    @NonNull
    public final TextView toolbarBbsTvFocus;

    @NonNull
    public final TextView toolbarBbsTvTitle;

    @NonNull
    public final TextView toolbarBbsTvUserName;

    /**
     * Last id that bind checks, so if this view is missing, every other view has already been
     * found.
     */
    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;

    /**
     * Takes the nineteen public views plus the root. bind is the only caller, and it passes none
     * of them as null.
     */
    private FragmentSectionPostDetailBinding(@NonNull EditLayout rootView, @NonNull Button fragmentSectionPostDetailBtnBackToTop, @NonNull EditLayout fragmentSectionPostDetailEditlayout, @NonNull PostListView fragmentSectionPostDetailListview, @NonNull RelativeLayout fragmentSectionPostDetailMain, @NonNull LinearLayout fragmentSectionPostDetailNull, @NonNull ImageView fragmentSectionPostDetailNullIv, @NonNull RelativeLayout fragmentSectionPostDetailRlBottom, @NonNull ImageView ivVip, @NonNull RelativeLayout layoutAvatar, @NonNull FrameLayout layoutFocus, @NonNull IncludeSectionPostEditlayoutNewBinding layoutInclude, @NonNull RelativeLayout layoutToolbar, @NonNull ImageView toolbarBbsIvBack, @NonNull SimpleDraweeView toolbarBbsIvUserAvater, @NonNull ImageView toolbarBbsMoreOperations, @NonNull TextView toolbarBbsTvFocus, @NonNull TextView toolbarBbsTvTitle, @NonNull TextView toolbarBbsTvUserName, @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
        this.rootView = rootView;
        this.fragmentSectionPostDetailBtnBackToTop = fragmentSectionPostDetailBtnBackToTop;
        this.fragmentSectionPostDetailEditlayout = fragmentSectionPostDetailEditlayout;
        this.fragmentSectionPostDetailListview = fragmentSectionPostDetailListview;
        this.fragmentSectionPostDetailMain = fragmentSectionPostDetailMain;
        this.fragmentSectionPostDetailNull = fragmentSectionPostDetailNull;
        this.fragmentSectionPostDetailNullIv = fragmentSectionPostDetailNullIv;
        this.fragmentSectionPostDetailRlBottom = fragmentSectionPostDetailRlBottom;
        this.ivVip = ivVip;
        this.layoutAvatar = layoutAvatar;
        this.layoutFocus = layoutFocus;
        this.layoutInclude = layoutInclude;
        this.layoutToolbar = layoutToolbar;
        this.toolbarBbsIvBack = toolbarBbsIvBack;
        this.toolbarBbsIvUserAvater = toolbarBbsIvUserAvater;
        this.toolbarBbsMoreOperations = toolbarBbsMoreOperations;
        this.toolbarBbsTvFocus = toolbarBbsTvFocus;
        this.toolbarBbsTvTitle = toolbarBbsTvTitle;
        this.toolbarBbsTvUserName = toolbarBbsTvUserName;
        this.viewNoNetwork = viewNoNetwork;
    }

    @Override
    @NonNull
    public EditLayout getRoot() {
        // Narrows the ViewBinding return type to EditLayout, the type bind cast the root to.
        return rootView;
    }

    @NonNull
    public static FragmentSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6335, new Class[]{LayoutInflater.class}, FragmentSectionPostDetailBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionPostDetailBinding) proxy.result;
        }
        // A null parent and false mean the root is built without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to the proxy as a Byte of 1 or 0, alongside Boolean.TYPE in the
        // signature array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6336, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSectionPostDetailBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionPostDetailBinding) proxy.result;
        }
        // attachToRoot is always false here. Attaching is done by addView below, so bind gets the
        // layout's own root, and a null parent with attachToParent true fails there with
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_section_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSectionPostDetailBinding bind(@NonNull View rootView) {
        // When the hook supplies a result, none of the id checks below run, and the returned
        // binding is whatever the proxy built.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6337, new Class[]{View.class}, FragmentSectionPostDetailBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionPostDetailBinding) proxy.result;
        }
        // i always holds the id of the view currently being looked up, so the error names the missing one
        int i = R.id.fragment_section_post_detail_btn_backToTop;
        // Lookups follow the constructor's parameter order, skipping the edit layout because that
        // is the root itself.
        Button fragmentSectionPostDetailBtnBackToTop = rootView.findViewById(i);
        if (fragmentSectionPostDetailBtnBackToTop != null) {
            // The root fills its own EditLayout field, so it is cast rather than looked up. The
            // cast runs only after the button is found, and a root that is not an EditLayout
            // throws ClassCastException before any later id is checked.
            EditLayout editLayout = (EditLayout) rootView;
            i = R.id.fragment_section_post_detail_listview;
            PostListView fragmentSectionPostDetailListview = rootView.findViewById(i);
            if (fragmentSectionPostDetailListview != null) {
                i = R.id.fragment_section_post_detail_main;
                RelativeLayout fragmentSectionPostDetailMain = rootView.findViewById(i);
                if (fragmentSectionPostDetailMain != null) {
                    i = R.id.fragment_section_post_detail_null;
                    LinearLayout fragmentSectionPostDetailNull = rootView.findViewById(i);
                    if (fragmentSectionPostDetailNull != null) {
                        i = R.id.fragment_section_post_detail_null_iv;
                        ImageView fragmentSectionPostDetailNullIv = rootView.findViewById(i);
                        if (fragmentSectionPostDetailNullIv != null) {
                            i = R.id.fragment_section_post_detail_rl_bottom;
                            RelativeLayout fragmentSectionPostDetailRlBottom = rootView.findViewById(i);
                            if (fragmentSectionPostDetailRlBottom != null) {
                                i = R.id.iv_vip;
                                ImageView ivVip = rootView.findViewById(i);
                                if (ivVip != null) {
                                    i = R.id.layout_avatar;
                                    RelativeLayout layoutAvatar = rootView.findViewById(i);
                                    if (layoutAvatar != null) {
                                        i = R.id.layout_focus;
                                        FrameLayout layoutFocus = rootView.findViewById(i);
                                        if (layoutFocus != null) {
                                            i = R.id.layout_include;
                                            // Kept as a plain View because the included layout's
                                            // views are resolved by its own binding on the next
                                            // line.
                                            View findViewById = rootView.findViewById(i);
                                            if (findViewById != null) {
                                                // Bound right away, before the toolbar lookups, so
                                                // any exception from the nested bind surfaces before
                                                // those ids are checked.
                                                IncludeSectionPostEditlayoutNewBinding bind = IncludeSectionPostEditlayoutNewBinding.bind(findViewById);
                                                i = R.id.layout_toolbar;
                                                RelativeLayout layoutToolbar = rootView.findViewById(i);
                                                if (layoutToolbar != null) {
                                                    i = R.id.toolbar_bbs_iv_back;
                                                    ImageView toolbarBbsIvBack = rootView.findViewById(i);
                                                    if (toolbarBbsIvBack != null) {
                                                        i = R.id.toolbar_bbs_iv_user_avater;
                                                        SimpleDraweeView toolbarBbsIvUserAvater = rootView.findViewById(i);
                                                        if (toolbarBbsIvUserAvater != null) {
                                                            i = R.id.toolbar_bbs_more_operations;
                                                            ImageView toolbarBbsMoreOperations = rootView.findViewById(i);
                                                            if (toolbarBbsMoreOperations != null) {
                                                                i = R.id.toolbar_bbs_tv_focus;
                                                                TextView toolbarBbsTvFocus = rootView.findViewById(i);
                                                                if (toolbarBbsTvFocus != null) {
                                                                    i = R.id.toolbar_bbs_tv_title;
                                                                    TextView toolbarBbsTvTitle = rootView.findViewById(i);
                                                                    if (toolbarBbsTvTitle != null) {
                                                                        i = R.id.toolbar_bbs_tv_user_name;
                                                                        TextView toolbarBbsTvUserName = rootView.findViewById(i);
                                                                        if (toolbarBbsTvUserName != null) {
                                                                            i = R.id.view_no_network;
                                                                            ZenvetiaNoNetworkLayout viewNoNetwork = rootView.findViewById(i);
                                                                            if (viewNoNetwork != null) {
                                                                                // editLayout is passed twice, once as the root and
                                                                                // once as the edit layout field. bind here is the
                                                                                // nested include binding created above.
                                                                                return new FragmentSectionPostDetailBinding(editLayout, fragmentSectionPostDetailBtnBackToTop, editLayout, fragmentSectionPostDetailListview, fragmentSectionPostDetailMain, fragmentSectionPostDetailNull, fragmentSectionPostDetailNullIv, fragmentSectionPostDetailRlBottom, ivVip, layoutAvatar, layoutFocus, bind, layoutToolbar, toolbarBbsIvBack, toolbarBbsIvUserAvater, toolbarBbsMoreOperations, toolbarBbsTvFocus, toolbarBbsTvTitle, toolbarBbsTvUserName, viewNoNetwork);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported. For example, if every view up to layout_focus is
        // found but layout_include is absent, i is R.id.layout_include, the message names that
        // resource, and no toolbar or no-network lookup runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

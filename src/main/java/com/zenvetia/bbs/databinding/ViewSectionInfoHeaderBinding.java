/*
 * Wraps the inflated section info header layout, finding twelve child views by id under a
 * RelativeLayout root and exposing them as final fields for callers to use directly. Both inflate
 * overloads end in bind, which checks the views in a fixed order and fails on the first one that
 * is absent. Nothing is observed or updated after binding; the fields only hold the views found at
 * that moment.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.section.SectionInfoUpPostLayout;
import com.zenvetia.bbs.section.SectionSubAlbumLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ViewSectionInfoHeaderBinding implements ViewBinding {
    /**
     * Static hook consulted by each PatchProxy.proxy call here; a supported result is returned in
     * place of the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView llAgencySectionInfoHeader;

    @NonNull
    public final RecyclerView rvSchoolSectionInfoHeader;

    @NonNull
    public final SimpleDraweeView sivAvaterSectionInfoHeader;

    @NonNull
    public final ImageView tvAllAlbumSectionInfoHeader;

    @NonNull
    public final TextView tvNewmsg;

    @NonNull
    public final TextView tvNumSectionInfoHeader;

    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;

    @NonNull
    public final LinearLayout viewSectionInfoHeaderLayoutInnernav;

    @NonNull
    public final View viewSectionInfoHeaderLayoutNavdivider;

    @NonNull
    public final SectionSubAlbumLayout viewSectionInfoHeaderLayoutTab;

    @NonNull
    public final SectionInfoUpPostLayout viewSectionInfoHeaderLayoutUp;

    private ViewSectionInfoHeaderBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout layoutTop, @NonNull TextView llAgencySectionInfoHeader,
        @NonNull RecyclerView rvSchoolSectionInfoHeader,
        @NonNull SimpleDraweeView sivAvaterSectionInfoHeader,
        @NonNull ImageView tvAllAlbumSectionInfoHeader, @NonNull TextView tvNewmsg,
        @NonNull TextView tvNumSectionInfoHeader, @NonNull ZenvetiaNoNetworkLayout viewNoNetwork,
        @NonNull LinearLayout viewSectionInfoHeaderLayoutInnernav,
        @NonNull View viewSectionInfoHeaderLayoutNavdivider,
        @NonNull SectionSubAlbumLayout viewSectionInfoHeaderLayoutTab,
        @NonNull SectionInfoUpPostLayout viewSectionInfoHeaderLayoutUp) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.llAgencySectionInfoHeader = llAgencySectionInfoHeader;
        this.rvSchoolSectionInfoHeader = rvSchoolSectionInfoHeader;
        this.sivAvaterSectionInfoHeader = sivAvaterSectionInfoHeader;
        this.tvAllAlbumSectionInfoHeader = tvAllAlbumSectionInfoHeader;
        this.tvNewmsg = tvNewmsg;
        this.tvNumSectionInfoHeader = tvNumSectionInfoHeader;
        this.viewNoNetwork = viewNoNetwork;
        this.viewSectionInfoHeaderLayoutInnernav = viewSectionInfoHeaderLayoutInnernav;
        this.viewSectionInfoHeaderLayoutNavdivider = viewSectionInfoHeaderLayoutNavdivider;
        this.viewSectionInfoHeaderLayoutTab = viewSectionInfoHeaderLayoutTab;
        this.viewSectionInfoHeaderLayoutUp = viewSectionInfoHeaderLayoutUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSectionInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7090, new Class[]{LayoutInflater.class}, ViewSectionInfoHeaderBinding.class);
        if (proxy.isSupported) {
            return (ViewSectionInfoHeaderBinding) proxy.result;
        }
        // Inflates without a parent, so the root's layout params from XML are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSectionInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7091, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSectionInfoHeaderBinding.class);
        if (proxy.isSupported) {
            return (ViewSectionInfoHeaderBinding) proxy.result;
        }
        // The parent is passed only so the root's XML layout params are resolved against it;
        // attaching is done separately with addView.
        View root = inflater.inflate(R.layout.view_section_info_header, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSectionInfoHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7092, new Class[]{View.class}, ViewSectionInfoHeaderBinding.class);
        if (proxy.isSupported) {
            return (ViewSectionInfoHeaderBinding) proxy.result;
        }
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // Lookups run in order and break at the first null, so only the first missing view is
        // reported; for example, if tv_newmsg is absent, checking stops at the sixth lookup with
        // id still set to R.id.tv_newmsg.
        missingId: {
            id = R.id.layout_top;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.ll_agency_section_info_header;
            TextView llAgencySectionInfoHeader = rootView.findViewById(id);
            if (llAgencySectionInfoHeader == null) {
                break missingId;
            }

            id = R.id.rv_school_section_info_header;
            RecyclerView rvSchoolSectionInfoHeader = rootView.findViewById(id);
            if (rvSchoolSectionInfoHeader == null) {
                break missingId;
            }

            id = R.id.siv_avater_section_info_header;
            SimpleDraweeView sivAvaterSectionInfoHeader = rootView.findViewById(id);
            if (sivAvaterSectionInfoHeader == null) {
                break missingId;
            }

            id = R.id.tv_all_album_section_info_header;
            ImageView tvAllAlbumSectionInfoHeader = rootView.findViewById(id);
            if (tvAllAlbumSectionInfoHeader == null) {
                break missingId;
            }

            id = R.id.tv_newmsg;
            TextView tvNewmsg = rootView.findViewById(id);
            if (tvNewmsg == null) {
                break missingId;
            }

            id = R.id.tv_num_section_info_header;
            TextView tvNumSectionInfoHeader = rootView.findViewById(id);
            if (tvNumSectionInfoHeader == null) {
                break missingId;
            }

            id = R.id.view_no_network;
            ZenvetiaNoNetworkLayout viewNoNetwork = rootView.findViewById(id);
            if (viewNoNetwork == null) {
                break missingId;
            }

            id = R.id.view_section_info_header_layout_innernav;
            LinearLayout viewSectionInfoHeaderLayoutInnernav = rootView.findViewById(id);
            if (viewSectionInfoHeaderLayoutInnernav == null) {
                break missingId;
            }

            id = R.id.view_section_info_header_layout_navdivider;
            View viewSectionInfoHeaderLayoutNavdivider = rootView.findViewById(id);
            if (viewSectionInfoHeaderLayoutNavdivider == null) {
                break missingId;
            }

            id = R.id.view_section_info_header_layout_tab;
            SectionSubAlbumLayout viewSectionInfoHeaderLayoutTab = rootView.findViewById(id);
            if (viewSectionInfoHeaderLayoutTab == null) {
                break missingId;
            }

            id = R.id.view_section_info_header_layout_up;
            SectionInfoUpPostLayout viewSectionInfoHeaderLayoutUp = rootView.findViewById(id);
            if (viewSectionInfoHeaderLayoutUp == null) {
                break missingId;
            }

            // The cast assumes the given view is a RelativeLayout; any other type throws
            // ClassCastException here, after all twelve lookups have succeeded.
            return new ViewSectionInfoHeaderBinding((RelativeLayout) rootView, layoutTop,
                llAgencySectionInfoHeader, rvSchoolSectionInfoHeader, sivAvaterSectionInfoHeader,
                tvAllAlbumSectionInfoHeader, tvNewmsg, tvNumSectionInfoHeader, viewNoNetwork,
                viewSectionInfoHeaderLayoutInnernav, viewSectionInfoHeaderLayoutNavdivider,
                viewSectionInfoHeaderLayoutTab, viewSectionInfoHeaderLayoutUp);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

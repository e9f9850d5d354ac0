/*
 * Binds the views of R.layout.fragment_section_info_homepage into typed fields. inflate creates
 * the tree and hands its root to bind, or the caller invokes bind on a tree it already has. bind
 * looks up the button, the outer layout, the list and the no-network view in that order, and
 * constructs the binding only if all of them are present. Each static entry point first asks
 * PatchProxy, using this class's static changeQuickRedirect, and returns the proxy's result
 * whenever it reports support.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Typed view references for R.layout.fragment_section_info_homepage. It uses the same ids as
 * FragmentSectionInfoBinding for the back-to-top button, outer layout and list, but has a
 * no-network view instead of a toolbar.
 */
public final class FragmentSectionInfoHomepageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button fragmentSectionInfoBtnBackToTop;

    @NonNull
    public final LinearLayout fragmentSectionInfoLayoutOutter;

    @NonNull
    public final PostRecyclerView fragmentSectionInfoListview;

    /**
     * Held as the view itself with no nested binding, unlike the toolbar in
     * FragmentSectionInfoBinding.
     */
    @NonNull
    public final ZenvetiaNoNetworkLayout sectionInfoNoNetwork;

    private FragmentSectionInfoHomepageBinding(@NonNull RelativeLayout rootView, @NonNull Button fragmentSectionInfoBtnBackToTop, @NonNull LinearLayout fragmentSectionInfoLayoutOutter, @NonNull PostRecyclerView fragmentSectionInfoListview, @NonNull ZenvetiaNoNetworkLayout sectionInfoNoNetwork) {
        this.rootView = rootView;
        this.fragmentSectionInfoBtnBackToTop = fragmentSectionInfoBtnBackToTop;
        this.fragmentSectionInfoLayoutOutter = fragmentSectionInfoLayoutOutter;
        this.fragmentSectionInfoListview = fragmentSectionInfoListview;
        this.sectionInfoNoNetwork = sectionInfoNoNetwork;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSectionInfoHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6332, new Class[]{LayoutInflater.class}, FragmentSectionInfoHomepageBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionInfoHomepageBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so the returned root carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSectionInfoHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent reaches the proxy boxed as a Byte of 1 or 0, while Boolean.TYPE is
        // declared as its type in the signature array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6333, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSectionInfoHomepageBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionInfoHomepageBinding) proxy.result;
        }
        // The root is always inflated detached and then attached by hand below, so bind receives
        // the layout's own root even when a parent is given. If attachToParent is true and parent
        // is null, the call throws at addView.
        View root = inflater.inflate(R.layout.fragment_section_info_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSectionInfoHomepageBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6334, new Class[]{View.class}, FragmentSectionInfoHomepageBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionInfoHomepageBinding) proxy.result;
        }
        // i always holds the id of the view currently being looked up, so the error names the missing one
        int i = R.id.fragment_section_info_btn_backToTop;
        Button fragmentSectionInfoBtnBackToTop = rootView.findViewById(i);
        if (fragmentSectionInfoBtnBackToTop != null) {
            i = R.id.fragment_section_info_layout_outter;
            LinearLayout fragmentSectionInfoLayoutOutter = rootView.findViewById(i);
            if (fragmentSectionInfoLayoutOutter != null) {
                i = R.id.fragment_section_info_listview;
                PostRecyclerView fragmentSectionInfoListview = rootView.findViewById(i);
                if (fragmentSectionInfoListview != null) {
                    i = R.id.section_info_no_network;
                    // This is the only lookup that differs from FragmentSectionInfoBinding.bind,
                    // which resolves a toolbar view at this step.
                    ZenvetiaNoNetworkLayout sectionInfoNoNetwork = rootView.findViewById(i);
                    if (sectionInfoNoNetwork != null) {
                        // The cast to RelativeLayout happens only here, after every lookup has
                        // succeeded, and throws ClassCastException for any other root type.
                        return new FragmentSectionInfoHomepageBinding((RelativeLayout) rootView, fragmentSectionInfoBtnBackToTop, fragmentSectionInfoLayoutOutter, fragmentSectionInfoListview, sectionInfoNoNetwork);
                    }
                }
            }
        }
        // Example: with the button present but the outer layout missing, i holds
        // R.id.fragment_section_info_layout_outter. The message names that id, and neither the
        // list nor the no-network view is searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

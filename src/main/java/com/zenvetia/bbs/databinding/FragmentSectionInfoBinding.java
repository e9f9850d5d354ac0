/*
 * Gives callers typed fields for the views of one inflated fragment layout, so they need no
 * lookups of their own. inflate builds the view tree from R.layout.fragment_section_info and
 * passes its root to bind, which can also be called directly on a tree that already exists. bind
 * resolves each view by id in a fixed order and builds the binding only once all four are found,
 * throwing otherwise. Each static method first offers its call to PatchProxy and, when the proxy
 * result reports support, returns that result in place of its own body.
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
import com.zenvetia.core.databinding.ToolbarBinding;

/**
 * Holds typed references to the views of R.layout.fragment_section_info. All of them are looked
 * up once in bind, so no field is ever null after construction.
 */
public final class FragmentSectionInfoBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy by every static method in the class.
     */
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
     * Built by ToolbarBinding.bind over the view with id toolbar, so the toolbar's child views are
     * resolved there rather than in this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private FragmentSectionInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button fragmentSectionInfoBtnBackToTop, @NonNull LinearLayout fragmentSectionInfoLayoutOutter, @NonNull PostRecyclerView fragmentSectionInfoListview, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.fragmentSectionInfoBtnBackToTop = fragmentSectionInfoBtnBackToTop;
        this.fragmentSectionInfoLayoutOutter = fragmentSectionInfoLayoutOutter;
        this.fragmentSectionInfoListview = fragmentSectionInfoListview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6329, new Class[]{LayoutInflater.class}, FragmentSectionInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionInfoBinding) proxy.result;
        }
        // A null parent and false leave the root detached, with no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSectionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6330, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSectionInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionInfoBinding) proxy.result;
        }
        // Inflation never attaches here. The parent only supplies layout params, and addView
        // attaches the root afterwards, so bind always gets the layout's own root. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_section_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSectionInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6331, new Class[]{View.class}, FragmentSectionInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentSectionInfoBinding) proxy.result;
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
                    i = R.id.toolbar;
                    View findViewById = rootView.findViewById(i);
                    if (findViewById != null) {
                        // Throws ClassCastException if the root is not a RelativeLayout, but that
                        // cast is reached only after all four lookups succeed.
                        return new FragmentSectionInfoBinding((RelativeLayout) rootView, fragmentSectionInfoBtnBackToTop, fragmentSectionInfoLayoutOutter, fragmentSectionInfoListview, ToolbarBinding.bind(findViewById));
                    }
                }
            }
        }
        // Reached on the first failed lookup, so later ids are never tried. For example, if the
        // list view is missing, i still holds R.id.fragment_section_info_listview, the message
        // names that resource, and the toolbar is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

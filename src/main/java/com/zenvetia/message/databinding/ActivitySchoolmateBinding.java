/*
 * Gives typed access to the activity_schoolmate layout, whose root is a DrawerLayout containing
 * buttons, an empty-state panel, two NonScrollableGridViews with their labels, and a
 * PullToRefreshListView. inflate always goes through bind. bind checks twelve view ids in a fixed
 * order and throws on the first one that is absent. It takes the drawer from the root itself
 * rather than by lookup. Every static method first consults PatchProxy through changeQuickRedirect
 * and returns the proxied result when it is marked supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.message.R;

public final class ActivitySchoolmateBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The fully qualified name refers to the same DrawerLayout class as the import used for
     * drawerLayout.
     */
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final Button ensureButton;

    /**
     * Set from the root view itself in bind, so it refers to the same object that getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NonScrollableGridView learnGridView;

    @NonNull
    public final TextView learnTextView;

    @NonNull
    public final NonScrollableGridView locGridView;

    /**
     * The list view comes from the pull-to-refresh library and is found under
     * schoolmate_list_view.
     */
    @NonNull
    public final PullToRefreshListView schoolmateListView;

    private ActivitySchoolmateBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout root,
                                      @NonNull Button cancelButton,
                                      @NonNull LinearLayout contentLayout,
                                      @NonNull ImageView emptyImage,
                                      @NonNull RelativeLayout emptyLayout,
                                      @NonNull TextView emptyText,
                                      @NonNull Button ensureButton,
                                      @NonNull DrawerLayout drawerLayout,
                                      @NonNull NonScrollableGridView learnGridView,
                                      @NonNull TextView learnTextView,
                                      @NonNull NonScrollableGridView locGridView,
                                      @NonNull TextView locText,
                                      @NonNull LinearLayout rightLayout,
                                      @NonNull PullToRefreshListView schoolmateListView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.emptyLayout = emptyLayout;
        this.ensureButton = ensureButton;
        this.drawerLayout = drawerLayout;
        this.learnGridView = learnGridView;
        this.learnTextView = learnTextView;
        this.locGridView = locGridView;
        this.schoolmateListView = schoolmateListView;
    }

    @Override
    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySchoolmateBinding inflate(@NonNull LayoutInflater inflater) {
        
        Object[] argValues = {inflater};
        Class<?>[] argTypes = {LayoutInflater.class};
        // A supported proxy result stands in for the whole method.
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29426, argTypes, ActivitySchoolmateBinding.class);
        if (proxyResult.isSupported) {
             return (ActivitySchoolmateBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolmateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The boolean is handed to the proxy as a byte, 1 for true and 0 for false.
        Object[] argValues = {inflater, parent, attachToParent ? (byte) 1 : (byte) 0};
        Class<?>[] argTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29427, argTypes, ActivitySchoolmateBinding.class);
        if (proxyResult.isSupported) {
             return (ActivitySchoolmateBinding) proxyResult.result;
        }
        // parent is used only for layout params here; the explicit addView below attaches the
        // root, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_schoolmate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchoolmateBinding bind(@NonNull View rootView) {
        
        Object[] argValues = {rootView};
        Class<?>[] argTypes = {View.class};
        PatchProxyResult proxyResult =  PatchProxy.proxy(argValues, null, changeQuickRedirect, true, 29428, argTypes, ActivitySchoolmateBinding.class);
        if (proxyResult.isSupported) {
             return (ActivitySchoolmateBinding) proxyResult.result;
        }
        // id is overwritten before each lookup, so on a break it holds the id of the view that was
        // not found.
        int id;
        // The lookups run in order: cancel_btn, content_ll, empty_iv, empty_rl, empty_tv,
        // ensure_btn, m_learn_gv, m_learn_tv, m_loc_gv, m_loc_tv, right_layout,
        // schoolmate_list_view. If several are missing, the earliest one is reported.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_ll;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.empty_iv;
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_rl;
            RelativeLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.ensure_btn;
            Button ensureButton = rootView.findViewById(id);
            if (ensureButton == null) {
                break missingId;
            }

            // No lookup or null check is needed because the drawer is the root itself. The cast
            // throws ClassCastException if the layout's top element is not a DrawerLayout, before
            // the grid and list lookups run.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.m_learn_gv;
            NonScrollableGridView learnGridView = rootView.findViewById(id);
            if (learnGridView == null) {
                break missingId;
            }

            id = R.id.m_learn_tv;
            TextView learnTextView = rootView.findViewById(id);
            if (learnTextView == null) {
                break missingId;
            }

            id = R.id.m_loc_gv;
            NonScrollableGridView locGridView = rootView.findViewById(id);
            if (locGridView == null) {
                break missingId;
            }

            id = R.id.m_loc_tv;
            TextView locText = rootView.findViewById(id);
            if (locText == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.schoolmate_list_view;
            PullToRefreshListView schoolmateListView = rootView.findViewById(id);
            if (schoolmateListView == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so root and drawerLayout both end up
            // holding rootView.
            return new ActivitySchoolmateBinding((DrawerLayout) rootView, cancelButton, contentLayout,
                    emptyImage, emptyLayout, emptyText, ensureButton, drawerLayout, learnGridView,
                    learnTextView, locGridView, locText, rightLayout, schoolmateListView);
        }
        // Example: if every view through m_loc_gv is found but m_loc_tv is not, id holds
        // R.id.m_loc_tv, and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

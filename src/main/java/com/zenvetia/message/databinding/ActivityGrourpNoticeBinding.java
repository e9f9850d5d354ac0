/*
 * Abstract data-binding base that declares the public view fields a subclass fills in. Its
 * constructor passes the binding component, root and local field count on to ViewDataBinding, then
 * stores five of the views it receives.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class ActivityGrourpNoticeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;

    @NonNull
    public final LinearLayout nullGroupLayout;

    @NonNull
    public final RelativeLayout noBulletinLayout;

    @NonNull
    public final PostRecyclerView recyclerView;

    /**
     * The toolbar is kept as a plain View rather than wrapped in a ToolbarBinding.
     */
    @NonNull
    public final View toolbar;

    /**
     * Takes nine views from the subclass but keeps only five; the button, the image and the two
     * text views are not stored, so this class gives no access to them.
     */
    public ActivityGrourpNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
            createBulletinBtn, ZenvetiaNoNetworkLayout noNetworkLayout, LinearLayout nullGroupLayout, ImageView
            noBulletinIv, RelativeLayout noBulletinLayout, TextView noBulletinTv, TextView noBulletinTv1, PostRecyclerView recyclerView, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noNetworkLayout = noNetworkLayout;
        this.nullGroupLayout = nullGroupLayout;
        this.noBulletinLayout = noBulletinLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

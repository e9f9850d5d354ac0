/*
 * Binds the activity_like_me_item layout: a RelativeLayout row holding two text views, a divider
 * and a SimpleDraweeView image. It offers just the three-argument inflate, so callers always state
 * whether to attach; that method inflates, optionally adds the row to parent and passes the root
 * to bind. bind checks the ids content, divider, img and title in that order and throws a
 * NullPointerException naming the first one missing. All four views are kept as public fields.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ActivityLikeMeItemBinding implements ViewBinding {

    /**
     * Hot-patch hook checked first in inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View divider;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final TextView titleText;

    /**
     * The content and title parameters are stored as contentText and titleText.
     */
    private ActivityLikeMeItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView content, @NonNull View divider,
                                      @NonNull SimpleDraweeView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.contentText = content;
        this.divider = divider;
        this.image = image;
        this.titleText = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLikeMeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // A patch that claims the call returns its own binding, and the layout is then never
        // inflated here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29409, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityLikeMeItemBinding.class);
        if (result.isSupported) {
            return (ActivityLikeMeItemBinding) result.result;
        }
        // attach false keeps the returned view as the row root, while parent, when given, still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_like_me_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLikeMeItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29410, new Class[]{View.class}, ActivityLikeMeItemBinding.class);
        if (result.isSupported) {
            return (ActivityLikeMeItemBinding) result.result;
        }
        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // A missing content view skips the outer if and reaches the throw with id R.id.content; a
        // missing divider, img or title falls to the break below with id naming that view.
        missingId:
        {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content != null) {
                id = R.id.divider;
                View divider = rootView.findViewById(id);
                if (divider != null) {
                    id = R.id.img;
                    SimpleDraweeView image = rootView.findViewById(id);
                    if (image != null) {
                        id = R.id.title;
                        TextView title = rootView.findViewById(id);
                        if (title != null) {
                            // The root must be a RelativeLayout or the cast throws
                            // ClassCastException.
                            return new ActivityLikeMeItemBinding((RelativeLayout) rootView, content,
                                    divider, image, title);
                        }
                    }
                }
                // Shared exit for the three inner lookups, e.g. a row without R.id.img leaves here
                // with id equal to R.id.img.
                break missingId;
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

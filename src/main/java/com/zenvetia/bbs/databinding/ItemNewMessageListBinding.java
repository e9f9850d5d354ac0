/*
 * Holds direct references to the views of one row inflated from item_new_message_list, with a
 * FrameLayout root. bind looks up thirteen child views by id and builds the holder only when all
 * of them are found. The first missing view stops the search and is reported by resource name in a
 * NullPointerException. Both inflate overloads end in bind, and each static entry point first lets
 * PatchProxy return a substitute binding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvetia.bbs.R;

public final class ItemNewMessageListBinding implements ViewBinding {

    /**
     * When the PatchProxy calls below report isSupported, their result is returned in place of a
     * newly built binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView defaultContent;
    @NonNull
    public final TextView firstName;
    @NonNull
    public final ImageView identitySign;
    @NonNull
    public final LinearLayout markLayout;
    @NonNull
    public final LinearLayout messageContentLayout;
    @NonNull
    public final SimpleDraweeView messageHeaderImageView;
    @NonNull
    public final SimpleDraweeView messageThumbnailImageView;
    @NonNull
    public final RelativeLayout messageWholeLayout;
    @NonNull
    public final ImageView praise;
    @NonNull
    public final TextView secondName;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView typeString;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private ItemNewMessageListBinding(@NonNull FrameLayout root,
                                      @NonNull TextView content,
                                      @NonNull TextView defaultContent,
                                      @NonNull TextView firstName,
                                      @NonNull ImageView identitySign,
                                      @NonNull LinearLayout markLayout,
                                      @NonNull LinearLayout messageContentLayout,
                                      @NonNull SimpleDraweeView messageHeaderImageView,
                                      @NonNull SimpleDraweeView messageThumbnailImageView,
                                      @NonNull RelativeLayout messageWholeLayout,
                                      @NonNull ImageView praise,
                                      @NonNull TextView secondName,
                                      @NonNull TextView time,
                                      @NonNull TextView typeString) {
        this.rootView = root;
        this.content = content;
        this.defaultContent = defaultContent;
        this.firstName = firstName;
        this.identitySign = identitySign;
        this.markLayout = markLayout;
        this.messageContentLayout = messageContentLayout;
        this.messageHeaderImageView = messageHeaderImageView;
        this.messageThumbnailImageView = messageThumbnailImageView;
        this.messageWholeLayout = messageWholeLayout;
        this.praise = praise;
        this.secondName = secondName;
        this.time = time;
        this.typeString = typeString;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6678, new Class[]{LayoutInflater.class}, ItemNewMessageListBinding.class);
        if (proxy.isSupported) {
            return (ItemNewMessageListBinding) proxy.result;
        }
        // A null parent and no attach give a root inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6679, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNewMessageListBinding.class);
        if (proxy.isSupported) {
            return (ItemNewMessageListBinding) proxy.result;
        }
        // Passing the parent with attach false lets the parent supply layout params; attaching is
        // then done explicitly, so bind always receives the row root rather than the parent.
        View root = inflater.inflate(R.layout.item_new_message_list, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewMessageListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6680, new Class[]{View.class}, ItemNewMessageListBinding.class);
        if (proxy.isSupported) {
            return (ItemNewMessageListBinding) proxy.result;
        }
        // id always holds the id currently being looked up, so after a break it names the missing
        // view.
        int id;
        // Each lookup breaks out of this labeled block on null, so the return below is reached
        // only when all thirteen views are found. findViewById searches the whole subtree, so
        // views nested in other children are found too.
        missingId:
        {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.default_content;
            TextView defaultContent = rootView.findViewById(id);
            if (defaultContent == null) {
                break missingId;
            }

            id = R.id.first_name;
            TextView firstName = rootView.findViewById(id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.identity_sign;
            ImageView identitySign = rootView.findViewById(id);
            if (identitySign == null) {
                break missingId;
            }

            id = R.id.mark_layout;
            LinearLayout markLayout = rootView.findViewById(id);
            if (markLayout == null) {
                break missingId;
            }

            id = R.id.message_content_layout;
            LinearLayout messageContentLayout = rootView.findViewById(id);
            if (messageContentLayout == null) {
                break missingId;
            }

            id = R.id.message_header_image_view;
            SimpleDraweeView messageHeaderImageView = rootView.findViewById(id);
            if (messageHeaderImageView == null) {
                break missingId;
            }

            id = R.id.message_thumbnail_image_view;
            SimpleDraweeView messageThumbnailImageView = rootView.findViewById(id);
            if (messageThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.message_whole_layout;
            RelativeLayout messageWholeLayout = rootView.findViewById(id);
            if (messageWholeLayout == null) {
                break missingId;
            }

            id = R.id.praise;
            ImageView praise = rootView.findViewById(id);
            if (praise == null) {
                break missingId;
            }

            id = R.id.second_name;
            TextView secondName = rootView.findViewById(id);
            if (secondName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.type_string;
            TextView typeString = rootView.findViewById(id);
            if (typeString == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a FrameLayout itself.
            return new ItemNewMessageListBinding((FrameLayout) rootView, content, defaultContent,
                    firstName, identitySign, markLayout, messageContentLayout,
                    messageHeaderImageView, messageThumbnailImageView, messageWholeLayout, praise,
                    secondName, time, typeString);
        }
        // For example, if praise is missing, id still holds R.id.praise and the exception message
        // ends with that id's full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a view tree inflated from R.layout.item_chat_listview_command whose root is a
 * LinearLayout, and exposes only that root. bind still requires eight children in order:
 * command_group, command_title, rbt1 to rbt5, and time_layout, the last wrapped through
 * ChatTimeShowLayoutBinding.bind. If any child is missing, bind throws, naming the first missing
 * ID. inflate and bind first consult PatchProxy and return its result unchanged when it is
 * supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemChatListviewCommandBinding implements ViewBinding {
    /**
     * inflate and bind both pass this shared static value to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Receives every checked child and the nested time binding but stores only rootView, so the
     * radio buttons and title are reached through getRoot.
     */
    private ItemChatListviewCommandBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup commandGroup, @NonNull TextView commandTitle, @NonNull RadioButton rbt1, @NonNull RadioButton rbt2, @NonNull RadioButton rbt3, @NonNull RadioButton rbt4, @NonNull RadioButton rbt5, @NonNull ChatTimeShowLayoutBinding timeLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatListviewCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0. When the proxy reports the call as
        // supported, its result replaces the body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29570, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChatListviewCommandBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatListviewCommandBinding) proxyResult.result;
        }
        // attachToRoot is false so the parent only shapes layout params; an explicit addView
        // follows, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_listview_command, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatListviewCommandBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29571, new Class[]{View.class}, ItemChatListviewCommandBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatListviewCommandBinding) proxyResult.result;
        }
        // Set to the first missing child's ID. Later lookups are skipped once one fails.
        int id;
        RadioGroup commandGroup = (RadioGroup) rootView.findViewById(R.id.command_group);
        if (commandGroup == null) {
            id = R.id.command_group;
        } else {
            TextView commandTitle = (TextView) rootView.findViewById(R.id.command_title);
            if (commandTitle == null) {
                id = R.id.command_title;
            } else {
                // The five radio buttons are checked strictly from rbt1 to rbt5. Each cast throws
                // ClassCastException if the view under that ID is not a RadioButton.
                RadioButton rbt1 = (RadioButton) rootView.findViewById(R.id.rbt1);
                if (rbt1 == null) {
                    id = R.id.rbt1;
                } else {
                    RadioButton rbt2 = (RadioButton) rootView.findViewById(R.id.rbt2);
                    if (rbt2 == null) {
                        id = R.id.rbt2;
                    } else {
                        RadioButton rbt3 = (RadioButton) rootView.findViewById(R.id.rbt3);
                        if (rbt3 == null) {
                            id = R.id.rbt3;
                        } else {
                            RadioButton rbt4 = (RadioButton) rootView.findViewById(R.id.rbt4);
                            if (rbt4 == null) {
                                id = R.id.rbt4;
                            } else {
                                RadioButton rbt5 = (RadioButton) rootView.findViewById(R.id.rbt5);
                                if (rbt5 == null) {
                                    id = R.id.rbt5;
                                } else {
                                    View timeLayoutView = rootView.findViewById(R.id.time_layout);
                                    if (timeLayoutView == null) {
                                        id = R.id.time_layout;
                                    } else {
                                        // The nested time binding is built only after all seven
                                        // other children are found, so it is the last step before
                                        // construction.
                                        ChatTimeShowLayoutBinding timeLayout = ChatTimeShowLayoutBinding.bind(timeLayoutView);
                                        return new ItemChatListviewCommandBinding((LinearLayout) rootView, commandGroup, commandTitle, rbt1, rbt2, rbt3, rbt4, rbt5, timeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with rbt1 to rbt3 present and rbt4 absent, id is R.id.rbt4, rbt5 and
        // time_layout are not checked, and the message carries rbt4's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

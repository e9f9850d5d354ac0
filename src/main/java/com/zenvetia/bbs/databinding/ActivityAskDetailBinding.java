/*
 * Wraps the activity_ask_detail layout in an object that holds typed references to its
 * ConstraintLayout root and fourteen child views. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind unless the proxy takes over, or hand an already
 * inflated root straight to bind. bind looks up every required id in turn, then either builds the
 * binding through the private constructor or throws on the first view it cannot find. Each public
 * static method first offers its call to PatchProxy.proxy together with the shared
 * changeQuickRedirect field, and runs its own body only when the proxy reports the call
 * unsupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityAskDetailBinding implements ViewBinding {
  /**
   * Shared by all three static methods, each of which passes it to PatchProxy.proxy along with its
   * argument values and their declared types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * the root to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SimpleDraweeView ivSelect;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetwork;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final PostRecyclerView rvDetail;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only out of bind, which has already checked that every argument was
   * found; every field is final and assigned once here.
   */
  private ActivityAskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivHome,
      @NonNull ImageView ivImage, @NonNull ImageView ivMore, @NonNull SimpleDraweeView ivSelect,
      @NonNull ZenvetiaNoNetworkLayout noNetwork, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlToolbar,
      @NonNull PostRecyclerView rvDetail, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivHome = ivHome;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.noNetwork = noNetwork;
    this.rlBottom = rlBottom;
    this.rlEdit = rlEdit;
    this.rlToolbar = rlToolbar;
    this.rvDetail = rvDetail;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is returned as is; otherwise the
    // layout is inflated with no parent and left unattached.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5885, new Class[]{LayoutInflater.class}, ActivityAskDetailBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskDetailBinding) proxyResult.result;
    }else{
    	return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels in the argument array as a Byte, 1 for true and 0 for false, while
    // the Class array still declares it as boolean.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5886, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityAskDetailBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskDetailBinding) proxyResult.result;
    }else{
    	// Passing false makes the inflater return the layout's own root rather than the parent,
    	// which the ConstraintLayout cast in bind depends on, while a non-null parent still
    	// supplies layout parameters. Attaching happens by hand below, and attachToParent true
    	// with a null parent fails at addView.
    	View root = inflater.inflate(R.layout.activity_ask_detail, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static ActivityAskDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5887, new Class[]{View.class}, ActivityAskDetailBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskDetailBinding) proxyResult.result;
    }else{
        // id is set before each lookup, so after a break out of the labelled block it still holds
        // the first id that was not found, in the order listed here; with editText present but
        // iv_back absent, for example, the message names iv_back.
        int id;
        missingId: {
          id = R.id.editText;
          // findViewById searches rootView and all its descendants, so each of these views may sit
          // at any depth in the layout.
          EditText editText = rootView.findViewById(id);
          if (editText == null) {
            break missingId;
          }

          id = R.id.iv_back;
          ImageView ivBack = rootView.findViewById(id);
          if (ivBack == null) {
            break missingId;
          }

          id = R.id.iv_close;
          ImageView ivClose = rootView.findViewById(id);
          if (ivClose == null) {
            break missingId;
          }

          id = R.id.iv_home;
          ImageView ivHome = rootView.findViewById(id);
          if (ivHome == null) {
            break missingId;
          }

          id = R.id.iv_image;
          ImageView ivImage = rootView.findViewById(id);
          if (ivImage == null) {
            break missingId;
          }

          id = R.id.iv_more;
          ImageView ivMore = rootView.findViewById(id);
          if (ivMore == null) {
            break missingId;
          }

          id = R.id.iv_select;
          SimpleDraweeView ivSelect = rootView.findViewById(id);
          if (ivSelect == null) {
            break missingId;
          }

          id = R.id.no_network;
          ZenvetiaNoNetworkLayout noNetwork = rootView.findViewById(id);
          if (noNetwork == null) {
            break missingId;
          }

          id = R.id.rl_bottom;
          RelativeLayout rlBottom = rootView.findViewById(id);
          if (rlBottom == null) {
            break missingId;
          }

          id = R.id.rl_edit;
          RelativeLayout rlEdit = rootView.findViewById(id);
          if (rlEdit == null) {
            break missingId;
          }

          id = R.id.rl_toolbar;
          RelativeLayout rlToolbar = rootView.findViewById(id);
          if (rlToolbar == null) {
            break missingId;
          }

          id = R.id.rv_detail;
          PostRecyclerView rvDetail = rootView.findViewById(id);
          if (rvDetail == null) {
            break missingId;
          }

          id = R.id.tv_send;
          TextView tvSend = rootView.findViewById(id);
          if (tvSend == null) {
            break missingId;
          }

          id = R.id.tv_title;
          TextView tvTitle = rootView.findViewById(id);
          if (tvTitle == null) {
            break missingId;
          }

          // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
          // if rootView is not a ConstraintLayout.
          return new ActivityAskDetailBinding((ConstraintLayout) rootView, editText, ivBack,
              ivClose, ivHome, ivImage, ivMore, ivSelect, noNetwork, rlBottom, rlEdit, rlToolbar,
              rvDetail, tvSend, tvTitle);
        }
        // Turns the numeric id into its resource name so the exception says which view the
        // inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}

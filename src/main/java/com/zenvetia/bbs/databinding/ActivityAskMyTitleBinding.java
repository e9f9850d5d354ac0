/*
 * Wraps the activity_ask_my_title layout in an object that holds its ConstraintLayout root and
 * three child views. It is used either by inflating its own layout or by calling bind on an
 * existing view, which is how ActivityAskMainBinding binds its included toolbar_layout. bind looks
 * up each id in order and throws on the first missing view, and each static method first offers
 * its call to PatchProxy.proxy and runs its body only when the proxy reports it unsupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ActivityAskMyTitleBinding implements ViewBinding {
  /**
   * Passed by each static method to PatchProxy.proxy together with its arguments and their types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final ImageView myAsk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityAskMyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBack, @NonNull ImageView myAsk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.myAsk = myAsk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskMyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is returned directly; otherwise the layout is inflated with no
    // parent and not attached.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5891, new Class[]{LayoutInflater.class}, ActivityAskMyTitleBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskMyTitleBinding) proxyResult.result;
    }else{
    	return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityAskMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5892, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityAskMyTitleBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskMyTitleBinding) proxyResult.result;
    }else{
    	// attachToRoot false keeps the returned view as the layout root for the cast in bind;
    	// attaching is done afterwards by hand and needs a non-null parent.
    	View root = inflater.inflate(R.layout.activity_ask_my_title, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static ActivityAskMyTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5893, new Class[]{View.class}, ActivityAskMyTitleBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskMyTitleBinding) proxyResult.result;
    }else{
        // id is updated before each lookup, so after a break it holds the first id not found, in
        // the order action_back, my_ask, tv_title.
        int id;
        missingId: {
          id = R.id.action_back;
          ImageView actionBack = rootView.findViewById(id);
          if (actionBack == null) {
            break missingId;
          }

          id = R.id.my_ask;
          ImageView myAsk = rootView.findViewById(id);
          if (myAsk == null) {
            break missingId;
          }

          // The search covers only rootView's subtree, so when this is called on the included
          // toolbar view it finds the tv_title inside that toolbar.
          id = R.id.tv_title;
          TextView tvTitle = rootView.findViewById(id);
          if (tvTitle == null) {
            break missingId;
          }

          // Reached only when all three views were found; the cast throws ClassCastException if
          // rootView is not a ConstraintLayout, which also applies to the included view passed in
          // by ActivityAskMainBinding.
          return new ActivityAskMyTitleBinding((ConstraintLayout) rootView, actionBack, myAsk,
              tvTitle);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}

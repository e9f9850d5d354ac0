/*
 * Wraps the activity_ask_main layout in an object holding its ConstraintLayout root, sixteen child
 * views, and a nested ActivityAskMyTitleBinding for the included toolbar_layout. The inflate
 * overloads inflate the layout and pass its root to bind, and bind finds each required view by id,
 * stops at the first missing one, and otherwise builds the binding through the private
 * constructor. The toolbar view is not stored directly: bind hands it to
 * ActivityAskMyTitleBinding.bind, so that class's own checks also run as part of binding this
 * layout. Each public static method first offers its call to PatchProxy.proxy with the shared
 * changeQuickRedirect field and runs its own body only when the proxy reports the call
 * unsupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.SimpleTabLayout;

public final class ActivityAskMainBinding implements ViewBinding {
  /**
   * Passed by all three static methods to PatchProxy.proxy, together with their argument values
   * and declared types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private and reachable only through getRoot, the ViewBinding entry point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager ackMainViewPager;

  @NonNull
  public final LinearLayout askMainBottomButton;

  @NonNull
  public final Button askMainQsButton;

  @NonNull
  public final SimpleTabLayout askMainTab;

  @NonNull
  public final ConstraintLayout askMainTitleLayout;

  @NonNull
  public final TextView askTitleDesc;

  @NonNull
  public final TextView askTitleLike;

  @NonNull
  public final TextView askTitleLikeCount;

  @NonNull
  public final TextView askTitleReplay;

  @NonNull
  public final TextView askTitleReplayCount;

  @NonNull
  public final SimpleDraweeView askTitleUserAvatar;

  @NonNull
  public final ConstraintLayout clMyAdvertising;

  @NonNull
  public final CollapsingToolbarLayout koDetailCollaps;

  @NonNull
  public final SimpleDraweeView sdvMyAdvertising;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView titleAllHarvest;

  /**
   * A nested binding rather than a View, so the included layout's views are reached as
   * toolbarLayout.actionBack and so on, and its root view through toolbarLayout.getRoot().
   */
  @NonNull
  public final ActivityAskMyTitleBinding toolbarLayout;

  /**
   * Private, so every instance comes from bind after all seventeen lookups, the nested binding
   * included, have succeeded.
   */
  private ActivityAskMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager ackMainViewPager, @NonNull LinearLayout askMainBottomButton,
      @NonNull Button askMainQsButton, @NonNull SimpleTabLayout askMainTab,
      @NonNull ConstraintLayout askMainTitleLayout, @NonNull TextView askTitleDesc,
      @NonNull TextView askTitleLike, @NonNull TextView askTitleLikeCount,
      @NonNull TextView askTitleReplay, @NonNull TextView askTitleReplayCount,
      @NonNull SimpleDraweeView askTitleUserAvatar, @NonNull ConstraintLayout clMyAdvertising,
      @NonNull CollapsingToolbarLayout koDetailCollaps, @NonNull SimpleDraweeView sdvMyAdvertising,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView titleAllHarvest,
      @NonNull ActivityAskMyTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.ackMainViewPager = ackMainViewPager;
    this.askMainBottomButton = askMainBottomButton;
    this.askMainQsButton = askMainQsButton;
    this.askMainTab = askMainTab;
    this.askMainTitleLayout = askMainTitleLayout;
    this.askTitleDesc = askTitleDesc;
    this.askTitleLike = askTitleLike;
    this.askTitleLikeCount = askTitleLikeCount;
    this.askTitleReplay = askTitleReplay;
    this.askTitleReplayCount = askTitleReplayCount;
    this.askTitleUserAvatar = askTitleUserAvatar;
    this.clMyAdvertising = clMyAdvertising;
    this.koDetailCollaps = koDetailCollaps;
    this.sdvMyAdvertising = sdvMyAdvertising;
    this.smartRefresh = smartRefresh;
    this.titleAllHarvest = titleAllHarvest;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is returned unchanged; otherwise this delegates with a null parent
    // and attachToParent false, so the returned root is not attached anywhere.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5888, new Class[]{LayoutInflater.class}, ActivityAskMainBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskMainBinding) proxyResult.result;
    }else{
    	return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityAskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed into the argument array as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5889, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityAskMainBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskMainBinding) proxyResult.result;
    }else{
    	// Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    	// casts to ConstraintLayout, while a non-null parent still provides layout parameters. The
    	// root is attached by hand afterwards, so attachToParent true requires a non-null parent
    	// or addView fails.
    	View root = inflater.inflate(R.layout.activity_ask_main, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static ActivityAskMainBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5890, new Class[]{View.class}, ActivityAskMainBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAskMainBinding) proxyResult.result;
    }else{
        // Every lookup writes id first, so when a break leaves the labelled block, id names the
        // first missing view in this order; with ack_main_viewPager found but
        // ask_main_bottom_button absent, the error reports ask_main_bottom_button.
        int id;
        missingId: {
          id = R.id.ack_main_viewPager;
          // findViewById checks rootView and every descendant, so these views may be nested
          // anywhere in the layout.
          ViewPager ackMainViewPager = rootView.findViewById(id);
          if (ackMainViewPager == null) {
            break missingId;
          }

          id = R.id.ask_main_bottom_button;
          LinearLayout askMainBottomButton = rootView.findViewById(id);
          if (askMainBottomButton == null) {
            break missingId;
          }

          id = R.id.ask_main_qs_button;
          Button askMainQsButton = rootView.findViewById(id);
          if (askMainQsButton == null) {
            break missingId;
          }

          id = R.id.ask_main_tab;
          SimpleTabLayout askMainTab = rootView.findViewById(id);
          if (askMainTab == null) {
            break missingId;
          }

          id = R.id.ask_main_title_layout;
          ConstraintLayout askMainTitleLayout = rootView.findViewById(id);
          if (askMainTitleLayout == null) {
            break missingId;
          }

          id = R.id.ask_title_desc;
          TextView askTitleDesc = rootView.findViewById(id);
          if (askTitleDesc == null) {
            break missingId;
          }

          id = R.id.ask_title_like;
          TextView askTitleLike = rootView.findViewById(id);
          if (askTitleLike == null) {
            break missingId;
          }

          id = R.id.ask_title_like_count;
          TextView askTitleLikeCount = rootView.findViewById(id);
          if (askTitleLikeCount == null) {
            break missingId;
          }

          id = R.id.ask_title_replay;
          TextView askTitleReplay = rootView.findViewById(id);
          if (askTitleReplay == null) {
            break missingId;
          }

          id = R.id.ask_title_replay_count;
          TextView askTitleReplayCount = rootView.findViewById(id);
          if (askTitleReplayCount == null) {
            break missingId;
          }

          id = R.id.ask_title_user_avatar;
          SimpleDraweeView askTitleUserAvatar = rootView.findViewById(id);
          if (askTitleUserAvatar == null) {
            break missingId;
          }

          id = R.id.cl_my_advertising;
          ConstraintLayout clMyAdvertising = rootView.findViewById(id);
          if (clMyAdvertising == null) {
            break missingId;
          }

          id = R.id.ko_detail_collaps;
          CollapsingToolbarLayout koDetailCollaps = rootView.findViewById(id);
          if (koDetailCollaps == null) {
            break missingId;
          }

          id = R.id.sdv_my_advertising;
          SimpleDraweeView sdvMyAdvertising = rootView.findViewById(id);
          if (sdvMyAdvertising == null) {
            break missingId;
          }

          id = R.id.smart_refresh;
          SmartRefreshLayout smartRefresh = rootView.findViewById(id);
          if (smartRefresh == null) {
            break missingId;
          }

          id = R.id.title_all_harvest;
          TextView titleAllHarvest = rootView.findViewById(id);
          if (titleAllHarvest == null) {
            break missingId;
          }

          id = R.id.toolbar_layout;
          // Looked up as a plain View because only its presence is checked here; its type and
          // children are checked by the nested bind call below.
          View toolbarLayout = rootView.findViewById(id);
          if (toolbarLayout == null) {
            break missingId;
          }
          // The nested bind searches only inside toolbarLayout's subtree, and throws its own
          // NullPointerException naming the missing child if action_back, my_ask or tv_title is
          // absent there, so that error surfaces from this call rather than from the message
          // below.
          ActivityAskMyTitleBinding binding_toolbarLayout = ActivityAskMyTitleBinding.bind(toolbarLayout);

          // Reached only when every lookup succeeded; the cast throws ClassCastException if
          // rootView is not a ConstraintLayout.
          return new ActivityAskMainBinding((ConstraintLayout) rootView, ackMainViewPager,
              askMainBottomButton, askMainQsButton, askMainTab, askMainTitleLayout, askTitleDesc,
              askTitleLike, askTitleLikeCount, askTitleReplay, askTitleReplayCount,
              askTitleUserAvatar, clMyAdvertising, koDetailCollaps, sdvMyAdvertising, smartRefresh,
              titleAllHarvest, binding_toolbarLayout);
        }
        // Converts the numeric id into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}

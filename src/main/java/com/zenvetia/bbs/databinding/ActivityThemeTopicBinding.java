/*
 * Wraps the inflated activity_theme_topic layout in an object whose final fields hold its root
 * ConstraintLayout and seven required child views, so callers reach them without repeated lookups.
 * The one-argument inflate calls the three-argument inflate, which inflates the layout and hands
 * its root to bind. bind finds each child by ID and builds the instance through the private
 * constructor. Each static method first offers its arguments to PatchProxy.proxy and returns the
 * proxy's result instead when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ActivityThemeTopicBinding implements ViewBinding {
  /**
   * All three static methods pass this to PatchProxy.proxy. It is public and not final, so code
   * outside the class can assign it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button askThemeTopicButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConsultation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given
   * without checking them, because bind has already rejected missing views.
   */
  private ActivityThemeTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button askThemeTopicButton, @NonNull ImageView ivBack,
      @NonNull ImageView ivConsultation, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.askThemeTopicButton = askThemeTopicButton;
    this.ivBack = ivBack;
    this.ivConsultation = ivConsultation;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6120,
        new Class[]{LayoutInflater.class}, ActivityThemeTopicBinding.class);
    if (result.isSupported) {
        return (ActivityThemeTopicBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6121,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityThemeTopicBinding.class);
    if (result.isSupported) {
        return (ActivityThemeTopicBinding) result.result;
    }
    // attachToRoot is always false here, so bind always receives the layout's own root. A non-null
    // parent still supplies layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_theme_topic, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeTopicBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6122,
        new Class[]{View.class}, ActivityThemeTopicBinding.class);
    if (result.isSupported) {
        return (ActivityThemeTopicBinding) result.result;
    }
    int id;
    // Each lookup sets id before searching. A break out of this labelled block therefore leaves id
    // holding the first absent ID in this order. For example, if ask_theme_topic_button is found
    // but iv_back is not, the exception names iv_back.
    missingId: {
      id = R.id.ask_theme_topic_button;
      Button askThemeTopicButton = rootView.findViewById(id);
      if (askThemeTopicButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_consultation;
      ImageView ivConsultation = rootView.findViewById(id);
      if (ivConsultation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after every child lookup has succeeded.
      return new ActivityThemeTopicBinding((ConstraintLayout) rootView, askThemeTopicButton,
          ivBack, ivConsultation, llBottom, recyclerView, rlTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

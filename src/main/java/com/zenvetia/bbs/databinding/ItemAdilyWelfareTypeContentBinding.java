/*
 * Binds the item_adily_welfare_type_content layout, whose ConstraintLayout root holds four
 * TextViews. inflate creates the layout and passes it on to bind. bind resolves the four ids in a
 * fixed order and either builds the binding or throws naming the first absent id. Every static
 * entry point lets PatchProxy.proxy, given the static changeQuickRedirect, supply the result
 * instead when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ItemAdilyWelfareTypeContentBinding implements ViewBinding {
  /**
   * Shared redirect read by all three static methods through PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemIntegralNum;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemToFinish;

  /**
   * Private, so instances only come out of bind with every view checked non-null.
   */
  private ItemAdilyWelfareTypeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemIntegralNum,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemToFinish) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemIntegralNum = tvItemIntegralNum;
    this.tvItemTitle = tvItemTitle;
    this.tvItemToFinish = tvItemToFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdilyWelfareTypeContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6468, new Class[]{LayoutInflater.class}, ItemAdilyWelfareTypeContentBinding.class);
    if (result.isSupported) return (ItemAdilyWelfareTypeContentBinding) result.result;
    // Delegates with no parent and attach off, so the caller must add getRoot() to a container
    // itself for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdilyWelfareTypeContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 6469, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAdilyWelfareTypeContentBinding.class);
    if (result.isSupported) return (ItemAdilyWelfareTypeContentBinding) result.result;
    // A parent, when given, only supplies LayoutParams at this step; attaching happens below, so
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_adily_welfare_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdilyWelfareTypeContentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6470, new Class[]{View.class}, ItemAdilyWelfareTypeContentBinding.class);
    if (result.isSupported) return (ItemAdilyWelfareTypeContentBinding) result.result;
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order is content, integral num, title, to_finish; only the first missing id is reported,
    // so fixing it may reveal the next one.
    missingId: {
      id = R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_integral_num;
      TextView tvItemIntegralNum = rootView.findViewById(id);
      if (tvItemIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_to_finish;
      TextView tvItemToFinish = rootView.findViewById(id);
      if (tvItemToFinish == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown after all lookups succeed.
      return new ItemAdilyWelfareTypeContentBinding((ConstraintLayout) rootView, tvItemContent,
          tvItemIntegralNum, tvItemTitle, tvItemToFinish);
    }
    // Not reached on success, because the block returns; id here is always the last one assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

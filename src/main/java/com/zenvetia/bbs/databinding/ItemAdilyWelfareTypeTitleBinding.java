/*
 * Holds the two TextViews of the item_adily_welfare_type_title layout under a ConstraintLayout
 * root. inflate builds the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind checks tv_list_content and then tv_list_title and throws naming whichever is missing
 * first. All three static methods first call PatchProxy.proxy with the static changeQuickRedirect
 * and return its result when isSupported is true.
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

public final class ItemAdilyWelfareTypeTitleBinding implements ViewBinding {
  /**
   * The one static redirect value used by every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvListContent;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private ItemAdilyWelfareTypeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvListContent, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.tvListContent = tvListContent;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdilyWelfareTypeTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6471, new Class[]{LayoutInflater.class}, ItemAdilyWelfareTypeTitleBinding.class);
    if (result.isSupported) return (ItemAdilyWelfareTypeTitleBinding) result.result;
    // With no parent, the root carries no LayoutParams from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdilyWelfareTypeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 6472, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAdilyWelfareTypeTitleBinding.class);
    if (result.isSupported) return (ItemAdilyWelfareTypeTitleBinding) result.result;
    View root = inflater.inflate(R.layout.item_adily_welfare_type_title, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdilyWelfareTypeTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6473, new Class[]{View.class}, ItemAdilyWelfareTypeTitleBinding.class);
    if (result.isSupported) return (ItemAdilyWelfareTypeTitleBinding) result.result;
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If both views are missing, the break happens at tv_list_content and tv_list_title is never
    // looked up.
    missingId: {
      id = R.id.tv_list_content;
      TextView tvListContent = rootView.findViewById(id);
      if (tvListContent == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemAdilyWelfareTypeTitleBinding((ConstraintLayout) rootView, tvListContent,
          tvListTitle);
    }
    // Converts the integer id to a resource name of the form package:id/tv_list_title for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for six child views of the item_ask_mine_fragment layout: four TextViews,
 * a nested ConstraintLayout and a plain View. Callers either inflate the layout, which forwards to
 * bind, or call bind on an existing root. bind checks each id in turn and returns a holder whose
 * final fields are all set, or throws. Before doing its own work, each static method asks
 * PatchProxy, via the static changeQuickRedirect, whether to return a redirected result instead.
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

public final class ItemAskMineFragmentBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAskMineAllCount;

  @NonNull
  public final TextView itemAskMineAllCountDesc;

  @NonNull
  public final TextView itemAskMineRelatedCount;

  @NonNull
  public final TextView itemAskMineRelatedCountDesc;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView; getRoot never returns
   * it.
   */
  @NonNull
  public final ConstraintLayout itemTopClyt;

  /**
   * Held as a plain View, so bind accepts a view of any type under this id.
   */
  @NonNull
  public final View itemTopDivision;

  /**
   * Only bind calls this, after confirming that each view exists. All fields are final, so the
   * holder never changes after construction.
   */
  private ItemAskMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAskMineAllCount, @NonNull TextView itemAskMineAllCountDesc,
      @NonNull TextView itemAskMineRelatedCount,
      @NonNull TextView itemAskMineRelatedCountDesc, @NonNull ConstraintLayout itemTopClyt,
      @NonNull View itemTopDivision) {
    this.rootView = rootView;
    this.itemAskMineAllCount = itemAskMineAllCount;
    this.itemAskMineAllCountDesc = itemAskMineAllCountDesc;
    this.itemAskMineRelatedCount = itemAskMineRelatedCount;
    this.itemAskMineRelatedCountDesc = itemAskMineRelatedCountDesc;
    this.itemTopClyt = itemTopClyt;
    this.itemTopDivision = itemTopDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6486, new Class[]{LayoutInflater.class}, ItemAskMineFragmentBinding.class);
    if (result.isSupported) {
        return (ItemAskMineFragmentBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the three-argument form never
    // tries to attach in this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same proxy check as in the one-argument form, with the boolean converted to a Byte of 1
    // or 0 for the argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6487, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAskMineFragmentBinding.class);
    if (result.isSupported) {
        return (ItemAskMineFragmentBinding) result.result;
    }
    // attachToRoot is always false here. Parent contributes only layout parameters, and inflate
    // returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_ask_mine_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskMineFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6488, new Class[]{View.class}, ItemAskMineFragmentBinding.class);
    if (result.isSupported) {
        return (ItemAskMineFragmentBinding) result.result;
    }
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed lookup leaves this block through break, so reaching the return proves that all
    // six views were found.
    missingId: {
      id = R.id.item_ask_mine_all_count;
      // The explicit casts do the same as the generic findViewById would. A view of the wrong type
      // under this id throws ClassCastException.
      TextView itemAskMineAllCount = (TextView) rootView.findViewById(id);
      if (itemAskMineAllCount == null) {
        break missingId;
      }

      id = R.id.item_ask_mine_all_count_desc;
      TextView itemAskMineAllCountDesc = (TextView) rootView.findViewById(id);
      if (itemAskMineAllCountDesc == null) {
        break missingId;
      }

      id = R.id.item_ask_mine_related_count;
      TextView itemAskMineRelatedCount = (TextView) rootView.findViewById(id);
      if (itemAskMineRelatedCount == null) {
        break missingId;
      }

      id = R.id.item_ask_mine_related_count_desc;
      TextView itemAskMineRelatedCountDesc = (TextView) rootView.findViewById(id);
      if (itemAskMineRelatedCountDesc == null) {
        break missingId;
      }

      id = R.id.item_top_clyt;
      ConstraintLayout itemTopClyt = (ConstraintLayout) rootView.findViewById(id);
      if (itemTopClyt == null) {
        break missingId;
      }

      id = R.id.item_top_division;
      View itemTopDivision = rootView.findViewById(id);
      if (itemTopDivision == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ItemAskMineFragmentBinding((ConstraintLayout) rootView, itemAskMineAllCount,
          itemAskMineAllCountDesc, itemAskMineRelatedCount, itemAskMineRelatedCountDesc, itemTopClyt,
          itemTopDivision);
    }
    // Builds the message from the id of the failed lookup; for example, a missing item_top_clyt
    // yields that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

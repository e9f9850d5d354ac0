package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class ItemviewZenvetiaShareBindingImpl extends ItemviewZenvetiaShareBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemviewZenvetiaShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemviewZenvetiaShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((java.lang.Object) variable);
    }
    else if (BR.vmodel == variableId) {
      setVmodel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable java.lang.Object Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setVmodel(@Nullable java.lang.Object Vmodel) {
    this.mVmodel = Vmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // android:text="@{item.label}" and android:onClick="@{() -> vmodel.onItemClick(item)}" on the row
    final com.zenvetia.bbs.share.ZenvetiaShareAdapter.ShareItem item = (com.zenvetia.bbs.share.ZenvetiaShareAdapter.ShareItem) mItem;
    final com.zenvetia.bbs.share.ShareViewModel vmodel = (com.zenvetia.bbs.share.ShareViewModel) mVmodel;
    if ((dirtyFlags & 0x1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getLabel());
      this.mboundView0.setOnClickListener(item == null || vmodel == null ? null : v -> vmodel.onItemClick(item));
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

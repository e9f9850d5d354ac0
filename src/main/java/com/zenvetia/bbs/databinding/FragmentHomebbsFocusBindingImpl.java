package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class FragmentHomebbsFocusBindingImpl extends FragmentHomebbsFocusBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 1);
    sViewsWithIds.put(R.id.view_no_network, 2);
    sViewsWithIds.put(R.id.tv_unread_toast, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentHomebbsFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomebbsFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.zenvetia.core.PostRecyclerView) bindings[1]
        , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (BR.vmodel == variableId) {
      setVmodel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // android:visibility of the list and of the no-network page follow vmodel.isHasNetwork
    com.zenvetia.bbs.homecommunity.HomeBBSFocusFragment.ViewModel vmodel = (com.zenvetia.bbs.homecommunity.HomeBBSFocusFragment.ViewModel) mVmodel;
    updateRegistration(0, vmodel == null ? null : vmodel.isHasNetwork);
    boolean hasNetwork = vmodel == null || vmodel.isHasNetwork.get();
    this.listView.setVisibility(hasNetwork ? View.VISIBLE : View.GONE);
    this.viewNoNetwork.setVisibility(hasNetwork ? View.GONE : View.VISIBLE);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

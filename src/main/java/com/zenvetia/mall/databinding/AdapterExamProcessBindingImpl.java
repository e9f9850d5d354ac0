package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.BR;
import com.zenvetia.mall.R;

public class AdapterExamProcessBindingImpl extends AdapterExamProcessBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.layout_open, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterExamProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterExamProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    if (BR.begin == variableId) {
      setBegin((java.lang.Object) variable);
    }
    else if (BR.name == variableId) {
      setName((java.lang.Object) variable);
    }
    else if (BR.stage == variableId) {
      setStage((java.lang.Object) variable);
    }
    else if (BR.status == variableId) {
      setStatus((java.lang.Object) variable);
    }
    else if (BR.time == variableId) {
      setTime((java.lang.Object) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBegin(@Nullable java.lang.Object Begin) {
    this.mBegin = Begin;
  }

  public void setName(@Nullable java.lang.Object Name) {
    this.mName = Name;
  }

  public void setStage(@Nullable java.lang.Object Stage) {
    this.mStage = Stage;
  }

  public void setStatus(@Nullable java.lang.Object Status) {
    this.mStatus = Status;
  }

  public void setTime(@Nullable java.lang.Object Time) {
    this.mTime = Time;
  }

  public void setViewModel(@Nullable java.lang.Object ViewModel) {
    this.mViewModel = ViewModel;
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
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

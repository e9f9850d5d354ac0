package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.BR;
import com.zenvetia.mall.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenvetia.core.utils.DateUtils;
import com.zenvetia.mall.entity.TaskEntity;
import com.zenvetia.mall.ko.FreePublicViewModel;

public class AdapterFreePublicBindingImpl extends AdapterFreePublicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.tv_chapter, 2);
    sViewsWithIds.put(R.id.tv_start, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public AdapterFreePublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterFreePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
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
    if (BR.status == variableId) {
      setStatus((java.lang.Object) variable);
    }
    else if (BR.taskEntity == variableId) {
      setTaskEntity((java.lang.Object) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStatus(@Nullable java.lang.Object Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  public void setTaskEntity(@Nullable java.lang.Object TaskEntity) {
    this.mTaskEntity = TaskEntity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.taskEntity);
    super.requestRebind();
  }

  public void setViewModel(@Nullable java.lang.Object ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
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
    final TaskEntity task = (TaskEntity) mTaskEntity;
    final FreePublicViewModel viewModel = (FreePublicViewModel) mViewModel;
    final int status = mStatus instanceof Integer ? (Integer) mStatus : 0;
    updateRegistration(0, task);
    TextViewBindingAdapter.setText(this.mboundView2, task != null ? task.getChapterName() : null);
    TextViewBindingAdapter.setText(this.mboundView3, task != null ? DateUtils.formatTime(task.getLiveStartTime()) : null);
    this.mboundView0.setOnClickListener(v -> {
      if (viewModel != null && task != null) viewModel.enterLiveRoom(task, status);
    });
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.zenvetia.happy.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.happy.cloud.BR;
import com.zenvetia.happy.cloud.R;

public class ActivityTeacherQrCodeBindingImpl extends ActivityTeacherQrCodeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_teacher_qrcode"}, new int[] {2},
        new int[] {R.layout.include_teacher_qrcode});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back_home, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTeacherQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityTeacherQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (IncludeTeacherQrcodeBinding) bindings[2]
        );
    setContainedBinding(this.layoutQrcode);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    layoutQrcode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return layoutQrcode.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.qrUrl == variableId) {
      setQrUrl((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQrUrl(@Nullable java.lang.Object QrUrl) {
    this.mQrUrl = QrUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.qrUrl);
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
    if ((dirtyFlags & 0x3L) != 0) {
      layoutQrcode.setQrUrl((java.lang.String) mQrUrl);
    }
    executeBindingsOn(layoutQrcode);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class ItemBoutiqueCourseBindingImpl extends ItemBoutiqueCourseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_tag, 1);
    sViewsWithIds.put(R.id.img_cover, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ItemBoutiqueCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBoutiqueCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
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
    if (BR.entity == variableId) {
      setEntity((com.zenvetia.bbs.entity.BoutiqueClassItem) variable);
    }
    else if (BR.skipParam == variableId) {
      setSkipParam((com.zenvetia.bbs.entity.SkipParamBean) variable);
    }
    else if (BR.vmodel == variableId) {
      setVmodel((com.zenvetia.bbs.BoutiqueViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(@Nullable com.zenvetia.bbs.entity.BoutiqueClassItem Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  public void setSkipParam(@Nullable com.zenvetia.bbs.entity.SkipParamBean SkipParam) {
    this.mSkipParam = SkipParam;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  public void setVmodel(@Nullable com.zenvetia.bbs.BoutiqueViewModel Vmodel) {
    this.mVmodel = Vmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    com.zenvetia.bbs.entity.BoutiqueClassItem entity = mEntity;
    com.zenvetia.bbs.entity.SkipParamBean skipParam = mSkipParam;
    com.zenvetia.bbs.BoutiqueViewModel vmodel = mVmodel;
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entity == null ? null : entity.getTitle());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, entity == null ? null : entity.getSubTitle());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entity == null ? null : entity.getStudyCount());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entity == null ? null : entity.getAmount());
    this.mboundView0.setOnClickListener(vmodel == null || entity == null ? null
        : v -> vmodel.intoBoutiqueClass(entity.getTitle(), entity.getId(), skipParam == null ? null : skipParam.getUrl()));
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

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
import com.zenvetia.mall.entity.AdvisorEntity;
import com.zenvetia.mall.home.HomeMallViewModel;

public class LayoutHomeMallBindingImpl extends LayoutHomeMallBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grid_mall, 1);
    sViewsWithIds.put(R.id.btn_consult, 2);
    sViewsWithIds.put(R.id.tv_province, 3);
    sViewsWithIds.put(R.id.iv_banner, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.facebook.drawee.view.SimpleDraweeView mboundView4;

  public LayoutHomeMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutHomeMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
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
    if (BR.viewModel == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    final HomeMallViewModel viewModel = (HomeMallViewModel) mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.getProvinceName());
    updateRegistration(1, viewModel.getAdvisor());
    TextViewBindingAdapter.setText(this.mboundView3, viewModel.getProvinceName().get());
    AdvisorEntity advisor = viewModel.getAdvisor().get();
    this.mboundView4.setVisibility(advisor != null ? View.VISIBLE : View.GONE);
    if (advisor != null) {
      this.mboundView4.setImageURI(advisor.getAdPic());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView3.setOnClickListener(v -> viewModel.openCitySelector());
      this.mboundView4.setOnClickListener(v -> viewModel.onBannerClick());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

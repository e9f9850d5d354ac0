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
import com.zenvetia.mall.insurance.InsuranceInfoViewModel;

public class ActivityInsuranceBindingImpl extends ActivityInsuranceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tv_insurance_premium, 2);
    sViewsWithIds.put(R.id.tv_insurance_region, 3);
    sViewsWithIds.put(R.id.tv_insurance_coverage, 4);
    sViewsWithIds.put(R.id.tv_insurance_max_coverage, 5);
    sViewsWithIds.put(R.id.tv_insurance_subject_label, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ActivityInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView6 = (android.widget.TextView) bindings[6];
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
    if (BR.model == variableId) {
      setModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable java.lang.Object Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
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
    InsuranceInfoViewModel model = (InsuranceInfoViewModel) mModel;
    if (model == null) {
      return;
    }
    updateRegistration(0, model.getPremium());
    updateRegistration(1, model.getRegion());
    updateRegistration(2, model.getCoverage());
    updateRegistration(3, model.getMaxCoverage());
    updateRegistration(4, model.getSubjectLabel());
    TextViewBindingAdapter.setText(this.mboundView2, "保费：" + model.getPremium().get());
    TextViewBindingAdapter.setText(this.mboundView3, "投保地区：" + model.getRegion().get());
    TextViewBindingAdapter.setText(this.mboundView4, "保障额度：" + model.getCoverage().get());
    TextViewBindingAdapter.setText(this.mboundView5, "最高保障：" + model.getMaxCoverage().get());
    TextViewBindingAdapter.setText(this.mboundView6, model.getSubjectLabel().get());
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

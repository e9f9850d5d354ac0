package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.BR;
import com.zenvetia.mall.R;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.entity.InsuranceShowInfo;
import com.zenvetia.mall.entity.OptimalCoupon;
import com.zenvetia.mall.order.OrderConfirmViewModel;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_item_name, 1);
    sViewsWithIds.put(R.id.order_region, 2);
    sViewsWithIds.put(R.id.order_item_price, 3);
    sViewsWithIds.put(R.id.order_coupon, 4);
    sViewsWithIds.put(R.id.order_insurance_list, 5);
    sViewsWithIds.put(R.id.order_gift, 6);
    sViewsWithIds.put(R.id.order_agree_check, 7);
    sViewsWithIds.put(R.id.order_agreement, 8);
    sViewsWithIds.put(R.id.order_pay_price, 9);
    sViewsWithIds.put(R.id.order_submit, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.CheckBox mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;

  public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView7 = (android.widget.CheckBox) bindings[7];
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView10 = (android.widget.TextView) bindings[10];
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
    if (BR.classDetail == variableId) {
      setClassDetail((java.lang.Object) variable);
    }
    else if (BR.coupon == variableId) {
      setCoupon((java.lang.Object) variable);
    }
    else if (BR.regionName == variableId) {
      setRegionName((java.lang.Object) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClassDetail(@Nullable java.lang.Object ClassDetail) {
    this.mClassDetail = ClassDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.classDetail);
    super.requestRebind();
  }

  public void setCoupon(@Nullable java.lang.Object Coupon) {
    this.mCoupon = Coupon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.coupon);
    super.requestRebind();
  }

  public void setRegionName(@Nullable java.lang.Object RegionName) {
    this.mRegionName = RegionName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.regionName);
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
    final ClassDetailEntity detail = (ClassDetailEntity) mClassDetail;
    final OptimalCoupon coupon = (OptimalCoupon) mCoupon;
    final OrderConfirmViewModel viewModel = (OrderConfirmViewModel) mViewModel;
    TextViewBindingAdapter.setText(this.mboundView1, detail != null ? detail.getItemName() : null);
    TextViewBindingAdapter.setText(this.mboundView2, mRegionName != null ? "报考地区：" + mRegionName : null);
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.getAgree());
    updateRegistration(1, viewModel.getPayPrice());
    updateRegistration(2, viewModel.getGiftNote());
    updateRegistration(3, viewModel.getSubmitEnable());
    updateRegistration(4, viewModel.getInsurList());
    updateRegistration(5, viewModel.getSelectInsur());
    TextViewBindingAdapter.setText(this.mboundView3, detail != null ? viewModel.getPriceText(detail.getPrice()) : null);
    TextViewBindingAdapter.setText(this.mboundView4, coupon != null ? "优惠券 -" + viewModel.getPriceText(coupon.getMaxUsableValue()) : "暂无可用优惠券");
    String giftNote = viewModel.getGiftNote().get();
    this.mboundView6.setVisibility(giftNote == null || giftNote.isEmpty() ? View.GONE : View.VISIBLE);
    TextViewBindingAdapter.setText(this.mboundView6, giftNote);
    this.mboundView7.setChecked(viewModel.getAgree().get());
    TextViewBindingAdapter.setText(this.mboundView9, "实付：" + viewModel.getPriceText(viewModel.getPayPrice().get()));
    this.mboundView10.setEnabled(viewModel.getSubmitEnable().get());
    this.mboundView5.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(this.mboundView5.getContext());
    for (final InsuranceShowInfo insur : viewModel.getInsurList()) {
      View row = inflater.inflate(com.zenvetia.mall.R.layout.item_order_confirm_insurance, this.mboundView5, false);
      ((TextView) row.findViewById(com.zenvetia.mall.R.id.insurance_name)).setText(insur.getInsuranceName());
      ((TextView) row.findViewById(com.zenvetia.mall.R.id.insurance_price)).setText(viewModel.getInsurancePriceText(insur.getPremium()));
      ((CheckBox) row.findViewById(com.zenvetia.mall.R.id.insurance_check)).setChecked(viewModel.getSelectInsur().containsKey(insur.getInsuranceNo()));
      row.setOnClickListener(v -> viewModel.clickBuyInsurance(insur));
      row.findViewById(com.zenvetia.mall.R.id.insurance_name).setOnClickListener(v -> viewModel.checkInsurance(insur));
      this.mboundView5.addView(row);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView6.setOnClickListener(v -> viewModel.selectGift());
      this.mboundView8.setOnClickListener(v -> viewModel.clickAgree());
      this.mboundView10.setOnClickListener(v -> viewModel.submitOrder());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

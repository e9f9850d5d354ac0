package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class FragmentScoreLotteryBindingImpl extends FragmentScoreLotteryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_lottery_cost, 1);
    sViewsWithIds.put(R.id.tv_lottery_slot, 2);
    sViewsWithIds.put(R.id.btn_lottery, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentScoreLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentScoreLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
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
    if (BR.viewModel == variableId) {
      setViewModel((com.zenvetia.bbs.askv3.ScoreExchangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    updateRegistration(0, mViewModel == null ? null : mViewModel.getDrawIntegral());
    updateRegistration(1, mViewModel == null ? null : mViewModel.getPendingIntegral());
    if (dirtyFlags != 0) {
      final com.zenvetia.bbs.askv3.ScoreExchangeViewModel vm = mViewModel;
      if (vm != null) {
        tvLotteryCost.setText("每次抽奖消耗" + vm.getDrawIntegral().get() + "积分");
        tvLotterySlot.setText("第" + (vm.getPendingIntegral().get() + 1) + "格");
      }
      btnLottery.setOnClickListener(v -> {
        if (vm != null) vm.drawLottery();
      });
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

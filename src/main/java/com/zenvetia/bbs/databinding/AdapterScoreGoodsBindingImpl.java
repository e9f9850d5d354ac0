package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class AdapterScoreGoodsBindingImpl extends AdapterScoreGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods, 1);
    sViewsWithIds.put(R.id.tv_goods_title, 2);
    sViewsWithIds.put(R.id.tv_goods_integral, 3);
    sViewsWithIds.put(R.id.btn_exchange, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterScoreGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterScoreGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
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
    if (BR.product == variableId) {
      setProduct((com.zenvetia.core.bean.ScoreProductEntity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zenvetia.bbs.askv3.ScoreExchangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProduct(@Nullable com.zenvetia.core.bean.ScoreProductEntity product) {
    this.mProduct = product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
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
    if (dirtyFlags != 0) {
      final com.zenvetia.core.bean.ScoreProductEntity product = mProduct;
      final com.zenvetia.bbs.askv3.ScoreExchangeViewModel vm = mViewModel;
      if (product != null) {
        ivGoods.setImageURI(product.getPicUrl());
        tvGoodsTitle.setText(product.getTitle());
        tvGoodsIntegral.setText(product.getIntegralNum() + "积分");
      }
      btnExchange.setOnClickListener(v -> {
        if (vm != null && product != null) vm.requestExchange(product);
      });
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

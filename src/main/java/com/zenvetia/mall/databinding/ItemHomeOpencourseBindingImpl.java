package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.BR;
import com.zenvetia.mall.R;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenvetia.mall.entity.FreeStudyPublicEntity;
import com.zenvetia.mall.ko.HomeKoViewModel;

public class ItemHomeOpencourseBindingImpl extends ItemHomeOpencourseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.item_layout, 2);
    sViewsWithIds.put(R.id.iv_gif, 3);
    sViewsWithIds.put(R.id.tv_course_name, 4);
    sViewsWithIds.put(R.id.tv_time_txt, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemHomeOpencourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHomeOpencourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView5 = (android.widget.TextView) bindings[5];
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
    if (BR.freePub == variableId) {
      setFreePub((java.lang.Object) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFreePub(@Nullable java.lang.Object FreePub) {
    this.mFreePub = FreePub;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.freePub);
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
    final FreeStudyPublicEntity freePub = (FreeStudyPublicEntity) mFreePub;
    final HomeKoViewModel viewModel = (HomeKoViewModel) mViewModel;
    ObservableField<String> timeTxt = freePub != null ? freePub.getTimeTxt() : null;
    updateRegistration(0, timeTxt);
    TextViewBindingAdapter.setText(this.mboundView4, freePub != null ? freePub.getCourseName() : null);
    TextViewBindingAdapter.setText(this.mboundView5, timeTxt != null ? timeTxt.get() : null);
    if ((dirtyFlags & 0x3L) != 0) {
      this.itemLayout.setOnClickListener(v -> {
        if (viewModel != null && freePub != null) viewModel.onClickCourse(freePub);
      });
      this.button.setOnClickListener(v -> {
        if (viewModel != null && freePub != null) viewModel.onCourseAction(freePub);
      });
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.zenvetia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenvetia.message.BR;
import com.zenvetia.message.R;
import com.zenvetia.message.entity.GroupPageInfoEntity;

/**
 * The layout's expressions: each rank circle N (1 to 3) shows pageInfo.classAffect[N-1]'s value in its ring and
 * its name under it, and is gone when classAffect has fewer than N ranks. Dirty bits: 0x1 pageInfo, 0x2
 * pageInfo.classAffect, 0x4 full rebind.
 */
public class ActivityGroupDetailLayoutBindingImpl extends ActivityGroupDetailLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ActivityGroupDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityGroupDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mCirclePercentRl1.setTag(null);
    this.mCirclePercentRl2.setTag(null);
    this.mCirclePercentRl3.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.pageInfo == variableId) {
      setPageInfo((GroupPageInfoEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPageInfo(@Nullable GroupPageInfoEntity PageInfo) {
    updateRegistration(0, PageInfo);
    this.mPageInfo = PageInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pageInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePageInfo((GroupPageInfoEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageInfo(GroupPageInfoEntity PageInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.classAffect) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    GroupPageInfoEntity pageInfo = mPageInfo;
    java.util.List<GroupPageInfoEntity.DistributeEntity> pageInfoClassAffect = null;
    int pageInfoClassAffectSize = 0;
    GroupPageInfoEntity.DistributeEntity pageInfoClassAffect0 = null;
    GroupPageInfoEntity.DistributeEntity pageInfoClassAffect1 = null;
    GroupPageInfoEntity.DistributeEntity pageInfoClassAffect2 = null;
    java.lang.String pageInfoClassAffect0Name = null;
    java.lang.String pageInfoClassAffect0Value = null;
    java.lang.String pageInfoClassAffect1Name = null;
    java.lang.String pageInfoClassAffect1Value = null;
    java.lang.String pageInfoClassAffect2Name = null;
    java.lang.String pageInfoClassAffect2Value = null;
    int pageInfoClassAffectSizeInt0ViewVISIBLEViewGONE = 0;
    int pageInfoClassAffectSizeInt1ViewVISIBLEViewGONE = 0;
    int pageInfoClassAffectSizeInt2ViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        if (pageInfo != null) {
            // read pageInfo.classAffect
            pageInfoClassAffect = pageInfo.getClassAffect();
        }
        if (pageInfoClassAffect != null) {
            // read pageInfo.classAffect.size()
            pageInfoClassAffectSize = pageInfoClassAffect.size();
            // read pageInfo.classAffect[0], [1], [2] (null past the list's end)
            pageInfoClassAffect0 = getFromList(pageInfoClassAffect, 0);
            pageInfoClassAffect1 = getFromList(pageInfoClassAffect, 1);
            pageInfoClassAffect2 = getFromList(pageInfoClassAffect, 2);
        }
        pageInfoClassAffectSizeInt0ViewVISIBLEViewGONE = ((pageInfoClassAffectSize > 0) ? (View.VISIBLE) : (View.GONE));
        pageInfoClassAffectSizeInt1ViewVISIBLEViewGONE = ((pageInfoClassAffectSize > 1) ? (View.VISIBLE) : (View.GONE));
        pageInfoClassAffectSizeInt2ViewVISIBLEViewGONE = ((pageInfoClassAffectSize > 2) ? (View.VISIBLE) : (View.GONE));
        if (pageInfoClassAffect0 != null) {
            pageInfoClassAffect0Name = pageInfoClassAffect0.getName();
            pageInfoClassAffect0Value = pageInfoClassAffect0.getValue();
        }
        if (pageInfoClassAffect1 != null) {
            pageInfoClassAffect1Name = pageInfoClassAffect1.getName();
            pageInfoClassAffect1Value = pageInfoClassAffect1.getValue();
        }
        if (pageInfoClassAffect2 != null) {
            pageInfoClassAffect2Name = pageInfoClassAffect2.getName();
            pageInfoClassAffect2Value = pageInfoClassAffect2.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        this.mCirclePercentRl1.setVisibility(pageInfoClassAffectSizeInt0ViewVISIBLEViewGONE);
        this.mCirclePercentRl2.setVisibility(pageInfoClassAffectSizeInt1ViewVISIBLEViewGONE);
        this.mCirclePercentRl3.setVisibility(pageInfoClassAffectSizeInt2ViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.mboundView4, pageInfoClassAffect0Value);
        TextViewBindingAdapter.setText(this.mboundView5, pageInfoClassAffect0Name);
        TextViewBindingAdapter.setText(this.mboundView6, pageInfoClassAffect1Value);
        TextViewBindingAdapter.setText(this.mboundView7, pageInfoClassAffect1Name);
        TextViewBindingAdapter.setText(this.mboundView8, pageInfoClassAffect2Value);
        TextViewBindingAdapter.setText(this.mboundView9, pageInfoClassAffect2Name);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

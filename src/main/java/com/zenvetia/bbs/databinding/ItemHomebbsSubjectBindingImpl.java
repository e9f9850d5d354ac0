package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.BR;

/**
 * A subject row: its number, picture, title and how many joined in.
 */
public class ItemHomebbsSubjectBindingImpl extends ItemHomebbsSubjectBinding {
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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemHomebbsSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomebbsSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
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
    if (BR.index == variableId) {
      setIndex((java.lang.Object) variable);
    }
    else if (BR.subject == variableId) {
      setSubject((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setIndex(@Nullable java.lang.Object Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }
  public void setSubject(@Nullable java.lang.Object Subject) {
    this.mSubject = Subject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subject);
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
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    // android:text="@{index}", "@{subject.subjectTitle}", app:setNum="@{subject}", app:imageUrl="@{subject.subjectImage}"
    Object index = mIndex instanceof androidx.databinding.ObservableField ? ((androidx.databinding.ObservableField<?>) mIndex).get() : mIndex;
    com.zenvetia.bbs.entity.BBSSubjectEntity subject = (com.zenvetia.bbs.entity.BBSSubjectEntity) mSubject;
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, index == null ? null : index.toString());
    if (subject != null) {
      mboundView2.setImageURI(subject.getSubjectImage());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, subject.getSubjectTitle());
      com.zenvetia.bbs.homecommunity.HomeBBSSubjectAdapter.setNum(mboundView4, subject);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

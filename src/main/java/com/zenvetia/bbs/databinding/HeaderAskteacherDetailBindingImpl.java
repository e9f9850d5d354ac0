package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class HeaderAskteacherDetailBindingImpl extends HeaderAskteacherDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_question, 1);
    sViewsWithIds.put(R.id.tv_question, 2);
    sViewsWithIds.put(R.id.iv_question, 3);
    sViewsWithIds.put(R.id.tv_teacher, 4);
    sViewsWithIds.put(R.id.tv_answer, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HeaderAskteacherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /** The form the mapper builds this layout with: its roots (the one root of this layout). */
  public HeaderAskteacherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots[0]);
  }
  private HeaderAskteacherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
    if (BR.vmodel == variableId) {
      setVmodel((com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmodel(@Nullable com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel vmodel) {
    this.mVmodel = vmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vmodel);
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
    updateRegistration(0, mVmodel == null ? null : mVmodel.getAsk());
    if (dirtyFlags != 0) {
      final com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel vm = mVmodel;
      final com.zenvetia.core.greendao.entity.AskTeacherEntity ask = vm == null ? null : vm.getAsk().get();
      if (ask != null) {
        tvQuestion.setText(ask.getQuestionContent());
        boolean hasImage = !android.text.TextUtils.isEmpty(ask.getImageUrl());
        ivQuestion.setVisibility(hasImage ? android.view.View.VISIBLE : android.view.View.GONE);
        if (hasImage) ivQuestion.setImageURI(ask.getImageUrl());
        ivQuestion.setOnClickListener(hasImage ? v -> vm.showImage(ask.getImageUrl()) : null);
        tvTeacher.setText(ask.getTeacherName());
        tvAnswer.setText(android.text.TextUtils.isEmpty(ask.getAnswerContent()) ? "老师还未回复，请耐心等待" : ask.getAnswerContent());
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

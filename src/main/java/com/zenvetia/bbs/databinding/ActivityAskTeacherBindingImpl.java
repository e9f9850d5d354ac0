package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class ActivityAskTeacherBindingImpl extends ActivityAskTeacherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_question, 1);
    sViewsWithIds.put(R.id.text_size, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
    sViewsWithIds.put(R.id.btn_close, 4);
    sViewsWithIds.put(R.id.layout_image, 5);
    sViewsWithIds.put(R.id.iv_gif, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private boolean questionWatched;
  public ActivityAskTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAskTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.zenvetia.bbs.send.SectionSendPostImageLayout) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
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
      setVmodel((com.zenvetia.bbs.askteacher.AskTeacherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmodel(@Nullable com.zenvetia.bbs.askteacher.AskTeacherViewModel vmodel) {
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
    updateRegistration(0, mVmodel == null ? null : mVmodel.getQuestion());
    if (dirtyFlags != 0) {
      final com.zenvetia.bbs.askteacher.AskTeacherViewModel vm = mVmodel;
      String text = vm == null ? null : vm.getQuestion().get();
      if (text != null && !text.equals(etQuestion.getText().toString())) {
        etQuestion.setText(text);
      }
      if (!questionWatched) {
        questionWatched = true;
        etQuestion.addTextChangedListener(new android.text.TextWatcher() {
          @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
          @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
          @Override public void afterTextChanged(android.text.Editable s) {
            // two-way: the editor's text goes back into vmodel.question
            if (mVmodel != null) mVmodel.getQuestion().set(s.toString());
          }
        });
      }
      btnClose.setOnClickListener(vm == null ? null : v -> vm.hideDialog());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

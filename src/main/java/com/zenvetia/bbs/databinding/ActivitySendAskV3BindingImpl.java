package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class ActivitySendAskV3BindingImpl extends ActivitySendAskV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"include_ask_send_post_editlayout"}, new int[] {6}, new int[] {R.layout.include_ask_send_post_editlayout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.tv_send, 2);
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.et_content, 4);
    sViewsWithIds.put(R.id.layout_image, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private boolean contentWatched;
  public ActivitySendAskV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySendAskV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.zenvetia.bbs.EditLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.zenvetia.bbs.send.SectionSendPostImageLayout) bindings[5]
        , (com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBinding) bindings[6]
        );
    setContainedBinding(this.includeBottom);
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
    includeBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.zenvetia.bbs.askv3.AskSendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zenvetia.bbs.askv3.AskSendViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBottom.setLifecycleOwner(lifecycleOwner);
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
    updateRegistration(0, mViewModel == null ? null : mViewModel.getAskContent());
    if (dirtyFlags != 0) {
      String text = mViewModel == null ? null : mViewModel.getAskContent().get();
      if (text != null && !text.equals(etContent.getText().toString())) {
        etContent.setText(text);
      }
      if (!contentWatched) {
        contentWatched = true;
        etContent.addTextChangedListener(new android.text.TextWatcher() {
          @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
          @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
          @Override public void afterTextChanged(android.text.Editable s) {
            // two-way: the editor's text goes back into viewModel.askContent
            if (mViewModel != null) mViewModel.getAskContent().set(s.toString());
          }
        });
      }
    }
    executeBindingsOn(includeBottom);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

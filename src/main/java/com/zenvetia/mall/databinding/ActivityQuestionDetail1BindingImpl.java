package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.BR;
import com.zenvetia.mall.R;
import com.zenvetia.mall.question.QuestionDetailViewModel;

public class ActivityQuestionDetail1BindingImpl extends ActivityQuestionDetail1Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 1);
    sViewsWithIds.put(R.id.question_detail_view, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.layout_toolbar, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityQuestionDetail1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityQuestionDetail1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.zenvetia.core.PostRecyclerView) bindings[1]
        , (com.zenvetia.mall.question.QuestionDetailLikeView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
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
    if (BR.question == variableId) {
      setQuestion((java.lang.Object) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(@Nullable java.lang.Object Question) {
    this.mQuestion = Question;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.question);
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
    final QuestionDetailViewModel viewModel = (QuestionDetailViewModel) mViewModel;
    updateRegistration(0, viewModel != null ? viewModel.getLikeCount() : null);
    if (viewModel != null && viewModel.getQuestion() != null) {
      this.questionDetailView.bindQuestion(viewModel.getQuestion());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.questionDetailView.setOnClickListener(v -> {
        if (viewModel != null) viewModel.likeQuestion();
      });
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

/**
 * The bottom bar of a post row: share, replies (opens the post) and praise with their counts. The
 * post is observed, so a praise updates the count at once.
 */
public class AdapterPostBottomBindingImpl extends AdapterPostBottomBinding  {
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

  public AdapterPostBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterPostBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvShare.setTag(null);
    this.tvComment.setTag(null);
    this.tvPraise.setTag(null);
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
      setVmodel((com.zenvetia.bbs.PostAdapterViewModel) variable);
    }
    else if (BR.post == variableId) {
      setPost((PostDetailEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setVmodel(@Nullable com.zenvetia.bbs.PostAdapterViewModel Vmodel) {
    this.mVmodel = Vmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vmodel);
    super.requestRebind();
  }
  public void setPost(@Nullable PostDetailEntity Post) {
    updateRegistration(0, Post);
    this.mPost = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.post);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    final com.zenvetia.bbs.PostAdapterViewModel vmodel = mVmodel;
    PostDetailEntity post = mPost;
    if ((dirtyFlags & 0x1L) != 0) {
      // android:text="@{post.replyCount == 0 ? @string/comment : String.valueOf(post.replyCount)}" and the same for praise;
      // android:onClick="@{() -> vmodel.sharePost()}", "@{() -> vmodel.intentPost()}", "@{(v) -> vmodel.praisePost(v)}"
      int replies = post == null ? 0 : post.getReplyCount();
      int praises = post == null ? 0 : post.getPraiseCount();
      TextViewBindingAdapter.setText(this.tvComment, replies == 0 ? tvComment.getResources().getString(R.string.comment) : String.valueOf(replies));
      TextViewBindingAdapter.setText(this.tvPraise, praises == 0 ? tvPraise.getResources().getString(R.string.like) : String.valueOf(praises));
      this.tvPraise.setSelected(post != null && post.getIsPraise() == 1);
      this.tvShare.setOnClickListener(vmodel == null ? null : v -> vmodel.sharePost());
      this.tvComment.setOnClickListener(vmodel == null ? null : v -> vmodel.intentPost());
      this.tvPraise.setOnClickListener(vmodel == null ? null : vmodel::praisePost);
      this.tvShare.setVisibility(vmodel != null && !vmodel.showShare.get() ? View.GONE : View.VISIBLE);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

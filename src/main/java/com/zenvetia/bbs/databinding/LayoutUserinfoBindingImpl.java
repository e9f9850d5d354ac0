package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.BR;

/**
 * The author line of a post: avatar (its own address, or customUrl), name with the VIP or teacher mark, and when it was posted. A tap on the avatar opens the author when that is enabled.
 */
public class LayoutUserinfoBindingImpl extends LayoutUserinfoBinding {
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
  private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public LayoutUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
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
    if (BR.customUrl == variableId) {
      setCustomUrl((java.lang.String) variable);
    }
    else if (BR.isEnableClickAvatar == variableId) {
      setIsEnableClickAvatar((boolean) variable);
    }
    else if (BR.post == variableId) {
      setPost((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setCustomUrl(@Nullable java.lang.String CustomUrl) {
    this.mCustomUrl = CustomUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.customUrl);
    super.requestRebind();
  }
  public void setIsEnableClickAvatar(@Nullable boolean IsEnableClickAvatar) {
    this.mIsEnableClickAvatar = IsEnableClickAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isEnableClickAvatar);
    super.requestRebind();
  }
  public void setPost(@Nullable java.lang.Object Post) {
    this.mPost = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.post);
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
    final com.zenvetia.core.greendao.entity.PostDetailEntity post = mPost instanceof com.zenvetia.core.greendao.entity.PostDetailEntity
        ? (com.zenvetia.core.greendao.entity.PostDetailEntity) mPost : null;
    if (post == null) {
      return;
    }
    String avatar = android.text.TextUtils.isEmpty(mCustomUrl) ? com.zenvetia.core.utils.UserUtils.getAvatarUrl(post.getUserId()) : mCustomUrl;
    mboundView1.setImageURI(avatar);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, post.getUserNickname());
    boolean marked = post.isVip() || post.isTeacher();
    mboundView3.setVisibility(marked ? View.VISIBLE : View.GONE);
    if (marked) {
      mboundView3.setImageResource(post.isVip() ? com.zenvetia.bbs.R.drawable.zenvetia_vip : com.zenvetia.bbs.R.drawable.teacher);
    }
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, post.getPostTime());
    final boolean clickable = mIsEnableClickAvatar;
    mboundView1.setOnClickListener(v -> {
      if (clickable) {
        com.zenvetia.core.AppRouter.openOtherUserBbs(post.getUserId());
      }
    });
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

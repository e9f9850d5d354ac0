package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

/**
 * The tool bar under the post editor: where the post goes (its section's name), emoji, topic,
 * picture, @ and the Weibo switch (lit while the post will go to Weibo too).
 */
public class IncludeSectionSendPostEditlayoutBindingImpl extends IncludeSectionSendPostEditlayoutBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_section_send_post_tv_section, 1);
    sViewsWithIds.put(R.id.include_section_post_editlayout_iv_emoji, 2);
    sViewsWithIds.put(R.id.include_section_post_editlayout_iv_topic, 3);
    sViewsWithIds.put(R.id.include_section_post_editlayout_iv_pic, 4);
    sViewsWithIds.put(R.id.include_section_post_editlayout_iv_at, 5);
    sViewsWithIds.put(R.id.include_section_post_editlayout_iv_weibo, 6);
    sViewsWithIds.put(R.id.include_section_post_editlayout_emoji_viewstub, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public IncludeSectionSendPostEditlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private IncludeSectionSendPostEditlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , new ViewStubProxy((android.view.ViewStub) bindings[7])
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.includeSectionPostEditlayoutEmojiViewstub.setContainingBinding(this);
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
      setVmodel((com.zenvetia.bbs.send.PostViewModel) variable);
    }
    else if (BR.wbVmodel == variableId) {
      setWbVmodel((com.zenvetia.bbs.send.SectionSendPostWeiboViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setVmodel(@Nullable com.zenvetia.bbs.send.PostViewModel Vmodel) {
    this.mVmodel = Vmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vmodel);
    super.requestRebind();
  }
  public void setWbVmodel(@Nullable com.zenvetia.bbs.send.SectionSendPostWeiboViewModel WbVmodel) {
    this.mWbVmodel = WbVmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wbVmodel);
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
    // android:text="@{vmodel.albumName}", app:selected="@{wbVmodel.weiboEnable}",
    // android:onClick="@{() -> wbVmodel.weiboClick()}"
    final com.zenvetia.bbs.send.PostViewModel vmodel = mVmodel;
    final com.zenvetia.bbs.send.SectionSendPostWeiboViewModel wbVmodel = mWbVmodel;
    updateRegistration(0, vmodel == null ? null : vmodel.albumName);
    updateRegistration(1, wbVmodel == null ? null : wbVmodel.getWeiboEnable());
    String albumName = vmodel == null ? null : vmodel.albumName.get();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(includeSectionSendPostTvSection,
        albumName == null || albumName.isEmpty() ? includeSectionSendPostTvSection.getResources().getString(R.string.send_post_choose_section) : albumName);
    includeSectionPostEditlayoutIvWeibo.setSelected(wbVmodel != null && wbVmodel.getWeiboEnable().get());
    includeSectionPostEditlayoutIvWeibo.setOnClickListener(wbVmodel == null ? null : v -> wbVmodel.weiboClick());
    if (includeSectionPostEditlayoutEmojiViewstub.getBinding() != null) {
      executeBindingsOn(includeSectionPostEditlayoutEmojiViewstub.getBinding());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;

public class FragmentHomeBbsBindingImpl extends FragmentHomeBbsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.view.View mboundView5;
  @NonNull
  private final android.view.View mboundView6;
  @NonNull
  private final android.view.View mboundView7;

  public FragmentHomeBbsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBbsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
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
      setVmodel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmodel(@Nullable java.lang.Object Vmodel) {
    this.mVmodel = Vmodel;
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
    // the tabs (精选/关注/学院) call vmodel.clickTab(n) and the chosen one gets app:setBackGround;
    // search, the send menu and the Q&A entry call intentSearch, intentSendPost and clickSkipQuest
    final com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel vmodel = (com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel) mVmodel;
    updateRegistration(0, vmodel == null ? null : vmodel.currTab);
    if (vmodel == null) {
      return;
    }
    android.widget.TextView[] tabs = {mboundView2, mboundView3, mboundView4};
    for (int i = 0; i < tabs.length; i++) {
      final int tab = i + 1;
      boolean chosen = vmodel.currTab.get() == tab;
      com.zenvetia.bbs.homecommunity.HomeBBSFragment.setBackground(tabs[i], chosen);
      tabs[i].setSelected(chosen);
      tabs[i].setOnClickListener(v -> vmodel.clickTab(tab));
    }
    mboundView5.setOnClickListener(vmodel::intentSearch);
    mboundView6.setOnClickListener(vmodel::intentSendPost);
    mboundView7.setOnClickListener(v -> vmodel.clickSkipQuest());
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

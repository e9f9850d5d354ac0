package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.home.HomeTabViewModel;

/**
 * One home tab: its icon (selected or normal), its title, the notice dot and the badge follow the
 * tab's view model; a click on the tab goes to its handleClick.
 */
public class ButtonHomeBindingImpl extends ButtonHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_notice, 1);
    sViewsWithIds.put(R.id.tv_attention, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ButtonHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ButtonHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      mDirtyFlags = 0x10L;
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
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0: vmodel.selected, 1: vmodel.noticeVisible, 2: vmodel.badgeCount
    if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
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
    final HomeTabViewModel vmodel = (HomeTabViewModel) mVmodel;
    if ((dirtyFlags & 0x1fL) == 0) {
      return;
    }
    updateRegistration(0, vmodel == null ? null : vmodel.getSelected());
    updateRegistration(1, vmodel == null ? null : vmodel.getNoticeVisible());
    updateRegistration(2, vmodel == null ? null : vmodel.getBadgeCount());
    if (vmodel == null) {
      return;
    }
    boolean selected = vmodel.getSelected().get();
    int icon = selected ? vmodel.getSelectedIconRes().get() : vmodel.getNormalIconRes().get();
    if (icon != 0) {
      this.mboundView3.setImageResource(icon);
    }
    this.mboundView4.setText(vmodel.getTitle().get());
    this.mboundView4.setTextColor(getColorFromResource(this.mboundView4,
        selected ? R.color.color_value_333333 : R.color.color_value_999999));
    this.viewNotice.setVisibility(vmodel.getNoticeVisible().get() ? View.VISIBLE : View.GONE);
    this.tvAttention.setVisibility(vmodel.getBadgeCount().get() > 0 ? View.VISIBLE : View.GONE);
    this.tvAttention.setText(vmodel.getBadgeText().get());
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView0.setOnClickListener(v -> vmodel.handleClick());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

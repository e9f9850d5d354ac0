/*
 * Concrete binding for activity_score_exchange that passes a ScoreExchangeViewModel to the
 * included top section and tracks what needs rebinding in a bit mask. Construction maps the view
 * tree once through mapBindings, using sIncludes and sViewsWithIds to place the include and the
 * ViewPager in a three-slot array, then marks everything dirty. setViewModel and change callbacks
 * from the nested layoutTop set bits in mDirtyFlags. executeBindings takes and clears the mask
 * under the lock, pushes the model down only when its bit or the invalidate bit is set, and then
 * runs the nested binding's own pending work.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;

public class ActivityScoreExchangeBindingImpl extends ActivityScoreExchangeBinding {
  /**
   * Hook given to PatchProxy in each overridden method; a supported proxy result skips that
   * method's body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size of three matches the count passed to mapBindings. Slot 0, the root, holds one
    // include, layout_score_exchange_top, whose binding is stored at index 1.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_score_exchange_top"},
        new int[] {1},
        new int[] {R.layout.layout_score_exchange_top});
    // Maps R.id.viewPager to slot 2, which the private constructor casts to ViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityScoreExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the views once, then hands the filled array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityScoreExchangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, matching field id 0, which onFieldChange treats as
    // layoutTop.
    super(bindingComponent, root, 1
        , (LayoutScoreExchangeTopBinding) bindings[1]
        , (ViewPager) bindings[2]
        );
    // set the contained binding.
    this.setContainedBinding(this.layoutTop);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapping; setRootTag then associates the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks all state dirty so the first executeBindings sets the model on layoutTop.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6021, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Assigns rather than ORs. 0x4 is the invalidate-all bit, which executeBindings tests
      // together with the viewModel bit, so the model is pushed on the next pass even if it never
      // changed.
      mDirtyFlags = 0x4L;
    }
    // The nested binding keeps its own flags, so it must be invalidated separately.
    layoutTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6022, new Class[0], Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    // Checks this binding's mask under the lock first, then layoutTop, because the nested
    // binding's pending work is run from executeBindings here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ variableId, variable }, this, changeQuickRedirect, false, 6023, new Class[]{int.class, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id returns false and leaves state unchanged,
    // telling the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((ScoreExchangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScoreExchangeViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ ViewModel }, this, changeQuickRedirect, false, 6024, new Class[]{ScoreExchangeViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x2 so the next pass forwards the model; the notification and requestRebind that
      // follow announce the change and schedule that pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{ lifecycleOwner }, this, changeQuickRedirect, false, 6025, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
      return;
    }
    // Forwards the owner to the nested binding as well, so both react to the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ localFieldId, object, fieldId }, this, changeQuickRedirect, false, 6026, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    // Local field 0 is layoutTop, the only field registered here; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTop((LayoutScoreExchangeTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTop(LayoutScoreExchangeTopBinding LayoutTop, int fieldId) {
    // Only a change to all properties (BR._all) sets bit 0x1 and returns true; single-property
    // changes from the nested binding return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6027, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Copies and clears the mask inside the lock, so changes that arrive during the pass set fresh
    // bits for the next one instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel = mViewModel;
    // Mask 0x6 covers the viewModel and invalidate bits. After setViewModel, dirtyFlags is 0x2,
    // and 0x2 & 0x6 = 0x2, so the model is passed down. A layoutTop-only change gives 0x1 & 0x6 =
    // 0 and skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutTop.setViewModel(viewModel);
    }
    // Runs the nested binding's pending bindings on every pass, whatever the flags, so its own
    // changes apply in the same pass.
    executeBindingsOn(layoutTop);
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

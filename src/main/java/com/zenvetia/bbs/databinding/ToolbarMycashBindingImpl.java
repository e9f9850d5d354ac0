/*
 * Concrete binding for the cash balance toolbar: it puts a click listener on the rule text and
 * forwards clicks to the current MyCashViewModel. The constructor maps the root's views into a
 * three-slot array, clears their binding tags, creates the listener and calls invalidateAll, which
 * queues the first executeBindings. mDirtyFlags records pending work under the instance lock, with
 * bit 0x1 for a new view model and bit 0x2 for a full invalidation. executeBindings acts only on
 * 0x2, by setting the listener, and clicks read mViewModel at click time.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.askv3.MyCashViewModel;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;

public class ToolbarMycashBindingImpl extends ToolbarMycashBinding implements ClickCallbackFactory.ClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final View.OnClickListener mCallback50;

  // view attributes
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only iv_back is listed here, at slot 2; the constructor reads slot 0 as the root container
    // and slot 1 as the rule text.
    sViewsWithIds.put(R.id.iv_back, 2);
  }

  public ToolbarMycashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarMycashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1],
        (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
    // Clearing these tags and tagging the root with setRootTag lets the library find this binding
    // from the root view later.
    this.btnRule.setTag(null);
    this.layoutToolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback50 = new ClickCallbackFactory(this, 1);
    // Replaces the initial all-ones mDirtyFlags with 0x2, so the first executeBindings attaches
    // the rule listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7028, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ variableId, variable }, this, changeQuickRedirect, false, 7029, new Class[]{int.class, Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }

    boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
      // throws ClassCastException in the cast.
      if (BR.viewModel == variableId) {
        setViewModel((com.zenvetia.bbs.askv3.MyCashViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyCashViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ ViewModel }, this, changeQuickRedirect, false, 7030, new Class[]{MyCashViewModel.class}, void.class).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 marks the new model and requestRebind schedules a pass; the click handler reads
        // mViewModel itself, so a new model is used on the next click.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, as the zero local field count passed to super reflects.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7031, new Class[0], void.class).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so anything set while binding runs schedules
    // another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnRule.setOnClickListener(mCallback50);
    }
  }
  // Listener Stub Implementations

    @Override
  public final void _internalCallbackOnClick(final int sourceId, final android.view.View callbackArg) {
    Object[] args = new Object[2];
    // sourceId is boxed only for PatchProxy's argument array; the handler itself does not read it.
    args[0] = new Integer(sourceId);
    args[1] = callbackArg;
    if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 7032, new Class[]{int.class, View.class}, void.class).isSupported) {
      return;
    }
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.zenvetia.bbs.askv3.MyCashViewModel viewModel = mViewModel;


    // Reading mViewModel once into a local keeps the null check and the call on the same object
    // even if setViewModel runs in between; with no view model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.loadRules();
    }
  }
}

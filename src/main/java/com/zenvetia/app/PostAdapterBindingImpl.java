/*
 * Concrete binding for the post row: it holds the seven views found by mapBindings (root
 * container, focus view, image view and four included layouts), records what changed in the
 * dirtyFlags bit set, and pushes only the affected values to views and child bindings in
 * executeBindings. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings later snapshots and clears the bits under the lock, then reads vmodel and post.
 * Bits 0x1 to 0x80 match the eight registration slots dispatched by onFieldChange, 0x100 is
 * vmodel, 0x200 is set by invalidateAll, and 0x400/0x800 are computed from showFocus during a
 * pass. Clicks on the container and image view come back through _internalCallbackOnClick.
 */
package com.zenvetia.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.databinding.AdapterPostBottomBinding;
import com.zenvetia.bbs.databinding.AdapterPostContentBinding;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBinding;
import com.zenvetia.bbs.databinding.LayoutUserinfoBinding;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;
import com.zenvetia.bbs.post.PostFocusView;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public class PostAdapterBindingImpl extends PostAdapterBinding implements ClickCallbackFactory.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout container;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x200 alone.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final PostFocusView focusView;
    @NonNull
    private final ImageView imageView;
    /**
     * mCallback1 reports id 1 and mCallback2 id 2 back to _internalCallbackOnClick; they are
     * attached to views only on a full rebind (bit 0x200).
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // The four includes sit under view index 0, the root container, at indices 3 to 6, so
        // mapBindings fills those array slots with child bindings that the private constructor
        // casts in that order.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] {"layout_feed_divider", "layout_userinfo", "adapter_post_content", "adapter_post_bottom"}, new int[] {3, 4, 5, 6}, new int[] {R.layout.layout_feed_divider, R.layout.layout_userinfo, R.layout.adapter_post_content, R.layout.adapter_post_bottom});
        sViewsWithIds = null;
    }

    public PostAdapterBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // Seven is the number of tracked views; the resulting array is indexed exactly as the
        // private constructor expects.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
    }

    private PostAdapterBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // 8 is the number of observable slots, ids 0 to 7, shared by updateRegistration and
        // onFieldChange.
        super(paramDataBindingComponent, paramView, 8, (LayoutFeedDividerBinding)paramArrayOfObject[3], (AdapterPostBottomBinding)paramArrayOfObject[6], (AdapterPostContentBinding)paramArrayOfObject[5], (LayoutUserinfoBinding)paramArrayOfObject[4]);
        // Marks each include as a child of this binding so it is rebound under it.
        setContainedBinding(this.feedDivider);
        setContainedBinding(this.postBottom);
        setContainedBinding(this.postContent);
        setContainedBinding(this.userInfo);
        this.container = (RelativeLayout)paramArrayOfObject[0];
        this.container.setTag(null);
        this.focusView = (PostFocusView)paramArrayOfObject[1];
        this.focusView.setTag(null);
        this.imageView = (ImageView)paramArrayOfObject[2];
        this.imageView.setTag(null);
        setRootTag(paramView);
        this.mCallback1 = new ClickCallbackFactory(this, 1);
        this.mCallback2 = new ClickCallbackFactory(this, 2);
        // Schedules the first binding pass, so every view is filled from whatever vmodel and post
        // are set before that pass runs.
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to BR._all, setting its own bit under the lock and
     * returning true; any specific property id returns false and marks nothing.
     */
    private boolean onChangeInclude(LayoutFeedDividerBinding paramLayoutFeedDividerBinding, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutUser(LayoutUserinfoBinding paramLayoutUserinfoBinding, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 is the same bit setPost raises, so a whole-object change on the post reruns the post
     * branch of executeBindings.
     */
    private boolean onChangePost(PostDetailEntity paramPostDetailEntity, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePostBottom(AdapterPostBottomBinding paramAdapterPostBottomBinding, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePostContent(AdapterPostContentBinding paramAdapterPostContentBinding, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 drives the image view visibility and, through mask 0x321, the focus view visibility as
     * well.
     */
    private boolean onChangeVmodelFromCollection(ObservableBoolean paramObservableBoolean, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 only reaches feedDivider.setPosition.
     */
    private boolean onChangeVmodelPosition(ObservableInt paramObservableInt, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 lies inside mask 0x321, so it recomputes focus visibility without touching the post
     * branch.
     */
    private boolean onChangeVmodelShowFocus(ObservableBoolean paramObservableBoolean, int paramInt) {
        if (paramInt == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int paramInt, View paramView) {
        // As in every overriding method here, PatchProxy.proxy is asked first and a supported
        // result ends the call before the normal body runs.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { Integer.valueOf(paramInt), paramView }, this, changeQuickRedirect, false, 306, new Class[] { int.class, View.class }, void.class);
        if (patchProxyResult.isSupported)
            return;
        // Id 1 comes from the container and opens the post through vmodel.intentPost; id 2 comes
        // from the image view and passes the current post to cancelColletion. A null vmodel makes
        // either click do nothing, while a null post is still passed along.
        if (paramInt != 1) {
            if (paramInt == 2) {
                PostAdapterViewModel postAdapterViewModel = this.vmodel;
                PostDetailEntity postDetailEntity = this.post;
                if (postAdapterViewModel != null)
                    postAdapterViewModel.cancelColletion(postDetailEntity);
            }
        } else {
            PostAdapterViewModel postAdapterViewModel = this.vmodel;
            if (postAdapterViewModel != null)
                postAdapterViewModel.intentPost();
        }
    }

    @Override
    public void executeBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 305, new Class[0], void.class);
        if (patchProxyResult.isSupported)
            return;
        long l;
        // Copying and clearing the flags in one locked step means changes arriving during the pass
        // set fresh bits and cause a later pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PostAdapterViewModel postAdapterViewModel = this.vmodel;
        PostDetailEntity postDetailEntity = this.post;
        ObservableBoolean observableBoolean = null;
        boolean showFocus;
        String str;
        boolean isEnableClickAvatar;
        boolean fromCollection;
        int position;
        // 0x361 covers every view-model-derived value: full rebind, vmodel, position,
        // fromCollection and showFocus. If none is dirty, all derived locals take their defaults
        // and this branch is skipped.
        if ((l & 0x361L) != 0L) {
            long l1 = l & 0x321L;
            if (l1 != 0L) {
                ObservableBoolean showFocusObservable;
                if (postAdapterViewModel != null) {
                    showFocusObservable = postAdapterViewModel.showFocus;
                } else {
                    showFocusObservable = null;
                }
                // updateRegistration(0, ...) moves slot 0 onto the current showFocus observable,
                // so after a vmodel swap the old observable no longer triggers rebinds.
                updateRegistration(0, showFocusObservable);
                if (showFocusObservable != null) {
                    showFocus = showFocusObservable.get();
                } else {
                    showFocus = false;
                }
                if (l1 != 0L) {
                    // 0x800: fromCollection still has to be read for the focus view
                    if (showFocus) {
                        l |= 0x800L;
                    } else {
                        l |= 0x400L;
                    }
                }
            } else {
                showFocus = false;
            }
            // customUrl and isEnableClickAvatar are plain fields, not observables, so they are
            // refreshed only when vmodel is set or on a full rebind.
            if ((l & 0x300L) != 0L && postAdapterViewModel != null) {
                str = postAdapterViewModel.customUrl;
                isEnableClickAvatar = postAdapterViewModel.isEnableClickAvatar;
            } else {
                str = null;
                isEnableClickAvatar = false;
            }
            if ((l & 0x320L) != 0L) {
                if (postAdapterViewModel != null) {
                    observableBoolean = postAdapterViewModel.fromCollection;
                } else {
                    observableBoolean = null;
                }
                // Slot 5 listens to fromCollection; its change sets 0x20, which reruns both this
                // branch and the showFocus branch.
                updateRegistration(5, observableBoolean);
                if (observableBoolean != null) {
                    fromCollection = observableBoolean.get();
                } else {
                    fromCollection = false;
                }
            } else {
                observableBoolean = null;
                fromCollection = false;
            }
            if ((l & 0x340L) != 0L) {
                ObservableInt observableInt;
                if (postAdapterViewModel != null) {
                    observableInt = postAdapterViewModel.position;
                } else {
                    observableInt = null;
                }
                // Slot 6 listens to position; a null vmodel yields position 0.
                updateRegistration(6, observableInt);
                if (observableInt != null) {
                    position = observableInt.get();
                } else {
                    position = 0;
                }
            } else {
                position = 0;
            }
        } else {
            str = null;
            position = 0;
            showFocus = false;
            fromCollection = false;
            isEnableClickAvatar = false;
        }
        // 0x210 selects the post branch: a new post or a full rebind.
        long l1 = l & 0x210L;
        boolean focusVisible;
        // Example: showFocus true with fromCollection false gives focusVisible true, while
        // fromCollection true gives false; when showFocus is false 0x800 is never set and
        // focusVisible stays false.
        if ((l & 0x800L) != 0L) {
            if (postAdapterViewModel != null)
                observableBoolean = postAdapterViewModel.fromCollection;
            updateRegistration(5, observableBoolean);
            if (observableBoolean != null)
                fromCollection = observableBoolean.get();
            focusVisible = !fromCollection;
        } else {
            focusVisible = false;
        }
        long l2 = l & 0x321L;
        // Final rule: the focus view is shown only if the showFocus branch ran in this pass and
        // showFocus is true.
        if (l2 == 0L || !showFocus)
            focusVisible = false;
        if ((l & 0x340L) != 0L)
            this.feedDivider.setPosition(position);
        if (l1 != 0L) {
            this.postBottom.setPost(postDetailEntity);
            this.postContent.setPost(postDetailEntity);
            this.userInfo.setPost(postDetailEntity);
            // The focus view receives the post through the static PostFocusView.bindPost rather
            // than through a child binding.
            PostFocusView.bindPost(this.focusView, postDetailEntity, false);
        }
        if ((l & 0x300L) != 0L) {
            this.postBottom.setVmodel(postAdapterViewModel);
            this.postContent.setVmodel(postAdapterViewModel);
            this.userInfo.setCustomUrl(str);
            this.userInfo.setIsEnableClickAvatar(isEnableClickAvatar);
        }
        // The callback objects never change, so attaching them on full rebinds alone is enough.
        if ((l & 0x200L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
            this.imageView.setOnClickListener(this.mCallback2);
        }
        if (l2 != 0L)
            ViewBindingAdapters.setVisible(this.focusView, focusVisible);
        // The image view is shown exactly when fromCollection is true, the opposite of the focus
        // view whenever showFocus is true.
        if ((l & 0x320L) != 0L)
            ViewBindingAdapters.setVisible(this.imageView, fromCollection);
        // Child bindings run after they have been handed new values, so their own pass sees the
        // latest post, vmodel and position.
        ViewDataBinding.executeBindingsOn(this.feedDivider);
        ViewDataBinding.executeBindingsOn(this.userInfo);
        ViewDataBinding.executeBindingsOn(this.postContent);
        ViewDataBinding.executeBindingsOn(this.postBottom);
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 299, new Class[0], boolean.class);
        if (patchProxyResult.isSupported)
            return ((Boolean)patchProxyResult.result).booleanValue();
        // Pending work means any dirty bit here or in one of the four children, checked in that
        // order and stopping at the first found.
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.feedDivider.hasPendingBindings())
            return true;
        if (this.userInfo.hasPendingBindings())
            return true;
        if (this.postContent.hasPendingBindings())
            return true;
        if (this.postBottom.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 298, new Class[0], void.class);
        if (patchProxyResult.isSupported)
            return;
        synchronized (this) {
            // 0x200 marks a full rebind
            this.dirtyFlags = 512L;
        }
        // Each child is invalidated on its own so that its full pass runs when executeBindingsOn
        // reaches it.
        this.feedDivider.invalidateAll();
        this.userInfo.invalidateAll();
        this.postContent.invalidateAll();
        this.postBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { Integer.valueOf(paramInt1), paramObject, Integer.valueOf(paramInt2) }, this, changeQuickRedirect, false, 304, new Class[] { int.class, Object.class, int.class }, boolean.class);
        if (patchProxyResult.isSupported)
            return ((Boolean)patchProxyResult.result).booleanValue();
        // paramInt1 is the registration slot and picks the handler; slot 0 falls out of the switch
        // into the showFocus handler, and unknown slots return false. A true result lets the base
        // class schedule a rebind.
        switch (paramInt1) {
            default:
                return false;
            case 7:
                return onChangePostBottom((AdapterPostBottomBinding)paramObject, paramInt2);
            case 6:
                return onChangeVmodelPosition((ObservableInt)paramObject, paramInt2);
            case 5:
                return onChangeVmodelFromCollection((ObservableBoolean)paramObject, paramInt2);
            case 4:
                return onChangePost((PostDetailEntity)paramObject, paramInt2);
            case 3:
                return onChangeLayoutUser((LayoutUserinfoBinding)paramObject, paramInt2);
            case 2:
                return onChangePostContent((AdapterPostContentBinding)paramObject, paramInt2);
            case 1:
                return onChangeInclude((LayoutFeedDividerBinding)paramObject, paramInt2);
            case 0:
                break;
        }
        return onChangeVmodelShowFocus((ObservableBoolean)paramObject, paramInt2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramLifecycleOwner }, this, changeQuickRedirect, false, 303, new Class[] { LifecycleOwner.class }, void.class);
        if (patchProxyResult.isSupported)
            return;
        // Each child gets the same owner so all of them observe under one lifecycle.
        super.setLifecycleOwner(paramLifecycleOwner);
        this.feedDivider.setLifecycleOwner(paramLifecycleOwner);
        this.userInfo.setLifecycleOwner(paramLifecycleOwner);
        this.postContent.setLifecycleOwner(paramLifecycleOwner);
        this.postBottom.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public void setPost(@Nullable PostDetailEntity paramPostDetailEntity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramPostDetailEntity }, this, changeQuickRedirect, false, 302, new Class[] { PostDetailEntity.class }, void.class);
        if (patchProxyResult.isSupported)
            return;
        // Registering the post in slot 4 means whole-object changes it reports later come back
        // through onChangePost and set 0x10 again.
        updateRegistration(4, paramPostDetailEntity);
        this.post = paramPostDetailEntity;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Observers of this binding's post property are notified, and requestRebind schedules
        // executeBindings to apply bit 0x10.
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { Integer.valueOf(paramInt), paramObject }, this, changeQuickRedirect, false, 300, new Class[] { int.class, Object.class }, boolean.class);
        if (patchProxyResult.isSupported)
            return ((Boolean)patchProxyResult.result).booleanValue();
        // Maps generic BR ids to the typed setters; a matching id with an object of the wrong type
        // fails at the cast, and an unknown id returns false with nothing changed.
        if (BR.vmodel == paramInt) {
            setVmodel((PostAdapterViewModel)paramObject);
            return true;
        }
        if (BR.post == paramInt) {
            setPost((PostDetailEntity)paramObject);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable PostAdapterViewModel paramPostAdapterViewModel) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramPostAdapterViewModel }, this, changeQuickRedirect, false, 301, new Class[] { PostAdapterViewModel.class }, void.class);
        if (patchProxyResult.isSupported)
            return;
        // The view model itself is not registered; only its showFocus, fromCollection and position
        // observables are, during executeBindings, which bit 0x100 forces to read them again.
        this.vmodel = paramPostAdapterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }
}

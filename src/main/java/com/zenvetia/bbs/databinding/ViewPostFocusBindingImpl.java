/*
 * Binds a post's follow state to one TextView and a view model's showFocus flag to the root
 * FrameLayout's visibility, and sends root clicks back to the view model. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose bits are set. Bit 0x1
 * marks vmodel.showFocus, 0x2 the post, 0x4 the view model, 0x8 post.relation and 0x10 a full
 * invalidation, while observable slot 0 tracks showFocus and slot 1 the post.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;

public class ViewPostFocusBindingImpl extends ViewPostFocusBinding implements ClickCallbackFactory.ClickCallback {
    /**
     * Static hook consulted by every PatchProxy.proxy call in this class; when the proxy reports a
     * call as supported, its result is used and the method body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only inside synchronized(this); the constructor's
     * invalidateAll replaces the initial value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewPostFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root: index 0 is the FrameLayout root and index 1 the
        // TextView handed to the superclass as adapterPostFocus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPostFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared once mapBindings has used them to locate the views.
        this.adapterPostFocus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallbackFactory(this, 1);
        // The listener is created first so that the 0x10 pass in executeBindings has something to
        // attach to the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7083, new Class[0], Void.TYPE).isSupported) return;
        synchronized(this) {
                // Assigns instead of ORing; 0x10 alone falls inside both the 0x15 and 0x1a masks
                // in executeBindings, so every view is refreshed and the click listener is
                // reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by construction, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.vmodel and BR.post, telling the caller this layout
        // has no such variable; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7084, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (BR.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.post.PostFocusViewModel) variable);
        }
        else if (BR.post == variableId) {
            setPost((com.zenvetia.core.greendao.entity.PostDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.post.PostFocusViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 7085, new Class[]{com.zenvetia.bbs.post.PostFocusViewModel.class}, Void.TYPE).isSupported) return;
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x15, so the next pass re-reads vmodel.showFocus,
            // re-registers it in slot 0 and updates visibility while the post views stay
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity Post) {
        if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 7086, new Class[]{com.zenvetia.core.greendao.entity.PostDetailEntity.class}, Void.TYPE).isSupported) return;
        // Registers the new post in slot 1 before storing it, so later property changes on this
        // post arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0x1a is non-zero so icon, text and color are
            // rebuilt, while 0x2 & 0x15 and 0x2 & 0x10 are zero, so visibility and the click
            // listener stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 7087, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelShowFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePost((com.zenvetia.core.greendao.entity.PostDetailEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelShowFocus(androidx.databinding.ObservableBoolean VmodelShowFocus, int fieldId) {
        // Only a whole-object notification counts here; any other field id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(com.zenvetia.core.greendao.entity.PostDetailEntity Post, int fieldId) {
        // A whole-object change marks 0x2 and a relation change marks 0x8; both lie in mask 0x1a,
        // so either rebuilds the follow icon, text and color, and other post properties trigger
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.relation) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7088, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvetia.bbs.post.PostFocusViewModel Vmodel = mVmodel;
        com.zenvetia.core.greendao.entity.PostDetailEntity Post = mPost;
        String focusText = null;
        boolean postRelation = false;
        int focusTextColor = 0;
        Drawable focusDrawable = null;
        boolean vmodelShowFocusGet = false;

        // 0x15 = 0x1 | 0x4 | 0x10: the showFocus value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableBoolean vmodelShowFocus = null;
            if (Vmodel != null) {
                // read vmodel.showFocus
                vmodelShowFocus = Vmodel.showFocus;
            }
            // Registration runs even for a null field, so slot 0 always follows the current view
            // model; with no view model or field the root is set to not visible.
            updateRegistration(0, vmodelShowFocus);
            if (vmodelShowFocus != null) {
                vmodelShowFocusGet = vmodelShowFocus.get();
            }
        }
        // 0x1a = 0x2 | 0x8 | 0x10: the post was replaced, its relation changed, or everything was
        // invalidated; a null post counts as relation false.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (Post != null) {
                    // read post.relation
                    postRelation = Post.isRelation();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(postRelation) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Example: relation true picks R.color.color_value_acacac, the focused icon and the
            // unfocus string; false picks R.color.color_value_ce0000, the not-focus icon and the
            // focus string.
            focusTextColor = ViewDataBinding.getColorFromResource(adapterPostFocus, postRelation ? R.color.color_value_acacac : R.color.color_value_ce0000);
            focusDrawable = AppCompatResources.getDrawable(adapterPostFocus.getContext(), postRelation ? R.drawable.adapter_icon_focused : R.drawable.adapter_icon_not_focus);
            focusText = adapterPostFocus.getResources().getString(postRelation ? R.string.unfocus : R.string.focus);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.adapterPostFocus, focusDrawable);
            TextViewBindingAdapter.setText(this.adapterPostFocus, focusText);
            this.adapterPostFocus.setTextColor(focusTextColor);
        }
        // 0x10 is set only by invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, not on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView0, vmodelShowFocusGet);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback32;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 7089, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) return;
        // localize variables for thread safety
        // vmodel
        com.zenvetia.bbs.post.PostFocusViewModel Vmodel = mVmodel;
        // post
        com.zenvetia.core.greendao.entity.PostDetailEntity Post = mPost;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;

        // The click is dropped when no view model is set; the current post, which may be null, is
        // passed on as it stands.
        vmodelJavaLangObjectNull = (Vmodel) != (null);
        if (vmodelJavaLangObjectNull) {
            Vmodel.intentFocus(Post);
        }
    }

}

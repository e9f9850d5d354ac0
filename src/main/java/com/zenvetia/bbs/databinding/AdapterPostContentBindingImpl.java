/*
 * Concrete binding that copies a PostDetailEntity onto the post-content row and sends taps on its
 * two title views to the view model. setPost, setVmodel and property changes reported by the
 * observed post through onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bit masks match. The setters, the change listener and the binding pass all share
 * mDirtyFlags, which is why each access to it is synchronized. The view model is never pushed into
 * views; the click handler reads mVmodel at the moment of the tap.
 */
package com.zenvetia.bbs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.PostFeedbackView;
import com.zenvetia.bbs.PostImageLayout;
import com.zenvetia.bbs.PostTextView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.bindadapter.PostTextBindingAdapter;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public class AdapterPostContentBindingImpl extends AdapterPostContentBinding implements ClickCallbackFactory.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at slots 8 and 9 of
     * the ten-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Bits: 1 post replaced or all its fields changed, 2 view model, 4 style type, 8 subject, 16
     * global, 32 star, 64 content, 128 full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener subjectClickCallback;
    @Nullable
    private final View.OnClickListener titleClickCallback;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout sectionLayout;

    static {
        sViewsWithIds.put(R.id.tv_wholetext, 8);
        sViewsWithIds.put(R.id.feedbackView, 9);
    }

    public AdapterPostContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills ten slots: tagged views by their binding index,
        // plus the two ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterPostContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at each slot index is passed in the order the parent constructor expects; one
        // local field, the post, is observed.
        super(bindingComponent, root, 1, (PostFeedbackView) bindings[9], (PostImageLayout) bindings[4], (TextView) bindings[2], (SimpleDraweeView) bindings[6], (PostTextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // code.
        this.itemSectionInfoPostContentImage.setTag((Object) null);
        this.itemSectionInfoPostContentTvTitle.setTag((Object) null);
        this.ivCover.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.sectionLayout = (RelativeLayout) bindings[1];
        this.sectionLayout.setTag((Object) null);
        this.contentLayout = (RelativeLayout) bindings[5];
        this.contentLayout.setTag((Object) null);
        this.tvContent.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        // Ids 2 and 1 are the values _internalCallbackOnClick receives from the title and subject
        // listeners.
        this.titleClickCallback = new ClickCallbackFactory(this, 2);
        this.subjectClickCallback = new ClickCallbackFactory(this, 1);
        // Overwrites the initial -1 with bit 128, so the first binding pass runs every block,
        // including the one that attaches click listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 6165, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Local field 0 is the post registered in setPost; other ids are not observed and report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangePost((PostDetailEntity) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each post property to its own dirty bit and returns true so that a rebind is scheduled;
     * an unknown property returns false and changes nothing. For example, a postStar change sets
     * bit 32, and only the star block (mask 161) reruns.
     */
    private boolean onChangePost(PostDetailEntity Post, int fieldId) {
        // A whole-object change uses bit 1, which every post mask includes, so all post-driven
        // views refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.postStyleType) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.postSubject) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.postGlobal) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.postStar) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != BR.content) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 6162, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Returns false for a variable id this layout does not declare, so a generic caller can
        // tell the value was ignored.
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((PostDetailEntity) variable);
        } else if (BR.vmodel != variableId) {
            variableSet = false;
        } else {
            setVmodel((PostAdapterViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setPost(@Nullable PostDetailEntity Post) {
        if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 6163, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the property listener from the previous post to the new one, so later field
        // changes reach onFieldChange; null just removes it.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized (this) {
            // Bit 1 alone reruns every post-dependent block but not the listener setup, which only
            // bit 128 triggers.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public void setVmodel(@Nullable PostAdapterViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 6164, new Class[]{PostAdapterViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized (this) {
            // Bit 2 lies outside every mask in executeBindings, so this rebind leaves the views as
            // they are; the new model is used on the next tap.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean styleVisible = false;
        boolean styleVisible2 = false;
        String postTitleValue = null;
        int lineCount = 0;
        boolean globalValue = false;
        String content = null;
        boolean contentVisible = false;
        boolean starValue = false;
        boolean titleVisible = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6166, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Taking and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PostDetailEntity post = this.mPost;
        // 253 is every bit except the view model's (2); values are read from the post only when
        // some post-driven view needs them.
        if ((253 & dirtyFlags) != 0) {
            // 137 is invalidation, post replaced, or subject changed (128|8|1).
            if ((137 & dirtyFlags) != 0) {
                if (post != null) {
                    postTitleValue = post.getPostSubject();
                }
                boolean titleEmpty = TextUtils.isEmpty(postTitleValue);
                if ((137 & dirtyFlags) != 0) {
                    if (titleEmpty) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                titleVisible = !titleEmpty;
                // With no subject the title is hidden and the content gets 5 lines instead of 3;
                // for example, a subject of "" gives titleVisible false and maxLines 5.
                lineCount = titleEmpty ? 5 : 3;
            }
            if ((145 & dirtyFlags) != 0 && post != null) {
                globalValue = post.isPostGlobal();
            }
            if ((161 & dirtyFlags) != 0 && post != null) {
                starValue = post.isPostStar();
            }
            if ((193 & dirtyFlags) != 0) {
                if (post != null) {
                    content = post.getContent();
                }
                contentVisible = !TextUtils.isEmpty(content);
            }
            if ((133 & dirtyFlags) != 0) {
                // A null post counts as style type 0, so only type 2 shows contentLayout, and
                // every other type, including a missing post, shows sectionLayout.
                styleVisible = (post != null ? post.getPostStyleType() : 0) == 2;
                styleVisible2 = !styleVisible;
            }
        }
        // The image, cover and full-text rendering depend only on the post object, so they rerun
        // only on invalidation or when the post is replaced or fully changed (128|1).
        if ((dirtyFlags & 129) != 0) {
            PostAdapterViewModel.setImageHandleClick(this.itemSectionInfoPostContentImage, post);
            PostAdapterViewModel.setCover(this.ivCover, post);
            PostAdapterViewModel.renderPost(this.tvContent, post, this.tvWholetext);
        }
        // Listeners are attached only on full invalidation; they stay in place across later post
        // updates because they read the view model when clicked.
        if ((128 & dirtyFlags) != 0) {
            this.itemSectionInfoPostContentTvTitle.setOnClickListener(this.subjectClickCallback);
            this.tvTitle.setOnClickListener(this.titleClickCallback);
        }
        // Both title views show the subject, and the content line limit follows whether the
        // subject is empty.
        if ((dirtyFlags & 137) != 0) {
            ViewBindingAdapters.setVisible(this.itemSectionInfoPostContentTvTitle, titleVisible);
            PostTextBindingAdapter.setPostSubject(this.itemSectionInfoPostContentTvTitle, postTitleValue);
            this.tvContent.setMaxLines(lineCount);
            TextViewBindingAdapter.setText(this.tvTitle, postTitleValue);
        }
        if ((dirtyFlags & 145) != 0) {
            // With a null post the flag defaults to false, so a cleared post resets the global
            // marker.
            PostAdapterViewModel.setPostGlobal(this.itemSectionInfoPostContentTvTitle, globalValue);
        }
        if ((dirtyFlags & 161) != 0) {
            PostAdapterViewModel.setPostStar(this.itemSectionInfoPostContentTvTitle, starValue);
        }
        // The two layouts always get opposite visibility, so exactly one of them shows.
        if ((dirtyFlags & 133) != 0) {
            ViewBindingAdapters.setVisible(this.sectionLayout, styleVisible2);
            ViewBindingAdapters.setVisible(this.contentLayout, styleVisible);
        }
        if ((193 & dirtyFlags) != 0) {
            // The content view is hidden when the text is null or empty.
            ViewBindingAdapters.setVisible(this.tvContent, contentVisible);
        }
    }

    @Override
    public void _internalCallbackOnClick(int i, View view) {
        PostAdapterViewModel subjectViewModel;
        PostAdapterViewModel titleViewModel;
        if (PatchProxy.proxy(new Object[]{new Integer(i), view}, this, changeQuickRedirect, false, 6167, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both ids lead to the same intentPost call; a tap before a view model is set does
        // nothing.
        if (i != 1) {
            if (i == 2 && (titleViewModel = this.mVmodel) != null) {
                titleViewModel.intentPost();
            }
        } else if ((subjectViewModel = this.mVmodel) != null) {
            subjectViewModel.intentPost();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the view-model bit 2 that no block consumes, counts as
            // pending until the next executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6161, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns rather than ORs, so any bits already pending are replaced by 128, which
                // still covers every block.
                this.mDirtyFlags = 128;
            }
            requestRebind();
        }
    }
}

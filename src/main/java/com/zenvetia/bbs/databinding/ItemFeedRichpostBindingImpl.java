/*
 * Binds a rich-post feed item: it pushes fields of a PostDetailEntity and observable state from a
 * PostAdapterViewModel into the item's views and its two included layouts, and sends five click
 * targets back to the view model. Setters, field-change callbacks and invalidateAll each OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, then updates only the views whose masks match. Each overridden or public method
 * first offers its call to PatchProxy.proxy and, when the result is supported, returns that result
 * without running its own body. The included bindings get the post and the position before their
 * own pending bindings are run at the end of the pass.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.bindadapter.PostTextBindingAdapter;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;
import com.zenvetia.bbs.post.PostFocusView;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public class ItemFeedRichpostBindingImpl extends ItemFeedRichpostBinding implements ClickCallbackFactory.ClickCallback {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; when the proxy reports
     * isSupported, the calling method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Describes the two included layouts that sit at binding slots 9 and 10; it is filled in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the iv_cover view id to binding slot 11, so mapBindings can place that view by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * PostFocusView at slot 1; it is visible only while showFocus is true and fromCollection is
     * false.
     */
    @NonNull
    private final PostFocusView mboundView1;
    /**
     * Image view at slot 2; it is visible exactly when fromCollection is true, and a click on it
     * passes the current post to cancelColletion.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Layout at slot 4, whose click calls sharePost.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Layout at slot 7, whose click calls praisePost with the clicked view.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Text view at slot 8; it shows the praise count, and its text color and left drawable depend
     * on isPraise.
     */
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks root and fills a 12-slot array (0 to 8 for the views, 9 and 10 for the
     * includes, 11 for iv_cover); the private constructor then casts those slots by index.
     */
    public ItemFeedRichpostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedRichpostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields and matches localFieldIds 0 to 5 in
        // onFieldChange; the slot indexes cast here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.zenvetia.bbs.databinding.LayoutUserinfoBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.include);
        this.itemSectionInfoPostUserTvMsgcount.setTag(null);
        this.itemSectionInfoPostUserTvShare.setTag(null);
        setContainedBinding(this.layoutUser);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenvetia.bbs.post.PostFocusView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallbackFactory(this, 5);
        // Each listener carries a source id that _internalCallbackOnClick switches on: mCallback43
        // is 1, 44 is 2, 45 is 3, 46 is 4 and mCallback47 is 5.
        mCallback43 = new ClickCallbackFactory(this, 1);
        mCallback44 = new ClickCallbackFactory(this, 2);
        mCallback45 = new ClickCallbackFactory(this, 3);
        mCallback46 = new ClickCallbackFactory(this, 4);
        // By this point the field initializer has set mDirtyFlags to -1, because initializers run
        // right after super returns; invalidateAll then sets it to 0x1000 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x1000 is the full-rebind bit, and it is part of every mask in executeBindings
                // that reads the post or the view model, so one pass refreshes all of those views
                // and also attaches the click listeners.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated as well, so their views refresh in the same pass.
        include.invalidateAll();
        layoutUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6551, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        synchronized(this) {
            // Reports true if this binding or either child still has dirty bits that have not been
            // flushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Boxes the arguments for the proxy check; only BR.post and BR.vmodel are accepted, and
        // any other id returns false.
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6552, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((com.zenvetia.core.greendao.entity.PostDetailEntity) variable);
        }
        else if (BR.vmodel == variableId) {
            setVmodel((PostAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 6555, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same lifecycle owner is forwarded to both children.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = ItemFeedRichpostBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6556, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        // localFieldId is the slot given to updateRegistration: 3 is the post, and 1, 4 and 5 are
        // the view model's observables. A false return means no bit was set and no rebind is
        // queued.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUser((com.zenvetia.bbs.databinding.LayoutUserinfoBinding) object, fieldId);
            case 1 :
                return onChangeVmodelFromCollection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInclude((com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) object, fieldId);
            case 3 :
                return onChangePost((com.zenvetia.core.greendao.entity.PostDetailEntity) object, fieldId);
            case 4 :
                return onChangeVmodelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmodelShowFocus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * The child bindings report only BR._all; any other field id is ignored.
     */
    private boolean onChangeLayoutUser(com.zenvetia.bbs.databinding.LayoutUserinfoBinding LayoutUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelFromCollection(androidx.databinding.ObservableBoolean Vmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.zenvetia.bbs.databinding.LayoutFeedDividerBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each post property maps to its own bit so that only the views depending on it refresh. For
     * example, a replyCount change sets 0x200, which is matched only by mask 0x1208 for the
     * message-count text; BR._all sets 0x8, which every post mask contains.
     */
    private boolean onChangePost(com.zenvetia.core.greendao.entity.PostDetailEntity Post, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.postSubject) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.shareCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.replyCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.isPraise) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.praiseCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelPosition(androidx.databinding.ObservableInt Vmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowFocus(androidx.databinding.ObservableBoolean Vmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once. With a null post the counts stay 0, isPraise stays 0 and the
        // subject stays null.
        PostDetailEntity post = mPost;
        PostAdapterViewModel vmodel = mVmodel;
        int postShareCount = 0;
        boolean postShareCountIsZero = false;
        int postPraiseCountValue = 0;
        java.lang.String postPraiseCount = null;
        int postReplyCount = 0;
        boolean postReplyCountIsNonZero = false;
        int postIsPraise = 0;
        boolean postIsPraised = false;
        int praiseTextColor = 0;
        Drawable praiseDrawable = null;
        java.lang.String postPostSubject = null;
        ObservableBoolean vmodelFromCollection = null;
        boolean vmodelFromCollectionGet = false;
        ObservableInt vmodelPosition = null;
        int vmodelPositionGet = 0;
        ObservableBoolean vmodelShowFocus = null;
        boolean vmodelShowFocusGet = false;
        boolean notFromCollection = false;
        java.lang.String replyCountText = null;
        java.lang.String shareCountText = null;
        java.lang.String msgCountText = null;
        java.lang.String shareText = null;
        boolean focusVisible = false;

        // 0x1f88 combines the post bit, the five post-property bits and the full-rebind bit; it
        // gates every value derived from the post.
        if ((dirtyFlags & 0x1f88L) != 0) {
            if ((dirtyFlags & 0x1108L) != 0) {
                if (post != null) {
                    postShareCount = post.getShareCount();
                }
                // A null post leaves postShareCount at 0, so the zero case applies.
                postShareCountIsZero = postShareCount == 0;
                if((dirtyFlags & 0x1108L) != 0) {
                    if(postShareCountIsZero) {
                            // Bits above 0x1000 are branch bits set only within this pass. 0x40000
                            // picks the share label resource and 0x20000 the numeric text; for
                            // example, shareCount 12 sets 0x20000 and the share view shows "12".
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (post != null) {
                    postPraiseCountValue = post.getPraiseCount();
                }
                // The praise count is always shown as a number, so 0 becomes "0", while share and
                // reply fall back to label strings when their count is zero.
                postPraiseCount = "" + postPraiseCountValue;
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                if (post != null) {
                    postReplyCount = post.getReplyCount();
                }
                // replyCount 0 sets 0x2000 and the comment label is shown; replyCount 5 sets
                // 0x4000 and the text becomes "5".
                postReplyCountIsNonZero = postReplyCount != 0;
                if((dirtyFlags & 0x1208L) != 0) {
                    if(postReplyCountIsNonZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                if (post != null) {
                    postIsPraise = post.getIsPraise();
                }
                // Only an isPraise value of exactly 1 counts as praised; any other int, including
                // the 0 left by a null post, selects the unpraised color and drawable.
                postIsPraised = postIsPraise == 1;
                if((dirtyFlags & 0x1408L) != 0) {
                    if(postIsPraised) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Both the color and the drawable are resolved through mboundView8's resources and
                // context.
                praiseTextColor = postIsPraised ? ViewDataBinding.getColorFromResource(mboundView8, R.color.color_value_ce0000) : ViewDataBinding.getColorFromResource(mboundView8, R.color.color_value_666);
                praiseDrawable = postIsPraised ?  AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.post_more_thumb_up_clicking) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.post_more_thumb_up_unclick);
            }
            // The subject is read only when the post, postSubject or the full-rebind bit is dirty.
            if ((dirtyFlags & 0x1088L) != 0) {
                if (post != null) {
                    postPostSubject = post.getPostSubject();
                }
            }
        }

        // 0x1072 combines the vmodel bit 0x40, its three observables (0x2, 0x10, 0x20) and full
        // rebind.
        if ((dirtyFlags & 0x1072L) != 0) {
            if ((dirtyFlags & 0x1042L) != 0) {
                if(vmodel != null) {
                    vmodelFromCollection = vmodel.fromCollection;
                }
                // updateRegistration moves the listener onto the current ObservableBoolean, or
                // drops it when that is null, so later set() calls reach onFieldChange with id 1.
                updateRegistration(1, vmodelFromCollection);
                if (vmodelFromCollection != null) {
                    vmodelFromCollectionGet = vmodelFromCollection.get();
                }
            }
            if ((dirtyFlags & 0x1050L) != 0) {
                if(vmodel != null) {
                    vmodelPosition = vmodel.position;
                }
                // The position value feeds only the divider include.
                updateRegistration(4, vmodelPosition);
                if (vmodelPosition != null) {
                    vmodelPositionGet = vmodelPosition.get();
                }
            }
            if ((dirtyFlags & 0x1062L) != 0) {
                if(vmodel != null) {
                    vmodelShowFocus = vmodel.showFocus;
                }
                updateRegistration(5, vmodelShowFocus);
                if (vmodelShowFocus != null) {
                    vmodelShowFocusGet = vmodelShowFocus.get();
                }
                // A true showFocus sets 0x100000 so that fromCollection is read again below; false
                // leaves focusVisible false.
                if((dirtyFlags & 0x1062L) != 0) {
                    if(vmodelShowFocusGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }

        // the focus view only depends on fromCollection while showFocus is set
        if ((dirtyFlags & 0x100000L) != 0) {
            // fromCollection is read and registered again even if mask 0x1042 already read it, so
            // notFromCollection is set whenever showFocus is true.
            if(vmodel != null) {
                vmodelFromCollection = vmodel.fromCollection;
            }
            updateRegistration(1, vmodelFromCollection);
            if (vmodelFromCollection != null) {
                vmodelFromCollectionGet = vmodelFromCollection.get();
            }
            notFromCollection = !vmodelFromCollectionGet;
        }

        // The numeric reply text is built only on the nonzero branch.
        if ((dirtyFlags & 0x4000L) != 0) {
            replyCountText = "" + postReplyCount;
        }

        if ((dirtyFlags & 0x20000L) != 0) {
            shareCountText = "" + postShareCount;
        }

        // Chooses between the number and the comment label using the branch bit decided above.
        if ((dirtyFlags & 0x1208L) != 0) {
            if(postReplyCountIsNonZero) {
                msgCountText = replyCountText;
            }
            else {
                msgCountText = itemSectionInfoPostUserTvMsgcount.getResources().getString(R.string.comment);
            }
        }

        if ((dirtyFlags & 0x1108L) != 0) {
            if(postShareCountIsZero) {
                shareText = itemSectionInfoPostUserTvShare.getResources().getString(R.string.share);
            }
            else {
                shareText = shareCountText;
            }
        }

        // Example: showFocus true with fromCollection false gives visible; fromCollection true, or
        // showFocus false, gives hidden.
        if ((dirtyFlags & 0x1062L) != 0) {
            if(vmodelShowFocusGet) {
                focusVisible = notFromCollection;
            }
            else {
                focusVisible = false;
            }
        }

        if ((dirtyFlags & 0x1050L) != 0) {
            // The position is set on the divider before executeBindingsOn(include) runs at the
            // end, so the divider uses it in this same pass.
            include.setPosition(vmodelPositionGet);
        }

        if ((dirtyFlags & 0x1208L) != 0) {
            TextViewBindingAdapter.setText(this.itemSectionInfoPostUserTvMsgcount, msgCountText);
        }

        if ((dirtyFlags & 0x1108L) != 0) {
            TextViewBindingAdapter.setText(this.itemSectionInfoPostUserTvShare, shareText);
        }

        if ((dirtyFlags & 0x1008L) != 0) {
            // A new post rebinds both the user-info include and the focus view.
            layoutUser.setPost(post);
            PostFocusView.bindPost(mboundView1, post, false);
        }

        // Listeners are attached only on a full rebind, because the callback fields are final and
        // never change.
        if ((dirtyFlags & 0x1000L) != 0) {
            mboundView0.setOnClickListener(mCallback43);
            mboundView2.setOnClickListener(mCallback44);
            mboundView4.setOnClickListener(mCallback46);
            mboundView7.setOnClickListener(mCallback47);
            tvTitle.setOnClickListener(mCallback45);
        }

        if ((dirtyFlags & 0x1062L) != 0) {
            ViewBindingAdapters.setVisible(mboundView1, focusVisible);
        }

        if ((dirtyFlags & 0x1042L) != 0) {
            // Stays hidden when vmodel or its fromCollection is null, since
            // vmodelFromCollectionGet then stays false.
            ViewBindingAdapters.setVisible(mboundView2, vmodelFromCollectionGet);
        }

        if ((dirtyFlags & 0x1408L) != 0) {
            // Drawable and color change together, keyed by the isPraise branch.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView8, praiseDrawable);
            this.mboundView8.setTextColor(praiseTextColor);
        }

        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, postPraiseCount);
        }

        if ((dirtyFlags & 0x1088L) != 0) {
            // The subject is set through PostTextBindingAdapter, not plain setText.
            PostTextBindingAdapter.setPostSubject(tvTitle, postPostSubject);
        }

        // The children are flushed last, so they see the values pushed into them above.
        ViewDataBinding.executeBindingsOn(include);
        ViewDataBinding.executeBindingsOn(layoutUser);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 6558, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each case does nothing when mVmodel is null; sources 1 (root) and 3 (title) both open
        // the post.
        switch(sourceId) {
            case 1 : {
                // vmodel
                PostAdapterViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    vmodel.intentPost();
                }
                break;
            }
            case 2 : {
                // vmodel
                PostAdapterViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                // post
                com.zenvetia.core.greendao.entity.PostDetailEntity post = mPost;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    // Passes the current mPost, which may be null.
                    vmodel.cancelColletion(post);
                }
                break;
            }
            case 3 : {
                // vmodel
                PostAdapterViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    vmodel.intentPost();
                }
                break;
            }
            case 4 : {
                // vmodel
                PostAdapterViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    vmodel.sharePost();
                }
                break;
            }
            case 5 : {
                // vmodel
                PostAdapterViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    // The clicked view is handed on to praisePost.
                    vmodel.praisePost(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity Post) {
        if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 6553, new Class[]{com.zenvetia.core.greendao.entity.PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the property listener from the old post to the new one so onChangePost sees its
        // changes; bit 0x8 then puts every post mask in play.
        updateRegistration(3, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.post);
        // Schedules executeBindings so the new post reaches the views.
        super.requestRebind();
    }

    @Override
    public void setVmodel(@Nullable PostAdapterViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 6554, new Class[]{PostAdapterViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model itself is not registered, only its observables during executeBindings;
        // bit 0x40 reaches masks 0x1042, 0x1050 and 0x1062.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slots 9 and 10 hold the divider and user-info includes, matching the constructor's
        // casts.
        sIncludes.setIncludes(0, new String[] {"layout_feed_divider", "layout_userinfo"},new int[] {9, 10}, new int[] {R.layout.layout_feed_divider, R.layout.layout_userinfo});
        sViewsWithIds = new SparseIntArray();
        // iv_cover goes to slot 11, the SimpleDraweeView cast in the constructor.
        sViewsWithIds.put(R.id.iv_cover, 11);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}

/*
 * Binds one answer item of a feed to a FeedAnswerViewModel, setting text, colors, drawables,
 * visibility and click listeners on the mapped views and two included layouts, a divider and an
 * avatar. It observes nineteen local slots: seventeen observable fields of the view model plus the
 * two included bindings. Changes arrive through onFieldChange, setViewModel or invalidateAll,
 * which only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads and re-registers just the observables whose bits are set,
 * and updates only the matching views. It then executes the included bindings with the values it
 * pushed into them. Each overridden method and each listener's onClick first offers the call to
 * PatchProxy and returns early when the proxy reports it as supported.
 */
package com.zenvetia.app;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.bindadapter.PostTextBindingAdapter;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBinding;
import com.zenvetia.bbs.databinding.LayoutUserAvatarBinding;
import com.zenvetia.bbs.feed.FeedAnswerViewModel;
import com.zenvetia.bbs.feed.FeedBadgeView;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.entity.AnswerEntity;

import org.json.JSONArray;

/**
 * The superclass holds the views and the two included bindings handed to its constructor. This
 * class adds the three mapped views the superclass does not keep, the four reusable click
 * listeners and the dirty bits that drive each rebind.
 */
public class FeedAdapterAnswerBindingImpl extends FeedAdapterAnswerBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, each call site giving its own number
     * (154 to 160 here, 161 to 164 in the listeners).
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots, indices 0 to 12, the same count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, includes the divider layout in slot 11 and the avatar layout in slot
        // 12. The private constructor casts exactly those slots to LayoutFeedDividerBinding and
        // LayoutUserAvatarBinding, so these indices and the casts must change together.
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_divider", "layout_user_avatar"},
            new int[] {11, 12},
            new int[] { R.layout.layout_feed_divider,
                            R.layout.layout_user_avatar});
        // Null here means no extra views are collected by id, so every view this class touches
        // comes from a numbered slot.
        sViewsWithIds = null;
    }
    /**
     * Slot 0; executeBindings gives it the listener that calls intentAnswerDetail.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1; shares one UserClickListener with nicknameView, so both open the same user action.
     */
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Slot 5; shows gradeName in gradeColor and is hidden together with medalView when
     * badgeGradeVisible is false.
     */
    @NonNull
    private final TextView gradeView;
    // listeners
    private AnswerDetailClickListener answerDetailListener;
    /**
     * Each listener is created lazily on the first bind with a non-null view model and kept for
     * the life of this binding. Later binds only swap the view model inside it, so no new listener
     * objects are allocated per rebind.
     */
    private AnswerKeyboardClickListener keyboardClickListener;
    private PraiseClickListener praiseClickListener;
    private UserClickListener userClickListener;

    // bits 0-18 mark observed fields, bit 19 the view model, bit 20 a full rebind,
    // bits 21-26 the branches chosen for praise count, reply count and praise state
    private long dirtyFlags = -1L;
    /**
     * @param bindingComponent Binding components
     * @param root The root component
     */
    public FeedAdapterAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the thirteen slots, which the
        // private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * @param bindingComponent bindingComponent
     * @param root root
     * @param bindings views and included bindings mapped from the layout
     */
    private FeedAdapterAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids, matching cases 0 to 18 of onFieldChange; a new
        // observed field would need a new id, a new case and a new dirty bit.
        super(bindingComponent, root, 19
            , (LayoutUserAvatarBinding) bindings[12]
            , (LayoutFeedDividerBinding) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (FeedBadgeView) bindings[3]
            );
        // Ties the two included bindings to this one as children, which is why setLifecycleOwner,
        // invalidateAll, hasPendingBindings and executeBindings all forward to them.
        setContainedBinding(this.avatarLayout);
        setContainedBinding(this.dividerLayout);
        this.rootLayout =  (RelativeLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping; the same is done for
        // every mapped view below.
        this.rootLayout.setTag(null);
        this.containerLayout =  (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.gradeView =  (TextView) bindings[5];
        this.gradeView.setTag(null);
        this.answerContentView.setTag(null);
        this.praiseView.setTag(null);
        this.replyView.setTag(null);
        this.answerTimeView.setTag(null);
        this.contentView.setTag(null);
        this.gradeTagView.setTag(null);
        this.nicknameView.setTag(null);
        this.medalView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // reads every observable and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the proxy reports the call as supported, its behaviour replaces this whole method
        // and nothing below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
                // Assignment, not OR: pending per-field bits are dropped because bit 20 alone
                // already selects every branch of executeBindings.
                this.dirtyFlags = 0x100000L;
        }
        // Included bindings are fully invalidated as well, so a full rebind also refreshes their
        // own views.
        dividerLayout.invalidateAll();
        avatarLayout.invalidateAll();
        // Schedules executeBindings instead of running it now; several invalidations before the
        // pass collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 155, new Class[0], Boolean.TYPE);
        // The proxied result is unboxed and returned in place of the checks below.
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized (this) {
            // Any set bit means this binding itself still has work. Only the field is read here;
            // the branch bits 21 to 26 live in executeBindings' local copy and never reach it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after the lock is released, so their own locking never nests
        // inside this one.
        if (dividerLayout.hasPendingBindings()) {
            return true;
        }
        if (avatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 156, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((FeedAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedAnswerViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 157, new Class[]{FeedAnswerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 19 is part of every field branch's mask in executeBindings. Setting it re-reads
            // all seventeen observables from the new view model and moves each registration over
            // to them, including when the new value is null.
            dirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 158, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The owner is passed on to both included bindings so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        dividerLayout.setLifecycleOwner(lifecycleOwner);
        avatarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 159, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the id given to updateRegistration in executeBindings, or the slot of an
        // included binding. Each case must stay paired with the bit its handler sets; for example
        // id 5 is praiseCount and sets 0x20, which executeBindings tests in its praise branches.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelGradeColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmodelGrade((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmodelUserNickname((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmodelGradeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmodelAnswerTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmodelPraiseCount((ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmodelMedalList((ObservableField<JSONArray>) object, fieldId);
            case 7 :
                return onChangeVmodelContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmodelIsPraise((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeInclude((LayoutFeedDividerBinding) object, fieldId);
            case 10 :
                return onChangeVmodelAnswer((ObservableField<AnswerEntity>) object, fieldId);
            case 11 :
                return onChangeVmodelIsVip((ObservableInt) object, fieldId);
            case 12 :
                return onChangeAvatar((LayoutUserAvatarBinding) object, fieldId);
            case 13 :
                return onChangeVmodelPosition((ObservableInt) object, fieldId);
            case 14 :
                return onChangeVmodelAnswerContent((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeVmodelBadgeGradeVisible((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmodelGradeDrawable((ObservableField<Drawable>) object, fieldId);
            case 17 :
                return onChangeVmodelUserId((ObservableInt) object, fieldId);
            case 18 :
                return onChangeVmodelAnswerReplyCount((ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 18 report no change, so no rebind is requested for them.
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks the field dirty and reports it handled. Any
     * other property id on the same object returns false and sets no bit. Every handler below
     * follows this rule, each with its own bit.
     */
    private boolean onChangeVmodelGradeColor(ObservableInt VmodelGradeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelGrade(ObservableField<String> VmodelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelUserNickname(ObservableField<String> VmodelUserNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelGradeName(ObservableField<String> VmodelGradeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswerTime(ObservableField<String> VmodelAnswerTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives three steps of executeBindings: choosing the praise branch bit, building the
     * number text and setting praiseView's text.
     */
    private boolean onChangeVmodelPraiseCount(ObservableInt VmodelPraiseCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelMedalList(ObservableField<JSONArray> VmodelMedalList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelContent(ObservableField<String> VmodelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 selects both the thumb drawable and the praise branch bits 25 and 26.
     */
    private boolean onChangeVmodelIsPraise(ObservableBoolean VmodelIsPraise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is left out of executeBindings' outer mask 0x1fedff. A change reported only by the
     * divider binding therefore reads nothing from the view model and only reaches
     * executeBindingsOn for the children.
     */
    private boolean onChangeInclude(LayoutFeedDividerBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 only controls whether the answer entity is present, not any of its contents.
     */
    private boolean onChangeVmodelAnswer(ObservableField<AnswerEntity> VmodelAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelIsVip(ObservableInt VmodelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12, like bit 9, is outside the outer mask, so an avatar change alone only re-executes
     * the included bindings.
     */
    private boolean onChangeAvatar(LayoutUserAvatarBinding Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelPosition(ObservableInt VmodelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswerContent(ObservableField<String> VmodelAnswerContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelBadgeGradeVisible(ObservableBoolean VmodelBadgeGradeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelGradeDrawable(ObservableField<Drawable> VmodelGradeDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelUserId(ObservableInt VmodelUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 is the highest field bit; bit 19, one above it, belongs to the view model itself.
     */
    private boolean onChangeVmodelAnswerReplyCount(ObservableInt VmodelAnswerReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 160, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This local copy shadows the field. The branch bits 21 to 26 are ORed into the copy only,
        // so they never carry over into the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear under the lock. A change reported while the views are being updated
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass. A view model set during the pass is still picked up on the next one,
        // because setViewModel also sets bit 19.
        FeedAnswerViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // 0, false or null.
        int gradeColor = 0;
        String gradeGet = null;
        String userNicknameGet = null;
        String gradeNameGet = null;
        String answerTimeGet = null;
        int praiseCountGet = 0;
        boolean praiseCountNotZero = false;
        JSONArray medalListGet = null;
        String contentGet = null;
        Drawable isPraiseDrawable = null;
        boolean answerNotNull = false;
        boolean isVipOne = false;
        boolean isVipTwo = false;
        int positionGet = 0;
        String answerContentGet = null;
        boolean badgeGradeVisibleGet = false;
        Drawable gradeDrawableGet = null;
        int userId = 0;
        int answerReplyCountGet = 0;
        boolean answerReplyCountNotZero = false;
        String praiseCountString = null;
        String answerReplyCountString = null;
        String praiseText = null;
        String replyText = null;
        ObservableInt gradeColorObservable = null;
        ObservableField<String> gradeObservable = null;
        ObservableField<String> nicknameObservable = null;
        ObservableField<String> gradeNameObservable = null;
        ObservableField<String> answerTimeObservable = null;
        ObservableInt praiseCount = null;
        ObservableField<JSONArray> medalListObservable = null;
        ObservableField<String> contentObservable = null;
        ObservableBoolean isPraise = null;
        ObservableField<AnswerEntity> answerObservable = null;
        ObservableInt isVip = null;
        ObservableInt position = null;
        ObservableField<String> answerContentObservable = null;
        ObservableBoolean badgeGradeVisible = null;
        ObservableField<Drawable> gradeDrawable = null;
        ObservableInt userIdObservable = null;
        ObservableInt answerReplyCount = null;
        AnswerDetailClickListener answerDetailClick = null;
        UserClickListener userClick = null;
        PraiseClickListener praiseClick = null;
        AnswerKeyboardClickListener keyboardClick = null;

        // 0x1fedff covers bits 0 to 20 except 9 and 12, the bits of the included layouts. When
        // only those bits are set, no view-model value is read and only the children are executed.
        if ((dirtyFlags & 0x1fedffL) != 0) {

            // Each branch tests its own field bit together with 0x180000 (bit 19 for the view
            // model, bit 20 for a full rebind). A new view model or invalidateAll therefore
            // re-reads every field, while a single observable change re-reads only its own field.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeColor
                        gradeColorObservable = viewModel.gradeColor;
                    }
                    // Registers local id 0 on the current observable and drops the registration on
                    // any previous one. A null argument only unregisters, which is how a null view
                    // model stops all observation.
                    updateRegistration(0, gradeColorObservable);

                    if (gradeColorObservable != null) {
                        // read viewModel.gradeColor.get()
                        gradeColor = gradeColorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.grade
                        gradeObservable = viewModel.grade;
                    }
                    updateRegistration(1, gradeObservable);

                    if (gradeObservable != null) {
                        // read viewModel.grade.get()
                        gradeGet = gradeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickname
                        nicknameObservable = viewModel.userNickname;
                    }
                    updateRegistration(2, nicknameObservable);

                    if (nicknameObservable != null) {
                        // read viewModel.userNickname.get()
                        userNicknameGet = nicknameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeName
                        gradeNameObservable = viewModel.gradeName;
                    }
                    updateRegistration(3, gradeNameObservable);

                    if (gradeNameObservable != null) {
                        // read viewModel.gradeName.get()
                        gradeNameGet = gradeNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerTime
                        answerTimeObservable = viewModel.answerTime;
                    }
                    updateRegistration(4, answerTimeObservable);

                    if (answerTimeObservable != null) {
                        // read viewModel.answerTime.get()
                        answerTimeGet = answerTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.praiseCount
                        praiseCount = viewModel.praiseCount;
                    }
                    updateRegistration(5, praiseCount);

                    if (praiseCount != null) {
                        // read viewModel.praiseCount.get()
                        praiseCountGet = praiseCount.get();
                    }

                // read viewModel.praiseCount.get() != 0
                praiseCountNotZero = praiseCountGet != 0;
                // Example: praiseCount 0 sets bit 21 and leaves praiseCountString null, so the
                // label is chosen later; praiseCount 12 sets bit 22, which later builds the text
                // "12".
                if((dirtyFlags & 0x180020L) != 0) {
                    if(praiseCountNotZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.medalList
                        medalListObservable = viewModel.medalList;
                    }
                    updateRegistration(6, medalListObservable);

                    if (medalListObservable != null) {
                        // read viewModel.medalList.get()
                        medalListGet = medalListObservable.get();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        contentObservable = viewModel.content;
                    }
                    updateRegistration(7, contentObservable);

                    if (contentObservable != null) {
                        // read viewModel.content.get()
                        contentGet = contentObservable.get();
                    }
            }
            // Runs only for a non-null view model. Otherwise the four click locals stay null, and
            // the setOnClickListener calls below remove any listener left from an earlier bind.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // listeners are reused and rebound to the current view model
                if (answerDetailListener == null) {
                    answerDetailListener = new AnswerDetailClickListener();
                }
                // setValue returns the listener itself for a non-null view model and null
                // otherwise, so the result can go straight to setOnClickListener.
                answerDetailClick = answerDetailListener.setValue(viewModel);
                if (userClickListener == null) {
                    userClickListener = new UserClickListener();
                }
                userClick = userClickListener.setValue(viewModel);
                if (praiseClickListener == null) {
                    praiseClickListener = new PraiseClickListener();
                }
                praiseClick = praiseClickListener.setValue(viewModel);
                if (keyboardClickListener == null) {
                    keyboardClickListener = new AnswerKeyboardClickListener();
                }
                keyboardClick = keyboardClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPraise
                        isPraise = viewModel.isPraise;
                    }
                    updateRegistration(8, isPraise);

                    // A null view model or observable counts as not praised and selects the
                    // unclicked thumb.
                    boolean isPraiseGet = false;
                    if (isPraise != null) {
                        // read viewModel.isPraise.get()
                        isPraiseGet = isPraise.get();
                    }
                // Bits 25 and 26 record which praise branch was chosen. They live only in this
                // pass's local copy.
                if((dirtyFlags & 0x180100L) != 0) {
                    if(isPraiseGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // pick the praised or unpraised thumb icon
                    isPraiseDrawable = AppCompatResources.getDrawable(praiseView.getContext(), isPraiseGet ? R.drawable.post_more_thumb_up_clicking : R.drawable.post_more_thumb_up_unclick);
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        answerObservable = viewModel.answer;
                    }
                    updateRegistration(10, answerObservable);

                    // read viewModel.answer.get() != null
                    answerNotNull = (answerObservable != null ? answerObservable.get() : null) != null;
            }
            // Example: isVip 2 gives isVipTwo true and isVipOne false, so the avatar is marked as
            // teacher and not VIP. isVip 1 marks VIP only, and 0 or any other value clears both.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        isVip = viewModel.isVip;
                    }
                    updateRegistration(11, isVip);

                    int isVipGet = 0;
                    if (isVip != null) {
                        // read viewModel.isVip.get()
                        isVipGet = isVip.get();
                    }

                    // read viewModel.isVip.get() == 1
                    isVipOne = isVipGet == 1;
                    // read viewModel.isVip.get() == 2
                    isVipTwo = isVipGet == 2;
            }
            // The position is not shown here; it is only forwarded to the divider binding.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        position = viewModel.position;
                    }
                    updateRegistration(13, position);

                    if (position != null) {
                        // read viewModel.position.get()
                        positionGet = position.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerContent
                        answerContentObservable = viewModel.answerContent;
                    }
                    updateRegistration(14, answerContentObservable);

                    if (answerContentObservable != null) {
                        // read viewModel.answerContent.get()
                        answerContentGet = answerContentObservable.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeGradeVisible
                        badgeGradeVisible = viewModel.badgeGradeVisible;
                    }
                    updateRegistration(15, badgeGradeVisible);

                    if (badgeGradeVisible != null) {
                        // read viewModel.badgeGradeVisible.get()
                        badgeGradeVisibleGet = badgeGradeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeDrawable
                        gradeDrawable = viewModel.gradeDrawable;
                    }
                    updateRegistration(16, gradeDrawable);

                    if (gradeDrawable != null) {
                        // read viewModel.gradeDrawable.get()
                        gradeDrawableGet = gradeDrawable.get();
                    }
            }
            // The user id is only forwarded to the avatar binding.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        userIdObservable = viewModel.userId;
                    }
                    updateRegistration(17, userIdObservable);

                    if (userIdObservable != null) {
                        // read viewModel.userId.get()
                        userId = userIdObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerReplyCount
                        answerReplyCount = viewModel.answerReplyCount;
                    }
                    updateRegistration(18, answerReplyCount);

                    if (answerReplyCount != null) {
                        // read viewModel.answerReplyCount.get()
                        answerReplyCountGet = answerReplyCount.get();
                    }

                // read viewModel.answerReplyCount.get() != 0
                answerReplyCountNotZero = answerReplyCountGet != 0;
                // Same scheme as praiseCount, using bits 23 and 24. With 0 replies the comment
                // label is chosen later; with 7 replies bit 24 later builds the text "7".
                if((dirtyFlags & 0x1c0000L) != 0) {
                    if(answerReplyCountNotZero) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }

        // Bit 22 is set only by the praise branch above, so the number string is built only when
        // it will be shown.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read "" + (viewModel.praiseCount.get())
                praiseCountString = "" + (praiseCountGet);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read "" + (viewModel.answerReplyCount.get())
                answerReplyCountString = "" + (answerReplyCountGet);
        }
        // Uses the praise branch's own mask, so praiseCountNotZero was computed earlier in this
        // same pass whenever this runs.
        if ((dirtyFlags & 0x180020L) != 0) {
                // a zero count shows the "like" label instead of the number
                praiseText = praiseCountNotZero ? praiseCountString : praiseView.getResources().getString(R.string.like);
        }
        // Same guarantee for replies: the mask matches the reply branch that computed
        // answerReplyCountNotZero.
        if ((dirtyFlags & 0x1c0000L) != 0) {
                // a zero count shows the "comment" label instead of the number
                replyText = answerReplyCountNotZero ? answerReplyCountString : replyView.getResources().getString(R.string.comment);
        }

        // Values are pushed into the included avatar binding here. Its own views change only when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.avatarLayout.setTeacher(isVipTwo);
            this.avatarLayout.setVip(isVipOne);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.avatarLayout.setUserId(userId);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.dividerLayout.setPosition(positionGet);
        }
        // Rebound on every view-model change or full rebind. Passing a null local removes the
        // listener from that view.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.rootLayout.setOnClickListener(answerDetailClick);
            this.containerLayout.setOnClickListener(userClick);
            this.praiseView.setOnClickListener(praiseClick);
            this.replyView.setOnClickListener(keyboardClick);
            this.nicknameView.setOnClickListener(userClick);
        }
        // gradeView takes its text and its color under separate bits, so either one can change
        // without touching the other.
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.gradeView, gradeNameGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.gradeView.setTextColor(gradeColor);
        }
        // One flag shows or hides both the grade view and the medal view together.
        if ((dirtyFlags & 0x188000L) != 0) {
            ViewBindingAdapters.setVisible(this.gradeView, badgeGradeVisibleGet);
            ViewBindingAdapters.setVisible(this.medalView, badgeGradeVisibleGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // Both views follow whether an answer entity is present, not whether its text is
            // empty.
            ViewBindingAdapters.setVisible(this.answerContentView, answerNotNull);
            ViewBindingAdapters.setVisible(this.answerTimeView, answerNotNull);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // The answer text goes through PostTextBindingAdapter.setPostText rather than a plain
            // setText.
            PostTextBindingAdapter.setPostText(this.answerContentView, answerContentGet);
        }
        // Bits 25 and 26 are not consulted here; the drawable was already resolved in the isPraise
        // branch.
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.praiseView, isPraiseDrawable);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.praiseView, praiseText);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            TextViewBindingAdapter.setText(this.replyView, replyText);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.answerTimeView, answerTimeGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // The question content is applied through the view model's static setAskContent rather
            // than a plain setText.
            FeedAnswerViewModel.setAskContent(this.contentView, contentGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // gradeTagView takes its background and its text under separate bits, so either one
            // can change alone.
            ViewBindingAdapter.setBackground(this.gradeTagView, gradeDrawableGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.gradeTagView, gradeGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, userNicknameGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // The medal view receives the raw JSONArray and FeedBadgeView.setMedalList turns it
            // into badges; null is passed through when the view model is absent.
            FeedBadgeView.setMedalList(this.medalView, medalListGet);
        }
        // The children run last, after this pass has pushed its values into them, so they render
        // values from the same pass.
        ViewDataBinding.executeBindingsOn(dividerLayout);
        ViewDataBinding.executeBindingsOn(avatarLayout);
    }
    // Listener Stub Implementations
    public static class AnswerDetailClickListener implements View.OnClickListener{
        /**
         * Shared by all instances and passed to the proxy in onClick, as in the outer class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedAnswerViewModel value;
        /**
         * Stores the view model and returns this listener only when the view model is non-null, so
         * a null view model yields no listener at all.
         */
        public AnswerDetailClickListener setValue(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 161, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Relies on setValue having stored a non-null view model. In executeBindings, a
            // listener is only attached to a view after such a call.
            this.value.intentAnswerDetail(arg0);
        }
    }
    public static class UserClickListener implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedAnswerViewModel value;
        /**
         * Same contract as AnswerDetailClickListener.setValue: the return value is this listener
         * or null.
         */
        public UserClickListener setValue(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 162, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // One instance serves both containerLayout and nicknameView, so both clicks end here.
            this.value.intentUser(arg0);
        }
    }
    public static class PraiseClickListener implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedAnswerViewModel value;
        /**
         * Same contract: returns this listener for a non-null view model and null otherwise.
         */
        public PraiseClickListener setValue(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 163, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Attached to praiseView, whose icon and text executeBindings refreshes when isPraise
            // or praiseCount changes.
            this.value.intentPraise(arg0);
        }
    }
    public static class AnswerKeyboardClickListener implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedAnswerViewModel value;
        /**
         * Same contract: returns this listener for a non-null view model and null otherwise.
         */
        public AnswerKeyboardClickListener setValue(FeedAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 164, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Attached to replyView, the view that shows the reply count or the comment label.
            this.value.intentAnswerWithKeyboard(arg0);
        }
    }
}

/*
 * Binds a profile settings screen to a ProfileSettingViewModel. It maps the inflated layout into
 * 25 slots, wires eight click listeners and keeps ten included item rows in step. Each of the view
 * model's 13 observable fields has its own dirty bit. A change to one sets that bit, and
 * executeBindings re-reads and applies only the values whose bits are set. Setting a new view
 * model or calling invalidateAll sets shared bits that force every value to be re-read. Clicks
 * come back through _internalCallbackOnClick, which forwards them to whatever view model is
 * current at that moment.
 */
package com.zenvetia.happy.cloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.generated.callback.ClickHandler;
import com.zenvetia.happy.cloud.ui.setting.ProfileSettingViewModel;

/**
 * Implements ClickCallback so the ClickHandler listeners built in the constructor can take this
 * object as their target.
 */
public class ActivityProfileSettingBindingImpl extends ActivityProfileSettingBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The slot count 25 must equal the count passed to mapBindings. Each setIncludes call names
    // the parent slot, the included layout names, the slots their bindings take and their layout
    // ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
    // The root layout in slot 0 directly holds four item rows, in slots 13, 14, 19 and 20.
    sIncludes.setIncludes(0, 
            new String[] {"item_profile_setting", "item_profile_setting", "item_profile_setting", "item_profile_setting"},
            new int[] {13, 14, 19, 20},
            new int[] {com.zenvetia.happy.cloud.R.layout.item_profile_setting, com.zenvetia.happy.cloud.R.layout.item_profile_setting, com.zenvetia.happy.cloud.R.layout.item_profile_setting, com.zenvetia.happy.cloud.R.layout.item_profile_setting});
        // Each FrameLayout in slots 3, 4, 5, 6, 7 and 9 wraps exactly one item row. For example,
        // slot 3 wraps the row in slot 12 and slot 9 wraps slot 21.
        sIncludes.setIncludes(3, 
            new String[] {"item_profile_setting"},
            new int[] {12},
            new int[] {com.zenvetia.happy.cloud.R.layout.item_profile_setting});
        sIncludes.setIncludes(4, 
            new String[] {"item_profile_setting"},
            new int[] {15},
            new int[] {com.zenvetia.happy.cloud.R.layout.item_profile_setting});
        sIncludes.setIncludes(5, 
            new String[] {"item_profile_setting"},
            new int[] {16},
            new int[] {com.zenvetia.happy.cloud.R.layout.item_profile_setting});
        sIncludes.setIncludes(6, 
            new String[] {"item_profile_setting"},
            new int[] {17},
            new int[] {com.zenvetia.happy.cloud.R.layout.item_profile_setting});
        sIncludes.setIncludes(7, 
            new String[] {"item_profile_setting"},
            new int[] {18},
            new int[] {com.zenvetia.happy.cloud.R.layout.item_profile_setting});
        sIncludes.setIncludes(9, 
            new String[] {"item_profile_setting"},
            new int[] {21},
            new int[] {com.zenvetia.happy.cloud.R.layout.item_profile_setting});
    // Views that carry ids but no expressions get fixed slots here: 11, 22, 23 and 24. The
    // constructor casts these into the toolbar, wechatLayout, titleText and wechatAvatar fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvetia.happy.cloud.R.id.toolbar, 11);
    sViewsWithIds.put(com.zenvetia.happy.cloud.R.id.wx, 22);
    sViewsWithIds.put(com.zenvetia.happy.cloud.R.id.bd, 23);
    sViewsWithIds.put(com.zenvetia.happy.cloud.R.id.wx_avatar, 24);
  }

  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Included item row bindings, each in a slot fixed by sIncludes. invalidateAll,
   * hasPendingBindings, setLifecycleOwner and executeBindings all forward to these ten rows.
   */
  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView13;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView14;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView19;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView20;

  /**
   * Avatar row container; a click on it reaches avatarClick on the view model.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  /**
   * Gets the sign-out click listener during the fixed setup.
   */
  @NonNull
  private final android.widget.TextView mboundView10;

  /**
   * Clickable wrapper around the nickname row in slot 12.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView3;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView12;

  @NonNull
  private final android.widget.FrameLayout mboundView4;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView15;

  @NonNull
  private final android.widget.FrameLayout mboundView5;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView16;

  @NonNull
  private final android.widget.FrameLayout mboundView6;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView17;

  @NonNull
  private final android.widget.FrameLayout mboundView7;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView18;

  @NonNull
  private final android.widget.FrameLayout mboundView9;

  @Nullable
  private final com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding mboundView21;

  /**
   * The eight listeners are built once in the constructor and attached only when bit 0x4000 is
   * set, so they outlive view model swaps. Each one reads mViewModel at click time.
   */
  @Nullable
  private final android.view.View.OnClickListener ageClickListener;

  @Nullable
  private final android.view.View.OnClickListener avatarClickListener;

  @Nullable
  private final android.view.View.OnClickListener districtClickListener;

  @Nullable
  private final android.view.View.OnClickListener nicknameClickListener;

  @Nullable
  private final android.view.View.OnClickListener signatureClickListener;

  @Nullable
  private final android.view.View.OnClickListener phoneClickListener;

  @Nullable
  private final android.view.View.OnClickListener genderClickListener;

  @Nullable
  private final android.view.View.OnClickListener signOutClickListener;


  /**
   * Pending-update bits. Bits 0x1 to 0x1000 mark the 13 observables (bit n for local field n),
   * 0x2000 marks a new view model, and 0x4000 marks a full refresh that also reapplies the fixed
   * values. The field starts as all ones, then the constructor's invalidateAll replaces it with
   * 0x4000.
   */
  private long mDirtyFlags = -1L ;

  /**
   * Called when a registered observable reports a change. localFieldId is the index given to
   * updateRegistration in executeBindings, so 3 is the phone number and 9 is the age. An unknown
   * id returns false and nothing is scheduled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) { 
      case 0 :
        return onChangeViewModelShowGraduate((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelDistrict((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelGraduateAcademy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelUserMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelAge((androidx.databinding.ObservableInt) object, fieldId);
      case 10 :
        return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeViewModelIsTeacher((androidx.databinding.ObservableBoolean) object, fieldId);
      case 12 :
        return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets only its own dirty bit, and only for fieldId 0, the id for a change to
   * the whole observable. For any other id it returns false, so no rebind follows.
   */
  private boolean onChangeViewModelShowGraduate(androidx.databinding.ObservableBoolean ViewModelShowGraduate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistrict(androidx.databinding.ObservableField<java.lang.String> ViewModelDistrict, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGraduateAcademy(androidx.databinding.ObservableField<java.lang.String> ViewModelGraduateAcademy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserMask(androidx.databinding.ObservableField<java.lang.String> ViewModelUserMask, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Age is an ObservableInt but follows the same rule, setting bit 0x200.
   */
  private boolean onChangeViewModelAge(androidx.databinding.ObservableInt ViewModelAge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsTeacher(androidx.databinding.ObservableBoolean ViewModelIsTeacher, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * mapBindings walks the root view and fills a 25-slot array using sIncludes and sViewsWithIds.
   * The private constructor then casts each slot to its view or binding type.
   */
  public ActivityProfileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 is the number of observables tracked, matching local ids 0 to 12 in onFieldChange. The
    // base-class views come from slots 2, 23, 8, 11, 22 and 24.
    super(bindingComponent, root, 13
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
      , (android.widget.TextView) bindings[23]
      , (com.zenvetia.core.ui.customView.switchbutton.SwitchButton) bindings[8]
      , (android.view.View) bindings[11]
      , (android.widget.FrameLayout) bindings[22]
      , (android.widget.ImageView) bindings[24]
      );
    // Views that carry expressions have their layout tags cleared once they are captured in
    // fields.
    this.avatarView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[13];
    // Makes this binding the container of the included row, tying the row to this binding's
    // refresh cycle.
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[14];
    setContainedBinding(this.mboundView14);
    this.mboundView19 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[19];
    setContainedBinding(this.mboundView19);
    this.mboundView20 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[20];
    setContainedBinding(this.mboundView20);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView12 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[12];
    setContainedBinding(this.mboundView12);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView15 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[15];
    setContainedBinding(this.mboundView15);
    this.mboundView5 = (android.widget.FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView16 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[16];
    setContainedBinding(this.mboundView16);
    this.mboundView6 = (android.widget.FrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView17 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[17];
    setContainedBinding(this.mboundView17);
    this.mboundView7 = (android.widget.FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView18 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[18];
    setContainedBinding(this.mboundView18);
    this.mboundView9 = (android.widget.FrameLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView21 = (com.zenvetia.happy.cloud.databinding.ItemProfileSettingBinding) bindings[21];
    setContainedBinding(this.mboundView21);
    this.switchButton.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // listeners
    ageClickListener = new ClickHandler(this, 5);
    // Each ClickHandler id must match a case in _internalCallbackOnClick: 1 avatar, 2 nickname, 3
    // phone, 4 gender, 5 age, 6 district, 7 signature, 8 sign out.
    phoneClickListener = new ClickHandler(this, 3);
    nicknameClickListener = new ClickHandler(this, 2);
    signatureClickListener = new ClickHandler(this, 7);
    districtClickListener = new ClickHandler(this, 6);
    avatarClickListener = new ClickHandler(this, 1);
    genderClickListener = new ClickHandler(this, 4);
    signOutClickListener = new ClickHandler(this, 8);
    // Sets bit 0x4000 so the first executeBindings applies the fixed values and reads every
    // observable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR. 0x4000 alone is enough because every read and apply check
        // below includes it, as in 0x6010 for the avatar.
        mDirtyFlags = 0x4000L;
    }
    // Included rows are invalidated too, so their own values are redone in the same refresh.
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView16.invalidateAll();
    mboundView17.invalidateAll();
    mboundView18.invalidateAll();
    mboundView19.invalidateAll();
    mboundView20.invalidateAll();
    mboundView21.invalidateAll();
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    if (mboundView14.hasPendingBindings()) {
      return true;
    }
    if (mboundView15.hasPendingBindings()) {
      return true;
    }
    if (mboundView16.hasPendingBindings()) {
      return true;
    }
    if (mboundView17.hasPendingBindings()) {
      return true;
    }
    if (mboundView18.hasPendingBindings()) {
      return true;
    }
    if (mboundView19.hasPendingBindings()) {
      return true;
    }
    if (mboundView20.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (199 == variableId) {
      setViewModel((com.zenvetia.happy.cloud.ui.setting.ProfileSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.setting.ProfileSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    // Announces the change under id 199 to listeners on this binding before the rebind is
    // scheduled.
    notifyPropertyChanged(199);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
    mboundView16.setLifecycleOwner(lifecycleOwner);
    mboundView17.setLifecycleOwner(lifecycleOwner);
    mboundView18.setLifecycleOwner(lifecycleOwner);
    mboundView19.setLifecycleOwner(lifecycleOwner);
    mboundView20.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a change that arrives during this pass sets a
    // fresh bit and triggers the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass sees one model. With a null model every observable reads as
    // null, so defaults apply: false for the flags, null texts, age "0", the man label, and true
    // for the negated teacher flag.
    ProfileSettingViewModel viewModel = mViewModel;
    boolean viewModelShowGraduateGet = false;
    java.lang.String viewModelRealNameGet = null;
    java.lang.String viewModelDistrictGet = null;
    java.lang.String viewModelPhoneNumGet = null;
    java.lang.String viewModelAvatarGet = null;
    java.lang.String viewModelGraduateAcademyGet = null;
    java.lang.String viewModelSignatureGet = null;
    java.lang.String viewModelNickNameGet = null;
    java.lang.String viewModelUserMaskGet = null;
    java.lang.String viewModelAgeText = null;
    java.lang.String viewModelSexText = null;
    boolean notViewModelIsTeacher = false;
    java.lang.String viewModelUserIdGet = null;

    // 0x7fff covers every bit from 0x1 to 0x4000. If none is set, no observable is read.
    if ((dirtyFlags & 0x7fffL) != 0) {
      // Each mask is 0x6000 plus the field's own bit, so a new model (0x2000), a full refresh
      // (0x4000) or a change to that one observable triggers the read. For showGraduate this gives
      // 0x6001.
      if ((dirtyFlags & 0x6001L) != 0) {
        // read ViewModel.showGraduate
        ObservableBoolean viewModelShowGraduate = ((viewModel != null) ? viewModel.showGraduate : null);
        // Registers a listener for local field 0 on this observable, replacing one on any earlier
        // observable, so later changes reach onFieldChange. A null observable drops the
        // registration.
        updateRegistration(0, viewModelShowGraduate);
        if (viewModelShowGraduate != null) {
          viewModelShowGraduateGet = viewModelShowGraduate.get();
        }
      }
      if ((dirtyFlags & 0x6002L) != 0) {
        // read ViewModel.realName
        ObservableField<String> viewModelRealName = ((viewModel != null) ? viewModel.realName : null);
        updateRegistration(1, viewModelRealName);
        if (viewModelRealName != null) {
          viewModelRealNameGet = viewModelRealName.get();
        }
      }
      if ((dirtyFlags & 0x6004L) != 0) {
        // read ViewModel.district
        ObservableField<String> viewModelDistrict = ((viewModel != null) ? viewModel.district : null);
        updateRegistration(2, viewModelDistrict);
        if (viewModelDistrict != null) {
          viewModelDistrictGet = viewModelDistrict.get();
        }
      }
      if ((dirtyFlags & 0x6008L) != 0) {
        // read ViewModel.phoneNum
        ObservableField<String> viewModelPhoneNum = ((viewModel != null) ? viewModel.phoneNum : null);
        updateRegistration(3, viewModelPhoneNum);
        if (viewModelPhoneNum != null) {
          viewModelPhoneNumGet = viewModelPhoneNum.get();
        }
      }
      if ((dirtyFlags & 0x6010L) != 0) {
        // read ViewModel.avatar
        ObservableField<String> viewModelAvatar = ((viewModel != null) ? viewModel.avatar : null);
        updateRegistration(4, viewModelAvatar);
        if (viewModelAvatar != null) {
          viewModelAvatarGet = viewModelAvatar.get();
        }
      }
      if ((dirtyFlags & 0x6020L) != 0) {
        // read ViewModel.graduateAcademy
        ObservableField<String> viewModelGraduateAcademy = ((viewModel != null) ? viewModel.graduateAcademy : null);
        updateRegistration(5, viewModelGraduateAcademy);
        if (viewModelGraduateAcademy != null) {
          viewModelGraduateAcademyGet = viewModelGraduateAcademy.get();
        }
      }
      if ((dirtyFlags & 0x6040L) != 0) {
        // read ViewModel.signature
        ObservableField<String> viewModelSignature = ((viewModel != null) ? viewModel.signature : null);
        updateRegistration(6, viewModelSignature);
        if (viewModelSignature != null) {
          viewModelSignatureGet = viewModelSignature.get();
        }
      }
      if ((dirtyFlags & 0x6080L) != 0) {
        // read ViewModel.nickName
        ObservableField<String> viewModelNickName = ((viewModel != null) ? viewModel.nickName : null);
        updateRegistration(7, viewModelNickName);
        if (viewModelNickName != null) {
          viewModelNickNameGet = viewModelNickName.get();
        }
      }
      if ((dirtyFlags & 0x6100L) != 0) {
        // read ViewModel.userMask
        ObservableField<String> viewModelUserMask = ((viewModel != null) ? viewModel.userMask : null);
        updateRegistration(8, viewModelUserMask);
        if (viewModelUserMask != null) {
          viewModelUserMaskGet = viewModelUserMask.get();
        }
      }
      if ((dirtyFlags & 0x6200L) != 0) {
        // read ViewModel.age
        ObservableInt viewModelAge = ((viewModel != null) ? viewModel.age : null);
        updateRegistration(9, viewModelAge);
        // A null age falls back to 0. For example, 23 becomes the text "23" and a missing field
        // becomes "0".
        viewModelAgeText = java.lang.String.valueOf(viewModelAge != null ? viewModelAge.get() : 0);
      }
      if ((dirtyFlags & 0x6400L) != 0) {
        // read ViewModel.sex
        ObservableField<String> viewModelSex = ((viewModel != null) ? viewModel.sex : null);
        updateRegistration(10, viewModelSex);
        // Only the exact, case-sensitive text FEMALE chooses the woman label. Null or any other
        // value, such as MALE or female, gets the man label.
        boolean viewModelSexFemale = TextUtils.equals(viewModelSex != null ? viewModelSex.get() : null, "FEMALE");
        dirtyFlags |= viewModelSexFemale ? 0x10000L : 0x8000L;
        if (viewModelSexFemale) {
          viewModelSexText = getRoot().getResources().getString(R.string.option_menu_woman_text);
        } else {
          viewModelSexText = getRoot().getResources().getString(R.string.option_menu_man_text);
        }
      }
      if ((dirtyFlags & 0x6800L) != 0) {
        // read ViewModel.isTeacher
        ObservableBoolean viewModelIsTeacher = ((viewModel != null) ? viewModel.isTeacher : null);
        updateRegistration(11, viewModelIsTeacher);
        // A null field counts as not a teacher, so the negated flag is true and the gender icon
        // and the age and district rows receive true.
        notViewModelIsTeacher = !(viewModelIsTeacher != null ? viewModelIsTeacher.get() : false);
      }
      // userId's own bit is 0x1000, so with the shared bits its mask is 0x7000.
      if ((dirtyFlags & 0x7000L) != 0) {
        // read ViewModel.userId
        ObservableField<String> viewModelUserId = ((viewModel != null) ? viewModel.userId : null);
        updateRegistration(12, viewModelUserId);
        if (viewModelUserId != null) {
          viewModelUserIdGet = viewModelUserId.get();
        }
      }
    }
    // Fixed values that depend on no observable. Titles, listeners and most row visibility are
    // applied only on a full refresh, never on a field change or a new model.
    if ((dirtyFlags & 0x4000L) != 0) {
        ViewBindingAdapters.setCornerRadius(this.avatarView, 4.0F);
        this.mboundView13.setIconVisible(false);
        this.mboundView13.setDividerVisible(false);
        this.mboundView13.setTitle(getRoot().getResources().getString(R.string.realName));
        this.mboundView13.setContainerVisible(false);
        this.mboundView14.setIconVisible(true);
        this.mboundView14.setDividerVisible(true);
        this.mboundView14.setTitle(getRoot().getResources().getString(R.string.app_user_id));
        this.mboundView14.setContainerVisible(true);
        this.mboundView19.setIconVisible(false);
        this.mboundView19.setDividerVisible(true);
        this.mboundView19.setTitle(getRoot().getResources().getString(R.string.ID_authenticate));
        this.mboundView20.setIconVisible(false);
        this.mboundView20.setDividerVisible(true);
        this.mboundView20.setTitle(getRoot().getResources().getString(R.string.graduate_school));
        // Listeners go on the wrapping containers, not on the item rows themselves.
        this.mboundView1.setOnClickListener(avatarClickListener);
        this.mboundView10.setOnClickListener(signOutClickListener);
        this.mboundView3.setOnClickListener(nicknameClickListener);
        this.mboundView12.setIconVisible(true);
        this.mboundView12.setDividerVisible(true);
        this.mboundView12.setTitle(getRoot().getResources().getString(R.string.nickname));
        this.mboundView12.setContainerVisible(true);
        this.mboundView4.setOnClickListener(phoneClickListener);
        // AccountUtils.isChangePhone() is read only during this static setup. A later change is
        // not reflected until invalidateAll runs again.
        this.mboundView15.setIconVisible(AccountUtils.isChangePhone());
        this.mboundView15.setDividerVisible(true);
        this.mboundView15.setTitle(getRoot().getResources().getString(R.string.usercenter_consignee_phone));
        this.mboundView15.setContainerVisible(true);
        ViewBindingAdapters.applyConverted(this.mboundView5, ViewBindingAdapters.convertBoolean(false));
        this.mboundView5.setOnClickListener(genderClickListener);
        // The gender row's icon visibility is not set here; the isTeacher block below controls it.
        this.mboundView16.setDividerVisible(true);
        this.mboundView16.setTitle(getRoot().getResources().getString(R.string.gender));
        this.mboundView16.setContainerVisible(false);
        this.mboundView6.setOnClickListener(ageClickListener);
        // The age and district rows get their container visibility from isTeacher below, not here.
        this.mboundView17.setIconVisible(true);
        this.mboundView17.setDividerVisible(true);
        this.mboundView17.setTitle(getRoot().getResources().getString(R.string.age));
        this.mboundView7.setOnClickListener(districtClickListener);
        this.mboundView18.setIconVisible(true);
        this.mboundView18.setDividerVisible(false);
        this.mboundView18.setTitle(getRoot().getResources().getString(R.string.distric));
        this.mboundView9.setOnClickListener(signatureClickListener);
        this.mboundView21.setIconVisible(true);
        this.mboundView21.setDividerVisible(false);
        this.mboundView21.setTitle(getRoot().getResources().getString(R.string.personal_signature));
        this.mboundView21.setContainerVisible(true);
    }
    // Loads the model's avatar value at the dimen35 size for both width and height and passes the
    // avatar_square drawable as the last argument. A null value is still handed to loadImage.
    if ((dirtyFlags & 0x6010L) != 0) {
        ViewBindingAdapters.loadImage(this.avatarView, viewModelAvatarGet,
            this.avatarView.getResources().getDimension(R.dimen.dimen35),
            this.avatarView.getResources().getDimension(R.dimen.dimen35),
            AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.avatar_square));
    }
    // Each content setter below runs only when its value was read in this pass, so an unchanged
    // row keeps its text.
    if ((dirtyFlags & 0x6002L) != 0) {
        this.mboundView13.setContent(viewModelRealNameGet);
    }
    if ((dirtyFlags & 0x7000L) != 0) {
        this.mboundView14.setContent(viewModelUserIdGet);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
        this.mboundView19.setContent(viewModelUserMaskGet);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
        this.mboundView20.setContent(viewModelGraduateAcademyGet);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
        this.mboundView12.setContent(viewModelNickNameGet);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
        this.mboundView15.setContent(viewModelPhoneNumGet);
    }
    // The gender row shows the label chosen above, not the raw sex value.
    if ((dirtyFlags & 0x6400L) != 0) {
        this.mboundView16.setContent(viewModelSexText);
    }
    // One flag drives three rows. When isTeacher is true, the gender icon, the age row and the
    // district row all receive false.
    if ((dirtyFlags & 0x6800L) != 0) {
        this.mboundView16.setIconVisible(notViewModelIsTeacher);
        this.mboundView17.setContainerVisible(notViewModelIsTeacher);
        this.mboundView18.setContainerVisible(notViewModelIsTeacher);
    }
    if ((dirtyFlags & 0x6200L) != 0) {
        this.mboundView17.setContent(viewModelAgeText);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
        this.mboundView18.setContent(viewModelDistrictGet);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
        this.mboundView21.setContent(viewModelSignatureGet);
    }
    // Pushes showGraduate into the switch through the view model's static setChecked. A null model
    // or null field gives false.
    if ((dirtyFlags & 0x6001L) != 0) {
        com.zenvetia.happy.cloud.ui.setting.ProfileSettingViewModel.setChecked(this.switchButton, viewModelShowGraduateGet);
    }
    // Flushes the included rows now, so the titles and contents set above reach their views in
    // this same pass.
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView15);
    executeBindingsOn(mboundView16);
    executeBindingsOn(mboundView17);
    executeBindingsOn(mboundView18);
    executeBindingsOn(mboundView19);
    executeBindingsOn(mboundView20);
    executeBindingsOn(mboundView21);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        ProfileSettingViewModel viewModel = mViewModel;
        // With no view model set, the click does nothing.
        if (viewModel != null) {
          viewModel.avatarClick();
        }
        break;
      }
      case 2: {
        ProfileSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.nicknameClick();
        }
        break;
      }
      case 3: {
        ProfileSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.changePhoneNum();
        }
        break;
      }
      case 4: {
        ProfileSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.genderClick();
        }
        break;
      }
      case 5: {
        ProfileSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.ageClick();
        }
        break;
      }
      case 6: {
        ProfileSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.districtClick();
        }
        break;
      }
      case 7: {
        ProfileSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.signatureClick();
        }
        break;
      }
      case 8: {
        ProfileSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.signOut();
        }
        break;
      }
      // Ids outside 1 to 8 are ignored.
      default:
        break;
    }
  }
}

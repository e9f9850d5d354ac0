package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.happy.cloud.R;

public abstract class ActivityVerifyResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnNeg;

  @NonNull
  public final android.widget.TextView mNegButton;

  @NonNull
  public final android.widget.ImageView mIconView;

  @NonNull
  public final android.widget.LinearLayout layoutNoface;

  @NonNull
  public final android.widget.TextView mFooterTextView;

  @NonNull
  public final android.widget.TextView mTitleText;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.face.VerifyFaceResultActivity mActivity;

  protected ActivityVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnNeg, android.widget.TextView mNegButton, android.widget.ImageView mIconView, android.widget.LinearLayout layoutNoface, android.widget.TextView mFooterTextView, android.widget.TextView mTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.mNegButton = mNegButton;
    this.mIconView = mIconView;
    this.layoutNoface = layoutNoface;
    this.mFooterTextView = mFooterTextView;
    this.mTitleText = mTitleText;
  }

  public abstract void setActivity(@Nullable com.zenvetia.happy.cloud.ui.face.VerifyFaceResultActivity activity);

  @Nullable
  public com.zenvetia.happy.cloud.ui.face.VerifyFaceResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyResultBinding>inflateInternal(inflater, R.layout.activity_verify_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyResultBinding>inflateInternal(inflater, R.layout.activity_verify_result, null, false, component);
  }

  public static ActivityVerifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyResultBinding)bind(component, view, R.layout.activity_verify_result);
  }
}

package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class ActivityMedalDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager medalDetailPager;

  @NonNull
  public final com.zenvetia.bbs.user.medal.MedalPointerView medalDetailPointer;

  @NonNull
  public final android.view.View medalDetailFinish;

  @NonNull
  public final android.widget.TextView medalBtnShow;

  @NonNull
  public final android.widget.TextView medalBtnShow1;

  @NonNull
  public final android.widget.TextView medalDetailTip;

  @NonNull
  public final android.widget.TextView medalDetailTextMid;

  private ActivityMedalDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager medalDetailPager, @NonNull com.zenvetia.bbs.user.medal.MedalPointerView medalDetailPointer, @NonNull android.view.View medalDetailFinish, @NonNull android.widget.TextView medalBtnShow, @NonNull android.widget.TextView medalBtnShow1, @NonNull android.widget.TextView medalDetailTip, @NonNull android.widget.TextView medalDetailTextMid) {
    this.rootView = rootView;
    this.medalDetailPager = medalDetailPager;
    this.medalDetailPointer = medalDetailPointer;
    this.medalDetailFinish = medalDetailFinish;
    this.medalBtnShow = medalBtnShow;
    this.medalBtnShow1 = medalBtnShow1;
    this.medalDetailTip = medalDetailTip;
    this.medalDetailTextMid = medalDetailTextMid;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.medal_detail_pager;
      androidx.viewpager.widget.ViewPager medalDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailPager == null) {
        break missingId;
      }

      id = R.id.medal_detail_pointer;
      com.zenvetia.bbs.user.medal.MedalPointerView medalDetailPointer = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailPointer == null) {
        break missingId;
      }

      id = R.id.medal_detail_finish;
      android.view.View medalDetailFinish = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailFinish == null) {
        break missingId;
      }

      id = R.id.medal_btn_show;
      android.widget.TextView medalBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (medalBtnShow == null) {
        break missingId;
      }

      id = R.id.medal_btn_show1;
      android.widget.TextView medalBtnShow1 = ViewBindings.findChildViewById(rootView, id);
      if (medalBtnShow1 == null) {
        break missingId;
      }

      id = R.id.medal_detail_tip;
      android.widget.TextView medalDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailTip == null) {
        break missingId;
      }

      id = R.id.medal_detail_text_mid;
      android.widget.TextView medalDetailTextMid = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailTextMid == null) {
        break missingId;
      }

      return new ActivityMedalDetailBinding((android.widget.LinearLayout) rootView, medalDetailPager, medalDetailPointer, medalDetailFinish, medalBtnShow, medalBtnShow1, medalDetailTip, medalDetailTextMid);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

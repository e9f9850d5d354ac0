package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.R;

/** The reply bar of the post and floor screens: the editor, its send key and tool icons. */
public final class IncludeSectionPostEditlayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView includeSectionPostEditlayoutBtnSend;
  @NonNull
  public final KeyBoardEdittext includeSectionPostEditlayoutEdittext;
  @NonNull
  public final RelativeLayout includeSectionPostEditlayoutEdittextParent;
  @NonNull
  public final ImageView includeSectionPostEditlayoutIvAt;
  @NonNull
  public final ImageView includeSectionPostEditlayoutIvEmoji;
  @NonNull
  public final ImageView includeSectionPostEditlayoutIvEmoji2;
  @NonNull
  public final ImageView includeSectionPostEditlayoutIvMore;
  @NonNull
  public final ImageView includeSectionPostEditlayoutIvPraise;
  @NonNull
  public final ImageView includeSectionPostEditlayoutIvShare;
  @NonNull
  public final RelativeLayout includeSectionPostEditlayoutRlBottom;
  @NonNull
  public final LinearLayout includeSectionPostEditlayoutRlBottom2;
  @NonNull
  public final TextView includeSectionPostEditlayoutTvCount;

  private IncludeSectionPostEditlayoutNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.includeSectionPostEditlayoutBtnSend = rootView.findViewById(R.id.include_section_post_editlayout_btn_send);
    this.includeSectionPostEditlayoutEdittext = rootView.findViewById(R.id.include_section_post_editlayout_edittext);
    this.includeSectionPostEditlayoutEdittextParent = rootView.findViewById(R.id.include_section_post_editlayout_edittext_parent);
    this.includeSectionPostEditlayoutIvAt = rootView.findViewById(R.id.include_section_post_editlayout_iv_at);
    this.includeSectionPostEditlayoutIvEmoji = rootView.findViewById(R.id.include_section_post_editlayout_iv_emoji);
    this.includeSectionPostEditlayoutIvEmoji2 = rootView.findViewById(R.id.include_section_post_editlayout_iv_emoji2);
    this.includeSectionPostEditlayoutIvMore = rootView.findViewById(R.id.include_section_post_editlayout_iv_more);
    this.includeSectionPostEditlayoutIvPraise = rootView.findViewById(R.id.include_section_post_editlayout_iv_praise);
    this.includeSectionPostEditlayoutIvShare = rootView.findViewById(R.id.include_section_post_editlayout_iv_share);
    this.includeSectionPostEditlayoutRlBottom = rootView.findViewById(R.id.include_section_post_editlayout_rl_bottom);
    this.includeSectionPostEditlayoutRlBottom2 = rootView.findViewById(R.id.include_section_post_editlayout_rl_bottom2);
    this.includeSectionPostEditlayoutTvCount = rootView.findViewById(R.id.include_section_post_editlayout_tv_count);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSectionPostEditlayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSectionPostEditlayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_section_post_editlayout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSectionPostEditlayoutNewBinding bind(@NonNull View rootView) {
    return new IncludeSectionPostEditlayoutNewBinding((LinearLayout) rootView);
  }
}

package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.R;

/**
 * View binding for dialog_question_empty.xml: unlock questions by adding the teacher's WeChat.
 */
public final class DialogQuestionEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnCopyWechat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatId;

  private DialogQuestionEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull Button btnCopyWechat, @NonNull TextView tvTitle, @NonNull TextView tvWechatId) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyWechat = btnCopyWechat;
    this.tvTitle = tvTitle;
    this.tvWechatId = tvWechatId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy_wechat;
      Button btnCopyWechat = rootView.findViewById(id);
      if (btnCopyWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_id;
      TextView tvWechatId = rootView.findViewById(id);
      if (tvWechatId == null) {
        break missingId;
      }

      return new DialogQuestionEmptyBinding((RelativeLayout) rootView, btnClose, btnCopyWechat,
          tvTitle, tvWechatId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

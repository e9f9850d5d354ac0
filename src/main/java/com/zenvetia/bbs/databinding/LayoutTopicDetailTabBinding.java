package com.zenvetia.bbs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.bbs.R;

/** The hot and new tabs of a topic's page, with the line under the one chosen. */
public final class LayoutTopicDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tabLeft;
  @NonNull
  public final TextView tabRight;
  @NonNull
  public final View lineIndicatorLeft;
  @NonNull
  public final View lineIndicatorRight;

  private LayoutTopicDetailTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tabLeft = rootView.findViewById(R.id.tab_left);
    this.tabRight = rootView.findViewById(R.id.tab_right);
    this.lineIndicatorLeft = rootView.findViewById(R.id.line_indicator_left);
    this.lineIndicatorRight = rootView.findViewById(R.id.line_indicator_right);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailTabBinding bind(@NonNull View rootView) {
    return new LayoutTopicDetailTabBinding((LinearLayout) rootView);
  }
}

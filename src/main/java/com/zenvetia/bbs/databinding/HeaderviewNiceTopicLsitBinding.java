package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class HeaderviewNiceTopicLsitBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View activityNiceTopicListEtSearch;

  private HeaderviewNiceTopicLsitBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View activityNiceTopicListEtSearch) {
    this.rootView = rootView;
    this.activityNiceTopicListEtSearch = activityNiceTopicListEtSearch;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewNiceTopicLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewNiceTopicLsitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.headerview_nice_topic_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewNiceTopicLsitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_nice_topic_list_et_search;
      android.view.View activityNiceTopicListEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (activityNiceTopicListEtSearch == null) {
        break missingId;
      }

      return new HeaderviewNiceTopicLsitBinding((android.widget.LinearLayout) rootView, activityNiceTopicListEtSearch);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

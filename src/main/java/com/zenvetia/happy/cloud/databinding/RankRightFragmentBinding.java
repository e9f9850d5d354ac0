package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.happy.cloud.R;

public final class RankRightFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView communityRuleTitle;

  @NonNull
  public final android.widget.LinearLayout communityRuleLayout;

  @NonNull
  public final android.widget.TextView courseRuleTitle;

  @NonNull
  public final android.widget.LinearLayout courseRuleLayout;

  @NonNull
  public final android.widget.TextView questionLibRuleTitle;

  @NonNull
  public final android.widget.LinearLayout questionLibRuleLayout;

  @NonNull
  public final android.widget.TextView portalRuleTitle;

  @NonNull
  public final android.widget.LinearLayout portalRuleLayout;

  private RankRightFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView communityRuleTitle, @NonNull android.widget.LinearLayout communityRuleLayout, @NonNull android.widget.TextView courseRuleTitle, @NonNull android.widget.LinearLayout courseRuleLayout, @NonNull android.widget.TextView questionLibRuleTitle, @NonNull android.widget.LinearLayout questionLibRuleLayout, @NonNull android.widget.TextView portalRuleTitle, @NonNull android.widget.LinearLayout portalRuleLayout) {
    this.rootView = rootView;
    this.communityRuleTitle = communityRuleTitle;
    this.communityRuleLayout = communityRuleLayout;
    this.courseRuleTitle = courseRuleTitle;
    this.courseRuleLayout = courseRuleLayout;
    this.questionLibRuleTitle = questionLibRuleTitle;
    this.questionLibRuleLayout = questionLibRuleLayout;
    this.portalRuleTitle = portalRuleTitle;
    this.portalRuleLayout = portalRuleLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_right_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRightFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.community_rule_title;
      android.widget.TextView communityRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityRuleTitle == null) {
        break missingId;
      }

      id = R.id.community_rule_layout;
      android.widget.LinearLayout communityRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityRuleLayout == null) {
        break missingId;
      }

      id = R.id.course_rule_title;
      android.widget.TextView courseRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseRuleTitle == null) {
        break missingId;
      }

      id = R.id.course_rule_layout;
      android.widget.LinearLayout courseRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseRuleLayout == null) {
        break missingId;
      }

      id = R.id.question_lib_rule_title;
      android.widget.TextView questionLibRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionLibRuleTitle == null) {
        break missingId;
      }

      id = R.id.question_lib_rule_layout;
      android.widget.LinearLayout questionLibRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLibRuleLayout == null) {
        break missingId;
      }

      id = R.id.portal_rule_title;
      android.widget.TextView portalRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (portalRuleTitle == null) {
        break missingId;
      }

      id = R.id.portal_rule_layout;
      android.widget.LinearLayout portalRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (portalRuleLayout == null) {
        break missingId;
      }

      return new RankRightFragmentBinding((android.widget.LinearLayout) rootView, communityRuleTitle, communityRuleLayout, courseRuleTitle, courseRuleLayout, questionLibRuleTitle, questionLibRuleLayout, portalRuleTitle, portalRuleLayout);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

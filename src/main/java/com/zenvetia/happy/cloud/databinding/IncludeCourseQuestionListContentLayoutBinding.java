/*
 * Holds direct references to the views of a course question list layout whose root is a
 * ConstraintLayout, found once by id in bind. bind looks up the required ids in a fixed order and
 * fails fast, naming the first one missing. Only when every view is found does it call the private
 * constructor, which keeps the root and the views exposed as fields. getRoot returns that root.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.happy.cloud.R;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class IncludeCourseQuestionListContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favQuestionBg;

  @NonNull
  public final ShadowConstraintLayout mockShowLayout;

  /**
   * Found under total_fav_practise_count. The field names differ from their ids, so check bind
   * before renaming an id.
   */
  @NonNull
  public final TextView favPractiseCount;

  @NonNull
  public final ImageView wrongQuestionBg;

  @NonNull
  public final ConstraintLayout favWrongLayout;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView wrongPractiseCount;

  @NonNull
  public final ZenvetiaNoNetworkLayout dataEmptyLayout;

  /**
   * Receives every view bind found, in lookup order after the root. Views it does not assign, such
   * as the tags and the title views, are checked for presence but not kept.
   */
  private IncludeCourseQuestionListContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout dataEmptyLayout, @NonNull ImageView favQuestionBg,
      @NonNull ConstraintLayout favWrongLayout, @NonNull ImageView itemIcon,
      @NonNull ShadowConstraintLayout mockShowLayout, @NonNull RecyclerView questionRecyclerView,
      @NonNull ShapeTextView firstTag, @NonNull ShapeTextView secondTag,
      @NonNull TextView titleDesc, @NonNull ImageView titleIcon,
      @NonNull TextView favPractiseCount, @NonNull TextView favPractiseEnd,
      @NonNull TextView favPractisePre, @NonNull TextView wrongPractiseCount,
      @NonNull TextView wrongPractiseEnd, @NonNull TextView wrongPractisePre,
      @NonNull ImageView wrongQuestionBg) {
    this.rootView = rootView;
    this.dataEmptyLayout = dataEmptyLayout;
    this.favQuestionBg = favQuestionBg;
    this.favWrongLayout = favWrongLayout;
    this.mockShowLayout = mockShowLayout;
    this.questionRecyclerView = questionRecyclerView;
    this.favPractiseCount = favPractiseCount;
    this.wrongPractiseCount = wrongPractiseCount;
    this.wrongQuestionBg = wrongQuestionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException when any required view is absent. The root must also be a
   * ConstraintLayout, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static IncludeCourseQuestionListContentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it identifies the view that was missing.
    int id;
    // break missingId skips the return and goes to the error path, so the lookup order decides
    // which id is reported. If both mock_show and tag1_stv are absent, mock_show is looked up
    // first and is the one named.
    missingId: {
      id = R.id.data_empty_snl;
      ZenvetiaNoNetworkLayout dataEmptyLayout = (ZenvetiaNoNetworkLayout) rootView.findViewById(id);
      if (dataEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fav_question_bg_iv;
      ImageView favQuestionBg = (ImageView) rootView.findViewById(id);
      if (favQuestionBg == null) {
        break missingId;
      }

      id = R.id.fav_wrong_cl;
      ConstraintLayout favWrongLayout = (ConstraintLayout) rootView.findViewById(id);
      if (favWrongLayout == null) {
        break missingId;
      }

      id = R.id.item_icon_iv;
      ImageView itemIcon = (ImageView) rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.mock_show;
      ShadowConstraintLayout mockShowLayout = (ShadowConstraintLayout) rootView.findViewById(id);
      if (mockShowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView questionRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.tag1_stv;
      ShapeTextView firstTag = (ShapeTextView) rootView.findViewById(id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.tag2_stv;
      ShapeTextView secondTag = (ShapeTextView) rootView.findViewById(id);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.title_desc_tv;
      TextView titleDesc = (TextView) rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIcon = (ImageView) rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.total_fav_practise_count;
      TextView favPractiseCount = (TextView) rootView.findViewById(id);
      if (favPractiseCount == null) {
        break missingId;
      }

      id = R.id.total_fav_practise_end;
      TextView favPractiseEnd = (TextView) rootView.findViewById(id);
      if (favPractiseEnd == null) {
        break missingId;
      }

      id = R.id.total_fav_practise_pre;
      TextView favPractisePre = (TextView) rootView.findViewById(id);
      if (favPractisePre == null) {
        break missingId;
      }

      id = R.id.total_wrong_practise_count;
      TextView wrongPractiseCount = (TextView) rootView.findViewById(id);
      if (wrongPractiseCount == null) {
        break missingId;
      }

      id = R.id.total_wrong_practise_end;
      TextView wrongPractiseEnd = (TextView) rootView.findViewById(id);
      if (wrongPractiseEnd == null) {
        break missingId;
      }

      id = R.id.total_wrong_practise_pre;
      TextView wrongPractisePre = (TextView) rootView.findViewById(id);
      if (wrongPractisePre == null) {
        break missingId;
      }

      id = R.id.wrong_question_bg_iv;
      ImageView wrongQuestionBg = (ImageView) rootView.findViewById(id);
      if (wrongQuestionBg == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view.
      return new IncludeCourseQuestionListContentLayoutBinding((ConstraintLayout) rootView,
          dataEmptyLayout, favQuestionBg, favWrongLayout, itemIcon, mockShowLayout,
          questionRecyclerView, firstTag, secondTag, titleDesc, titleIcon,
          favPractiseCount, favPractiseEnd, favPractisePre, wrongPractiseCount, wrongPractiseEnd,
          wrongPractisePre, wrongQuestionBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

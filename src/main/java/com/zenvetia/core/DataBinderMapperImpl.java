package com.zenvetia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the core module. Core holds view binding layouts only, so no layout is registered
 * here; the BR names are those of com.zenvetia.core.BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.albumChildId, "albumChildId");
      sKeys.put(BR.albumChildName, "albumChildName");
      sKeys.put(BR.albumParentId, "albumParentId");
      sKeys.put(BR.albumParentName, "albumParentName");
      sKeys.put(BR.categoryId, "categoryId");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.createTime, "createTime");
      sKeys.put(BR.currMoney, "currMoney");
      sKeys.put(BR.deleteFlag, "deleteFlag");
      sKeys.put(BR.deviceType, "deviceType");
      sKeys.put(BR.drawAmount, "drawAmount");
      sKeys.put(BR.externalLinks, "externalLinks");
      sKeys.put(BR.hasUnfold, "hasUnfold");
      sKeys.put(BR.hide, "hide");
      sKeys.put(BR.isCollection, "isCollection");
      sKeys.put(BR.isPraise, "isPraise");
      sKeys.put(BR.modifyTime, "modifyTime");
      sKeys.put(BR.onlyPoster, "onlyPoster");
      sKeys.put(BR.postFacility, "postFacility");
      sKeys.put(BR.postGlobal, "postGlobal");
      sKeys.put(BR.postGlobalTop, "postGlobalTop");
      sKeys.put(BR.postLinkList, "postLinkList");
      sKeys.put(BR.postMasterId, "postMasterId");
      sKeys.put(BR.postSlaveCount, "postSlaveCount");
      sKeys.put(BR.postSlaveList, "postSlaveList");
      sKeys.put(BR.postStar, "postStar");
      sKeys.put(BR.postStyleType, "postStyleType");
      sKeys.put(BR.postSubject, "postSubject");
      sKeys.put(BR.postTime, "postTime");
      sKeys.put(BR.postTop, "postTop");
      sKeys.put(BR.praiseCount, "praiseCount");
      sKeys.put(BR.prodId, "prodId");
      sKeys.put(BR.prodImage, "prodImage");
      sKeys.put(BR.relation, "relation");
      sKeys.put(BR.replyCount, "replyCount");
      sKeys.put(BR.report, "report");
      sKeys.put(BR.repostSourceId, "repostSourceId");
      sKeys.put(BR.richText, "richText");
      sKeys.put(BR.sendFromPC, "sendFromPC");
      sKeys.put(BR.shareCount, "shareCount");
      sKeys.put(BR.shared, "shared");
      sKeys.put(BR.sortRuleReverse, "sortRuleReverse");
      sKeys.put(BR.teacher, "teacher");
      sKeys.put(BR.topicId, "topicId");
      sKeys.put(BR.topicText, "topicText");
      sKeys.put(BR.totalAmount, "totalAmount");
      sKeys.put(BR.userId, "userId");
      sKeys.put(BR.userNickname, "userNickname");
      sKeys.put(BR.vip, "vip");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

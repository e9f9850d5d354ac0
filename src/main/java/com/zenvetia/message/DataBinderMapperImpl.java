/*
 * Resolves data-binding classes for this module's eight layouts. A layout resource id is first
 * mapped to a small local number in INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked
 * against the expected "layout/<name>_0" string before the matching binding class is built;
 * getLayoutId runs the same correspondence backwards from a tag. convertBrIdToString turns
 * binding-variable ids into names, and collectDependencies names two further mappers. Every public
 * method first offers the call to PatchProxy and returns its result when that result is supported.
 */
package com.zenvetia.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.databinding.ActivityGroupDetailLayoutBindingImpl;
import com.zenvetia.message.databinding.ActivityGroupFileBindingImpl;
import com.zenvetia.message.databinding.ActivityGrourpNoticeBindingImpl;
import com.zenvetia.message.databinding.GroupDetailInfoLayoutBindingImpl;
import com.zenvetia.message.databinding.GroupDetailRatioHeadLayoutBindingImpl;
import com.zenvetia.message.databinding.GroupDetailScrollingLayoutBindingImpl;
import com.zenvetia.message.databinding.ItemGroupFileBindingImpl;
import com.zenvetia.message.databinding.ItemGroupNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Static hook that PatchProxy.proxy consults on each public method; a supported result replaces
    * the method body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYGROUPDETAILLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYGROUPFILE = 2;

  private static final int LAYOUT_ACTIVITYGROURPNOTICE = 3;

  private static final int LAYOUT_GROUPDETAILINFOLAYOUT = 4;

  private static final int LAYOUT_GROUPDETAILRATIOHEADLAYOUT = 5;

  private static final int LAYOUT_GROUPDETAILSCROLLINGLAYOUT = 6;

  private static final int LAYOUT_ITEMGROUPFILE = 7;

  private static final int LAYOUT_ITEMGROUPNOTICE = 8;

  /**
   * Maps each layout resource id to its local number; its eight entries must stay in step with the
   * switch cases in getDataBinder and with InnerLayoutIdLookup, so adding a layout means changing
   * all three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource ids from this module's R and values are the local numbers above; for
    // example R.layout.group_detail_info_layout maps to 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail_layout, LAYOUT_ACTIVITYGROUPDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_file, LAYOUT_ACTIVITYGROUPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grourp_notice, LAYOUT_ACTIVITYGROURPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_detail_info_layout, LAYOUT_GROUPDETAILINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_detail_ratio_head_layout, LAYOUT_GROUPDETAILRATIOHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_detail_scrolling_layout, LAYOUT_GROUPDETAILSCROLLINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_file, LAYOUT_ITEMGROUPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_notice, LAYOUT_ITEMGROUPNOTICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The arguments, with layoutId boxed, plus the matching parameter types and return type
    // describe this call to PatchProxy.proxy; a supported result is cast and returned.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{component,view,new Integer(layoutId)},this,changeQuickRedirect,false,29301,new Class[]{DataBindingComponent.class,View.class,Integer.TYPE},ViewDataBinding.class);
    if (result.isSupported) return (ViewDataBinding) result.result;
    // Resource ids not in the table come back as 0 and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout, so it fails here instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.item_group_file maps to 7 and reaches the item_group_file case, where
      // only the tag "layout/item_group_file_0" builds ItemGroupFileBindingImpl and any other tag
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUPDETAILLAYOUT: {
          if ("layout/activity_group_detail_layout_0".equals(tag)) {
            return new ActivityGroupDetailLayoutBindingImpl(component, view);
          }
          // A known layout with a mismatched tag is an error, unlike an unknown layout id, which
          // only yields null.
          throw new IllegalArgumentException("The tag for activity_group_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPFILE: {
          if ("layout/activity_group_file_0".equals(tag)) {
            return new ActivityGroupFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROURPNOTICE: {
          if ("layout/activity_grourp_notice_0".equals(tag)) {
            return new ActivityGrourpNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grourp_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPDETAILINFOLAYOUT: {
          if ("layout/group_detail_info_layout_0".equals(tag)) {
            return new GroupDetailInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_detail_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPDETAILRATIOHEADLAYOUT: {
          if ("layout/group_detail_ratio_head_layout_0".equals(tag)) {
            return new GroupDetailRatioHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_detail_ratio_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPDETAILSCROLLINGLAYOUT: {
          if ("layout/group_detail_scrolling_layout_0".equals(tag)) {
            return new GroupDetailScrollingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_detail_scrolling_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFILE: {
          if ("layout/item_group_file_0".equals(tag)) {
            return new ItemGroupFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPNOTICE: {
          if ("layout/item_group_notice_0".equals(tag)) {
            return new ItemGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, since every case above returns or
    // throws.
    return null;
  }

  /**
   * Form for a layout whose root yields several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    PatchProxyResult result=PatchProxy.proxy(new Object[]{component,views,new Integer(layoutId)},this,changeQuickRedirect,false,29302,new Class[]{DataBindingComponent.class,View[].class,Integer.TYPE},ViewDataBinding.class);
    if (result.isSupported) return (ViewDataBinding) result.result;
    // With no views there is nothing to bind, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout, once the first view has a tag, the method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, using 0 for a null or unknown tag; for
   * example "layout/item_group_notice_0" gives R.layout.item_group_notice.
   */
  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult result=PatchProxy.proxy(new Object[]{tag},this,changeQuickRedirect,false,29303,new Class[]{String.class},Integer.TYPE);
    // A supported replacement result is unboxed from Integer.
    if (result.isSupported) return (Integer) result.result;
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed on return, so the null check is what turns a missing tag into 0
    // instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    PatchProxyResult result=PatchProxy.proxy(new Object[]{new Integer(localId)},this,changeQuickRedirect,false,29304,new Class[]{Integer.TYPE},String.class);
    if (result.isSupported) return (String) result.result;
    // SparseArray.get returns null for a missing key, so any id outside 0 to 102 yields null
    // rather than failing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on each call: the base adapters mapper and the core module's
   * mapper, which this module's bindings also depend on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,29305,new Class[0],List.class);
    if (proxyResult.isSupported) return (List) proxyResult.result;
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvetia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by id, from 0 to 102 without gaps; for example 29 gives "id".
   */
  public static class InnerBrLookup {
    /**
     * Capacity 103 matches the entry count, so filling the array needs no regrowth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      // Id 0 is the "_all" entry, the id the data-binding library uses for a change to every
      // variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "albumChildId");
      sKeys.put(2, "albumChildName");
      sKeys.put(3, "albumParentId");
      sKeys.put(4, "albumParentName");
      sKeys.put(5, "answerContent");
      sKeys.put(6, "appletsId");
      sKeys.put(7, "cardBackgroundMap");
      sKeys.put(8, "cardContent");
      sKeys.put(9, "cardContentType");
      sKeys.put(10, "cardKey");
      sKeys.put(11, "cardName");
      sKeys.put(12, "cardSort");
      sKeys.put(13, "categoryId");
      sKeys.put(14, "classAffect");
      sKeys.put(15, "commentsAnswerList");
      sKeys.put(16, "concerned");
      sKeys.put(17, "content");
      sKeys.put(18, "createTime");
      sKeys.put(19, "currMoney");
      sKeys.put(20, "currRecord");
      sKeys.put(21, "deleteFlag");
      sKeys.put(22, "deviceType");
      sKeys.put(23, "discussCount");
      sKeys.put(24, "drawAmount");
      sKeys.put(25, "externalLinks");
      sKeys.put(26, "groupType");
      sKeys.put(27, "hasUnfold");
      sKeys.put(28, "hide");
      sKeys.put(29, "id");
      sKeys.put(30, "imageUrl");
      sKeys.put(31, "integralNum");
      sKeys.put(32, "isCollection");
      sKeys.put(33, "isConcern");
      sKeys.put(34, "isPraise");
      sKeys.put(35, "isRemind");
      sKeys.put(36, "itemDesc");
      sKeys.put(37, "itemNo");
      sKeys.put(38, "itemPic");
      sKeys.put(39, "itemType");
      sKeys.put(40, "likeCount");
      sKeys.put(41, "likeIt");
      sKeys.put(42, "mCreaterImId");
      sKeys.put(43, "mCreaterNickName");
      sKeys.put(44, "mCreaterPortrait");
      sKeys.put(45, "mGroupDesp");
      sKeys.put(46, "mGroupName");
      sKeys.put(47, "mGroupPortrait");
      sKeys.put(48, "mIsGroupDismissed");
      sKeys.put(49, "mIsShowStudyReport");
      sKeys.put(50, "mSubjectName");
      sKeys.put(51, "maxRecord");
      sKeys.put(52, "mediaLinks");
      sKeys.put(53, "member");
      sKeys.put(54, "memberList");
      sKeys.put(55, "mobileText");
      sKeys.put(56, "modifyTime");
      sKeys.put(57, "onlyPoster");
      sKeys.put(58, "pageInfo");
      sKeys.put(59, "postFacility");
      sKeys.put(60, "postGlobal");
      sKeys.put(61, "postGlobalTop");
      sKeys.put(62, "postLinkList");
      sKeys.put(63, "postMasterId");
      sKeys.put(64, "postSlaveCount");
      sKeys.put(65, "postSlaveList");
      sKeys.put(66, "postStar");
      sKeys.put(67, "postStyleType");
      sKeys.put(68, "postSubject");
      sKeys.put(69, "postTime");
      sKeys.put(70, "postTop");
      sKeys.put(71, "postedRead");
      sKeys.put(72, "praiseCount");
      sKeys.put(73, "price");
      sKeys.put(74, "prodId");
      sKeys.put(75, "prodImage");
      sKeys.put(76, "questionContent");
      sKeys.put(77, "questionTime");
      sKeys.put(78, "relation");
      sKeys.put(79, "replyCount");
      sKeys.put(80, "replyTime");
      sKeys.put(81, "report");
      sKeys.put(82, "repostSourceId");
      sKeys.put(83, "richText");
      sKeys.put(84, "sendFromPC");
      sKeys.put(85, "shareCount");
      sKeys.put(86, "shared");
      sKeys.put(87, "sortRuleReverse");
      sKeys.put(88, "targetType");
      sKeys.put(89, "targetUrl");
      sKeys.put(90, "teacher");
      sKeys.put(91, "teacherImageUrl");
      sKeys.put(92, "teacherName");
      sKeys.put(93, "title");
      sKeys.put(94, "topicBrief");
      sKeys.put(95, "topicId");
      sKeys.put(96, "topicText");
      sKeys.put(97, "topicTitle");
      sKeys.put(98, "totalAmount");
      sKeys.put(99, "userId");
      sKeys.put(100, "userNickname");
      sKeys.put(101, "view");
      sKeys.put(102, "vip");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each of the eight "layout/<name>_0" tags maps to
   * its layout resource id, and getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Every key has the same "layout/<name>_0" form that the switch in getDataBinder compares
      // against, so a renamed layout must change both places.
      sKeys.put("layout/activity_group_detail_layout_0", R.layout.activity_group_detail_layout);
      sKeys.put("layout/activity_group_file_0", R.layout.activity_group_file);
      sKeys.put("layout/activity_grourp_notice_0", R.layout.activity_grourp_notice);
      sKeys.put("layout/group_detail_info_layout_0", R.layout.group_detail_info_layout);
      sKeys.put("layout/group_detail_ratio_head_layout_0", R.layout.group_detail_ratio_head_layout);
      sKeys.put("layout/group_detail_scrolling_layout_0", R.layout.group_detail_scrolling_layout);
      sKeys.put("layout/item_group_file_0", R.layout.item_group_file);
      sKeys.put("layout/item_group_notice_0", R.layout.item_group_notice);
    }
  }
}

/*
 * Turns a layout resource id and its inflated root view or views into a new generated binding
 * object for the 45 layouts of this module. It also answers two reverse lookups: a root tag string
 * to its R.layout id, and a numeric binding id to its property name. getDataBinder first narrows
 * the R.layout id to a local key through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag against that layout's expected string before building the binding. All three tables are
 * static and filled by static initializers, so every instance shares them and the methods need no
 * set-up or call order. Ids and tags missing from the tables give null or 0, and
 * collectDependencies returns the mappers that can answer for them.
 */
package com.zenvetia.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.databinding.ActivityClassDetailBindingImpl;
import com.zenvetia.mall.databinding.ActivityCommonQlistBindingImpl;
import com.zenvetia.mall.databinding.ActivityGiftShowBindingImpl;
import com.zenvetia.mall.databinding.ActivityInsuranceBindingImpl;
import com.zenvetia.mall.databinding.ActivityOrderConfirmBindingImpl;
import com.zenvetia.mall.databinding.ActivityOrderSelectgiftBindingImpl;
import com.zenvetia.mall.databinding.ActivityQuestionDetail1BindingImpl;
import com.zenvetia.mall.databinding.AdapterAtmosphereBindingImpl;
import com.zenvetia.mall.databinding.AdapterCommentBindingImpl;
import com.zenvetia.mall.databinding.AdapterExamProcessBindingImpl;
import com.zenvetia.mall.databinding.AdapterFreePublicBindingImpl;
import com.zenvetia.mall.databinding.AdapterHomeExamProcessBindingImpl;
import com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBindingImpl;
import com.zenvetia.mall.databinding.DialogActivityDescBindingImpl;
import com.zenvetia.mall.databinding.DialogSendCommentBindingImpl;
import com.zenvetia.mall.databinding.DialogSubscribeRemindSuccess1BindingImpl;
import com.zenvetia.mall.databinding.EmptyHomeExamprocessContentBindingImpl;
import com.zenvetia.mall.databinding.HeaderFreePublicBindingImpl;
import com.zenvetia.mall.databinding.IncludeGiftShowBindingImpl;
import com.zenvetia.mall.databinding.ItemCommonQuestionBindingImpl;
import com.zenvetia.mall.databinding.ItemGiftShowCardBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeExamprocessContentBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeExamprocessContentEndBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeMallBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeOpencourseBindingImpl;
import com.zenvetia.mall.databinding.ItemInsuranceInfoBindingImpl;
import com.zenvetia.mall.databinding.ItemInsuranceSubjectBindingImpl;
import com.zenvetia.mall.databinding.ItemIntroduceClassDetailBindingImpl;
import com.zenvetia.mall.databinding.ItemOrderConfirmInsuranceBindingImpl;
import com.zenvetia.mall.databinding.ItemOrderSelectgiftBindingImpl;
import com.zenvetia.mall.databinding.LayoutCommonQuestionBindingImpl;
import com.zenvetia.mall.databinding.LayoutCommonQuestionMoreBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeExamProcessBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeKoBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeMallBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeOpencourseBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeRecommendBindingImpl;
import com.zenvetia.mall.databinding.LayoutOrderConfirmCourseBindingImpl;
import com.zenvetia.mall.databinding.LayoutOrderConfirmInsuranceBindingImpl;
import com.zenvetia.mall.databinding.LayoutOrderConfirmPriceBindingImpl;
import com.zenvetia.mall.databinding.MallHeaderviewQuestionDetailBindingImpl;
import com.zenvetia.mall.databinding.ViewExamProcessContentBindingImpl;
import com.zenvetia.mall.databinding.ViewExamProcessEmptyBindingImpl;
import com.zenvetia.mall.databinding.ViewHomeRecommendCountBindingImpl;
import com.zenvetia.mall.databinding.ViewQuestionDetailLikeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the com.zenvetia.mall layouts in three directions. It maps R.layout ids to local
 * constants and then to binding classes, tag strings to R.layout ids, and numeric binding ids to
 * property names. Each public override first offers the call to PatchProxy. It runs its own body
 * only when that offer is not supported.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Passed as the redirect argument to each PatchProxy.proxy call in this class. Because it is
   * public and static, one value is shared by all instances and can be assigned from outside the
   * class. Each method reads it afresh on every call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The local layout keys run from 1 to 45 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder can treat any result above 0
   * as a layout this class owns. A new layout needs four things: an unused key here, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCLASSDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOMMONQLIST = 2;

  private static final int LAYOUT_ACTIVITYGIFTSHOW = 3;

  private static final int LAYOUT_ACTIVITYINSURANCE = 4;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYORDERSELECTGIFT = 6;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL1 = 7;

  private static final int LAYOUT_ADAPTERATMOSPHERE = 8;

  private static final int LAYOUT_ADAPTERCOMMENT = 9;

  private static final int LAYOUT_ADAPTEREXAMPROCESS = 10;

  private static final int LAYOUT_ADAPTERFREEPUBLIC = 11;

  private static final int LAYOUT_ADAPTERHOMEEXAMPROCESS = 12;

  private static final int LAYOUT_ADAPTERMALLREGISTEREDCOURSE = 13;

  private static final int LAYOUT_DIALOGACTIVITYDESC = 14;

  private static final int LAYOUT_DIALOGSENDCOMMENT = 15;

  private static final int LAYOUT_DIALOGSUBSCRIBEREMINDSUCCESS1 = 16;

  private static final int LAYOUT_EMPTYHOMEEXAMPROCESSCONTENT = 17;

  private static final int LAYOUT_HEADERFREEPUBLIC = 18;

  private static final int LAYOUT_INCLUDEGIFTSHOW = 19;

  private static final int LAYOUT_ITEMCOMMONQUESTION = 20;

  private static final int LAYOUT_ITEMGIFTSHOWCARD = 21;

  private static final int LAYOUT_ITEMHOMEEXAMPROCESSCONTENT = 22;

  private static final int LAYOUT_ITEMHOMEEXAMPROCESSCONTENTEND = 23;

  private static final int LAYOUT_ITEMHOMEMALL = 24;

  private static final int LAYOUT_ITEMHOMEOPENCOURSE = 25;

  private static final int LAYOUT_ITEMINSURANCEINFO = 26;

  private static final int LAYOUT_ITEMINSURANCESUBJECT = 27;

  private static final int LAYOUT_ITEMINTRODUCECLASSDETAIL = 28;

  private static final int LAYOUT_ITEMORDERCONFIRMINSURANCE = 29;

  private static final int LAYOUT_ITEMORDERSELECTGIFT = 30;

  private static final int LAYOUT_LAYOUTCOMMONQUESTION = 31;

  private static final int LAYOUT_LAYOUTCOMMONQUESTIONMORE = 32;

  private static final int LAYOUT_LAYOUTHOMEEXAMPROCESS = 33;

  private static final int LAYOUT_LAYOUTHOMEKO = 34;

  private static final int LAYOUT_LAYOUTHOMEMALL = 35;

  private static final int LAYOUT_LAYOUTHOMEOPENCOURSE = 36;

  private static final int LAYOUT_LAYOUTHOMERECOMMEND = 37;

  private static final int LAYOUT_LAYOUTORDERCONFIRMCOURSE = 38;

  private static final int LAYOUT_LAYOUTORDERCONFIRMINSURANCE = 39;

  private static final int LAYOUT_LAYOUTORDERCONFIRMPRICE = 40;

  private static final int LAYOUT_MALLHEADERVIEWQUESTIONDETAIL = 41;

  private static final int LAYOUT_VIEWEXAMPROCESSCONTENT = 42;

  private static final int LAYOUT_VIEWEXAMPROCESSEMPTY = 43;

  private static final int LAYOUT_VIEWHOMERECOMMENDCOUNT = 44;

  /**
   * The highest key, 45, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWQUESTIONDETAILLIKE = 45;

  /**
   * Maps an R.layout id to one of the fixed keys above, so getDataBinder can switch on those keys.
   * The field must stay above the static block, because using it by simple name in a put before
   * its declaration would be an illegal forward reference.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs a resource id with its local key, and SparseIntArray.put keeps only the later
    // key if an id is put twice. For example, R.layout.item_home_mall is stored with 24, so get on
    // that id returns 24, while get on an id not put here returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.activity_common_qlist, LAYOUT_ACTIVITYCOMMONQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.activity_gift_show, LAYOUT_ACTIVITYGIFTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.activity_order_selectgift, LAYOUT_ACTIVITYORDERSELECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.activity_question_detail1, LAYOUT_ACTIVITYQUESTIONDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.adapter_atmosphere, LAYOUT_ADAPTERATMOSPHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.adapter_comment, LAYOUT_ADAPTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.adapter_exam_process, LAYOUT_ADAPTEREXAMPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.adapter_free_public, LAYOUT_ADAPTERFREEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.adapter_home_exam_process, LAYOUT_ADAPTERHOMEEXAMPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.adapter_mall_registered_course, LAYOUT_ADAPTERMALLREGISTEREDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.dialog_activity_desc, LAYOUT_DIALOGACTIVITYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.dialog_send_comment, LAYOUT_DIALOGSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.dialog_subscribe_remind_success1, LAYOUT_DIALOGSUBSCRIBEREMINDSUCCESS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.empty_home_examprocess_content, LAYOUT_EMPTYHOMEEXAMPROCESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.header_free_public, LAYOUT_HEADERFREEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.include_gift_show, LAYOUT_INCLUDEGIFTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_common_question, LAYOUT_ITEMCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_gift_show_card, LAYOUT_ITEMGIFTSHOWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_home_examprocess_content, LAYOUT_ITEMHOMEEXAMPROCESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_home_examprocess_content_end, LAYOUT_ITEMHOMEEXAMPROCESSCONTENTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_home_mall, LAYOUT_ITEMHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_home_opencourse, LAYOUT_ITEMHOMEOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_insurance_info, LAYOUT_ITEMINSURANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_insurance_subject, LAYOUT_ITEMINSURANCESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_introduce_class_detail, LAYOUT_ITEMINTRODUCECLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_order_confirm_insurance, LAYOUT_ITEMORDERCONFIRMINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.item_order_selectgift, LAYOUT_ITEMORDERSELECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_common_question, LAYOUT_LAYOUTCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_common_question_more, LAYOUT_LAYOUTCOMMONQUESTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_home_exam_process, LAYOUT_LAYOUTHOMEEXAMPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_home_ko, LAYOUT_LAYOUTHOMEKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_home_mall, LAYOUT_LAYOUTHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_home_opencourse, LAYOUT_LAYOUTHOMEOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_home_recommend, LAYOUT_LAYOUTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_order_confirm_course, LAYOUT_LAYOUTORDERCONFIRMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_order_confirm_insurance, LAYOUT_LAYOUTORDERCONFIRMINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.layout_order_confirm_price, LAYOUT_LAYOUTORDERCONFIRMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.mall_headerview_question_detail, LAYOUT_MALLHEADERVIEWQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.view_exam_process_content, LAYOUT_VIEWEXAMPROCESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.view_exam_process_empty, LAYOUT_VIEWEXAMPROCESSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.view_home_recommend_count, LAYOUT_VIEWHOMERECOMMENDCOUNT);
    // Last of the 45 entries. Only this static block writes to the table, so it is complete once
    // class initialization ends.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetia.mall.R.layout.view_question_detail_like, LAYOUT_VIEWQUESTIONDETAILLIKE);
  }

  /**
   * Returns the mappers this one relies on for the layouts and binding ids it does not list. When
   * PatchProxy reports the call as supported, its result is cast to a raw List and returned in
   * place of the list built below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The empty Object and Class arrays describe a call with no arguments, and List.class is the
    // expected result type. The proxy's result is used only when isSupported is true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26984, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    // Capacity 2 matches the two mappers added. Every call builds a new list and new mapper
    // instances, so a caller can keep or change the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // These two mappers cover layouts and ids that this class does not register itself. They
    // include the androidx base adapters mapper and the one in com.zenvetia.core.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvetia.core.DataBinderMapperImpl());
    // The list holds only the two dependencies; this mapper is not among them.
    return result;
  }

  /**
   * Builds the binding for a layout whose content has a single root view. An id not in
   * INTERNAL_LAYOUT_ID_LOOKUP gives null, and a known id with an untagged root throws
   * RuntimeException. A tag other than the layout's expected string throws
   * IllegalArgumentException. A match returns a new binding built from bindingComponent and view,
   * and nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutId is boxed into an Integer so it can travel in the Object array. The Class array
    // lists Integer.TYPE for the primitive int parameter and View.class for the view, which is
    // what sets this overload apart from the View[] one.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 26980, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // Gives 0 for any layoutId not put in the static block, including layouts that belong to the
    // dependency mappers. That skips the whole branch, and the method ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is strictly greater than 0 because 0 is the lookup's missing-key default and every
    // local key starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // never need to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root is rejected for all layouts this class owns, before the switch runs. A
        // tag that is present but different fails later, at the string comparison inside its case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's own tag string and either builds that binding
      // or throws. The switch has no default branch, so a key with no case would fall through to
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSDETAIL: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // cast. A tag that is not a String never equals the literal, even if its toString gives
          // the same text, and it leads to the throw.
          if ("layout/activity_class_detail_0".equals(tag)) {
            return new ActivityClassDetailBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation. For example, asking for activity_class_detail with a root tagged
          // layout/activity_gift_show_0 throws here instead of building the wrong binding.
          throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONQLIST: {
          if ("layout/activity_common_qlist_0".equals(tag)) {
            return new ActivityCommonQlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_qlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSHOW: {
          if ("layout/activity_gift_show_0".equals(tag)) {
            return new ActivityGiftShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCE: {
          if ("layout/activity_insurance_0".equals(tag)) {
            return new ActivityInsuranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSELECTGIFT: {
          if ("layout/activity_order_selectgift_0".equals(tag)) {
            return new ActivityOrderSelectgiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_selectgift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL1: {
          if ("layout/activity_question_detail1_0".equals(tag)) {
            return new ActivityQuestionDetail1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERATMOSPHERE: {
          if ("layout/adapter_atmosphere_0".equals(tag)) {
            return new AdapterAtmosphereBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_atmosphere is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMENT: {
          if ("layout/adapter_comment_0".equals(tag)) {
            return new AdapterCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXAMPROCESS: {
          if ("layout/adapter_exam_process_0".equals(tag)) {
            return new AdapterExamProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_exam_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFREEPUBLIC: {
          if ("layout/adapter_free_public_0".equals(tag)) {
            return new AdapterFreePublicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_free_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEEXAMPROCESS: {
          if ("layout/adapter_home_exam_process_0".equals(tag)) {
            return new AdapterHomeExamProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_exam_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMALLREGISTEREDCOURSE: {
          if ("layout/adapter_mall_registered_course_0".equals(tag)) {
            return new AdapterMallRegisteredCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mall_registered_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYDESC: {
          if ("layout/dialog_activity_desc_0".equals(tag)) {
            return new DialogActivityDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDCOMMENT: {
          if ("layout/dialog_send_comment_0".equals(tag)) {
            return new DialogSendCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIBEREMINDSUCCESS1: {
          if ("layout/dialog_subscribe_remind_success1_0".equals(tag)) {
            return new DialogSubscribeRemindSuccess1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_remind_success1 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYHOMEEXAMPROCESSCONTENT: {
          if ("layout/empty_home_examprocess_content_0".equals(tag)) {
            return new EmptyHomeExamprocessContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_home_examprocess_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERFREEPUBLIC: {
          if ("layout/header_free_public_0".equals(tag)) {
            return new HeaderFreePublicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_free_public is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGIFTSHOW: {
          if ("layout/include_gift_show_0".equals(tag)) {
            return new IncludeGiftShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_gift_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONQUESTION: {
          if ("layout/item_common_question_0".equals(tag)) {
            return new ItemCommonQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTSHOWCARD: {
          if ("layout/item_gift_show_card_0".equals(tag)) {
            return new ItemGiftShowCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_show_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEEXAMPROCESSCONTENT: {
          if ("layout/item_home_examprocess_content_0".equals(tag)) {
            return new ItemHomeExamprocessContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_examprocess_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEEXAMPROCESSCONTENTEND: {
          if ("layout/item_home_examprocess_content_end_0".equals(tag)) {
            return new ItemHomeExamprocessContentEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_examprocess_content_end is invalid. Received: " + tag);
        }
        // Example path: R.layout.item_home_mall looks up to 24 and lands here. With the tag
        // layout/item_home_mall_0, it returns an ItemHomeMallBindingImpl wired to bindingComponent
        // and view.
        case  LAYOUT_ITEMHOMEMALL: {
          if ("layout/item_home_mall_0".equals(tag)) {
            return new ItemHomeMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOPENCOURSE: {
          if ("layout/item_home_opencourse_0".equals(tag)) {
            return new ItemHomeOpencourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_opencourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEINFO: {
          if ("layout/item_insurance_info_0".equals(tag)) {
            return new ItemInsuranceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCESUBJECT: {
          if ("layout/item_insurance_subject_0".equals(tag)) {
            return new ItemInsuranceSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCECLASSDETAIL: {
          if ("layout/item_introduce_class_detail_0".equals(tag)) {
            return new ItemIntroduceClassDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_class_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMINSURANCE: {
          if ("layout/item_order_confirm_insurance_0".equals(tag)) {
            return new ItemOrderConfirmInsuranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSELECTGIFT: {
          if ("layout/item_order_selectgift_0".equals(tag)) {
            return new ItemOrderSelectgiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_selectgift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONQUESTION: {
          if ("layout/layout_common_question_0".equals(tag)) {
            return new LayoutCommonQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONQUESTIONMORE: {
          if ("layout/layout_common_question_more_0".equals(tag)) {
            return new LayoutCommonQuestionMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_question_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEEXAMPROCESS: {
          if ("layout/layout_home_exam_process_0".equals(tag)) {
            return new LayoutHomeExamProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_exam_process is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEKO: {
          if ("layout/layout_home_ko_0".equals(tag)) {
            return new LayoutHomeKoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_ko is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMALL: {
          if ("layout/layout_home_mall_0".equals(tag)) {
            return new LayoutHomeMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEOPENCOURSE: {
          if ("layout/layout_home_opencourse_0".equals(tag)) {
            return new LayoutHomeOpencourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_opencourse is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMERECOMMEND: {
          if ("layout/layout_home_recommend_0".equals(tag)) {
            return new LayoutHomeRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCONFIRMCOURSE: {
          if ("layout/layout_order_confirm_course_0".equals(tag)) {
            return new LayoutOrderConfirmCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_confirm_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCONFIRMINSURANCE: {
          if ("layout/layout_order_confirm_insurance_0".equals(tag)) {
            return new LayoutOrderConfirmInsuranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_confirm_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCONFIRMPRICE: {
          if ("layout/layout_order_confirm_price_0".equals(tag)) {
            return new LayoutOrderConfirmPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_confirm_price is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLHEADERVIEWQUESTIONDETAIL: {
          if ("layout/mall_headerview_question_detail_0".equals(tag)) {
            // This binding's constructor takes a View array, the same form the View[] overload
            // passes. So the single root is wrapped in a one-element array, and both overloads
            // build this layout's binding the same way.
            return new MallHeaderviewQuestionDetailBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mall_headerview_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXAMPROCESSCONTENT: {
          if ("layout/view_exam_process_content_0".equals(tag)) {
            return new ViewExamProcessContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_exam_process_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXAMPROCESSEMPTY: {
          if ("layout/view_exam_process_empty_0".equals(tag)) {
            return new ViewExamProcessEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_exam_process_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMERECOMMENDCOUNT: {
          if ("layout/view_home_recommend_count_0".equals(tag)) {
            return new ViewHomeRecommendCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_home_recommend_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUESTIONDETAILLIKE: {
          if ("layout/view_question_detail_like_0".equals(tag)) {
            // As with mall_headerview_question_detail, the single root is wrapped in a one-element
            // View array. These two layouts are the only ones this method wraps, and the only
            // cases in the View[] overload.
            return new ViewQuestionDetailLikeBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_question_detail_like is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not registered here. For a layout this mapper does not own, the
    // answer is null, not an exception.
    return null;
  }

  /**
   * Overload for content given as an array of root views. Only mall_headerview_question_detail and
   * view_question_detail_like are handled; every other id gets null, including the other 43
   * layouts registered in this class. The tag is read from the first view only, and the whole
   * array goes to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Same proxy step as the single-view overload, with View[].class in place of View.class in the
    // parameter types.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bindingComponent, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 26981, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // This check runs before views[0] is read, so a null or empty array returns null instead of
    // throwing. It also runs before the layout lookup, so it applies to layouts owned here as
    // well.
    if(views == null || views.length == 0) {
      return null;
    }
    // For example, R.layout.item_home_mall maps to 24 and passes the test below, but it has no
    // case in this switch. So this overload returns null, even though the single-view overload
    // would build its binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on views[1] and later are not inspected. A null
      // views[0] would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are two cases only. Any key from 1 to 45 without a case falls out of the switch to
      // return null.
      switch(localizedLayoutId) {
        // The full array, not just views[0], is passed to the constructor.
        case  LAYOUT_MALLHEADERVIEWQUESTIONDETAIL: {
          if ("layout/mall_headerview_question_detail_0".equals(tag)) {
            return new MallHeaderviewQuestionDetailBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for mall_headerview_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUESTIONDETAILLIKE: {
          if ("layout/view_question_detail_like_0".equals(tag)) {
            return new ViewQuestionDetailLikeBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_question_detail_like is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for ids not registered here and for registered ids that have no case in this
    // overload.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the inverse of the tag check in getDataBinder.
   * A null tag, or any string not listed in InnerLayoutIdLookup, gives 0. For example,
   * "layout/layout_home_ko_0" returns R.layout.layout_home_ko. Passing that id to getDataBinder
   * reaches the LAYOUT_LAYOUTHOMEKO case, whose expected tag is the same string.
   */
  @Override
  public int getLayoutId(String tag) {
    // Integer.TYPE as the result class matches the primitive int return. A supported result is
    // cast to Integer and unboxed.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 26982, new Class[]{String.class}, Integer.TYPE);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    // Returns before touching InnerLayoutIdLookup, so a null tag never reaches the map and does
    // not cause that nested class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class and runs its static
    // block. So the tag table is built once, on first use, and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, which is turned into 0 here before unboxing. 0 is not a
    // valid Android resource id, so callers can read it as not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a numeric binding id in InnerBrLookup, or null for an
   * id outside 0 to 275. For example, 0 gives "_all" and 274 gives "vm", while 276 or -1 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Integer.TYPE describes the single primitive int parameter. A supported result is cast to
    // String and returned.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 26983, new Class[]{Integer.TYPE}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // SparseArray.get returns null for a missing key, so an unknown id gives null, not an
    // exception. As with getLayoutId, the first call here initializes InnerBrLookup and fills its
    // 276 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is passed through unchanged, null included; no fallback name is substituted.
    return tmpVal;
  }

  /**
   * Table from numeric binding ids to property names, read by convertBrIdToString. The ids run
   * from 0 to 275 with no gaps. After _all, the names are listed in ascending character-code
   * order, so uppercase letters sort before lowercase ones.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 276 equals the number of entries put below. sKeys is package-private and static,
     * and in this class only convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(276);

    static {
      // Id 0 holds "_all", the only name here that starts with an underscore, and it comes first
      // in the table. convertBrIdToString(0) returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionKey");
      sKeys.put(2, "actionName");
      sKeys.put(3, "actionType");
      sKeys.put(4, "activityDesc");
      sKeys.put(5, "activityGuidelineUrl");
      sKeys.put(6, "activityId");
      sKeys.put(7, "activityLabel");
      sKeys.put(8, "activityName");
      sKeys.put(9, "activityType");
      sKeys.put(10, "adImgUrl");
      sKeys.put(11, "adPic");
      sKeys.put(12, "addTime");
      sKeys.put(13, "albumChildId");
      sKeys.put(14, "albumChildName");
      sKeys.put(15, "albumParentId");
      sKeys.put(16, "albumParentName");
      sKeys.put(17, "alpha");
      sKeys.put(18, "answerContent");
      sKeys.put(19, "appletsId");
      sKeys.put(20, "atmo");
      sKeys.put(21, "begin");
      sKeys.put(22, "cardBackgroundMap");
      sKeys.put(23, "cardContent");
      sKeys.put(24, "cardContentType");
      sKeys.put(25, "cardKey");
      sKeys.put(26, "cardName");
      sKeys.put(27, "cardSort");
      sKeys.put(28, "cardStatus");
      sKeys.put(29, "categoryIcon");
      sKeys.put(30, "categoryId");
      sKeys.put(31, "categoryIsOpen");
      sKeys.put(32, "categoryName");
      sKeys.put(33, "channelAppids");
      sKeys.put(34, "chapterName");
      sKeys.put(35, "chooseType");
      sKeys.put(36, "classId");
      sKeys.put(37, "collectAdId");
      sKeys.put(38, "collegeName");
      sKeys.put(39, "color");
      sKeys.put(40, "comment");
      sKeys.put(41, "commentAnswerId");
      sKeys.put(42, "commentCounts");
      sKeys.put(43, "commentsAnswerList");
      sKeys.put(44, "concerned");
      sKeys.put(45, "conditionDuration");
      sKeys.put(46, "consignUrl");
      sKeys.put(47, "content");
      sKeys.put(48, "countDown");
      sKeys.put(49, "countTime");
      sKeys.put(50, "coupon");
      sKeys.put(51, "course");
      sKeys.put(52, "courseName");
      sKeys.put(53, "courseShortName");
      sKeys.put(54, "courseType");
      sKeys.put(55, "coursesStartTime");
      sKeys.put(56, "coverage");
      sKeys.put(57, "createTime");
      sKeys.put(58, "currMoney");
      sKeys.put(59, "currRecord");
      sKeys.put(60, "currThreshold");
      sKeys.put(61, "currentCoursesCount");
      sKeys.put(62, "currentThreshold");
      sKeys.put(63, "daily");
      sKeys.put(64, "defaultSales");
      sKeys.put(65, "deleteFlag");
      sKeys.put(66, "deviceType");
      sKeys.put(67, "discussCount");
      sKeys.put(68, "drawAmount");
      sKeys.put(69, "endTime");
      sKeys.put(70, "entity");
      sKeys.put(71, "errorNum");
      sKeys.put(72, "examPaperId");
      sKeys.put(73, "examPaperName");
      sKeys.put(74, "externalLinks");
      sKeys.put(75, "finishNum");
      sKeys.put(76, "firstProject");
      sKeys.put(77, "freePublic");
      sKeys.put(78, "gift");
      sKeys.put(79, "giftList");
      sKeys.put(80, "giftName");
      sKeys.put(81, "hasUnfold");
      sKeys.put(82, "hide");
      sKeys.put(83, "icon");
      sKeys.put(84, "id");
      sKeys.put(85, "imageUrl");
      sKeys.put(86, "index");
      sKeys.put(87, "insurance");
      sKeys.put(88, "insuranceInfoResult");
      sKeys.put(89, "insuranceName");
      sKeys.put(90, "insuranceNo");
      sKeys.put(91, "insuranceResult");
      sKeys.put(92, "insuranceShowInfoList");
      sKeys.put(93, "integralNum");
      sKeys.put(94, "isCollection");
      sKeys.put(95, "isOdd");
      sKeys.put(96, "isPraise");
      sKeys.put(97, "isRemind");
      sKeys.put(98, "isSupportInsurance");
      sKeys.put(99, "isSupportLoan");
      sKeys.put(100, "itemDesc");
      sKeys.put(101, "itemIntro");
      sKeys.put(102, "itemName");
      sKeys.put(103, "itemNo");
      sKeys.put(104, "itemPic");
      sKeys.put(105, "itemPrice");
      sKeys.put(106, "itemSeq");
      sKeys.put(107, "itemStyleType");
      sKeys.put(108, "itemTitle");
      sKeys.put(109, "itemType");
      sKeys.put(110, "itermPrice");
      sKeys.put(111, "label");
      sKeys.put(112, "lastOperateTime");
      sKeys.put(113, "levelVal");
      sKeys.put(114, "likeCount");
      sKeys.put(115, "likeIt");
      sKeys.put(116, "list");
      sKeys.put(117, "liveEndTime");
      sKeys.put(118, "liveEndTimeNum");
      sKeys.put(119, "liveId");
      sKeys.put(120, "livePlay");
      sKeys.put(121, "liveStartTime");
      sKeys.put(122, "liveStartTimeNum");
      sKeys.put(123, "liveStatus");
      sKeys.put(124, "loadSelectPersentSegment");
      sKeys.put(125, "lowPrice");
      sKeys.put(126, "maxCoverage");
      sKeys.put(127, "maxRecord");
      sKeys.put(128, "mediaLinks");
      sKeys.put(129, "mobileImg");
      sKeys.put(130, "mobilePicUrl");
      sKeys.put(131, "mobileText");
      sKeys.put(132, "modifyTime");
      sKeys.put(133, "name");
      sKeys.put(134, "nickname");
      sKeys.put(135, "nikeName");
      sKeys.put(136, "noticeUrl");
      sKeys.put(137, "onlyPoster");
      sKeys.put(138, "openId");
      sKeys.put(139, "originId");
      sKeys.put(140, "packageId");
      sKeys.put(141, "pageNum");
      sKeys.put(142, "pageSize");
      sKeys.put(143, "pages");
      sKeys.put(144, "parentId");
      sKeys.put(145, "payGift");
      sKeys.put(146, "payGiftActivity");
      sKeys.put(147, "payer");
      sKeys.put(148, "pcImg");
      sKeys.put(149, "pcPicUrl");
      sKeys.put(150, "playSeconds");
      sKeys.put(151, "position");
      sKeys.put(152, "postFacility");
      sKeys.put(153, "postGlobal");
      sKeys.put(154, "postGlobalTop");
      sKeys.put(155, "postLinkList");
      sKeys.put(156, "postMasterId");
      sKeys.put(157, "postSlaveCount");
      sKeys.put(158, "postSlaveList");
      sKeys.put(159, "postStar");
      sKeys.put(160, "postStyleType");
      sKeys.put(161, "postSubject");
      sKeys.put(162, "postTime");
      sKeys.put(163, "postTop");
      sKeys.put(164, "postedRead");
      sKeys.put(165, "praiseCount");
      sKeys.put(166, "premium");
      sKeys.put(167, "premiumText");
      sKeys.put(168, "presentRandomSelectNum");
      sKeys.put(169, "presentType");
      sKeys.put(170, "presentTypeLabel");
      sKeys.put(171, "price");
      sKeys.put(172, "prodId");
      sKeys.put(173, "prodImage");
      sKeys.put(174, "productNo");
      sKeys.put(175, "protocolUrl");
      sKeys.put(176, "question");
      sKeys.put(177, "questionContent");
      sKeys.put(178, "questionTime");
      sKeys.put(179, "questionnaireId");
      sKeys.put(180, "recommendActivityIds");
      sKeys.put(181, "recommendId");
      sKeys.put(182, "reductionActivity");
      sKeys.put(183, "regionId");
      sKeys.put(184, "regionIds");
      sKeys.put(185, "regionName");
      sKeys.put(186, "relation");
      sKeys.put(187, "replay");
      sKeys.put(188, "replyAnswerId");
      sKeys.put(189, "replyAnswerList");
      sKeys.put(190, "replyCount");
      sKeys.put(191, "replyTime");
      sKeys.put(192, "replyType");
      sKeys.put(193, "report");
      sKeys.put(194, "repostSourceId");
      sKeys.put(195, "richText");
      sKeys.put(196, "rightNum");
      sKeys.put(197, "salePrice");
      sKeys.put(198, "sales");
      sKeys.put(199, "salesRelationShip");
      // salesRelationShip (199) and salesRelationship (200) differ only in case, and each has its
      // own id. A lookup by id returns the exact spelling stored, so the two are never merged. The
      // same holds for toNickName (248) and toNickname (249).
      sKeys.put(200, "salesRelationship");
      sKeys.put(201, "selected");
      sKeys.put(202, "sendFromPC");
      sKeys.put(203, "serviceType");
      sKeys.put(204, "shareCount");
      sKeys.put(205, "shared");
      sKeys.put(206, "shortNickName");
      sKeys.put(207, "size");
      sKeys.put(208, "skuId");
      sKeys.put(209, "skuName");
      sKeys.put(210, "sort");
      sKeys.put(211, "sortRuleReverse");
      sKeys.put(212, "stage");
      sKeys.put(213, "startTime");
      sKeys.put(214, "status");
      sKeys.put(215, "studentTaskDetailId");
      sKeys.put(216, "subject");
      sKeys.put(217, "subjectList");
      sKeys.put(218, "suitActivity");
      sKeys.put(219, "tagCode");
      sKeys.put(220, "tagName");
      sKeys.put(221, "targetType");
      sKeys.put(222, "targetUrl");
      sKeys.put(223, "task");
      sKeys.put(224, "taskDate");
      sKeys.put(225, "taskDateDetail");
      sKeys.put(226, "taskDateNum");
      sKeys.put(227, "taskDetailId");
      sKeys.put(228, "taskDetailNum");
      sKeys.put(229, "taskDetailState");
      sKeys.put(230, "taskId");
      sKeys.put(231, "taskList");
      sKeys.put(232, "taskState");
      sKeys.put(233, "taskType");
      sKeys.put(234, "taskdetailId");
      sKeys.put(235, "teachUnitId");
      sKeys.put(236, "teacher");
      sKeys.put(237, "teacherImageUrl");
      sKeys.put(238, "teacherName");
      sKeys.put(239, "teacherWxId");
      sKeys.put(240, "teacherWxQrUrl");
      sKeys.put(241, "thresholdInfo");
      sKeys.put(242, "thresholdType");
      sKeys.put(243, "thresholdTypeLabel");
      sKeys.put(244, "time");
      sKeys.put(245, "timeDiscountActivity");
      sKeys.put(246, "timeShowTxt");
      sKeys.put(247, "title");
      sKeys.put(248, "toNickName");
      sKeys.put(249, "toNickname");
      sKeys.put(250, "toUid");
      sKeys.put(251, "todayDataList");
      sKeys.put(252, "todayTaskCount");
      sKeys.put(253, "todayTaskfinish");
      sKeys.put(254, "topicBrief");
      sKeys.put(255, "topicId");
      sKeys.put(256, "topicQuestionId");
      sKeys.put(257, "topicText");
      sKeys.put(258, "topicTitle");
      sKeys.put(259, "total");
      sKeys.put(260, "totalAmount");
      sKeys.put(261, "totalApplyNumber");
      sKeys.put(262, "totalCoursesCount");
      sKeys.put(263, "uid");
      sKeys.put(264, "userId");
      sKeys.put(265, "userNickname");
      sKeys.put(266, "value");
      sKeys.put(267, "videoDuration");
      sKeys.put(268, "videoId");
      sKeys.put(269, "videoType");
      sKeys.put(270, "videoUrl");
      sKeys.put(271, "view");
      sKeys.put(272, "viewModel");
      sKeys.put(273, "vip");
      sKeys.put(274, "vm");
      // The highest id is 275, so the table has 276 entries, matching the capacity given above.
      sKeys.put(275, "vmodel");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, read by getLayoutId. Its 45 keys are the
   * strings getDataBinder compares against, each of the form layout/<layout name>_0. Each value is
   * the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout's key.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 45 rounds its table up to 64 buckets. At the default load
     * factor of 0.75 the resize threshold is 48, so the 45 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // The keys are distinct, so no put here overwrites another; if two tags were ever equal,
      // HashMap.put would keep the later value. For example, "layout/activity_class_detail_0" maps
      // to R.layout.activity_class_detail, which INTERNAL_LAYOUT_ID_LOOKUP turns into key 1.
      sKeys.put("layout/activity_class_detail_0", com.zenvetia.mall.R.layout.activity_class_detail);
      sKeys.put("layout/activity_common_qlist_0", com.zenvetia.mall.R.layout.activity_common_qlist);
      sKeys.put("layout/activity_gift_show_0", com.zenvetia.mall.R.layout.activity_gift_show);
      sKeys.put("layout/activity_insurance_0", com.zenvetia.mall.R.layout.activity_insurance);
      sKeys.put("layout/activity_order_confirm_0", com.zenvetia.mall.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_selectgift_0", com.zenvetia.mall.R.layout.activity_order_selectgift);
      sKeys.put("layout/activity_question_detail1_0", com.zenvetia.mall.R.layout.activity_question_detail1);
      sKeys.put("layout/adapter_atmosphere_0", com.zenvetia.mall.R.layout.adapter_atmosphere);
      sKeys.put("layout/adapter_comment_0", com.zenvetia.mall.R.layout.adapter_comment);
      sKeys.put("layout/adapter_exam_process_0", com.zenvetia.mall.R.layout.adapter_exam_process);
      sKeys.put("layout/adapter_free_public_0", com.zenvetia.mall.R.layout.adapter_free_public);
      sKeys.put("layout/adapter_home_exam_process_0", com.zenvetia.mall.R.layout.adapter_home_exam_process);
      sKeys.put("layout/adapter_mall_registered_course_0", com.zenvetia.mall.R.layout.adapter_mall_registered_course);
      sKeys.put("layout/dialog_activity_desc_0", com.zenvetia.mall.R.layout.dialog_activity_desc);
      sKeys.put("layout/dialog_send_comment_0", com.zenvetia.mall.R.layout.dialog_send_comment);
      sKeys.put("layout/dialog_subscribe_remind_success1_0", com.zenvetia.mall.R.layout.dialog_subscribe_remind_success1);
      sKeys.put("layout/empty_home_examprocess_content_0", com.zenvetia.mall.R.layout.empty_home_examprocess_content);
      sKeys.put("layout/header_free_public_0", com.zenvetia.mall.R.layout.header_free_public);
      sKeys.put("layout/include_gift_show_0", com.zenvetia.mall.R.layout.include_gift_show);
      sKeys.put("layout/item_common_question_0", com.zenvetia.mall.R.layout.item_common_question);
      sKeys.put("layout/item_gift_show_card_0", com.zenvetia.mall.R.layout.item_gift_show_card);
      sKeys.put("layout/item_home_examprocess_content_0", com.zenvetia.mall.R.layout.item_home_examprocess_content);
      sKeys.put("layout/item_home_examprocess_content_end_0", com.zenvetia.mall.R.layout.item_home_examprocess_content_end);
      sKeys.put("layout/item_home_mall_0", com.zenvetia.mall.R.layout.item_home_mall);
      sKeys.put("layout/item_home_opencourse_0", com.zenvetia.mall.R.layout.item_home_opencourse);
      sKeys.put("layout/item_insurance_info_0", com.zenvetia.mall.R.layout.item_insurance_info);
      sKeys.put("layout/item_insurance_subject_0", com.zenvetia.mall.R.layout.item_insurance_subject);
      sKeys.put("layout/item_introduce_class_detail_0", com.zenvetia.mall.R.layout.item_introduce_class_detail);
      sKeys.put("layout/item_order_confirm_insurance_0", com.zenvetia.mall.R.layout.item_order_confirm_insurance);
      sKeys.put("layout/item_order_selectgift_0", com.zenvetia.mall.R.layout.item_order_selectgift);
      sKeys.put("layout/layout_common_question_0", com.zenvetia.mall.R.layout.layout_common_question);
      sKeys.put("layout/layout_common_question_more_0", com.zenvetia.mall.R.layout.layout_common_question_more);
      sKeys.put("layout/layout_home_exam_process_0", com.zenvetia.mall.R.layout.layout_home_exam_process);
      sKeys.put("layout/layout_home_ko_0", com.zenvetia.mall.R.layout.layout_home_ko);
      sKeys.put("layout/layout_home_mall_0", com.zenvetia.mall.R.layout.layout_home_mall);
      sKeys.put("layout/layout_home_opencourse_0", com.zenvetia.mall.R.layout.layout_home_opencourse);
      sKeys.put("layout/layout_home_recommend_0", com.zenvetia.mall.R.layout.layout_home_recommend);
      sKeys.put("layout/layout_order_confirm_course_0", com.zenvetia.mall.R.layout.layout_order_confirm_course);
      sKeys.put("layout/layout_order_confirm_insurance_0", com.zenvetia.mall.R.layout.layout_order_confirm_insurance);
      sKeys.put("layout/layout_order_confirm_price_0", com.zenvetia.mall.R.layout.layout_order_confirm_price);
      sKeys.put("layout/mall_headerview_question_detail_0", com.zenvetia.mall.R.layout.mall_headerview_question_detail);
      sKeys.put("layout/view_exam_process_content_0", com.zenvetia.mall.R.layout.view_exam_process_content);
      sKeys.put("layout/view_exam_process_empty_0", com.zenvetia.mall.R.layout.view_exam_process_empty);
      sKeys.put("layout/view_home_recommend_count_0", com.zenvetia.mall.R.layout.view_home_recommend_count);
      // The entries follow the same order as layout keys 1 to 45, which makes the three tables
      // easy to check against each other. HashMap keeps no order itself, so this order has no
      // effect at runtime.
      sKeys.put("layout/view_question_detail_like_0", com.zenvetia.mall.R.layout.view_question_detail_like);
    }
  }
}

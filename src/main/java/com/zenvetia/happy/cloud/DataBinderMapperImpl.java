/*
 * Maps Android layout resource ids and root-view tags to data binding classes for this module's
 * layouts, and lists four other mappers through collectDependencies for layouts it does not know.
 * A call to getDataBinder turns a layout id into a dense internal id from 1 to 72 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods by group of 50, and the
 * chosen case checks the root view's tag string before it constructs a binding. getLayoutId works
 * the other way, from a tag string back to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric id into a property name through InnerBrLookup. The tables
 * are static, filled once in static initializers and only read by the methods here, so the
 * constants, lookup entries, switch cases and tag strings must be kept in step by hand.
 */
package com.zenvetia.happy.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.happy.cloud.databinding.ActivityChangePhoneNoBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityCheckIdcardBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityCheckResultBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityCollectionComplateBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityCollectionEducationBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityCourseCalendarBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityDocDownloadBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityMessageCenterBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityMessageDetailBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityMyDownloadBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityPermissionSettingsBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityProfileSettingBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityScreenshotFeedbackBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivitySettingBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityStudyProgressBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityTeacherQrCodeBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityVerifyIdcardBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityVerifyResultBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityVideoDownloadBindingImpl;
import com.zenvetia.happy.cloud.databinding.AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.CourseQuestionBankFavHeaderLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.CourseShopDetailContentLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.DialogAttendanceDeclareBindingImpl;
import com.zenvetia.happy.cloud.databinding.DialogChangeShopLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.DialogChooseSubjectBindingImpl;
import com.zenvetia.happy.cloud.databinding.DialogHomeOpenCourseBindingImpl;
import com.zenvetia.happy.cloud.databinding.DialogValidTermWarningBindingImpl;
import com.zenvetia.happy.cloud.databinding.DialogVerifyFaceGuideBindingImpl;
import com.zenvetia.happy.cloud.databinding.FragmentCourseDirectoryLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.FragmentCourseQuestionListLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.FragmentHomeLearnPayuserBindingImpl;
import com.zenvetia.happy.cloud.databinding.FragmentWebBindingImpl;
import com.zenvetia.happy.cloud.databinding.HeaderHomeLearnPayuserCardsBindingImpl;
import com.zenvetia.happy.cloud.databinding.HeaderHomeLearnPayuserNoticeBindingImpl;
import com.zenvetia.happy.cloud.databinding.HeaderHomeLearnPayuserOperationV2BindingImpl;
import com.zenvetia.happy.cloud.databinding.HomeMineFragmentBindingImpl;
import com.zenvetia.happy.cloud.databinding.IncludeSelectOrderSubjectHeadLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.IncludeTeacherQrcodeBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemDownloadDocDetailBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemDownloadDocSummaryBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemDownloadHeaderDetailBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemDownloadHeaderSummaryBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemDownloadVideoDetailBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemDownloadVideoSummaryBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomeLearnPayuserPkgBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomeLearnPayuserSubBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomePaidMockBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomePaidMyCourseNormalBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomePaidMyCourseUnNormalBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomePaidNullBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomePaidTestLibBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemHomePublicClassBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemMessageCenterBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemProfileSettingBindingImpl;
import com.zenvetia.happy.cloud.databinding.ItemSignDayBindingImpl;
import com.zenvetia.happy.cloud.databinding.PopupHomeLearnPayuserSelectBindingImpl;
import com.zenvetia.happy.cloud.databinding.ToolbarHomeLearnHeaderLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionCoursearrangeBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionCourseresourceBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionExamtoolBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionImportantmarkBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionMyqustionbankBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionPineappleBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionPredictBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionTodaystudyBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCardExhibitionUniversalBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCourseShopDetailContactCostomerLayoutBindingImpl;
import com.zenvetia.happy.cloud.databinding.ViewCourseShopDetialLiveTimeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers in the same way and all the work rests on the
 * static tables below. A layout added to this module needs five matching edits: a constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method for its group, the tag literal in
 * that case, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps to 72. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONENO = 1;

  private static final int LAYOUT_ACTIVITYCHECKIDCARD = 2;

  private static final int LAYOUT_ACTIVITYCHECKRESULT = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCOMPLATE = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTIONEDUCATION = 5;

  private static final int LAYOUT_ACTIVITYCOURSECALENDAR = 6;

  private static final int LAYOUT_ACTIVITYCOURSESHOPDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDOCDOWNLOAD = 8;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 11;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 13;

  private static final int LAYOUT_ACTIVITYSCREENSHOTFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSIGNCARD = 16;

  private static final int LAYOUT_ACTIVITYSTUDYPROGRESS = 17;

  private static final int LAYOUT_ACTIVITYTEACHERQRCODE = 18;

  private static final int LAYOUT_ACTIVITYVERIFYIDCARD = 19;

  private static final int LAYOUT_ACTIVITYVERIFYRESULT = 20;

  private static final int LAYOUT_ACTIVITYVIDEODOWNLOAD = 21;

  /**
   * Internal id 22 is in the first group: (22 - 1) / 50 = 0 by integer division, so getDataBinder
   * sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT = 22;

  private static final int LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT = 23;

  private static final int LAYOUT_COURSESHOPDETAILCONTENTLAYOUT = 24;

  private static final int LAYOUT_DIALOGATTENDANCEDECLARE = 25;

  private static final int LAYOUT_DIALOGCHANGESHOPLAYOUT = 26;

  private static final int LAYOUT_DIALOGCHOOSESUBJECT = 27;

  private static final int LAYOUT_DIALOGHOMEOPENCOURSE = 28;

  private static final int LAYOUT_DIALOGVALIDTERMWARNING = 29;

  private static final int LAYOUT_DIALOGVERIFYFACEGUIDE = 30;

  private static final int LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTHOMELEARNPAYUSER = 33;

  /**
   * Internal id 34. A call with R.layout.fragment_web looks up 34, and (34 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTWEB = 34;

  private static final int LAYOUT_HEADERHOMELEARNPAYUSERCARDS = 35;

  private static final int LAYOUT_HEADERHOMELEARNPAYUSERNOTICE = 36;

  private static final int LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2 = 37;

  private static final int LAYOUT_HOMEMINEFRAGMENT = 38;

  private static final int LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT = 39;

  private static final int LAYOUT_INCLUDETEACHERQRCODE = 40;

  private static final int LAYOUT_ITEMDOWNLOADDOCDETAIL = 41;

  private static final int LAYOUT_ITEMDOWNLOADDOCSUMMARY = 42;

  private static final int LAYOUT_ITEMDOWNLOADHEADERDETAIL = 43;

  private static final int LAYOUT_ITEMDOWNLOADHEADERSUMMARY = 44;

  private static final int LAYOUT_ITEMDOWNLOADVIDEODETAIL = 45;

  private static final int LAYOUT_ITEMDOWNLOADVIDEOSUMMARY = 46;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERPKG = 47;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERSUB = 48;

  private static final int LAYOUT_ITEMHOMEPAIDMOCK = 49;

  /**
   * Id 50 is the last id of the first group: (50 - 1) / 50 = 49 / 50 = 0.
   */
  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1. Its case must therefore sit in
   * internalGetViewDataBinding1, not in the first switch method.
   */
  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL = 51;

  private static final int LAYOUT_ITEMHOMEPAIDNULL = 52;

  private static final int LAYOUT_ITEMHOMEPAIDTESTLIB = 53;

  private static final int LAYOUT_ITEMHOMEPUBLICCLASS = 54;

  private static final int LAYOUT_ITEMHOMEVIPCOURSE = 55;

  private static final int LAYOUT_ITEMMESSAGECENTER = 56;

  private static final int LAYOUT_ITEMPROFILESETTING = 57;

  private static final int LAYOUT_ITEMSIGNDAY = 58;

  private static final int LAYOUT_LAYOUTHOMEPUBLICCLASS = 59;

  private static final int LAYOUT_POPUPHOMELEARNPAYUSERSELECT = 60;

  private static final int LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT = 61;

  private static final int LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE = 62;

  private static final int LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE = 63;

  private static final int LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL = 64;

  private static final int LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK = 65;

  private static final int LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK = 66;

  private static final int LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE = 67;

  private static final int LAYOUT_VIEWCARDEXHIBITIONPREDICT = 68;

  private static final int LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY = 69;

  private static final int LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL = 70;

  private static final int LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT = 71;

  /**
   * Highest internal id, equal to the capacity passed to both 72-sized tables. A layout added
   * after it would take 73 and still land in group 1, since (73 - 1) / 50 = 1. That holds up to id
   * 100; id 101 would give group 2, which has no case in getDataBinder.
   */
  private static final int LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT = 72;

  /**
   * Keyed by R.layout id and valued by internal id. SparseIntArray keeps its int keys sorted and
   * finds them by binary search, so a lookup boxes nothing. The capacity of 72 matches the 72
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // The static block runs once, when the class is initialised, before any method can read the
    // table. A layout with no entry here gets 0 from get and never reaches the switch methods,
    // even if a case exists for it there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_no, LAYOUT_ACTIVITYCHANGEPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_idcard, LAYOUT_ACTIVITYCHECKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result, LAYOUT_ACTIVITYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_complate, LAYOUT_ACTIVITYCOLLECTIONCOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_education, LAYOUT_ACTIVITYCOLLECTIONEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_calendar, LAYOUT_ACTIVITYCOURSECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_shop_detail, LAYOUT_ACTIVITYCOURSESHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_download, LAYOUT_ACTIVITYDOCDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_settings, LAYOUT_ACTIVITYPERMISSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot_feedback, LAYOUT_ACTIVITYSCREENSHOTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_card, LAYOUT_ACTIVITYSIGNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_progress, LAYOUT_ACTIVITYSTUDYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_qr_code, LAYOUT_ACTIVITYTEACHERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_idcard, LAYOUT_ACTIVITYVERIFYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result, LAYOUT_ACTIVITYVERIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_download, LAYOUT_ACTIVITYVIDEODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_last_learn_subject_item_dialog_layout, LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_question_bank_fav_header_layout, LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_shop_detail_content_layout, LAYOUT_COURSESHOPDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attendance_declare, LAYOUT_DIALOGATTENDANCEDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_shop_layout, LAYOUT_DIALOGCHANGESHOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_subject, LAYOUT_DIALOGCHOOSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_open_course, LAYOUT_DIALOGHOMEOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valid_term_warning, LAYOUT_DIALOGVALIDTERMWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_face_guide, LAYOUT_DIALOGVERIFYFACEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_directory_layout, LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_question_list_layout, LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT);
    // The layout id on the left is what callers pass to getDataBinder; the constant on the right
    // is the case label used to pick a constructor later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_learn_payuser, LAYOUT_FRAGMENTHOMELEARNPAYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_cards, LAYOUT_HEADERHOMELEARNPAYUSERCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_notice, LAYOUT_HEADERHOMELEARNPAYUSERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_operation_v2, LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mine_fragment, LAYOUT_HOMEMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_order_subject_head_layout, LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_teacher_qrcode, LAYOUT_INCLUDETEACHERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_doc_detail, LAYOUT_ITEMDOWNLOADDOCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_doc_summary, LAYOUT_ITEMDOWNLOADDOCSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_header_detail, LAYOUT_ITEMDOWNLOADHEADERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_header_summary, LAYOUT_ITEMDOWNLOADHEADERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_video_detail, LAYOUT_ITEMDOWNLOADVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_video_summary, LAYOUT_ITEMDOWNLOADVIDEOSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_learn_payuser_pkg, LAYOUT_ITEMHOMELEARNPAYUSERPKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_learn_payuser_sub, LAYOUT_ITEMHOMELEARNPAYUSERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_mock, LAYOUT_ITEMHOMEPAIDMOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_normal, LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_un_normal, LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_null, LAYOUT_ITEMHOMEPAIDNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_test_lib, LAYOUT_ITEMHOMEPAIDTESTLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_public_class, LAYOUT_ITEMHOMEPUBLICCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homevip_course, LAYOUT_ITEMHOMEVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_day, LAYOUT_ITEMSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_public_class, LAYOUT_LAYOUTHOMEPUBLICCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_learn_payuser_select, LAYOUT_POPUPHOMELEARNPAYUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_learn_header_layout, LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_coursearrange, LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_courseresource, LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_examtool, LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_importantmark, LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_myqustionbank, LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_pineapple, LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_predict, LAYOUT_VIEWCARDEXHIBITIONPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_todaystudy, LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_universal, LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_shop_detail_contact_costomer_layout, LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT);
    // Last of the 72 entries; it maps to the highest internal id, which is routed to group 1
    // because (72 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_shop_detial_live_time_layout, LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each call builds a new list holding
    // new mapper instances, so a caller that needs the same objects again must keep the returned
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Other mappers that cover layouts this class does not know. They appear in the list in the
    // order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zenvetia.core.DataBinderMapperImpl());
    result.add(new com.zenvetia.course.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the public layout id into the internal id. A layout from another module has no
    // entry and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this module. For 0 the method skips the tag check and falls
    // through to the final null, which tells the caller that this mapper has no binding for that
    // layout.
    if(localizedLayoutId > 0) {
      // The root view of a binding layout carries its tag string. view itself must not be null,
      // because getTag is called on it directly.
      final Object tag = view.getTag();
      // A known layout id whose root view has no tag fails at once with a RuntimeException instead
      // of returning null. A null result would look the same as a layout of another module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into groups of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 land here. For example, id 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 72 land here. For example, id 72 gives 71 / 50 = 1. A group number above 1 has
        // no case and falls through to null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id with no entry in the table, or for a group number that has no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns null without touching the array when it is null or empty, or when the layout is not
    // in this module's table. The check uses <= 0 because a missing key reads as 0.
    if(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined, and a null tag throws just as in the single-view
    // overload.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is used, so a null tag and an unknown tag give the same
    // answer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 72-entry map is
    // therefore built on the first call here, not when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap holds boxed Integers and answers null for a missing key. Checking for null
    // before unboxing turns an unknown tag, such as one from another module, into 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup. SparseArray.get returns null for any id outside 0
    // to 199, including negatives, so the caller receives null rather than a string for those ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag with the string "layout/"
   * followed by the layout name and "_0". A tag that does not match ends in an
   * IllegalArgumentException that quotes the received tag. An id with no case falls through to
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1. The tag literal, the layout name in the exception message and the R.layout entry
      // must all name the same layout for this case to match.
      case LAYOUT_ACTIVITYCHANGEPHONENO: {
        // The string literal is the receiver of equals. A tag that is not a String, such as an
        // Integer, therefore compares false and leads to the exception below instead of a
        // ClassCastException.
        if ("layout/activity_change_phone_no_0".equals(tag)) {
          return new ActivityChangePhoneNoBindingImpl(component, view);
        }
        // A tag naming a different layout also ends here. For example, "layout/activity_setting_0"
        // arriving with the id of activity_change_phone_no throws rather than returning null, so a
        // mismatch between layout id and inflated view shows up at once.
        throw new IllegalArgumentException("The tag for activity_change_phone_no is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKIDCARD: {
        if ("layout/activity_check_idcard_0".equals(tag)) {
          return new ActivityCheckIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_idcard is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKRESULT: {
        if ("layout/activity_check_result_0".equals(tag)) {
          return new ActivityCheckResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOLLECTIONCOMPLATE: {
        // The spelling "complate" appears in the tag literal, the message, the constant and both
        // lookup tables. All of them must change together, or the tag no longer matches and this
        // case throws.
        if ("layout/activity_collection_complate_0".equals(tag)) {
          return new ActivityCollectionComplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_complate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOLLECTIONEDUCATION: {
        if ("layout/activity_collection_education_0".equals(tag)) {
          return new ActivityCollectionEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_education is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSECALENDAR: {
        if ("layout/activity_course_calendar_0".equals(tag)) {
          return new ActivityCourseCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSESHOPDETAIL: {
        if ("layout/activity_course_shop_detail_0".equals(tag)) {
        }
        throw new IllegalArgumentException("The tag for activity_course_shop_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDOCDOWNLOAD: {
        if ("layout/activity_doc_download_0".equals(tag)) {
          return new ActivityDocDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_download is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYDOWNLOAD: {
        if ("layout/activity_my_download_0".equals(tag)) {
          return new ActivityMyDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERMISSIONSETTINGS: {
        if ("layout/activity_permission_settings_0".equals(tag)) {
          return new ActivityPermissionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILESETTING: {
        if ("layout/activity_profile_setting_0".equals(tag)) {
          return new ActivityProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCREENSHOTFEEDBACK: {
        if ("layout/activity_screenshot_feedback_0".equals(tag)) {
          return new ActivityScreenshotFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenshot_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIGNCARD: {
        if ("layout/activity_sign_card_0".equals(tag)) {
        }
        throw new IllegalArgumentException("The tag for activity_sign_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTUDYPROGRESS: {
        if ("layout/activity_study_progress_0".equals(tag)) {
          return new ActivityStudyProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_progress is invalid. Received: " + tag);
      }
      // The binding class name follows the layout name in camel case with BindingImpl appended:
      // activity_teacher_qr_code becomes ActivityTeacherQrCodeBindingImpl.
      case LAYOUT_ACTIVITYTEACHERQRCODE: {
        if ("layout/activity_teacher_qr_code_0".equals(tag)) {
          return new ActivityTeacherQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_qr_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERIFYIDCARD: {
        if ("layout/activity_verify_idcard_0".equals(tag)) {
          return new ActivityVerifyIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_idcard is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERIFYRESULT: {
        if ("layout/activity_verify_result_0".equals(tag)) {
          return new ActivityVerifyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEODOWNLOAD: {
        if ("layout/activity_video_download_0".equals(tag)) {
          return new ActivityVideoDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_download is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT: {
        if ("layout/adapter_set_last_learn_subject_item_dialog_layout_0".equals(tag)) {
          return new AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_set_last_learn_subject_item_dialog_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT: {
        if ("layout/course_question_bank_fav_header_layout_0".equals(tag)) {
          return new CourseQuestionBankFavHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_question_bank_fav_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COURSESHOPDETAILCONTENTLAYOUT: {
        if ("layout/course_shop_detail_content_layout_0".equals(tag)) {
          return new CourseShopDetailContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_shop_detail_content_layout is invalid. Received: " + tag);
      }
      // Id 25, half way through the first group. Cases are ordered by id, but the switch matches
      // by value, so reordering them would not change the result.
      case LAYOUT_DIALOGATTENDANCEDECLARE: {
        if ("layout/dialog_attendance_declare_0".equals(tag)) {
          return new DialogAttendanceDeclareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attendance_declare is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCHANGESHOPLAYOUT: {
        if ("layout/dialog_change_shop_layout_0".equals(tag)) {
          return new DialogChangeShopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_shop_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCHOOSESUBJECT: {
        if ("layout/dialog_choose_subject_0".equals(tag)) {
          return new DialogChooseSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_subject is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHOMEOPENCOURSE: {
        if ("layout/dialog_home_open_course_0".equals(tag)) {
          return new DialogHomeOpenCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_open_course is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVALIDTERMWARNING: {
        if ("layout/dialog_valid_term_warning_0".equals(tag)) {
          return new DialogValidTermWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_valid_term_warning is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVERIFYFACEGUIDE: {
        if ("layout/dialog_verify_face_guide_0".equals(tag)) {
          return new DialogVerifyFaceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_face_guide is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT: {
        if ("layout/fragment_course_directory_layout_0".equals(tag)) {
          return new FragmentCourseDirectoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_directory_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT: {
        if ("layout/fragment_course_question_list_layout_0".equals(tag)) {
          return new FragmentCourseQuestionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_question_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMELEARNPAYUSER: {
        if ("layout/fragment_home_learn_payuser_0".equals(tag)) {
          return new FragmentHomeLearnPayuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_learn_payuser is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERHOMELEARNPAYUSERCARDS: {
        if ("layout/header_home_learn_payuser_cards_0".equals(tag)) {
          return new HeaderHomeLearnPayuserCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_learn_payuser_cards is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERHOMELEARNPAYUSERNOTICE: {
        if ("layout/header_home_learn_payuser_notice_0".equals(tag)) {
          return new HeaderHomeLearnPayuserNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_learn_payuser_notice is invalid. Received: " + tag);
      }
      // The _v2 part of the layout name stays in the tag literal and becomes V2 in the class name.
      // The tag must keep the trailing "_0" after it.
      case LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2: {
        if ("layout/header_home_learn_payuser_operation_v2_0".equals(tag)) {
          return new HeaderHomeLearnPayuserOperationV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_learn_payuser_operation_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEMINEFRAGMENT: {
        if ("layout/home_mine_fragment_0".equals(tag)) {
          return new HomeMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_mine_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT: {
        if ("layout/include_select_order_subject_head_layout_0".equals(tag)) {
          return new IncludeSelectOrderSubjectHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_order_subject_head_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDETEACHERQRCODE: {
        if ("layout/include_teacher_qrcode_0".equals(tag)) {
          return new IncludeTeacherQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_teacher_qrcode is invalid. Received: " + tag);
      }
      // The six download item layouts, ids 41 to 46, each pair a detail and a summary form. Every
      // one has its own tag string and binding class, so no one case serves two layouts.
      case LAYOUT_ITEMDOWNLOADDOCDETAIL: {
        if ("layout/item_download_doc_detail_0".equals(tag)) {
          return new ItemDownloadDocDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_doc_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOWNLOADDOCSUMMARY: {
        if ("layout/item_download_doc_summary_0".equals(tag)) {
          return new ItemDownloadDocSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_doc_summary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOWNLOADHEADERDETAIL: {
        if ("layout/item_download_header_detail_0".equals(tag)) {
          return new ItemDownloadHeaderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_header_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOWNLOADHEADERSUMMARY: {
        if ("layout/item_download_header_summary_0".equals(tag)) {
          return new ItemDownloadHeaderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_header_summary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOWNLOADVIDEODETAIL: {
        if ("layout/item_download_video_detail_0".equals(tag)) {
          return new ItemDownloadVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_video_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOWNLOADVIDEOSUMMARY: {
        if ("layout/item_download_video_summary_0".equals(tag)) {
          return new ItemDownloadVideoSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_video_summary is invalid. Received: " + tag);
      }
      // Id 47. The tag literal here must match the key for the same layout in InnerLayoutIdLookup,
      // or getLayoutId and this method would disagree about the layout.
      case LAYOUT_ITEMHOMELEARNPAYUSERPKG: {
        if ("layout/item_home_learn_payuser_pkg_0".equals(tag)) {
          return new ItemHomeLearnPayuserPkgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_learn_payuser_pkg is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMELEARNPAYUSERSUB: {
        if ("layout/item_home_learn_payuser_sub_0".equals(tag)) {
          return new ItemHomeLearnPayuserSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_learn_payuser_sub is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPAIDMOCK: {
        if ("layout/item_home_paid_mock_0".equals(tag)) {
          return new ItemHomePaidMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_mock is invalid. Received: " + tag);
      }
      // Id 50, the last case of this group. Id 51 is served by internalGetViewDataBinding1, so a
      // case placed in the wrong method is never reached: getDataBinder would route its id to the
      // other switch and get null.
      case LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL: {
        if ("layout/item_home_paid_my_course_normal_0".equals(tag)) {
          return new ItemHomePaidMyCourseNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_my_course_normal is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has no case above. getDataBinder then returns this
    // null unchanged.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 72, with the same tag check and exception as the first
   * group. Any id without a case falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this group, since (51 - 1) / 50 = 1.
      case LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL: {
        if ("layout/item_home_paid_my_course_un_normal_0".equals(tag)) {
          return new ItemHomePaidMyCourseUnNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_my_course_un_normal is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPAIDNULL: {
        if ("layout/item_home_paid_null_0".equals(tag)) {
          return new ItemHomePaidNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_null is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPAIDTESTLIB: {
        if ("layout/item_home_paid_test_lib_0".equals(tag)) {
          return new ItemHomePaidTestLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_test_lib is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPUBLICCLASS: {
        if ("layout/item_home_public_class_0".equals(tag)) {
          return new ItemHomePublicClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_public_class is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEVIPCOURSE: {
        if ("layout/item_homevip_course_0".equals(tag)) {
        }
        throw new IllegalArgumentException("The tag for item_homevip_course is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMESSAGECENTER: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILESETTING: {
        if ("layout/item_profile_setting_0".equals(tag)) {
          return new ItemProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      }
      // Id 58. The tag check still uses equals on the literal, so a tag written with different
      // case or without the "_0" suffix is rejected.
      case LAYOUT_ITEMSIGNDAY: {
        if ("layout/item_sign_day_0".equals(tag)) {
          return new ItemSignDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMEPUBLICCLASS: {
        if ("layout/layout_home_public_class_0".equals(tag)) {
        }
        throw new IllegalArgumentException("The tag for layout_home_public_class is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPHOMELEARNPAYUSERSELECT: {
        if ("layout/popup_home_learn_payuser_select_0".equals(tag)) {
          return new PopupHomeLearnPayuserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_learn_payuser_select is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT: {
        if ("layout/toolbar_home_learn_header_layout_0".equals(tag)) {
          return new ToolbarHomeLearnHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_learn_header_layout is invalid. Received: " + tag);
      }
      // Ids 62 to 70 cover the view_card_exhibition layouts. Each has its own constant, so no card
      // layout shares a case with another.
      case LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE: {
        if ("layout/view_card_exhibition_coursearrange_0".equals(tag)) {
          return new ViewCardExhibitionCoursearrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_coursearrange is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE: {
        if ("layout/view_card_exhibition_courseresource_0".equals(tag)) {
          return new ViewCardExhibitionCourseresourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_courseresource is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL: {
        if ("layout/view_card_exhibition_examtool_0".equals(tag)) {
          return new ViewCardExhibitionExamtoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_examtool is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK: {
        if ("layout/view_card_exhibition_importantmark_0".equals(tag)) {
          return new ViewCardExhibitionImportantmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_importantmark is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK: {
        if ("layout/view_card_exhibition_myqustionbank_0".equals(tag)) {
          return new ViewCardExhibitionMyqustionbankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_myqustionbank is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE: {
        if ("layout/view_card_exhibition_pineapple_0".equals(tag)) {
          return new ViewCardExhibitionPineappleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_pineapple is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONPREDICT: {
        if ("layout/view_card_exhibition_predict_0".equals(tag)) {
          return new ViewCardExhibitionPredictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_predict is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY: {
        if ("layout/view_card_exhibition_todaystudy_0".equals(tag)) {
          return new ViewCardExhibitionTodaystudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_todaystudy is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL: {
        if ("layout/view_card_exhibition_universal_0".equals(tag)) {
          return new ViewCardExhibitionUniversalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_exhibition_universal is invalid. Received: " + tag);
      }
      // The spellings "costomer" here and "detial" in the next case stay as they are in every
      // table. Correcting one occurrence alone would break the tag match.
      case LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT: {
        if ("layout/view_course_shop_detail_contact_costomer_layout_0".equals(tag)) {
          return new ViewCourseShopDetailContactCostomerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_shop_detail_contact_costomer_layout is invalid. Received: " + tag);
      }
      // Id 72, the highest internal id and the last case reachable through getDataBinder.
      case LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT: {
        if ("layout/view_course_shop_detial_live_time_layout_0".equals(tag)) {
          return new ViewCourseShopDetialLiveTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_shop_detial_live_time_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 72 without a case above. getDataBinder passes this null
    // back to its caller.
    return null;
  }

  /**
   * Table from numeric ids to property name strings, read only by convertBrIdToString. As a static
   * nested holder class, it is built the first time it is used rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 200 matches the 200 entries put below, with keys 0 to 199 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(200);

    static {
      // Key 0 holds "_all", used as it stands. Every later key maps to a property name spelled
      // exactly as given.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "albumChildId");
      sKeys.put(3, "albumChildName");
      sKeys.put(4, "albumParentId");
      sKeys.put(5, "albumParentName");
      sKeys.put(6, "answerContent");
      sKeys.put(7, "appBodyPicUrl");
      sKeys.put(8, "appletsId");
      sKeys.put(9, "avatar");
      sKeys.put(10, "awardDay");
      sKeys.put(11, "awardDayOpen");
      sKeys.put(12, "awardZenvetiaAmount");
      sKeys.put(13, "begin");
      sKeys.put(14, "bodyPicUrl");
      sKeys.put(15, "breakupDays");
      sKeys.put(16, "card");
      sKeys.put(17, "cardBackgroundMap");
      sKeys.put(18, "cardContent");
      sKeys.put(19, "cardContentType");
      sKeys.put(20, "cardKey");
      sKeys.put(21, "cardName");
      sKeys.put(22, "cardSort");
      sKeys.put(23, "categoryId");
      sKeys.put(24, "certNo");
      sKeys.put(25, "clickListener");
      sKeys.put(26, "commentsAnswerList");
      sKeys.put(27, "concerned");
      sKeys.put(28, "content");
      sKeys.put(29, "course");
      sKeys.put(30, "coursePicUrl");
      sKeys.put(31, "createTime");
      sKeys.put(32, "currMoney");
      sKeys.put(33, "currRecord");
      sKeys.put(34, "currentDate");
      sKeys.put(35, "currentScoreList");
      sKeys.put(36, "currentSubjectList");
      sKeys.put(37, "currentZenvetiaAmount");
      sKeys.put(38, "date");
      sKeys.put(39, "deleteFlag");
      sKeys.put(40, "deviceType");
      sKeys.put(41, "dialog");
      sKeys.put(42, "discussCount");
      sKeys.put(43, "drawAmount");
      sKeys.put(44, "emptyList");
      sKeys.put(45, "endTime");
      sKeys.put(46, "entity");
      sKeys.put(47, "examDate");
      sKeys.put(48, "examName");
      sKeys.put(49, "externalLinks");
      sKeys.put(50, "extraItem");
      sKeys.put(51, "extraWork");
      sKeys.put(52, "feed");
      sKeys.put(53, "firstPosition");
      sKeys.put(54, "frag");
      sKeys.put(55, "fragment");
      sKeys.put(56, "freeTeacher");
      sKeys.put(57, "groupId");
      sKeys.put(58, "hadSignIn");
      sKeys.put(59, "handler");
      sKeys.put(60, "hasDone");
      sKeys.put(61, "hasStart");
      sKeys.put(62, "hasUnfold");
      sKeys.put(63, "headView");
      sKeys.put(64, "hide");
      sKeys.put(65, "historyScoreList");
      sKeys.put(66, "id");
      sKeys.put(67, "imageUrl");
      sKeys.put(68, "integralNum");
      sKeys.put(69, "introduction");
      sKeys.put(70, "isCollection");
      sKeys.put(71, "isCurrentDay");
      sKeys.put(72, "isFirst");
      sKeys.put(73, "isLast");
      sKeys.put(74, "isPraise");
      sKeys.put(75, "isRemind");
      sKeys.put(76, "item");
      sKeys.put(77, "itemDesc");
      sKeys.put(78, "itemNo");
      sKeys.put(79, "itemPic");
      sKeys.put(80, "itemType");
      sKeys.put(81, "joinGroupUrl");
      sKeys.put(82, "likeCount");
      sKeys.put(83, "likeIt");
      sKeys.put(84, "liveId");
      sKeys.put(85, "mViewModel");
      sKeys.put(86, "maxRecord");
      sKeys.put(87, "mediaLinks");
      sKeys.put(88, "mobileText");
      sKeys.put(89, "modelStuInfo");
      sKeys.put(90, "modifyTime");
      sKeys.put(91, "moduleType");
      sKeys.put(92, "msg");
      sKeys.put(93, "name");
      sKeys.put(94, "onlyPoster");
      sKeys.put(95, "ordDetailId");
      sKeys.put(96, "packageId");
      sKeys.put(97, "packageList");
      sKeys.put(98, "packageName");
      // Keys follow the alphabetical order of the names, so a name added in the middle would
      // change the key of every name after it.
      sKeys.put(99, "packageTicketList");
      sKeys.put(100, "paperCode");
      sKeys.put(101, "paperName");
      sKeys.put(102, "picUrl");
      sKeys.put(103, "pkg");
      sKeys.put(104, "position");
      sKeys.put(105, "postFacility");
      sKeys.put(106, "postGlobal");
      sKeys.put(107, "postGlobalTop");
      sKeys.put(108, "postLinkList");
      sKeys.put(109, "postMasterId");
      sKeys.put(110, "postSlaveCount");
      sKeys.put(111, "postSlaveList");
      sKeys.put(112, "postStar");
      sKeys.put(113, "postStyleType");
      sKeys.put(114, "postSubject");
      sKeys.put(115, "postTime");
      sKeys.put(116, "postTop");
      sKeys.put(117, "postedRead");
      sKeys.put(118, "praiseCount");
      sKeys.put(119, "preCoursePicUrl");
      sKeys.put(120, "price");
      sKeys.put(121, "processTitle");
      sKeys.put(122, "prodId");
      sKeys.put(123, "prodImage");
      sKeys.put(124, "provinceId");
      sKeys.put(125, "provinceName");
      sKeys.put(126, "pwdFlag");
      sKeys.put(127, "qrUrl");
      sKeys.put(128, "questionContent");
      sKeys.put(129, "questionTime");
      sKeys.put(130, "recordId");
      sKeys.put(131, "relation");
      sKeys.put(132, "replenishSignIn");
      sKeys.put(133, "replenishSignInInfo");
      sKeys.put(134, "replyCount");
      sKeys.put(135, "replyTime");
      sKeys.put(136, "report");
      sKeys.put(137, "repostSourceId");
      sKeys.put(138, "richText");
      sKeys.put(139, "roomId");
      sKeys.put(140, "roundId");
      sKeys.put(141, "score");
      sKeys.put(142, "scoreList");
      sKeys.put(143, "selectVmodel");
      sKeys.put(144, "selected");
      sKeys.put(145, "sendFromPC");
      sKeys.put(146, "seriesCourseId");
      sKeys.put(147, "seriesDays");
      sKeys.put(148, "shareCount");
      sKeys.put(149, "shared");
      sKeys.put(150, "showArrow");
      sKeys.put(151, "showDivider");
      sKeys.put(152, "showSignInDays");
      sKeys.put(153, "showTerm");
      sKeys.put(154, "signYN");
      sKeys.put(155, "size");
      sKeys.put(156, "sortRuleReverse");
      sKeys.put(157, "stage");
      sKeys.put(158, "startTime");
      sKeys.put(159, "status");
      sKeys.put(160, "sub");
      sKeys.put(161, "subjectId");
      sKeys.put(162, "subjectItem");
      sKeys.put(163, "subjectName");
      sKeys.put(164, "surpriseDays");
      sKeys.put(165, "tag");
      sKeys.put(166, "targetType");
      sKeys.put(167, "targetUrl");
      sKeys.put(168, "teachUnitId");
      sKeys.put(169, "teacher");
      sKeys.put(170, "teacherId");
      sKeys.put(171, "teacherImageUrl");
      sKeys.put(172, "teacherName");
      sKeys.put(173, "term");
      sKeys.put(174, "termList");
      sKeys.put(175, "termNum");
      sKeys.put(176, "ticketFlag");
      sKeys.put(177, "ticketId");
      sKeys.put(178, "ticketIdFlag");
      sKeys.put(179, "ticketIdLength");
      sKeys.put(180, "ticketList");
      sKeys.put(181, "ticketNumber");
      sKeys.put(182, "time");
      sKeys.put(183, "title");
      sKeys.put(184, "topicBrief");
      sKeys.put(185, "topicId");
      sKeys.put(186, "topicText");
      sKeys.put(187, "topicTitle");
      sKeys.put(188, "totalAmount");
      sKeys.put(189, "type");
      sKeys.put(190, "useZenvetiaAmount");
      sKeys.put(191, "userId");
      sKeys.put(192, "userName");
      sKeys.put(193, "userNickname");
      sKeys.put(194, "vModel");
      sKeys.put(195, "view");
      sKeys.put(196, "viewModel");
      sKeys.put(197, "vip");
      sKeys.put(198, "visibility");
      // Highest key, 199. convertBrIdToString returns null for 200 and above.
      sKeys.put(199, "vmodel");
    }
  }

  /**
   * Reverse of the tag check in the switch methods: it maps each "layout/<name>_0" string to its
   * R.layout id and is read only by getLayoutId. Its keys must equal the case literals exactly,
   * and its values must be the ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 72 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Values are boxed Integers,
     * which is why getLayoutId checks for null before returning.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // The fully qualified R names the same class as the bare R in the outer static block,
      // because that R resolves in package com.zenvetia.happy.cloud.
      sKeys.put("layout/activity_change_phone_no_0", com.zenvetia.happy.cloud.R.layout.activity_change_phone_no);
      sKeys.put("layout/activity_check_idcard_0", com.zenvetia.happy.cloud.R.layout.activity_check_idcard);
      sKeys.put("layout/activity_check_result_0", com.zenvetia.happy.cloud.R.layout.activity_check_result);
      sKeys.put("layout/activity_collection_complate_0", com.zenvetia.happy.cloud.R.layout.activity_collection_complate);
      sKeys.put("layout/activity_collection_education_0", com.zenvetia.happy.cloud.R.layout.activity_collection_education);
      sKeys.put("layout/activity_course_calendar_0", com.zenvetia.happy.cloud.R.layout.activity_course_calendar);
      sKeys.put("layout/activity_course_shop_detail_0", com.zenvetia.happy.cloud.R.layout.activity_course_shop_detail);
      sKeys.put("layout/activity_doc_download_0", com.zenvetia.happy.cloud.R.layout.activity_doc_download);
      sKeys.put("layout/activity_message_center_0", com.zenvetia.happy.cloud.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_detail_0", com.zenvetia.happy.cloud.R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_download_0", com.zenvetia.happy.cloud.R.layout.activity_my_download);
      sKeys.put("layout/activity_permission_settings_0", com.zenvetia.happy.cloud.R.layout.activity_permission_settings);
      sKeys.put("layout/activity_profile_setting_0", com.zenvetia.happy.cloud.R.layout.activity_profile_setting);
      sKeys.put("layout/activity_screenshot_feedback_0", com.zenvetia.happy.cloud.R.layout.activity_screenshot_feedback);
      sKeys.put("layout/activity_setting_0", com.zenvetia.happy.cloud.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_card_0", com.zenvetia.happy.cloud.R.layout.activity_sign_card);
      sKeys.put("layout/activity_study_progress_0", com.zenvetia.happy.cloud.R.layout.activity_study_progress);
      sKeys.put("layout/activity_teacher_qr_code_0", com.zenvetia.happy.cloud.R.layout.activity_teacher_qr_code);
      sKeys.put("layout/activity_verify_idcard_0", com.zenvetia.happy.cloud.R.layout.activity_verify_idcard);
      sKeys.put("layout/activity_verify_result_0", com.zenvetia.happy.cloud.R.layout.activity_verify_result);
      sKeys.put("layout/activity_video_download_0", com.zenvetia.happy.cloud.R.layout.activity_video_download);
      sKeys.put("layout/adapter_set_last_learn_subject_item_dialog_layout_0", com.zenvetia.happy.cloud.R.layout.adapter_set_last_learn_subject_item_dialog_layout);
      sKeys.put("layout/course_question_bank_fav_header_layout_0", com.zenvetia.happy.cloud.R.layout.course_question_bank_fav_header_layout);
      sKeys.put("layout/course_shop_detail_content_layout_0", com.zenvetia.happy.cloud.R.layout.course_shop_detail_content_layout);
      sKeys.put("layout/dialog_attendance_declare_0", com.zenvetia.happy.cloud.R.layout.dialog_attendance_declare);
      sKeys.put("layout/dialog_change_shop_layout_0", com.zenvetia.happy.cloud.R.layout.dialog_change_shop_layout);
      sKeys.put("layout/dialog_choose_subject_0", com.zenvetia.happy.cloud.R.layout.dialog_choose_subject);
      sKeys.put("layout/dialog_home_open_course_0", com.zenvetia.happy.cloud.R.layout.dialog_home_open_course);
      sKeys.put("layout/dialog_valid_term_warning_0", com.zenvetia.happy.cloud.R.layout.dialog_valid_term_warning);
      sKeys.put("layout/dialog_verify_face_guide_0", com.zenvetia.happy.cloud.R.layout.dialog_verify_face_guide);
      sKeys.put("layout/fragment_course_directory_layout_0", com.zenvetia.happy.cloud.R.layout.fragment_course_directory_layout);
      sKeys.put("layout/fragment_course_question_list_layout_0", com.zenvetia.happy.cloud.R.layout.fragment_course_question_list_layout);
      sKeys.put("layout/fragment_home_learn_payuser_0", com.zenvetia.happy.cloud.R.layout.fragment_home_learn_payuser);
      // getLayoutId("layout/fragment_web_0") returns this id. Passing that id to getDataBinder
      // gives internal id 34 and group (34 - 1) / 50 = 0, which leads to the case checking the
      // same tag string.
      sKeys.put("layout/fragment_web_0", com.zenvetia.happy.cloud.R.layout.fragment_web);
      sKeys.put("layout/header_home_learn_payuser_cards_0", com.zenvetia.happy.cloud.R.layout.header_home_learn_payuser_cards);
      sKeys.put("layout/header_home_learn_payuser_notice_0", com.zenvetia.happy.cloud.R.layout.header_home_learn_payuser_notice);
      sKeys.put("layout/header_home_learn_payuser_operation_v2_0", com.zenvetia.happy.cloud.R.layout.header_home_learn_payuser_operation_v2);
      sKeys.put("layout/home_mine_fragment_0", com.zenvetia.happy.cloud.R.layout.home_mine_fragment);
      sKeys.put("layout/include_select_order_subject_head_layout_0", com.zenvetia.happy.cloud.R.layout.include_select_order_subject_head_layout);
      sKeys.put("layout/include_teacher_qrcode_0", com.zenvetia.happy.cloud.R.layout.include_teacher_qrcode);
      sKeys.put("layout/item_download_doc_detail_0", com.zenvetia.happy.cloud.R.layout.item_download_doc_detail);
      sKeys.put("layout/item_download_doc_summary_0", com.zenvetia.happy.cloud.R.layout.item_download_doc_summary);
      sKeys.put("layout/item_download_header_detail_0", com.zenvetia.happy.cloud.R.layout.item_download_header_detail);
      sKeys.put("layout/item_download_header_summary_0", com.zenvetia.happy.cloud.R.layout.item_download_header_summary);
      sKeys.put("layout/item_download_video_detail_0", com.zenvetia.happy.cloud.R.layout.item_download_video_detail);
      sKeys.put("layout/item_download_video_summary_0", com.zenvetia.happy.cloud.R.layout.item_download_video_summary);
      sKeys.put("layout/item_home_learn_payuser_pkg_0", com.zenvetia.happy.cloud.R.layout.item_home_learn_payuser_pkg);
      sKeys.put("layout/item_home_learn_payuser_sub_0", com.zenvetia.happy.cloud.R.layout.item_home_learn_payuser_sub);
      sKeys.put("layout/item_home_paid_mock_0", com.zenvetia.happy.cloud.R.layout.item_home_paid_mock);
      sKeys.put("layout/item_home_paid_my_course_normal_0", com.zenvetia.happy.cloud.R.layout.item_home_paid_my_course_normal);
      sKeys.put("layout/item_home_paid_my_course_un_normal_0", com.zenvetia.happy.cloud.R.layout.item_home_paid_my_course_un_normal);
      sKeys.put("layout/item_home_paid_null_0", com.zenvetia.happy.cloud.R.layout.item_home_paid_null);
      sKeys.put("layout/item_home_paid_test_lib_0", com.zenvetia.happy.cloud.R.layout.item_home_paid_test_lib);
      sKeys.put("layout/item_home_public_class_0", com.zenvetia.happy.cloud.R.layout.item_home_public_class);
      sKeys.put("layout/item_homevip_course_0", com.zenvetia.happy.cloud.R.layout.item_homevip_course);
      sKeys.put("layout/item_message_center_0", com.zenvetia.happy.cloud.R.layout.item_message_center);
      sKeys.put("layout/item_profile_setting_0", com.zenvetia.happy.cloud.R.layout.item_profile_setting);
      sKeys.put("layout/item_sign_day_0", com.zenvetia.happy.cloud.R.layout.item_sign_day);
      sKeys.put("layout/layout_home_public_class_0", com.zenvetia.happy.cloud.R.layout.layout_home_public_class);
      sKeys.put("layout/popup_home_learn_payuser_select_0", com.zenvetia.happy.cloud.R.layout.popup_home_learn_payuser_select);
      sKeys.put("layout/toolbar_home_learn_header_layout_0", com.zenvetia.happy.cloud.R.layout.toolbar_home_learn_header_layout);
      sKeys.put("layout/view_card_exhibition_coursearrange_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_coursearrange);
      sKeys.put("layout/view_card_exhibition_courseresource_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_courseresource);
      sKeys.put("layout/view_card_exhibition_examtool_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_examtool);
      sKeys.put("layout/view_card_exhibition_importantmark_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_importantmark);
      sKeys.put("layout/view_card_exhibition_myqustionbank_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_myqustionbank);
      sKeys.put("layout/view_card_exhibition_pineapple_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_pineapple);
      sKeys.put("layout/view_card_exhibition_predict_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_predict);
      sKeys.put("layout/view_card_exhibition_todaystudy_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_todaystudy);
      sKeys.put("layout/view_card_exhibition_universal_0", com.zenvetia.happy.cloud.R.layout.view_card_exhibition_universal);
      sKeys.put("layout/view_course_shop_detail_contact_costomer_layout_0", com.zenvetia.happy.cloud.R.layout.view_course_shop_detail_contact_costomer_layout);
      // Last entry. getLayoutId with this tag returns the layout id that getDataBinder maps to
      // internal id 72, which goes to group 1 and the final case of internalGetViewDataBinding1.
      sKeys.put("layout/view_course_shop_detial_live_time_layout_0", com.zenvetia.happy.cloud.R.layout.view_course_shop_detial_live_time_layout);
    }
  }
}

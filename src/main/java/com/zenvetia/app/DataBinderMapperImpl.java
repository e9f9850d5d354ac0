/*
 * Maps Android layout resource ids and root-view tags to binding classes for 57 layouts, and turns
 * numeric binding-variable ids back into names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small private number from 1 to 57.
 * getDataBinder switches on that number, checks the view's tag against the one string that layout
 * accepts, and builds the matching binding object. getLayoutId goes the other way, from a tag
 * string to a layout resource id, and convertBrIdToString reads names from a 198-entry table keyed
 * 0 to 197. The shown code fills all three tables only inside static initializers, the two nested
 * ones on first use.
 */
package com.zenvetia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.databinding.ActivityChangePhoneNoBindingImpl;
import com.zenvetia.app.databinding.ActivityCheckIdcardBindingImpl;
import com.zenvetia.app.databinding.ActivityCheckResultBindingImpl;
import com.zenvetia.app.databinding.ActivityCollectionComplateBindingImpl;
import com.zenvetia.app.databinding.ActivityCollectionEducationBindingImpl;
import com.zenvetia.app.databinding.ActivityCourseCalendarBindingImpl;
import com.zenvetia.app.databinding.ActivityCourseShopDetailBindingImpl;
import com.zenvetia.app.databinding.ActivityProfileSettingBindingImpl;
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackBindingImpl;
import com.zenvetia.app.databinding.ActivitySignCardBindingImpl;
import com.zenvetia.app.databinding.ActivityTeacherQrCodeBindingImpl;
import com.zenvetia.app.databinding.ActivityVerifyIdcardBindingImpl;
import com.zenvetia.app.databinding.ActivityVerifyResultBindingImpl;
import com.zenvetia.app.databinding.AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl;
import com.zenvetia.app.databinding.CourseQuestionBankFavHeaderLayoutBindingImpl;
import com.zenvetia.app.databinding.CourseShopDetailContentLayoutBindingImpl;
import com.zenvetia.app.databinding.DialogChangeShopLayoutBindingImpl;
import com.zenvetia.app.databinding.DialogChooseSubjectBindingImpl;
import com.zenvetia.app.databinding.DialogHomeOpenCourseBindingImpl;
import com.zenvetia.app.databinding.DialogValidTermWarningBindingImpl;
import com.zenvetia.app.databinding.DialogVerifyFaceGuideBindingImpl;
import com.zenvetia.app.databinding.FragmentCourseDirectoryLayoutBindingImpl;
import com.zenvetia.app.databinding.FragmentCourseQuestionListLayoutBindingImpl;
import com.zenvetia.app.databinding.FragmentHomeLearnPayuserBindingImpl;
import com.zenvetia.app.databinding.FragmentWebBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserCardsBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserNoticeBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserOperationV2BindingImpl;
import com.zenvetia.app.databinding.HomeMineFragmentBindingImpl;
import com.zenvetia.app.databinding.IncludeSelectOrderSubjectHeadLayoutBindingImpl;
import com.zenvetia.app.databinding.IncludeTeacherQrcodeBindingImpl;
import com.zenvetia.app.databinding.ItemHomeLearnPayuserPkgBindingImpl;
import com.zenvetia.app.databinding.ItemHomeLearnPayuserSubBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidMockBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidMyCourseNormalBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidMyCourseUnNormalBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidNullBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidTestLibBindingImpl;
import com.zenvetia.app.databinding.ItemHomePublicClassBindingImpl;
import com.zenvetia.app.databinding.ItemHomevipCourseBindingImpl;
import com.zenvetia.app.databinding.ItemProfileSettingBindingImpl;
import com.zenvetia.app.databinding.ItemSignDayBindingImpl;
import com.zenvetia.app.databinding.LayoutHomePublicClassBindingImpl;
import com.zenvetia.app.databinding.PopupHomeLearnPayuserSelectBindingImpl;
import com.zenvetia.app.databinding.ToolbarHomeLearnHeaderLayoutBindingImpl;
import com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionCoursearrangeBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionCourseresourceBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionExamtoolBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionImportantmarkBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionMyqustionbankBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionPineappleBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionPredictBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionTodaystudyBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionUniversalBindingImpl;
import com.zenvetia.app.databinding.ViewCourseShopDetailContactCostomerLayoutBindingImpl;
import com.zenvetia.app.databinding.ViewCourseShopDetialLiveTimeLayoutBindingImpl;
import com.zenvetia.happy.cloud.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper with no instance state: every method reads only the
 * static tables below, so any number of instances behave the same. The public methods call no
 * other method of this class. The only links between them are the shared tag strings and layout
 * ids held in the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbering for the mapped layouts. The values run from 1 to 57 with no gaps, in the
   * alphabetical order of the layout names, and are used only as switch labels and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. Starting at 1 rather than 0 matters because SparseIntArray.get
   * returns 0 for a key it does not hold. If a layout were numbered 0, it could not be told apart
   * from an unknown layout id.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONENO = 1;

  private static final int LAYOUT_ACTIVITYCHECKIDCARD = 2;

  private static final int LAYOUT_ACTIVITYCHECKRESULT = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCOMPLATE = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTIONEDUCATION = 5;

  private static final int LAYOUT_ACTIVITYCOURSECALENDAR = 6;

  private static final int LAYOUT_ACTIVITYCOURSESHOPDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 8;

  private static final int LAYOUT_ACTIVITYSCREENSHOTFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYSIGNCARD = 10;

  private static final int LAYOUT_ACTIVITYTEACHERQRCODE = 11;

  private static final int LAYOUT_ACTIVITYVERIFYIDCARD = 12;

  private static final int LAYOUT_ACTIVITYVERIFYRESULT = 13;

  private static final int LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT = 14;

  private static final int LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT = 15;

  private static final int LAYOUT_COURSESHOPDETAILCONTENTLAYOUT = 16;

  private static final int LAYOUT_DIALOGCHANGESHOPLAYOUT = 17;

  private static final int LAYOUT_DIALOGCHOOSESUBJECT = 18;

  private static final int LAYOUT_DIALOGHOMEOPENCOURSE = 19;

  private static final int LAYOUT_DIALOGVALIDTERMWARNING = 20;

  private static final int LAYOUT_DIALOGVERIFYFACEGUIDE = 21;

  private static final int LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTHOMELEARNPAYUSER = 24;

  private static final int LAYOUT_FRAGMENTWEB = 25;

  private static final int LAYOUT_HEADERHOMELEARNPAYUSERCARDS = 26;

  private static final int LAYOUT_HEADERHOMELEARNPAYUSERNOTICE = 27;

  private static final int LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2 = 28;

  private static final int LAYOUT_HOMEMINEFRAGMENT = 29;

  private static final int LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT = 30;

  private static final int LAYOUT_INCLUDETEACHERQRCODE = 31;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERPKG = 32;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERSUB = 33;

  private static final int LAYOUT_ITEMHOMEPAIDMOCK = 34;

  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL = 35;

  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL = 36;

  private static final int LAYOUT_ITEMHOMEPAIDNULL = 37;

  private static final int LAYOUT_ITEMHOMEPAIDTESTLIB = 38;

  private static final int LAYOUT_ITEMHOMEPUBLICCLASS = 39;

  private static final int LAYOUT_ITEMHOMEVIPCOURSE = 40;

  private static final int LAYOUT_ITEMPROFILESETTING = 41;

  private static final int LAYOUT_ITEMSIGNDAY = 42;

  private static final int LAYOUT_LAYOUTHOMEPUBLICCLASS = 43;

  private static final int LAYOUT_POPUPHOMELEARNPAYUSERSELECT = 44;

  private static final int LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT = 45;

  private static final int LAYOUT_TOOLBARHOMELEARNPAYUSER = 46;

  private static final int LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE = 47;

  private static final int LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE = 48;

  private static final int LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL = 49;

  private static final int LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK = 50;

  private static final int LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK = 51;

  private static final int LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE = 52;

  private static final int LAYOUT_VIEWCARDEXHIBITIONPREDICT = 53;

  private static final int LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY = 54;

  private static final int LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL = 55;

  private static final int LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT = 56;

  private static final int LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT = 57;

  /**
   * Translates framework layout resource ids, which are large and sparse, into the dense 1 to 57
   * numbers above, so that getDataBinder can switch on a compact range. The initial capacity of 57
   * matches the number of put calls in the static block. A layout added later would only make the
   * array grow; it would not fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put pairs one R.layout id with the constant of the same name. A layout that is missing
    // here is never reached by the switch in getDataBinder, even if it has a case, because a
    // lookup miss yields 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_no, LAYOUT_ACTIVITYCHANGEPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_idcard, LAYOUT_ACTIVITYCHECKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result, LAYOUT_ACTIVITYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_complate, LAYOUT_ACTIVITYCOLLECTIONCOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_education, LAYOUT_ACTIVITYCOLLECTIONEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_calendar, LAYOUT_ACTIVITYCOURSECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_shop_detail, LAYOUT_ACTIVITYCOURSESHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot_feedback, LAYOUT_ACTIVITYSCREENSHOTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_card, LAYOUT_ACTIVITYSIGNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_qr_code, LAYOUT_ACTIVITYTEACHERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_idcard, LAYOUT_ACTIVITYVERIFYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result, LAYOUT_ACTIVITYVERIFYRESULT);
    // Names here are taken as they stand. The tag string checked for this layout in getDataBinder
    // and the key stored in InnerLayoutIdLookup both spell the name the same way, so a rename has
    // to be made in all three places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_last_learn_subject_item_dialog_layout, LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_question_bank_fav_header_layout, LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_shop_detail_content_layout, LAYOUT_COURSESHOPDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_shop_layout, LAYOUT_DIALOGCHANGESHOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_subject, LAYOUT_DIALOGCHOOSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_open_course, LAYOUT_DIALOGHOMEOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valid_term_warning, LAYOUT_DIALOGVALIDTERMWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_face_guide, LAYOUT_DIALOGVERIFYFACEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_directory_layout, LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_question_list_layout, LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_learn_payuser, LAYOUT_FRAGMENTHOMELEARNPAYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_cards, LAYOUT_HEADERHOMELEARNPAYUSERCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_notice, LAYOUT_HEADERHOMELEARNPAYUSERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_operation_v2, LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mine_fragment, LAYOUT_HOMEMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_order_subject_head_layout, LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_teacher_qrcode, LAYOUT_INCLUDETEACHERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_learn_payuser_pkg, LAYOUT_ITEMHOMELEARNPAYUSERPKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_learn_payuser_sub, LAYOUT_ITEMHOMELEARNPAYUSERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_mock, LAYOUT_ITEMHOMEPAIDMOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_normal, LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_un_normal, LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_null, LAYOUT_ITEMHOMEPAIDNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_test_lib, LAYOUT_ITEMHOMEPAIDTESTLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_public_class, LAYOUT_ITEMHOMEPUBLICCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homevip_course, LAYOUT_ITEMHOMEVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_day, LAYOUT_ITEMSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_public_class, LAYOUT_LAYOUTHOMEPUBLICCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_learn_payuser_select, LAYOUT_POPUPHOMELEARNPAYUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_learn_header_layout, LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_learn_payuser, LAYOUT_TOOLBARHOMELEARNPAYUSER);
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
    // Last of the 57 entries. Its neighbour above and this one differ only in "detail" versus
    // "detial", so each maps to its own constant, case and binding class, and neither may be
    // swapped for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_shop_detial_live_time_layout, LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when a known layout's view has no tag,
   * and IllegalArgumentException when the tag is not the exact string expected for that layout.
   * The component argument is passed unchanged to the binding constructor and is not otherwise
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A miss yields 0, because SparseIntArray.get without a default returns 0. For example,
    // R.layout.fragment_web gives 25, while a layout id that was never put gives 0 and skips
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the lookup is between 1 and 57, so this test is true exactly when the
    // layout id is one of the mapped layouts. Views of other layouts are never asked for a tag and
    // get null back.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unmapped layout may have
      // no tag without causing an error. The tag is typed as Object, so it may be a value other
      // than a String.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so the equals checks in the cases below always
      // receive a non-null argument. The RuntimeException is thrown for any of the 57 layouts
      // alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Because every number from 1 to 57 has its own case and
      // each case either returns or throws, control cannot leave the switch normally once the
      // lookup has succeeded.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the literal "layout/<name>_0"
        // for that layout, return a new binding built from component and view, or else throw. The
        // literal is on the left of equals, so a tag of any type is compared without a cast. A tag
        // that is not an equal String, such as an Integer or the same name ending in _1, fails the
        // test.
        case  LAYOUT_ACTIVITYCHANGEPHONENO: {
          if ("layout/activity_change_phone_no_0".equals(tag)) {
            return new ActivityChangePhoneNoBindingImpl(component, view);
          }
          // The message joins the layout name with the received tag through string concatenation,
          // which uses the tag's toString. For example, a tag "layout/activity_change_phone_no_1"
          // gives "The tag for activity_change_phone_no is invalid. Received:
          // layout/activity_change_phone_no_1".
          throw new IllegalArgumentException("The tag for activity_change_phone_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKIDCARD: {
          if ("layout/activity_check_idcard_0".equals(tag)) {
            return new ActivityCheckIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKRESULT: {
          if ("layout/activity_check_result_0".equals(tag)) {
            return new ActivityCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_result is invalid. Received: " + tag);
        }
        // The tag literal, the layout name in the message and the binding class name all use the
        // same spelling as R.layout.activity_collection_complate. A tag spelled any other way is
        // rejected here.
        case  LAYOUT_ACTIVITYCOLLECTIONCOMPLATE: {
          if ("layout/activity_collection_complate_0".equals(tag)) {
            return new ActivityCollectionComplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_complate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONEDUCATION: {
          if ("layout/activity_collection_education_0".equals(tag)) {
            return new ActivityCollectionEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_education is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSECALENDAR: {
          if ("layout/activity_course_calendar_0".equals(tag)) {
            return new ActivityCourseCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESHOPDETAIL: {
          if ("layout/activity_course_shop_detail_0".equals(tag)) {
            return new ActivityCourseShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTING: {
          if ("layout/activity_profile_setting_0".equals(tag)) {
            return new ActivityProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHOTFEEDBACK: {
          if ("layout/activity_screenshot_feedback_0".equals(tag)) {
            return new ActivityScreenshotFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screenshot_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNCARD: {
          if ("layout/activity_sign_card_0".equals(tag)) {
            return new ActivitySignCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERQRCODE: {
          if ("layout/activity_teacher_qr_code_0".equals(tag)) {
            return new ActivityTeacherQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_qr_code is invalid. Received: " + tag);
        }
        // Example trace: layoutId = R.layout.activity_verify_idcard gives 12 from the lookup. If
        // the view's tag is "layout/activity_verify_idcard_0", a new
        // ActivityVerifyIdcardBindingImpl is returned. If the tag is
        // "layout/activity_check_idcard_0", this case throws, even though that string is a valid
        // tag for layout 2, because each case accepts only its own tag.
        case  LAYOUT_ACTIVITYVERIFYIDCARD: {
          if ("layout/activity_verify_idcard_0".equals(tag)) {
            return new ActivityVerifyIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESULT: {
          if ("layout/activity_verify_result_0".equals(tag)) {
            return new ActivityVerifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + tag);
        }
        // The longest tag in the table. The comparison is still a single exact String.equals, so
        // the whole string must match, including the "layout/" prefix and the "_0" suffix. Neither
        // a prefix nor a suffix alone is enough.
        case  LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT: {
          if ("layout/adapter_set_last_learn_subject_item_dialog_layout_0".equals(tag)) {
            return new AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_set_last_learn_subject_item_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT: {
          if ("layout/course_question_bank_fav_header_layout_0".equals(tag)) {
            return new CourseQuestionBankFavHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_question_bank_fav_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESHOPDETAILCONTENTLAYOUT: {
          if ("layout/course_shop_detail_content_layout_0".equals(tag)) {
            return new CourseShopDetailContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_shop_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGESHOPLAYOUT: {
          if ("layout/dialog_change_shop_layout_0".equals(tag)) {
            return new DialogChangeShopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_shop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSESUBJECT: {
          if ("layout/dialog_choose_subject_0".equals(tag)) {
            return new DialogChooseSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEOPENCOURSE: {
          if ("layout/dialog_home_open_course_0".equals(tag)) {
            return new DialogHomeOpenCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_open_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALIDTERMWARNING: {
          if ("layout/dialog_valid_term_warning_0".equals(tag)) {
            return new DialogValidTermWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valid_term_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYFACEGUIDE: {
          if ("layout/dialog_verify_face_guide_0".equals(tag)) {
            return new DialogVerifyFaceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_face_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT: {
          if ("layout/fragment_course_directory_layout_0".equals(tag)) {
            return new FragmentCourseDirectoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_directory_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT: {
          if ("layout/fragment_course_question_list_layout_0".equals(tag)) {
            return new FragmentCourseQuestionListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_question_list_layout is invalid. Received: " + tag);
        }
        // Example trace: layoutId = R.layout.fragment_home_learn_payuser gives 24. The tag
        // "layout/fragment_home_learn_payuser_0" yields a FragmentHomeLearnPayuserBindingImpl. A
        // null tag never gets here, because it has already raised "view must have a tag".
        case  LAYOUT_FRAGMENTHOMELEARNPAYUSER: {
          if ("layout/fragment_home_learn_payuser_0".equals(tag)) {
            return new FragmentHomeLearnPayuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_learn_payuser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOMELEARNPAYUSERCARDS: {
          if ("layout/header_home_learn_payuser_cards_0".equals(tag)) {
            return new HeaderHomeLearnPayuserCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_learn_payuser_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOMELEARNPAYUSERNOTICE: {
          if ("layout/header_home_learn_payuser_notice_0".equals(tag)) {
            return new HeaderHomeLearnPayuserNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_learn_payuser_notice is invalid. Received: " + tag);
        }
        // The "_v2" belongs to the layout name itself, so the expected tag ends in "_v2_0". The
        // name and the tag's "_0" suffix are separate parts, and a tag ending in "_v2" alone fails
        // the check.
        case  LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2: {
          if ("layout/header_home_learn_payuser_operation_v2_0".equals(tag)) {
            return new HeaderHomeLearnPayuserOperationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_learn_payuser_operation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMINEFRAGMENT: {
          if ("layout/home_mine_fragment_0".equals(tag)) {
            return new HomeMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT: {
          if ("layout/include_select_order_subject_head_layout_0".equals(tag)) {
            return new IncludeSelectOrderSubjectHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_select_order_subject_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETEACHERQRCODE: {
          if ("layout/include_teacher_qrcode_0".equals(tag)) {
            return new IncludeTeacherQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_teacher_qrcode is invalid. Received: " + tag);
        }
        // Cases 32 and 33 differ only in the last segment, "pkg" versus "sub". Because the check
        // is exact equality, a view tagged for one of these item layouts but passed with the
        // other's layout id throws rather than being bound to the wrong class.
        case  LAYOUT_ITEMHOMELEARNPAYUSERPKG: {
          if ("layout/item_home_learn_payuser_pkg_0".equals(tag)) {
            return new ItemHomeLearnPayuserPkgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_learn_payuser_pkg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELEARNPAYUSERSUB: {
          if ("layout/item_home_learn_payuser_sub_0".equals(tag)) {
            return new ItemHomeLearnPayuserSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_learn_payuser_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAIDMOCK: {
          if ("layout/item_home_paid_mock_0".equals(tag)) {
            return new ItemHomePaidMockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_paid_mock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL: {
          if ("layout/item_home_paid_my_course_normal_0".equals(tag)) {
            return new ItemHomePaidMyCourseNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_paid_my_course_normal is invalid. Received: " + tag);
        }
        // Same shape as the case above it, with "un_normal" inserted. The two layouts keep
        // separate constants (35 and 36), separate tag strings and separate binding classes, so
        // neither case ever falls through to the other.
        case  LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL: {
          if ("layout/item_home_paid_my_course_un_normal_0".equals(tag)) {
            return new ItemHomePaidMyCourseUnNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_paid_my_course_un_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAIDNULL: {
          if ("layout/item_home_paid_null_0".equals(tag)) {
            return new ItemHomePaidNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_paid_null is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAIDTESTLIB: {
          if ("layout/item_home_paid_test_lib_0".equals(tag)) {
            return new ItemHomePaidTestLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_paid_test_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPUBLICCLASS: {
          if ("layout/item_home_public_class_0".equals(tag)) {
            return new ItemHomePublicClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_public_class is invalid. Received: " + tag);
        }
        // The layout name joins "home" and "vip" with no underscore, and the tag literal keeps
        // that form exactly. "layout/item_home_vip_course_0" would not match and would throw.
        case  LAYOUT_ITEMHOMEVIPCOURSE: {
          if ("layout/item_homevip_course_0".equals(tag)) {
            return new ItemHomevipCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homevip_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTING: {
          if ("layout/item_profile_setting_0".equals(tag)) {
            return new ItemProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
        }
        // Example trace: R.layout.item_sign_day gives 42. A tag of "layout/item_sign_day_0"
        // returns a new ItemSignDayBindingImpl. The same id with a tag of "layout/item_sign_day_1"
        // throws "The tag for item_sign_day is invalid. Received: layout/item_sign_day_1".
        case  LAYOUT_ITEMSIGNDAY: {
          if ("layout/item_sign_day_0".equals(tag)) {
            return new ItemSignDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPUBLICCLASS: {
          if ("layout/layout_home_public_class_0".equals(tag)) {
            return new LayoutHomePublicClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_public_class is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOMELEARNPAYUSERSELECT: {
          if ("layout/popup_home_learn_payuser_select_0".equals(tag)) {
            return new PopupHomeLearnPayuserSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_learn_payuser_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT: {
          if ("layout/toolbar_home_learn_header_layout_0".equals(tag)) {
            return new ToolbarHomeLearnHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home_learn_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOMELEARNPAYUSER: {
          if ("layout/toolbar_home_learn_payuser_0".equals(tag)) {
            return new ToolbarHomeLearnPayuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home_learn_payuser is invalid. Received: " + tag);
        }
        // Cases 47 to 55 form a run of nine layouts that all start with view_card_exhibition_.
        // They are told apart only by the suffix in their tag, and each still needs its own
        // constant and binding class.
        case  LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE: {
          if ("layout/view_card_exhibition_coursearrange_0".equals(tag)) {
            return new ViewCardExhibitionCoursearrangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_coursearrange is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE: {
          if ("layout/view_card_exhibition_courseresource_0".equals(tag)) {
            return new ViewCardExhibitionCourseresourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_courseresource is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL: {
          if ("layout/view_card_exhibition_examtool_0".equals(tag)) {
            return new ViewCardExhibitionExamtoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_examtool is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK: {
          if ("layout/view_card_exhibition_importantmark_0".equals(tag)) {
            return new ViewCardExhibitionImportantmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_importantmark is invalid. Received: " + tag);
        }
        // The layout name is spelled "myqustionbank" and is matched exactly as written, both here
        // and in InnerLayoutIdLookup.
        case  LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK: {
          if ("layout/view_card_exhibition_myqustionbank_0".equals(tag)) {
            return new ViewCardExhibitionMyqustionbankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_myqustionbank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE: {
          if ("layout/view_card_exhibition_pineapple_0".equals(tag)) {
            return new ViewCardExhibitionPineappleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_pineapple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDEXHIBITIONPREDICT: {
          if ("layout/view_card_exhibition_predict_0".equals(tag)) {
            return new ViewCardExhibitionPredictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_predict is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY: {
          if ("layout/view_card_exhibition_todaystudy_0".equals(tag)) {
            return new ViewCardExhibitionTodaystudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_todaystudy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL: {
          if ("layout/view_card_exhibition_universal_0".equals(tag)) {
            return new ViewCardExhibitionUniversalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_exhibition_universal is invalid. Received: " + tag);
        }
        // The layout name uses "costomer"; the constant, the tag literal, the binding class and
        // the InnerLayoutIdLookup key all share that spelling.
        case  LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT: {
          if ("layout/view_course_shop_detail_contact_costomer_layout_0".equals(tag)) {
            return new ViewCourseShopDetailContactCostomerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_course_shop_detail_contact_costomer_layout is invalid. Received: " + tag);
        }
        // Last case, number 57. Its tag uses "detial", unlike the case above, which uses "detail".
        // The two are unrelated layouts and are matched independently.
        case  LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT: {
          if ("layout/view_course_shop_detial_live_time_layout_0".equals(tag)) {
            return new ViewCourseShopDetialLiveTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_course_shop_detial_live_time_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because for ids 1 to 57 every case returns or
    // throws. An unknown layout id therefore gives null instead of an exception.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It never builds a binding
   * object. It returns null in every case that finishes normally, including a known layout id with
   * a tagged first view, and it can throw only through the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists. This guard does not check whether that first element is itself
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. A result of 0 means the layout id is not one
    // of the 57 mapped layouts, and the method goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the other views in the array are never
      // read, and no comparison with an expected string is made.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both paths arrive here: an unmapped layout id, or a mapped one whose first view carried a
    // non-null tag. The caller gets null either way, so it must treat null as "no binding from
    // this mapper".
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, used as the counterpart of the tag checks
   * in getDataBinder. It returns 0 for a null tag or for any string not among the 57 keys. For
   * example, "layout/fragment_web_0" gives R.layout.fragment_web, while "layout/fragment_web_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null tag alone does not cause
    // InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so the map is filled on the first non-null call rather than when this class
    // loads. The value is read as a boxed Integer so that a missing key shows up as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the value is unboxed to int. Returning tmpVal directly for
    // a missing key would throw NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name by reading InnerBrLookup. For example, 0
   * gives "_all", 92 gives "name" and 197 gives "vmodel". Any other number, such as 198 or -1,
   * gives null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, this first read loads InnerBrLookup and runs its static block. The name
    // is returned as stored, with no copy or formatting.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four other DataBinderMapper instances from other packages. A caller that merges mappers
   * can use this list to reach layouts and binding ids that this class's tables do not hold. A new
   * list and new mapper objects are built on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the number of add calls below. The list is a plain mutable
    // ArrayList, and the caller receives it directly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mapper from the androidx data binding base adapters package, added first. The adds place
    // the four mappers in a fixed order, and this method never sorts or reorders them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.chad.library package. It is added as a fresh instance like the others
    // and is not configured here.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // One of two mappers from other com.zenvetia packages. These packages are listed beside the
    // app's own mapper rather than merged into its tables, which hold only the 57 layouts above.
    result.add(new com.zenvetia.core.DataBinderMapperImpl());
    // Last of the four. Any further package would need its own add here, because no layout or
    // binding id belonging to it appears in this class's lookups.
    result.add(new com.zenvetia.course.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table that convertBrIdToString reads. As a nested static class, it
   * is initialized only when sKeys is first accessed, so the 198 puts run only if a name is
   * actually requested.
   */
  private static class InnerBrLookup {
    /**
     * A SparseArray keyed by int avoids boxing the keys. The capacity of 198 matches the puts for
     * keys 0 through 197, which run with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(198);

    static {
      // Key 0 holds "_all". The names are stored in ascending character-code order, where
      // uppercase sorts before lowercase, which is why "_all" comes before "activity" and
      // "mViewModel" before "maxRecord".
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
      // Keys are positions in this sorted list, so every name after an inserted one would shift by
      // one. Whatever else passes these numbers must use the same assignment, or
      // convertBrIdToString will return the wrong name.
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
      // Three view-model names differ only in capitalization: "mViewModel" here, and "vModel" and
      // "vmodel" at 192 and 197. They are distinct keys, and this table does not relate one to
      // another.
      sKeys.put(85, "mViewModel");
      sKeys.put(86, "maxRecord");
      sKeys.put(87, "mediaLinks");
      sKeys.put(88, "mobileText");
      sKeys.put(89, "modelStuInfo");
      sKeys.put(90, "modifyTime");
      sKeys.put(91, "moduleType");
      sKeys.put(92, "name");
      sKeys.put(93, "onlyPoster");
      sKeys.put(94, "ordDetailId");
      sKeys.put(95, "packageId");
      sKeys.put(96, "packageList");
      sKeys.put(97, "packageName");
      sKeys.put(98, "packageTicketList");
      sKeys.put(99, "paperCode");
      sKeys.put(100, "paperName");
      sKeys.put(101, "picUrl");
      sKeys.put(102, "pkg");
      sKeys.put(103, "postFacility");
      sKeys.put(104, "postGlobal");
      sKeys.put(105, "postGlobalTop");
      sKeys.put(106, "postLinkList");
      sKeys.put(107, "postMasterId");
      sKeys.put(108, "postSlaveCount");
      sKeys.put(109, "postSlaveList");
      sKeys.put(110, "postStar");
      sKeys.put(111, "postStyleType");
      sKeys.put(112, "postSubject");
      sKeys.put(113, "postTime");
      sKeys.put(114, "postTop");
      sKeys.put(115, "postedRead");
      sKeys.put(116, "praiseCount");
      sKeys.put(117, "preCoursePicUrl");
      sKeys.put(118, "price");
      sKeys.put(119, "processTitle");
      sKeys.put(120, "prodId");
      sKeys.put(121, "prodImage");
      sKeys.put(122, "provinceId");
      sKeys.put(123, "provinceName");
      sKeys.put(124, "pwdFlag");
      sKeys.put(125, "qrUrl");
      sKeys.put(126, "questionContent");
      sKeys.put(127, "questionTime");
      sKeys.put(128, "recordId");
      sKeys.put(129, "relation");
      sKeys.put(130, "replenishSignIn");
      sKeys.put(131, "replenishSignInInfo");
      sKeys.put(132, "replyCount");
      sKeys.put(133, "replyTime");
      sKeys.put(134, "report");
      sKeys.put(135, "repostSourceId");
      sKeys.put(136, "richText");
      sKeys.put(137, "roomId");
      sKeys.put(138, "roundId");
      sKeys.put(139, "score");
      // "score" at 139 and "scoreList" at 140 show the ordering rule for prefixes: a name that is
      // a prefix of another sorts first, so the shorter one always takes the lower key.
      sKeys.put(140, "scoreList");
      sKeys.put(141, "selectVmodel");
      sKeys.put(142, "selected");
      sKeys.put(143, "sendFromPC");
      sKeys.put(144, "seriesCourseId");
      sKeys.put(145, "seriesDays");
      sKeys.put(146, "shareCount");
      sKeys.put(147, "shared");
      sKeys.put(148, "showArrow");
      sKeys.put(149, "showDivider");
      sKeys.put(150, "showSignInDays");
      sKeys.put(151, "showTerm");
      sKeys.put(152, "signYN");
      sKeys.put(153, "size");
      sKeys.put(154, "sortRuleReverse");
      sKeys.put(155, "stage");
      sKeys.put(156, "startTime");
      sKeys.put(157, "status");
      sKeys.put(158, "sub");
      sKeys.put(159, "subjectId");
      sKeys.put(160, "subjectItem");
      sKeys.put(161, "subjectName");
      sKeys.put(162, "surpriseDays");
      sKeys.put(163, "tag");
      sKeys.put(164, "targetType");
      sKeys.put(165, "targetUrl");
      sKeys.put(166, "teachUnitId");
      sKeys.put(167, "teacher");
      sKeys.put(168, "teacherId");
      sKeys.put(169, "teacherImageUrl");
      sKeys.put(170, "teacherName");
      sKeys.put(171, "term");
      sKeys.put(172, "termList");
      sKeys.put(173, "termNum");
      sKeys.put(174, "ticketFlag");
      sKeys.put(175, "ticketId");
      sKeys.put(176, "ticketIdFlag");
      sKeys.put(177, "ticketIdLength");
      sKeys.put(178, "ticketList");
      sKeys.put(179, "ticketNumber");
      sKeys.put(180, "time");
      sKeys.put(181, "title");
      sKeys.put(182, "topicBrief");
      sKeys.put(183, "topicId");
      sKeys.put(184, "topicText");
      sKeys.put(185, "topicTitle");
      sKeys.put(186, "totalAmount");
      // "type" is 187, while "targetType" (164) and "cardContentType" (19) are separate entries.
      // Each full name gets its own key, and no part of a name is matched on its own.
      sKeys.put(187, "type");
      sKeys.put(188, "useZenvetiaAmount");
      sKeys.put(189, "userId");
      sKeys.put(190, "userName");
      sKeys.put(191, "userNickname");
      sKeys.put(192, "vModel");
      sKeys.put(193, "view");
      sKeys.put(194, "viewModel");
      sKeys.put(195, "vip");
      sKeys.put(196, "visibility");
      // The highest key, 197. Any id above it, or any negative id, has no entry, and
      // convertBrIdToString returns null for it.
      sKeys.put(197, "vmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. It holds the same 57 tag strings that
   * getDataBinder compares against, each mapped back to the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so the two directions agree for every mapped
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap given an initial capacity of 57, the number of puts. With the default load factor
     * of 0.75 it resizes once while filling, which changes nothing but speed. Lookups are exact
     * and case-sensitive String matches.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is the full tag, "layout/" plus the layout name plus "_0", the same literal that
      // the matching case in getDataBinder tests. Changing one without the other would make
      // getLayoutId and getDataBinder disagree about which tag belongs to a layout.
      sKeys.put("layout/activity_change_phone_no_0", R.layout.activity_change_phone_no);
      sKeys.put("layout/activity_check_idcard_0", R.layout.activity_check_idcard);
      sKeys.put("layout/activity_check_result_0", R.layout.activity_check_result);
      sKeys.put("layout/activity_collection_complate_0", R.layout.activity_collection_complate);
      sKeys.put("layout/activity_collection_education_0", R.layout.activity_collection_education);
      sKeys.put("layout/activity_course_calendar_0", R.layout.activity_course_calendar);
      sKeys.put("layout/activity_course_shop_detail_0", R.layout.activity_course_shop_detail);
      sKeys.put("layout/activity_profile_setting_0", R.layout.activity_profile_setting);
      sKeys.put("layout/activity_screenshot_feedback_0", R.layout.activity_screenshot_feedback);
      sKeys.put("layout/activity_sign_card_0", R.layout.activity_sign_card);
      sKeys.put("layout/activity_teacher_qr_code_0", R.layout.activity_teacher_qr_code);
      sKeys.put("layout/activity_verify_idcard_0", R.layout.activity_verify_idcard);
      sKeys.put("layout/activity_verify_result_0", R.layout.activity_verify_result);
      sKeys.put("layout/adapter_set_last_learn_subject_item_dialog_layout_0", R.layout.adapter_set_last_learn_subject_item_dialog_layout);
      sKeys.put("layout/course_question_bank_fav_header_layout_0", R.layout.course_question_bank_fav_header_layout);
      sKeys.put("layout/course_shop_detail_content_layout_0", R.layout.course_shop_detail_content_layout);
      sKeys.put("layout/dialog_change_shop_layout_0", R.layout.dialog_change_shop_layout);
      sKeys.put("layout/dialog_choose_subject_0", R.layout.dialog_choose_subject);
      sKeys.put("layout/dialog_home_open_course_0", R.layout.dialog_home_open_course);
      sKeys.put("layout/dialog_valid_term_warning_0", R.layout.dialog_valid_term_warning);
      sKeys.put("layout/dialog_verify_face_guide_0", R.layout.dialog_verify_face_guide);
      sKeys.put("layout/fragment_course_directory_layout_0", R.layout.fragment_course_directory_layout);
      sKeys.put("layout/fragment_course_question_list_layout_0", R.layout.fragment_course_question_list_layout);
      sKeys.put("layout/fragment_home_learn_payuser_0", R.layout.fragment_home_learn_payuser);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/header_home_learn_payuser_cards_0", R.layout.header_home_learn_payuser_cards);
      sKeys.put("layout/header_home_learn_payuser_notice_0", R.layout.header_home_learn_payuser_notice);
      // The "_v2" belongs to the layout name, so the key ends in "_v2_0", exactly as in the
      // matching getDataBinder case.
      sKeys.put("layout/header_home_learn_payuser_operation_v2_0", R.layout.header_home_learn_payuser_operation_v2);
      sKeys.put("layout/home_mine_fragment_0", R.layout.home_mine_fragment);
      sKeys.put("layout/include_select_order_subject_head_layout_0", R.layout.include_select_order_subject_head_layout);
      sKeys.put("layout/include_teacher_qrcode_0", R.layout.include_teacher_qrcode);
      sKeys.put("layout/item_home_learn_payuser_pkg_0", R.layout.item_home_learn_payuser_pkg);
      sKeys.put("layout/item_home_learn_payuser_sub_0", R.layout.item_home_learn_payuser_sub);
      sKeys.put("layout/item_home_paid_mock_0", R.layout.item_home_paid_mock);
      sKeys.put("layout/item_home_paid_my_course_normal_0", R.layout.item_home_paid_my_course_normal);
      sKeys.put("layout/item_home_paid_my_course_un_normal_0", R.layout.item_home_paid_my_course_un_normal);
      sKeys.put("layout/item_home_paid_null_0", R.layout.item_home_paid_null);
      sKeys.put("layout/item_home_paid_test_lib_0", R.layout.item_home_paid_test_lib);
      sKeys.put("layout/item_home_public_class_0", R.layout.item_home_public_class);
      // The key keeps the name "homevip" joined, matching the getDataBinder case. A lookup of
      // "layout/item_home_vip_course_0" finds nothing and returns 0.
      sKeys.put("layout/item_homevip_course_0", R.layout.item_homevip_course);
      sKeys.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      sKeys.put("layout/item_sign_day_0", R.layout.item_sign_day);
      sKeys.put("layout/layout_home_public_class_0", R.layout.layout_home_public_class);
      sKeys.put("layout/popup_home_learn_payuser_select_0", R.layout.popup_home_learn_payuser_select);
      sKeys.put("layout/toolbar_home_learn_header_layout_0", R.layout.toolbar_home_learn_header_layout);
      sKeys.put("layout/toolbar_home_learn_payuser_0", R.layout.toolbar_home_learn_payuser);
      sKeys.put("layout/view_card_exhibition_coursearrange_0", R.layout.view_card_exhibition_coursearrange);
      sKeys.put("layout/view_card_exhibition_courseresource_0", R.layout.view_card_exhibition_courseresource);
      sKeys.put("layout/view_card_exhibition_examtool_0", R.layout.view_card_exhibition_examtool);
      sKeys.put("layout/view_card_exhibition_importantmark_0", R.layout.view_card_exhibition_importantmark);
      sKeys.put("layout/view_card_exhibition_myqustionbank_0", R.layout.view_card_exhibition_myqustionbank);
      sKeys.put("layout/view_card_exhibition_pineapple_0", R.layout.view_card_exhibition_pineapple);
      sKeys.put("layout/view_card_exhibition_predict_0", R.layout.view_card_exhibition_predict);
      sKeys.put("layout/view_card_exhibition_todaystudy_0", R.layout.view_card_exhibition_todaystudy);
      sKeys.put("layout/view_card_exhibition_universal_0", R.layout.view_card_exhibition_universal);
      sKeys.put("layout/view_course_shop_detail_contact_costomer_layout_0", R.layout.view_course_shop_detail_contact_costomer_layout);
      // Last of the 57 keys. "layout/view_course_shop_detial_live_time_layout_0" returns
      // R.layout.view_course_shop_detial_live_time_layout, while a tag spelled with "detail" in
      // its place finds no entry and yields 0.
      sKeys.put("layout/view_course_shop_detial_live_time_layout_0", R.layout.view_course_shop_detial_live_time_layout);
    }
  }
}

/*
 * Maps Android layout resources to the ViewDataBinding classes that bind them, and answers the
 * reverse lookups a DataBinderMapper has to provide. getDataBinder takes an R.layout resource id
 * and turns it into a local number from 1 to 110 through layoutIds. It then sends that number by
 * (number - 1) / 50 to one of three create methods, and each of those checks the root view's tag
 * string before it constructs the binding. getLayoutId works the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * Each of the eight methods first offers its call to PatchProxy and returns the proxy's result
 * whenever it reports isSupported.
 */
package com.zenvetia.bbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.FeedAdapterAnswerBindingImpl;
import com.zenvetia.app.FeedAdapterAskBindingImpl;
import com.zenvetia.app.PostAdapterBindingImpl;
import com.zenvetia.bbs.databinding.ActivityAnswerfloorDetailBindingImpl;
import com.zenvetia.bbs.databinding.ActivityAskTeacherBindingImpl;
import com.zenvetia.bbs.databinding.ActivityAskteacherDetailBindingImpl;
import com.zenvetia.bbs.databinding.ActivityChooseSectionBindingImpl;
import com.zenvetia.bbs.databinding.ActivityClassifyTopiclistBindingImpl;
import com.zenvetia.bbs.databinding.ActivityCommitSuccessBindingImpl;
import com.zenvetia.bbs.databinding.ActivityHomeFcLocationBindingImpl;
import com.zenvetia.bbs.databinding.ActivityHotEventListBindingImpl;
import com.zenvetia.bbs.databinding.ActivityLaunchWechatappBindingImpl;
import com.zenvetia.bbs.databinding.ActivityMyAsklistBindingImpl;
import com.zenvetia.bbs.databinding.ActivityMycashBindingImpl;
import com.zenvetia.bbs.databinding.ActivityNiceChoiceDetailBindingImpl;
import com.zenvetia.happy.cloud.databinding.ActivityProfileSettingBindingImpl;
import com.zenvetia.bbs.databinding.ActivityScoreExchangeBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySearchFeedbackBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySearchHistoryBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySearchResultChildBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySectionInfoActivityNewBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySectionSendPostBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySendAskV3BindingImpl;
import com.zenvetia.bbs.databinding.ActivitySendanswerBindingImpl;
import com.zenvetia.bbs.databinding.ActivityTeacherProfileBindingImpl;
import com.zenvetia.bbs.databinding.ActivityWxbBindingImpl;
import com.zenvetia.bbs.databinding.AdapterEmptyBindingImpl;
import com.zenvetia.bbs.databinding.AdapterMycashBindingImpl;
import com.zenvetia.bbs.databinding.AdapterPostBottomBindingImpl;
import com.zenvetia.bbs.databinding.AdapterPostContentBindingImpl;
import com.zenvetia.bbs.databinding.AdapterScoreDetailBindingImpl;
import com.zenvetia.bbs.databinding.AdapterScoreGoodsBindingImpl;
import com.zenvetia.bbs.databinding.AskListBindingImpl;
import com.zenvetia.bbs.databinding.ButtonHomeBindingImpl;
import com.zenvetia.bbs.databinding.DialogScoreBaseBindingImpl;
import com.zenvetia.bbs.databinding.DialogZenvetiaShareBindingImpl;
import com.zenvetia.bbs.databinding.FooterScoreProductBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomeBbsBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomeFreeCourseBbsBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomebbsFocusBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomebbsSelectnessBindingImpl;
import com.zenvetia.bbs.databinding.FragmentScoreLotteryBindingImpl;
import com.zenvetia.bbs.databinding.FragmentTeacherPfPostBindingImpl;
import com.zenvetia.bbs.databinding.HeaderAskteacherDetailBindingImpl;
import com.zenvetia.bbs.databinding.HeaderMycashBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewAnswerfloorBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewHomeFcLocationBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewHomepageFocusBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewNiceChoiceDetailBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewSearchResultChildBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBindingImpl;
import com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBindingImpl;
import com.zenvetia.bbs.databinding.IncludeSectionSendPostEditlayoutBindingImpl;
import com.zenvetia.bbs.databinding.ItemBoutiqueCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemChooseSectionBindingImpl;
import com.zenvetia.bbs.databinding.ItemCityFreeCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemClassifyTopicBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedAdBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedRichpostBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedTopicBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedUserBindingImpl;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapter2BindingImpl;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapter3BindingImpl;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapterBindingImpl;
import com.zenvetia.bbs.databinding.ItemHeaderviewHomepageFocusBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeAskBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidMockBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseNormalBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseUnNormalBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidNullBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidTestLibBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomebbsSubjectBindingImpl;
import com.zenvetia.bbs.databinding.ItemHotEventListBindingImpl;
import com.zenvetia.bbs.databinding.ItemLayoutLevelBindingImpl;
import com.zenvetia.bbs.databinding.ItemMoneyLevelBindingImpl;
import com.zenvetia.bbs.databinding.ItemMyaskNormalBindingImpl;
import com.zenvetia.bbs.databinding.ItemMyaskTitleBindingImpl;
import com.zenvetia.bbs.databinding.ItemNiceChoiceDetailAdapterBindingImpl;
import com.zenvetia.bbs.databinding.ItemProfileSettingBindingImpl;
import com.zenvetia.bbs.databinding.ItemProfileSettingV2BindingImpl;
import com.zenvetia.bbs.databinding.ItemSchoolNameBindingImpl;
import com.zenvetia.bbs.databinding.ItemScoreLotteryBindingImpl;
import com.zenvetia.bbs.databinding.ItemScoreLotteryButtonBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchHistoryBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchResultCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchResultPostBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchResultQaBindingImpl;
import com.zenvetia.bbs.databinding.ItemSendAskTagBindingImpl;
import com.zenvetia.bbs.databinding.ItemViewHomeBbsLableContainerBindingImpl;
import com.zenvetia.bbs.databinding.ItemWordFreeCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemviewActivityBindingImpl;
import com.zenvetia.bbs.databinding.ItemviewZenvetiaShareBindingImpl;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBindingImpl;
import com.zenvetia.bbs.databinding.LayoutHomebbsTopicBindingImpl;
import com.zenvetia.bbs.databinding.LayoutMycashTopBindingImpl;
import com.zenvetia.bbs.databinding.LayoutScoreExchangeTopBindingImpl;
import com.zenvetia.bbs.databinding.LayoutUserAvatarBindingImpl;
import com.zenvetia.bbs.databinding.LayoutUserinfoBindingImpl;
import com.zenvetia.bbs.databinding.LayoutWonderfulActivitiesBindingImpl;
import com.zenvetia.bbs.databinding.MoreviewActivityBindingImpl;
import com.zenvetia.bbs.databinding.MoreviewSearchHistoryBindingImpl;
import com.zenvetia.bbs.databinding.SendAskBindingImpl;
import com.zenvetia.bbs.databinding.SendBottomBindingImpl;
import com.zenvetia.bbs.databinding.SendBottomStubBindingImpl;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionAllBindingImpl;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionCommonBindingImpl;
import com.zenvetia.bbs.databinding.ToolbarMycashBindingImpl;
import com.zenvetia.bbs.databinding.ToolbarSectionSendPostBindingImpl;
import com.zenvetia.bbs.databinding.ViewHomeBbsLableBindingImpl;
import com.zenvetia.bbs.databinding.ViewPostFocusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own. All lookup state is static and is filled once when this
 * class and its two nested lookup classes initialize, so every instance reads the same tables. The
 * LAYOUT_ constants are local numbers, not resource ids, and they only have meaning after
 * layoutIds has translated a resource id into one of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every PatchProxy.proxy call in this class receives this static field, so all instances share
   * it. It is public and not final, so code outside the class can assign it; nothing inside this
   * class ever writes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  
  /**
   * Numbering starts at 1 because both getDataBinder overloads treat a value of 0 or less as "no
   * such layout", and 0 is also what SparseIntArray.get returns for a missing key. A layout
   * numbered 0 could therefore never be bound. Numbers must be unique, and their value picks the
   * create method: 1 gives (1 - 1) / 50 = 0, which is group one.
   */
  private static final int LAYOUT_ACTIVITYANSWERFLOORDETAIL = 1;

  private static final int LAYOUT_ACTIVITYASKTEACHER = 2;

  /**
   * Number 3 is the key for activity_asklist, and its case builds AskListBindingImpl. Number 11 is
   * the separate layout activity_my_asklist, which builds its own ActivityMyAsklistBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYASKLIST = 3;

  private static final int LAYOUT_ACTIVITYASKTEACHERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHOOSESECTION = 5;

  private static final int LAYOUT_ACTIVITYCLASSIFYTOPICLIST = 6;

  private static final int LAYOUT_ACTIVITYCOMMITSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYHOMEFCLOCATION = 8;

  private static final int LAYOUT_ACTIVITYHOTEVENTLIST = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHWECHATAPP = 10;

  private static final int LAYOUT_ACTIVITYMYASKLIST = 11;

  private static final int LAYOUT_ACTIVITYMYCASH = 12;

  private static final int LAYOUT_ACTIVITYNICECHOICEDETAIL = 13;

  /**
   * Number 14 is the key for activity_profile_setting. Its binding class comes from a package
   * outside this module's databinding package, as the import list shows.
   */
  private static final int LAYOUT_ACTIVITYPROFILESETTING = 14;

  private static final int LAYOUT_ACTIVITYSCOREEXCHANGE = 15;

  private static final int LAYOUT_ACTIVITYSEARCHFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 17;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTCHILD = 18;

  private static final int LAYOUT_ACTIVITYSECTIONINFOACTIVITYNEW = 19;

  private static final int LAYOUT_ACTIVITYSECTIONSENDPOST = 20;

  private static final int LAYOUT_ACTIVITYSENDASKV3 = 21;

  private static final int LAYOUT_ACTIVITYSENDANSWER = 22;

  /**
   * Number 23 is the key for activity_sendask and builds SendAskBindingImpl. Number 21,
   * activity_send_ask_v3, is a different layout with its own ActivitySendAskV3BindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSENDASK = 23;

  private static final int LAYOUT_ACTIVITYTEACHERPROFILE = 24;

  private static final int LAYOUT_ACTIVITYWXB = 25;

  private static final int LAYOUT_ADAPTEREMPTY = 26;

  private static final int LAYOUT_ADAPTERMYCASH = 27;

  private static final int LAYOUT_ADAPTERPOST = 28;

  private static final int LAYOUT_ADAPTERPOSTBOTTOM = 29;

  private static final int LAYOUT_ADAPTERPOSTCONTENT = 30;

  private static final int LAYOUT_ADAPTERSCOREDETAIL = 31;

  private static final int LAYOUT_ADAPTERSCOREGOODS = 32;

  private static final int LAYOUT_BUTTONHOME = 33;

  private static final int LAYOUT_DIALOGSCOREBASE = 34;

  /**
   * Number 35 is the key for dialog_zenvetia_share. The constant's name does not match the
   * layout's name, so when tracing this entry, search by the value 35 or by the layout name rather
   * than by the constant's name.
   */
  private static final int LAYOUT_DIALOGSUNLANDSHARE = 35;

  private static final int LAYOUT_FOOTERSCOREPRODUCT = 36;

  private static final int LAYOUT_FRAGMENTHOMEBBS = 37;

  private static final int LAYOUT_FRAGMENTHOMEFREECOURSEBBS = 38;

  private static final int LAYOUT_FRAGMENTHOMEBBSFOCUS = 39;

  private static final int LAYOUT_FRAGMENTHOMEBBSSELECTNESS = 40;

  private static final int LAYOUT_FRAGMENTSCORELOTTERY = 41;

  private static final int LAYOUT_FRAGMENTTEACHERPFPOST = 42;

  private static final int LAYOUT_HEADERASKTEACHERDETAIL = 43;

  private static final int LAYOUT_HEADERMYCASH = 44;

  private static final int LAYOUT_HEADERVIEWANSWERFLOOR = 45;

  private static final int LAYOUT_HEADERVIEWHOMEFCLOCATION = 46;

  private static final int LAYOUT_HEADERVIEWHOMEPAGEFOCUS = 47;

  private static final int LAYOUT_HEADERVIEWNICECHOICEDETAIL = 48;

  private static final int LAYOUT_HEADERVIEWSEARCHRESULTCHILD = 49;

  /**
   * 50 is the last number that createGroupOneBinding handles, because (50 - 1) / 50 = 0. Any
   * layout numbered from 1 to 50 needs its case in that method; a case placed elsewhere would
   * never be reached.
   */
  private static final int LAYOUT_HEADERVIEWSECTIONPOSTDETAIL = 50;

  /**
   * 51 opens group two, because (51 - 1) / 50 = 1. Every constant from here up to 100 must have
   * its case in createGroupTwoBinding, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_INCLUDEASKSENDPOSTEDITLAYOUT = 51;

  private static final int LAYOUT_INCLUDESECTIONSENDPOSTEDITLAYOUT = 52;

  private static final int LAYOUT_ITEMBOUTIQUECOURSE = 53;

  private static final int LAYOUT_ITEMCHOOSESECTION = 54;

  private static final int LAYOUT_ITEMCITYFREECOURSE = 55;

  private static final int LAYOUT_ITEMCLASSIFYTOPIC = 56;

  private static final int LAYOUT_ITEMFEEDAD = 57;

  private static final int LAYOUT_ITEMFEEDANSWER = 58;

  private static final int LAYOUT_ITEMFEEDASK = 59;

  private static final int LAYOUT_ITEMFEEDRICHPOST = 60;

  private static final int LAYOUT_ITEMFEEDTOPIC = 61;

  private static final int LAYOUT_ITEMFEEDUSER = 62;

  private static final int LAYOUT_ITEMFREECOURSEADAPTER = 63;

  private static final int LAYOUT_ITEMFREECOURSEADAPTER2 = 64;

  private static final int LAYOUT_ITEMFREECOURSEADAPTER3 = 65;

  private static final int LAYOUT_ITEMHEADERVIEWHOMEPAGEFOCUS = 66;

  private static final int LAYOUT_ITEMHOMEASK = 67;

  private static final int LAYOUT_ITEMHOMEPAIDMOCK = 68;

  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL = 69;

  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL = 70;

  private static final int LAYOUT_ITEMHOMEPAIDNULL = 71;

  private static final int LAYOUT_ITEMHOMEPAIDTESTLIB = 72;

  private static final int LAYOUT_ITEMHOMEBBSSUBJECT = 73;

  private static final int LAYOUT_ITEMHOTEVENTLIST = 74;

  private static final int LAYOUT_ITEMLAYOUTLEVEL = 75;

  private static final int LAYOUT_ITEMMONEYLEVEL = 76;

  private static final int LAYOUT_ITEMMYASKNORMAL = 77;

  private static final int LAYOUT_ITEMMYASKTITLE = 78;

  private static final int LAYOUT_ITEMNICECHOICEDETAILADAPTER = 79;

  private static final int LAYOUT_ITEMPROFILESETTING = 80;

  private static final int LAYOUT_ITEMPROFILESETTINGV2 = 81;

  private static final int LAYOUT_ITEMSCHOOLNAME = 82;

  private static final int LAYOUT_ITEMSCORELOTTERY = 83;

  private static final int LAYOUT_ITEMSCORELOTTERYBUTTON = 84;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 85;

  private static final int LAYOUT_ITEMSEARCHRESULTCOURSE = 86;

  private static final int LAYOUT_ITEMSEARCHRESULTPOST = 87;

  private static final int LAYOUT_ITEMSEARCHRESULTQA = 88;

  private static final int LAYOUT_ITEMSENDASKTAG = 89;

  private static final int LAYOUT_ITEMVIEWHOMEBBSLABLECONTAINER = 90;

  private static final int LAYOUT_ITEMWORDFREECOURSE = 91;

  private static final int LAYOUT_ITEMVIEWACTIVITY = 92;

  /**
   * Number 93 is the key for itemview_zenvetia_share. As with 35, the constant's name differs from
   * the layout's name.
   */
  private static final int LAYOUT_ITEMVIEWSUNLANDSHARE = 93;

  private static final int LAYOUT_LAYOUTFEEDDIVIDER = 94;

  private static final int LAYOUT_LAYOUTHOMEBBSTOPIC = 95;

  private static final int LAYOUT_LAYOUTMYCASHTOP = 96;

  private static final int LAYOUT_LAYOUTSCOREEXCHANGETOP = 97;

  /**
   * Number 98 is the key for layout_send_bottom and builds SendBottomBindingImpl. Number 110,
   * viewstub_send_bottom, builds the separate class SendBottomStubBindingImpl.
   */
  private static final int LAYOUT_SENDBOTTOM = 98;

  private static final int LAYOUT_LAYOUTUSERAVATAR = 99;

  /**
   * 100 is the last number of group two, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTUSERINFO = 100;

  /**
   * 101 opens group three, because (101 - 1) / 50 = 2. A number from 111 to 150 would also be sent
   * to group three but would find no case there. A number of 151 or more gives 3, which has no
   * branch in getDataBinder. Both cases return null.
   */
  private static final int LAYOUT_LAYOUTWONDERFULACTIVITIES = 101;

  private static final int LAYOUT_MOREVIEWACTIVITY = 102;

  private static final int LAYOUT_MOREVIEWSEARCHHISTORY = 103;

  private static final int LAYOUT_TITLEVIEWCHOOSESECTIONALL = 104;

  private static final int LAYOUT_TITLEVIEWCHOOSESECTIONCOMMON = 105;

  private static final int LAYOUT_TOOLBARMYCASH = 106;

  private static final int LAYOUT_TOOLBARSECTIONSENDPOST = 107;

  private static final int LAYOUT_VIEWHOMEBBSLABLE = 108;

  private static final int LAYOUT_VIEWPOSTFOCUS = 109;

  /**
   * 110 is both the highest number and the count of layouts. layoutIds and InnerLayoutIdLookup are
   * both created with size 110 to match, but those sizes are only starting capacities, not limits.
   */
  private static final int LAYOUT_VIEWSTUBSENDBOTTOM = 110;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 110. A key that was never
   * put reads as 0. Only the static block below writes this array, and both getDataBinder
   * overloads read it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(110);

  static {
    // This block runs once, when the class initializes, before any method can read layoutIds. If
    // two puts used the same resource id, the later one would replace the earlier. A layout left
    // out here reads as 0, so getDataBinder returns null for it even if a case exists in a create
    // method.
    SparseIntArray sparseIntArray = layoutIds;
    // The puts run in the same ascending order as the constant numbers. SparseIntArray keeps its
    // keys sorted itself, so the order of the puts does not change any lookup.
    sparseIntArray.put(R.layout.activity_answerfloor_detail, LAYOUT_ACTIVITYANSWERFLOORDETAIL);
    sparseIntArray.put(R.layout.activity_ask_teacher, LAYOUT_ACTIVITYASKTEACHER);
    sparseIntArray.put(R.layout.activity_asklist, LAYOUT_ACTIVITYASKLIST);
    sparseIntArray.put(R.layout.activity_askteacher_detail, LAYOUT_ACTIVITYASKTEACHERDETAIL);
    sparseIntArray.put(R.layout.activity_choose_section, LAYOUT_ACTIVITYCHOOSESECTION);
    sparseIntArray.put(R.layout.activity_classify_topiclist, LAYOUT_ACTIVITYCLASSIFYTOPICLIST);
    sparseIntArray.put(R.layout.activity_commit_success, LAYOUT_ACTIVITYCOMMITSUCCESS);
    sparseIntArray.put(R.layout.activity_home_fc_location, LAYOUT_ACTIVITYHOMEFCLOCATION);
    sparseIntArray.put(R.layout.activity_hot_event_list, LAYOUT_ACTIVITYHOTEVENTLIST);
    sparseIntArray.put(R.layout.activity_launch_wechatapp, LAYOUT_ACTIVITYLAUNCHWECHATAPP);
    sparseIntArray.put(R.layout.activity_my_asklist, LAYOUT_ACTIVITYMYASKLIST);
    sparseIntArray.put(R.layout.activity_mycash, LAYOUT_ACTIVITYMYCASH);
    sparseIntArray.put(R.layout.activity_nice_choice_detail, LAYOUT_ACTIVITYNICECHOICEDETAIL);
    sparseIntArray.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    sparseIntArray.put(R.layout.activity_score_exchange, LAYOUT_ACTIVITYSCOREEXCHANGE);
    sparseIntArray.put(R.layout.activity_search_feedback, LAYOUT_ACTIVITYSEARCHFEEDBACK);
    sparseIntArray.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    sparseIntArray.put(R.layout.activity_search_result_child, LAYOUT_ACTIVITYSEARCHRESULTCHILD);
    sparseIntArray.put(R.layout.activity_section_info_activity_new, LAYOUT_ACTIVITYSECTIONINFOACTIVITYNEW);
    sparseIntArray.put(R.layout.activity_section_send_post, LAYOUT_ACTIVITYSECTIONSENDPOST);
    sparseIntArray.put(R.layout.activity_send_ask_v3, LAYOUT_ACTIVITYSENDASKV3);
    sparseIntArray.put(R.layout.activity_sendanswer, LAYOUT_ACTIVITYSENDANSWER);
    sparseIntArray.put(R.layout.activity_sendask, LAYOUT_ACTIVITYSENDASK);
    sparseIntArray.put(R.layout.activity_teacher_profile, LAYOUT_ACTIVITYTEACHERPROFILE);
    sparseIntArray.put(R.layout.activity_wxb, LAYOUT_ACTIVITYWXB);
    sparseIntArray.put(R.layout.adapter_empty, LAYOUT_ADAPTEREMPTY);
    sparseIntArray.put(R.layout.adapter_mycash, LAYOUT_ADAPTERMYCASH);
    // The file is adapter_post, but its case builds PostAdapterBindingImpl from com.zenvetia.app.
    sparseIntArray.put(R.layout.adapter_post, LAYOUT_ADAPTERPOST);
    sparseIntArray.put(R.layout.adapter_post_bottom, LAYOUT_ADAPTERPOSTBOTTOM);
    sparseIntArray.put(R.layout.adapter_post_content, LAYOUT_ADAPTERPOSTCONTENT);
    sparseIntArray.put(R.layout.adapter_score_detail, LAYOUT_ADAPTERSCOREDETAIL);
    sparseIntArray.put(R.layout.adapter_score_goods, LAYOUT_ADAPTERSCOREGOODS);
    sparseIntArray.put(R.layout.button_home, LAYOUT_BUTTONHOME);
    sparseIntArray.put(R.layout.dialog_score_base, LAYOUT_DIALOGSCOREBASE);
    sparseIntArray.put(R.layout.dialog_zenvetia_share, LAYOUT_DIALOGSUNLANDSHARE);
    sparseIntArray.put(R.layout.footer_score_product, LAYOUT_FOOTERSCOREPRODUCT);
    sparseIntArray.put(R.layout.fragment_home_bbs, LAYOUT_FRAGMENTHOMEBBS);
    sparseIntArray.put(R.layout.fragment_home_free_course_bbs, LAYOUT_FRAGMENTHOMEFREECOURSEBBS);
    sparseIntArray.put(R.layout.fragment_homebbs_focus, LAYOUT_FRAGMENTHOMEBBSFOCUS);
    sparseIntArray.put(R.layout.fragment_homebbs_selectness, LAYOUT_FRAGMENTHOMEBBSSELECTNESS);
    sparseIntArray.put(R.layout.fragment_score_lottery, LAYOUT_FRAGMENTSCORELOTTERY);
    sparseIntArray.put(R.layout.fragment_teacher_pf_post, LAYOUT_FRAGMENTTEACHERPFPOST);
    sparseIntArray.put(R.layout.header_askteacher_detail, LAYOUT_HEADERASKTEACHERDETAIL);
    sparseIntArray.put(R.layout.header_mycash, LAYOUT_HEADERMYCASH);
    sparseIntArray.put(R.layout.headerview_answerfloor, LAYOUT_HEADERVIEWANSWERFLOOR);
    sparseIntArray.put(R.layout.headerview_home_fc_location, LAYOUT_HEADERVIEWHOMEFCLOCATION);
    sparseIntArray.put(R.layout.headerview_homepage_focus, LAYOUT_HEADERVIEWHOMEPAGEFOCUS);
    sparseIntArray.put(R.layout.headerview_nice_choice_detail, LAYOUT_HEADERVIEWNICECHOICEDETAIL);
    sparseIntArray.put(R.layout.headerview_search_result_child, LAYOUT_HEADERVIEWSEARCHRESULTCHILD);
    sparseIntArray.put(R.layout.headerview_section_post_detail, LAYOUT_HEADERVIEWSECTIONPOSTDETAIL);
    sparseIntArray.put(R.layout.include_ask_send_post_editlayout, LAYOUT_INCLUDEASKSENDPOSTEDITLAYOUT);
    sparseIntArray.put(R.layout.include_section_send_post_editlayout, LAYOUT_INCLUDESECTIONSENDPOSTEDITLAYOUT);
    sparseIntArray.put(R.layout.item_boutique_course, LAYOUT_ITEMBOUTIQUECOURSE);
    sparseIntArray.put(R.layout.item_choose_section, LAYOUT_ITEMCHOOSESECTION);
    sparseIntArray.put(R.layout.item_city_free_course, LAYOUT_ITEMCITYFREECOURSE);
    sparseIntArray.put(R.layout.item_classify_topic, LAYOUT_ITEMCLASSIFYTOPIC);
    sparseIntArray.put(R.layout.item_feed_ad, LAYOUT_ITEMFEEDAD);
    // item_feed_answer and item_feed_ask below build FeedAdapterAnswerBindingImpl and
    // FeedAdapterAskBindingImpl from com.zenvetia.app, not classes named after the files.
    sparseIntArray.put(R.layout.item_feed_answer, LAYOUT_ITEMFEEDANSWER);
    sparseIntArray.put(R.layout.item_feed_ask, LAYOUT_ITEMFEEDASK);
    sparseIntArray.put(R.layout.item_feed_richpost, LAYOUT_ITEMFEEDRICHPOST);
    sparseIntArray.put(R.layout.item_feed_topic, LAYOUT_ITEMFEEDTOPIC);
    sparseIntArray.put(R.layout.item_feed_user, LAYOUT_ITEMFEEDUSER);
    sparseIntArray.put(R.layout.item_free_course_adapter, LAYOUT_ITEMFREECOURSEADAPTER);
    sparseIntArray.put(R.layout.item_free_course_adapter2, LAYOUT_ITEMFREECOURSEADAPTER2);
    sparseIntArray.put(R.layout.item_free_course_adapter3, LAYOUT_ITEMFREECOURSEADAPTER3);
    sparseIntArray.put(R.layout.item_headerview_homepage_focus, LAYOUT_ITEMHEADERVIEWHOMEPAGEFOCUS);
    sparseIntArray.put(R.layout.item_home_ask, LAYOUT_ITEMHOMEASK);
    sparseIntArray.put(R.layout.item_home_paid_mock, LAYOUT_ITEMHOMEPAIDMOCK);
    sparseIntArray.put(R.layout.item_home_paid_my_course_normal, LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL);
    sparseIntArray.put(R.layout.item_home_paid_my_course_un_normal, LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL);
    sparseIntArray.put(R.layout.item_home_paid_null, LAYOUT_ITEMHOMEPAIDNULL);
    sparseIntArray.put(R.layout.item_home_paid_test_lib, LAYOUT_ITEMHOMEPAIDTESTLIB);
    sparseIntArray.put(R.layout.item_homebbs_subject, LAYOUT_ITEMHOMEBBSSUBJECT);
    sparseIntArray.put(R.layout.item_hot_event_list, LAYOUT_ITEMHOTEVENTLIST);
    sparseIntArray.put(R.layout.item_layout_level, LAYOUT_ITEMLAYOUTLEVEL);
    sparseIntArray.put(R.layout.item_money_level, LAYOUT_ITEMMONEYLEVEL);
    sparseIntArray.put(R.layout.item_myask_normal, LAYOUT_ITEMMYASKNORMAL);
    sparseIntArray.put(R.layout.item_myask_title, LAYOUT_ITEMMYASKTITLE);
    sparseIntArray.put(R.layout.item_nice_choice_detail_adapter, LAYOUT_ITEMNICECHOICEDETAILADAPTER);
    sparseIntArray.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    sparseIntArray.put(R.layout.item_profile_setting_v2, LAYOUT_ITEMPROFILESETTINGV2);
    sparseIntArray.put(R.layout.item_school_name, LAYOUT_ITEMSCHOOLNAME);
    sparseIntArray.put(R.layout.item_score_lottery, LAYOUT_ITEMSCORELOTTERY);
    sparseIntArray.put(R.layout.item_score_lottery_button, LAYOUT_ITEMSCORELOTTERYBUTTON);
    sparseIntArray.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    sparseIntArray.put(R.layout.item_search_result_course, LAYOUT_ITEMSEARCHRESULTCOURSE);
    sparseIntArray.put(R.layout.item_search_result_post, LAYOUT_ITEMSEARCHRESULTPOST);
    sparseIntArray.put(R.layout.item_search_result_qa, LAYOUT_ITEMSEARCHRESULTQA);
    sparseIntArray.put(R.layout.item_send_ask_tag, LAYOUT_ITEMSENDASKTAG);
    sparseIntArray.put(R.layout.item_view_home_bbs_lable_container, LAYOUT_ITEMVIEWHOMEBBSLABLECONTAINER);
    sparseIntArray.put(R.layout.item_word_free_course, LAYOUT_ITEMWORDFREECOURSE);
    sparseIntArray.put(R.layout.itemview_activity, LAYOUT_ITEMVIEWACTIVITY);
    sparseIntArray.put(R.layout.itemview_zenvetia_share, LAYOUT_ITEMVIEWSUNLANDSHARE);
    sparseIntArray.put(R.layout.layout_feed_divider, LAYOUT_LAYOUTFEEDDIVIDER);
    sparseIntArray.put(R.layout.layout_homebbs_topic, LAYOUT_LAYOUTHOMEBBSTOPIC);
    sparseIntArray.put(R.layout.layout_mycash_top, LAYOUT_LAYOUTMYCASHTOP);
    sparseIntArray.put(R.layout.layout_score_exchange_top, LAYOUT_LAYOUTSCOREEXCHANGETOP);
    sparseIntArray.put(R.layout.layout_send_bottom, LAYOUT_SENDBOTTOM);
    sparseIntArray.put(R.layout.layout_user_avatar, LAYOUT_LAYOUTUSERAVATAR);
    sparseIntArray.put(R.layout.layout_userinfo, LAYOUT_LAYOUTUSERINFO);
    sparseIntArray.put(R.layout.layout_wonderful_activities, LAYOUT_LAYOUTWONDERFULACTIVITIES);
    sparseIntArray.put(R.layout.moreview_activity, LAYOUT_MOREVIEWACTIVITY);
    sparseIntArray.put(R.layout.moreview_search_history, LAYOUT_MOREVIEWSEARCHHISTORY);
    sparseIntArray.put(R.layout.titleview_choose_section_all, LAYOUT_TITLEVIEWCHOOSESECTIONALL);
    sparseIntArray.put(R.layout.titleview_choose_section_common, LAYOUT_TITLEVIEWCHOOSESECTIONCOMMON);
    sparseIntArray.put(R.layout.toolbar_mycash, LAYOUT_TOOLBARMYCASH);
    sparseIntArray.put(R.layout.toolbar_section_send_post, LAYOUT_TOOLBARSECTIONSENDPOST);
    sparseIntArray.put(R.layout.view_home_bbs_lable, LAYOUT_VIEWHOMEBBSLABLE);
    sparseIntArray.put(R.layout.view_post_focus, LAYOUT_VIEWPOSTFOCUS);
    // The last entry gets 110, so viewstub_send_bottom is built by createGroupThreeBinding: (110 -
    // 1) / 50 = 2.
    sparseIntArray.put(R.layout.viewstub_send_bottom, LAYOUT_VIEWSTUBSENDBOTTOM);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case builds its binding only if the tag
   * equals the string "layout/" plus that same layout's name plus "_0". Any other tag, including
   * an object that is not a String, throws IllegalArgumentException naming the layout and the tag
   * received. The single-view getDataBinder rejects a null tag before calling here. If the number
   * has no case in this switch, the method returns null.
   */
  private final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The arguments are boxed into an Object array, with the int boxed through new Integer. They
    // go to PatchProxy together with this, the shared redirect field, false, the constant 5134
    // (each method uses a different one) and the parameter and return types. If the result reports
    // isSupported, its result is cast to ViewDataBinding and returned, and the switch never runs.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 5134, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
        if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }else {
      // The switch works on the local number, not the resource id, so it gives correct answers
      // only after getDataBinder has done the layoutIds translation.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERFLOORDETAIL: {
          // equals is called on the string literal, so the Object tag needs no cast, and only a
          // String with exactly these characters passes. For example, a root tagged
          // "layout/activity_answerfloor_detail_0" with local number 1 yields
          // ActivityAnswerfloorDetailBindingImpl, while "layout/activity_answerfloor_detail_1"
          // reaches the throw below.
          if ("layout/activity_answerfloor_detail_0".equals(tag)) {
            return new ActivityAnswerfloorDetailBindingImpl(component, view);
          }
          // Each case ends in either a return or this throw, so no case falls through into the
          // next. Every layout below follows the same pattern.
          throw new IllegalArgumentException("The tag for activity_answerfloor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKTEACHER: {
          if ("layout/activity_ask_teacher_0".equals(tag)) {
            return new ActivityAskTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_teacher is invalid. Received: " + tag);
        }
        // Local number 3 builds AskListBindingImpl, a class whose name does not follow the layout
        // name activity_asklist.
        case  LAYOUT_ACTIVITYASKLIST: {
          if ("layout/activity_asklist_0".equals(tag)) {
            return new AskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKTEACHERDETAIL: {
          if ("layout/activity_askteacher_detail_0".equals(tag)) {
            return new ActivityAskteacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_askteacher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESECTION: {
          if ("layout/activity_choose_section_0".equals(tag)) {
            return new ActivityChooseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYTOPICLIST: {
          if ("layout/activity_classify_topiclist_0".equals(tag)) {
            return new ActivityClassifyTopiclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_topiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITSUCCESS: {
          if ("layout/activity_commit_success_0".equals(tag)) {
            return new ActivityCommitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEFCLOCATION: {
          if ("layout/activity_home_fc_location_0".equals(tag)) {
            return new ActivityHomeFcLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_fc_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTEVENTLIST: {
          if ("layout/activity_hot_event_list_0".equals(tag)) {
            return new ActivityHotEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHWECHATAPP: {
          if ("layout/activity_launch_wechatapp_0".equals(tag)) {
            return new ActivityLaunchWechatappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_wechatapp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYASKLIST: {
          if ("layout/activity_my_asklist_0".equals(tag)) {
            return new ActivityMyAsklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_asklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCASH: {
          if ("layout/activity_mycash_0".equals(tag)) {
            return new ActivityMycashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICECHOICEDETAIL: {
          if ("layout/activity_nice_choice_detail_0".equals(tag)) {
            return new ActivityNiceChoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nice_choice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTING: {
          if ("layout/activity_profile_setting_0".equals(tag)) {
            // This class is imported from com.zenvetia.happy.cloud.databinding rather than
            // com.zenvetia.bbs.databinding, so moving or renaming it in that package also breaks
            // this case.
            return new ActivityProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREEXCHANGE: {
          if ("layout/activity_score_exchange_0".equals(tag)) {
            return new ActivityScoreExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFEEDBACK: {
          if ("layout/activity_search_feedback_0".equals(tag)) {
            return new ActivitySearchFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHHISTORY: {
          if ("layout/activity_search_history_0".equals(tag)) {
            return new ActivitySearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULTCHILD: {
          if ("layout/activity_search_result_child_0".equals(tag)) {
            return new ActivitySearchResultChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECTIONINFOACTIVITYNEW: {
          if ("layout/activity_section_info_activity_new_0".equals(tag)) {
            return new ActivitySectionInfoActivityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_info_activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECTIONSENDPOST: {
          if ("layout/activity_section_send_post_0".equals(tag)) {
            return new ActivitySectionSendPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_send_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDASKV3: {
          if ("layout/activity_send_ask_v3_0".equals(tag)) {
            return new ActivitySendAskV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_ask_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDANSWER: {
          if ("layout/activity_sendanswer_0".equals(tag)) {
            return new ActivitySendanswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sendanswer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDASK: {
          if ("layout/activity_sendask_0".equals(tag)) {
            // activity_sendask builds SendAskBindingImpl, whose name is not derived from the
            // layout name.
            return new SendAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sendask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERPROFILE: {
          if ("layout/activity_teacher_profile_0".equals(tag)) {
            return new ActivityTeacherProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXB: {
          if ("layout/activity_wxb_0".equals(tag)) {
            return new ActivityWxbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxb is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPTY: {
          if ("layout/adapter_empty_0".equals(tag)) {
            return new AdapterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYCASH: {
          if ("layout/adapter_mycash_0".equals(tag)) {
            return new AdapterMycashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mycash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOST: {
          if ("layout/adapter_post_0".equals(tag)) {
            // The binding for adapter_post lives in com.zenvetia.app, not in
            // com.zenvetia.bbs.databinding like its neighbours.
            return new PostAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOSTBOTTOM: {
          if ("layout/adapter_post_bottom_0".equals(tag)) {
            return new AdapterPostBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_post_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOSTCONTENT: {
          if ("layout/adapter_post_content_0".equals(tag)) {
            return new AdapterPostContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_post_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCOREDETAIL: {
          if ("layout/adapter_score_detail_0".equals(tag)) {
            return new AdapterScoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_score_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCOREGOODS: {
          if ("layout/adapter_score_goods_0".equals(tag)) {
            return new AdapterScoreGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_score_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONHOME: {
          if ("layout/button_home_0".equals(tag)) {
            return new ButtonHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCOREBASE: {
          if ("layout/dialog_score_base_0".equals(tag)) {
            return new DialogScoreBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_score_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUNLANDSHARE: {
          if ("layout/dialog_zenvetia_share_0".equals(tag)) {
            // Constant 35 (LAYOUT_DIALOGSUNLANDSHARE) leads here. The tag must name
            // dialog_zenvetia_share, the layout this case actually checks.
            return new DialogZenvetiaShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zenvetia_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERSCOREPRODUCT: {
          if ("layout/footer_score_product_0".equals(tag)) {
            return new FooterScoreProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_score_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBBS: {
          if ("layout/fragment_home_bbs_0".equals(tag)) {
            return new FragmentHomeBbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bbs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFREECOURSEBBS: {
          if ("layout/fragment_home_free_course_bbs_0".equals(tag)) {
            return new FragmentHomeFreeCourseBbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_free_course_bbs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBBSFOCUS: {
          if ("layout/fragment_homebbs_focus_0".equals(tag)) {
            return new FragmentHomebbsFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homebbs_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBBSSELECTNESS: {
          if ("layout/fragment_homebbs_selectness_0".equals(tag)) {
            return new FragmentHomebbsSelectnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homebbs_selectness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORELOTTERY: {
          if ("layout/fragment_score_lottery_0".equals(tag)) {
            return new FragmentScoreLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERPFPOST: {
          if ("layout/fragment_teacher_pf_post_0".equals(tag)) {
            return new FragmentTeacherPfPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_pf_post is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERASKTEACHERDETAIL: {
          if ("layout/header_askteacher_detail_0".equals(tag)) {
            // header_askteacher_detail is the only layout here whose binding constructor takes a
            // View array. The single root view is wrapped in a new one-element array. The View[]
            // overload of getDataBinder instead passes the caller's array straight through, after
            // checking the same tag string.
            return new HeaderAskteacherDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for header_askteacher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMYCASH: {
          if ("layout/header_mycash_0".equals(tag)) {
            return new HeaderMycashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_mycash is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWANSWERFLOOR: {
          if ("layout/headerview_answerfloor_0".equals(tag)) {
            return new HeaderviewAnswerfloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_answerfloor is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWHOMEFCLOCATION: {
          if ("layout/headerview_home_fc_location_0".equals(tag)) {
            return new HeaderviewHomeFcLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_home_fc_location is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWHOMEPAGEFOCUS: {
          if ("layout/headerview_homepage_focus_0".equals(tag)) {
            return new HeaderviewHomepageFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_homepage_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWNICECHOICEDETAIL: {
          if ("layout/headerview_nice_choice_detail_0".equals(tag)) {
            return new HeaderviewNiceChoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_nice_choice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWSEARCHRESULTCHILD: {
          if ("layout/headerview_search_result_child_0".equals(tag)) {
            return new HeaderviewSearchResultChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_search_result_child is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWSECTIONPOSTDETAIL: {
          if ("layout/headerview_section_post_detail_0".equals(tag)) {
            return new HeaderviewSectionPostDetailBindingImpl(component, view);
          }
          // Number 50 is the last case of group one. Together with number 1, it marks the range
          // that getDataBinder sends here.
          throw new IllegalArgumentException("The tag for headerview_section_post_detail is invalid. Received: " + tag);
        }
      }
    }
    // Every number from 1 to 50 has a case above, so with the current tables every call routed
    // here from getDataBinder ends in a return or a throw. Null comes back only for a number that
    // has no case in this switch.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100 and follows the same tag rule as group one. For
   * example, item_feed_ad is number 57, and (57 - 1) / 50 = 1, so it is built here as
   * ItemFeedAdBindingImpl once its tag reads "layout/item_feed_ad_0".
   */
  private final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This is the same PatchProxy step as in createGroupOneBinding, using the constant 5135. A
    // supported result replaces the whole switch.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 5135, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
            if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }else {
      switch(localizedLayoutId) {
        // 51 is the first case here. Every constant from 51 to 100 must appear in this switch,
        // because getDataBinder sends those numbers nowhere else.
        case  LAYOUT_INCLUDEASKSENDPOSTEDITLAYOUT: {
          if ("layout/include_ask_send_post_editlayout_0".equals(tag)) {
            return new IncludeAskSendPostEditlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ask_send_post_editlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESECTIONSENDPOSTEDITLAYOUT: {
          if ("layout/include_section_send_post_editlayout_0".equals(tag)) {
            return new IncludeSectionSendPostEditlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_section_send_post_editlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUTIQUECOURSE: {
          if ("layout/item_boutique_course_0".equals(tag)) {
            return new ItemBoutiqueCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boutique_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESECTION: {
          if ("layout/item_choose_section_0".equals(tag)) {
            return new ItemChooseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYFREECOURSE: {
          if ("layout/item_city_free_course_0".equals(tag)) {
            return new ItemCityFreeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_free_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYTOPIC: {
          if ("layout/item_classify_topic_0".equals(tag)) {
            return new ItemClassifyTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDAD: {
          if ("layout/item_feed_ad_0".equals(tag)) {
            return new ItemFeedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDANSWER: {
          if ("layout/item_feed_answer_0".equals(tag)) {
            // The binding for item_feed_answer is FeedAdapterAnswerBindingImpl from
            // com.zenvetia.app. The name does not follow the file name.
            return new FeedAdapterAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDASK: {
          if ("layout/item_feed_ask_0".equals(tag)) {
            // The binding for item_feed_ask is FeedAdapterAskBindingImpl from com.zenvetia.app.
            return new FeedAdapterAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDRICHPOST: {
          if ("layout/item_feed_richpost_0".equals(tag)) {
            return new ItemFeedRichpostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_richpost is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDTOPIC: {
          if ("layout/item_feed_topic_0".equals(tag)) {
            return new ItemFeedTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDUSER: {
          if ("layout/item_feed_user_0".equals(tag)) {
            return new ItemFeedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREECOURSEADAPTER: {
          if ("layout/item_free_course_adapter_0".equals(tag)) {
            return new ItemFreeCourseAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_course_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREECOURSEADAPTER2: {
          if ("layout/item_free_course_adapter2_0".equals(tag)) {
            return new ItemFreeCourseAdapter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_course_adapter2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREECOURSEADAPTER3: {
          if ("layout/item_free_course_adapter3_0".equals(tag)) {
            return new ItemFreeCourseAdapter3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_course_adapter3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERVIEWHOMEPAGEFOCUS: {
          if ("layout/item_headerview_homepage_focus_0".equals(tag)) {
            return new ItemHeaderviewHomepageFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_headerview_homepage_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEASK: {
          if ("layout/item_home_ask_0".equals(tag)) {
            return new ItemHomeAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ask is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMHOMEBBSSUBJECT: {
          if ("layout/item_homebbs_subject_0".equals(tag)) {
            return new ItemHomebbsSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homebbs_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTEVENTLIST: {
          if ("layout/item_hot_event_list_0".equals(tag)) {
            return new ItemHotEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTLEVEL: {
          if ("layout/item_layout_level_0".equals(tag)) {
            return new ItemLayoutLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONEYLEVEL: {
          if ("layout/item_money_level_0".equals(tag)) {
            return new ItemMoneyLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYASKNORMAL: {
          if ("layout/item_myask_normal_0".equals(tag)) {
            return new ItemMyaskNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myask_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYASKTITLE: {
          if ("layout/item_myask_title_0".equals(tag)) {
            return new ItemMyaskTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myask_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNICECHOICEDETAILADAPTER: {
          if ("layout/item_nice_choice_detail_adapter_0".equals(tag)) {
            return new ItemNiceChoiceDetailAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nice_choice_detail_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTING: {
          if ("layout/item_profile_setting_0".equals(tag)) {
            return new ItemProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTINGV2: {
          if ("layout/item_profile_setting_v2_0".equals(tag)) {
            return new ItemProfileSettingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLNAME: {
          if ("layout/item_school_name_0".equals(tag)) {
            return new ItemSchoolNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORELOTTERY: {
          if ("layout/item_score_lottery_0".equals(tag)) {
            return new ItemScoreLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORELOTTERYBUTTON: {
          if ("layout/item_score_lottery_button_0".equals(tag)) {
            return new ItemScoreLotteryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_lottery_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTCOURSE: {
          if ("layout/item_search_result_course_0".equals(tag)) {
            return new ItemSearchResultCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTPOST: {
          if ("layout/item_search_result_post_0".equals(tag)) {
            return new ItemSearchResultPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTQA: {
          if ("layout/item_search_result_qa_0".equals(tag)) {
            return new ItemSearchResultQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDASKTAG: {
          if ("layout/item_send_ask_tag_0".equals(tag)) {
            return new ItemSendAskTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_ask_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWHOMEBBSLABLECONTAINER: {
          if ("layout/item_view_home_bbs_lable_container_0".equals(tag)) {
            return new ItemViewHomeBbsLableContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_home_bbs_lable_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDFREECOURSE: {
          if ("layout/item_word_free_course_0".equals(tag)) {
            return new ItemWordFreeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_free_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWACTIVITY: {
          if ("layout/itemview_activity_0".equals(tag)) {
            return new ItemviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWSUNLANDSHARE: {
          if ("layout/itemview_zenvetia_share_0".equals(tag)) {
            // Constant 93 (LAYOUT_ITEMVIEWSUNLANDSHARE) leads here. The tag it checks names
            // itemview_zenvetia_share.
            return new ItemviewZenvetiaShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_zenvetia_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDDIVIDER: {
          if ("layout/layout_feed_divider_0".equals(tag)) {
            return new LayoutFeedDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEBBSTOPIC: {
          if ("layout/layout_homebbs_topic_0".equals(tag)) {
            return new LayoutHomebbsTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homebbs_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYCASHTOP: {
          if ("layout/layout_mycash_top_0".equals(tag)) {
            return new LayoutMycashTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mycash_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCOREEXCHANGETOP: {
          if ("layout/layout_score_exchange_top_0".equals(tag)) {
            return new LayoutScoreExchangeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_score_exchange_top is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDBOTTOM: {
          if ("layout/layout_send_bottom_0".equals(tag)) {
            // Constant 98 (LAYOUT_SENDBOTTOM) leads here for layout_send_bottom, and builds
            // SendBottomBindingImpl without any Layout prefix in the class name.
            return new SendBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERAVATAR: {
          if ("layout/layout_user_avatar_0".equals(tag)) {
            return new LayoutUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_userinfo_0".equals(tag)) {
            // Number 100 is the last case of group two.
            return new LayoutUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_userinfo is invalid. Received: " + tag);
        }
      }
    }
    // As in group one, every number from 51 to 100 has a case above. Null comes back only for a
    // number without one.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 110, which are the numbers where (n - 1) / 50 = 2.
   * Only those ten have cases, so a number from 111 to 150, which would also arrive here, returns
   * null.
   */
  private final ViewDataBinding createGroupThreeBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This is the same PatchProxy step as in the other create methods, using the constant 5136.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 5136, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
                    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }else {
      switch(localizedLayoutId) {
        // 101 is the first case of group three.
        case  LAYOUT_LAYOUTWONDERFULACTIVITIES: {
          if ("layout/layout_wonderful_activities_0".equals(tag)) {
            return new LayoutWonderfulActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wonderful_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREVIEWACTIVITY: {
          if ("layout/moreview_activity_0".equals(tag)) {
            return new MoreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moreview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREVIEWSEARCHHISTORY: {
          if ("layout/moreview_search_history_0".equals(tag)) {
            return new MoreviewSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moreview_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEWCHOOSESECTIONALL: {
          if ("layout/titleview_choose_section_all_0".equals(tag)) {
            return new TitleviewChooseSectionAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titleview_choose_section_all is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEWCHOOSESECTIONCOMMON: {
          if ("layout/titleview_choose_section_common_0".equals(tag)) {
            return new TitleviewChooseSectionCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titleview_choose_section_common is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMYCASH: {
          if ("layout/toolbar_mycash_0".equals(tag)) {
            return new ToolbarMycashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_mycash is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSECTIONSENDPOST: {
          if ("layout/toolbar_section_send_post_0".equals(tag)) {
            return new ToolbarSectionSendPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_section_send_post is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEBBSLABLE: {
          if ("layout/view_home_bbs_lable_0".equals(tag)) {
            return new ViewHomeBbsLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_bbs_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOSTFOCUS: {
          if ("layout/view_post_focus_0".equals(tag)) {
            return new ViewPostFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBSENDBOTTOM: {
          if ("layout/viewstub_send_bottom_0".equals(tag)) {
            // viewstub_send_bottom builds SendBottomStubBindingImpl. This class is distinct from
            // SendBottomBindingImpl, which layout_send_bottom (number 98) builds.
            return new SendBottomStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_send_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Null comes back only for a number without a case here, for example 111 if such a constant
    // were added without a matching case.
    return null;
  }

  /**
   * Returns the mappers of the libraries this module builds on: the base adapters mapper of the
   * data binding library and the com.zenvetia.core mapper. A new list with new mapper instances is
   * built on every call that the redirect does not claim.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This method takes no parameters, so the proxy receives an empty argument array, an empty
    // type array and the constant 5141. A supported result is cast to a raw List and returned in
    // place of the new list.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5141, new Class[]{}, List.class);
                if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvetia.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The int id is boxed for PatchProxy, together with the constant 5140 and String as the
    // expected return type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 5140, new Class[]{int.class}, String.class);
                if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }else {
      // The first read of InnerBrLookup.sKeys causes the nested class to initialize and fill its
      // table. Loading the outer class does not.
      return InnerBrLookup.sKeys.get(localId);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The PatchProxy step uses the constant 5137 and lists a single View as the second parameter
    // type, which keeps this overload apart from the View[] one.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 5137, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
                            if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }else {
      // layoutIds.get yields 0 for any resource id that has no put in the static block, so such
      // ids skip the tag read entirely and fall through to return null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // The tag is read straight from view with no null check, so this path requires a non-null
        // view; a null view throws NullPointerException here.
        final Object tag = view.getTag();
        // For a layout this mapper knows, a missing tag fails loudly with RuntimeException instead
        // of returning null. Because the check runs here, the group methods never receive a null
        // tag.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Layouts are split into groups of 50 per factory method
        switch((localizedLayoutId - 1) / 50) {
          // The division is integer division. 1 to 50 give 0, 51 to 100 give 1, and 101 to 110
          // give 2. For example, 53 gives 52 / 50 = 1 and goes to group two, while 50 gives 49 /
          // 50 = 0 and stays in group one.
          case 0: {
            return createGroupOneBinding(component, view, localizedLayoutId, tag);
          }
          case 1: {
            return createGroupTwoBinding(component, view, localizedLayoutId, tag);
          }
          // No branch exists for 3 or higher, so a local number above 150 would leave the switch
          // and reach the null return below.
          case 2: {
            return createGroupThreeBinding(component, view, localizedLayoutId, tag);
          }
        }
      }
    }
    // Null is returned for an unmapped layout, for a number outside the three groups, or when a
    // group method itself returns null. A matched layout with a wrong tag throws instead of
    // reaching here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The proxy result is cast to Integer and unboxed to int. The constant is 5139, and String is
    // the parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 5139, new Class[]{String.class}, int.class);
                            if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }else {
      // Null is handled before the map lookup, so a null tag and an unknown tag give the same
      // answer, 0, without the HashMap being asked about a null key.
      if (tag == null) {
        return 0;
      }
      // This first access initializes InnerLayoutIdLookup and fills its map, separately from the
      // outer class.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // The null check comes before unboxing because unboxing a null Integer throws
      // NullPointerException. A miss therefore becomes 0.
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The PatchProxy step uses the constant 5138 and View[].class as the second parameter type,
    // matching this overload.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 5138, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
                            if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }else {
      // This check runs before view[0] is indexed, so an empty array returns null instead of
      // throwing ArrayIndexOutOfBoundsException.
      if(view == null || view.length == 0) {
        return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read; tags on the other views in the array are never
        // examined here. A null first element throws NullPointerException.
        final Object tag = view[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // There is only one case, so the local number is matched directly, without the (n - 1) /
        // 50 grouping.
        switch(localizedLayoutId) {
          case  LAYOUT_HEADERASKTEACHERDETAIL: {
            if ("layout/header_askteacher_detail_0".equals(tag)) {
              // The caller's array is passed to the constructor as it is. The single-view path
              // instead wraps its one view in a new array for the same class.
              return new HeaderAskteacherDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_askteacher_detail is invalid. Received: " + tag);
          }
        }
      }
    }
    // Null is returned for a null or empty array, for an unmapped layout, and for any mapped
    // layout other than header_askteacher_detail. A wrong tag on that one layout throws instead.
    return null;
  }

  /**
   * Holds the table that convertBrIdToString reads, keyed by consecutive integers. As a static
   * nested class, it initializes on the first read of sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * This is package-private and static. The starting capacity of 122 matches the 122 puts below,
     * for keys 0 to 121.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(122);

    static {
      // Id 0 is "_all". Ids 1 to 121 follow the remaining names in ascending string order.
      // Inserting a name in the middle would therefore shift every later id and change what
      // convertBrIdToString returns for each of them.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "albumChildId");
      sKeys.put(3, "albumChildName");
      sKeys.put(4, "albumParentId");
      sKeys.put(5, "albumParentName");
      sKeys.put(6, "answerContent");
      sKeys.put(7, "appletsId");
      sKeys.put(8, "ask");
      sKeys.put(9, "button");
      sKeys.put(10, "cardBackgroundMap");
      sKeys.put(11, "cardContent");
      sKeys.put(12, "cardContentType");
      sKeys.put(13, "cardKey");
      sKeys.put(14, "cardName");
      sKeys.put(15, "cardSort");
      sKeys.put(16, "categoryId");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "commentsAnswerList");
      sKeys.put(19, "concerned");
      sKeys.put(20, "content");
      sKeys.put(21, "createTime");
      sKeys.put(22, "currMoney");
      sKeys.put(23, "currRecord");
      sKeys.put(24, "customUrl");
      sKeys.put(25, "deleteFlag");
      sKeys.put(26, "deviceType");
      sKeys.put(27, "discussCount");
      sKeys.put(28, "drawAmount");
      sKeys.put(29, "entity");
      sKeys.put(30, "externalLinks");
      sKeys.put(31, "fragment");
      sKeys.put(32, "handler");
      sKeys.put(33, "hasUnfold");
      sKeys.put(34, "hide");
      sKeys.put(35, "icon");
      sKeys.put(36, "id");
      sKeys.put(37, "imageUrl");
      sKeys.put(38, "index");
      sKeys.put(39, "indexBcg");
      sKeys.put(40, "integralNum");
      sKeys.put(41, "isCollection");
      sKeys.put(42, "isEnableClickAvatar");
      sKeys.put(43, "isPraise");
      sKeys.put(44, "isRemind");
      sKeys.put(45, "item");
      sKeys.put(46, "itemDesc");
      sKeys.put(47, "itemNo");
      sKeys.put(48, "itemPic");
      sKeys.put(49, "itemType");
      sKeys.put(50, "likeCount");
      sKeys.put(51, "likeIt");
      sKeys.put(52, "maxRecord");
      sKeys.put(53, "mediaLinks");
      sKeys.put(54, "mobileText");
      sKeys.put(55, "modifyTime");
      sKeys.put(56, "money");
      sKeys.put(57, "moneyModel");
      sKeys.put(58, "onlyPoster");
      sKeys.put(59, "participantNum");
      sKeys.put(60, "position");
      sKeys.put(61, "post");
      sKeys.put(62, "postFacility");
      sKeys.put(63, "postGlobal");
      sKeys.put(64, "postGlobalTop");
      sKeys.put(65, "postLinkList");
      sKeys.put(66, "postMasterId");
      sKeys.put(67, "postNum");
      sKeys.put(68, "postSlaveCount");
      sKeys.put(69, "postSlaveList");
      sKeys.put(70, "postStar");
      sKeys.put(71, "postStyleType");
      sKeys.put(72, "postSubject");
      sKeys.put(73, "postTime");
      sKeys.put(74, "postTop");
      sKeys.put(75, "postedRead");
      sKeys.put(76, "praiseCount");
      sKeys.put(77, "price");
      sKeys.put(78, "prodId");
      sKeys.put(79, "prodImage");
      sKeys.put(80, "product");
      sKeys.put(81, "questionContent");
      sKeys.put(82, "questionTime");
      sKeys.put(83, "relation");
      sKeys.put(84, "replyCount");
      sKeys.put(85, "replyTime");
      sKeys.put(86, "report");
      sKeys.put(87, "repostSourceId");
      sKeys.put(88, "richText");
      sKeys.put(89, "score");
      sKeys.put(90, "sendFromPC");
      sKeys.put(91, "shareCount");
      sKeys.put(92, "shared");
      sKeys.put(93, "showArrow");
      sKeys.put(94, "showDivider");
      sKeys.put(95, "showSpace");
      sKeys.put(96, "skipParam");
      sKeys.put(97, "sortRuleReverse");
      sKeys.put(98, "subject");
      sKeys.put(99, "subjectId");
      sKeys.put(100, "subjectImageUrl");
      sKeys.put(101, "subjectName");
      sKeys.put(102, "tag");
      sKeys.put(103, "targetType");
      sKeys.put(104, "targetUrl");
      sKeys.put(105, "teacher");
      sKeys.put(106, "teacherImageUrl");
      sKeys.put(107, "teacherName");
      sKeys.put(108, "title");
      sKeys.put(109, "topicBrief");
      sKeys.put(110, "topicId");
      sKeys.put(111, "topicText");
      sKeys.put(112, "topicTitle");
      sKeys.put(113, "totalAmount");
      sKeys.put(114, "userId");
      sKeys.put(115, "userNickname");
      sKeys.put(116, "view");
      sKeys.put(117, "viewModel");
      sKeys.put(118, "vip");
      sKeys.put(119, "visibility");
      sKeys.put(120, "vmodel");
      // 121 is the highest key, so convertBrIdToString(122) returns null.
      sKeys.put(121, "wbVmodel");
    }
  }

  /**
   * Inverse of the tag checks in the create methods. Each key is exactly the string that some case
   * compares the root tag against, and each value is the R.layout id getDataBinder takes. Only
   * getLayoutId reads it. It holds 110 entries, one for each layout in layoutIds.
   */
  public static class InnerLayoutIdLookup {

    /**
     * The capacity of 110 matches the number of puts; it is an initial capacity, not a limit. The
     * map is written only by the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Keys must match the case strings in the create methods character for character. If a key
      // and its case string differed, getLayoutId would return an id for that tag, and
      // getDataBinder would then throw IllegalArgumentException for the very same tag.
      sKeys.put("layout/activity_answerfloor_detail_0", R.layout.activity_answerfloor_detail);
      sKeys.put("layout/activity_ask_teacher_0", R.layout.activity_ask_teacher);
      sKeys.put("layout/activity_asklist_0", R.layout.activity_asklist);
      sKeys.put("layout/activity_askteacher_detail_0", R.layout.activity_askteacher_detail);
      sKeys.put("layout/activity_choose_section_0", R.layout.activity_choose_section);
      sKeys.put("layout/activity_classify_topiclist_0", R.layout.activity_classify_topiclist);
      sKeys.put("layout/activity_commit_success_0", R.layout.activity_commit_success);
      sKeys.put("layout/activity_home_fc_location_0", R.layout.activity_home_fc_location);
      sKeys.put("layout/activity_hot_event_list_0", R.layout.activity_hot_event_list);
      sKeys.put("layout/activity_launch_wechatapp_0", R.layout.activity_launch_wechatapp);
      sKeys.put("layout/activity_my_asklist_0", R.layout.activity_my_asklist);
      sKeys.put("layout/activity_mycash_0", R.layout.activity_mycash);
      sKeys.put("layout/activity_nice_choice_detail_0", R.layout.activity_nice_choice_detail);
      sKeys.put("layout/activity_profile_setting_0", R.layout.activity_profile_setting);
      sKeys.put("layout/activity_score_exchange_0", R.layout.activity_score_exchange);
      sKeys.put("layout/activity_search_feedback_0", R.layout.activity_search_feedback);
      sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
      sKeys.put("layout/activity_search_result_child_0", R.layout.activity_search_result_child);
      sKeys.put("layout/activity_section_info_activity_new_0", R.layout.activity_section_info_activity_new);
      sKeys.put("layout/activity_section_send_post_0", R.layout.activity_section_send_post);
      sKeys.put("layout/activity_send_ask_v3_0", R.layout.activity_send_ask_v3);
      sKeys.put("layout/activity_sendanswer_0", R.layout.activity_sendanswer);
      sKeys.put("layout/activity_sendask_0", R.layout.activity_sendask);
      sKeys.put("layout/activity_teacher_profile_0", R.layout.activity_teacher_profile);
      sKeys.put("layout/activity_wxb_0", R.layout.activity_wxb);
      sKeys.put("layout/adapter_empty_0", R.layout.adapter_empty);
      sKeys.put("layout/adapter_mycash_0", R.layout.adapter_mycash);
      sKeys.put("layout/adapter_post_0", R.layout.adapter_post);
      sKeys.put("layout/adapter_post_bottom_0", R.layout.adapter_post_bottom);
      sKeys.put("layout/adapter_post_content_0", R.layout.adapter_post_content);
      sKeys.put("layout/adapter_score_detail_0", R.layout.adapter_score_detail);
      sKeys.put("layout/adapter_score_goods_0", R.layout.adapter_score_goods);
      sKeys.put("layout/button_home_0", R.layout.button_home);
      sKeys.put("layout/dialog_score_base_0", R.layout.dialog_score_base);
      sKeys.put("layout/dialog_zenvetia_share_0", R.layout.dialog_zenvetia_share);
      sKeys.put("layout/footer_score_product_0", R.layout.footer_score_product);
      sKeys.put("layout/fragment_home_bbs_0", R.layout.fragment_home_bbs);
      sKeys.put("layout/fragment_home_free_course_bbs_0", R.layout.fragment_home_free_course_bbs);
      sKeys.put("layout/fragment_homebbs_focus_0", R.layout.fragment_homebbs_focus);
      sKeys.put("layout/fragment_homebbs_selectness_0", R.layout.fragment_homebbs_selectness);
      sKeys.put("layout/fragment_score_lottery_0", R.layout.fragment_score_lottery);
      sKeys.put("layout/fragment_teacher_pf_post_0", R.layout.fragment_teacher_pf_post);
      sKeys.put("layout/header_askteacher_detail_0", R.layout.header_askteacher_detail);
      sKeys.put("layout/header_mycash_0", R.layout.header_mycash);
      sKeys.put("layout/headerview_answerfloor_0", R.layout.headerview_answerfloor);
      sKeys.put("layout/headerview_home_fc_location_0", R.layout.headerview_home_fc_location);
      sKeys.put("layout/headerview_homepage_focus_0", R.layout.headerview_homepage_focus);
      sKeys.put("layout/headerview_nice_choice_detail_0", R.layout.headerview_nice_choice_detail);
      sKeys.put("layout/headerview_search_result_child_0", R.layout.headerview_search_result_child);
      sKeys.put("layout/headerview_section_post_detail_0", R.layout.headerview_section_post_detail);
      sKeys.put("layout/include_ask_send_post_editlayout_0", R.layout.include_ask_send_post_editlayout);
      sKeys.put("layout/include_section_send_post_editlayout_0", R.layout.include_section_send_post_editlayout);
      sKeys.put("layout/item_boutique_course_0", R.layout.item_boutique_course);
      sKeys.put("layout/item_choose_section_0", R.layout.item_choose_section);
      sKeys.put("layout/item_city_free_course_0", R.layout.item_city_free_course);
      sKeys.put("layout/item_classify_topic_0", R.layout.item_classify_topic);
      sKeys.put("layout/item_feed_ad_0", R.layout.item_feed_ad);
      sKeys.put("layout/item_feed_answer_0", R.layout.item_feed_answer);
      sKeys.put("layout/item_feed_ask_0", R.layout.item_feed_ask);
      sKeys.put("layout/item_feed_richpost_0", R.layout.item_feed_richpost);
      sKeys.put("layout/item_feed_topic_0", R.layout.item_feed_topic);
      sKeys.put("layout/item_feed_user_0", R.layout.item_feed_user);
      sKeys.put("layout/item_free_course_adapter_0", R.layout.item_free_course_adapter);
      sKeys.put("layout/item_free_course_adapter2_0", R.layout.item_free_course_adapter2);
      sKeys.put("layout/item_free_course_adapter3_0", R.layout.item_free_course_adapter3);
      sKeys.put("layout/item_headerview_homepage_focus_0", R.layout.item_headerview_homepage_focus);
      sKeys.put("layout/item_home_ask_0", R.layout.item_home_ask);
      sKeys.put("layout/item_home_paid_mock_0", R.layout.item_home_paid_mock);
      sKeys.put("layout/item_home_paid_my_course_normal_0", R.layout.item_home_paid_my_course_normal);
      sKeys.put("layout/item_home_paid_my_course_un_normal_0", R.layout.item_home_paid_my_course_un_normal);
      sKeys.put("layout/item_home_paid_null_0", R.layout.item_home_paid_null);
      sKeys.put("layout/item_home_paid_test_lib_0", R.layout.item_home_paid_test_lib);
      sKeys.put("layout/item_homebbs_subject_0", R.layout.item_homebbs_subject);
      sKeys.put("layout/item_hot_event_list_0", R.layout.item_hot_event_list);
      sKeys.put("layout/item_layout_level_0", R.layout.item_layout_level);
      sKeys.put("layout/item_money_level_0", R.layout.item_money_level);
      sKeys.put("layout/item_myask_normal_0", R.layout.item_myask_normal);
      sKeys.put("layout/item_myask_title_0", R.layout.item_myask_title);
      sKeys.put("layout/item_nice_choice_detail_adapter_0", R.layout.item_nice_choice_detail_adapter);
      sKeys.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      sKeys.put("layout/item_profile_setting_v2_0", R.layout.item_profile_setting_v2);
      sKeys.put("layout/item_school_name_0", R.layout.item_school_name);
      sKeys.put("layout/item_score_lottery_0", R.layout.item_score_lottery);
      sKeys.put("layout/item_score_lottery_button_0", R.layout.item_score_lottery_button);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_result_course_0", R.layout.item_search_result_course);
      sKeys.put("layout/item_search_result_post_0", R.layout.item_search_result_post);
      sKeys.put("layout/item_search_result_qa_0", R.layout.item_search_result_qa);
      sKeys.put("layout/item_send_ask_tag_0", R.layout.item_send_ask_tag);
      sKeys.put("layout/item_view_home_bbs_lable_container_0", R.layout.item_view_home_bbs_lable_container);
      sKeys.put("layout/item_word_free_course_0", R.layout.item_word_free_course);
      sKeys.put("layout/itemview_activity_0", R.layout.itemview_activity);
      sKeys.put("layout/itemview_zenvetia_share_0", R.layout.itemview_zenvetia_share);
      sKeys.put("layout/layout_feed_divider_0", R.layout.layout_feed_divider);
      sKeys.put("layout/layout_homebbs_topic_0", R.layout.layout_homebbs_topic);
      sKeys.put("layout/layout_mycash_top_0", R.layout.layout_mycash_top);
      sKeys.put("layout/layout_score_exchange_top_0", R.layout.layout_score_exchange_top);
      sKeys.put("layout/layout_send_bottom_0", R.layout.layout_send_bottom);
      sKeys.put("layout/layout_user_avatar_0", R.layout.layout_user_avatar);
      sKeys.put("layout/layout_userinfo_0", R.layout.layout_userinfo);
      sKeys.put("layout/layout_wonderful_activities_0", R.layout.layout_wonderful_activities);
      sKeys.put("layout/moreview_activity_0", R.layout.moreview_activity);
      sKeys.put("layout/moreview_search_history_0", R.layout.moreview_search_history);
      sKeys.put("layout/titleview_choose_section_all_0", R.layout.titleview_choose_section_all);
      sKeys.put("layout/titleview_choose_section_common_0", R.layout.titleview_choose_section_common);
      sKeys.put("layout/toolbar_mycash_0", R.layout.toolbar_mycash);
      sKeys.put("layout/toolbar_section_send_post_0", R.layout.toolbar_section_send_post);
      sKeys.put("layout/view_home_bbs_lable_0", R.layout.view_home_bbs_lable);
      sKeys.put("layout/view_post_focus_0", R.layout.view_post_focus);
      // The last key, "layout/viewstub_send_bottom_0", leads to R.layout.viewstub_send_bottom.
      // layoutIds translates that id to local number 110, so it is bound by
      // createGroupThreeBinding.
      sKeys.put("layout/viewstub_send_bottom_0", R.layout.viewstub_send_bottom);
    }
  }
}

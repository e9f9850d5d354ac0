package com.zenvetia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zenvetia.bbs.BbsFeedTestSupport.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melsanor.internal.imsdk.protobuf.IMMessage;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zenvetia.bbs.post.SectionPostDetailActivity;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.RouterHelper;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.message.entity.GroupPageType;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebActivity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.ui.chat.at.ChatAtActivity;
import com.zenvetia.message.ui.chat.at.ChatAtAdapter;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;
import com.zenvetia.message.ui.chat.groupmember.GroupMemberActivity;
import com.zenvetia.message.ui.chat.signin.GroupSigninActivity;
import com.zenvetia.message.ui.chat.signin.SignInListActivity;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;
import com.zenvetia.message.ui.coach.GroupCoachActivity;
import com.zenvetia.message.ui.coach.SubjectListActivity;
import com.zenvetia.message.ui.groupdata.GroupDataActivity;
import com.zenvetia.message.ui.groupnotice.GroupNoticeActivity;
import com.zenvetia.message.ui.grouprank.GroupRankActivity;
import com.zenvetia.message.ui.learngroup.LearnGroupCreatePermissionActivity;
import com.zenvetia.message.ui.learngroup.LearnGroupDespEditTextActivity;
import com.zenvetia.message.ui.learngroup.LearnGroupNameEditTextActivity;
import com.zenvetia.message.ui.learngroup.join.LearnGroupJoinListActivity;
import com.zenvetia.message.widget.stickylist.IndexBar;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.im.StandInImServer;

/** The group screens, each opened as the app opens it, against the stand-in backend and IM server. */
@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest extends ChatScreensTestBase {

    /** The group's chat, as a push of its messages opens it. */
    private GroupChatActivityrv openChat() throws Exception {
        IMDBHelper.saveSession(app, session(GROUP, ChatType.GROUP, "会计一班"));
        return launch(GroupChatActivityrv.class, startedBy(() ->
                push().onImPushNotifyMessage(Map.of("groupNotifyType", "1", "groupId", String.valueOf(GROUP))))).get();
    }

    /** A member's message to the group, kept as the IM link keeps what it gets. */
    private void received(long id, int contentType, String content) {
        MessageEntity m = new MessageEntity();
        m.setMessageId(id);
        m.setFromImId(502);
        m.setToImId(GROUP);
        m.setFromName("王老师");
        m.setMessageType(ChatType.GROUP.ordinal());
        m.setContentType(contentType);
        m.setContent(content);
        m.setMessageTime("2024-03-01 10:00:00");
        IMDBHelper.saveMsgToDB(app, m);
    }

    /** The chat's row of the message with that content type, laid out. */
    private static View row(GroupChatActivityrv chat, int contentType) throws InterruptedException {
        RecyclerView list = ((PullToRefreshRecyclerView) chat.findViewById(R.id.chat_listView)).getRefreshableView();
        await(() -> chat.getMessages().stream().anyMatch(m -> m.getContentType() == contentType));
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (chat.getMessages().get(list.getChildAdapterPosition(list.getChildAt(i))).getContentType() == contentType) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of content type " + contentType);
    }

    /** The group's chat, then its details from the chat's bar (as "my group chat"). */
    private GroupDetailActivity openDetails() throws Exception {
        GroupChatActivityrv chat = openChat();
        Intent details = startedBy(() -> chat.findViewById(R.id.headerRightImage).performClick());
        assertEquals(GROUP, details.getIntExtra("EXTRA_GROUP_ID", 0));
        return launch(GroupDetailActivity.class, details).get();
    }

    @Test
    public void detailsShowTheMembersAndKeepTheSwitchesAndNickname() throws Exception {
        GroupDetailActivity details = openDetails();
        GridView grid = details.findViewById(R.id.m_grid_view);
        await(() -> grid.getAdapter().getCount() == 4);
        assertEquals("班级成员(3)", ((TextView) details.findViewById(R.id.m_group_numbers_tv)).getText().toString());
        assertEquals("小明", ((TextView) details.findViewById(R.id.nick_name_tv)).getText().toString());

        ((SwitchButton) details.findViewById(R.id.disturb_sb)).setChecked(true);
        assertEquals("2", lastRequest("api/groupChat/setDisturbStatus").get("status"));
        await(() -> IMDBHelper.getSingleGroupFromDB(app, GROUP).getDisturbStatus() == 2);

        details.findViewById(R.id.group_nick_rl).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.m_nick_edit)).setText("明明");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("明明", lastRequest("api/groupChat/updateNickName").get("nickName"));
        await(() -> "明明".equals(((TextView) details.findViewById(R.id.nick_name_tv)).getText().toString()));
        assertEquals("明明", IMDBHelper.getSingleMemberFromDB(app, GROUP, ME).getNickName());
    }

    @Test
    public void detailsShowTheGroupsRanks() throws Exception {
        answer("api/groupChat/getGroupPageInfo", "{\"code\":0,\"data\":{\"groupType\":2,\"classAffect\":["
                + "{\"type\":1,\"name\":\"活跃度\",\"value\":\"80%\"},{\"type\":2,\"name\":\"学习时长\",\"value\":\"12h\"}]}}");
        GroupDetailActivity details = openDetails();
        View ranks = details.findViewById(R.id.m_group_data_ll);
        await(() -> Arrays.asList("80%", "活跃度", "12h", "学习时长").equals(texts(ranks)));
        assertEquals(View.GONE, details.findViewById(R.id.m_circle_percent_rl3).getVisibility());
    }

    @Test
    public void aSharedCardShowsAsItsCardAndOpensWhatItNames() throws Exception {
        received(900, IMMessageHelper.CONTENT_SHARE_CARD, "{\"type\":6,\"title\":\"考前冲刺经验\",\"content\":\"三个月过初级\",\"params\":{\"postMasterId\":40}}");
        View card = row(openChat(), IMMessageHelper.CONTENT_SHARE_CARD);
        assertEquals("王老师", ((TextView) card.findViewById(R.id.user_group_name)).getText().toString());
        assertEquals(Arrays.asList("考前冲刺经验", "三个月过初级", "帖子"), texts(card.findViewById(R.id.share_chat_view)));
        Intent post = startedBy(() -> card.findViewById(R.id.share_chat_view).performClick());
        assertEquals(SectionPostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(40, post.getIntExtra("postMasterId", 0));
    }

    @Test
    public void aTeacherNoticeInTheGroupOpensItsPageForTheUser() throws Exception {
        received(901, IMMessageHelper.CONTENT_TEACHER_NOTIFY, "{\"content\":\"周五模考\",\"url\":\"https://m.example.com/notice/5\"}");
        View card = row(openChat(), IMMessageHelper.CONTENT_TEACHER_NOTIFY);
        assertTrue(texts(card).contains("周五模考"));
        Intent page = startedBy(() -> card.findViewById(R.id.share_chat_view).performClick());
        assertEquals(ZenvetiaWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.example.com/notice/5?isTeacher=1&userId=77", page.getStringExtra("url"));
    }

    @Test
    public void quittingAsksFirstThenLeaves() throws Exception {
        GroupDetailActivity details = openDetails();
        await(() -> IMDBHelper.getSingleMemberFromDB(app, GROUP, ME) != null);
        details.findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        assertEquals(String.valueOf(ME), lastRequest("api/groupChat/quitGroup").get("imUserId"));
        await(details::isFinishing);
        assertTrue(IMDBHelper.getSingleMemberFromDB(app, GROUP, ME) == null);
    }

    @Test
    public void memberListOpensByItsRoute() throws Exception {
        GroupMemberActivity members = launch(GroupMemberActivity.class, startedBy(() ->
                ARouter.getInstance().build("/message/GroupMemberActivity").withInt("groupId", GROUP).navigation())).get();
        GridView grid = members.findViewById(R.id.m_grid_view);
        await(() -> grid.getAdapter().getCount() == 3);
        assertEquals("群成员（3)", ((TextView) members.getActionBarView().findViewById(R.id.actionbarTitle)).getText().toString());
    }

    @Test
    public void managerSearchesAndRemovesMembers() throws Exception {
        GroupDetailActivity details = openDetails();
        ChatAtActivity list = launch(ChatAtActivity.class, startedBy(() ->
                ChatAtActivity.start(details, -1, GROUP, false, 2, GroupPageType.TEAM_GROUP.getType(), true))).get();
        RecyclerView rows = list.findViewById(R.id.m_recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("W", "X", "Z"), ((IndexBar) list.findViewById(R.id.m_indexBar)).getLetters());

        ((SearchView) list.findViewById(R.id.m_searchView)).setQuery("zhang", false);
        await(() -> rows.getAdapter().getItemCount() == 1);
        ((SearchView) list.findViewById(R.id.m_searchView)).setQuery("", false);

        TextView toggle = list.getActionBarView().findViewById(R.id.headerRightBtnTv);
        toggle.performClick();
        assertEquals("完成", toggle.getText().toString());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete_member_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        assertEquals("502", lastRequest("api/groupChat/kickMember").get("memberImId"));
        await(() -> rows.getAdapter().getItemCount() == 2 && IMDBHelper.getSingleMemberFromDB(app, GROUP, 502) == null);
    }

    @Test
    public void managerRemovesTwoMembersOneRightAfterTheOther() throws Exception {
        GroupDetailActivity details = openDetails();
        ChatAtActivity list = launch(ChatAtActivity.class, startedBy(() ->
                ChatAtActivity.start(details, -1, GROUP, false, 2, GroupPageType.TEAM_GROUP.getType(), true))).get();
        RecyclerView rows = list.findViewById(R.id.m_recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 3);
        list.getActionBarView().findViewById(R.id.headerRightBtnTv).performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // the second removal is asked for before the first one's answer is in
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_member_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete_member_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("小明", ((ChatAtAdapter) rows.getAdapter()).getItems().get(0).getName());
    }

    @Test
    public void signInChecksTheForbiddenStateFirst() throws Exception {
        answer("api/groupChat/getForbiddenStatus", "{\"code\":0,\"data\":{\"groupForbidden\":2,\"memberForbidden\":1}}");
        GroupSigninActivity signin = launch(GroupSigninActivity.class, GroupSigninActivity.Companion.createIntent(app, GROUP)).get();
        lastRequest("api/groupChat/getForbiddenStatus");
        RecyclerView pictures = signin.findViewById(R.id.signin_imgs);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        settle();
        signin.getActionBarView().findViewById(R.id.headerRightText).performClick();
        assertEquals("本群已开启全员禁言，不能签到啦~", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("api/groupSignIn/signIn")));
    }

    @Test
    public void signInPostsTheCardToTheGroupChat() throws Exception {
        GroupSigninActivity signin = launch(GroupSigninActivity.class, GroupSigninActivity.Companion.createIntent(app, GROUP)).get();
        RecyclerView pictures = signin.findViewById(R.id.signin_imgs);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        lastRequest("api/groupChat/getForbiddenStatus");
        Intent chat = startedBy(() -> signin.getActionBarView().findViewById(R.id.headerRightText).performClick());
        assertEquals("http://127.0.0.1/signin/p1.png", lastRequest("api/groupSignIn/signIn").get("pictureUrl"));
        assertEquals(1, chat.getIntExtra("bundleData", 0));
        GroupChatActivityrv group = launch(GroupChatActivityrv.class, chat).get();
        StandInImServer.Packet[] sent = new StandInImServer.Packet[1];
        await(() -> (sent[0] = server.received().stream().filter(p -> p.serviceId == 3).findFirst().orElse(null)) != null);
        IMMessage.IMMsgData card = IMMessage.IMMsgData.parseFrom(sent[0].body);
        assertEquals(GROUP, card.getToId());
        assertEquals(GroupChatActivityrv.CONTENT_SIGNIN_CARD, card.getMsgType());
        assertTrue(card.getContent().contains("p1.png"));

        View shown = row(group, GroupChatActivityrv.CONTENT_SIGNIN_CARD);
        assertEquals("北京市", ((TextView) shown.findViewById(R.id.signin_location)).getText().toString());
        SignInListActivity records = launch(SignInListActivity.class, startedBy(() -> shown.findViewById(R.id.signin_img).performClick())).get();
        assertEquals(GROUP, records.getGroupId());
        assertEquals(String.valueOf(GROUP), lastRequest("api/groupSignIn/getSignInRecords").get("groupId"));
    }

    @Test
    public void signInRecordsShowEachDaysCountAndFailWithTheNoNetworkPage() throws Exception {
        SignInListActivity records = launch(SignInListActivity.class, SignInListActivity.Launcher.createIntent(app, 77, GROUP)).get();
        RecyclerView list = records.findViewById(R.id.signin_list);
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("2人已签到", ((TextView) list.getChildAt(0).findViewById(R.id.sign_in_total)).getText().toString());
        assertEquals(null, list.getChildAt(1).findViewById(R.id.sign_in_total));

        answer("api/groupSignIn/getSignInRecords", null);
        SignInListActivity failed = launch(SignInListActivity.class, SignInListActivity.Launcher.createIntent(app, 77, GROUP)).get();
        await(() -> failed.findViewById(R.id.notify_no_network).getVisibility() == View.VISIBLE);
    }

    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays a list's rows out so they can be tapped. */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    @Test
    public void groupDataOpensTheRankOfARow() throws Exception {
        GroupDataActivity data = launch(GroupDataActivity.class, GroupDataActivity.createIntent(app, GROUP, 3)).get();
        PostRecyclerView list = data.findViewById(R.id.group_data);
        await(() -> list.getRefreshableView().getAdapter().getItemCount() >= 3);
        assertEquals(String.valueOf(GROUP), lastRequest("api/groupChat/getGroupData").get("groupId"));
        layOut(list.getRefreshableView());
        // a row takes its own height: the next one shows under it
        assertTrue(list.getRefreshableView().getChildCount() >= 2 && list.getRefreshableView().getChildAt(1).getTop() < 1000);
        Intent rank = startedBy(() -> list.getRefreshableView().getChildAt(0).findViewById(R.id.group_data_llyt).performClick());
        GroupRankActivity page = launch(GroupRankActivity.class, rank).get();
        assertEquals("1", lastRequest("api/groupChat/getGroupRank").get("rankType"));
        RecyclerView rows = page.findViewById(R.id.rv_rank);
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("本周活跃度排行", ((TextView) page.getActionBarView().findViewById(R.id.actionbarTitle)).getText().toString());
    }

    @Test
    public void noticesListNewestFirstAndKeepTheNewestAsTheGroupsNotice() throws Exception {
        answer("api/groupChat/getGroupNotices", "{\"code\":0,\"data\":[{\"nickName\":\"王老师\",\"createTime\":\"2024-05-01 10:00\",\"content\":\"周六直播答疑\",\"userId\":3},"
                + "{\"nickName\":\"李老师\",\"createTime\":\"2024-04-28 08:00\",\"content\":\"周五前交作业\",\"userId\":4}]}");
        GroupNoticeActivity notices = launch(GroupNoticeActivity.class, GroupNoticeActivity.newIntent(app, GROUP, false, null, null)).get();
        await(() -> IMDBHelper.getAnnouncementFromDB(app, GROUP) != null);
        assertEquals("周六直播答疑", IMDBHelper.getAnnouncementFromDB(app, GROUP).getContent());
        assertEquals(String.valueOf(GROUP), lastRequest("api/groupChat/getGroupNotices").get("groupId"));
        RecyclerView rows = ((PostRecyclerView) notices.findViewById(R.id.rv_act_group_notice)).getRefreshableView();
        await(() -> rows.getChildCount() == 2);
        // each row shows who posted it, then its text under it
        TextView name = rows.getChildAt(0).findViewById(R.id.tv_name_item_group_notice);
        TextView text = rows.getChildAt(0).findViewById(R.id.tv_content_item_group_notice);
        assertEquals("王老师", name.getText().toString());
        assertEquals("周六直播答疑", text.getText().toString());
        assertTrue(name.getHeight() > 0 && text.getHeight() > 0 && text.getTop() >= name.getBottom());
    }

    @Test
    public void coachingListsSubjectsThenTheirHomework() throws Exception {
        GroupCoachActivity coach = launch(GroupCoachActivity.class, startedBy(() -> RouterHelper.showPaperList(GROUP))).get();
        assertEquals(String.valueOf(GROUP), lastRequest("api/groupChat/getGroupCoach").get("groupId"));
        PostRecyclerView subjects = coach.findViewById(R.id.activity_group_homework_recycler);
        await(() -> subjects.getRefreshableView().getAdapter().getItemCount() == 3);
        layOut(subjects.getRefreshableView());
        Intent homework = startedBy(() -> subjects.getRefreshableView().getChildAt(0).performClick());
        SubjectListActivity papers = launch(SubjectListActivity.class, homework).get();
        assertEquals("3", lastRequest("api/groupChat/getGroupHomework").get("subjectId"));
        assertEquals("会计基础", ((TextView) papers.getActionBarView().findViewById(R.id.actionbarTitle)).getText().toString());
        PostRecyclerView list = papers.findViewById(R.id.activity_group_homework_recycler);
        await(() -> list.getRefreshableView().getAdapter().getItemCount() == 3);
        layOut(list.getRefreshableView());
        settle();
        // a short first page is the last: scrolling to its end asks for no more
        assertEquals(3, list.getRefreshableView().getAdapter().getItemCount());
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("api/groupChat/getGroupHomework")).count());
        layOut(list.getRefreshableView());
        Intent exercise = startedBy(() -> list.getRefreshableView().getChildAt(1).performClick());
        assertEquals("com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity", exercise.getComponent().getClassName());

        answer("api/groupChat/getGroupCoach", null);
        GroupCoachActivity failed = launch(GroupCoachActivity.class, startedBy(() -> RouterHelper.showPaperList(GROUP))).get();
        await(() -> failed.findViewById(R.id.activity_group_homework_nonetwork).getVisibility() == View.VISIBLE);
    }

    @Test
    public void studyGroupCreationNeedsTheAgreementAndOpensTheGroupMade() throws Exception {
        LearnGroupCreatePermissionActivity page = launch(LearnGroupCreatePermissionActivity.class, startedBy(() ->
                ARouter.getInstance().build("/message/LearnGroupCreatePermissionActivity").navigation())).get();
        lastRequest("mobile_um/learnGroup/createPermission");
        settle();
        page.findViewById(R.id.btn_learn_group_create).performClick();
        assertEquals("请先同意《学习小组说明》", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.btn_agree).performClick();
        page.findViewById(R.id.btn_learn_group_create).performClick();
        Intent chat = startedBy(() -> ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick());
        assertEquals(GroupChatActivityrv.class.getName(), chat.getComponent().getClassName());

        answer("mobile_um/learnGroup/createPermission", "{\"canCreate\":false}");
        LearnGroupCreatePermissionActivity refused = launch(LearnGroupCreatePermissionActivity.class, new Intent(app, LearnGroupCreatePermissionActivity.class)).get();
        await(() -> refused.findViewById(R.id.l_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editScreensRefuseAnEmptyTextAndReturnTheNewOne() throws Exception {
        LearnGroupNameEditTextActivity name = launch(LearnGroupNameEditTextActivity.class, startedBy(() ->
                ARouter.getInstance().build("/message/LearnGroupNameEditTextActivity").withString("oldTxt", "学霸小组").navigation())).get();
        EditText text = name.findViewById(R.id.et_feed_back);
        assertEquals("学霸小组", text.getText().toString());
        TextView submit = name.getActionBarView().findViewById(R.id.headerRightBtnTv);
        text.setText("   ");
        submit.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        text.setText("一二三四五六七八九十十一");
        assertEquals(10, text.length());
        submit.performClick();
        assertTrue(name.isFinishing());
        assertEquals("一二三四五六七八九十", shadowOf(name).getResultIntent().getStringExtra("text"));

        LearnGroupDespEditTextActivity desc = launch(LearnGroupDespEditTextActivity.class, startedBy(() ->
                ARouter.getInstance().build("/message/LearnGroupDespEditTextActivity").navigation())).get();
        desc.getActionBarView().findViewById(R.id.headerRightBtnTv).performClick();
        assertFalse(desc.isFinishing());
    }

    @Test
    public void joiningAStudyGroupOpensItOrTellsWhyNot() throws Exception {
        LearnGroupJoinListActivity list = launch(LearnGroupJoinListActivity.class, startedBy(() ->
                ARouter.getInstance().build("/message/LearnGroupJoinListActivity").withInt("subjectId", 3).withString("subjectName", "会计基础").navigation())).get();
        RecyclerView groups = recyclerIn(list.findViewById(R.id.prv));
        await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        layOut(groups);
        answer("api/groupChat/joinGroup", "{\"code\":7,\"msg\":\"小组人数已满\"}");
        groups.getChildAt(1).findViewById(R.id.btn_join).performClick();
        await(() -> "小组人数已满".equals(ShadowToast.getTextOfLatestToast()));
        answer("api/groupChat/joinGroup", "{\"code\":0}");
        Intent details = startedBy(() -> groups.getChildAt(0).findViewById(R.id.btn_join).performClick());
        assertEquals(GROUP, details.getIntExtra("EXTRA_GROUP_ID", 0));
        await(list::isFinishing);
    }
}

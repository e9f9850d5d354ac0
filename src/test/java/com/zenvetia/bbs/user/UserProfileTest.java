package com.zenvetia.bbs.user;

import static com.zenvetia.bbs.BbsTestSupport.assertShownApart;
import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.medal.MedalDetailActivity;
import com.zenvetia.bbs.user.medal.MedalShareActivity;
import com.zenvetia.bbs.user.profile.UserProfileNewActivity;
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherCommentFragment;
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherQaFragment;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.utils.SharedPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import standin.backend.StandInBackend;

/** A user's profile by /bbs/user, a teacher's reviews and Q&A tabs, the medal page's display toggle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserProfileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInBackend backend;
    private File responses;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        responses = tmp.newFolder("responses");
        backend = BbsTestSupport.backend(responses);
        BbsTestSupport.signIn(app, 7, "小云");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aProfileByRouteShowsTheUserAndTheirPosts() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/userManage/getPersonalInfo",
                "{\"userInfo\":{\"userId\":9,\"nickname\":\"学长\",\"signature\":\"一起加油\"}}");
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/getPersonalDynamics",
                "{\"resultList\":[],\"pageIndex\":1,\"pageCount\":1}");
        BbsTestSupport.routeFrom(app);
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", 9).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UserProfileNewActivity.class.getName(), intent.getComponent().getClassName());
        UserProfileNewActivity activity = Robolectric.buildActivity(UserProfileNewActivity.class, intent).setup().get();
        await(() -> "学长".contentEquals(((TextView) activity.findViewById(R.id.user_nickname)).getText()));
        assertEquals("一起加油", ((TextView) activity.findViewById(R.id.signature)).getText().toString());
        await(() -> findText(activity.getWindow().getDecorView(), "还没有发过帖子哦~") != null);
        assertEquals("9", sent(backend, "mobile_um/personal_homepage/getPersonalDynamics").get(0).params.get("personalUserId"));
    }

    @Test
    public void aTeachersReviewsShowWithTheirCountsAndAnEmptyQaTabSaysSo() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/teacher/commentCount", "{\"rs\":1,\"data\":{\"totalCommentCount\":1,"
                + "\"goodCommentCount\":1,\"middleCommentCount\":0,\"badCommentCount\":0}}");
        BbsTestSupport.answer(responses, "mobile_um/teacher/commentList", "{\"rs\":1,\"data\":[{\"level\":5,"
                + "\"zenvetiaUserId\":3,\"userNickName\":\"学员\",\"content\":\"讲得很清楚\"}]}");
        BbsTestSupport.answer(responses, "mobile_um/teacher/questionList", "{\"rs\":1,\"data\":[]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TeacherCommentFragment.Factory.newInstance("2", "li@263.net"), "comments")
                .add(android.R.id.content, TeacherQaFragment.Factory.newInstance("3", "li@263.net"), "qa")
                .commitNow();
        await(() -> findText(host.getWindow().getDecorView(), "讲得很清楚") != null);
        assertNotNull(findText(host.getWindow().getDecorView(), host.getString(R.string.teacher_tab_comment_good_count, 1)));
        assertEquals("li@263.net", sent(backend, "mobile_um/teacher/commentList").get(0).params.get("email263"));
        await(() -> findText(host.getWindow().getDecorView(), host.getString(R.string.teaching_tab_empty_tips)) != null);
    }

    /** Medals 4 to 6, all owned, each with its name and remark. */
    private static ArrayList<MineMedalEntity> ownedMedals() {
        ArrayList<MineMedalEntity> medals = new ArrayList<>();
        for (int id = 4; id <= 6; id++) {
            MineMedalEntity medal = new MineMedalEntity();
            medal.setMedalId(id);
            medal.setMedalName("勋章" + id);
            medal.setMedalRemark("累计回答" + id + "00个问题");
            medal.setIsOwn(1);
            medals.add(medal);
        }
        return medals;
    }

    @Test
    public void theUsersOwnMedalIsShownAndItsDisplayToggled() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/updateUserMedalDisplayStatus", "{\"rs\":1}");
        ArrayList<MineMedalEntity> medals = ownedMedals();
        SharedPrefs.getInstance(app).putInt("display_medal_count", 1);
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class,
                MedalDetailActivity.createIntent(app, medals, 4, "7")).setup().get();
        TextView toggle = activity.findViewById(R.id.medal_btn_show);
        await(() -> "专属展示".contentEquals(toggle.getText()));
        assertEquals("累计回答400个问题", ((TextView) activity.findViewById(R.id.medal_detail_text_mid)).getText().toString());

        toggle.performClick();
        await(() -> "取消展示".contentEquals(toggle.getText()));
        assertEquals(4, new JSONObject(sent(backend, "mobile_um/personal_homepage/updateUserMedalDisplayStatus").get(0).body)
                .getInt("medalId"));
        assertEquals(2, SharedPrefs.getInstance(app).getInt("display_medal_count", -1));
    }

    @Test
    public void aFourthMedalCannotBeShown() throws Exception {
        ArrayList<MineMedalEntity> medals = new ArrayList<>();
        for (int id = 4; id <= 6; id++) {
            MineMedalEntity medal = new MineMedalEntity();
            medal.setMedalId(id);
            medal.setIsOwn(1);
            medals.add(medal);
        }
        SharedPrefs.getInstance(app).putInt("display_medal_count", 3);
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class,
                MedalDetailActivity.createIntent(app, medals, 4, "7")).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.medal_btn_show).getVisibility());
        assertEquals("展示数量达到上限", ((TextView) activity.findViewById(R.id.medal_btn_show1)).getText().toString());
        assertShownApart(activity.findViewById(R.id.medal_detail_pager), activity.findViewById(R.id.medal_btn_show1),
                activity.findViewById(R.id.medal_detail_tip), activity.findViewById(R.id.medal_detail_finish));
    }

    @Test
    public void aMedalPageByRouteWithoutAPickedMedalShowsTheFirstMedalAndItsToggle() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/updateUserMedalDisplayStatus", "{\"rs\":1}");
        ArrayList<MineMedalEntity> medals = ownedMedals();
        SharedPrefs.getInstance(app).putInt("display_medal_count", 1);
        BbsTestSupport.routeFrom(app);
        ARouter.getInstance().build("/user/medaldetail").withSerializable("medal_list", medals)
                .withString("medal_detail_userid", "7").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MedalDetailActivity.class.getName(), intent.getComponent().getClassName());
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class, intent).setup().get();
        assertEquals("累计回答400个问题", ((TextView) activity.findViewById(R.id.medal_detail_text_mid)).getText().toString());
        TextView toggle = activity.findViewById(R.id.medal_btn_show);
        assertEquals("专属展示", toggle.getText().toString());

        toggle.performClick();
        await(() -> "取消展示".contentEquals(toggle.getText()));
    }

    @Test
    public void aPageOfTwoMedalsShowsAndTogglesThePickedOne() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/updateUserMedalDisplayStatus", "{\"rs\":1}");
        ArrayList<MineMedalEntity> medals = ownedMedals();
        medals.remove(0);
        SharedPrefs.getInstance(app).putInt("display_medal_count", 1);
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class,
                MedalDetailActivity.createIntent(app, medals, 6, "7")).setup().get();
        assertEquals("累计回答600个问题", ((TextView) activity.findViewById(R.id.medal_detail_text_mid)).getText().toString());

        activity.findViewById(R.id.medal_btn_show).performClick();
        await(() -> !sent(backend, "mobile_um/personal_homepage/updateUserMedalDisplayStatus").isEmpty());
        assertEquals(6, new JSONObject(sent(backend, "mobile_um/personal_homepage/updateUserMedalDisplayStatus").get(0).body)
                .getInt("medalId"));
    }

    @Test
    public void aToggleWithNoStoredDisplayCountStillRedrawsItsButton() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/updateUserMedalDisplayStatus", "{\"rs\":1}");
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class,
                MedalDetailActivity.createIntent(app, ownedMedals(), 4, "7")).setup().get();
        TextView toggle = activity.findViewById(R.id.medal_btn_show);
        assertEquals("专属展示", toggle.getText().toString());

        toggle.performClick();
        await(() -> "取消展示".contentEquals(toggle.getText()));
        assertEquals(-1, SharedPrefs.getInstance(app).getInt("display_medal_count", -1));
    }

    @Test
    public void aSwipeBeforeTheToggleAnswersLeavesTheNextMedalAsItWas() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/updateUserMedalDisplayStatus", "{\"rs\":1}");
        SharedPrefs.getInstance(app).putInt("display_medal_count", 1);
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class,
                MedalDetailActivity.createIntent(app, ownedMedals(), 4, "7")).setup().get();
        TextView toggle = activity.findViewById(R.id.medal_btn_show);
        toggle.performClick();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.medal_detail_pager)).setCurrentItem(1);

        await(() -> SharedPrefs.getInstance(app).getInt("display_medal_count", -1) == 2);
        assertEquals("专属展示", toggle.getText().toString());
    }

    @Test
    public void aSettingsRowTakesItsTitleContentAndArrowFromItsLayout() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.psi_title, "昵称")
                .addAttribute(R.attr.psi_content, "小云")
                .addAttribute(R.attr.psi_show_right_arrow, "true")
                .build();
        // The way a layout's inflater builds the view: by its (Context, AttributeSet) constructor.
        ProfileSettingItemView row = (ProfileSettingItemView) host.getLayoutInflater()
                .createView(ProfileSettingItemView.class.getName(), null, attrs);
        assertEquals("昵称", row.getBinding().titleTv.getText().toString());
        assertEquals("小云", row.getBinding().contentTv.getText().toString());
        assertEquals(View.VISIBLE, row.getBinding().arrowIv.getVisibility());
    }

    @Test
    public void aPostOnTheProfileShowsUnderTheUserAndIsPraised() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/userManage/getPersonalInfo", "{\"userInfo\":{\"userId\":9,\"nickname\":\"学长\"}}");
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/getPersonalDynamics", "{\"resultList\":[{\"relId\":41,"
                + "\"relTitle\":\"复习计划\",\"relContent\":\"每天两章\",\"createTime\":\"2024-05-01 10:00:00\",\"praiseCount\":3}],"
                + "\"pageIndex\":1,\"pageCount\":1}");
        UserProfileNewActivity activity = Robolectric.buildActivity(UserProfileNewActivity.class,
                new Intent(app, UserProfileNewActivity.class).putExtra("otherUserId", 9)).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "复习计划") != null);
        View row = BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "复习计划"));
        assertNotNull(findText(row, "学长"));

        findText(row, "3").performClick();
        await(() -> !sent(backend, "mobile_um/post/praisePost").isEmpty());
        StandInBackend.Recorded praise = sent(backend, "mobile_um/post/praisePost").get(0);
        assertEquals("41", praise.params.get("postMasterId"));
        assertEquals("1", praise.params.get("isPraise"));
    }

    @Test
    public void theQaTabListsTheUsersAnswersAndOneIsPraised() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/userManage/getPersonalInfo", "{\"userInfo\":{\"userId\":9,\"nickname\":\"学长\"}}");
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/getPersonalDynamics", "{\"resultList\":[]}");
        BbsTestSupport.answer(responses, "mobile_um/answer/praise", "{\"rs\":1}");
        UserProfileNewActivity activity = Robolectric.buildActivity(UserProfileNewActivity.class,
                new Intent(app, UserProfileNewActivity.class).putExtra("otherUserId", 9)).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "还没有发过帖子哦~") != null);
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/getPersonalDynamics", "{\"resultList\":[{\"relId\":31,"
                + "\"relType\":4,\"relTitle\":\"存货怎么计价？\",\"relContent\":\"先进先出\",\"userNickname\":\"学长\",\"createTime\":\"2024-05-01 10:00:00\","
                + "\"praiseCount\":2}],\"pageIndex\":1,\"pageCount\":1}");
        activity.selectTab(1);
        await(() -> findText(activity.getWindow().getDecorView(), "存货怎么计价？") != null);
        assertEquals("2", sent(backend, "mobile_um/personal_homepage/getPersonalDynamics").get(1).params.get("homeType"));
        View row = BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "存货怎么计价？"));
        assertEquals("2024-05-01", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());

        row.findViewById(R.id.tv_praise_count).performClick();
        await(() -> "3".contentEquals(((TextView) BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "存货怎么计价？"))
                .findViewById(R.id.tv_praise_count)).getText()));
        StandInBackend.Recorded praise = sent(backend, "mobile_um/answer/praise").get(0);
        assertEquals("31", praise.params.get("relId"));
        assertEquals("1", praise.params.get("isPraise"));
    }

    @Test
    public void anAnswerWithoutItsAuthorsNicknameShowsInTheQaTab() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/userManage/getPersonalInfo", "{\"userInfo\":{\"userId\":9,\"nickname\":\"学长\"}}");
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/getPersonalDynamics", "{\"resultList\":[]}");
        UserProfileNewActivity activity = Robolectric.buildActivity(UserProfileNewActivity.class,
                new Intent(app, UserProfileNewActivity.class).putExtra("otherUserId", 9)).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "还没有发过帖子哦~") != null);
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/getPersonalDynamics", "{\"resultList\":[{\"relId\":31,"
                + "\"relType\":4,\"relTitle\":\"存货怎么计价？\",\"relContent\":\"先进先出\",\"createTime\":\"2024-05-01 10:00:00\"}],"
                + "\"pageIndex\":1,\"pageCount\":1}");
        activity.selectTab(1);
        await(() -> findText(activity.getWindow().getDecorView(), "存货怎么计价？") != null);
        View row = BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "存货怎么计价？"));
        assertEquals("先进先出", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void aMedalIsSharedAsANewPostWithItsPicture() throws Exception {
        BbsTestSupport.routeFrom(app);
        ArrayList<MineMedalEntity> medals = new ArrayList<>();
        for (int id = 4; id <= 6; id++) {
            MineMedalEntity medal = new MineMedalEntity();
            medal.setMedalId(id);
            medal.setMedalName("答题达人" + id);
            medal.setMedalShareUrl(backend.url() + "medal/" + id + ".png");
            medal.setMedalShareWithoutQrcodeUrl("http://img/medal" + id + ".png");
            medal.setIsOwn(1);
            medals.add(medal);
        }
        MedalDetailActivity detail = Robolectric.buildActivity(MedalDetailActivity.class,
                MedalDetailActivity.createIntent(app, medals, 4, "7")).setup().get();
        detail.findViewById(R.id.headerRightImage).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(MedalShareActivity.class.getName(), share.getComponent().getClassName());
        MedalShareActivity activity = Robolectric.buildActivity(MedalShareActivity.class, share).setup().get();
        await(() -> !sent(backend, "medal/4.png").isEmpty());
        assertShownApart(activity.findViewById(R.id.medal_share_pic), activity.findViewById(R.id.medal_dialog_share_ll_group),
                activity.findViewById(R.id.medal_dialog_share_ll_bbs), activity.findViewById(R.id.medal_dialog_share_ll_wechat),
                activity.findViewById(R.id.medal_dialog_share_ll_wxtimeline), activity.findViewById(R.id.medal_share_shut));

        Intent[] post = new Intent[1];
        await(() -> {
            activity.findViewById(R.id.medal_dialog_share_ll_bbs).performClick();
            return (post[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        assertEquals("我刚刚获得了\"答题达人4\"勋章", post[0].getStringExtra("content"));
        assertEquals("http://img/medal4.png", post[0].getStringExtra("image"));
    }
}

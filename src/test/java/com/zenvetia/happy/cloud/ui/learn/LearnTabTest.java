package com.zenvetia.happy.cloud.ui.learn;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static com.zenvetia.happy.cloud.MineSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.nodestudy.ChooseStudyDialog;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.voddownload.VodDownloadEntityDaoUtil;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;
import com.zenvetia.happy.cloud.ui.main.HomeSupport;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job: the learn tab: a subject's lessons, continue learning, the pickers and dialogs it opens. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {
    @Rule
    public HomeSupport net = new HomeSupport();

    /** What the players (course part) take off the event bus. */
    public static class Players {
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            got.add(event);
        }
    }

    private final Players players = new Players();
    private HomeActivity home;
    private View tab;

    @Before
    public void openLearnTab() throws Exception {
        AccountUtils.setChangeShopDialog(RuntimeEnvironment.getApplication(), true);
        EventBus.getDefault().register(players);
        home = net.openHome();
        tab = home.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        await(() -> title(tab, "第1节：什么是管理") != null && home.viewModel.getLessonInfo().getValue() != null);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(players);
    }

    @Test
    public void lessonsCollapseAndOpenTheReplayAfterTheOrderCheck() throws Exception {
        View chapter = title(tab, "第一章 管理概论");
        View header = (View) chapter.getParent().getParent();
        RecyclerView lessons = header.findViewById(R.id.recycler_view);
        click(header);
        assertEquals(View.GONE, lessons.getVisibility());
        assertTrue(AccountUtils.getDirectoryExpandState(home).contains("\"31\":false"));
        click(header);
        assertEquals(View.VISIBLE, lessons.getVisibility());

        click((View) title(tab, "第1节：什么是管理").getParent().getParent().getParent());
        await(() -> !players.got.isEmpty());
        assertEquals("554", net.last("lexuesv/app/getSubjectDetail").params.get("subjectId"));
        assertReplay(players.got.get(0));
        assertEquals(1, DaoUtil.getDaoSession(home).queryBuilder(CourseEntity.class).list().size());
    }

    /** A directory lesson with knowledge nodes opens the study dialog, which lists the backend's nodes once. */
    @Test
    public void aLessonWithKnowledgeNodesListsThemInItsStudyDialog() throws Exception {
        click((View) title(tab, "第2节：管理者").getParent().getParent().getParent());
        await(() -> studyDialog() != null && title(studyDialog().requireView(), "练习 1/4") != null);
        for (int i = 0; i < 20; i++) {
            await(() -> true); // the list lays out again; a short first page is the last
        }
        assertNotNull(title(studyDialog().requireView(), "知识点 2"));
        assertEquals(null, title(studyDialog().requireView(), "知识点 3"));
        assertEquals("902", net.last("lexuesv/app/getKnowledgeNodeList").params.get("lessonId"));
        assertEquals(1, net.sent("lexuesv/app/getKnowledgeNodeList"));
    }

    private Fragment studyDialog() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseStudyDialog) return f;
        }
        return null;
    }

    @Test
    public void continueLearningChecksTheOrderFirst() throws Exception {
        net.answer("lexuesv/app/getSubjectDetail", "{\"code\":200,\"data\":{\"status\":3}}");
        click(tab.findViewById(R.id.continue_learn_cl));
        await(() -> "订单状态异常，请联系商家～".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(players.got.isEmpty());

        net.answer("lexuesv/app/getSubjectDetail", "{\"code\":200,\"data\":{\"status\":0}}");
        click(tab.findViewById(R.id.continue_learn_cl));
        await(() -> !players.got.isEmpty());
        assertEquals("ORD-1", net.last("lexuesv/app/getSubjectDetail").params.get("ordSerialNo"));
        assertReplay(players.got.get(0));
    }

    /** One-click download: a prompt on mobile data, then the service; a live-pro lesson gets its token and address and fails (the SDK is absent). */
    @Test
    public void coursewareDownloadAsksOnMobileDataThenALiveProLessonFails() throws Exception {
        click(tab.findViewById(R.id.video_fast_download_cl));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("网络提示", ((TextView) warning.findViewById(R.id.core_dialog_title)).getText().toString());
        click(warning.findViewById(R.id.core_dialog_positive));
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(VideoDownloadService.class.getName()) || service.hasExtra("downStatus"));
        assertEquals("7001", ((VodDownLoadMyEntity) service.getSerializableExtra("VodDownLoadMyEntity")).getDownLoadId());

        Robolectric.buildService(VideoDownloadService.class, service).create().startCommand(0, 1);
        VodDownloadEntityDaoUtil downloads = new VodDownloadEntityDaoUtil(home);
        await(() -> downloads.getEntity("7001") != null && downloads.getEntity("7001").getNStatus() == 5);
        assertEquals("f-7001", downloads.getEntity("7001").getFileId());
        assertEquals("tok-1024", net.last("lexuesv/app/getLiveProDownloadUrl").params.get("jwt"));
    }

    @Test
    public void pickerSwitchesSubjectAndAttendanceShowsTheShopsRule() throws Exception {
        click(tab.findViewById(R.id.toolbar_header));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("f1")
                .getChildFragmentManager().findFragmentByTag("HomeLearnPayUserPopupWindow");
        click((View) title(picker.requireView(), "行政法学").getParent().getParent());
        await(() -> "555".equals(net.last("lexuesv/app/getLessonsBySubject/v2").params.get("subjectId")));
        assertFalse(picker.isAdded());

        click(tab.findViewById(R.id.attendance_view));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment declare = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("f1")
                .getChildFragmentManager().findFragmentByTag("AttendanceDeclareDialog");
        assertEquals("每节直播课观看满30分钟记为出勤", ((TextView) declare.requireView().findViewById(R.id.content)).getText().toString());
        click(declare.requireView().findViewById(R.id.ok_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(declare.isAdded());
    }

    @Test
    public void anUnassignedSubjectOffersItsChoiceOnReturn() throws Exception {
        net.answer("lexuesv/app/needSwitchSubject", "{\"code\":200,\"data\":{\"switchSubjectUrl\":\"https://subject.example/s\",\"goodsName\":\"行政管理本科\"}}");
        AccountUtils.setHomeLearnGuideMask(home, false);
        net.controller.pause().resume();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("chooseSubject") != null);
        assertEquals("CLASS", net.last("lexuesv/app/needSwitchSubject").params.get("pagePath"));
        DialogFragment choose = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("chooseSubject");
        assertEquals("行政管理本科", ((TextView) choose.requireView().findViewById(R.id.subject_name_tv)).getText().toString());
        click(choose.requireView().findViewById(R.id.choose_subject_btn));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(ZenvetiaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://subject.example/s", web.getStringExtra("url"));
    }

    /** Once chosen and closed, the choice is offered anew on the rebuilt screen, with the subject and page it is asked for now. */
    @Test
    public void aSubjectChoiceOfferedAgainShowsTheNewSubjectAndPage() throws Exception {
        net.answer("lexuesv/app/needSwitchSubject", "{\"code\":200,\"data\":{\"switchSubjectUrl\":\"https://subject.example/s\",\"goodsName\":\"行政管理本科\"}}");
        AccountUtils.setHomeLearnGuideMask(home, false);
        net.controller.pause().resume();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("chooseSubject") != null);
        click(((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("chooseSubject")).requireView().findViewById(R.id.choose_subject_btn));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).getNextStartedActivity();

        net.answer("lexuesv/app/needSwitchSubject", "{\"code\":200,\"data\":{\"switchSubjectUrl\":\"https://subject.example/t\",\"goodsName\":\"法学本科\"}}");
        home = net.controller.recreate().get();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("chooseSubject") != null);
        DialogFragment choose = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("chooseSubject");
        assertEquals("法学本科", ((TextView) choose.requireView().findViewById(R.id.subject_name_tv)).getText().toString());
        click(choose.requireView().findViewById(R.id.choose_subject_btn));
        assertEquals("https://subject.example/t", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open choice, restored with a rebuilt screen, keeps its subject and page, and is not shown twice. */
    @Test
    public void anOpenSubjectChoiceKeepsItsSubjectWhenTheScreenIsRecreated() throws Exception {
        net.answer("lexuesv/app/needSwitchSubject", "{\"code\":200,\"data\":{\"switchSubjectUrl\":\"https://subject.example/s\",\"goodsName\":\"行政管理本科\"}}");
        AccountUtils.setHomeLearnGuideMask(home, false);
        net.controller.pause().resume();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("chooseSubject") != null);
        long asked = net.sent("lexuesv/app/needSwitchSubject");

        home = net.controller.recreate().get();
        await(() -> net.sent("lexuesv/app/needSwitchSubject") > asked);
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseSubjectDialog) shown.add(f);
        }
        assertEquals(1, shown.size());
        assertEquals("行政管理本科", ((TextView) shown.get(0).requireView().findViewById(R.id.subject_name_tv)).getText().toString());
        click(shown.get(0).requireView().findViewById(R.id.choose_subject_btn));
        assertEquals("https://subject.example/s", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    /** A configuration change rebuilds the screen, and with it the lesson directory and the open picker that it restores. */
    @Test
    public void theLessonsShowAgainAfterTheScreenIsRecreated() throws Exception {
        click(tab.findViewById(R.id.toolbar_header));
        shadowOf(Looper.getMainLooper()).idle();
        home = net.controller.recreate().get();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("f1") != null);
        // The tab's subject reload may hand the lessons to a new directory, so the view is looked up each time.
        await(() -> title(home.getSupportFragmentManager().findFragmentByTag("f1").requireView(), "第1节：什么是管理") != null);
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("f1")
                .getChildFragmentManager().findFragmentByTag("HomeLearnPayUserPopupWindow");
        await(() -> title(picker.requireView(), "行政法学") != null);
    }

    /** A replay ("POINT") of live lesson 7001 handed to the live-pro player. */
    static void assertReplay(Object event) {
        ZenvetiaLiveProDto dto = (ZenvetiaLiveProDto) event;
        assertEquals("POINT", dto.getVideoType());
        assertEquals("7001", dto.getPlayWebcastId());
    }

    /** The text view showing the text, anywhere under root, or null. */
    static TextView title(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        }
        return null;
    }
}

package com.zenvetia.mall.mall;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;
import com.zenvetia.mall.entity.CategoryEntity;
import com.zenvetia.mall.ko.KoPaths;
import com.zenvetia.mall.mall.classdetail.ClassDetailActivity;
import com.zenvetia.mall.mall.detail.MallDetailActivity;
import com.zenvetia.mall.mall.newlist.MallNewListActivity;
import com.zenvetia.mall.mall.newlist.MallNewListFragment;
import com.zenvetia.mall.question.QuestionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;

import standin.backend.StandInBackend;

/** The market page and a major's page, as the home shop block opens them. */
@RunWith(RobolectricTestRunner.class)
public class MallShopTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private File answers;

    @Before
    public void setUp() throws Exception {
        answers = folder.newFolder();
        backend = MallTestSupport.backend(answers);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void anEmptyCategoryListClosesTheMarketPage() {
        Intent intent = MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>(), 4L, 0, "北京");
        MallNewListActivity activity = Robolectric.buildActivity(MallNewListActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCategoryPageListsItsMajorsAndAMajorOpensItsPage() throws Exception {
        answer(answers, KoPaths.MAJOR_LIST.substring(1), "{\"code\":200,\"data\":[{\"_major\":11,"
                + "\"major\":\"汉语言文学\",\"oldCategoryId\":5,\"buyCount\":30,\"majorMinPrice\":\"1999.00\","
                + "\"oneWordInstuction\":\"热门;好考\"}]}");
        CategoryEntity category = new CategoryEntity();
        category.setCategoryId(2);
        category.setCategoryName("本科");
        ArrayList<CategoryEntity> categories = new ArrayList<>();
        categories.add(category);
        Intent intent = MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), categories, 4L, 0, "北京");
        ActivityController<MallNewListActivity> controller = Robolectric.buildActivity(MallNewListActivity.class, intent).setup();
        MallNewListActivity activity = controller.get();
        RecyclerView majors = activity.findViewById(R.id.mall_subject_recy);
        await(() -> majors.getAdapter() != null && majors.getAdapter().getItemCount() == 1);
        StandInBackend.Recorded request = backend.requests().stream()
                .filter(r -> r.path.equals(KoPaths.MAJOR_LIST.substring(1))).findFirst().get();
        assertTrue(request.body.contains("name=\"categoryId\"") && request.body.contains("\r\n\r\n2\r\n"));
        layout(majors);
        View row = majors.getChildAt(0);
        assertEquals("汉语言文学", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("¥1999", ((TextView) row.findViewById(R.id.money)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MallDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11L, detail.getLongExtra("majorId", 0));
        assertEquals(5L, detail.getLongExtra("oldCategoryId", 0));
    }

    @Test
    public void aSkillsPageShowsItsBannerVideoAndThreeFinanceVideosWithTheRestUnderSeeMore() throws Exception {
        answer(answers, KoPaths.MAJOR_LIST.substring(1), "{\"code\":200,\"data\":[]}");
        answer(answers, "joint/app/market/bannerAds", "{\"code\":200,\"data\":{\"itemNo\":\"I9\",\"groupId\":6,"
                + "\"bfSignUpNum\":12,\"videoUrl\":\"http://127.0.0.1/ad.mp4\",\"title\":\"免费课\"}}");
        StringBuilder videos = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            videos.append(i > 1 ? "," : "").append("{\"title\":\"理财").append(i).append("\",\"id\":").append(i).append("}");
        }
        answer(answers, "joint/app/market/moneyClass", "{\"code\":20000,\"data\":{\"headPicture\":\"\",\"list\":[" + videos + "]}}");
        MallNewListActivity activity = openCareerSkills();
        RecyclerView finance = activity.findViewById(R.id.mall_money_recyclerview);
        await(() -> finance.getAdapter() != null && activity.findViewById(R.id.mall_banner_clyt).getVisibility() == View.VISIBLE);
        assertEquals(3, finance.getAdapter().getItemCount());
        activity.findViewById(R.id.mall_money_seemore).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zenvetia.mall.mall.MallMoreDataActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(4, more.getParcelableArrayListExtra("bundleData").size());
        activity.findViewById(R.id.mall_top_banner).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zenvetia.mall.mall.newlist.video.MallFullScreenPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("I9", ((com.zenvetia.mall.mall.newlist.MallBannerAdBean) video.getParcelableExtra("bundleData")).getItemNo());
    }

    @Test
    public void comingBackFromTheBannerVideoReloadsTheFreeClassWithoutRepeatingItsLessons() throws Exception {
        answer(answers, KoPaths.MAJOR_LIST.substring(1), "{\"code\":200,\"data\":[]}");
        answer(answers, "joint/app/market/freeClass", "{\"code\":200,\"data\":{\"inClass\":{\"taskList\":[{\"classId\":5,"
                + "\"taskDate\":" + (System.currentTimeMillis() - 24L * 3600 * 1000) + ",\"taskDateDetail\":{\"todayDataList\":"
                + "{\"replay\":[{\"videoId\":8,\"chapterName\":\"导学课\"}]}}}]}}}");
        MallNewListActivity activity = openCareerSkills();
        RecyclerView lessons = activity.findViewById(R.id.mall_signclass_clyt).findViewById(R.id.recyclerView);
        await(() -> lessons.getAdapter().getItemCount() == 1);
        long loads = MallTestSupport.sent(backend, "joint/app/market/freeClass");
        activity.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(MallNewListFragment.Companion.getRefreshRequestCode(), 0, null);
        await(() -> MallTestSupport.sent(backend, "joint/app/market/freeClass") == loads + 1);
        settle();
        assertEquals(1, lessons.getAdapter().getItemCount());
    }

    private static MallNewListActivity openCareerSkills() {
        CategoryEntity category = new CategoryEntity();
        category.setCategoryId(7);
        category.setCategoryName("职场技能");
        ArrayList<CategoryEntity> categories = new ArrayList<>();
        categories.add(category);
        return Robolectric.buildActivity(MallNewListActivity.class, MallNewListActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), categories, 4L, 0, "北京")).setup().get();
    }

    /** Lets the reload's answer and the rows it redraws arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String freeClassToday(int videoId, String chapter) {
        long now = System.currentTimeMillis();
        return "{\"code\":200,\"data\":{\"inClass\":{\"taskList\":[{\"classId\":5,\"taskDate\":" + now
                + ",\"taskDateDetail\":{\"todayDataList\":{\"livePlay\":[{\"videoId\":" + videoId + ",\"chapterName\":\""
                + chapter + "\",\"liveStartTime\":" + (now + 3600_000) + "}]}}}]}}}";
    }

    @Test
    public void aRowBoundToAnotherLiveLessonNoLongerShowsTheStatusOfTheOneBefore() throws Exception {
        answer(answers, KoPaths.MAJOR_LIST.substring(1), "{\"code\":200,\"data\":[]}");
        answer(answers, "joint/app/market/freeClass", freeClassToday(9, "第一讲"));
        answer(answers, "joint/app/api/play/getLiveRoomStatusList",
                "{\"code\":200,\"data\":[{\"videoId\":10,\"liveStatus\":1},{\"videoId\":9,\"liveStatus\":3}]}");
        MallNewListActivity activity = openCareerSkills();
        RecyclerView lessons = activity.findViewById(R.id.mall_signclass_clyt).findViewById(R.id.recyclerView);
        await(() -> {
            layout(lessons);
            return lessons.getChildCount() == 1
                    && "直播中".equals(((TextView) lessons.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        });
        answer(answers, "joint/app/market/freeClass", freeClassToday(10, "第二讲"));
        activity.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(MallNewListFragment.Companion.getRefreshRequestCode(), 0, null);
        await(() -> {
            layout(lessons);
            return backend.requests().stream().anyMatch(r -> r.path.equals("joint/app/api/play/getLiveRoomStatusList")
                    && r.body.contains("10"));
        });
        settle();
        assertEquals(View.GONE, lessons.getChildAt(0).findViewById(R.id.layout_button).getVisibility());
    }

    private MallDetailActivity openMajor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class)
                .putExtra("categoryId", 2L).putExtra("oldCategoryId", 5L).putExtra("majorId", 11L)
                .putExtra("majorName", "汉语言文学");
        return Robolectric.buildActivity(MallDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aMajorPageShowsItsSectionsAndItsClassTypeOpensTheClassPage() throws Exception {
        answer(answers, KoPaths.MAJOR_DETAIL.substring(1), "{\"code\":200,\"data\":{\"major\":{"
                + "\"jobOrientation\":\"编辑;记者\",\"makingExplain\":\"学习语言与文学\","
                + "\"requiredExamList\":[{\"accountName\":\"古代汉语\"},{\"accountName\":\"现代汉语\"}],"
                + "\"teacherInfoList\":[{\"banner\":\"http://127.0.0.1/t.png\"}]},"
                + "\"classTypeList\":[{\"itemNo\":\"ITEM1\",\"itemName\":\"全程班\",\"itemPrice\":\"1999\",\"packageId\":\"PK1\","
                + "\"itemTagList\":[{\"tagCode\":\"GIFT\",\"tagName\":\"送教材\"}]}],"
                + "\"questionList\":[{\"id\":3,\"questionContent\":\"怎么报考？\"}],\"buttonClickable\":1}}");
        MallDetailActivity activity = openMajor();
        await(() -> activity.findViewById(R.id.placeholderView).getVisibility() == View.GONE);
        assertEquals("汉语言文学", ((TextView) activity.findViewById(R.id.majorNameHeader)).getText().toString());
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.cardTabLayout)).getChildCount());
        RecyclerView classTypes = activity.findViewById(R.id.classRecyclerView);
        layout(classTypes);
        View row = classTypes.getChildAt(0);
        assertEquals("全程班", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("送教材", ((TextView) row.findViewById(R.id.tv_icon)).getText().toString());
        row.performClick();
        Intent classPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), classPage.getComponent().getClassName());
        assertEquals("ITEM1", classPage.getStringExtra("itemNo"));

        LinearLayout questions = activity.findViewById(R.id.question_container);
        assertEquals(2, questions.getChildCount());
        questions.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent question = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());

        android.view.ViewGroup content = activity.findViewById(R.id.layout_content);
        int before = content.getChildCount();
        activity.findViewById(R.id.lookAllClassType).performClick();
        View panel = content.getChildAt(content.getChildCount() - 1);
        assertTrue(panel instanceof com.zenvetia.mall.mall.detail.SeeAllClassTypeLayout);
        assertEquals(1, ((RecyclerView) panel.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        panel.findViewById(R.id.clickView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void aMajorPageWithoutAnAnswerOffersARetry() throws Exception {
        MallDetailActivity activity = openMajor();
        await(() -> activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aClassPageShowsTodaysLessonsAndTheOutlineAndAMajorPageOffersItsGroup() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        answer(answers, "product/api/item/detail", "{\"code\":200,\"data\":{\"itemNo\":\"ITEM1\",\"itemName\":\"全程班\",\"price\":1999}}");
        answer(answers, "product/api/item/arrangeInfo", "{\"code\":200,\"data\":{\"arrangeVoList\":[{\"attendDate\":\"" + today
                + "\",\"courseList\":[{\"courseId\":1,\"courseName\":\"古代汉语\",\"startTime\":\"19:00:00\",\"endTime\":\"21:00:00\","
                + "\"teacherName\":\"王老师\"}]}],\"subjectVoList\":[{\"subjectName\":\"专业课\",\"courseList\":[{\"courseId\":1,"
                + "\"courseName\":\"古代汉语\",\"teacherName\":\"王老师\"}]}]}}");
        ClassDetailActivity page = Robolectric.buildActivity(ClassDetailActivity.class,
                ClassDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "ITEM1", null, null, "PK1")).setup().get();
        RecyclerView lessons = page.findViewById(R.id.rv_class_list);
        await(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 1);
        assertEquals(14, ((RecyclerView) page.findViewById(R.id.rv_date_list)).getAdapter().getItemCount());
        layout(lessons);
        assertEquals("古代汉语", ((TextView) lessons.getChildAt(0).findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("上课时间：19:00 - 21:00", ((TextView) lessons.getChildAt(0).findViewById(R.id.tv_course_time)).getText().toString());
        assertEquals(1, ((android.widget.ExpandableListView) page.findViewById(R.id.class_group_list)).getExpandableListAdapter().getGroupCount());
        RecyclerView dates = page.findViewById(R.id.rv_date_list);
        layout(dates);
        dates.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_no_course).getVisibility());
        assertEquals(View.GONE, lessons.getVisibility());

        answer(answers, KoPaths.MAJOR_DETAIL.substring(1), "{\"code\":200,\"data\":{\"major\":{},\"classTypeList\":[]}}");
        MallDetailActivity major = openMajor();
        await(() -> major.findViewById(R.id.placeholderView).getVisibility() == View.GONE);
        major.findViewById(R.id.join_class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(major.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.zenvetia.mall.mall.detail.ToJoinTheClassDialog));
    }
}

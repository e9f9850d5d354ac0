package com.zenvetia.mall.home;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static com.zenvetia.mall.MallTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.mall.UnderGraduateActivity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.happy.cloud.ui.setting.test.TestApi;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;
import com.zenvetia.mall.databinding.AdapterHomeExamProcessBinding;
import com.zenvetia.mall.entity.CategoryEntity;
import com.zenvetia.mall.ko.KoPaths;
import com.zenvetia.mall.mall.MallMoreDataActivity;
import com.zenvetia.mall.mall.newlist.MallNewListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import retrofit2.http.POST;
import standin.backend.StandInBackend;

/** The home shop blocks: the category grid, and the exam-process block of the market page. */
@RunWith(RobolectricTestRunner.class)
public class HomeBlocksTest {

    private static final String REMIND = "stApi/sartreApp/homePage/remindRecordNew";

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

    @Test
    public void aCategoryTileOpensTheMarketPageOnItsCategory() throws Exception {
        answer(answers, TestApi.class.getMethod("fetchCategoryList").getAnnotation(POST.class).value().substring(1), "{\"list\":[{\"categoryId\":1,\"categoryName\":\"专科\"},"
                + "{\"categoryId\":2,\"categoryName\":\"本科\"},{\"categoryId\":3,\"categoryName\":\"考研\"}],\"morePicUrl\":\"\"}");
        MallMoreDataActivity host = Robolectric.buildActivity(MallMoreDataActivity.class).setup().get();
        HomeMallLayout block = new HomeMallLayout(host);
        host.setContentView(block);
        block.refresh();
        RecyclerView grid = block.findViewById(R.id.grid_mall);
        await(() -> grid.getAdapter().getItemCount() == 5);
        grid.measure(0, 0);
        grid.layout(0, 0, 2000, 400);
        assertEquals("考研", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_category_name)).getText().toString());
        grid.getChildAt(2).performClick();
        Intent market = shadowOf(host).getNextStartedActivity();
        assertEquals(MallNewListActivity.class.getName(), market.getComponent().getClassName());
        assertEquals(1, market.getIntExtra("clickIndex", -1));
        @SuppressWarnings("unchecked")
        ArrayList<CategoryEntity> categories = (ArrayList<CategoryEntity>) market.getSerializableExtra("categoryEntities");
        assertEquals(2, categories.size());
        assertEquals("考研", categories.get(1).getCategoryName());
    }

    @Test
    public void theUndergraduateTileOpensItsPageAlsoWhenItComesLast() throws Exception {
        answer(answers, TestApi.class.getMethod("fetchCategoryList").getAnnotation(POST.class).value().substring(1), "{\"list\":[{\"categoryId\":1,\"categoryName\":\"专科\"},"
                + "{\"categoryId\":2,\"categoryName\":\"本科\"}],\"morePicUrl\":\"\"}");
        MallTestSupport.routeFromThisApplication(RuntimeEnvironment.getApplication());
        MallMoreDataActivity host = Robolectric.buildActivity(MallMoreDataActivity.class).setup().get();
        HomeMallLayout block = new HomeMallLayout(host);
        host.setContentView(block);
        block.refresh();
        RecyclerView grid = block.findViewById(R.id.grid_mall);
        await(() -> grid.getAdapter().getItemCount() == 5);
        grid.measure(0, 0);
        grid.layout(0, 0, 2000, 400);
        assertEquals("本科", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_category_name)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnderGraduateActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("categoryId", 0));
    }

    @Test
    public void aRemindSetOnTheExamProcessIsConfirmedAndARepeatIsRefused() throws Exception {
        MallTestSupport.signIn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        answer(answers, "stApi/sartreApp/homePage/myExamine", "{\"code\":200,\"data\":{"
                + "\"majorSelection\":{\"status\":2,\"selectedByDefault\":1},"
                + "\"registerExamination\":{\"status\":0,\"newbornStatus\":0,\"newbornTime\":\"10月1日\","
                + "\"begin\":" + (System.currentTimeMillis() + 86_400_000L) + ",\"oldStudentStatus\":4},"
                + "\"examination\":{\"status\":4},\"admissionTicket\":{\"status\":4},\"scoreChecking\":{\"status\":4}}}");
        answer(answers, REMIND, "{\"code\":200,\"data\":{}}");
        answer(answers, KoPaths.MAJOR_LIST.substring(1), "{\"code\":200,\"data\":[]}");
        CategoryEntity category = new CategoryEntity();
        category.setCategoryId(2);
        category.setCategoryName("本科");
        ArrayList<CategoryEntity> categories = new ArrayList<>();
        categories.add(category);
        MallNewListActivity market = Robolectric.buildActivity(MallNewListActivity.class,
                MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), categories, 4L, 0, "北京"))
                .setup().get();
        HomeExamProcessLayout block = market.findViewById(R.id.layout_exam);
        assertEquals(View.VISIBLE, block.getVisibility());
        RecyclerView stages = block.findViewById(R.id.recyclerView);
        await(() -> stages.getAdapter().getItemCount() == 5 && sent(backend, "stApi/sartreApp/homePage/myExamine") == 1);
        stages.measure(0, 0);
        stages.layout(0, 0, 4000, 1000);
        View registration = stages.getChildAt(1);
        assertEquals("报考", ((TextView) registration.findViewById(R.id.tvTitle)).getText().toString());
        View newborn = ((ViewGroup) registration.findViewById(R.id.layout_content)).getChildAt(0);
        assertEquals("新生报考", ((TextView) newborn.findViewById(R.id.tvTitle)).getText().toString());

        newborn.findViewById(R.id.tv_remind).performClick();
        await(() -> market.getSupportFragmentManager().findFragmentByTag("HomeSubscribeRemindSuccessDialog") != null);
        StandInBackend.Recorded remind = backend.requests().stream().filter(r -> r.path.equals(REMIND)).findFirst().get();
        assertEquals("2", remind.params.get("stage"));
        assertEquals("1", remind.params.get("announce"));
        DialogFragment dialog = (DialogFragment) market.getSupportFragmentManager()
                .findFragmentByTag("HomeSubscribeRemindSuccessDialog");
        assertEquals("我们会在新生报考开始时，及时通知您，注意查收！",
                ((TextView) dialog.requireView().findViewById(R.id.tv_remind_content)).getText().toString());

        newborn.findViewById(R.id.tv_remind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("操作频繁，喝杯水后再试吧！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent(backend, REMIND));
    }

    @Test
    public void theExamProcessItemListCountsItsStageNamesAndBindsARowToOne() throws Exception {
        MallMoreDataActivity host = Robolectric.buildActivity(MallMoreDataActivity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rows);
        rows.setAdapter(new HomeExamProcessItemAdapter(new String[] {"专业选择", "报考", "考试"},
                host.getLayoutInflater(), new HomeExamProcessViewModel(host)));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("专业选择", ((AdapterHomeExamProcessBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).getName());
    }

    @Test
    public void anExamProcessChangeRedrawsTheRowsOfTheAdapterItsObserverWasGiven() {
        MallMoreDataActivity host = Robolectric.buildActivity(MallMoreDataActivity.class).setup().get();
        HomeExamProcessItemAdapter adapter = new HomeExamProcessItemAdapter(new String[] {"报考"},
                host.getLayoutInflater(), new HomeExamProcessViewModel(host));
        int[] redraws = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        new HomeExamProcessItemAdapterObserver<String>(adapter).onChanged("报考");
        assertEquals(1, redraws[0]);
    }

    @Test
    public void stagesTheProcessDoesNotNameYetShowAsNotAnnounced() throws Exception {
        MallTestSupport.signIn(RuntimeEnvironment.getApplication());
        answer(answers, "stApi/sartreApp/homePage/myExamine", "{\"code\":200,\"data\":{"
                + "\"majorSelection\":{\"status\":2,\"selectedByDefault\":1},"
                + "\"registerExamination\":{\"status\":0,\"newbornStatus\":0,\"newbornTime\":\"10月1日\",\"oldStudentStatus\":4}}}");
        answer(answers, KoPaths.MAJOR_LIST.substring(1), "{\"code\":200,\"data\":[]}");
        CategoryEntity category = new CategoryEntity();
        category.setCategoryId(2);
        category.setCategoryName("本科");
        ArrayList<CategoryEntity> categories = new ArrayList<>();
        categories.add(category);
        MallNewListActivity market = Robolectric.buildActivity(MallNewListActivity.class,
                MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), categories, 4L, 0, "北京"))
                .setup().get();
        RecyclerView stages = ((HomeExamProcessLayout) market.findViewById(R.id.layout_exam)).findViewById(R.id.recyclerView);
        await(() -> {
            stages.measure(0, 0);
            stages.layout(0, 0, 4000, 1000);
            return stages.getChildCount() == 5 && "考试".equals(((TextView) stages.getChildAt(3).findViewById(R.id.tvTitle)).getText().toString());
        });
        stages.measure(0, 0);
        stages.layout(0, 0, 4000, 1000);
        View examination = stages.getChildAt(3);
        assertEquals("未公布", ((TextView) examination.findViewById(R.id.tvStatus)).getText().toString());
        View row = ((ViewGroup) examination.findViewById(R.id.layout_content)).getChildAt(0);
        assertEquals("考试时间", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
    }
}

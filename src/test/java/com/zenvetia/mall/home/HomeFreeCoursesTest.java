package com.zenvetia.mall.home;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.SharedPrefs;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;
import com.zenvetia.mall.databinding.DialogActivityDescBinding;
import com.zenvetia.mall.ko.HomeRecommendLayout;
import com.zenvetia.mall.ko.KoPaths;
import com.zenvetia.mall.ko.detail.KoClassDetailActivity;
import com.zenvetia.mall.mall.MallMoreDataActivity;
import com.zenvetia.mall.order.ActivityDescDialog;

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

import standin.backend.StandInBackend;

/** The home block's counter and free goods strip, and the activity description dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeFreeCoursesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private File answers;
    private MallMoreDataActivity host;

    @Before
    public void setUp() throws Exception {
        answers = folder.newFolder();
        backend = MallTestSupport.backend(answers);
        host = Robolectric.buildActivity(MallMoreDataActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    @Test
    public void theCounterSumsTheSignUpsOfTheHomeBlocksCourses() throws Exception {
        answer(answers, "joint/app/freeStudyPublic/allSKu", "{\"code\":200,\"data\":[{\"classId\":5,\"videoId\":9,"
                + "\"courseName\":\"会计\",\"totalApplyNumber\":3,\"countDown\":-10},{\"classId\":6,\"videoId\":10,"
                + "\"courseName\":\"法学\",\"totalApplyNumber\":12,\"countDown\":-10}]}");
        LinearLayout page = new LinearLayout(host);
        ViewHomeRegisterCount counter = new ViewHomeRegisterCount(host, null);
        HomeRecommendLayout block = new HomeRecommendLayout(host);
        page.addView(counter);
        page.addView(block);
        host.setContentView(page);
        TextView count = counter.findViewById(R.id.tv_count);
        await(() -> "15人".equals(count.getText().toString()));
    }

    @Test
    public void aNewUserSeesTheFreeGoodsStripWhoseOpenCourseOpensAndLockedOneWaits() throws Exception {
        SharedPrefs.getInstance(host).putInt("user_type", 1);
        answer(answers, "joint/app/freeStudyPublic/allSKu", "{\"code\":200,\"data\":null}");
        answer(answers, KoPaths.GOODS_LIST.substring(1), "[{\"productNo\":\"P1\",\"activityId\":3,\"name\":\"会计\","
                + "\"state\":1,\"originPrice\":\"99\"},{\"productNo\":\"P2\",\"activityId\":4,\"name\":\"法学\",\"state\":0}]");
        HomeRecommendLayout block = new HomeRecommendLayout(host);
        host.setContentView(block);
        RecyclerView strip = block.findViewById(R.id.rv_home_ko);
        await(() -> strip.getVisibility() == View.VISIBLE && strip.getAdapter().getItemCount() == 2);
        strip.measure(0, 0);
        strip.layout(0, 0, 2000, 400);
        assertEquals("¥99", ((TextView) strip.getChildAt(0).findViewById(R.id.majorMoney)).getText().toString());
        strip.getChildAt(1).performClick();
        assertEquals("稍后开放，敬请期待", ShadowToast.getTextOfLatestToast());
        strip.getChildAt(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(KoClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1", detail.getStringExtra("bundleData"));
    }

    @Test
    public void theActivityDescriptionDialogShowsItsContentAndCloses() {
        ActivityDescDialog.launcher.show(host.getSupportFragmentManager(), "满500减50");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityDescDialog dialog = (ActivityDescDialog) host.getSupportFragmentManager().findFragmentByTag("ActivityDescDialog");
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.requireView();
        assertEquals("满500减50", findText(root, "满500减50"));
        // The dialog's title heads it and the content is drawn below the title.
        TextView title = root.findViewById(R.id.tv_title);
        assertEquals("活动说明", title.getText().toString());
        Rect heading = new Rect(), content = new Rect();
        title.getGlobalVisibleRect(heading);
        ((DialogActivityDescBinding) DataBindingUtil.getBinding(root)).contentText.getGlobalVisibleRect(content);
        assertTrue(content.height() > 0 && content.top >= heading.bottom);
        root.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("ActivityDescDialog"));
    }

    private static String findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return text;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

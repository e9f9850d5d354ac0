package com.zenvetia.happy.cloud.ui.learn;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static com.zenvetia.happy.cloud.MineSupport.click;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;
import com.zenvetia.happy.cloud.ui.main.HomeSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The learn tab when its orders or lessons can't be had: the page it shows instead, and its retry. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabFailuresTest {
    @Rule
    public HomeSupport net = new HomeSupport();

    @Before
    public void noShopPick() {
        AccountUtils.setChangeShopDialog(RuntimeEnvironment.getApplication(), true);
    }

    @Test
    public void failedOrNoOrdersShowTheirPage() throws Exception {
        net.fail("lexuesv/app/getOrders");
        View failed = learnTab(net.openHome()).findViewById(R.id.net_snnl);
        await(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals("网络不给力，请检查网络后重试", tips(failed));

        net.answer("lexuesv/app/getOrders", "{\"code\":200,\"data\":[]}");
        View empty = learnTab(net.openHome()).findViewById(R.id.net_snnl);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无课程哦", tips(empty));
        assertEquals(View.GONE, empty.findViewById(R.id.no_network_button).getVisibility());
    }

    @Test
    public void aFailedLessonListOffersARetry() throws Exception {
        net.answer("lexuesv/app/getLessonsBySubject/v2", "{\"code\":500}");
        View directory = learnTab(net.openHome()).findViewById(R.id.empty_view);
        await(() -> directory.isShown());
        assertEquals("加载失败，请稍后重试", tips(directory));

        net.answer("lexuesv/app/getLessonsBySubject/v2", "{\"code\":200,\"data\":{\"resourceList\":[{\"resourceId\":31,\"resourceName\":\"第一章 管理概论\",\"lessonList\":[]}]}}");
        click(directory.findViewById(R.id.no_network_button));
        await(() -> LearnTabTest.title((View) directory.getParent(), "第一章 管理概论") != null);
        assertEquals(View.GONE, directory.getVisibility());
    }

    private static View learnTab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("f1").requireView();
    }

    private static String tips(View page) {
        return ((TextView) page.findViewById(R.id.no_network_tips)).getText().toString();
    }
}

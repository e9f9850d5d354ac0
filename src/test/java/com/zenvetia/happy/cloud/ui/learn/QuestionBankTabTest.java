package com.zenvetia.happy.cloud.ui.learn;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static com.zenvetia.happy.cloud.MineSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.home.HomeControlTabLayout;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;
import com.zenvetia.happy.cloud.ui.main.HomeSupport;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebNoToolbarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the question-bank tab: its navigation, the mock exam, favourites and wrong questions. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTabTest {
    @Rule
    public HomeSupport net = new HomeSupport();

    private HomeActivity home;

    private View openTab() throws Exception {
        AccountUtils.setChangeShopDialog(RuntimeEnvironment.getApplication(), true);
        home = net.openHome();
        HomeControlTabLayout bar = home.findViewById(R.id.layoutControlBar);
        click(((ViewGroup) bar.getChildAt(2)).getChildAt(0));
        return home.getSupportFragmentManager().findFragmentByTag("f2").requireView();
    }

    @Test
    public void navigationCountsAndTheMockExam() throws Exception {
        View tab = openTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2 && tab.findViewById(R.id.mock_show).isShown());
        assertEquals("已做 23%", ((TextView) list.getChildAt(0).findViewById(R.id.count_tv)).getText().toString());
        assertEquals("4", ((TextView) tab.findViewById(R.id.total_fav_practise_count)).getText().toString());
        assertTrue(net.last("appServer/proxy/tiku/navigation/lexueCloud/index").body.contains("554"));

        click(tab.findViewById(R.id.mock_show));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(ZenvetiaWebNoToolbarActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://exam.example/mock?id=1", web.getStringExtra("url"));
    }

    @Test
    public void favouritesOpenTheirPractiseSheetAndNoWrongQuestionsSaySo() throws Exception {
        View tab = openTab();
        await(() -> "4".contentEquals(((TextView) tab.findViewById(R.id.total_fav_practise_count)).getText()));
        click(tab.findViewById(R.id.wrong_question_bg_iv));
        assertEquals("无错题", ShadowToast.getTextOfLatestToast());

        click(tab.findViewById(R.id.fav_question_bg_iv));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("打乱顺序练收藏题目", ((TextView) sheet.findViewById(R.id.first_tip)).getText().toString());
        click(sheet.findViewById(R.id.exercise_first_item));
        Intent practise = shadowOf(home).getNextStartedActivity();
        assertEquals(NewHomeworkActivity.class.getName(), practise.getComponent().getClassName());
        assertTrue(practise.getExtras().toString().contains("COLLECTION_EXERCISE"));
        assertTrue(!sheet.isShowing());

        click(tab.findViewById(R.id.fav_question_bg_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.exercise_third_item));
        assertEquals(QuestionCollectorDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSubjectPickerReloadsTheBankForTheNewSubject() throws Exception {
        View tab = openTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        click((View) LearnTabTest.title(tab, "管理学原理").getParent());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("f2").getChildFragmentManager().findFragmentByTag("HomeLearnPayUserPopupWindow");
        long mocks = net.sent("lexuesv/app/mockExamShow");
        click((View) LearnTabTest.title(picker.requireView(), "行政法学").getParent().getParent());
        await(() -> net.last("appServer/proxy/tiku/navigation/lexueCloud/index").body.contains("555") && net.sent("lexuesv/app/mockExamShow") > mocks);
    }

    @Test
    public void anOrderWithoutQuestionsOrAnEmptyBankShowsTheEmptyPage() throws Exception {
        net.answer("appServer/proxy/tiku/navigation/lexueCloud/index", "{\"rs\":1,\"resultMessage\":[]}");
        View empty = openTab().findViewById(R.id.data_empty_snl);
        await(() -> empty.isShown());
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.no_network_tips)).getText().toString());

        net.answer("lexuesv/app/getOrders", "{\"code\":200,\"data\":[{\"orderId\":5,\"ordSerialNo\":\"ORD-1\",\"status\":0,\"questionBankScope\":0}]}");
        View noBank = openTab().findViewById(R.id.data_empty_snl);
        await(() -> noBank.isShown() && home.viewModel.getSelectedSubject().get() != null);
        assertEquals("当前课程暂未开通题库", ((TextView) noBank.findViewById(R.id.no_network_tips)).getText().toString());
    }
}

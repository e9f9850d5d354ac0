package com.zenvetia.happy.cloud.ui.main;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.MiniProgramInfo;
import com.zenvetia.core.bean.WeChatBean;
import com.zenvetia.happy.cloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: the free user's empty question bank (exam categories, the mini program) and its unlock dialog. */
@RunWith(RobolectricTestRunner.class)
public class QuestionEmptyTest {
    @Rule
    public HomeSupport net = new HomeSupport();

    @Test
    public void listsTheExamCategoriesAndKeepsTheMiniProgram() throws Exception {
        net.answer("appServer/collection/miniProgram", "{\"code\":200,\"data\":{\"originId\":\"gh_1\",\"path\":\"pages/q\"}}");
        QuestionEmptyActivity page = Robolectric.buildActivity(QuestionEmptyActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.quest_recycler);
        await(() -> list.getChildCount() == 2 && "gh_1".equals(MiniProgramInfo.originId));
        assertEquals("自考本科", ((TextView) list.getChildAt(0).findViewById(R.id.quest_e_title)).getText().toString());
        assertEquals("12真题/50题目", ((TextView) list.getChildAt(0).findViewById(R.id.quest_e_num)).getText().toString());
        assertEquals("考研", ((TextView) list.getChildAt(1).findViewById(R.id.quest_e_title)).getText().toString());
        assertEquals("1024", net.last("homePage/getStuAndQuestionStatInfo").params.get("studentId"));
    }

    @Test
    public void unlockCopiesTheTeachersWechat() {
        QuestionEmptyActivity page = Robolectric.buildActivity(QuestionEmptyActivity.class).setup().get();
        UnLockQuestEmptyDialog dialog = new UnLockQuestEmptyDialog();
        Bundle args = new Bundle();
        args.putParcelable("bundleData", new WeChatBean("zv_teacher", null));
        args.putString("bundleDataExt", "自考");
        dialog.setArguments(args);
        dialog.show(page.getSupportFragmentManager(), "unlock");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.requireView();
        assertEquals("解锁自考试题", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());

        view.findViewById(R.id.btn_copy_wechat).performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zv_teacher", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}

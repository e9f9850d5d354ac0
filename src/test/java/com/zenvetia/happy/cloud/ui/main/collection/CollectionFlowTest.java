package com.zenvetia.happy.cloud.ui.main.collection;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.MiniProgramInfo;
import com.zenvetia.happy.cloud.MineSupport;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the user-info collection, from its first page through the education or skill questions to the result page. */
@RunWith(RobolectricTestRunner.class)
public class CollectionFlowTest {
    private static final String POST = "appServer/collection/eduSkill";

    @Rule
    public MineSupport net = new MineSupport();

    @Before
    public void login() throws Exception {
        MineSupport.login(RuntimeEnvironment.getApplication());
    }

    /** Picks education or skill on the first page, once its questions have loaded, and returns the question page. */
    private Activity firstQuestion(int choice) throws Exception {
        UserInfoCollectionMainActivity main = Robolectric.buildActivity(UserInfoCollectionMainActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && (next == null || next.getSerializableExtra("intent_data_key") == null); i++) {
            MineSupport.click(main.findViewById(choice));
            next = shadowOf(main).getNextStartedActivity();
            Thread.sleep(20);
        }
        return Robolectric.buildActivity(CollectionEducationActivity.class, next).setup().get();
    }

    private static RecyclerView pick(Activity page, int... rows) throws Exception {
        RecyclerView list = page.findViewById(R.id.mHighEduRv);
        await(() -> list.getChildCount() > 0);
        for (int row : rows) {
            list.getChildAt(row).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the list rebinds
        }
        return list;
    }

    /** A confirmed page before the last opens the next question. */
    private static Activity confirm(Activity page) {
        page.findViewById(R.id.mPleaseSelectHighEduTv).performClick();
        return Robolectric.buildActivity(CollectionEducationActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    @Test
    public void educationAnswersAreSentAndTheResultPageGoesHome() throws Exception {
        net.answer(POST, "{\"code\":200}")
                .answer("appServer/collection/miniProgram", "{\"code\":200,\"data\":{\"originId\":\"gh_1\",\"path\":\"pages/add\"}}");
        Activity highest = firstQuestion(R.id.mEducationScl);
        pick(highest, 3);
        Activity target = confirm(highest);
        pick(target, 0);
        Activity age = confirm(target);
        pick(age, 1);
        age.findViewById(R.id.mPleaseSelectHighEduTv).performClick();
        await(() -> shadowOf(age).peekNextStartedActivity() != null);
        Intent done = shadowOf(age).getNextStartedActivity();
        assertEquals(CollectionCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(0, done.getIntExtra("intent_data_key", -1));
        JSONObject sent = new JSONObject(net.last(POST).body);
        assertEquals("education_1", sent.getString("education"));
        assertEquals("ageSlot_2", sent.getString("ageSlot"));

        Activity result = Robolectric.buildActivity(CollectionCompleteActivity.class, done).setup().get();
        await(() -> "gh_1".equals(MiniProgramInfo.originId));
        assertEquals(2, new JSONObject(net.last("appServer/collection/miniProgram").body).getInt("type"));
        result.findViewById(R.id.mNotAddTemporarilyTv).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("goto_home_index", 0));
        assertTrue(result.isFinishing());
    }

    /** Skills: at most three; leaving sends what was picked, and a failed send stays with a toast. */
    @Test
    public void skillsAtMostThreeAndLeavingSendsThePicks() throws Exception {
        Activity skills = firstQuestion(R.id.mSkillScl);
        pick(skills, 0, 1, 2, 3);
        assertEquals("不要贪心哦，最多选3个", ShadowToast.getTextOfLatestToast());
        assertEquals("我选好了（3/3个）", ((TextView) skills.findViewById(R.id.mPleaseSelectHighEduTv)).getText().toString());

        skills.findViewById(R.id.mCloseIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.core_dialog_negative).performClick();
        await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("learnAim_1,learnAim_2,learnAim_3", new JSONObject(net.last(POST).body).getString("learnAim"));
        assertNull(shadowOf(skills).getNextStartedActivity());

        net.answer(POST, "{\"code\":200}");
        skills.findViewById(R.id.mCloseIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.core_dialog_negative).performClick();
        await(() -> shadowOf(skills).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(skills).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.zenvetia.happy.cloud.ui.screenshot;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.databinding.ActivityScreenshotFeedbackBinding;
import com.zenvetia.happy.cloud.ui.launching.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import standin.backend.StandInBackend;

/** Feedback: the problem types come from the backend and show under the bar; a type and clean text are needed before it is sent. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotFeedBackTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend(new File("src/test/resources/feedback"), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private boolean sent() {
        return backend.requests().stream().anyMatch(r -> r.path.equals("mobile_uc/problem_back/problemBack.action"));
    }

    @Test
    public void typeAndTextAreNeededAndBannedMarkupIsRefusedBeforeSending() throws Exception {
        ScreenShotFeedBackActivity screen = Robolectric.buildActivity(ScreenShotFeedBackActivity.class).setup().get();
        ActivityScreenshotFeedbackBinding binding = screen.binding;
        RecyclerView types = binding.feedTypeList;
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Top to bottom on the screen, none on another: the bar, the types, the text box, the button.
        View[] order = {screen.findViewById(R.id.toolbar), types, binding.feedbackEdit, binding.submitText};
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i].getHeight() > 0 && top(order[i]) >= top(order[i - 1]) + order[i - 1].getHeight());
        }
        assertTrue(top(binding.submitText) + binding.submitText.getHeight() <= screen.getWindow().getDecorView().getHeight());

        binding.feedbackEdit.setText("播放时画面卡住[X图片M]");
        assertFalse(binding.submitText.isEnabled());
        types.getChildAt(0).performClick();
        assertTrue(binding.submitText.isEnabled());

        binding.submitText.performClick();
        assertEquals("内容不支持[X文本M]", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.submitText.isEnabled());
        ShadowLooper.idleMainLooper();
        assertFalse(sent());

        binding.feedbackEdit.setText("播放时画面卡住");
        binding.submitText.performClick();
        waitFor(screen::isFinishing);
        StandInBackend.Recorded request = backend.requests().stream()
                .filter(r -> r.path.equals("mobile_uc/problem_back/problemBack.action")).findFirst().get();
        assertEquals("播放时画面卡住", request.params.get("describe"));
        assertEquals("3", request.params.get("problemCategory"));
        assertEquals("提交成功，感谢反馈", ShadowToast.getTextOfLatestToast());
    }
}

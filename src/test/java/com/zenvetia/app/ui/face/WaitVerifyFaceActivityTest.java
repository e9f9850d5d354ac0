package com.zenvetia.app.ui.face;

import static com.zenvetia.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenvetia.app.databinding.ActivityWaitVerifyFaceBinding;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.databinding.ActivityVerifyResultBinding;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.course.CourseTestSupport;
import com.zenvetia.happy.cloud.ui.face.CheckFaceResultActivity;
import com.zenvetia.happy.cloud.ui.face.VerifyFaceResultActivity;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The face-verification wait screen: countdown, agreement and guide, then the face SDK, whose refusal ends in the result screen. */
@RunWith(RobolectricTestRunner.class)
public class WaitVerifyFaceActivityTest {

    @Test
    public void afterTheCountdownAndTheAgreementTheSdksRefusalShowsTheFailedResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CourseTestSupport.routeFromThisApplication(app);
        Intent intent = WaitVerifyFaceActivity.Companion.createIntent(app, "biz1", "order1", "face1", "sign1", "nonce1");
        WaitVerifyFaceActivity activity = Robolectric.buildActivity(WaitVerifyFaceActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityWaitVerifyFaceBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding);

        // While counting down, starting does nothing and says nothing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(binding.tvHint.getText().toString().startsWith("开始录制 ("));
        binding.tvSubmit.performClick();
        assertNull(ShadowToast.getLatestToast());
        await(() -> binding.tvHint.getText().toString().equals("开始录制"));

        // Without the agreement checked it asks for it.
        binding.tvSubmit.performClick();
        assertEquals("请勾选授权协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The agreement page and the recording guide.
        binding.tvHint.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(ZenvetiaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(NetEnv.getFaceAgreement(), web.getStringExtra("url"));
        // The screen's column: submit, countdown hint, agreement check, guide.
        ViewGroup column = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        column.getChildAt(3).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("VerifyFaceGuideDialog") != null);
        // The guide's pictures are drawn above its button.
        View guide = activity.getSupportFragmentManager().findFragmentByTag("VerifyFaceGuideDialog").requireView();
        Rect picture = new Rect(), ok = new Rect();
        guide.findViewById(R.id.iv_icon1).getGlobalVisibleRect(picture);
        guide.findViewById(R.id.button).getGlobalVisibleRect(ok);
        assertTrue(picture.height() > 0 && picture.bottom <= ok.top);

        // Agreed: the face SDK stand-in refuses, and the screen hands its reason to the result screen and closes.
        column.getChildAt(2).performClick();
        binding.tvSubmit.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyFaceResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra(CheckFaceResultActivity.EXTRA_SUCCESS, true));
        assertEquals("人脸验证服务不可用", result.getStringExtra(CheckFaceResultActivity.EXTRA_TITLE));
        assertEquals("人脸验证不可用", result.getStringExtra(CheckFaceResultActivity.EXTRA_DESCRIPTION));
        assertTrue(activity.isFinishing());

        // The result screen shows the title, the reason under it and its button below both.
        VerifyFaceResultActivity page = Robolectric.buildActivity(VerifyFaceResultActivity.class, result).setup().get();
        ActivityVerifyResultBinding shown = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        Rect title = new Rect(), reason = new Rect(), button = new Rect();
        shown.mTitleText.getGlobalVisibleRect(title);
        shown.mFooterTextView.getGlobalVisibleRect(reason);
        shown.mNegButton.getGlobalVisibleRect(button);
        assertEquals("人脸验证服务不可用", shown.mTitleText.getText().toString());
        assertTrue(title.height() > 0 && title.bottom <= reason.top && reason.height() > 0 && reason.bottom <= button.top);
    }

    @Test
    public void aRetryStartsTheFaceSdkByItselfOnceTheCountdownEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CourseTestSupport.routeFromThisApplication(app);
        Intent intent = WaitVerifyFaceActivity.Companion.createIntent(app, "biz1", "order1", "face1", "sign1", "nonce1")
                .putExtra("retry", true);
        WaitVerifyFaceActivity activity = Robolectric.buildActivity(WaitVerifyFaceActivity.class, intent).setup().get();

        // No tap: at zero the face SDK stand-in is asked, refuses, and the screen hands its reason on and closes.
        await(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyFaceResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("人脸验证服务不可用", result.getStringExtra(CheckFaceResultActivity.EXTRA_TITLE));
    }

    @Test
    public void afterARotationTheKeptViewModelUsesTheNewScreen() throws Exception {
        Intent intent = WaitVerifyFaceActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "biz1", "order1", "face1", "sign1", "nonce1");
        WaitVerifyFaceActivity recreated = Robolectric.buildActivity(WaitVerifyFaceActivity.class, intent).setup().recreate().get();
        assertSame(recreated, new ViewModelProvider(recreated).get(WaitVerifyFaceViewModel.class).getContext());
    }
}

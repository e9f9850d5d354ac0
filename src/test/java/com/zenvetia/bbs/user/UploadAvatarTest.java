package com.zenvetia.bbs.user;

import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.zenvetia.bbs.BbsFeedTestSupport;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.core.utils.AccountUtils;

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
import java.io.FileOutputStream;

import standin.backend.StandInBackend;

/** The cropped avatar the profile settings hand over: uploaded, saved to the profile, handed back. */
@RunWith(RobolectricTestRunner.class)
public class UploadAvatarTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInBackend backend;
    private File responses;
    private File avatar;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        responses = tmp.newFolder("responses");
        backend = BbsTestSupport.backend(responses);
        BbsTestSupport.signIn(app, 7, "小云");
        avatar = tmp.newFile("avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private UploadAvatarActivity open() {
        Intent intent = new Intent(app, UploadAvatarActivity.class).putExtra("avatarUrl", avatar.getAbsolutePath());
        return Robolectric.buildActivity(UploadAvatarActivity.class, intent).setup().get();
    }

    @Test
    public void theAvatarIsUploadedSavedAndHandedBack() throws Exception {
        BbsTestSupport.answer(responses, "appServer/assist/pic/upload", "{\"rs\":1,\"resultMessage\":\"http://img/a.png\"}");
        BbsTestSupport.answer(responses, "appServer/user/updateUserInfo", "{\"rs\":1}");
        UploadAvatarActivity activity = open();
        // Only the page's own bar shows, not the plain 返回 bar above it.
        assertNull(BbsFeedTestSupport.findText(activity.getWindow().getDecorView(), "返回"));
        activity.findViewById(R.id.tv_save).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://img/a.png", shadowOf(activity).getResultIntent().getStringExtra("avatarUrl"));
        assertEquals("http://img/a.png", sent(backend, "appServer/user/updateUserInfo").get(0).params.get("imageUrl"));
        assertEquals("http://img/a.png", AccountUtils.getImageUrl(app));
    }

    @Test
    public void aFailedUploadKeepsTheScreenAndSaysSo() throws Exception {
        UploadAvatarActivity activity = open();
        activity.findViewById(R.id.tv_save).performClick();
        await(() -> "上传头像失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}

package com.zenvetia.happy.cloud.ui.school;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.databinding.IncludeTeacherQrcodeBinding;
import com.zenvetia.happy.cloud.ui.launching.LoginTestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.backend.StandInBackend;

/** The teacher's QR page as its route opens it: the picture shows and is saved from its address. */
@RunWith(RobolectricTestRunner.class)
public class TeacherQRCodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    @Test
    public void theRouteShowsTheQrPictureAndSaveFetchesIt() throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "qr.jpg").toPath(), new byte[] {1, 2, 3});
        backend = new StandInBackend(dir, null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        String url = backend.url() + "qr.jpg";
        LoginTestSupport.routeHome();
        AppRouter.openTeacherQrCode(url);
        TeacherQRCodeActivity activity = Robolectric.buildActivity(TeacherQRCodeActivity.class, nextStarted()).setup().get();
        IncludeTeacherQrcodeBinding card = DataBindingUtil.getBinding((View) activity.findViewById(R.id.layout_qr).getParent());
        assertNotNull(card.qrImage.getController());
        // Its own top row leads home, with no action bar over it; the labelled save and save-then-WeChat buttons are on screen.
        assertNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.core_save_img), ((TextView) activity.findViewById(R.id.btn_save)).getText().toString());
        View weChat = activity.findViewById(R.id.button);
        Rect onScreen = new Rect();
        assertTrue(weChat.getGlobalVisibleRect(onScreen) && onScreen.height() == weChat.getHeight() && weChat.getHeight() > 0);

        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("qr.jpg")).count());
        assertEquals(activity.getString(R.string.usercenter_picture_saved), ShadowToast.getTextOfLatestToast());
    }
}

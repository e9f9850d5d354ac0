package com.zenvetia.course;

import static com.zenvetia.course.CourseTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.vip.CourseDataDialog;
import com.zenvetia.course.ui.vip.newcoursedownload.DownloadCourseFragment;
import com.zenvetia.course.voddownload.VodDownloadEntityDaoUtil;
import com.zenvetia.core.greendao.entity.OrderGoodsEntity;
import com.zenvetia.core.greendao.entity.SubjectShopEntity;
import com.zenvetia.happy.cloud.ui.learn.CourseDirectoryFragment;
import com.zenvetia.happy.cloud.ui.main.HomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import standin.backend.StandInBackend;

/** The learn tab's course materials and a lesson's materials dialog: list, download (resumable), mobile prompt, expiry; a directory row's download state. */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInBackend backend;
    private byte[] pdf;
    private String pdfUrl;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CourseTestSupport.freshDatabase(app);
        File responses = tmp.newFolder("responses");
        backend = CourseTestSupport.backend(responses);
        pdf = new byte[50_000];
        for (int i = 0; i < pdf.length; i++) {
            pdf[i] = (byte) (i * 31 + 7);
        }
        new File(responses, "files").mkdirs();
        Files.write(new File(responses, "files/lesson1.pdf").toPath(), pdf);
        pdfUrl = backend.url() + "files/lesson1.pdf";
        CourseTestSupport.write(responses, "lexuesv/app/getSubjectDetail.json",
                "{\"code\":200,\"data\":{\"status\":0,\"provinceId\":11,\"packageId\":7}}");
        CourseTestSupport.write(responses, "lexuesv/app/getCoursewareList.json",
                "{\"code\":200,\"data\":[{\"fileName\":\"lesson1.pdf\",\"filePath\":\"" + pdfUrl
                        + "\",\"fileSize\":\"0.05M\",\"type\":\"ATTACHMENT\",\"bundleId\":3}]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RecyclerView openMaterialsTab() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the learn tab builds its "相关资料" page: order serial number, subject id, order status.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DownloadCourseFragment("ORD1", 554L, 0)).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_download_course);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private Intent startedCoursewareService() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (DownloadCoursewareService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private DownloadCoursewareEntity runDownload(Intent intent) throws Exception {
        Robolectric.buildService(DownloadCoursewareService.class, intent).create().startCommand(0, 1);
        DownloadCoursewareDaoUtil dao = new DownloadCoursewareDaoUtil(app);
        await(() -> {
            DownloadCoursewareEntity e = dao.getEntity(pdfUrl);
            return e != null && e.getStatus() != null && e.getStatus() == 4;
        });
        return dao.getEntity(pdfUrl);
    }

    @Test
    public void materialsTabListsTheSubjectsFilesAndDownloadsOneOnWifi() throws Exception {
        CourseTestSupport.network(app, ConnectivityManager.TYPE_WIFI);
        RecyclerView list = openMaterialsTab();
        assertEquals("ORD1", backend.requests().get(0).params.get("ordSerialNo"));
        assertEquals("7", backend.requests().get(1).params.get("packageId"));
        View row = list.getChildAt(0);
        assertEquals("lesson1.pdf", ((TextView) row.findViewById(R.id.download_course_name)).getText().toString());

        row.performClick();
        Intent intent = startedCoursewareService();
        assertNotNull(intent);
        DownloadCoursewareEntity done = runDownload(intent);

        assertArrayEquals(pdf, Files.readAllBytes(new File(done.getDir()).toPath()));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> DownloadCoursewareService.Companion.getSuccessAction().equals(i.getAction())));
    }

    @Test
    public void materialsTabLoadsTheSameSubjectWhenTheScreenIsRecreated() throws Exception {
        CourseTestSupport.network(app, ConnectivityManager.TYPE_WIFI);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DownloadCourseFragment("ORD1", 554L, 0)).commitNow();
        await(() -> backend.requests().size() == 2);
        controller.recreate();
        await(() -> backend.requests().size() == 4);
        assertEquals("ORD1", backend.requests().get(2).params.get("ordSerialNo"));
        assertEquals("554", backend.requests().get(2).params.get("subjectId"));
    }

    @Test
    public void onMobileDataTheDownloadWaitsForTheUsersYes() throws Exception {
        CourseTestSupport.network(app, ConnectivityManager.TYPE_MOBILE);
        RecyclerView list = openMaterialsTab();
        list.getChildAt(0).performClick();
        assertNull(startedCoursewareService());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(startedCoursewareService());
    }

    @Test
    public void aStoppedDownloadResumesFromTheBytesOnDisk() throws Exception {
        File part = new File(tmp.newFolder("docs"), "lesson1.pdf.tmp");
        Files.write(part.toPath(), Arrays.copyOf(pdf, 20_000));
        DownloadCoursewareEntity stopped = new DownloadCoursewareEntity();
        stopped.setFilePath(pdfUrl);
        stopped.setFileName("lesson1.pdf");
        stopped.setCourseType("ATTACHMENT");
        stopped.setBundleId(3);
        stopped.setDir(part.getPath());
        stopped.setEndPos(20_000L);
        stopped.setSize(50_000L);
        stopped.setStatus(2);
        new DownloadCoursewareDaoUtil(app).addEntity(stopped);

        DownloadCoursewareEntity done = runDownload(new Intent(app, DownloadCoursewareService.class)
                .putExtra("DownloadCoursewareEntity", stopped));

        assertEquals(50_000L, (long) done.getEndPos());
        assertArrayEquals(pdf, Files.readAllBytes(new File(done.getDir()).toPath()));
    }

    private ListView openCourseDataDialog(int replayState, String type) {
        return openCourseDataDialog(replayState, type, "melsanor");
    }

    private ListView openCourseDataDialog(int replayState, String type, String liveProvider) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AttachmentEntity attachment = new AttachmentEntity();
        attachment.setCoursePdfName("lesson1.pdf");
        attachment.setCoursePdfUrL(pdfUrl);
        attachment.setCoursePdfId(3L);
        attachment.setType(type);
        attachment.setFileSize("0.05M");
        CourseEntity course = new CourseEntity();
        course.setCourseName("第1讲");
        course.setCourseId(12);
        course.setReplayState(replayState);
        course.setLiveProvider(liveProvider);
        course.setAttachments(Collections.singletonList(attachment));
        // As the course directory opens it for a lesson.
        CourseDataDialog dialog = new CourseDataDialog(activity, R.style.shareDialogTheme, course, "", 554, "英语", "ORD1");
        dialog.show();
        return dialog.findViewById(R.id.course_data_list);
    }

    @Test
    public void anExpiredCoursesMaterialsDoNotDownload() {
        CourseTestSupport.network(app, ConnectivityManager.TYPE_WIFI);
        ListView list = openCourseDataDialog(1, "ATTACHMENT");
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.item_view_courseware_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("课程已过期，如有问题请联系班主任", ShadowToast.getTextOfLatestToast());
        assertNull(startedCoursewareService());
        assertNull(new DownloadCoursewareDaoUtil(app).getEntity(pdfUrl));

        // a lesson's video replay is held back the same way
        ShadowToast.reset();
        list = openCourseDataDialog(1, "video");
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_view_courseware_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("课程已过期，如有问题请联系班主任", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aValidCoursesMaterialIsStoredAndHandedToTheService() {
        CourseTestSupport.network(app, ConnectivityManager.TYPE_WIFI);
        ListView list = openCourseDataDialog(0, "ATTACHMENT");
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.item_view_courseware_layout).performClick();

        assertNotNull(startedCoursewareService());
        assertEquals("英语", new DownloadCoursewareDaoUtil(app).getEntity(pdfUrl).getSubjectName());
    }

    @Test
    public void aTemplateMaterialIsStoredUnderItsAddress() {
        CourseTestSupport.network(app, ConnectivityManager.TYPE_WIFI);
        ListView list = openCourseDataDialog(0, "TEMPLATE");
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_view_courseware_layout).performClick();

        assertNotNull(startedCoursewareService());
        assertEquals("lesson1.pdf", new DownloadCoursewareDaoUtil(app).getEntity(pdfUrl).getFileName());
    }

    @Test
    public void aLessonVideoWithNoLiveProviderGoesToTheVideoService() {
        CourseTestSupport.network(app, ConnectivityManager.TYPE_WIFI);
        ListView list = openCourseDataDialog(0, "video", null);
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_view_courseware_layout).performClick();

        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null
                && !VideoDownloadService.class.getName().equals(intent.getComponent().getClassName())) {
        }
        assertNotNull(intent);
    }

    @Test
    public void aNewDownloadIsSavedInTheCoursewareFolder() throws Exception {
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
        entity.setFilePath(pdfUrl);
        entity.setFileName("lesson1.pdf");
        entity.setCourseType("ATTACHMENT");
        entity.setBundleId(3);
        new DownloadCoursewareDaoUtil(app).addEntity(entity);

        DownloadCoursewareEntity done = runDownload(new Intent(app, DownloadCoursewareService.class)
                .putExtra("DownloadCoursewareEntity", entity));

        File file = new File(done.getDir());
        assertEquals("lesson1.pdf", file.getName());
        assertEquals("courseware", file.getParentFile().getName());
    }

    @Test
    public void anAudioWhoseAddressCannotBeHadIsMarkedFailed() throws Exception {
        CourseTestSupport.write(tmp.getRoot(), "responses/player-war/player/mbToken.json", "{\"liveRoomId\":\"R7\"}");
        DownloadCoursewareEntity audio = new DownloadCoursewareEntity();
        audio.setFilePath("audio-3");
        audio.setFileName("第1讲");
        audio.setCourseType("audio");
        audio.setLiveProvider("melsanor");
        audio.setBundleId(3);
        DownloadCoursewareDaoUtil dao = new DownloadCoursewareDaoUtil(app);
        dao.addEntity(audio);

        Robolectric.buildService(DownloadCoursewareService.class, new Intent(app, DownloadCoursewareService.class)
                .putExtra("DownloadCoursewareEntity", audio)).create().startCommand(0, 1);

        await(() -> Integer.valueOf(5).equals(dao.getEntity("audio-3").getStatus()));
    }

    /** The learn tab's course directory, for an order of the given status: a lesson's "materials" button. */
    private View openDirectoryMaterialsButton(int orderStatus) throws Exception {
        CourseTestSupport.write(tmp.getRoot(), "responses/lexuesv/app/getLessonsBySubject/v2.json",
                "{\"code\":200,\"data\":{\"resourceList\":[{\"resourceType\":1,\"resourceId\":9,\"resourceName\":\"精讲\","
                        + "\"lessonList\":[{\"liveLessonId\":301,\"liveSource\":1,\"lessonId\":12,\"lessonName\":\"第1讲\",\"liveStatus\":5,"
                        + "\"courseDataList\":[{\"dataId\":3,\"dataName\":\"lesson1.pdf\",\"dataType\":\"ATTACHMENT\",\"url\":\""
                        + pdfUrl + "\",\"size\":\"0.05M\"}]}]}]}}");
        return openDirectory(orderStatus).findViewById(com.zenvetia.happy.cloud.R.id.course_material_rl);
    }

    /** The learn tab's course directory as the stand-in backend's lessons list gives it, laid out. */
    private RecyclerView openDirectory(int orderStatus) throws Exception {
        HomeViewModel home = new HomeViewModel(app);
        OrderGoodsEntity order = new OrderGoodsEntity();
        order.setOrdSerialNo("ORD1");
        order.setStatus(orderStatus);
        home.getSelectedOrderGoods().set(order);
        SubjectShopEntity subject = new SubjectShopEntity();
        subject.setSubjectId(554);
        subject.setSubjectName("英语");
        home.getSelectedSubject().set(subject);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CourseDirectoryFragment(home)).commitNow();
        RecyclerView list = activity.findViewById(com.zenvetia.happy.cloud.R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theDirectoryOpensALessonsMaterialsOnlyForAValidOrder() throws Exception {
        openDirectoryMaterialsButton(0).performClick();
        assertEquals("554", backend.requests().get(0).params.get("subjectId"));
        ListView files = ShadowDialog.getLatestDialog().findViewById(R.id.course_data_list);
        View row = files.getAdapter().getView(0, null, files);
        assertEquals("lesson1.pdf", ((TextView) row.findViewById(R.id.item_view_courseware_name)).getText().toString());

        ShadowDialog.reset();
        openDirectoryMaterialsButton(1).performClick();
        assertEquals("该订单的课程暂时无法查看", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aReusedDirectoryRowShowsNoDownloadStateForALessonNeverDownloaded() throws Exception {
        CourseTestSupport.write(tmp.getRoot(), "responses/lexuesv/app/getLessonsBySubject/v2.json",
                "{\"code\":200,\"data\":{\"resourceList\":[{\"resourceType\":1,\"resourceId\":9,\"resourceName\":\"精讲\","
                        + "\"lessonList\":[{\"liveLessonId\":301,\"lessonId\":12,\"lessonName\":\"第1讲\",\"liveStatus\":5},"
                        + "{\"liveLessonId\":302,\"lessonId\":13,\"lessonName\":\"第2讲\",\"liveStatus\":5}]}]}}");
        VodDownLoadMyEntity done = new VodDownLoadMyEntity();
        done.setDownLoadId("301");
        done.setLiveProvider("melsanor");
        done.setNStatus(4);
        done.setnPercent(100);
        new VodDownloadEntityDaoUtil(app).saveEntity(done);
        RecyclerView lessons = openDirectory(0).getChildAt(0).findViewById(com.zenvetia.happy.cloud.R.id.recycler_view);
        RecyclerView.ViewHolder row = lessons.findViewHolderForAdapterPosition(0);
        TextView state = row.itemView.findViewById(com.zenvetia.happy.cloud.R.id.download_video_tv);
        assertEquals("下载完成", state.getText().toString());

        // the first lesson's row, scrolled off, is bound to the second lesson
        ((RecyclerView.Adapter) lessons.getAdapter()).bindViewHolder(row, 1);
        assertEquals("一键下载", state.getText().toString());
    }
}

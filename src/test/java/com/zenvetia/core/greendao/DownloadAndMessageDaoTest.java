package com.zenvetia.core.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.happy.cloud.DaoMaster;
import com.zenvetia.happy.cloud.DaoSession;
import com.zenvetia.happy.cloud.SessionEntityDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadAndMessageDaoTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(context, null).getWritableDb());
        DaoUtil.injectTestDB(master, master.newSession());
    }

    private static DownloadCoursewareEntity courseware(String path, int status, long addTime) {
        DownloadCoursewareEntity e = new DownloadCoursewareEntity();
        e.setFilePath(path);
        e.setFileName(path);
        e.setCourseType("courseware");
        e.setStatus(status);
        e.setAddTime(addTime);
        e.setSize(100L);
        return e;
    }

    @Test
    public void coursewareDownloadsAreStoredQueriedAndDeleted() {
        DownloadCoursewareDaoUtil util = new DownloadCoursewareDaoUtil(context);
        util.addEntity(courseware("a.pdf", 4, 1));
        util.addEntity(courseware("b.pdf", 4, 2));
        util.addEntity(courseware("c.pdf", 1, 3));

        List<DownloadCoursewareEntity> done = util.getDoneCoursewareList();
        assertEquals(2, done.size());
        assertEquals("b.pdf", done.get(0).getFilePath());
        assertEquals("c.pdf", util.getUnDoneList().get(0).getFilePath());

        // the same file again from the server: a new name, but the local download state stays
        DownloadCoursewareEntity again = courseware("a.pdf", 0, 9);
        again.setFileName("renamed");
        again.setSize(null);
        util.addEntity(again);
        DownloadCoursewareEntity stored = util.getEntity("a.pdf");
        assertEquals("renamed", stored.getFileName());
        assertEquals(Integer.valueOf(4), stored.getStatus());
        assertEquals(Long.valueOf(100), stored.getSize());
        assertEquals(3, util.getAllList().size());

        util.deleteEntity(stored);
        assertNull(util.getEntity("a.pdf"));
        assertEquals(2, util.getAllList().size());
    }

    @Test
    public void groupSessionsAreFoundByTypeAndReachTheirLastMessage() {
        DaoSession session = DaoUtil.getDaoSession(context);
        MessageEntity message = new MessageEntity();
        message.setMessageId(5);
        message.setContent("上课啦");
        message.setMessageType(ChatType.GROUP.ordinal());
        session.getMessageEntityDao().insertOrReplace(message);
        SessionEntity group = new SessionEntity();
        group.setSessionId(300);
        group.setSessionType(ChatType.GROUP.ordinal());
        group.setLastMessage(message);
        SessionEntity single = new SessionEntity();
        single.setSessionId(301);
        single.setSessionType(ChatType.SINGLE.ordinal());
        session.getSessionEntityDao().insertOrReplaceInTx(group, single);
        session.clear();

        // as IMDBHelper.getAllGroupSessionFromDB asks
        List<SessionEntity> groups = session.getSessionEntityDao().queryBuilder()
                .where(SessionEntityDao.Properties.SessionType.eq(ChatType.GROUP.ordinal())).list();
        assertEquals(1, groups.size());
        assertEquals(300, groups.get(0).getSessionId());
        assertEquals("上课啦", groups.get(0).getLastMessage().getContent());

        session.getSessionEntityDao().delete(groups.get(0));
        assertNull(session.getSessionEntityDao().load(300L));
    }
}

/*
 * Records courseware and audio downloads in the DownloadCoursewareEntity table, in practice keying
 * rows by FilePath. Lookups, duplicate checks and deletes all match FilePath, and the first match
 * is used. addEntity inserts a new path; for a known path, updateEntityFromNet keeps the stored
 * download progress, then replaces the row. The list queries split rows on Status 4 (eq for the
 * done lists, notEq for the undone ones), can filter by CourseType "audio" or "courseware", and
 * return the newest AddTime first.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;

import com.zenvetia.happy.cloud.DaoSession;
import com.zenvetia.happy.cloud.DownloadCoursewareEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 课件下载记录
 */

public class DownloadCoursewareDaoUtil {
    private final DownloadCoursewareEntityDao dao;

    public DownloadCoursewareDaoUtil(Context context) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        dao = daoSession.getDownloadCoursewareEntityDao();
        // Turns off SQL and value logging for every query in the process, overriding what
        // getDaoSession set.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES =  false;

    }


    //增
    private void insertEntity(DownloadCoursewareEntity entity) {

        // A null entity is ignored, and a failed insert is printed and swallowed, so callers
        // cannot tell whether a row was written.
        if (entity != null) {
            try {
                dao.insert(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * hasEntity returns null for a null entity or a null FilePath, so an entity without a path is
     * always inserted as a new row.
     */
    public void addEntity(DownloadCoursewareEntity entity) {
        //如果重复，则更新
        if (hasEntity(entity) == null) {
            insertEntity(entity);
        } else {
            updateEntityFromNet(entity);
        }
    }

    /**
     * Removes every row with this BundleId, whatever its CourseType. The delete runs in SQL and
     * leaves already loaded entity objects in the session's identity scope.
     */
    public void delAudioEntityByBundleId(int bundleId) {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(DownloadCoursewareEntityDao.Properties.BundleId.eq(bundleId));
        qb.buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    //删
    public void deleteEntity(DownloadCoursewareEntity entity) {
        if (entity != null) {
            QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
            // The match is on FilePath rather than the primary key, so every row sharing that path
            // is removed.
            qb.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(entity.getFilePath()));
            qb.buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * 根据下载地址删除
     * @param url
     */
    public void deletePdfEntityByPath(String url) {
        // A null url is ignored and deletes nothing.
        if (url != null) {
            QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
            qb.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(url));
            qb.buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }


    public synchronized List<DownloadCoursewareEntity> getAllList() {
        return dao.queryBuilder()
                .list();
    }

    public List<DownloadCoursewareEntity> getDoneAudioList() {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadCoursewareEntityDao.Properties.Status.eq(4),
                DownloadCoursewareEntityDao.Properties.CourseType.eq("audio")
        );
        qb.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return qb.list();
    }

    public List<DownloadCoursewareEntity> getDoneCoursewareList() {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadCoursewareEntityDao.Properties.Status.eq(4),
                DownloadCoursewareEntityDao.Properties.CourseType.eq("courseware")
        );
        qb.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return qb.list();
    }

    public List<DownloadCoursewareEntity> getDoneList() {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadCoursewareEntityDao.Properties.Status.eq(4)
        );
        qb.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return qb.list();
    }

    /**
     * A failed query is printed and yields null. When several rows share the BundleId, the first
     * one returned is used.
     */
    public DownloadCoursewareEntity getDownloadEntity(int bundleId) {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        List<DownloadCoursewareEntity> list = null;
        try {
            qb.where(DownloadCoursewareEntityDao.Properties.BundleId.eq(bundleId));
            list = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public DownloadCoursewareEntity getEntity(String url) {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        // Starts as an empty list so that a failed query falls through to the null result below.
        List<DownloadCoursewareEntity> list = new ArrayList<>();
        try {
            qb.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(url));
            list = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public synchronized List<DownloadCoursewareEntity> getUnDoneAudioList() {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadCoursewareEntityDao.Properties.Status.notEq(4),
                DownloadCoursewareEntityDao.Properties.CourseType.eq("audio")
        );
        qb.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return qb.list();
    }

    public synchronized List<DownloadCoursewareEntity> getUnDoneCoursewareList() {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadCoursewareEntityDao.Properties.Status.notEq(4),
                DownloadCoursewareEntityDao.Properties.CourseType.eq("courseware")
        );
        qb.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return qb.list();
    }

    public synchronized List<DownloadCoursewareEntity> getUnDoneList() {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadCoursewareEntityDao.Properties.Status.notEq(4)
        );
        qb.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return qb.list();
    }

    /**
     * Returns the first stored row with the same FilePath, or null. Callers only compare the
     * result to null.
     */
    public Object hasEntity(DownloadCoursewareEntity entity) {
        if (entity == null || entity.getFilePath() == null) {
            return null;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(entity.getFilePath()));
        List<DownloadCoursewareEntity> list = qb.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Copies the listed fields onto the stored row found by FilePath, then updates it by that
     * row's key. Fields not set here, such as CourseType, keep their stored values. When no row
     * has the path, nothing is written and nothing is inserted.
     */
    public synchronized void updateEntity(DownloadCoursewareEntity shareFiles) {
        if (shareFiles == null) {
            return;
        }
        DownloadCoursewareEntity temp = getEntity(shareFiles.getFilePath());
        if (temp == null) {
            return;
        }
        try {
            temp.setAddTime(shareFiles.getAddTime());
            temp.setBundleId(shareFiles.getBundleId());
            temp.setBundleName(shareFiles.getBundleName());
            temp.setCreateTime(shareFiles.getCreateTime());

            temp.setDir(shareFiles.getDir());
            temp.setDsc(shareFiles.getDsc());

            temp.setEndPos(shareFiles.getEndPos());
            temp.setFileName(shareFiles.getFileName());
            temp.setFilePath(shareFiles.getFilePath());

            temp.setStatus(shareFiles.getStatus());

            temp.setHasOpen(shareFiles.getHasOpen());
            temp.setSize(shareFiles.getSize());
            temp.setLikeType(shareFiles.getLikeType());
            temp.setType(shareFiles.getType());

            dao.update(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * entity must be non-null, since getFilePath is called before the try. Local progress fields
     * come from the stored row; for example, a stored row with Status 4 and EndPos 1000 receiving
     * an incoming Status 0 is reinserted with Status 4 and EndPos 1000. All other fields come from
     * the incoming entity.
     */
    public synchronized void updateEntityFromNet(DownloadCoursewareEntity entity) {
        DownloadCoursewareEntity temp = getEntity(entity.getFilePath());
        try {
            if (temp != null) {
                entity.setCreateTime(temp.getCreateTime());
                entity.setEndPos(temp.getEndPos());
                entity.setStatus(temp.getStatus());
                entity.setDir(temp.getDir());
                entity.setAddTime(temp.getAddTime());
                entity.setSize(temp.getSize());

                deleteEntity(temp);
            }
            insertEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void updateEntityList(List<DownloadCoursewareEntity> downloadlist) {
        try {
            // Updates all entities in one transaction. Any exception, which rolls the transaction
            // back, is discarded without logging.
            dao.updateInTx(downloadlist);
        } catch (Exception e) {
        }
    }

    /**
     * Same query as getDoneList, cut to at most limit rows; for example, limit 3 gives the three
     * newest done rows.
     */
    public  List<DownloadCoursewareEntity> getDoneList(int limit) {
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadCoursewareEntityDao.Properties.Status.eq(4)
        );
        qb.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        qb.limit(limit);
        return qb.list();
    }


}

/*
 * Records index downloads in the DownloadIndexEntity table and mirrors the courseware utility, in
 * practice keying rows by FilePath. Lookups, the duplicate check and deletes match FilePath and
 * use the first match. addEntity inserts an unseen path or otherwise merges through
 * updateEntityFromNet. The done and undone lists select rows with Status equal or not equal to 4,
 * newest AddTime first. Unlike the courseware utility, there is no CourseType filter, and
 * getDownloadEntity lets query exceptions propagate.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;

import com.zenvetia.happy.cloud.DaoSession;
import com.zenvetia.happy.cloud.DownloadIndexEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 索引下载记录
 */

public class DownloadIndexDaoUtil {
    private DownloadIndexEntityDao dao;
    private Context context;

    public DownloadIndexDaoUtil(Context context) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        this.context = context;
        dao = daoSession.getDownloadIndexEntityDao();
        QueryBuilder<DownloadIndexEntity> queryBuilder = dao.queryBuilder();
        // Turns off the process-wide query logging flags that getDaoSession may have just set.
        QueryBuilder.LOG_SQL = false;
        queryBuilder = dao.queryBuilder();
        QueryBuilder.LOG_VALUES =  false;

    }


    //增
    private void insertEntity(DownloadIndexEntity s) {

        // A null entity is ignored, and insert failures are printed and swallowed.
        if (s != null) {
            try {
                dao.insert(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * An existing row with the same FilePath is merged and replaced instead of duplicated.
     */
    public void addEntity(DownloadIndexEntity s) {
        //如果重复，则更新
        if (hasEntity(s) == null) {
            insertEntity(s);
        } else {
            updateEntityFromNet(s);
        }
    }

    //删
    public void deleteEntity(DownloadIndexEntity s) {
        if (s != null) {
            QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
            // Deletes by FilePath, so every row with that path is removed. Loaded entity objects
            // stay in the session's identity scope.
            qb.where(DownloadIndexEntityDao.Properties.FilePath.eq(s.getFilePath()));
            qb.buildDelete()
              .executeDeleteWithoutDetachingEntities();
        }
    }


    public synchronized List<DownloadIndexEntity> getAllList() {
        return dao.queryBuilder()
                  .list();
    }

    public List<DownloadIndexEntity> getDoneList() {
        QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadIndexEntityDao.Properties.Status.eq(4)
        );
        qb.orderDesc(DownloadIndexEntityDao.Properties.AddTime);
        return qb.list();
    }

    /**
     * There is no try block here, so a query failure reaches the caller instead of returning null.
     */
    public DownloadIndexEntity getDownloadEntity(int bundleId) {
        QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
        qb.where(DownloadIndexEntityDao.Properties.BundleId.eq(bundleId));
        List<DownloadIndexEntity> list = qb.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns the first row whose Id property equals id, or null.
     */
    public DownloadIndexEntity getDownloadEntityById(long id) {
        QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
        qb.where(DownloadIndexEntityDao.Properties.Id.eq(id));
        List<DownloadIndexEntity> list = qb.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public DownloadIndexEntity getEntity(String url) {
        QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
        qb.where(DownloadIndexEntityDao.Properties.FilePath.eq(url));
        List<DownloadIndexEntity> temp = qb.list();
        if (temp != null && temp.size() > 0) {
            return temp.get(0);
        }
        return null;

    }

    public synchronized List<DownloadIndexEntity> getUnDoneList() {
        QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadIndexEntityDao.Properties.Status.notEq(4)
        );
        qb.orderDesc(DownloadIndexEntityDao.Properties.AddTime);
        return qb.list();
    }

    /**
     * Unlike the courseware version, a null FilePath is not short-circuited; it is passed straight
     * into the eq condition.
     */
    public Object hasEntity(DownloadIndexEntity entity) {
        if (entity == null) {
            return null;
        }
        QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
        qb.where(DownloadIndexEntityDao.Properties.FilePath.eq(entity.getFilePath()));
        List<DownloadIndexEntity> list = qb.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Copies fields onto the stored row with the same FilePath and updates it. A missing row means
     * no write. This version copies neither LikeType nor Type.
     */
    public synchronized void updateEntity(DownloadIndexEntity audioEntity) {
        if (audioEntity == null) {
            return;
        }
        DownloadIndexEntity temp = getEntity(audioEntity.getFilePath());
        if (temp == null) {
            return;
        }
        try {
            temp.setAddTime(audioEntity.getAddTime());
            temp.setBundleId(audioEntity.getBundleId());
            temp.setBundleName(audioEntity.getBundleName());
            temp.setCreateTime(audioEntity.getCreateTime());

            temp.setDir(audioEntity.getDir());
            temp.setDsc(audioEntity.getDsc());

            temp.setEndPos(audioEntity.getEndPos());
            temp.setFileName(audioEntity.getFileName());
            temp.setFilePath(audioEntity.getFilePath());

            temp.setStatus(audioEntity.getStatus());

            temp.setHasOpen(audioEntity.getHasOpen());
            temp.setSize(audioEntity.getSize());

            dao.update(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * entity must be non-null. CreateTime, EndPos, Status, Dir, AddTime and Size are taken from
     * the stored row, the old row is deleted, and the merged entity is inserted.
     */
    public synchronized void updateEntityFromNet(DownloadIndexEntity entity) {
        DownloadIndexEntity temp = getEntity(entity.getFilePath());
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
    /**
     * Returns at most limit done rows, newest AddTime first.
     */
    public  List<DownloadIndexEntity> getDoneList(int limit) {
        QueryBuilder<DownloadIndexEntity> qb = dao.queryBuilder();
        qb.where(
                DownloadIndexEntityDao.Properties.Status.eq(4)
        );
        qb.orderDesc(DownloadIndexEntityDao.Properties.AddTime);
        qb.limit(limit);
        return qb.list();
    }
}

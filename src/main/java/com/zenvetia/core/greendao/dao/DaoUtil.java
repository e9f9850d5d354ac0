/*
 * Holds one process-wide greenDAO DaoMaster and DaoSession in static fields, created lazily on
 * first request and shared by the per-entity DAO utilities. getDaoMaster opens the writable
 * database through ZenvetiaOpenHelper, so schema upgrades run on that first open. getDaoSession
 * builds the master first when needed, then the session, and sets query logging from DensityUtils.
 * getDatabase and getSQLiteDatabase go through getDaoSession so the master exists before it is
 * read. injectTestDB swaps in both objects so none of the getters open the real file.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.happy.cloud.ChatMessageEntityDao;
import com.zenvetia.happy.cloud.ConsultSessionEntityDao;
import com.zenvetia.happy.cloud.CourseEntityDao;
import com.zenvetia.happy.cloud.DaoMaster;
import com.zenvetia.happy.cloud.DaoSession;
import com.zenvetia.happy.cloud.DownloadCoursewareEntityDao;
import com.zenvetia.happy.cloud.DownloadIndexEntityDao;
import com.zenvetia.happy.cloud.ExamAnswerStoreEntityDao;
import com.zenvetia.happy.cloud.GroupEntityDao;
import com.zenvetia.happy.cloud.GroupMemberEntityDao;
import com.zenvetia.happy.cloud.MessageEntityDao;
import com.zenvetia.happy.cloud.MessageExtraEntityDao;
import com.zenvetia.happy.cloud.MessageWarnEntityDao;
import com.zenvetia.happy.cloud.OffLineEntityDao;
import com.zenvetia.happy.cloud.SessionEntityDao;
import com.zenvetia.happy.cloud.UserInfoEntityDao;
import com.zenvetia.happy.cloud.VideoPlayDataEntityDao;
import com.zenvetia.happy.cloud.VodDownLoadMyEntityDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 该类负责对greenDao进行初始化
 */

public class DaoUtil {
    /**
     * Assigned only by getDatabase; before that call it stays null.
     */
    public static Database db;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    public static final String DB_NAME = "ZenvetiaApp.db";

    public static DaoMaster getDaoMaster(Context context){
        if (daoMaster == null) {
            // Opening the writable database goes through the platform open helper. When the stored
            // schema version is older, that is where ZenvetiaOpenHelper.onUpgrade runs.
            DatabaseOpenHelper helper = new ZenvetiaOpenHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDb());
        }

        return daoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            // getDaoMaster already returns the cached instance when one exists, so this check only
            // skips that call.
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();

            //设置查询日志开关
            QueryBuilder.LOG_SQL = DensityUtils.isLogEnabled(context);
            // These are static QueryBuilder flags that affect every query. They are set only when
            // the session is first built, and the download DAO utilities' constructors later set
            // both to false.
            QueryBuilder.LOG_VALUES =  DensityUtils.isLogEnabled(context);
        }
        return daoSession;
    }

    public static Database getDatabase(Context context) {
        // Called for its side effect: it guarantees daoMaster is non-null, whether it was opened
        // here or injected by injectTestDB.
        getDaoSession(context);
        db = daoMaster.getDatabase();
        return db;
    }

    public static SQLiteDatabase getSQLiteDatabase(Context context) {
        getDaoSession(context);
        Database database = daoMaster.getDatabase();
        // getRawDatabase returns the wrapped platform handle. The cast holds for the standard
        // SQLite-backed Database that the open helper's getWritableDb produces.
        return (SQLiteDatabase) database.getRawDatabase();
    }

    /**
     * for dao unit test
     */
    public static void injectTestDB(DaoMaster daoMaster, DaoSession daoSession) {
        // Setting both fields means getDaoMaster and getDaoSession return these instances from now
        // on, and getDatabase returns the injected master's database.
        DaoUtil.daoMaster = daoMaster;
        DaoUtil.daoSession = daoSession;
    }


    /**
     * Inherits table creation for new databases from DaoMaster.OpenHelper and overrides only the
     * upgrade path.
     */
    private static class ZenvetiaOpenHelper extends DaoMaster.OpenHelper {
        ZenvetiaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Runs the shared migration over the sixteen listed DAO classes. Tables whose DAO is
            // not listed here are not passed to it.
            MigrationHelper.getInstance().migrate(db,
                    VodDownLoadMyEntityDao.class,
                    DownloadIndexEntityDao.class,
                    VideoPlayDataEntityDao.class,
                    DownloadCoursewareEntityDao.class,
                    ExamAnswerStoreEntityDao.class,
                    SessionEntityDao.class,
                    ConsultSessionEntityDao.class,
                    ChatMessageEntityDao.class,
                    MessageEntityDao.class,
                    MessageExtraEntityDao.class,
                    GroupMemberEntityDao.class,
                    UserInfoEntityDao.class,
                    MessageWarnEntityDao.class,
                    OffLineEntityDao.class,
                    GroupEntityDao.class,
                    CourseEntityDao.class
                    );
            // The patch steps run after the generic migration. Each gets a fresh session over the
            // same db plus the old and new version numbers.
            MigrationTablePatchHelper.getInstance().migMessageEntity(new DaoMaster(db).newSession(), oldVersion, newVersion);
            MigrationTablePatchHelper.getInstance().migSessionEntity(new DaoMaster(db).newSession(), oldVersion, newVersion);
        }
    }
}

package com.zenvetia.core.greendao.dao;

import com.zenvetia.happy.cloud.DaoSession;

/**
 * Per-version data fixes that MigrationHelper's column copy cannot make, run after it on an upgrade.
 * Schema version 1 is the first layout of these tables: no older data needs a fix yet, so no step exists.
 */
public class MigrationTablePatchHelper {
    private static final MigrationTablePatchHelper INSTANCE = new MigrationTablePatchHelper();

    public static MigrationTablePatchHelper getInstance() {
        return INSTANCE;
    }

    public void migMessageEntity(DaoSession session, int oldVersion, int newVersion) {
    }

    public void migSessionEntity(DaoSession session, int oldVersion, int newVersion) {
    }
}

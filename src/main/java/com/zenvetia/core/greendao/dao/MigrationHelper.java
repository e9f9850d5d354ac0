package com.zenvetia.core.greendao.dao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the given tables in the current schema and keeps their rows: each old table is renamed to a
 * temporary one, the DAO creates the new table, and the columns both have are copied back. A column the
 * old table lacks gets 0 (numbers) or NULL (text).
 */
public class MigrationHelper {
    private static final String TEMP_SUFFIX = "_TEMP";
    private static final MigrationHelper INSTANCE = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return INSTANCE;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = tableName(daoClass);
            tables.add(table);
            db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
            if (tableExists(db, table)) {
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + TEMP_SUFFIX + "\"");
            }
            invoke(daoClass, "createTable", db, false);
        }
        for (String table : tables) {
            if (!tableExists(db, table + TEMP_SUFFIX)) {
                continue;
            }
            List<String> old = columns(db, table + TEMP_SUFFIX);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            try {
                while (c.moveToNext()) {
                    String column = c.getString(c.getColumnIndexOrThrow("name"));
                    String type = c.getString(c.getColumnIndexOrThrow("type"));
                    if (into.length() > 0) {
                        into.append(',');
                        select.append(',');
                    }
                    into.append('"').append(column).append('"');
                    if (old.contains(column)) {
                        select.append('"').append(column).append('"');
                    } else {
                        select.append("TEXT".equalsIgnoreCase(type) ? "NULL" : "0");
                    }
                }
            } finally {
                c.close();
            }
            db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select + " FROM \"" + table + TEMP_SUFFIX + "\"");
            db.execSQL("DROP TABLE \"" + table + TEMP_SUFFIX + "\"");
        }
    }

    private static String tableName(Class<?> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(daoClass.getName(), e);
        }
    }

    private static void invoke(Class<?> daoClass, String name, Database db, boolean flag) {
        try {
            Method m = daoClass.getMethod(name, Database.class, boolean.class);
            m.invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(daoClass.getName(), e);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        } finally {
            c.close();
        }
        return names;
    }
}

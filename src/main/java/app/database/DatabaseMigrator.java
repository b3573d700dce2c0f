/*
 * Rebuilds each given DAO's table in turn against that DAO's current schema while keeping its
 * rows. For each table, the old rows go into a temporary copy, the table is dropped and recreated
 * through the DAO's static dropTable and createTable, and then the columns present in both the old
 * and new schemas are copied back. A new column whose property type is primitive gets 0, and a new
 * object-typed column is left out of the insert. A table that did not exist before is only
 * created.
 */
package app.database;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Carries each table's rows across a schema upgrade: copy to a temporary table, drop, create with
 * the new schema, copy the columns both schemas have back. A new NOT NULL column gets 0.
 */
public class DatabaseMigrator {

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = "\"" + config.tablename + "\"";
            String temp = "\"" + config.tablename + "_TEMP\"";
            boolean exists;
            // sqlite_master holds the bare table name, so the unquoted tablename is bound here;
            // the quoted forms are used only inside SQL text.
            try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{config.tablename})) {
                exists = c.moveToFirst();
            }
            if (exists) {
                db.execSQL("DROP TABLE IF EXISTS " + temp);
                // TEMPORARY puts the copy in the connection's temp schema, so it is gone once the
                // connection closes. The DROP before it clears any copy left by an earlier pass
                // that failed.
                db.execSQL("CREATE TEMPORARY TABLE " + temp + " AS SELECT * FROM " + table);
            }
            invoke(daoClass, "dropTable", db, true);
            invoke(daoClass, "createTable", db, false);
            if (!exists) {
                continue;
            }
            List<String> oldColumns;
            // LIMIT 0 fetches no rows; the cursor is opened only to read the old table's column
            // names.
            try (Cursor c = db.rawQuery("SELECT * FROM " + temp + " LIMIT 0", null)) {
                oldColumns = Arrays.asList(c.getColumnNames());
            }
            List<String> columns = new ArrayList<>();
            List<String> values = new ArrayList<>();
            List<Object> args = new ArrayList<>();
            for (Property property : config.properties) {
                String column = "\"" + property.columnName + "\"";
                if (oldColumns.contains(property.columnName)) {
                    columns.add(column);
                    values.add(column);
                } else if (property.type.isPrimitive()) {
                    columns.add(column);
                    values.add("?");
                    // Example: an old table with _id and NAME plus a new int property AGE gives
                    // INSERT INTO t (_id,NAME,AGE) SELECT _id,NAME,? FROM t_TEMP with 0 bound to
                    // the placeholder.
                    args.add(0);
                }
            }
            db.execSQL("INSERT INTO " + table + " (" + String.join(",", columns) + ") SELECT "
                    + String.join(",", values) + " FROM " + temp, args.toArray());
            db.execSQL("DROP TABLE " + temp);
        }
    }

    private static void invoke(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            // dropTable and createTable are static, so invoke receives a null target. Any
            // reflection failure is rethrown unchecked, with a message naming the class and
            // method.
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass.getName() + "." + method, e);
        }
    }
}

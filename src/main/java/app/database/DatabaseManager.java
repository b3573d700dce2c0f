/*
 * Opens the app database through DatabaseHelper and shares it, together with a DaoMaster and
 * DaoSession built on it, through a lazily created singleton.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.dao.DaoMaster;
import app.dao.DaoSession;

/**
 * 数据库管理
 */
public class DatabaseManager {
    //单例
    public static volatile DatabaseManager instance;

    public SQLiteDatabase database;
    public DaoMaster daoMaster;
    public DaoSession daoSession;

    /**
     * The order matters: the writable database must exist before DaoMaster wraps it, and the
     * session comes from that master.
     */
    public DatabaseManager(Context context) {
        // The database file is named "fenrazo". getWritableDatabase opens or creates it, which
        // may run onCreate or onUpgrade on the calling thread.
        SQLiteOpenHelper helper = new DatabaseHelper(context, "fenrazo", null);
        this.database = (this.database == null ? helper.getWritableDatabase() : this.database);
        this.daoMaster = (this.daoMaster == null ? new DaoMaster(this.database) : this.daoMaster);
        this.daoSession = (this.daoSession == null ? this.daoMaster.newSession() : this.daoSession);
    }

    public static DatabaseManager getInstance(
            Context context
    ) {
        // Double-checked locking on the volatile field means only the first caller builds the
        // manager; the context passed on later calls is ignored.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

/*
 * Checks how DatabaseManager opens the greenDAO store kept in the file "fenrazo". One test
 * upgrades a file left at the previous schema version and expects its rows and the new columns and
 * tables to work. The other stores staff fields that go through converter columns. closeDatabase
 * runs before and after each test and clears the static instance, so every getInstance call in a
 * test opens the file anew rather than reusing a connection left by the application or another
 * test.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.DaoMaster;
import app.dao.DaoSession;

import com.fenrazo.sdk.model.ClickReasonModel;
import com.fenrazo.sdk.model.CmgConfig;
import com.fenrazo.sdk.model.Dept;
import com.fenrazo.sdk.model.HSStaffModel;
import com.fenrazo.sdk.model.HSStaffModelDao;
import com.fenrazo.sdk.model.Role;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The application's start opens the database already: close it so each test opens its own. */
    @Before
    @After
    public void closeDatabase() {
        // With no instance open there is nothing to close.
        if (DatabaseManager.instance != null) {
            DatabaseManager.instance.getDatabase().close();
            DatabaseManager.instance = null;
        }
    }

    @Test
    public void upgradeKeepsRowsAndMakesNewColumnsAndTablesUsable() {
        // Deleting first means the file holds only the hand-made old table below.
        context.deleteDatabase("fenrazo");
        // a file of the previous schema: fewer staff columns, one column since removed
        SQLiteDatabase old = context.openOrCreateDatabase("fenrazo", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE \"HSSTAFF_MODEL\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"LOGIN_NAME\" TEXT, \"USER_ID\" INTEGER NOT NULL, \"OLD_FLAG\" TEXT)");
        old.execSQL("INSERT INTO \"HSSTAFF_MODEL\" (\"LOGIN_NAME\", \"USER_ID\", \"OLD_FLAG\") VALUES (?, ?, ?)",
                new Object[]{"alice", 7, "x"});
        old.execSQL("INSERT INTO \"HSSTAFF_MODEL\" (\"LOGIN_NAME\", \"USER_ID\") VALUES (?, ?)",
                new Object[]{"bob", 8});
        // One below the current version, so the open through DatabaseManager runs its upgrade path
        // rather than a fresh create.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        DaoSession session = DatabaseManager.getInstance(context).getDaoSession();
        // The file must end at the current version after the upgrade.
        assertEquals(DaoMaster.SCHEMA_VERSION, DatabaseManager.getInstance(context).getDatabase().getVersion());
        HSStaffModelDao dao = session.getHSStaffModelDao();
        // Ordering by login name fixes alice at 0 and bob at 1.
        List<HSStaffModel> rows = dao.queryBuilder().orderAsc(HSStaffModelDao.Properties.LoginName).list();
        assertEquals(2, rows.size());
        assertEquals("alice", rows.get(0).getLoginName());
        assertEquals(7, rows.get(0).getUserId());
        // PreAlert did not exist in the old table; the upgraded row reads 0.
        assertEquals(0, rows.get(0).getPreAlert());

        HSStaffModel bob = rows.get(1);
        bob.setPreAlert(3);
        bob.setCgmConfig(new CmgConfig());
        dao.update(bob);
        // detachAll empties greenDAO's identity scope, so the load below rereads the row from the
        // file instead of handing back the cached bob object.
        dao.detachAll();
        HSStaffModel reloaded = dao.load(bob.get_id());
        assertEquals(8, reloaded.getUserId());
        assertEquals(3, reloaded.getPreAlert());
        // The CgmConfig value set above survives the converter column written by the upgrade.
        assertNotNull(reloaded.getCgmConfig());

        // The old file had no ClickReasonModel table, so this insert and count work only if the
        // upgrade created it.
        session.getClickReasonModelDao().insert(new ClickReasonModel());
        assertEquals(1, session.getClickReasonModelDao().count());
    }

    @Test
    public void staffWithConverterColumnsRoundTrips() {
        HSStaffModelDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSStaffModelDao();
        Role role = new Role();
        role.setRoleName("nurse");
        role.setRoleId(5);
        HSStaffModel staff = new HSStaffModel();
        staff.setLoginName("carol");
        staff.setDept(new Dept());
        staff.setRoles(Collections.singletonList(role));
        staff.setEventTypeOptionList(new ArrayList<>());
        // insert returns the new row's key, used for the reload.
        long id = dao.insert(staff);

        // Detached again so the load reads the converted columns back from the file.
        dao.detachAll();
        HSStaffModel back = dao.load(id);
        assertEquals("nurse", back.getRoles().get(0).getRoleName());
        assertEquals(5, back.getRoles().get(0).getRoleId());
        assertNotNull(back.getDept());
        // An empty list stored comes back as an empty list, not null.
        assertTrue(back.getEventTypeOptionList().isEmpty());
        // A CgmConfig never set comes back null.
        assertNull(back.getCgmConfig());
    }
}

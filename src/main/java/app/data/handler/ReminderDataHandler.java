/*
 * Reads and writes reminder rows through the greenDAO session from DatabaseManager. Single
 * reminders are upserted by insertReminder and updateReminder, removed by remind id plus user id,
 * and found by remind id or by user and remind time. execute pages through today's reminders
 * together with those whose date equals a fixed date string, ordered by remind time and then by
 * bed number. queryActiveReminders lists the reminders whose status text is "1".
 */
package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;
import app.support.DateUtils;

import com.fenrazo.sdk.model.ReminderModel;
import com.fenrazo.sdk.model.ReminderModelDao;

import java.util.List;

/**
 * Handler for reminder rows. It stores through the single-row methods below; save and
 * clear do nothing.
 */
public class ReminderDataHandler extends BaseRequest<List<ReminderModel>, Object> {
    public static final String TAG = "ReminderDataHandler";

    public ReminderDataHandler(Context context) {
        super(context);
    }

    /**
     * 插入提醒数据
     */
    public void insertReminder(ReminderModel model) {
        ReminderModelDao dao = DatabaseManager.getInstance(context).getDaoSession().getReminderModelDao();
        // insertOrReplaceInTx makes this an upsert, so it has the same effect as updateReminder.
        dao.insertOrReplaceInTx(model);
    }

    /**
     * 删除提醒数据
     */
    public void deleteReminder(ReminderModel model){
        ReminderModelDao dao =  DatabaseManager.getInstance(context).getDaoSession().getReminderModelDao();
        // Both remind id and user id must match, so the same remind id stored for another user is
        // kept.
        dao.queryBuilder().where(ReminderModelDao.Properties.RemindId.eq(model.getRemindId()),
                ReminderModelDao.Properties.UserId.eq(model.getUserId())).buildDelete().executeDeleteWithoutDetachingEntities();
        Logger.e(TAG,"delete reminder "+model.getRemindId());
    }
    /**
     * 分页获取提醒数据
     * @param args 页码, 每页数量
     */
    @Override
    public List<ReminderModel> execute(Object... args) {
        // Pages start at 1: page 2 with 20 per page skips 20 rows. Both arguments must be Integers
        // for the unboxing casts.
        int page = (int)args[0];
        int pageSize = (int)args[1];
        // Today's date in yyyy-MM-dd form is matched for equality against the stored remind date,
        // so stored dates must use the same layout.
        String currentDate = DateUtils.getCurrentTimeFormatted("yyyy-MM-dd");
        ReminderModelDao dao =  DatabaseManager.getInstance(context).getDaoSession().getReminderModelDao();
        List<ReminderModel> reminderList = dao.queryBuilder().whereOr(ReminderModelDao.Properties.RemindDate.eq(currentDate),
                ReminderModelDao.Properties.RemindDate.eq("0000000")).orderAsc(ReminderModelDao.Properties.RemindTime ,
                ReminderModelDao.Properties.UserBedNum ).offset(( page -1) * pageSize ).limit( pageSize ).list();
        return reminderList;
    }

    /**
     * 获取状态为1的提醒数据
     */
    public List<ReminderModel> queryActiveReminders() {
        ReminderModelDao dao =  DatabaseManager.getInstance(context).getDaoSession().getReminderModelDao();
        // The status is compared as the text "1", not as a number.
        List<ReminderModel> reminderList = dao.queryBuilder().where(
                ReminderModelDao.Properties.RemindStatus.eq("1" )).list();
        return reminderList;
    }

    /**
     * 根据提醒ID获取提醒数据
     */
    public ReminderModel findReminder(String remindId){
        ReminderModelDao dao =  DatabaseManager.getInstance(context).getDaoSession().getReminderModelDao();
        List<ReminderModel> reminderList = dao.queryBuilder().where(
                ReminderModelDao.Properties.RemindId.eq(remindId)).build().list();
        // If several rows share a remind id, only the first one found is returned.
        if(reminderList != null && !reminderList.isEmpty()){
            return reminderList.get(0);
        } else {
            Logger.e(TAG ,"no reminder("+remindId+")");
            return null;
        }
    }

    /**
     * 根据用户ID和提醒时间获取提醒数据
     */
    public ReminderModel findReminderByUserAndTime(String userId, String patientId,String remindTime){
        ReminderModelDao dao =  DatabaseManager.getInstance(context).getDaoSession().getReminderModelDao();
        // When several reminders share this user and remind time, the first one found is returned;
        // null means none matched.
        List<ReminderModel> reminderList = dao.queryBuilder().where(
                ReminderModelDao.Properties.UserId.eq(userId),
                ReminderModelDao.Properties.RemindTime.eq(remindTime)).list();
        if(reminderList != null && !reminderList.isEmpty()){
            return reminderList.get(0);
        }
        return null;
    }

    public void updateReminder(ReminderModel updateModel){
            ReminderModelDao dao =  DatabaseManager.getInstance(context).getDaoSession().getReminderModelDao();
            // Upsert by key, the same as insertReminder.
            dao.insertOrReplaceInTx(updateModel);

    }

    @Override
    public void clear(Object... args) {
    }

    @Override
    public boolean save(List<ReminderModel> data) {

        return true;
    }
}

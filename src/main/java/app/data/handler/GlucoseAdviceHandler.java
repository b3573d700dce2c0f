/*
 * Reads and writes glucose advice task rows in the local greenDAO table. execute and
 * searchByFilters build queries from QueryBuilder conditions, while loadPage and
 * findByPatientPeriod assemble raw SQL WHERE text and quote string values through escape. The list
 * queries normally skip rows whose UploadStatus is 1, and department filters match either DeptId
 * or ParentDeptId. save and insert upsert rows by key, and save also posts an AdviceUpdatedEvent
 * on the default EventBus.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.event.AdviceUpdatedEvent;
import app.logger.Logger;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModel;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModelDao;
import com.fenrazo.sdk.model.PeriodModel;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class GlucoseAdviceHandler extends BaseRequest<List<HSGlucoseAdviceTaskModel>, Object> {
    public static final String TAG = "GlucoseAdviceDataHandler";
    public GlucoseAdviceHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params){
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().deleteAll();
    }

    @Override
    public List<HSGlucoseAdviceTaskModel> execute(Object... params) {
        List<HSGlucoseAdviceTaskModel> modelList = new ArrayList<>();
        // params must be, in order: pageIndex, pageSize and deptId as Integers, then
        // filterContent, bedNum, patientName and hospitalizedNum as Strings that may be null or
        // empty.
        int pageIndex = (int)params[0];
        int pageSize = (int)params[1];
        int deptId = (int)params[2];
        String filterContent = (String)params[3];
        String bedNum = (String)params[4];
        String patientName = (String)params[5];
        String hospitalizedNum = (String)params[6];
        // pageIndex is 1-based: page 3 with pageSize 20 gives offset 40 and returns rows 41 to 60.
        QueryBuilder<HSGlucoseAdviceTaskModel> qb = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().queryBuilder()
                .offset((pageIndex-1)*pageSize).limit(pageSize);
        Logger.e(TAG, "deptId:" + deptId +", filter: "+ filterContent);
        // -1 means all departments; any other value keeps rows whose own or parent department
        // matches.
        if(-1 != deptId)  {
            qb = qb.whereOr(HSGlucoseAdviceTaskModelDao.Properties.DeptId.eq(deptId), HSGlucoseAdviceTaskModelDao.Properties.ParentDeptId.eq(deptId));
        }
        WhereCondition uploadStatusCondition = HSGlucoseAdviceTaskModelDao.Properties.UploadStatus.notEq(1);
        // Any non-empty search term switches to search mode, where filterContent is ignored; each
        // where call is ANDed, so all given terms must match, and the repeated UploadStatus
        // condition only adds the same test again.
        if(!TextUtils.isEmpty(hospitalizedNum) || !TextUtils.isEmpty(patientName) || !TextUtils.isEmpty(bedNum)) {

            if(!TextUtils.isEmpty(bedNum)) {
                // LIKE with % on both sides is a substring match, so bed 12 also matches 112 or
                // 12A.
                qb = qb.where(HSGlucoseAdviceTaskModelDao.Properties.BedNum.like("%"+bedNum+"%"), uploadStatusCondition);
            }

            if(!TextUtils.isEmpty(patientName)) {
                qb = qb.where(HSGlucoseAdviceTaskModelDao.Properties.PatientName.like("%"+patientName+"%"), uploadStatusCondition);
            }

            if(!TextUtils.isEmpty(hospitalizedNum)) {
                qb = qb.where(HSGlucoseAdviceTaskModelDao.Properties.HospitalizedNum.like("%"+hospitalizedNum+"%"), uploadStatusCondition);
            }

        } else {
            WhereCondition whereCondition = null;

            if(!TextUtils.isEmpty(filterContent)) {

                // notSplit and other are reserved keys; any other non-empty value, including all,
                // must equal AdviceContent exactly.
                if("notSplit".equals(filterContent)) {
                    whereCondition = HSGlucoseAdviceTaskModelDao.Properties.SplitFlag.eq("1");
                } else if("other".equals(filterContent)) {
                    whereCondition = HSGlucoseAdviceTaskModelDao.Properties.AdviceType.notEq("LongStandards");
                } else {
                    whereCondition = HSGlucoseAdviceTaskModelDao.Properties.AdviceContent.eq(filterContent);
                }
            }
            if(whereCondition == null)  {
                qb = qb.where(uploadStatusCondition);
            } else {
                qb = qb.where(whereCondition, uploadStatusCondition);
            }
        }
        modelList = qb.list();
        Logger.e(TAG, "get glucoseAdviceTask num:" + modelList.size());
        return modelList;
    }

    public HSGlucoseAdviceTaskModel loadById(int id) {
        return DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().queryBuilder().where(HSGlucoseAdviceTaskModelDao.Properties.Id.eq(id)).unique();
    }
    /**
     * Same filtering idea as execute but as one raw SQL condition; here a deptId of 0 or less, a
     * null period, an empty key or the key all skips the related filter.
     */
    public List<HSGlucoseAdviceTaskModel> loadPage(int pageIndex, int pageSize, int deptId, PeriodModel period) {
        String filterContent = period == null? "":period.getMeasurePeriod();
        Logger.e(TAG, "deptId:" + deptId +", filter: "+ filterContent);
        // The string starts with the UploadStatus test so every later clause can simply be
        // appended with AND.
        String filter = HSGlucoseAdviceTaskModelDao.Properties.UploadStatus.columnName +"<>1";
        if(deptId > 0)  {
            // deptId is an int, so it goes into the SQL unquoted and needs no escaping.
            filter += " AND ("+HSGlucoseAdviceTaskModelDao.Properties.DeptId.columnName + "=" + deptId + " OR "+ HSGlucoseAdviceTaskModelDao.Properties.ParentDeptId.columnName + "=" + deptId + ")";
        }
        if(!TextUtils.isEmpty(filterContent) && !"all".equals(filterContent)) {

            if("notSplit".equals(filterContent)) {
                filter += " AND " + HSGlucoseAdviceTaskModelDao.Properties.SplitFlag.columnName + "='1'";
            } else if("other".equals(filterContent)) {
                filter += " AND " + HSGlucoseAdviceTaskModelDao.Properties.AdviceType.columnName + "<>'LongStandards'";
            } else {
                // For a standard period, a row matches if its times fall in the period's window or
                // its AdviceContent equals the period key.
                if(period != null && period.getStandard()) {
                    // Period times get :00 appended so they compare against SQLite TIME() output
                    // in HH:MM:SS form, e.g. 06:00 becomes 06:00:00.
                    String startTime = escape(period.getStartTime() + ":00");
                    String endTime = escape(period.getEndTime() + ":00");
                    Logger.e(TAG, "period time range: "+startTime + "~" + endTime);
                    // 开始时间不早于结束时间时按跨天处理
                    if(period.getStartTime().compareTo(period.getEndTime()) >= 0)  {
                        // Window 22:00 to 06:00: a task starting at 23:30 passes the first test
                        // and one ending at 05:00 passes the second, so either side of midnight
                        // qualifies.
                        filter += " AND ((TIME("+HSGlucoseAdviceTaskModelDao.Properties.StartTime.columnName + ")>='"+startTime+"' OR TIME(" + HSGlucoseAdviceTaskModelDao.Properties.EndTime.columnName + ")<'" + endTime + "') OR "
                                + HSGlucoseAdviceTaskModelDao.Properties.AdviceContent.columnName + "='"+escape(filterContent)
                                + "')";
                    } else {
                        // Window 06:00 to 10:00: start must be at or after 06:00:00, end before
                        // 10:00:00, and start no later than end, so a task from 07:00 to 08:30
                        // matches while one from 09:00 to 11:00 does not.
                        filter += " AND ((TIME("+HSGlucoseAdviceTaskModelDao.Properties.StartTime.columnName + ")>='"+startTime+"' AND TIME(" + HSGlucoseAdviceTaskModelDao.Properties.EndTime.columnName + ")<'" + endTime + "'"
                                + " AND TIME("+HSGlucoseAdviceTaskModelDao.Properties.StartTime.columnName + ")<=TIME(" + HSGlucoseAdviceTaskModelDao.Properties.EndTime.columnName + ")) OR "
                                + HSGlucoseAdviceTaskModelDao.Properties.AdviceContent.columnName + "='"+escape(filterContent)
                                + "')";
                    }

                } else {
                    filter += " AND " + HSGlucoseAdviceTaskModelDao.Properties.AdviceContent.columnName + "='" + escape(filterContent) + "'";
                }

            }
        }
        // The whole string becomes one StringCondition with no other conditions, and paging
        // follows the same 1-based rule as execute.
        QueryBuilder<HSGlucoseAdviceTaskModel> qb  = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().queryBuilder()
                .offset((pageIndex-1)*pageSize).limit(pageSize)
                .where(new WhereCondition.StringCondition(filter));
        List<HSGlucoseAdviceTaskModel> list = qb.list();
        Logger.e(TAG, "loadGlucoseAdvice num:" + list.size());
        return list;
    }

    /**
     * Inserts or replaces by primary key, without posting the update event that save sends.
     */
    public void insert(HSGlucoseAdviceTaskModel data) {
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().insertOrReplaceInTx(data);
    }
    @Override
    public boolean save(List<HSGlucoseAdviceTaskModel> response) {
        // A null or empty list writes nothing but is still reported as success.
        if(response == null || response.isEmpty()) {
            Logger.e(TAG, "save glucoseAdvice but no data");

        } else {
            Logger.e(TAG, "save glucoseAdvice begin, num:"+response.size());
            DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().insertOrReplaceInTx(response);
            Logger.e(TAG, "save glucoseAdvice end");
        }
        // The event is posted whether or not anything was written, so subscribers are notified
        // even after an empty response.
        EventBus.getDefault().post(new AdviceUpdatedEvent());
        return true;
    }


    /**
     * Finds one task with UploadStatus not 1 and SplitFlag 0 for the patient in two passes: first
     * by exact period key, then, for standard periods only, by the period's time window. period
     * must not be null. No ordering is set, so with several matches the first row the database
     * yields is returned.
     */
    public HSGlucoseAdviceTaskModel findByPatientPeriod(String patientId, PeriodModel period) {
        String filter = HSGlucoseAdviceTaskModelDao.Properties.UploadStatus.columnName +"<>1 AND ";
        // patientId is quoted as a string literal; a null id becomes the text null via escape.
        filter += HSGlucoseAdviceTaskModelDao.Properties.PatientId.columnName + "=" + "'"+escape(patientId)+"'" + " AND ";

        filter += HSGlucoseAdviceTaskModelDao.Properties.SplitFlag.columnName + "='0'";

        String periodKeyFilter = filter + " AND "
                +HSGlucoseAdviceTaskModelDao.Properties.AdviceContent.columnName + "='" + escape(period.getMeasurePeriod()) + "'";
        List<HSGlucoseAdviceTaskModel> list = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().queryBuilder()
                .where(new WhereCondition.StringCondition(periodKeyFilter)).list();
        if(list != null && list.size() > 0) {
            Logger.e(TAG, "search glucoseAdvice(periodKey) patientId("+patientId+") num: " + list.size());
            return list.get(0);
        }
        if(!period.getStandard()) {
            Logger.e(TAG, "search glucoseAdvice(not standard) patientId("+patientId+") is empty");
            return null;
        }
        String startTime = escape(period.getStartTime() + ":00");
        String endTime = escape(period.getEndTime() + ":00");
        Logger.e(TAG, "startTime=" +startTime+ ", endTime=" + endTime);
        filter += " AND ";

        // Same window logic as loadPage, but with no AdviceContent alternative because the
        // exact-key pass has already run.
        if(period.getStartTime().compareTo(period.getEndTime()) >= 0)  {
            filter += "(TIME("+HSGlucoseAdviceTaskModelDao.Properties.StartTime.columnName + ")>='"+startTime+"' OR TIME(" + HSGlucoseAdviceTaskModelDao.Properties.EndTime.columnName + ")<'" + endTime + "')";
        } else {
            filter += "TIME("+HSGlucoseAdviceTaskModelDao.Properties.StartTime.columnName + ")>='"+startTime+"' AND TIME(" + HSGlucoseAdviceTaskModelDao.Properties.EndTime.columnName + ")<'" + endTime + "'"
            + " AND TIME("+HSGlucoseAdviceTaskModelDao.Properties.StartTime.columnName + ")<=TIME(" + HSGlucoseAdviceTaskModelDao.Properties.EndTime.columnName + ")";
        }
        list = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().queryBuilder()
                .where(new WhereCondition.StringCondition(filter)).list();
        if(list != null && !list.isEmpty()) {
            Logger.e(TAG, "search glucoseAdvice(time range) patientId("+patientId+") num: " + list.size());
            return list.get(0);
        }
        Logger.e(TAG, "search glucoseAdvice patientId("+patientId+") is empty");
        return  null;
    }

    /**
     * Same search mode as execute without the filterContent branch. The UploadStatus test is
     * attached only together with a search term, so with all three terms empty every row in the
     * department scope is returned, whatever its upload status.
     */
    public List<HSGlucoseAdviceTaskModel> searchByFilters(int pageIndex, int pageSize, int deptId, String bedNum, String patientName, String hospitalizedNum) {

        QueryBuilder<HSGlucoseAdviceTaskModel> qb = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().queryBuilder()
                .offset((pageIndex-1)*pageSize).limit(pageSize);
        if(-1 != deptId)  {
            qb = qb.whereOr(HSGlucoseAdviceTaskModelDao.Properties.DeptId.eq(deptId), HSGlucoseAdviceTaskModelDao.Properties.ParentDeptId.eq(deptId));
        }
        WhereCondition uploadStatusCondition = HSGlucoseAdviceTaskModelDao.Properties.UploadStatus.notEq(1);
        if(!TextUtils.isEmpty(bedNum)) {
            Logger.e(TAG, "deptId:" + deptId +", filter bed: "+ bedNum);
            qb = qb.where(HSGlucoseAdviceTaskModelDao.Properties.BedNum.like("%"+bedNum+"%"), uploadStatusCondition);
        }

        if(!TextUtils.isEmpty(patientName)) {
            Logger.e(TAG, "deptId:" + deptId +", filter patientName: "+ patientName);
            qb = qb.where(HSGlucoseAdviceTaskModelDao.Properties.PatientName.like("%"+patientName+"%"), uploadStatusCondition);
        }

        if(!TextUtils.isEmpty(hospitalizedNum)) {
            Logger.e(TAG, "deptId:" + deptId +", filter hospitalizedNum: "+ hospitalizedNum);
            qb = qb.where(HSGlucoseAdviceTaskModelDao.Properties.HospitalizedNum.like("%"+hospitalizedNum+"%"), uploadStatusCondition);
        }
        List<HSGlucoseAdviceTaskModel> list = qb.list();
        Logger.e(TAG, "search glucoseAdviceTask num:" + list.size());


        return list;
    }

    // 转义 SQL 字符串中的单引号
    private static String escape(String value) {
        // String.valueOf turns null into the text null; doubling each quote keeps a value inside
        // one SQL literal, so a'b becomes a''b.
        return String.valueOf(value).replace("'", "''");
    }

}

/*
 * Searches stored blood glucose temp rows by partial name, mobile number or hospitalized number
 * and wraps the matches in a BloodTemData, newest measure time first. Each field given adds its
 * own contains-match, and a row must satisfy all of them. With no field given, no query runs and
 * null is returned. clear does nothing, and save writes nothing and returns false.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import com.fenrazo.sdk.model.BloodGlucoseTempModelDao;
import com.fenrazo.sdk.model.BloodTemData;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class SearchGlucoseTempHandler extends BaseRequest<BloodTemData,Object> {
    public static final String TAG = "SearchGlucoseTempHandler";

    public SearchGlucoseTempHandler(Context context) {
        super(context);
    }


    /**
     * @param args 两个整数, name, mobileNo, hospitalizedNum
     */
    @Override
    public BloodTemData execute(Object... args) {
        // args must hold five entries: two Integers, then name, mobile number and hospitalized
        // number as Strings.
        int departId = (Integer)args[0];
        int hospitalId = (Integer)args[1];
        String name = (String)args[2];
        String mobileNo = (String)args[3];
        String hospitalizedNum = (String)args[4];
        if(TextUtils.isEmpty(name)
                && TextUtils.isEmpty(mobileNo)
                && TextUtils.isEmpty(hospitalizedNum))
        {
            // 没有查询条件则不进行查询
            return  null;
        }
        BloodGlucoseTempModelDao dao =  DatabaseManager.getInstance(context).getDaoSession().getBloodGlucoseTempModelDao();
        QueryBuilder queryBuilder =dao.queryBuilder();

        if(!TextUtils.isEmpty(name)){
            // Wrapping the text in % matches it anywhere, so the name "li" matches both "alice"
            // and "olive".
            queryBuilder.where(BloodGlucoseTempModelDao.Properties.Name.like("%"+name+"%"));
        }

        if(!TextUtils.isEmpty(mobileNo)){
            queryBuilder.where(BloodGlucoseTempModelDao.Properties.MobileNo.like("%"+mobileNo+"%"));
        }

        if(!TextUtils.isEmpty(hospitalizedNum)){
            queryBuilder.where(BloodGlucoseTempModelDao.Properties.HospitalizedNum.like("%"+hospitalizedNum+"%"));
        }
        // Conditions from separate where calls are combined with AND, so a row must match every
        // field given.
        List bloodTemps = queryBuilder.orderDesc(BloodGlucoseTempModelDao.Properties.MeasureTime).build().list();
        BloodTemData data = new BloodTemData();
        data.setRows(bloodTemps);
        Logger.e(TAG,"get bloodGlucose temp size= "+(bloodTemps == null ? 0 : bloodTemps.size()));
        return data;
    }

    @Override
    public void clear(Object... args) {}

    @Override
    public boolean save(BloodTemData data) {return false;}

}

/*
 * Keeps the set of QC liquid types in the local greenDAO database. save reorders lists of two or
 * three items by their key into low, middle, high order, then writes them with insert-or-replace.
 * execute loads every row and clear deletes them all. The two load methods return only the rows
 * whose Type column is 1 or 2 respectively.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.HSQaLiquidTypeModel;
import com.fenrazo.sdk.model.HSQaLiquidTypeModelDao;

import java.util.Arrays;
import java.util.List;

/**
 * Liquid type data handler.
 *
 */

public class QaLiquidTypeHandler extends BaseRequest<List<HSQaLiquidTypeModel>, Object> {

    public static final String TAG = "QaLiquidTypeHandler";

    public QaLiquidTypeHandler(Context context) {
        super(context);
    }

    @Override
    public boolean save(List<HSQaLiquidTypeModel> models) {
        // A null or empty list is logged, nothing is written, and the method still returns true.
        if (models == null || models.isEmpty()) {
            Logger.e(TAG, "save liquidType but no data");
        } else {
            Logger.e(TAG, "save liquidType begin, num:" + models.size());

            DatabaseManager.getInstance(context)
                    .getDaoSession()
                    .getHSQaLiquidTypeModelDao()
                    .insertOrReplaceInTx(arrangeLiquidTypes(models));

            Logger.e(TAG, "save liquidType end");
        }
        return true;
    }

    /**
     * Two items give [low or middle, high]; three give [low, middle, high]; any other count, or
     * keys that leave a slot empty, is returned unchanged.
     */
    private List<HSQaLiquidTypeModel> arrangeLiquidTypes(List<HSQaLiquidTypeModel> models) {
        if (models != null && !models.isEmpty()) {
            //adjust the order of liquid type.
            HSQaLiquidTypeModel lowModel = null;
            HSQaLiquidTypeModel middleModel = null;
            HSQaLiquidTypeModel highModel = null;

            // The array has one slot per input item, so every slot must be filled for the
            // reordered list to replace the input.
            HSQaLiquidTypeModel[] sortedTypes = new HSQaLiquidTypeModel[models.size()];

            // Keys are matched exactly and case-sensitively. Any other key is ignored, and when a
            // key repeats the later item wins.
            for (HSQaLiquidTypeModel model : models) {
                if ("low".equals(model.getKey())) {
                    lowModel = model;
                } else if ("middle".equals(model.getKey())) {
                    middleModel = model;
                } else if ("high".equals(model.getKey())) {
                    highModel = model;
                }
            }

            // For example, [high, middle] becomes [middle, high]. If high is absent, slot 1 stays
            // null and the check below keeps the input order.
            if (models.size() == 2) {
                if (lowModel != null) {
                    sortedTypes[0] = lowModel;
                } else {
                    sortedTypes[0] = middleModel;
                }
                sortedTypes[1] = highModel;
            } else if (models.size() == 3){
                sortedTypes[0] = lowModel;
                sortedTypes[1] = middleModel;
                sortedTypes[2] = highModel;
            } else {
                return models;
            }

            // An empty slot means an expected key was missing or repeated, so the original list is
            // saved as given rather than writing nulls.
            if (Arrays.asList(sortedTypes).contains(null)) {
                return models;
            }
            // Arrays.asList returns a fixed-size list backed by the array, and that list is what
            // gets written.
            models = Arrays.asList(sortedTypes);
        }

        return models;
    }

    @Override
    public List<HSQaLiquidTypeModel> execute(Object... params) {
        return DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaLiquidTypeModelDao()
                .loadAll();
    }

    @Override
    public void clear(Object... params) {
        DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaLiquidTypeModelDao()
                .deleteAll();
    }

    /**
     * Builds and runs a query for rows whose Type column equals 1. An empty list comes back when
     * none match.
     */
    public List<HSQaLiquidTypeModel> loadType1LiquidTypes() {
        return DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaLiquidTypeModelDao()
                .queryBuilder()
                .where(HSQaLiquidTypeModelDao.Properties.Type.eq(1))
                .build()
                .list();
    }

    /**
     * Same query as loadType1LiquidTypes, but it keeps only the rows whose Type column equals 2.
     */
    public List<HSQaLiquidTypeModel> loadType2LiquidTypes() {
        return DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaLiquidTypeModelDao()
                .queryBuilder()
                .where(HSQaLiquidTypeModelDao.Properties.Type.eq(2))
                .build()
                .list();
    }
}

package app.common.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.DateUtils;

import com.fenrazo.healthcare.R;
import com.fenrazo.sdk.model.CgmData;

import java.util.List;

/**
 * One row per CGM reading, in list order: its measure time and its value in mmol/L.
 */
public class CgmListAdapter extends RecyclerView.Adapter<CgmListAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * May be null until setData; getItemCount then reports no rows, so onBindViewHolder never
     * reads it.
     */
    private List<CgmData> cgmDataList;

    public CgmListAdapter(Context context, List<CgmData> cgmDataList, boolean flag) {
        this.inflater = LayoutInflater.from(context);
        this.cgmDataList = cgmDataList;
    }

    public void setData(List<CgmData> cgmDataList) {
        this.cgmDataList = cgmDataList;
        // The whole list is replaced, so every visible row is rebound, not just changed ones.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_cgm_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CgmData cgmData = cgmDataList.get(position);
        // Measure time comes as "yyyy-MM-dd HH:mm:ss" and is shown without seconds, e.g.
        // "12:05:30" becomes "12:05".
        holder.tvTime.setText(DateUtils.toTargetFormat(cgmData.getMeasureTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        // The value is appended as Java's default text for its type, with no rounding.
        holder.tvValue.setText(cgmData.getValue() + " mmol/L");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return cgmDataList == null ? 0 : cgmDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTime;
        public final TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.item_cgm_time);
            tvValue = itemView.findViewById(R.id.item_cgm_value);
        }
    }
}

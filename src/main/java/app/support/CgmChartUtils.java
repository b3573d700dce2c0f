/*
 * Builds a glucose line chart on an MPAndroidChart LineChart from a list of CgmData readings.
 * styleChart sets a fixed look and a background drawable that shades the band between the first
 * two limit lines of the left axis each time the chart draws. showCgmChart sets up the axes, adds
 * those two limit lines (3.9 and 10) and attaches the data. toEntries places readings on the 0–30
 * x axis so that, for up to 31 readings, the last one lands at x 30. The background reads the
 * limit lines on every draw, so showCgmChart must run before the chart first draws.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CgmChartUtils {

    public static List<Entry> toEntries(List<CgmData> cgmDataList, float maxAxis) {
        List<Entry> entries = new ArrayList<>();
        float startX = 0;
        // When the axis is wider than the list, entries are shifted right so the newest reading
        // sits at the right edge; e.g. maxAxis 30 with 10 readings gives startX 20.
        if (maxAxis > cgmDataList.size()) {
            startX = maxAxis - cgmDataList.size();
        }
        for (int i = 0; i < cgmDataList.size(); i++) {
            // With maxAxis 30, exactly 31 readings give startX 0 and x 0 to 30. Any other count
            // gets the extra +1 so the last x equals maxAxis: 10 readings run 21 to 30, and 30
            // readings run 1 to 30.
            if (cgmDataList.size() == 31) {
                entries.add(new Entry(i + startX, cgmDataList.get(i).getValue().floatValue()));
            } else {
                entries.add(new Entry(i + startX + 1, cgmDataList.get(i).getValue().floatValue()));
            }
        }
        return entries;
    }

    public static void styleChart(LineChart chart) {
        chart.getDescription().setEnabled(false);//是否显示右下角文字标识
        chart.setTouchEnabled(false);//交互
        chart.setDrawGridBackground(false);//网格线
        chart.setDragEnabled(false);//是否可以拖拽
        chart.setScaleEnabled(false);// 是否可以缩放
        chart.setPinchZoom(false);//X轴和Y轴某一轴是否可以单独缩放。若设为true则两个轴一同进行缩放。

        // 背景（放到数据最下面 避免数据被遮挡）
        chart.setBackground(new Drawable() {
            // Fills one rectangle that spans the whole x range and lies between the pixel rows of
            // the low limit line (index 0) and the high limit line (index 1) on the left axis.
            // Values go through the chart's transformer on every draw, so the band follows the
            // current axis scaling. The left axis needs at least two limit lines, which
            // showCgmChart adds in that order.
            @Override
            public void draw(@NonNull Canvas canvas) {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#ebedf5"));//设置填充颜色
                float minX = chart.getXChartMin();
                float maxX = chart.getXChartMax();
                double start = chart.getTransformer(chart.getAxis(YAxis.AxisDependency.LEFT).getAxisDependency()).getPixelForValues(minX, 0).x;
                double end = chart.getTransformer(chart.getAxis(YAxis.AxisDependency.RIGHT).getAxisDependency()).getPixelForValues(maxX, 0).x;
                LimitLine lowLine = chart.getAxisLeft().getLimitLines().get(0);
                LimitLine highLine = chart.getAxisLeft().getLimitLines().get(1);
                double top = chart.getTransformer(chart.getAxis(YAxis.AxisDependency.LEFT).getAxisDependency())
                        .getPixelForValues(minX, lowLine.getLimit()).y;
                double bottom = chart.getTransformer(chart.getAxis(YAxis.AxisDependency.LEFT).getAxisDependency())
                        .getPixelForValues(minX, highLine.getLimit()).y;
                // The transformer returns pixel coordinates as doubles; each one is turned into a
                // float for drawRect.
                canvas.drawRect(
                        Float.parseFloat(String.valueOf(start)),
                        Float.parseFloat(String.valueOf(top)),
                        Float.parseFloat(String.valueOf(end)),
                        Float.parseFloat(String.valueOf(bottom)), paint);
            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }
        });
        chart.setNoDataText("");//无数据文字
        // 绘制外边框
        chart.setDrawBorders(true);
        chart.setBorderColor(Color.parseColor("#e5e9f1"));
        chart.setBorderWidth(1f);
        // -----------颜色label------------
        chart.getLegend().setEnabled(true);
        // The legend shows the data set label "mmol/L" at the top. Form EMPTY draws no colour
        // swatch beside it, and the offset moves it by -10 horizontally.
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setXOffset(-10);
        // 右边y轴
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
    }


    /**
     * Keeps at most the first 31 readings and reverses them, so the first input reading is plotted
     * rightmost. It then configures both axes and the two range lines, replaces the chart data and
     * redraws. hsPatientModel may be null and only changes the rightmost x label.
     */
    public static void showCgmChart(LineChart chart, double maxAxis, List<CgmData> cgmDataList, HSPatientModel hsPatientModel) {

        List<CgmData> chartDatas = new ArrayList<>();
        if (cgmDataList.size() > 31) {
            for (int i = 0; i < 31; i++) {
                chartDatas.add(cgmDataList.get(i));
            }
        } else {
            chartDatas.addAll(cgmDataList);
        }
        Collections.reverse(chartDatas);

        // -----------x轴------------
        XAxis xAxis = chart.getXAxis();
        // 设置轴线 显示在底部
        xAxis.setDrawAxisLine(true);
        // 显示在底侧
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 绘制格网线
        xAxis.setGranularityEnabled(true);
        // Only x values 0, 10, 20 and 30 get text. Every other value, including 5, 15 and 25,
        // shows blank.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "6h";
                } else if (value == 5) {
                    return "";
                } else if (value == 10) {
                    return "4h";
                } else if (value == 15) {
                    return "";
                } else if (value == 20) {
                    return "2h";
                } else if (value == 25) {
                    return "";
                } else if (value == 30) {
                    // Study status 2 selects 最新; a null model or any other status gets 现在.
                    if (hsPatientModel != null && hsPatientModel.getCgmStudyStatus() == 2) {
                        return "最新";
                    } else {
                        return "现在";
                    }
                }
                return "";
            }
        });
        // This fixed 0–30 range is passed to toEntries as maxAxis through getAxisMaximum.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(30);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(6);
        // -----------y轴------------
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0);
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.setDrawTopYLabelEntry(false);
        //设置max 及切分的个数
        if (maxAxis > 25) {
            // Rounds maxAxis up to the next multiple of 5 above 25, so the labels stay 5 apart.
            // For example, 27 gives a top of 30 with 6 labels, and 31 gives 35 with 7 labels. At
            // 25 or below the axis stays 0–25 with 5 labels.
            double top = Math.ceil((maxAxis - 25) / 5) * 5 + 25;
            axisLeft.setAxisMaximum((float) top);
            axisLeft.setLabelCount((int) (Math.ceil(maxAxis / 5)));
        } else {
            axisLeft.setAxisMaximum(25);
            axisLeft.setLabelCount(5);
        }
        // Clearing first stops repeated calls from stacking lines. It also keeps the low line at
        // index 0 and the high line at index 1, the order the background drawable reads.
        axisLeft.removeAllLimitLines();
        //生成标线
        LimitLine lowLine = new LimitLine(3.9f, "");
        lowLine.setLineColor(Color.GRAY);
        lowLine.setTextColor(Color.GRAY);
        lowLine.setLabel("3.9");
        lowLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowLine.enableDashedLine(10, 10, 0);
        LimitLine highLine = new LimitLine(10f, "");
        highLine.setLineColor(Color.GRAY);
        highLine.setTextColor(Color.GRAY);
        highLine.setLabel("10.0");
        highLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        highLine.enableDashedLine(10, 10, 0);

        axisLeft.addLimitLine(lowLine);
        axisLeft.addLimitLine(highLine);

        //画折线
        List<Entry> entries = toEntries(chartDatas, xAxis.getAxisMaximum());
        LineDataSet lineDataSet = new LineDataSet(entries, "mmol/L");
        // Draws a smooth cubic curve with no point markers or value text; the set label becomes
        // the legend text.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setColor(Color.parseColor("#101564"));
        LineData lineData = new LineData(lineDataSet);

        // clear drops the old data before the new set is attached, and invalidate forces a redraw.
        chart.clear();
        chart.setData(lineData);
        chart.invalidate();
    }
}

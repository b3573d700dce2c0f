package app.support;

import a.b.h0;
import a.b.i0;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import c.a.a.a.e.e_2;
import c.a.a.a.e.g_2;
import c.a.a.a.e.i;
import c.a.a.a.e.j;
import c.a.a.a.f.n;
import c.a.a.a.f.o;
import c.a.a.a.h.l;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CgmChartUtils {

    /**
     * Turns readings into chart entries ordered left to right. Throws if any reading's value is
     * null.
     */
    public static List<Entry> toEntries(List<CgmData> cgmDataList, float maxAxis) {
        List<Entry> entries = new ArrayList<>();
        float startY = 0;
        // When the axis is wider than the list, entries are shifted right so the newest reading
        // sits at the right edge; e.g. maxAxis 30 with 10 readings gives startY 20.
        if (maxAxis > cgmDataList.size()) {
            startY = maxAxis - cgmDataList.size();
        }
        for (int i = 0; i < cgmDataList.size(); i++) {
            // A full 31-point list fills 0..30 exactly, so no extra offset; shorter lists get +1,
            // so 10 readings against maxAxis 30 land on 21..30.
            if (cgmDataList.size() == 31) {
                entries.add(new Entry(i + startY, cgmDataList.get(i).getValue().floatValue()));
            } else {
                entries.add(new Entry(i + startY + 1, cgmDataList.get(i).getValue().floatValue()));
            }
        }
        return entries;
    }

    /**
     * Sets fixed, non-interactive chart styling. Call before showCgmChart, because the background
     * reads the two limit lines added there.
     */
    public static void styleChart(LineChart chart) {
        chart.getDescription().g(false);//是否显示右下角文字标识
        chart.setTouchEnabled(false);//交互
        chart.setDrawGridBackground(false);//网格线
        chart.setDragEnabled(false);//是否可以拖拽
        chart.setScaleEnabled(false);// 是否可以缩放
        chart.setPinchZoom(false);//X轴和Y轴某一轴是否可以单独缩放。若设为true则两个轴一同进行缩放。

        // 背景（放到数据最下面 避免数据被遮挡）
        chart.setBackground(new Drawable() {
            @Override
            public void draw(@h0 Canvas canvas) {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#ebedf5"));//设置填充颜色
                float minX = chart.getXChartMin();
                float maxX = chart.getXChartMax();
                // Converts the x-axis min/max to pixels so the band spans exactly the plotted
                // area, not the whole view.
                double start = chart.b(chart.a(j.a_2.LEFT).v0()).f(minX, 0).e;
                double end = chart.b(chart.a(j.a_2.RIGHT).v0()).f(maxX, 0).e;
                // Expects at least two limit lines on the left axis, the 3.9 and 10.0 lines added
                // by showCgmChart; if fewer exist, drawing throws.
                g_2 leftLine = chart.getAxisLeft().D().get(0);
                g_2 rightLine = chart.getAxisLeft().D().get(1);
                // The band's top and bottom follow the two limit-line values, shading the range
                // between them.
                double top = chart.b(chart.a(j.a_2.LEFT).v0())
                        .f(minX, leftLine.r()).f;
                double bottom = chart.b(chart.a(j.a_2.LEFT).v0())
                        .f(minX, rightLine.r()).f;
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
            public void setColorFilter(@i0 ColorFilter colorFilter) {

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
        chart.getLegend().g(true);
        e_2 legend = chart.getLegend();
        legend.c0(e_2.f_2.TOP);
        legend.T(e_2.c_2.EMPTY);
        // Negative offset pulls the legend closer to the plot.
        legend.k(-10);
        // 右边y轴
        j axisRight = chart.getAxisRight();
        axisRight.g(false);
    }


    /**
     * Shows at most the first 31 readings, then reverses them so the last kept item is drawn
     * rightmost.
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
        // After reversal the list's first item is the oldest of those kept.
        Collections.reverse(chartDatas);

        // -----------x轴------------
        i xAxis = chart.getXAxis();
        // 设置轴线 显示在底部
        xAxis.g0(true);
        // 显示在底侧
        xAxis.A0(i.a_2.BOTTOM);
        // 绘制格网线
        xAxis.m0(true);
        xAxis.u0(new l() {
            @Override
            public String h(float value) {
                // Labels only every fifth index across the 0..30 axis; index 30 is the newest slot
                // and its wording depends on study status 2.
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
                    if (hsPatientModel != null && hsPatientModel.getCgmStudyStatus() == 2) {
                        return "最新";
                    } else {
                        return "现在";
                    }
                }
                return "";
            }
        });
        xAxis.e0(0);
        xAxis.c0(30);
        xAxis.l0(1f);
        xAxis.q0(6);
        // -----------y轴------------
        j axisLeft = chart.getAxisLeft();
        axisLeft.h0(false);
        axisLeft.e0(0);
        axisLeft.k0(true);
        axisLeft.N0(false);
        //设置max 及切分的个数
        if (maxAxis > 25) {
            // Rounds the maximum up to the next multiple of 5 above 25, e.g. 27.3 gives 30, 31
            // gives 35.
            double top = Math.ceil((maxAxis - 25) / 5) * 5 + 25;
            axisLeft.c0((float) top);
            // Label count also follows maxAxis/5, e.g. 27.3 gives 6.
            axisLeft.q0((int) (Math.ceil(maxAxis / 5)));
        } else {
            axisLeft.c0(25);
            axisLeft.q0(5);
        }
        axisLeft.U();
        //生成标线
        g_2 leftLine = new g_2(3.9f, "");
        leftLine.y(Color.GRAY);
        leftLine.h(Color.GRAY);
        leftLine.w("3.9");
        leftLine.x(g_2.a_2.RIGHT_BOTTOM);
        leftLine.n(10, 10, 0);
        g_2 rightLine = new g_2(10f, "");
        rightLine.y(Color.GRAY);
        rightLine.h(Color.GRAY);
        rightLine.w("10.0");
        rightLine.x(g_2.a_2.RIGHT_BOTTOM);
        rightLine.n(10, 10, 0);

        axisLeft.m(leftLine);
        axisLeft.m(rightLine);

        //画折线
        List<Entry> entries = toEntries(chartDatas, xAxis.v());
        o lineDataSet = new o(entries, "mmol/L");
        lineDataSet.z2(o.a_2.CUBIC_BEZIER);
        lineDataSet.x2(false);
        lineDataSet.R0(false);
        lineDataSet.g2(2f);
        lineDataSet.y1(Color.parseColor("#101564"));
        n lineData = new n(lineDataSet);

        // Clears the previous data before new data is set.
        chart.q();
        chart.setData(lineData);
        chart.invalidate();
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), used because that library is not served by
// the Maven registries here. Only the members the app calls, written from those calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * Draws its data sets as lines inside the plot area spanned by the x axis and the left y axis, with the
 * axes' grid lines, labels and limit lines, the border and the legend. Touch, drag and zoom are not
 * supported: the chart never handles touches, so they reach its parent.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final RectF content = new RectF();
    private final Transformer leftTransformer = new Transformer(xAxis, axisLeft, content);
    private final Transformer rightTransformer = new Transformer(xAxis, axisRight, content);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground = true;
    private boolean drawBorders = false;
    private int borderColor = Color.BLACK;
    private float borderWidth = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public float getXChartMin() {
        return xAxis.axisMinimum;
    }

    public float getXChartMax() {
        return xAxis.axisMaximum;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Width in dp. */
    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    /** Gestures are not supported by the stand-in, so these four only accept the call. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** The plot area is worked out before the background, which may use the transformers, is drawn. */
    @Override
    public void draw(Canvas canvas) {
        // The plot area here is inset by fixed amounts: 8dp on each side, 32dp for each enabled y
        // axis, and 16dp each for the legend and the x axis labels. MPAndroidChart instead
        // measures its offsets from the actual label widths and legend size.
        float line = 16 * density;
        boolean legendTop = legend.enabled && legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP;
        boolean xTop = xAxis.enabled && xAxis.position == XAxis.XAxisPosition.TOP;
        content.set(8 * density + (axisLeft.enabled ? 2 * line : 0),
                8 * density + (legendTop ? line : 0) + (xTop ? line : 0),
                getWidth() - 8 * density - (axisRight.enabled ? 2 * line : 0),
                getHeight() - 8 * density - (legend.enabled && !legendTop ? line : 0) - (xAxis.enabled && !xTop ? line : 0));
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(10 * density);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        drawLimitLines(canvas, true);
        canvas.save();
        canvas.clipRect(content);
        for (LineDataSet set : data.dataSets) {
            drawDataSet(canvas, set);
        }
        canvas.restore();
        drawLimitLines(canvas, false);
        if (drawBorders) {
            stroke(borderColor, borderWidth);
            canvas.drawRect(content, paint);
        }
        drawAxisLabels(canvas);
        drawLegend(canvas);
    }

    private void stroke(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(widthDp * density);
        paint.setColor(color);
        paint.setPathEffect(null);
    }

    private void drawGrid(Canvas canvas) {
        stroke(Color.GRAY, 1f);
        if (xAxis.enabled && xAxis.drawGridLines) {
            for (float value : xAxis.labelValues()) {
                float x = (float) leftTransformer.getPixelForValues(value, 0).x;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.enabled && axis.drawGridLines) {
                for (float value : axis.labelValues()) {
                    float y = (float) getTransformer(axis.getAxisDependency()).getPixelForValues(0, value).y;
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
        }
    }

    private void drawLimitLines(Canvas canvas, boolean behindData) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.enabled || axis.drawLimitLinesBehindData != behindData) {
                continue;
            }
            for (LimitLine limitLine : axis.getLimitLines()) {
                float y = (float) getTransformer(axis.getAxisDependency()).getPixelForValues(0, limitLine.getLimit()).y;
                stroke(limitLine.lineColor, 1f);
                paint.setPathEffect(limitLine.dashPathEffect);
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
                if (limitLine.label != null && !limitLine.label.isEmpty()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(limitLine.textColor);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    boolean below = limitLine.labelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                    canvas.drawText(limitLine.label, content.right - 4 * density,
                            below ? y + paint.getTextSize() + 2 * density : y - 4 * density, paint);
                }
            }
        }
    }

    /** A smoothed line bends through each point with control points a fifth of the way to its neighbours. */
    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.entries;
        if (entries.isEmpty()) {
            return;
        }
        float[][] points = new float[entries.size()][];
        for (int i = 0; i < points.length; i++) {
            MPPointD p = leftTransformer.getPixelForValues(entries.get(i).getX(), entries.get(i).getY());
            points[i] = new float[]{(float) p.x, (float) p.y};
        }
        Path path = new Path();
        path.moveTo(points[0][0], points[0][1]);
        for (int i = 1; i < points.length; i++) {
            if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                float[] before = points[Math.max(i - 2, 0)], prev = points[i - 1], cur = points[i];
                float[] next = points[Math.min(i + 1, points.length - 1)];
                path.cubicTo(prev[0] + (cur[0] - before[0]) * 0.2f, prev[1] + (cur[1] - before[1]) * 0.2f,
                        cur[0] - (next[0] - prev[0]) * 0.2f, cur[1] - (next[1] - prev[1]) * 0.2f, cur[0], cur[1]);
            } else {
                path.lineTo(points[i][0], points[i][1]);
            }
        }
        stroke(set.color, set.lineWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < points.length; i++) {
            if (set.drawCircles) {
                canvas.drawCircle(points[i][0], points[i][1], 4 * density, paint);
            }
            if (set.drawValues) {
                // Values are written with String.valueOf of the y value, whereas the library
                // formats them through the data set's value formatter.
                canvas.drawText(String.valueOf(entries.get(i).getY()), points[i][0], points[i][1] - 6 * density, paint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        float textSize = paint.getTextSize();
        if (xAxis.enabled) {
            boolean bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
            float axisY = bottom ? content.bottom : content.top;
            if (xAxis.drawAxisLine) {
                stroke(Color.GRAY, 1f);
                canvas.drawLine(content.left, axisY, content.right, axisY, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            for (float value : xAxis.labelValues()) {
                float x = (float) leftTransformer.getPixelForValues(value, 0).x;
                canvas.drawText(label(xAxis, value), x, bottom ? axisY + textSize + 2 * density : axisY - 4 * density, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.enabled) {
                continue;
            }
            boolean left = axis == axisLeft;
            float axisX = left ? content.left : content.right;
            if (axis.drawAxisLine) {
                stroke(Color.GRAY, 1f);
                canvas.drawLine(axisX, content.top, axisX, content.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.textColor);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            List<Float> values = axis.labelValues();
            int count = axis.drawTopYLabelEntry ? values.size() : values.size() - 1;
            for (int i = 0; i < count; i++) {
                float y = (float) getTransformer(axis.getAxisDependency()).getPixelForValues(0, values.get(i)).y;
                canvas.drawText(label(axis, values.get(i)), axisX + (left ? -4 : 4) * density, y + textSize / 3, paint);
            }
        }
    }

    private static String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.valueFormatter != null ? axis.valueFormatter : new ValueFormatter() { };
        return formatter.getFormattedValue(value);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.enabled) {
            return;
        }
        boolean top = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP;
        float baseline = top ? 8 * density + paint.getTextSize() : getHeight() - 8 * density;
        float x = content.left + legend.xOffset * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.dataSets) {
            // Only the SQUARE form draws a colour box here; circle and line forms draw just the
            // label, whereas the library draws those shapes as well.
            if (legend.form == Legend.LegendForm.SQUARE) {
                paint.setColor(set.color);
                canvas.drawRect(x, baseline - 8 * density, x + 8 * density, baseline, paint);
                x += 11 * density;
            }
            paint.setColor(legend.textColor);
            canvas.drawText(set.label, x, baseline, paint);
            x += paint.measureText(set.label) + 8 * density;
        }
    }
}

// Stand-in for MPAndroidChart (not served here): PieChart, a small working pie view. It draws the
// slices of the data it is given in their colours (with the slice gap), a transparent ring and a
// hole with the centre text, and each slice's value as text; setDrawEntryLabels has nothing to
// draw, as the entries carry no labels. A tap on a slice highlights it (drawn pulled out) and
// reports it to the OnChartValueSelectedListener; a tap on it again or outside the pie clears the
// selection (onNothingSelected). A drag rotates the pie while rotation is enabled. animateY grows
// the slices with the given easing.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

public class PieChart extends View {
    private static final float SELECTION_SHIFT_DP = 18f;

    /**
     * Both are kept only for their setters and are never drawn, unlike the library, which draws
     * the description and legend when enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private DecimalFormat valueFormat = new DecimalFormat("0");
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private CharSequence centerText = "";
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private float phaseY = 1f;

    private float downX;
    private float downY;
    private float downAngle;
    private float downRotation;
    private boolean dragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.WHITE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setAlpha(105);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(dp(12f));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    // Keeps the ring's alpha, as the library does.
    public void setTransparentCircleColor(int color) {
        int alpha = ringPaint.getAlpha();
        ringPaint.setColor(color);
        ringPaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        ringPaint.setAlpha(alpha);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextPaint.setTextSize(dp(sizeDp));
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    // New data clears the selection. Values are shown with as many decimals as their spread needs,
    // as the library's default formatter does (a spread of 10 to 100 gives one decimal).
    public void setData(PieData data) {
        this.data = data;
        highlighted = null;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        PieDataSet set = data == null ? null : data.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        for (int i = 0; i < count; i++) {
            min = Math.min(min, set.getEntryForIndex(i).getValue());
            max = Math.max(max, set.getEntryForIndex(i).getValue());
        }
        float reference = count == 0 ? 0f : count < 2 ? Math.max(Math.abs(min), Math.abs(max)) : Math.abs(max - min);
        int digits = reference <= 0f ? 0 : Math.max(0, (int) Math.ceil(-Math.log10(reference)) + 2);
        StringBuilder pattern = new StringBuilder("###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        valueFormat = new DecimalFormat(pattern.toString());
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // Selects the slice h names (null clears the selection) and, if asked, tells the listener.
    public void highlightValue(Highlight h, boolean callListener) {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (h != null && (set == null || h.getX() < 0 || h.getX() >= set.getEntryCount())) {
            h = null;
        }
        highlighted = h;
        if (callListener && selectionListener != null) {
            if (h == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(set.getEntryForIndex((int) h.getX()), h);
            }
        }
        invalidate();
    }

    private float radius() {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        return Math.max(0f, size / 2f - dp(SELECTION_SHIFT_DP));
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    private float sliceAngle(PieDataSet set, int index, float total) {
        return Math.abs(set.getEntryForIndex(index).getValue()) / total * 360f * phaseY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        float total = set == null ? 0f : total(set);
        float cx = centerX();
        float cy = centerY();
        if (total <= 0f) {
            valuePaint.setColor(Color.rgb(247, 189, 51));
            valuePaint.setTextSize(dp(12f));
            canvas.drawText("No chart data available.", cx, cy, valuePaint);
            return;
        }
        float radius = radius();
        int visible = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getValue() != 0f) {
                visible++;
            }
        }
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sliceAngle(set, i, total);
            if (sweep > 0f) {
                float r = radius + (highlighted != null && (int) highlighted.getX() == i ? dp(SELECTION_SHIFT_DP) : 0f);
                float gap = visible > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / r) : 0f;
                oval.set(cx - r, cy - r, cx + r, cy + r);
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, slicePaint);
            }
            angle += sweep;
        }
        if (transparentCircleRadiusPercent > holeRadiusPercent) {
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, ringPaint);
        }
        float holeRadius = radius * holeRadiusPercent / 100f;
        if (holeRadius > 0f) {
            canvas.drawCircle(cx, cy, holeRadius, holePaint);
        }
        // Values sit halfway across the visible ring of each slice.
        float labelRadius = holeRadius > 0f ? radius - (radius - holeRadius) / 2f : radius * 0.64f;
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextSize(dp(set.getValueTextSize()));
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sliceAngle(set, i, total);
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) (labelRadius * Math.cos(mid));
                float y = cy + (float) (labelRadius * Math.sin(mid)) - (valuePaint.ascent() + valuePaint.descent()) / 2f;
                canvas.drawText(valueFormat.format(set.getEntryForIndex(i).getValue()), x, y, valuePaint);
            }
            angle += sweep;
        }
        // Lines break only at newlines. The library wraps the centre text to fit inside the hole.
        String[] lines = centerText.toString().split("\n");
        float lineHeight = centerTextPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (centerTextPaint.ascent() + centerTextPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, centerTextPaint);
            y += lineHeight;
        }
    }

    // Angle of a point around the centre, in degrees clockwise from 3 o'clock, as the arcs use.
    private float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        return (float) ((a + 360.0) % 360.0);
    }

    private Highlight highlightAt(float x, float y) {
        PieDataSet set = data == null ? null : data.getDataSet();
        float total = set == null ? 0f : total(set);
        if (total <= 0f || Math.hypot(x - centerX(), y - centerY()) > radius()) {
            return null;
        }
        float angle = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += sliceAngle(set, i, total);
            if (angle < end) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                downAngle = angleOf(x, y);
                downRotation = rotationAngle;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Parent scrolling is blocked after the slop even with rotation off. The
                    // library blocks it only while rotating.
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging && rotationEnabled) {
                    rotationAngle = ((downRotation + angleOf(x, y) - downAngle) % 360f + 360f) % 360f;
                    invalidate();
                }
                return true;
            // Rotation stops on release. By default the library keeps a flung pie spinning and
            // slows it by friction.
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Highlight h = highlightAt(x, y);
                    boolean same = h != null && highlighted != null && h.getX() == highlighted.getX();
                    highlightValue(same ? null : h, true);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

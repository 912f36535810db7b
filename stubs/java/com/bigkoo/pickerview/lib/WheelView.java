// Stand-in for Android-PickerView's WheelView (com.contrarywind / com.bigkoo:pickerview, not served by a registry): one
// scrolling column of a picker, built on the platform's NumberPicker, showing a list of items (with an optional
// label after each) between two divider lines in the divider colour, drawn across the column (FILL) or just around
// the text (WRAP).
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    public enum DividerType {
        FILL, WRAP
    }

    private String[] mValues = new String[]{""};
    private String mLabel = "";
    private DividerType mDividerType = DividerType.FILL;
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMeasurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectionHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        mSelectionHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        if (Build.VERSION.SDK_INT >= 29) {
            setSelectionDividerHeight(0);
        }
        setWillNotDraw(false);
        showValues();
    }

    /** Shows the items' text; an empty list shows one blank row. */
    public void setItems(List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] values = new String[Math.max(1, count)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        mValues = values;
        showValues();
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        showValues();
    }

    private void showValues() {
        int current = getValue();
        String[] displayed = new String[mValues.length];
        for (int i = 0; i < mValues.length; i++) {
            displayed[i] = mValues[i] + mLabel;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(displayed.length - 1);
        setDisplayedValues(displayed);
        setValue(Math.min(current, displayed.length - 1));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        // Below API 29 this stub leaves the text colour unchanged, unlike the library's WheelView,
        // which colours the selected row on any API level.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public void setTextSizeSp(int sp) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP) {
            if (Build.VERSION.SDK_INT >= 29) {
                mMeasurePaint.setTextSize(getTextSize());
            }
            float widest = 0;
            for (String value : mValues) {
                widest = Math.max(widest, mMeasurePaint.measureText(value + mLabel));
            }
            float half = Math.min(getWidth(), widest + mSelectionHeight / 2f) / 2f;
            left = getWidth() / 2f - half;
            right = getWidth() / 2f + half;
        }
        float top = (getHeight() - mSelectionHeight) / 2f;
        float bottom = (getHeight() + mSelectionHeight) / 2f;
        canvas.drawLine(left, top, right, top, mDividerPaint);
        canvas.drawLine(left, bottom, right, bottom, mDividerPaint);
    }
}

// Stand-in for Android-PickerView's TimePickerView (com.bigkoo:pickerview 3.x, not served by a registry): wheels for
// year (1900-2100), month, day, hour, minute and second, those chosen by setType shown, starting at the current time;
// the day wheel follows the month's length. 确定 calls OnTimeSelectListener with the chosen date (fields whose wheel
// is hidden keep the current time's value).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels are shown with the values either way. */
        public Builder isCenterLabel(boolean centerLabel) {
            // This stub ignores the argument, unlike the library, where true puts the label only
            // beside the selected row and false puts it beside every row.
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder mBuilder;
    private final Calendar mInitial = Calendar.getInstance();
    private final WheelView[] mColumns = new WheelView[6];

    private TimePickerView(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        int[] from = {START_YEAR, 1, 1, 0, 0, 0};
        int[] to = {END_YEAR, 12, mInitial.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] now = {mInitial.get(Calendar.YEAR), mInitial.get(Calendar.MONTH) + 1, mInitial.get(Calendar.DAY_OF_MONTH),
                mInitial.get(Calendar.HOUR_OF_DAY), mInitial.get(Calendar.MINUTE), mInitial.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            if (i < builder.type.length && builder.type[i]) {
                WheelView wheel = addWheel(builder.dividerColor, builder.textColorCenter, 18, WheelView.DividerType.FILL);
                wheel.setLabel(builder.labels[i]);
                wheel.setItems(range(from[i], to[i]));
                wheel.setCurrentItem(now[i] - from[i]);
                mColumns[i] = wheel;
            }
        }
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        if (mColumns[0] != null) {
            mColumns[0].setOnValueChangedListener(monthLength);
        }
        if (mColumns[1] != null) {
            mColumns[1].setOnValueChangedListener(monthLength);
        }
    }

    private static List<String> range(int from, int to) {
        List<String> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            values.add(v < 10 ? "0" + v : String.valueOf(v));
        }
        return values;
    }

    private int value(int column, int fallback, int from) {
        return mColumns[column] == null ? fallback : mColumns[column].getCurrentItem() + from;
    }

    private void updateDays() {
        if (mColumns[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0, mInitial.get(Calendar.YEAR), START_YEAR), value(1, mInitial.get(Calendar.MONTH) + 1, 1) - 1, 1);
        int day = mColumns[2].getCurrentItem();
        mColumns[2].setItems(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mColumns[2].setCurrentItem(day);
    }

    @Override
    protected void returnData(View clickView) {
        if (mBuilder.listener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0, mInitial.get(Calendar.YEAR), START_YEAR),
                value(1, mInitial.get(Calendar.MONTH) + 1, 1) - 1,
                value(2, mInitial.get(Calendar.DAY_OF_MONTH), 1),
                value(3, mInitial.get(Calendar.HOUR_OF_DAY), 0),
                value(4, mInitial.get(Calendar.MINUTE), 0),
                value(5, mInitial.get(Calendar.SECOND), 0));
        mBuilder.listener.onTimeSelect(chosen.getTime(), clickView);
    }
}

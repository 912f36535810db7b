// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo:pickerview 3.x, not served by a registry): one, two
// or three linked wheels (the second lists the entries under the first's choice, the third those under the first two);
// 确定 calls OnOptionsSelectListener with the three chosen indexes (0 for a wheel not shown).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * This stub's Builder has only four styling setters; the library's Builder also offers titles,
     * labels, cyclic wheels and more.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private WheelView.DividerType dividerType = WheelView.DividerType.FILL;

        public Builder(Context context, OnOptionsSelectListener listener) {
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

        /** In sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder mBuilder;
    private WheelView mWheel1;
    private WheelView mWheel2;
    private WheelView mWheel3;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        mBuilder = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mWheels.removeAllViews();
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel1 = wheel();
        mWheel1.setItems(options1Items);
        mWheel2 = options2Items == null ? null : wheel();
        mWheel3 = options2Items == null || options3Items == null ? null : wheel();
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                linkSecond();
            }
        });
        if (mWheel2 != null) {
            mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    linkThird();
                }
            });
        }
        linkSecond();
    }

    private WheelView wheel() {
        return addWheel(mBuilder.dividerColor, mBuilder.textColorCenter, mBuilder.contentTextSize, mBuilder.dividerType);
    }

    private void linkSecond() {
        if (mWheel2 == null) {
            return;
        }
        int first = mWheel1.getCurrentItem();
        mWheel2.setItems(first < mOptions2.size() ? mOptions2.get(first) : null);
        mWheel2.setCurrentItem(0);
        linkThird();
    }

    private void linkThird() {
        if (mWheel3 == null) {
            return;
        }
        int first = mWheel1.getCurrentItem();
        int second = mWheel2.getCurrentItem();
        List<List<T>> under = first < mOptions3.size() ? mOptions3.get(first) : null;
        mWheel3.setItems(under != null && second < under.size() ? under.get(second) : null);
        mWheel3.setCurrentItem(0);
    }

    @Override
    protected void returnData(View clickView) {
        if (mBuilder.listener == null || mWheel1 == null) {
            return;
        }
        mBuilder.listener.onOptionsSelect(mWheel1.getCurrentItem(),
                mWheel2 == null ? 0 : mWheel2.getCurrentItem(),
                mWheel3 == null ? 0 : mWheel3.getCurrentItem(), clickView);
    }
}

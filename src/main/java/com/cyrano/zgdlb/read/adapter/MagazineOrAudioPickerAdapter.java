/*
 * Binds each ClassItem into the item_magazine_picker row, showing its name and marking selected
 * rows with a check image, the highlight text color and a filled background. Selection state lives
 * on the items, so the adapter only reflects isSelected on each bind; changing a selection means
 * updating the item and rebinding its row.
 */
package com.cyrano.zgdlb.read.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.ClassItem;
import com.cyrano.zgdlb.read.fragment.OnItemTouchListener;

import java.util.List;

/**
 * 杂志期刊或者有声图书类别选择
 *
 */
public class MagazineOrAudioPickerAdapter extends BaseQuickAdapter<ClassItem, BaseViewHolder> {

    private OnItemTouchListener mOnItemTouchListener = null;

    public MagazineOrAudioPickerAdapter(List<ClassItem> data) {
        super(R.layout.item_magazine_picker, data);
    }

    public void setOnItemTouchListener(OnItemTouchListener
                                               onItemTouchListener) {
        this.mOnItemTouchListener = onItemTouchListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassItem item) {
        helper.setText(R.id.magazine_class_name, item.getClassName());

        TextView textView = helper.getView(R.id.magazine_class_name);
        // Both branches set all three properties because row views are recycled and would
        // otherwise keep the look of the item bound before.
        if (item.isSelected()) {
            helper.getView(R.id.image_choose).setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.picker_color));
            textView.setBackgroundResource(R.drawable.shape_dialog_item);
        } else {
            helper.getView(R.id.image_choose).setVisibility(View.INVISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.picker_color_default));
            textView.setBackgroundResource(R.drawable.shape_dialog_item_default);
        }
    }

    /**
     * Gesture callbacks for one row position: onDown returns true so the GestureDetector keeps
     * following the gesture, a confirmed single tap is reported as handled, while flings and the
     * raw tap-up are left unhandled.
     */
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private int mPosition = 0;

        public MyOnGestureListener(int position) {
            mPosition = position;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }
    }
}

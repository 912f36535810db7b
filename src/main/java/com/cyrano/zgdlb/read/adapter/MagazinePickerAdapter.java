/*
 * Binds each MagazineClassItem into the item_magazine_picker row, writing the class name and
 * styling the row from the item's isSelected flag: check image shown, picker_color text and
 * shape_dialog_item background when selected, default color and background otherwise.
 */
package com.cyrano.zgdlb.read.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;

import java.util.List;

/**
 * 杂志期刊类别选择
 *
 */
public class MagazinePickerAdapter extends BaseQuickAdapter<MagazineClassItem, BaseViewHolder> {

    public MagazinePickerAdapter(List<MagazineClassItem> data) {
        super(R.layout.item_magazine_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineClassItem item) {
        helper.setText(R.id.magazine_class_name, item.getClassName());

        TextView textView = helper.getView(R.id.magazine_class_name);
        // INVISIBLE rather than GONE keeps the check image's space, so the name does not shift
        // when selection toggles; both branches must run on every bind since rows are recycled.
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
}

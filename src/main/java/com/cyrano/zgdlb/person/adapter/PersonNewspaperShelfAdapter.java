/*
 * Binds PageListInfoBean entries into bookshelf cells and gives each cell one of two tap
 * behaviours. In edit mode, a tap toggles the entry's picked flag and notifies the registered
 * OnChangeChooseListener. Otherwise, a tap opens NewsReadActivity for that entry. The mode is a
 * single flag that notifyEditMode sets before rebinding every cell, so convert installs the
 * matching click listener.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.home.activitis.NewsReadActivity;

import java.util.List;

public class PersonNewspaperShelfAdapter extends BaseQuickAdapter<PageListInfoBean, BaseViewHolder> {
    /**
     * Read by convert for each bound cell and changed only through notifyEditMode.
     */
    private boolean isEditMode = false;
    public OnChangeChooseListener mOnChangeChooseListener;

    public PersonNewspaperShelfAdapter(List<PageListInfoBean> data) {
        super(R.layout.item_bookshelf_magazien, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PageListInfoBean item) {
        // The pick marker is visible only in edit mode, but its icon below follows the entry's
        // picked flag in both modes.
        helper.getView(R.id.picker).setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        ImageView pickerView = helper.getView(R.id.picker);
        Glide.with(mContext)
                .load(item.getCover_img())
                .asBitmap()
                .into((ImageView) helper.getView(R.id.image_cover));
        ((ImageView) helper.getView(R.id.download_status)).setImageResource(R.drawable.history_download_true);
        helper.setText(R.id.name, item.getItem_name());
        helper.setText(R.id.time, item.getVolume());
        pickerView.setImageResource(item.isPicked() ? R.drawable.bookshelf_choose_true : R.drawable.bookshelf_choose_false);
        if (isEditMode) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // picked holds the state before the toggle, so the icon chosen from it is the
                    // opposite state. An entry that was picked gets the unchosen icon.
                    boolean picked = item.isPicked();
                    item.setPicked(!picked);
                    pickerView.setImageResource(picked ? R.drawable.bookshelf_choose_false : R.drawable.bookshelf_choose_true);
                    if (mOnChangeChooseListener != null) {
                        mOnChangeChooseListener.onChangeChoose();
                    }
                }
            });
        } else {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the reader with the use_cache extra set to true and the entry's
                    // item_id.
                    mContext.startActivity(new Intent(mContext, NewsReadActivity.class).putExtra("use_cache", true).putExtra("item_id", item.getItem_id()));
                }
            });
        }
    }


    public void notifyEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Rebinding every cell is what swaps the click listeners, because they are only set inside
        // convert.
        notifyDataSetChanged();
    }

    public void setOnChangeChooseListener(OnChangeChooseListener mOnChangeChooseListener) {
        this.mOnChangeChooseListener = mOnChangeChooseListener;
    }

    public interface OnChangeChooseListener {
        void onChangeChoose();
    }
}

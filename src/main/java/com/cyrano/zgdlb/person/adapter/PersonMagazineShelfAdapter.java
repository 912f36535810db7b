/*
 * Shows the user's magazine shelf as covers with a name, the latest volume and a downloaded badge,
 * and supports a multi-select edit mode. notifyEditMode flips the mode and rebinds every row. In
 * edit mode a tap toggles the item's picked flag and notifies OnChangeChooseListener. Otherwise a
 * tap opens MagazineDirectoryActivity for that magazine. The picked flag lives on the
 * MagazineListItem objects, so the caller reads the selection from the data list.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class PersonMagazineShelfAdapter extends BaseQuickAdapter<MagazineListItem, BaseViewHolder> {
    private boolean isEditMode = false;
    public OnChangeChooseListener mOnChangeChooseListener;

    public PersonMagazineShelfAdapter(List<MagazineListItem> data) {
        super(R.layout.item_bookshelf_magazien, data);
    }

    public interface OnChangeChooseListener {
        void onChangeChoose();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MagazineListItem item) {
        holder.getView(R.id.picker).setVisibility(isEditMode ? View.VISIBLE : View.GONE);//图片选择
        final ImageView pickerView = (ImageView) holder.getView(R.id.picker);
        Glide.with(mContext).load(item.getLastestImage()).asBitmap().into((ImageView) holder.getView(R.id.image_cover));//封面
        // GreenDaoManager is queried on every bind using the latest issue id, so the badge matches
        // the database at the moment the row is drawn.
        boolean hasDownlond = GreenDaoManager.getInstance().hasMagazineDownloaded(item.getLastestId());//是否已下载
        ((ImageView) holder.getView(R.id.download_status)).setImageResource(hasDownlond ? R.drawable.history_download_true : R.drawable.history_download_false);//下载状态
        holder.setText(R.id.name,item.getMagazineName());//杂志名称
        holder.setText(R.id.time,item.getLastestVolume());//杂志期数
        // Set on every bind because rows are recycled. The picked state lives on the item, so it
        // survives rebinds and mode changes.
        pickerView.setImageResource(item.isPicked() ? R.drawable.bookshelf_choose_true : R.drawable.bookshelf_choose_false);

        //点击事件
        if (isEditMode) {
            // Both branches replace the click listener, so a recycled row never keeps a listener
            // left over from the other mode.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isPicked = item.isPicked();
                    item.setPicked(!isPicked);
                    // The icon is updated directly instead of rebinding the row. isPicked still
                    // holds the old value, so an item that was picked switches to the unchosen
                    // icon.
                    pickerView.setImageResource(isPicked ? R.drawable.bookshelf_choose_false : R.drawable.bookshelf_choose_true);
                    if (mOnChangeChooseListener!=null) mOnChangeChooseListener.onChangeChoose();
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class).putExtra("MagazineListItem", item));
                }
            });
        }
    }

    public void notifyEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setOnChangeChooseListener(OnChangeChooseListener listener) {
        mOnChangeChooseListener = listener;
    }
}

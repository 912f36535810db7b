/*
 * Shows audio shelf items as cover-and-name cells, with the click behaviour chosen by edit mode.
 * In edit mode a tap flips the item's picked flag, swaps the check icon and notifies the
 * registered listener. Otherwise a tap opens AudioPlayActivity with the item as an extra.
 * notifyEditMode switches the mode and rebinds all rows, so the picker visibility and the click
 * handlers are replaced together.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;

import java.util.List;

public class PersonAudioShelfAdapter extends BaseQuickAdapter<AudioListItem, BaseViewHolder> {
    /**
     * Read only while binding, so a change takes effect only after the rebind that notifyEditMode
     * triggers.
     */
    private boolean isEditMode = false;
    public OnChangeChooseListener mOnChangeChooseListener;

    public PersonAudioShelfAdapter(List<AudioListItem> data) {
        super(R.layout.item_bookshelf_audio, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final AudioListItem item) {
        holder.getView(R.id.picker).setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        final ImageView pickerView = holder.getView(R.id.picker);

        Glide.with(mContext).load(item.getCoverImage())
                .asBitmap()
                .into((ImageView) holder.getView(R.id.image_cover));

        holder.setText(R.id.name, item.getItemName());
        // The icon is set even while the picker is hidden, so the picked state shows correctly
        // when edit mode is turned on.
        pickerView.setImageResource(item.isPicked() ? R.drawable.bookshelf_choose_true : R.drawable.bookshelf_choose_false);

        // The handler is reassigned on every bind because holders are reused, and a recycled row
        // would otherwise keep the handler from the other mode.
        if (isEditMode) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isPicked = item.isPicked();
                    item.setPicked(!isPicked);
                    // This uses the value from before the tap: an item that was picked now shows
                    // bookshelf_choose_false.
                    pickerView.setImageResource(isPicked ? R.drawable.bookshelf_choose_false : R.drawable.bookshelf_choose_true);
                    if (mOnChangeChooseListener != null)
                        mOnChangeChooseListener.onChangeChoose();
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item goes into the Intent as an object extra, so AudioListItem must be
                    // Serializable or Parcelable.
                    mContext.startActivity(new Intent(mContext, AudioPlayActivity.class)
                            .putExtra("AudioListItem", item));
                }
            });
        }
    }

    public void notifyEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setOnChangeChooseListener(OnChangeChooseListener mOnChangeChooseListener) {
        this.mOnChangeChooseListener = mOnChangeChooseListener;
    }

    public interface OnChangeChooseListener {
        void onChangeChoose();
    }
}

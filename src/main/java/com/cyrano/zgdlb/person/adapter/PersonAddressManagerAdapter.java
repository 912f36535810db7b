/*
 * Binds saved user addresses into list rows that show the name, phone, area plus street, and a
 * marker for the default address. Tapping a row's default control flips that address's flag,
 * forces every other address in the adapter's data to non-default, saves the whole list through
 * the GreenDao session in one transaction, and redraws every row. Edit and delete taps go to
 * listeners the host registers through the two setters, and with no listener set those taps do
 * nothing.
 */
package com.cyrano.zgdlb.person.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.database.GreenDaoManager;

import java.util.List;
import java.util.Objects;

public class PersonAddressManagerAdapter extends BaseQuickAdapter<UserAddress, BaseViewHolder> {
    public OnEditClickListener mEditClickListener;
    public OnDeleteClickListener mDeleteClickListener;
    public PersonAddressManagerAdapter(List<UserAddress> data) {
        super(R.layout.item_person_address_manager, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserAddress item) {
        helper.setText(R.id.name, mContext.getString(R.string.order_ensure_username, item.getName()));
        helper.setText(R.id.phone, item.getPhoneNumber());
        // Area and street are joined with no separator before being placed into the resource
        // pattern.
        helper.setText(R.id.address, mContext.getString(R.string.order_ensure_address, item.getArea() + item.getAddress()));
        ImageView addressPicker = helper.getView(R.id.address_picker);
        addressPicker.setImageResource(item.getIsDefault() ? R.drawable.address_choose_true : R.drawable.address_choose_false);
        helper.getView(R.id.address_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle this address and clear the default flag on all others, then persist
                boolean isDefault = item.getIsDefault();
                // isDefault holds the state from before the tap, so the icon shows the new state:
                // an address that was false gets address_choose_true.
                item.setIsDefault(!item.getIsDefault());
                addressPicker.setImageResource(isDefault ? R.drawable.address_choose_false : R.drawable.address_choose_true);
                // The ids are compared, not the object references, so a duplicate of the tapped id
                // also gets the flipped value. Example: tapping B in [A default, B, C] leaves only
                // B default, and tapping the current default leaves none. Objects.equals treats
                // two null ids as equal.
                for (int i=0;i<getData().size();i++)
                {
                     UserAddress userAddress = getData().get(i);
                     if(!Objects.equals(item.getId(), userAddress.getId()))
                     {
                         userAddress.setIsDefault(false);
                     } else{
                         userAddress.setIsDefault(!isDefault);
                     }
                }
                // Every row is written, not only the tapped one, because the flags on other rows
                // may have changed in the loop.
                GreenDaoManager.getInstance().getSession().getUserAddressDao().saveInTx(getData());
                // A full refresh is needed because the icons on other rows change too.
                notifyDataSetChanged();
            }
        });

        helper.getView(R.id.edit_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mEditClickListener!=null)
                    mEditClickListener.onEditClick(item);
            }
        });

        helper.getView(R.id.delete_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDeleteClickListener!=null)
                    mDeleteClickListener.onDeleteClick(item);
            }
        });
    }

    public void setOnEditClickListener(OnEditClickListener editClickListener)
    {
        mEditClickListener = editClickListener;
    }

    public void setDeleteClickListener(OnDeleteClickListener mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public interface OnEditClickListener
    {
        void onEditClick(UserAddress item);
    }

    public interface OnDeleteClickListener
    {
        void onDeleteClick(UserAddress item);
    }
}

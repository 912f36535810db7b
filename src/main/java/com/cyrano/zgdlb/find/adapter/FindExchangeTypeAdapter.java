/*
 * List of type-name buttons in which the entry equal to mCurrentType is coloured blue and all
 * others black. Clicks on a button are forwarded to an optional listener. setCurrentType rebinds
 * every row so the highlight moves.
 */
package com.cyrano.zgdlb.find.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;

import java.util.List;

public class FindExchangeTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnTypeClickListener {
        void onTypeClick(String typeName);
    }

    private String mCurrentType = "";
    private OnTypeClickListener mOnTypeClickListener;

    public FindExchangeTypeAdapter(List<String> data) {
        super(R.layout.item_spinner_exchange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.name, item);
        // mCurrentType must not be null, because equals is called on it for every bound row.
        if (mCurrentType.equals(item)) {
            ((Button) helper.getView(R.id.name)).setTextColor(Color.parseColor("#428CFF"));
        } else {
            ((Button) helper.getView(R.id.name)).setTextColor(Color.parseColor("#000000"));
        }
        helper.getView(R.id.name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, clicks are ignored.
                if (mOnTypeClickListener != null) {
                    mOnTypeClickListener.onTypeClick(item);
                }
            }
        });
    }

    /**
     * notifyDataSetChanged is needed so rows that are already bound recolour themselves.
     */
    public void setCurrentType(String currentType) {
        this.mCurrentType = currentType;
        notifyDataSetChanged();
    }

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.mOnTypeClickListener = onTypeClickListener;
    }
}

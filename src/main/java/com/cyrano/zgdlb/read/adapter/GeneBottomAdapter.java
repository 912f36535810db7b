/*
 * Binds each ClassItem to a row that shows its class name with a leading "+" and a trailing space.
 * Every row passes a tap, with its item, to the OnGeneBottomItemClickListener if one is set.
 * setEditMode stores the flag and rebinds all rows.
 */
package com.cyrano.zgdlb.read.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.ClassItem;

public class GeneBottomAdapter extends BaseQuickAdapter<ClassItem,BaseViewHolder> {

    private boolean isEditMode=false;

    public GeneBottomAdapter() {

        super(R.layout.item_gene_bottom);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ClassItem item) {

        // For a class name "Art" the row reads "+Art ".
        helper.setText(R.id.gene_name, "+" + item.getClassName() + " ");

        // Rows in this list never show the selection mark. It is hidden on every bind because
        // recycled holders keep whatever visibility they had before.
        helper.getView(R.id.image_choose).setVisibility(View.INVISIBLE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is read when the tap happens, not when the row is bound. A listener
                // set after binding still receives clicks, and taps are dropped while none is set.
                if (mBottomItemClickListener!=null)
                {
                    mBottomItemClickListener.geneBottomItemClick(item);
                }
            }
        });

    }


    public void setEditMode(boolean isEditMode)
    {
        this.isEditMode=isEditMode;
        notifyDataSetChanged();
    }



    public interface OnGeneBottomItemClickListener
    {
        void geneBottomItemClick(ClassItem classItem);
    }

    private OnGeneBottomItemClickListener mBottomItemClickListener;

    public void setOnBottomItemClickListener(OnGeneBottomItemClickListener listener)
    {
        this.mBottomItemClickListener=listener;
    }


}

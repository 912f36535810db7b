/*
 * Binds each ClassItem to a chip that shows its class name padded with spaces. With edit mode on,
 * every row except position 0 shows the selection mark, the highlighted background and blue text.
 * Only those rows pass taps to the OnGeneTopItemClickListener. setEditMode stores the flag and
 * rebinds all rows, so styling and click handling follow the new mode.
 */
package com.cyrano.zgdlb.read.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.ClassItem;

public class GeneTopAdapter extends BaseQuickAdapter<ClassItem,BaseViewHolder> {

    private boolean isEditMode=false;

    public GeneTopAdapter() {

        // The adapter starts with a null data list, so items must be supplied later through the
        // base adapter's data methods.
        super(R.layout.item_gene_top,null);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassItem item) {

        helper.setText(R.id.gene_name, " " + item.getClassName() + " ");

        // Position 0 is always left in the plain style. With edit mode on, the row at position 2
        // shows the mark, while position 0 keeps it hidden and uses the gray text and bottom-style
        // background.
        helper.getView(R.id.image_choose).setVisibility(isEditMode&&helper.getAdapterPosition()!=0? View.VISIBLE:View.INVISIBLE);
        helper.getView(R.id.gene_name).setBackgroundResource(isEditMode&&helper.getAdapterPosition()!=0?R.drawable.shape_person_gene_top:R.drawable.shape_person_gene_bottom);

        ((TextView)helper.getView(R.id.gene_name)).setTextColor(Color.parseColor(isEditMode&&helper.getAdapterPosition()!=0?"#428CFF":"#666666"));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode and position are checked at tap time, not at bind time. A row bound in
                // edit mode stops forwarding taps as soon as the flag is cleared, even before it
                // is rebound.
                if (isEditMode&&mTopItemClickListener!=null&&helper.getAdapterPosition()!=0)
                {
                    mTopItemClickListener.geneTopItemClick(item);
                }
            }
        });

    }


    public void setEditMode(boolean isEditMode)
    {
        this.isEditMode=isEditMode;
        notifyDataSetChanged();
    }

    public interface OnGeneTopItemClickListener
    {
        void geneTopItemClick(ClassItem classItem);
    }

    private OnGeneTopItemClickListener mTopItemClickListener;

    public void setOnTopItemClickListener(OnGeneTopItemClickListener listener)
    {
        this.mTopItemClickListener=listener;
    }
}

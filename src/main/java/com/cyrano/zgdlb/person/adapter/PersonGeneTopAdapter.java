/*
 * Mirror of the bottom gene list that shows only the categories the user has selected, using
 * item_person_gene_top rows. setNewData keeps the items whose isSelected is true. setEditMode
 * shows or hides each row's choose icon and forces a full rebind. Taps reach the listener only
 * while edit mode is on and a listener is registered, which lets the caller deselect the tapped
 * category.
 */
package com.cyrano.zgdlb.person.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;

import java.util.ArrayList;
import java.util.List;

//个人基因，显示用户已选分类
public class PersonGeneTopAdapter extends BaseQuickAdapter<MagazineClassItem,BaseViewHolder> {
    private boolean isEditMode = false;
    private OnGeneTopItemClickListener mTopItemClickListener;
    public PersonGeneTopAdapter() {
        super(R.layout.item_person_gene_top);
    }

    @Override
    public void setNewData(List<MagazineClassItem> data) {
        // The selected items go into a new list, so the input is not modified, and null input
        // gives an empty list. Example: A (selected), B and C (selected) produce rows A and C.
        ArrayList<MagazineClassItem> newData = new ArrayList<>();
        if (data != null) for (MagazineClassItem item : data){
            if (item.isSelected()){
                newData.add(item);
            }
        }
        super.setNewData(newData);
    }

    @Override
    protected void convert(BaseViewHolder holder, MagazineClassItem item) {
        //隐藏底部列表中的项
        if (!item.isSelected()){
            // This handles items deselected after the last setNewData: the row stays in the data
            // but collapses until setNewData runs again.
            holder.itemView.setVisibility(View.GONE);
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setText(R.id.gene_name,item.getClassName());
            holder.getView(R.id.image_choose).setVisibility(isEditMode?View.VISIBLE:View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditMode&&mTopItemClickListener!=null){
                        mTopItemClickListener.geneTopItemClick(item);
                    }
                }
            });
        }

    }
    public void setEditMode(boolean b) {
        isEditMode=b;
        notifyDataSetChanged();
    }
    public interface OnGeneTopItemClickListener{
        void geneTopItemClick(MagazineClassItem item);
    }
    public void setOnTopItemClickListener(OnGeneTopItemClickListener listener){
        mTopItemClickListener=listener;
    }
}

/*
 * Keeps a list of zone article beans and creates row holders by inflating item_agenda_meeting with
 * the parent RecyclerView's context.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.EssenceArticleResponse;

import java.util.List;

public class EssenceArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference from the constructor and is not copied.
     */
    List<EssenceArticleResponse.ResultBean.ZoneArticleListBean>  data;
    Context mContext;


    public EssenceArticleAdapter(List<EssenceArticleResponse.ResultBean.ZoneArticleListBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent RecyclerView each time a holder is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agenda_meeting, parent, false);
        return new EssenceArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holder with no annotated fields; ButterKnife.bind is still called on its item view.
     */
    class EssenceArticleViewHolder extends RecyclerView.ViewHolder{

        public EssenceArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



}

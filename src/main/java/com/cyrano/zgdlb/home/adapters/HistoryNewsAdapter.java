/*
 * Lists history issues, with each row showing the item name, the date joined to the volume, and
 * two buttons that open the news reader or the columns reader. The name colour reflects whether
 * the user is logged in and has read permission for that row's position. Both buttons run the same
 * checks when tapped: a missing login shows dialog type 1, a missing permission shows dialog type
 * 2, and otherwise the row's item id is sent as "item_id" to the target activity.
 */
package com.cyrano.zgdlb.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.HistoryItemListBean;
import com.cyrano.zgdlb.home.activitis.ColumnsReadActivity;
import com.cyrano.zgdlb.home.activitis.NewsReadActivity;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.List;

public class HistoryNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    List<HistoryItemListBean> data;
    /**
     * Needed only so ViewUtil.showCommonDialog can show the login and permission dialogs.
     */
    private FragmentManager mFragmentManager;
    public HistoryNewsAdapter(List<HistoryItemListBean> data,FragmentManager mFragmentManager) {
        this.data = data;
        this.mFragmentManager = mFragmentManager;
    }
    public void setData(List<HistoryItemListBean> data) {
        // Only the reference changes; the caller must notify the adapter for the rows to update.
        this.data = data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This context is reused for colour lookups, dialogs and starting activities from the
        // click listeners.
        mContext = parent.getContext();// 获取上下文，并赋值为Context
        // 初始化View
        View view = LayoutInflater.from(mContext).inflate(R.layout.history_news_item, parent, false);
        return new HistoryNewsItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final HistoryNewsItemViewHolder itemHolder = (HistoryNewsItemViewHolder) holder;
        // The two strings are joined with no separator, so a date "A" and a volume "B" display as
        // "AB".
        itemHolder.page_time.setText(data.get(position).getPub_date()+data.get(position).getVolume());
        itemHolder.page_name.setText(data.get(position).getItem_name());
        if (PersonUtil.hasLogin()){
            // Permission is looked up by the row's position in the list, not by the item id, so it
            // follows the row index.
            if (NewPermissionUtils.hasHistorySelfResourceReadPermission(position)) {
                itemHolder.page_name.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
            } else {
                itemHolder.page_name.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
            }
        }
        else {
            // Logged-out users always get the no-permission colour, whatever their permission
            // would be.
            itemHolder.page_name.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }

        itemHolder.page_name.getPaint().setFakeBoldText(true); // 设置字体加粗

        // Login and permission are checked at tap time, not bind time, so a change after binding
        // is still honoured.
        itemHolder.news_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否有权限逻辑判断
                //判断用户是否登录
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()){
                    // Login requires both a non-empty user id and hasLogin; if either fails,
                    // dialog type 1 is shown and nothing opens.
                    ViewUtil.showCommonDialog(mContext,mFragmentManager,1);
                    return;
                }

                // Reached only when logged in, so dialog type 2 never appears for a logged-out
                // user.
                if (!NewPermissionUtils.hasHistorySelfResourceReadPermission(position)){
                    ViewUtil.showCommonDialog(mContext,mFragmentManager,2);
                    return;
                }


                // The position captured at bind time indexes data here, so the list must not
                // change without rebinding.
                Intent intent = new Intent(mContext, NewsReadActivity.class);
                intent.putExtra("item_id", data.get(position).getItem_id());
                mContext.startActivity(intent);
            }
        });
        // Same checks as the news button; only the target activity, ColumnsReadActivity, differs.
        itemHolder.columns_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否有权限逻辑判断
                //判断用户是否登录
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()){
                    ViewUtil.showCommonDialog(mContext,mFragmentManager,1);
                    return;
                }

                if (!NewPermissionUtils.hasHistorySelfResourceReadPermission(position)){
                    ViewUtil.showCommonDialog(mContext,mFragmentManager,2);
                    return;
                }

                Intent intent = new Intent(mContext, ColumnsReadActivity.class);
                intent.putExtra("item_id", data.get(position).getItem_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return data == null ? 0 : data.size();
    }
    class HistoryNewsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.page_name)
        TextView page_name;
        @BindView(R.id.page_time)
        TextView page_time;
        @BindView(R.id.history_news_read)
        TextView news_read;
        @BindView(R.id.history_columns_read)
        TextView columns_read;

        public HistoryNewsItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

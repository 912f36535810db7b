/*
 * Renders new-user tasks with the reward or a finished label depending on the remaining count.
 * Rows with count left open the login or profile activity when tapped. The icon and description
 * are chosen by task name, and the divider is hidden under the last task.
 */
package com.cyrano.zgdlb.find.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.NewUserTaskListItem;
import com.cyrano.zgdlb.person.activity.PersonInformationActivity;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindNewUserTaskAdapter extends BaseQuickAdapter<NewUserTaskListItem, BaseViewHolder> {

    public FindNewUserTaskAdapter(List<NewUserTaskListItem> data) {
        super(R.layout.item_find_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewUserTaskListItem item) {
        helper.setText(R.id.task_name, item.getTaskName());
        // Visibility and the listener are reset because recycled rows may carry a hidden arrow, a
        // hidden divider or an old listener.
        helper.getView(R.id.task_add_credits).setVisibility(View.VISIBLE);
        helper.getView(R.id.jump_image).setVisibility(View.VISIBLE);
        helper.getView(R.id.divider).setVisibility(View.VISIBLE);
        helper.itemView.setOnClickListener(null);
        // Unlike the daily adapter, a zero or negative count is left unchanged on the item; any
        // count not above 0 counts as finished.
        if (item.getRestTaskNum() > 0) {
            helper.setText(R.id.task_add_credits, mContext.getString(R.string.credits, FhfxUtil.formatCreditsPrices(item.getTaskCreditsValue())));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (item.getTaskName()) {
                        case "登录":
                            ActivityUtils.startActivity(PersonLoginActivity.class);
                            break;
                        case "完善资料":
                            ActivityUtils.startActivity(PersonInformationActivity.class);
                            break;
                    }
                }
            });
        } else {
            helper.setText(R.id.task_add_credits, mContext.getString(R.string.task_finish));
            helper.getView(R.id.jump_image).setVisibility(View.INVISIBLE);
        }

        // A null task name throws here as well; other names keep whatever image and description
        // the recycled row had.
        switch (item.getTaskName()) {
            case "登录":
                ((ImageView) helper.getView(R.id.task_image)).setImageResource(R.drawable.task_login);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_rest_time, String.valueOf(item.getRestTaskNum())));
                break;
            case "完善资料":
                ((ImageView) helper.getView(R.id.task_image)).setImageResource(R.drawable.task_complete_material);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_complete_material));
                break;
        }

        // The divider is hidden by comparing names with the last item's name, so any row sharing
        // that name also loses its divider. In the list [登录, 完善资料], only the 完善资料 row has none.
        if (item.getTaskName().equals(getData().get(getData().size() - 1).getTaskName())) {
            helper.getView(R.id.divider).setVisibility(View.GONE);
        }
    }
}

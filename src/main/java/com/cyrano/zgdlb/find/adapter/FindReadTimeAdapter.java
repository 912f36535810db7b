/*
 * Lists reading tasks with the task's name and a button that shows its credits reward. The button
 * is blue and clickable while the remaining task count is above zero, and gray and unclickable
 * otherwise. Taps on the button reach the adapter's child-click listener, which is registered
 * outside this class.
 */
package com.cyrano.zgdlb.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.ReadTaskListItem;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindReadTimeAdapter extends BaseQuickAdapter<ReadTaskListItem,BaseViewHolder> {

    public FindReadTimeAdapter(List<ReadTaskListItem> data) {
        super(R.layout.item_find_read_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadTaskListItem item) {

        helper.setText(R.id.time_name,item.getTaskName())
                .setText(R.id.time_button,mContext.getString(R.string.task_read_value,
                        FhfxUtil.formatCreditsPrices(item.getTaskCreditsValue())))
                .addOnClickListener(R.id.time_button);

        // Background and clickability both come from the same test, so a count of zero or less
        // shows gray and also blocks taps. Both are set on every bind because rows are recycled.
        helper.getView(R.id.time_button).setBackgroundResource(item.getRestTaskNum() > 0 ?
                R.drawable.shape_btn_blue : R.drawable.shape_btn_gray);
        helper.getView(R.id.time_button).setClickable(item.getRestTaskNum() > 0);
    }
}

/*
 * Renders each credit-detail record as its creation time, task name and credits value, with the
 * time and value formatted by FhfxUtil. FindTaskDetailsActivity fills it page by page.
 */
package com.cyrano.zgdlb.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.CreditsDetailListItem;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindDetailsTaskAdapter extends BaseQuickAdapter<CreditsDetailListItem, BaseViewHolder> {

    public FindDetailsTaskAdapter(List<CreditsDetailListItem> data) {
        super(R.layout.item_find_task_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditsDetailListItem item) {
        helper.setText(R.id.time, FhfxUtil.formatCreateTime(item.getCreateTime()));
        helper.setText(R.id.name, item.getTaskName());
        helper.setText(R.id.value, FhfxUtil.formatCreditsPrices(item.getTaskCreditsValue()));
    }
}

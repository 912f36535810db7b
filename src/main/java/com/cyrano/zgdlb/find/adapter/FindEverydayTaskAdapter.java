/*
 * Renders the daily task list. The icon and description are chosen by exact task name, and each
 * row shows either the reward or a finished label depending on the remaining count. A row with
 * count left is clickable and opens login, the main screen with an index extra, or
 * FindReadActivity.
 */
package com.cyrano.zgdlb.find.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.EverydayTaskListItem;
import com.cyrano.zgdlb.find.activity.FindReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindEverydayTaskAdapter extends BaseQuickAdapter<EverydayTaskListItem, BaseViewHolder> {

    public FindEverydayTaskAdapter(List<EverydayTaskListItem> data) {
        super(R.layout.item_find_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EverydayTaskListItem item) {
        // Rows are recycled, so visibility and the click listener are reset first; later branches
        // may hide views or attach a listener, and without the reset an old row's state would
        // carry over.
        helper.getView(R.id.task_add_credits).setVisibility(View.VISIBLE);
        helper.getView(R.id.jump_image).setVisibility(View.VISIBLE);
        helper.setText(R.id.task_name, item.getTaskName());
        helper.itemView.setOnClickListener(null);
        // A negative remaining count is clamped to 0 on the item itself, so it is displayed as 0
        // and treated as finished below.
        if (item.getRestTaskNum() <= 0) {
            item.setRestTaskNum(0);
        }

        ImageView taskImage = helper.getView(R.id.task_image);

        // Switching on a String throws NullPointerException if the name is null. A name matching
        // no case leaves the image and description as the recycled row had them.
        switch (item.getTaskName()) {
            case "登录":
                taskImage.setImageResource(R.drawable.task_login);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_rest_time, String.valueOf(item.getRestTaskNum())));
                break;
            case "评论":
                taskImage.setImageResource(R.drawable.task_comment);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_rest_time, String.valueOf(item.getRestTaskNum())));
                break;
            case "收藏":
            case "订阅":
                taskImage.setImageResource(R.drawable.task_attention);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_rest_time, String.valueOf(item.getRestTaskNum())));
                break;
            case "点赞":
                taskImage.setImageResource(R.drawable.task_support);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_rest_time, String.valueOf(item.getRestTaskNum())));
                break;
            case "关注":
                taskImage.setImageResource(R.drawable.task_attention);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_rest_time, String.valueOf(item.getRestTaskNum())));
                break;
            case "阅读时长":
                taskImage.setImageResource(R.drawable.task_read_time);
                helper.setText(R.id.task_description, mContext.getString(R.string.task_read_time));
                // Only the reading-time task hides the credits label, and its description does not
                // show the remaining count.
                helper.getView(R.id.task_add_credits).setVisibility(View.INVISIBLE);
                break;
        }

        // With count left, for example 2, the label shows the formatted credits value through the
        // credits string resource and the row becomes clickable.
        if (item.getRestTaskNum() > 0) {
            helper.setText(R.id.task_add_credits, mContext.getString(R.string.credits, FhfxUtil.formatCreditsPrices(item.getTaskCreditsValue())));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (item.getTaskName()) {
                        case "登录":
                            ActivityUtils.startActivity(PersonLoginActivity.class);
                            break;
                        case "点赞":
                        case "评论":
                        case "收藏":
                            // MainActivity receives JUMP_INDEX 0 for the like, comment and
                            // favourite tasks, and 3 for the follow and subscribe tasks.
                            mContext.startActivity(new Intent(mContext, MainActivity.class).putExtra("JUMP_INDEX", 0));
                            break;
                        case "关注":
                        case "订阅":
                            mContext.startActivity(new Intent(mContext, MainActivity.class).putExtra("JUMP_INDEX", 3));
                            break;
                        case "阅读时长":
                            ActivityUtils.startActivity(FindReadActivity.class);
                            break;
                    }
                }
            });
        } else {
            // Finished rows show the finished text, hide the jump arrow and stay unclickable
            // because the listener was cleared above.
            helper.setText(R.id.task_add_credits, mContext.getString(R.string.task_finish));
            helper.getView(R.id.jump_image).setVisibility(View.INVISIBLE);
        }

    }
}

/*
 * Lists timer choices and marks one as selected through its TimerBean flag. The selected entry,
 * and any entry whose time text is 取消, is drawn in the selected colour. setSelected moves the
 * selection and refreshes only the rows that changed.
 */
package com.cyrano.zgdlb.read.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.TimerBean;

import java.util.List;

public class AudioTimersAdapter extends BaseQuickAdapter<TimerBean, BaseViewHolder> {

        public AudioTimersAdapter(List<TimerBean> mTimerBeans) {
            super(R.layout.item_audio_timers, mTimerBeans);

        }
        public void setSelected(int position)
        {
            List<TimerBean> datas = getData();

            // temp stays -1 when no item other than the last is selected. If several are selected,
            // the highest such index wins.
            int temp = -1;
            for (int i = 0; i < datas.size(); i++) {
                //找到当前选中项（不含最后一项）
                if (datas.get(i).isSelected() && (i != datas.size() - 1)) {
                    temp = i;
                }
            }
            //取消原来选中项，选中指定项
            if (temp != position) {
                if (temp != -1) {
                    datas.get(temp).setSelected(false);//设置原来选中项
                    notifyItemChanged(temp);//刷新原来选中项
                }
                datas.get(position).setSelected(true);//设置选中项
                notifyItemChanged(position);//刷新选中项
            }

        }
        @Override
        protected void convert(BaseViewHolder holder, TimerBean timerBean) {
            holder.setText(R.id.timers_name, timerBean.getTime());
            if (timerBean.isSelected()) {
                ((TextView) holder.getView(R.id.timers_name)).setTextColor(Color.parseColor("#408DFC"));
            } else {
                ((TextView) holder.getView(R.id.timers_name)).setTextColor(Color.parseColor("#343434"));
            }

            // The 取消 entry always gets the selected colour, whatever its flag says.
            if ("取消".equals(timerBean.getTime())){
                ((TextView) holder.getView(R.id.timers_name)).setTextColor(Color.parseColor("#408DFC"));
            }
        }
    }

/*
 * Shows the user's feedback entries as rows with the creation time, the user's opinion text and
 * the reply text. Every item must carry a non-null reply info, because convert dereferences it
 * without a check.
 */
package com.cyrano.zgdlb.person.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.PersonFeedbackResponse;

import java.util.List;

public class PersonFeedbackAdapter extends BaseQuickAdapter<PersonFeedbackResponse.Result.OpinionListItem, BaseViewHolder> {
    public PersonFeedbackAdapter(List<PersonFeedbackResponse.Result.OpinionListItem> data) {
        super(R.layout.item_person_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonFeedbackResponse.Result.OpinionListItem item) {
        holder.setText(R.id.txt_date, item.getCreateTime())
                .setText(R.id.opinion_right, item.getContent())
                .setText(R.id.opinion_left, item.getReplyInfo().getContent());
    }
}

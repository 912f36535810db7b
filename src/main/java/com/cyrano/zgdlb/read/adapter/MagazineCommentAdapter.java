/*
 * Binds comment rows: the avatar is loaded as a bitmap into a rounded image, then the nickname, a
 * friendly-formatted comment time and the comment text are filled in.
 */
package com.cyrano.zgdlb.read.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MagazineCommentAdapter extends BaseQuickAdapter<CommentListItem, BaseViewHolder> {

    private static final String TAG = "MagazineCommentAdapter";
    private SimpleDateFormat mTimeFormat;


    public MagazineCommentAdapter(List<CommentListItem> data) {
        super(R.layout.item_magazine_comment, data);
        mTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
    }

    /**
     * Glide decodes the avatar as a bitmap before placing it in the RoundedImageView.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentListItem item) {
        //设置头像和昵称
        Glide.with(mContext).load(item.getAvatar()).asBitmap().into((RoundedImageView)helper.getView(R.id.comment_header_pic));
        helper.setText(R.id.txt_comment_nickname, item.getNickName());
        // The time text comes from TimeUtil.friendlyTimeFormat applied to the raw comment time.
        helper.setText(R.id.txt_comment_time, TimeUtil.friendlyTimeFormat(item.getCommentTime()));
        //设置评论内容
        helper.setText(R.id.txt_comment_content, item.getContent());

    }
}

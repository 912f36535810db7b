/*
 * Shows a live image-text message feed as RecyclerView rows, each with a text view and an image
 * view. onBindViewHolder parses each message string: text before a "#" goes into the text view,
 * and the part after it, with its first two characters dropped, becomes the address Glide loads
 * into the image view. A message with no "#" shows as text only. setData and addData replace or
 * extend the held list and redraw everything.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.ImageTextStatusResponse;

import java.util.List;

public class ImageTextLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean> data ;
    Context mContext;

    public ImageTextLiveAdapter(List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean> meetingLiveMessageList) {
        this.data = meetingLiveMessageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for Glide in onBindViewHolder, so binding depends on a
        // holder having been created first.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_image_text_live, parent, false);
        ImageTextViewHolder holder = new ImageTextViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The first two characters of every message are dropped before parsing, so a message
        // shorter than two characters throws here.
        String mString = data.get(position).getMessage_content().substring(2);
        if(mString.contains("#")){
            //说明是有图片的
            ImageTextViewHolder holder1 = (ImageTextViewHolder)holder;
            // A limit of -1 keeps trailing empty strings, so result[1] exists whenever "#" is
            // present. After the first two characters are stripped, "hi#abpic.jpg" splits into
            // ["hi","abpic.jpg"] and the image loads from "pic.jpg". Anything after a second "#"
            // lands in result[2] and is not shown.
            String[] result = mString.split("#", -1);
            // Every branch below sets the visibility of both views, so a recycled holder never
            // keeps the previous row's state.
            holder1.imageTextPicture.setVisibility(View.VISIBLE);
            //获取文字
            if(!TextUtils.isEmpty(result[0])){
                holder1.imageTextContent.setVisibility(View.VISIBLE);
                holder1.imageTextContent.setText(result[0]);
            }else{
                holder1.imageTextContent.setVisibility(View.GONE);
            }
            //说明还有下一个图片的地址
            if(result[1].length()>2){
                String newString = result[1].substring(2);
                Glide.with(mContext).load(newString)
                        .asBitmap()
                        .error(R.drawable.article_image_cover_default_big)
                        .into(holder1.imageTextPicture);

            }else{
                holder1.imageTextPicture.setVisibility(View.GONE);
            }

        }else{
            //此时是只有文字的时候
            ImageTextViewHolder holder1 = (ImageTextViewHolder)holder;
            holder1.imageTextContent.setVisibility(View.VISIBLE);
            holder1.imageTextContent.setText(mString);
            System.out.println("图文直播纯文本内容"+mString);
            holder1.imageTextPicture.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null? 0: data.size();
    }

    public void setData(List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean> data) {
        // The list is replaced only if one is already held. An adapter built with null ignores
        // setData and stays empty.
        if(this.data !=null){
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void addData(List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean> data) {
        // Appends into the held list object itself, which is the same list given to the
        // constructor or to setData. A null held list makes this a no-op.
        if(this.data!=null){
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    class ImageTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_text_content)
        TextView imageTextContent;
        @BindView(R.id.image_text_picture)
        ImageView imageTextPicture;

        public ImageTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Shows the prefecture sections as a grid of cover images. Each cover is loaded with Glide, and
 * once the image is ready the view's height is set from the image's aspect ratio. A tap either
 * opens the activity that matches the item's special type id or shows a "not yet open" dialog.
 * mContext is taken from the parent in onCreateViewHolder and is then used for Glide, the dialog
 * and every Intent. setData replaces the list and addData extends it.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.PrefectureGridResponse;
import com.cyrano.zgdlb.prefecture.activities.CompanyActivity;
import com.cyrano.zgdlb.prefecture.activities.DiscussNewspaperActivity;
import com.cyrano.zgdlb.prefecture.activities.DynamicActivity;
import com.cyrano.zgdlb.prefecture.activities.MeetingsActivity;
import com.cyrano.zgdlb.prefecture.activities.NewspaperStyleActivity;
import com.cyrano.zgdlb.prefecture.activities.SelectedTopicActivity;

import java.util.List;

public class PrefectureGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference. A null list counts as empty in getItemCount.
     */
    private List<PrefectureGridResponse.ResultBean.ClassBean> data;
    /**
     * Set when a holder is created; showDialog and jumpTo both depend on it.
     */
    private Context mContext;

    public PrefectureGridAdapter(List<PrefectureGridResponse.ResultBean.ClassBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_prefecture, viewGroup, false);
        return new PrefectureGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        //加载完成后按图片宽高比调整控件高度
        Glide.with(mContext).load(data.get(i).getCover()).listener(new RequestListener<String, GlideDrawable>() {
            // Returning false lets Glide handle the failure itself.
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (((PrefectureGridViewHolder) viewHolder).img == null){
                    return false;
                }else {
                    // FIT_XY stretches the image to fill the view; the height computed next
                    // matches the image ratio, so nothing is cropped or letterboxed.
                    if (((PrefectureGridViewHolder) viewHolder).img.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        ((PrefectureGridViewHolder) viewHolder).img.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams layoutparams = ((PrefectureGridViewHolder) viewHolder).img.getLayoutParams();
                    // Worked example: a view 360 px wide with no padding and a 720×480 image give
                    // scale1 = 0.5, so the height is 240 plus the vertical padding. Before the
                    // view is laid out, getWidth is 0 and the height becomes just the padding.
                    int vw = ((PrefectureGridViewHolder) viewHolder).img.getWidth() - ((PrefectureGridViewHolder) viewHolder).img.getPaddingLeft() - ((PrefectureGridViewHolder) viewHolder).img.getPaddingRight();
                    float scale1 = (float) vw / (float) resource.getIntrinsicWidth();
                    int vh = ((PrefectureGridViewHolder) viewHolder).img.getPaddingTop() + ((PrefectureGridViewHolder) viewHolder).img.getPaddingBottom() + Math.round(resource.getIntrinsicHeight() * scale1);
                    // Only the height is changed; the width stays as the grid gives it.
                    layoutparams.height = vh;
                    ((PrefectureGridViewHolder) viewHolder).img.setLayoutParams(layoutparams);
                    return false;
                }
            }
        }).into(((PrefectureGridViewHolder) viewHolder).img);
        //跳转专区的id
        final String special_type_id = data.get(i).getSpecial_type_id();
        ((PrefectureGridViewHolder) viewHolder).img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the value "1" opens the section. Every other value shows the waiting
                // dialog.
                if (data.get(i).getDisabled().equals("1")){
                    jumpTo(special_type_id,i);
                }else {
                    showDialog();
                }
            }
        });
    }

    /**
     * A plain alert whose only button dismisses it.
     */
    private void showDialog(){
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("等待开通，敬请期待")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    /**
     * Ids "8" through "13" each open one activity. Every branch passes the same two extras,
     * category_id and special_type_name, taken from row i.
     */
    private void jumpTo(String id,int i) {
        switch (id) {
            case "8":
                //优选专题
                Intent intent = new Intent(mContext, SelectedTopicActivity.class);
                intent.putExtra("category_id", data.get(i).getCategory_id());
                intent.putExtra("special_type_name", data.get(i).getSpecial_type_name());
                mContext.startActivity(intent);
                break;
            case "9":
                //新闻版式
                Intent intent1 = new Intent(mContext, NewspaperStyleActivity.class);
                intent1.putExtra("category_id", data.get(i).getCategory_id());
                intent1.putExtra("special_type_name", data.get(i).getSpecial_type_name());
                mContext.startActivity(intent1);
                break;
            case "10":
                //动态
                Intent intent2 = new Intent(mContext, DynamicActivity.class);
                intent2.putExtra("category_id", data.get(i).getCategory_id());
                intent2.putExtra("special_type_name", data.get(i).getSpecial_type_name());
                mContext.startActivity(intent2);
                break;
            case "11":
                Intent intent3 = new Intent(mContext, MeetingsActivity.class);
                intent3.putExtra("category_id", data.get(i).getCategory_id());
                intent3.putExtra("special_type_name", data.get(i).getSpecial_type_name());
                mContext.startActivity(intent3);
                break;
            case "12":
                //讨论专区
                Intent intent4 = new Intent(mContext, DiscussNewspaperActivity.class);
                intent4.putExtra("category_id", data.get(i).getCategory_id());
                intent4.putExtra("special_type_name", data.get(i).getSpecial_type_name());
                mContext.startActivity(intent4);
                break;
            case "13":
                //企业
                Intent intent5 = new Intent(mContext, CompanyActivity.class);
                intent5.putExtra("category_id", data.get(i).getCategory_id());
                intent5.putExtra("special_type_name", data.get(i).getSpecial_type_name());
                mContext.startActivity(intent5);
                break;
            // Any other id does nothing, so an enabled tile with an unknown id does not respond to
            // a tap.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero tiles.
        return data == null ? 0 : data.size();
    }

    public void setData(List<PrefectureGridResponse.ResultBean.ClassBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<PrefectureGridResponse.ResultBean.ClassBean> data){
        // Appends in place to the current list, so that list must be mutable and non-null.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class PrefectureGridViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public PrefectureGridViewHolder(@NonNull View view) {
            super(view);
            // Can be null if the layout has no such id; onResourceReady checks for that.
            img = view.findViewById(R.id.img_prefecture);
        }
    }

}

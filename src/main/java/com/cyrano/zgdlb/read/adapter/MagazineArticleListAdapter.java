/*
 * Shows magazine articles in four layouts chosen by item type. convert sends each item to a
 * per-type binder. Each binder colors the title by the read permission for the row's adapter
 * position, strips HTML tags from the title, and writes "name time" underneath. The image binders
 * load pictures through updateImages, which uses a copy already downloaded through RxDownload in
 * place of the remote URL. A tap checks login and permission, then shows a dialog or opens
 * MagazineArticleReadActivity.
 */
package com.cyrano.zgdlb.read.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.utils.HtmlUtils;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.io.File;
import java.util.List;

import zlc.season.rxdownload2.RxDownload;

public class MagazineArticleListAdapter extends BaseMultiItemQuickAdapter<MagazineArticleListItem, BaseViewHolder> {
    /**
     * The fragment manager is kept only so the click handler can show the login and no-permission
     * dialogs.
     */
    private FragmentManager mFragmentManager;

    public MagazineArticleListAdapter(List<MagazineArticleListItem> data, FragmentManager fm) {
        super(data);
        this.mFragmentManager = fm;
        // 0: big image, 1: plain text, 2: single image, 3: three images
        addItemType(0, R.layout.item_magazine_article_big_image);
        addItemType(1, R.layout.item_magazine_article_plain_text);
        addItemType(2, R.layout.item_magazine_article_single_image);
        addItemType(3, R.layout.item_magazine_article_three_image);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MagazineArticleListItem item) {

        // Items of an unlisted type get no view content bound but still get the click handler
        // below.
        switch (item.getItemType()) {
            case 0:
                updateBigImageType(helper, item);
                break;
            case 1:
                updatePlainTextType(helper, item);
                break;
            case 2:
                updateSingleImageType(helper, item);
                break;
            case 3:
                updateThreeImageType(helper, item);
                break;
            default:
                break;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Permission is looked up by the row's current adapter position, not by the item.
                // With no user and no permission, dialog type 1 is shown. With a user but no
                // permission, dialog type 2 is shown. With permission, the article opens whether
                // or not a user is logged in.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())&&!NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
                    //如果用户没有登录，并且是会员资源，要弹出登录框
                    ViewUtil.showCommonDialog(mContext, mFragmentManager,1);
                    return;

                } else if (!NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
                    //无权限
                    ViewUtil.showCommonDialog(mContext, mFragmentManager,2);
                    return;
                }

                // The whole item is put into the intent as an extra, so its type must be one that
                // putExtra accepts.
                mContext.startActivity(new Intent(mContext, MagazineArticleReadActivity.class).putExtra("MagazineArticleListItem", item));

            }
        });
    }

    /**
     * A null or empty create time becomes "", so the subtitle never shows the text "null".
     */
    private String getCreateTime(MagazineArticleListItem item) {
        return TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime();
    }

    /**
     * A null or empty name becomes "". With both name and time empty, the subtitle is a single
     * space.
     */
    private String getItemName(MagazineArticleListItem item) {
        return TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName();
    }
    /**
     * 设置文章的不同类型
     *
     * @param helper
     * @param item
     */
    //大图类型
    private void updateBigImageType(BaseViewHolder helper, MagazineArticleListItem item) {

        TextView title = helper.getView(R.id.big_image_title);

        // Both branches set a color because recycled title views keep the color of the row they
        // showed before.
        if (NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }

        String time = getCreateTime(item);

        String articleName = getItemName(item);

        //设置标题
        title.setText(HtmlUtils.delHTMLTag(item.getTitle()));
        helper.setText(R.id.big_image_name, articleName + " " + time);
        // The big-image layout takes its picture from the display image path, not from the article
        // image list.
        String bigImage = item.getGetAppDisplayImagePath();
        updateImages(bigImage, helper.getView(R.id.big_image), R.drawable.article_image_cover_default_big);
    }

    //纯文本类型
    private void updatePlainTextType(BaseViewHolder helper, MagazineArticleListItem item) {
        TextView title = helper.getView(R.id.plain_text_title);
        if (NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }

        String time = getCreateTime(item);

        String articleName = getItemName(item);

        //设置标题
        title.setText(HtmlUtils.delHTMLTag(item.getTitle()));

        helper.setText(R.id.plain_text_name, articleName + " " + time);
    }

    //三图类型
    private void updateThreeImageType(BaseViewHolder helper, MagazineArticleListItem item) {
        TextView title = helper.getView(R.id.three_image_title);
        // Each of the four binders repeats this permission check because each layout has its own
        // title view id.
        if (NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }
        String time = getCreateTime(item);

        String articleName = getItemName(item);

        title.setText(HtmlUtils.delHTMLTag(item.getTitle()));
        helper.setText(R.id.three_image_name, articleName + " " + time);
        // The article image list needs at least three entries, and each entry is cast to
        // ArticleImageListBean. A shorter list throws IndexOutOfBoundsException during binding.
        String imageOne = ((ArticleImageListBean) item.getArticleImageList().get(0)).getArticle_image_path();
        String imageTwo = ((ArticleImageListBean) item.getArticleImageList().get(1)).getArticle_image_path();
        String imageThree = ((ArticleImageListBean) item.getArticleImageList().get(2)).getArticle_image_path();
        updateImages(imageOne, helper.getView(R.id.three_image_one), R.drawable.article_image_cover_default_three);
        updateImages(imageTwo, helper.getView(R.id.three_image_two), R.drawable.article_image_cover_default_three);
        updateImages(imageThree, helper.getView(R.id.three_image_three), R.drawable.article_image_cover_default_three);
    }

    //单图类型
    private void updateSingleImageType(BaseViewHolder helper, MagazineArticleListItem item) {
        TextView title = helper.getView(R.id.single_title);
        if (NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }

        String time = getCreateTime(item);

        String articleName = getItemName(item);
        title.setText(HtmlUtils.delHTMLTag(item.getTitle()));
        helper.setText(R.id.single_name, articleName + " " + time);
        // Only the first image list entry is used, so the list must not be empty.
        String imageSingle = ((ArticleImageListBean) item.getArticleImageList().get(0)).getArticle_image_path();
        updateImages(imageSingle, helper.getView(R.id.single_image), R.drawable.article_image_cover_default_single);
    }


    /**
     * 设置文章图片，已下载的优先使用本地文件
     *
     * @param image       图片地址
     * @param view        ImageView
     * @param placeHolder 占位图
     */
    private void updateImages(String image, ImageView view, int placeHolder) {
        // When RxDownload has a file recorded for this URL, Glide loads that local file. Otherwise
        // Glide fetches the URL. The placeholder shows while either load is running.
        RxDownload downloader = RxDownload.getInstance(mContext);
        File[] file = downloader.getRealFiles(image);
        // A null result falls back to the remote URL. When files are found, only the first is
        // used.
        if (file != null) {
            Glide.with(mContext).load(file[0]).placeholder(placeHolder).into(view);
        } else {
            Glide.with(mContext).load(image).placeholder(placeHolder).into(view);
        }

    }
}

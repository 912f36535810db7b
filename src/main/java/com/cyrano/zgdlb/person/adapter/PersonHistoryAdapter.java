/*
 * Shows the user's reading history, drawing each entry in one of three article layouts stamped
 * with the date and time it was read. convert fills the shared history views, then passes the
 * layout-specific text and images to an update method chosen by item type. It also installs a
 * click handler that opens a reader chosen by the entry's style. Cover images follow RxDownload's
 * status stream and load either a stored file or the URL through Glide. One live subscription per
 * ImageView is kept in mImageDisposables and replaced each time that view is rebound.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.utils.FhfxUtil;
import com.cyrano.zgdlb.utils.HtmlUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadEvent;

public class PersonHistoryAdapter extends BaseMultiItemQuickAdapter<ReadHistoryInfo, BaseViewHolder> {

    /**
     * Weak keys let an ImageView that is no longer referenced drop out of the map. The map is what
     * lets updateImages cancel the earlier subscription of a recycled view.
     */
    private final Map<ImageView, Disposable> mImageDisposables = new WeakHashMap<>();

    public PersonHistoryAdapter(List<ReadHistoryInfo> articleListItems) {
        super(articleListItems);
        // Item types 1, 2 and 3 map to the plain-text, single-image and three-image layouts, and
        // convert switches on the same three values.
        addItemType(1, R.layout.item_article_plain_text);
        addItemType(2, R.layout.item_article_single_image);
        addItemType(3, R.layout.item_article_three_image);
    }

    /**
     * Every registered layout must contain history_layout, edit_picker, read_date and read_time,
     * because these are set before the type switch. An item of any other type gets only these
     * shared fields and the click handler.
     */
    @Override
    protected void convert(BaseViewHolder holder, final ReadHistoryInfo articleListItem) {
        //隐藏非编辑按钮 显示已读时间
        holder.getView(R.id.history_layout).setVisibility(View.VISIBLE);
        ((ImageView) holder.getView(R.id.edit_picker)).setImageResource(R.drawable.bookshelf_choose_false);
        String[] times = FhfxUtil.formatReadTime(articleListItem.getReadTime());//读取文章时间 字符串数组 【0】日期 【1】时间
        holder.setText(R.id.read_date, times[0]);
        holder.setText(R.id.read_time, times[1] + "读过");
        // Example: an entry with item type 2 goes to updateSingleImageType and loads one cover
        // into single_image.
        switch (articleListItem.getItemType()) {
            case 1:
                updatePlainTextType(holder,articleListItem);
                break;
            case 2:
                updateSingleImageType(holder,articleListItem);
                break;
            case 3:
                updateThreeImageType(holder,articleListItem);
                break;
        }
        //点击文章跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is made when the row is tapped, from the bound entry. A style other
                // than 1, 2, 4, 5 or 6 matches no case, so nothing opens.
                Intent intent;
                //根据style属性跳转至不同文章阅读界面
                switch (articleListItem.getStyle()) {
                    case 1:
                        // Styles 1, 2 and 4 share one reader and pass the style along so it can
                        // tell them apart. From history, select_if is always 0.
                        intent = new Intent(mContext, PrefectureReadActivity.class);
                        intent.putExtra("style", 1);
                        intent.putExtra("select_if", 0);
                        intent.putExtra("articleId", articleListItem.getArticle_id());
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, PrefectureReadActivity.class);
                        intent.putExtra("style", 2);
                        intent.putExtra("select_if", 0);
                        intent.putExtra("articleId", articleListItem.getArticle_id());
                        mContext.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(mContext, PrefectureReadActivity.class);
                        intent.putExtra("style", 4);
                        intent.putExtra("select_if", 0);
                        intent.putExtra("articleId", articleListItem.getArticle_id());
                        // Only style 4 also forwards the zone id.
                        intent.putExtra("zoneId", articleListItem.getZondId());
                        mContext.startActivity(intent);
                        break;
                    //报纸
                    case 5:
                        // The bean is filled with nothing but the article id, which is all this
                        // history entry supplies to the newspaper reader.
                        NewspaperArticleListBean bean = new NewspaperArticleListBean();
                        bean.setMagazine_article_id(articleListItem.getArticle_id());

                        //点击报纸文章跳转后 不使用缓存
                        intent = new Intent(mContext, NewspaperArticleReadActivity.class)
                                .putExtra("use_cache", false)
                                .putExtra("NewspaperArticleListBean", bean);
                        mContext.startActivity(intent);
                        break;
                    //普通杂志文章阅读界面
                    case 6:
                        mContext.startActivity(new Intent(mContext, MagazineArticleReadActivity.class)
                                .putExtra("articleId", articleListItem.getArticle_id()));
                        break;
                }
            }
        });
    }

    //获得创建时间 例如 和平文苑 2017年2月第2期 中的 2017年2月第2期
    private String getCreateTime(ReadHistoryInfo item) {
        // A null volume becomes an empty string, so the name line never shows the word null.
        // Example: name A with no volume renders as "A " with a trailing space.
        if (item.getVolume() != null) {
            return item.getVolume();
        } else {
            return "";
        }
    }

    //获得刊物名称 例如 和平文苑 2017年2月第2期 中的 和平文苑
    private String getItemName(ReadHistoryInfo item) {
        // Same null rule as getCreateTime, applied to the publication name.
        if (item.getItem_name() != null) {
            return item.getItem_name();
        } else {
            return "";
        }
    }

    //更新type=1的纯文本样式
    private void updatePlainTextType(BaseViewHolder holder, ReadHistoryInfo articleListItem){
        String time=getCreateTime(articleListItem);
        String itemName=getItemName(articleListItem);
        // HTML tags are stripped from the title before display, and the same is done for the other
        // two layouts.
        holder.setText(R.id.plain_text_title, HtmlUtils.delHTMLTag(articleListItem.getTitle()));
        holder.setText(R.id.plain_text_name, itemName+" "+time);
    }

    //更新type=3的三张图样式
    private void updateThreeImageType(BaseViewHolder holder, final ReadHistoryInfo articleListItem){
        String time=getCreateTime(articleListItem);
        String itemName=getItemName(articleListItem);
        holder.setText(R.id.three_image_title, HtmlUtils.delHTMLTag(articleListItem.getTitle()));
        holder.setText(R.id.three_image_name, itemName+" "+time);
        // Assumes the image list holds at least three entries; with fewer, get throws
        // IndexOutOfBoundsException during binding.
        String url1= articleListItem.getArticleImageList().get(0).getArticleImagePath();
        String url2= articleListItem.getArticleImageList().get(1).getArticleImagePath();
        String url3= articleListItem.getArticleImageList().get(2).getArticleImagePath();
        updateImages(url1,(ImageView) holder.getView(R.id.three_image_one),R.drawable.article_image_cover_default_three);
        updateImages(url2,(ImageView) holder.getView(R.id.three_image_two),R.drawable.article_image_cover_default_three);
        updateImages(url3,(ImageView) holder.getView(R.id.three_image_three),R.drawable.article_image_cover_default_three);

    }
    //更新type=2的单张图
    private void updateSingleImageType(BaseViewHolder holder,final ReadHistoryInfo articleListItem){
        String time=getCreateTime(articleListItem);
        String itemName=getItemName(articleListItem);
        holder.setText(R.id.single_title, HtmlUtils.delHTMLTag(articleListItem.getTitle()));
        holder.setText(R.id.single_name, itemName+" "+time);
        // Needs at least one entry in the image list, and only the first entry is shown.
        String url= articleListItem.getArticleImageList().get(0).getArticleImagePath();
        updateImages(url,(ImageView) holder.getView(R.id.single_image),R.drawable.article_image_cover_default_single);

    }
    private void updateImages(final String url,final ImageView imageView,final int defaultImageId){
        // Disposing the earlier subscription first stops a recycled ImageView from receiving a
        // late event for the URL it showed before, which would put the wrong cover on the new row.
        Disposable previous = mImageDisposables.remove(imageView);
        if (previous != null) {
            previous.dispose();
        }
        Disposable disposable = RxDownload.getInstance(mContext)
                .receiveDownloadStatus(url)
                .subscribe(new Consumer<DownloadEvent>() {
                    @Override
                    public void accept(DownloadEvent downloadEvent) throws Exception {
                        //已下载则加载本地文件，否则加载网络地址
                        if (downloadEvent.getFlag() == 9995) {
                            // On flag 9995 the stored files for the URL are fetched and the first
                            // one is loaded. A null array leaves the view as it was.
                            File file[] = RxDownload.getInstance(mContext).getRealFiles(url);
                            if (file != null) {
                                File f = file[0];
                                Glide.with(mContext).load(f).placeholder(defaultImageId).into(imageView);
                            }
                        } else if (downloadEvent.getFlag() == 9990) {
                            // On flag 9990 the image loads straight from the URL. Any other flag
                            // loads nothing, so the view keeps its current drawable until a later
                            // event.
                            Glide.with(mContext).load(url).placeholder(defaultImageId).into(imageView);
                        }
                    }
                });
        // Stored so that the next bind of this ImageView can dispose of this subscription.
        mImageDisposables.put(imageView, disposable);
    }
}

/*
 * Binds article search results into four row layouts picked by each item's type, filling a title,
 * a "name date" line and up to three images. Titles are stripped of HTML by HtmlUtils.delHTMLTag
 * and, once setKeyword has stored a non-null keyword, passed through translateString so the first
 * match is coloured; the big-image layout skips that colouring. Images go through updateImages,
 * which asks RxDownload whether a local copy exists before loading the remote path, and parks its
 * subscription in the ImageView's tag so a recycled row cancels the earlier one. Tapping a row
 * needs a logged-in user and a network connection, then copies fields into a
 * NewspaperArticleListBean and opens the reader.
 */
package com.cyrano.zgdlb.search.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.utils.HtmlUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadEvent;

public class SearchArticleListAdapter extends BaseMultiItemQuickAdapter<MagazineArticleListItem, BaseViewHolder>{
    /**
     * Used only to host the login dialog shown when a row is tapped with no current user.
     */
    private FragmentManager mFragmentManager;
    /**
     * Null means titles are shown plain. It is read at bind time, so rows bound before setKeyword
     * keep their old rendering until they are rebound.
     */
    private String mKeyword;
    public SearchArticleListAdapter(List<MagazineArticleListItem> data, FragmentManager manager) {
        super(data);
        mFragmentManager=manager;
        // item types: 0 big image, 1 plain text, 2 single image, 3 three images
        addItemType(0,R.layout.item_magazine_article_big_image);
        addItemType(1,R.layout.item_magazine_article_plain_text);
        addItemType(2,R.layout.item_magazine_article_single_image);
        addItemType(3,R.layout.item_magazine_article_three_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MagazineArticleListItem item) {

        // A type outside 0–3 fills no views, but the row still gets the click listener below.
        switch (item.getItemType()){
            case 0:
                updateBigImageType(baseViewHolder,item);
                break;
            case 1:
                updatePlainTextType(baseViewHolder,item);
                break;
            case 2:
                updateSingleImageType(baseViewHolder,item);
                break;
            case 3:
                updateThreeImageType(baseViewHolder,item);
                break;
            default:
                break;
        }
        // The listener is set again on every bind so that it captures the item now shown in this
        // recycled view, not an earlier one.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty user id shows dialog kind 1 and opens nothing; the network check
                // happens only after this.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())){
                    ViewUtil.showCommonDialog(mContext,mFragmentManager,1);
                }else {
                    //判断网络
                    if (!NetworkUtils.isConnected()){
                        Toast.makeText(mContext, "网络异常，请检查", Toast.LENGTH_SHORT).show();
                    }else {
                        // The reader takes a NewspaperArticleListBean, so the magazine item's
                        // fields are copied across; the publication date goes into the volume
                        // field.
                        NewspaperArticleListBean newspaperArticle = new NewspaperArticleListBean();
                        newspaperArticle.setMagazine_article_id(item.getMagazineArticleId());
                        newspaperArticle.setItem_name(item.getItemName());
                        newspaperArticle.setVolume(item.getPubDate());
                        newspaperArticle.setTitle(item.getTitle());
                        newspaperArticle.setArticle_image_list(item.getArticleImageList());
                        mContext.startActivity(new Intent(mContext, NewspaperArticleReadActivity.class).putExtra("NewspaperArticleListBean", newspaperArticle));
                    }
                }
            }
        });
    }

    /**
     * Falls back from create time to item volume to "", so the name line never shows the text
     * "null". If both are null, the line reads the item name plus a trailing space.
     */
    private String getCreateTime(MagazineArticleListItem item) {
        if (item.getCreateTime() != null) {
            return item.getCreateTime();
        } else if (item.getItemVolume() != null) {
            return item.getItemVolume();
        } else {
            return "";
        }
    }

    private String getItemName(MagazineArticleListItem item) {
        if (item.getItemName() != null) {
            return item.getItemName();
        } else {
            return "";
        }
    }

    /**
     * Unlike the other layouts, this title is never keyword-highlighted, and the image comes from
     * the display image path rather than from the article image list.
     */
    private void updateBigImageType(BaseViewHolder baseViewHolder, MagazineArticleListItem item) {
        TextView title = baseViewHolder.getView(R.id.big_image_title);
        title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        final String createTime = getCreateTime(item);
        final String itemName = getItemName(item);

        title.setText(HtmlUtils.delHTMLTag(item.getTitle()));
        // With item name "A" and an empty time, this sets "A " with a trailing space.
        baseViewHolder.setText(R.id.big_image_name, itemName + " " + createTime);
        final String imagePath = item.getGetAppDisplayImagePath();
        ImageView imageView = baseViewHolder.getView(R.id.big_image);
        updateImages(imagePath, imageView, R.drawable.article_image_cover_default_big);
    }

    private void updatePlainTextType(BaseViewHolder baseViewHolder, MagazineArticleListItem item) {
        TextView title = baseViewHolder.getView(R.id.plain_text_title);
        title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        final String createTime = getCreateTime(item);
        final String itemName = getItemName(item);

        // The HTML-stripped title is computed once and used on both branches.
        String target = HtmlUtils.delHTMLTag(item.getTitle());
        title.setText(mKeyword != null ? translateString(target) : target);
        baseViewHolder.setText(R.id.plain_text_name, itemName + " " + createTime);
    }

    private void updateThreeImageType(BaseViewHolder baseViewHolder, MagazineArticleListItem item) {
        TextView title = baseViewHolder.getView(R.id.three_image_title);
        title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        final String createTime = getCreateTime(item);
        final String itemName = getItemName(item);
        if (mKeyword != null){
            title.setText(translateString(HtmlUtils.delHTMLTag(item.getTitle())));
        }else {
            title.setText(HtmlUtils.delHTMLTag(item.getTitle()));
        }
        baseViewHolder.setText(R.id.three_image_name, itemName + " " + createTime);

        // Needs at least three entries in the article image list; with fewer, get throws
        // IndexOutOfBoundsException while the row is being bound.
        final String imagePath1 = item.getArticleImageList().get(0).getArticle_image_path();
        final String imagePath2 = item.getArticleImageList().get(1).getArticle_image_path();
        final String imagePath3 = item.getArticleImageList().get(2).getArticle_image_path();

        final ImageView imageOne = baseViewHolder.getView(R.id.three_image_one);
        final ImageView imageTwo = baseViewHolder.getView(R.id.three_image_two);
        final ImageView imageThree = baseViewHolder.getView(R.id.three_image_three);
        updateImages(imagePath1, imageOne, R.drawable.article_image_cover_default_three);
        updateImages(imagePath2, imageTwo, R.drawable.article_image_cover_default_three);
        updateImages(imagePath3, imageThree, R.drawable.article_image_cover_default_three);
    }

    private void updateSingleImageType(BaseViewHolder baseViewHolder, MagazineArticleListItem item) {
        TextView title = baseViewHolder.getView(R.id.single_title);
        title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        final String createTime = getCreateTime(item);
        final String itemName = getItemName(item);
        if (mKeyword != null){
            title.setText(translateString(HtmlUtils.delHTMLTag(item.getTitle())));
        }else {
            title.setText(HtmlUtils.delHTMLTag(item.getTitle()));
        }
        baseViewHolder.setText(R.id.single_name, itemName + " " + createTime);

        // Needs a non-empty article image list, because index 0 is read without a check.
        final String imagePath = item.getArticleImageList().get(0).getArticle_image_path();
        final ImageView imageView = baseViewHolder.getView(R.id.single_image);
        updateImages(imagePath, imageView, R.drawable.article_image_cover_default_single);
    }

    /**
     * The placeholder is given to Glide on both load paths, so the default icon shows while the
     * image loads.
     */
    private void updateImages(final String imagePath1, final ImageView imageView, final int defaultIcon) {
        // The tag is keyed by the view's own id. Disposing the previous subscription stops a late
        // event for an item this view used to show from loading into it.
        Object previous = imageView.getTag(imageView.getId());
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
        Disposable disposable = RxDownload.getInstance(mContext).receiveDownloadStatus(imagePath1)
                .subscribe(new Consumer<DownloadEvent>() {
                    @Override
                    public void accept(DownloadEvent downloadEvent) throws Exception {
                        // 9995: download completed, 9990: not downloaded
                        if (downloadEvent.getFlag() == 9995) {
                            File[] files = RxDownload.getInstance(mContext).getRealFiles(imagePath1);
                            // With no real files, nothing is loaded and the view keeps whatever it
                            // showed before. Flags other than the two handled below also leave it
                            // unchanged.
                            if (files == null)return;
                            File file = files[0];
                            Glide.with(mContext).load(file)
                                    .placeholder(defaultIcon).into(imageView);
                        }else if(downloadEvent.getFlag()== 9990){
                            Glide.with(mContext).load(imagePath1)
                                    .placeholder(defaultIcon).into(imageView);
                        }
                    }
                });
        // Stored after subscribing so the next bind of this view can dispose it.
        imageView.setTag(imageView.getId(), disposable);
    }

    /**
     * Colours only the first occurrence, and the match is case-sensitive. For the title "ab cab"
     * and the keyword "ab", indexOf gives 0, so the span covers [0, 2). An empty keyword gives a
     * zero-length span at 0, which colours nothing. Callers check that mKeyword is non-null before
     * calling.
     */
    private SpannableString translateString(String title){
        SpannableString spannableString = new SpannableString(title);
        if (title.contains(mKeyword)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.argb(255, 66, 140, 255)),
                    title.indexOf(mKeyword), title.indexOf(mKeyword) + mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Takes effect only for rows bound afterwards; already visible rows change only once the
     * adapter rebinds them.
     */
    public void setKeyword(String keyword){
        mKeyword = keyword;
    }
}

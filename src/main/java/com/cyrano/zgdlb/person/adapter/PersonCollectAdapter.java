/*
 * Lists collected articles in three row layouts chosen by each item's type. Each row shows the
 * title with HTML tags removed, a source line made of item name and volume, and none, one or three
 * Glide images. In edit mode a tap toggles the item's picked flag and notifies a listener. Outside
 * edit mode a tap opens a reader chosen by the article class type string and builds the extras
 * that reader receives. notifyEditMode flips the mode and rebinds every row.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.person.info.ArticleCollectInfo;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonCollectAdapter extends BaseMultiItemQuickAdapter<ArticleCollectInfo, BaseViewHolder> {
    /**
     * Read only during binding, so changing it needs the full rebind that notifyEditMode performs.
     */
    private boolean mIsEditMode = false;
    public OnChangeChooseListener mOnChangeChooseListener;

    public PersonCollectAdapter(List<ArticleCollectInfo> data) {
        super(data);
        // 1: plain text, 2: single image, 3: three images
        addItemType(1, R.layout.item_article_plain_text);
        addItemType(2, R.layout.item_article_single_image);
        addItemType(3, R.layout.item_article_three_image);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArticleCollectInfo articleListItem) {
        // The picker icon is refreshed on every bind, even while hidden, so a recycled holder
        // never shows another item's picked state.
        helper.getView(R.id.edit_picker).setVisibility(mIsEditMode ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.edit_picker)).setImageResource(articleListItem.isPicked() ? R.drawable.bookshelf_choose_true : R.drawable.bookshelf_choose_false);

        // An item type outside 1 to 3 leaves the row's text and images unset here.
        int itemType = articleListItem.getItemType();
        switch (itemType) {
            case 1:
                updatePlainTextType(helper, articleListItem);
                break;
            case 2:
                updateSingleImageType(helper, articleListItem);
                break;
            case 3:
                updateThreeImageType(helper, articleListItem);
                break;
        }

        // Click handlers are replaced on each bind because holders are recycled between modes.
        if (mIsEditMode) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped first, and the icon then reads the new value.
                    articleListItem.setPicked(!articleListItem.isPicked());
                    ((ImageView) helper.getView(R.id.edit_picker)).setImageResource(articleListItem.isPicked() ? R.drawable.bookshelf_choose_true : R.drawable.bookshelf_choose_false);
                    if (mOnChangeChooseListener != null)
                        mOnChangeChooseListener.onChangeChoose();
                }
            });
        } else {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("ccccccc", articleListItem.getArticleclassType() + "");
                    // getArticleclassType must not be null, since a switch on a null String throws
                    // NullPointerException. Type "3" and any value outside "1" to "5" open
                    // nothing.
                    switch (articleListItem.getArticleclassType()) {
                        case "1":
                            // The newspaper bean is rebuilt from collected fields. The article id
                            // goes into the magazine article id field and item volume into volume,
                            // and each image entry's magazine article id and path are copied. A
                            // null image list leaves the bean's list unset.
                            NewspaperArticleListBean b = new NewspaperArticleListBean();
                            b.setMagazine_article_id(articleListItem.getArticleId());
                            b.setItem_name(articleListItem.getItemName());
                            b.setVolume(articleListItem.getItemVolume());
                            b.setTitle(articleListItem.getTitle());
                            if (articleListItem.getArticleImageList() != null) {
                                List<ArticleImageListBean> artBeanLists = new ArrayList<ArticleImageListBean>();

                                for (int i = 0; i < articleListItem.getArticleImageList().size(); i++) {
                                    ArticleImageListItem item = articleListItem.getArticleImageList().get(i);
                                    ArticleImageListBean imageBean = new ArticleImageListBean();
                                    imageBean.setArticle_id(item.getMagazineArticleId());
                                    imageBean.setArticle_image_path(item.getArticleImagePath());
                                    artBeanLists.add(imageBean);
                                }
                                b.setArticle_image_list(artBeanLists);
                            }
                            mContext.startActivity(new Intent(mContext, NewspaperArticleReadActivity.class)
                                    .putExtra("NewspaperArticleListBean", b));
                            break;
                        case "2":
                            // Types 2 and 4 both open PrefectureReadActivity with style equal to
                            // the type number and select_if 0. Only type 4 also passes zoneId.
                            Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                            intent.putExtra("style", 2);
                            intent.putExtra("select_if", 0);
                            intent.putExtra("articleId", articleListItem.getArticleId());
                            mContext.startActivity(intent);
                            break;
                        case "3":
                            break;
                        case "4":
                            Intent intent1 = new Intent(mContext, PrefectureReadActivity.class);
                            intent1.putExtra("style", 4);
                            intent1.putExtra("select_if", 0);
                            intent1.putExtra("articleId", articleListItem.getArticleId());
                            intent1.putExtra("zoneId", articleListItem.getZone_id());
                            mContext.startActivity(intent1);
                            break;
                        case "5":
                            // Type 5 passes an item carrying only the magazine article id and the
                            // support count, not the article id the other cases use.
                            MagazineArticleListItem m = new MagazineArticleListItem();
                            m.setMagazineArticleId(articleListItem.getMagazineArticleId());
                            m.setArtSupportCount(articleListItem.getArtSupportCount());
                            mContext.startActivity(new Intent(mContext, MagazineArticleReadActivity.class)
                                    .putExtra("MagazineArticleListItem", m));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Despite the name, this returns the item volume, with null mapped to an empty string.
     * Example: name "X" with a null volume gives the source line "X ".
     */
    private String getCreateTime(ArticleCollectInfo articleListItem) {
        String createTime = "";
        createTime = articleListItem.getItemVolume() != null ? articleListItem.getItemVolume() : "";
        return createTime;
    }

    /**
     * A null item name becomes an empty string, so the source line never shows "null".
     */
    private String getItemName(ArticleCollectInfo articleListItem) {
        String itemName = "";
        itemName = articleListItem.getItemName() != null ? articleListItem.getItemName() : "";
        return itemName;
    }

    private void updatePlainTextType(final BaseViewHolder holder, ArticleCollectInfo articleListItem) {
        String createTime = getCreateTime(articleListItem);
        String itemName = getItemName(articleListItem);
        holder.setText(R.id.plain_text_title, HtmlUtils.delHTMLTag(articleListItem.getTitle()));
        holder.setText(R.id.plain_text_name, itemName + " " + createTime);
    }

    /**
     * The image list must hold at least three entries, or get throws IndexOutOfBoundsException.
     */
    private void updateThreeImageType(final BaseViewHolder holder, ArticleCollectInfo articleListItem) {
        String createTime = getCreateTime(articleListItem);
        String itemName = getItemName(articleListItem);
        holder.setText(R.id.three_image_title, HtmlUtils.delHTMLTag(articleListItem.getTitle()));
        holder.setText(R.id.three_image_name, itemName + " " + createTime);

        String images = articleListItem.getArticleImageList().get(0).getArticleImagePath();
        String images1 = articleListItem.getArticleImageList().get(1).getArticleImagePath();
        String images2 = articleListItem.getArticleImageList().get(2).getArticleImagePath();

        updateImages(images, (ImageView) holder.getView(R.id.three_image_one), R.drawable.article_image_cover_default_three);
        updateImages(images1, (ImageView) holder.getView(R.id.three_image_two), R.drawable.article_image_cover_default_three);
        updateImages(images2, (ImageView) holder.getView(R.id.three_image_three), R.drawable.article_image_cover_default_three);
    }

    /**
     * The image list must hold at least one entry.
     */
    private void updateSingleImageType(final BaseViewHolder holder, ArticleCollectInfo articleListItem) {
        String createTime = getCreateTime(articleListItem);
        String itemName = getItemName(articleListItem);
        holder.setText(R.id.single_title, HtmlUtils.delHTMLTag(articleListItem.getTitle()));
        holder.setText(R.id.single_name, itemName + " " + createTime);

        String images = articleListItem.getArticleImageList().get(0).getArticleImagePath();
        updateImages(images, (ImageView) holder.getView(R.id.single_image), R.drawable.article_image_cover_default_single);
    }

    /**
     * The default drawable shows while Glide loads the path. Each layout passes its own default
     * cover.
     */
    private void updateImages(final String images, final ImageView imageView, final int defaultImage) {
        Glide.with(mContext).load(images).placeholder(defaultImage).into(imageView);
    }

    public void notifyEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setOnChangeChooseListener(OnChangeChooseListener mOnChangeChooseListener) {
        this.mOnChangeChooseListener = mOnChangeChooseListener;
    }

    public interface OnChangeChooseListener {
        void onChangeChoose();
    }
}

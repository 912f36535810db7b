/*
 * Binds the user's comments as rows showing nickname, comment text, article title, a
 * friendly-formatted creation time, the avatar, and the first article image when there is one. In
 * edit mode rows show a picker, a tap toggles the picked flag and notifies the registered
 * listener, and setChooseAll sets every item's flag at once. Outside edit mode a tap opens a
 * reader by article class type, with the same routing as the collected-article list except that
 * type 5 passes only the article id. setEditMode and setChooseAll both rebind all rows.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.person.PersonCommentListResponse;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonCommentAdapter extends BaseQuickAdapter<PersonCommentListResponse.Result.ArticleListItem, BaseViewHolder> {
    private boolean mIsEditMode = false;
    public OnChangeChooseListener mOnChangeChooseListener;

    public PersonCommentAdapter(List<PersonCommentListResponse.Result.ArticleListItem> data) {
        super(R.layout.item_person_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PersonCommentListResponse.Result.ArticleListItem item) {
        // The calls chain because each setText returns the holder.
        holder.setText(R.id.nick_name, item.getNickName())
                .setText(R.id.comment_content, item.getContent())
                .setText(R.id.article_title, item.getTitle())
                .setText(R.id.comment_time, TimeUtil.friendlyTimeFormat(item.getCreateTime()));

        final ImageView article_image = holder.getView(R.id.article_image);

        // The avatar shows the person_avatar drawable while the image loads.
        Glide.with(mContext).load(item.getAvatar())
                .asBitmap()
                .placeholder(R.drawable.person_avatar)
                .into((ImageView) holder.getView(R.id.avatar));

        List<ArticleImageListItem> articleImageList = item.getArticleImageList();
        // The image view is made visible explicitly because a recycled holder may have been hidden
        // for an earlier item with no images. A null or empty list hides it.
        if (articleImageList != null && item.getArticleImageList().size() > 0) {
            article_image.setVisibility(View.VISIBLE);
            ArticleImageListItem articleImageListItem = item.getArticleImageList().get(0);
            Glide.with(mContext).load(articleImageListItem.getArticleImagePath())
                    .asBitmap()
                    .into(article_image);
        } else
            article_image.setVisibility(View.GONE);
        final ImageView pickerImageView = holder.getView(R.id.picker);
        // The icon is set from the picked flag even while hidden, so switching into edit mode
        // shows the current selection.
        pickerImageView.setVisibility(mIsEditMode ? View.VISIBLE : View.GONE);
        pickerImageView.setImageResource(item.isPicked() ? R.drawable.find_picker_true : R.drawable.find_picker_false);

        // Handlers are replaced on each bind so a recycled row never keeps the other mode's
        // behaviour.
        if (mIsEditMode) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped first, and the icon then reflects the new value.
                    item.setPicked(!item.isPicked());
                    pickerImageView.setImageResource(item.isPicked() ? R.drawable.find_picker_true : R.drawable.find_picker_false);
                    if (mOnChangeChooseListener != null)
                        mOnChangeChooseListener.onChangeChoose();
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null class type throws NullPointerException in this String switch. Type
                    // "3" and unknown values do nothing.
                    switch (item.getArticleclassType()) {
                        case "1":
                            // The newspaper bean is built from the comment's article fields. The
                            // article id goes into the magazine article id field and each image's
                            // id and path are copied. A null image list leaves the bean's list
                            // unset.
                            NewspaperArticleListBean b = new NewspaperArticleListBean();
                            b.setMagazine_article_id(item.getArticleId());
                            b.setItem_name(item.getItemName());
                            b.setVolume(item.getItemVolume());
                            b.setTitle(item.getTitle());
                            if (item.getArticleImageList() != null) {
                                List<ArticleImageListBean> artBeanLists = new ArrayList<ArticleImageListBean>();

                                for (int i = 0; i < item.getArticleImageList().size(); i++) {
                                    ArticleImageListItem item2 = item.getArticleImageList().get(i);
                                    ArticleImageListBean imageBean = new ArticleImageListBean();
                                    imageBean.setArticle_id(item2.getMagazineArticleId());
                                    imageBean.setArticle_image_path(item2.getArticleImagePath());
                                    artBeanLists.add(imageBean);
                                }
                                b.setArticle_image_list(artBeanLists);
                            }
                            mContext.startActivity(new Intent(mContext, NewspaperArticleReadActivity.class)
                                    .putExtra("NewspaperArticleListBean", b));
                            break;
                        case "2":
                            // Types 2 and 4 pass style equal to the type number and select_if 0.
                            // Only type 4 adds zoneId.
                            Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                            intent.putExtra("style", 2);
                            intent.putExtra("select_if", 0);
                            intent.putExtra("articleId", item.getArticleId());
                            mContext.startActivity(intent);
                            break;
                        case "3":
                            break;
                        case "4":
                            Intent intent1 = new Intent(mContext, PrefectureReadActivity.class);
                            intent1.putExtra("style", 4);
                            intent1.putExtra("select_if", 0);
                            intent1.putExtra("articleId", item.getArticleId());
                            intent1.putExtra("zoneId", item.getZone_id());
                            mContext.startActivity(intent1);
                            break;
                        case "5":
                            // Here the reader gets only the article id under "articleId", rather
                            // than a list item object.
                            mContext.startActivity(new Intent(mContext, MagazineArticleReadActivity.class)
                                    .putExtra("articleId", item.getArticleId()));
                            break;
                    }
                }
            });
        }
    }

    public void setEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Sets every loaded item's flag to the given value and redraws. The change listener is not
     * called, so the host must update any selection count itself.
     */
    public void setChooseAll(boolean b) {
        List<PersonCommentListResponse.Result.ArticleListItem> data = getData();
        for (PersonCommentListResponse.Result.ArticleListItem item : data) {
            item.setPicked(b);
        }
        notifyDataSetChanged();
    }

    public void setOnChangeChooseListener(OnChangeChooseListener mOnChangeChooseListener) {
        this.mOnChangeChooseListener = mOnChangeChooseListener;
    }

    public interface OnChangeChooseListener {
        void onChangeChoose();
    }
}

/*
 * Shows a list of newspaper article entries in a RecyclerView, choosing one of three row layouts
 * per entry from its style id: text only, one picture, or three pictures. getItemViewType turns
 * the style into a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder sends the holder to the bind method for that type. When use_cache is false,
 * each title is coloured by login and read permission, and a tap checks both first, showing a
 * dialog instead of opening the article if either fails. A tap that passes opens the reading
 * screen with the entry and the use_cache flag.
 */
package com.cyrano.zgdlb.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.StringUtils;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.io.Serializable;
import java.util.List;

public class NewsRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries shown, indexed by adapter position; the list may be null, in which case getItemCount
     * reports 0.
     */
    private List<NewspaperArticleListBean> data;

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; every bind method relies on it for colours, image loading, dialogs and starting the
     * reader.
     */
    private Context mContext;

    /**
     * Fixed at construction. When true, the permission colouring and the tap checks are skipped,
     * and the flag is passed on to the reader screen.
     */
    private boolean use_cache;

    /**
     * Used only by ViewUtil.showCommonDialog when a tap is refused.
     */
    private FragmentManager mFragmentManager;

    /**
     * The context is not taken here; it comes later from the parent passed to onCreateViewHolder.
     */
    public NewsRecycleViewAdapter(List<NewspaperArticleListBean> data, boolean use_cache, FragmentManager mFragmentManager) {
        this.data = data;
        this.use_cache = use_cache;
        this.mFragmentManager = mFragmentManager;
    }

    public List<NewspaperArticleListBean> getData() {
        return data;
    }

    /**
     * Replaces only the list reference and notifies nothing, so the caller must tell the adapter
     * the data changed before the rows show it.
     */
    public void setData(List<NewspaperArticleListBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored on every call, so the binds use the context of the most recent parent.
        mContext = parent.getContext();
        // Only 11, 12 and 13 are handled, and getItemViewType never yields another value, so this
        // class never reaches the null default.
        switch (viewType) {
            case 11: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_magazine_article_plain_text, parent, false);
                final RecyclerView.ViewHolder viewHolder = new Article0ViewHolder(view);
                return viewHolder;
            }
            case 12: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_magazine_article_single_image, parent, false);
                final RecyclerView.ViewHolder viewHolder = new Article1ViewHolder(view);
                return viewHolder;
            }

            case 13: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_magazine_article_three_image, parent, false);
                final RecyclerView.ViewHolder viewHolder = new Article3ViewHolder(view);
                return viewHolder;
            }

            default: {
                return null;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps style_type_id 1, 2 and 3 to view types 11, 12 and 13, and any other style to the
        // plain-text 11. onCreateViewHolder and onBindViewHolder switch on these same numbers, so
        // the three tables must stay in step.
        switch (data.get(position).getStyle_type_id()) {
            case 1: {
                return 11;
            }
            case 2: {
                return 12;
            }
            case 3: {
                return 13;
            }
        }
        return 11;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is re-derived from the entry so that the cast inside each bind method matches
        // the holder class created for that same type.
        switch (getItemViewType(position)) {
            case 11: {
                bindArticle0ViewHolder(holder, position);
                break;
            }
            case 12: {
                bindArticle1ViewHolder(holder, position);
                break;
            }
            case 13: {
                bindArticle3ViewHolder(holder, position);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Fills a plain-text row with the formatted title, the intro line when there is one, and page
     * name and publication date joined by one space; a null part prints as "null" through string
     * concatenation.
     */
    private void bindArticle0ViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Article0ViewHolder article0ViewHolder = (Article0ViewHolder) holder;
        article0ViewHolder.text_title.setText(StringUtils.formatHtml(data.get(position).getTitle()));
        // Colour is set only in non-cache mode. Login together with read permission for this
        // position picks list_item_permission_true; anything else picks the false colour.
        if (!use_cache) {
            if (PersonUtil.hasLogin() && NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                article0ViewHolder.text_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
            } else {
                article0ViewHolder.text_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
            }
        }
        // A null or empty intro hides the view with GONE so it takes no space. Otherwise the intro
        // is set and made visible again, which matters because an earlier entry may have hidden it
        // on a recycled holder.
        if (data.get(position).getIntrotitle() == null || data.get(position).getIntrotitle().length() == 0) {
            article0ViewHolder.intro_title.setVisibility(View.GONE);
        } else {
            Log.e("ccccccccc",data.get(position).getIntrotitle()+"----"+position);
            article0ViewHolder.intro_title.setText(StringUtils.formatHtml(data.get(position).getIntrotitle()));
            article0ViewHolder.intro_title.setVisibility(View.VISIBLE);
        }
        article0ViewHolder.text_name.setText(data.get(position).getPage_name() + " " + data.get(position).getPub_date());

        // Each bind replaces the recycled holder's listener with a new one that captures this
        // bind's position, so changes to data need a rebind before taps open the right entry.
        article0ViewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!use_cache) {
                    // The checks run in order: no user id or not logged in shows dialog type 1,
                    // and logged in without read permission for this position shows type 2. In
                    // both cases nothing opens.
                    if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                        ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                        return;
                    } else if (!NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                        ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                        return;
                    }
                }

                // The entry is cast to Serializable to travel as an extra, so the bean class must
                // implement it or the tap throws ClassCastException.
                Intent intent = new Intent(mContext, NewspaperArticleReadActivity.class).putExtra("use_cache",
                        use_cache).putExtra("NewspaperArticleListBean", (Serializable) data.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Same steps as the plain-text bind, plus loading the first image path from the entry's image
     * list into single_image.
     */
    private void bindArticle1ViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Article1ViewHolder article1ViewHolder = (Article1ViewHolder) holder;
        article1ViewHolder.single_title.setText(StringUtils.formatHtml(data.get(position).getTitle()));
        if (!use_cache) {
            if (PersonUtil.hasLogin() && NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                article1ViewHolder.single_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
            } else {
                article1ViewHolder.single_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
            }
        }

        if (data.get(position).getIntrotitle() == null || data.get(position).getIntrotitle().length() == 0) {
            article1ViewHolder.intro_title.setVisibility(View.GONE);
        } else {
            article1ViewHolder.intro_title.setText(StringUtils.formatHtml(data.get(position).getIntrotitle()));
            article1ViewHolder.intro_title.setVisibility(View.VISIBLE);
        }
        article1ViewHolder.single_name.setText(data.get(position).getPage_name() + " " + data.get(position).getPub_date());

        // Requires a non-empty image list: index 0 is read and cast to ArticleImageListBean, so an
        // empty list throws IndexOutOfBoundsException.
        Glide.with(mContext).load(((ArticleImageListBean) data.get(position).getArticle_image_list().get(0)).getArticle_image_path()).into(article1ViewHolder.single_image);

        article1ViewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same login and permission gate as the other rows; only in cache mode does a tap
                // go straight to the reader.
                if(!use_cache) {
                    if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                        ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                        return;
                    } else if (!NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                        ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                        return;
                    }
                }

                Intent intent = new Intent(mContext, NewspaperArticleReadActivity.class).putExtra("use_cache",
                        use_cache).putExtra("NewspaperArticleListBean", (Serializable) data.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Same steps as the other binds, with images 0, 1 and 2 of the entry's list loaded into the
     * three image slots in that order.
     */
    private void bindArticle3ViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Article3ViewHolder article3ViewHolder = (Article3ViewHolder) holder;
        article3ViewHolder.three_title.setText(StringUtils.formatHtml(data.get(position).getTitle()));
        if (!use_cache) {
            if (PersonUtil.hasLogin() && NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                article3ViewHolder.three_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
            } else {
                article3ViewHolder.three_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
            }
        }

        if (data.get(position).getIntrotitle() == null || data.get(position).getIntrotitle().length() == 0) {
            article3ViewHolder.intro_title.setVisibility(View.GONE);
        } else {
            article3ViewHolder.intro_title.setText(StringUtils.formatHtml(data.get(position).getIntrotitle()));
            article3ViewHolder.intro_title.setVisibility(View.VISIBLE);
        }
        article3ViewHolder.three_name.setText(data.get(position).getPage_name() + " " + data.get(position).getPub_date());

        // The image list must hold at least three entries. With only two, get(0) and get(1)
        // succeed, then get(2) throws after the first two loads have started.
        Glide.with(mContext).load(((ArticleImageListBean) data.get(position).getArticle_image_list().get(0)).getArticle_image_path())
                .into(article3ViewHolder.three_image1);

        Glide.with(mContext).load(((ArticleImageListBean) data.get(position).getArticle_image_list().get(1)).getArticle_image_path())
                .into(article3ViewHolder.three_image2);

        Glide.with(mContext).load(((ArticleImageListBean) data.get(position).getArticle_image_list().get(2)).getArticle_image_path())
                .into(article3ViewHolder.three_image3);

        // Tap handling is the same in all three row types, so any change to the gate must be made
        // in each bind method.
        article3ViewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!use_cache) {
                    if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                        ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                        return;
                    } else if (!NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                        ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                        return;
                    }
                }

                Intent intent = new Intent(mContext, NewspaperArticleReadActivity.class).putExtra("use_cache",
                        use_cache).putExtra("NewspaperArticleListBean", (Serializable) data.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before the data arrives.
        return data == null ? 0 : data.size();
    }

    /**
     * Holder for the three-picture layout. ButterKnife.bind in the constructor fills the annotated
     * fields from itemView, so every id must exist in the inflated layout with the declared widget
     * type.
     */
    class Article3ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.three_image_title)
        TextView three_title;

        @BindView(R.id.plain_intro_title)
        TextView intro_title;

        @BindView(R.id.three_image_name)
        TextView three_name;

        @BindView(R.id.three_image_one)
        ImageView three_image1;

        @BindView(R.id.three_image_two)
        ImageView three_image2;

        @BindView(R.id.three_image_three)
        ImageView three_image3;

        @BindView(R.id.content)
        LinearLayout content;

        public Article3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the one-picture layout; its fields are filled on construction and read by
     * bindArticle1ViewHolder.
     */
    class Article1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.single_title)
        TextView single_title;

        @BindView(R.id.plain_intro_title)
        TextView intro_title;

        @BindView(R.id.single_name)
        TextView single_name;

        @BindView(R.id.single_image)
        ImageView single_image;

        @BindView(R.id.content)
        LinearLayout content;

        public Article1ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the text-only layout, also used for entries whose style id is not 1, 2 or 3.
     */
    class Article0ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.plain_text_title)
        TextView text_title;

        @BindView(R.id.plain_intro_title)
        TextView intro_title;

        @BindView(R.id.plain_text_name)
        TextView text_name;

        @BindView(R.id.content)
        LinearLayout content;

        public Article0ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}

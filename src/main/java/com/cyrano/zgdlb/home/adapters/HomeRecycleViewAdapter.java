/*
 * Turns a mixed list of FatherBean rows into a feed of seven row kinds: plain-text, one-image and
 * three-image articles, magazine entries, listen entries and two column headers. getItemViewType
 * derives a view type from each bean, and onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder then dispatches to one bind method per type, which casts the bean and
 * the holder to the classes that type implies. The context captured while holders are created is
 * shared by every bind method and click handler. Article taps must pass login and permission
 * checks before NewspaperArticleReadActivity opens; the other rows act on a tap without checks.
 */
package com.cyrano.zgdlb.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.ArticleListBean;
import com.cyrano.zgdlb.bean.home.info.FatherBean;
import com.cyrano.zgdlb.bean.home.info.ListenListBean;
import com.cyrano.zgdlb.bean.home.info.MagazineColumnBean;
import com.cyrano.zgdlb.bean.home.info.MagazineListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.home.activitis.MoreMagazineActivity;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.StringUtils;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.List;

public class HomeRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the mixed row models. Each element's getType, and for articles its style id, decides
     * which layout and holder it gets. The list may be null, which getItemCount treats as empty.
     */
    private List<FatherBean> data;
    /**
     * Taken from the parent in onCreateViewHolder, not passed to the constructor, so every bind
     * method and click handler relies on a holder having been created first. RecyclerView always
     * creates a holder before binding it.
     */
    private Context mContext;
    /**
     * Handed to ViewUtil.showCommonDialog when an article tap fails the login or permission check.
     */
    private FragmentManager mFragmentManager;

    public List<FatherBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference only. Item count and bindings read the new list on their next
     * pass.
     */
    public void setData(List<FatherBean> data) {
        this.data = data;
    }

    public HomeRecycleViewAdapter(List<FatherBean> data, FragmentManager fragmentManager) {
        this.data = data;
        mFragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        mContext = parent.getContext();
        View view = null;
        switch (viewType) {
            case 11:
                // Inflated with attachToRoot false. RecyclerView attaches the row itself; the
                // parent is passed only so that layout params resolve.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_magazine_article_plain_text, parent, false);
                holder = new Article0ViewHolder(view);
                break;
            case 12:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_magazine_article_single_image, parent, false);
                holder = new Article1ViewHolder(view);
                break;
            case 13:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_magazine_article_three_image, parent, false);
                holder = new Article3ViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_listen, parent, false);
                holder = new MagazineViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_listen, parent, false);
                holder = new ListenViewHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_column, parent, false);
                holder = new ListenColumnViewHolder(view);
                break;
            case 5:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_column, parent, false);
                holder = new MagazineColumnViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        FatherBean bean = data.get(position);
        if (bean.getType() == 1) {
            // This cast holds only while every type-1 bean is an ArticleListBean; any other class
            // reporting type 1 would throw ClassCastException.
            switch (((ArticleListBean) bean).getStyle_type_id()) {
                case 1:
                    return 11;
                case 2:
                    return 12;
                case 3:
                    return 13;
                // Unknown styles fall back to the plain-text layout, so every article row still
                // maps to a holder.
                default:
                    return 11;
            }
        }
        return bean.getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 11:
                bindArticle0ViewHolder(holder, position);
                break;
            case 12:
                bindArticle1ViewHolder(holder, position);
                break;
            case 13:
                bindArticle3ViewHolder(holder, position);
                break;
            case 2:
                bindMagazineViewHolder(holder, position);
                break;
            case 3:
                bindListenViewHolder(holder, position);
                break;
            case 4:
                bindListenColumnViewHolder(holder, position);
                break;
            case 5:
                bindMagazineColumnViewHolder(holder, position);
                break;
        }
    }

    /**
     * Sets fixed header texts and a click listener; neither the bean nor position is read. The tap
     * casts mContext to MainActivity and calls doChange, so the hosting context must be a
     * MainActivity or the cast throws.
     */
    private void bindListenColumnViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListenColumnViewHolder viewHolder = (ListenColumnViewHolder) holder;
        viewHolder.column_name.setText("每天听本书");
        viewHolder.more.setText("换一换");
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) mContext).doChange();
            }
        });
    }

    /**
     * The header labels are fixed text. The bean at position is read only on a tap, to pass its
     * column name and id to MoreMagazineActivity as the title and column_id extras, so that bean
     * must be a MagazineColumnBean.
     */
    private void bindMagazineColumnViewHolder(RecyclerView.ViewHolder holder, int position) {
        MagazineColumnViewHolder viewHolder = (MagazineColumnViewHolder) holder;
        viewHolder.column_name.setText("名刊精选");
        viewHolder.more.setText("查看全部");
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MoreMagazineActivity.class)
                        .putExtra("title", ((MagazineColumnBean) data.get(position)).getColumn_name())
                        .putExtra("column_id", ((MagazineColumnBean) data.get(position)).getColumn_id()));
            }
        });
    }

    /**
     * Fills a plain-text article row with an HTML-formatted title, an optional intro line and a
     * source line. It colours the title by access and prepares the bean that the read screen
     * receives on a tap.
     */
    private void bindArticle0ViewHolder(RecyclerView.ViewHolder holder, int position) {
        Article0ViewHolder viewHolder = (Article0ViewHolder) holder;
        viewHolder.text_title.setText(StringUtils.formatHtml(((ArticleListBean) data.get(position)).getTitle()));
        // Both visibility branches are needed because holders are reused: a row without an intro
        // must hide a view that an earlier row may have shown.
        if (((ArticleListBean) data.get(position)).getIntrotitle() != null && ((ArticleListBean) data.get(position)).getIntrotitle().length() != 0) {
            viewHolder.intro_title.setText(StringUtils.formatHtml(((ArticleListBean) data.get(position)).getIntrotitle()));
            viewHolder.intro_title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.intro_title.setVisibility(View.GONE);
        }
        // Joins page name and pub date with one space, so page P and date D give "P D". A null
        // part shows up as the text null.
        viewHolder.text_name.setText(StringUtils.formatHtml(((ArticleListBean) data.get(position)).getPage_name() + " " + ((ArticleListBean) data.get(position)).getPub_date()));
        // Built once per bind and captured by the click listener, so a tap sends the values
        // present at bind time. The pub date is stored as the volume.
        NewspaperArticleListBean magazineListItem = new NewspaperArticleListBean();
        magazineListItem.setMagazine_article_id(((ArticleListBean) data.get(position)).getMagazine_article_id());
        magazineListItem.setItem_name(((ArticleListBean) data.get(position)).getItem_name());
        magazineListItem.setVolume(((ArticleListBean) data.get(position)).getPub_date());
        magazineListItem.setTitle(((ArticleListBean) data.get(position)).getTitle());
        // The title gets the permission-true colour only when the user is logged in and has
        // permission for this position; otherwise it gets the permission-false colour.
        if (PersonUtil.hasLogin() && NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
            viewHolder.text_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            viewHolder.text_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }
        magazineListItem.setArticle_image_list(((ArticleListBean) data.get(position)).getArticle_image_list());
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap runs two gates in order. No user id or no login shows the dialog with
                // argument 1, and missing permission shows it with argument 2. Only after both
                // pass does the read screen start with the prepared bean.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                    return;
                }
                if (!NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                    return;
                }
                mContext.startActivity(new Intent(mContext, NewspaperArticleReadActivity.class).putExtra("NewspaperArticleListBean", magazineListItem));
            }
        });
    }

    /**
     * Follows the same flow as the plain-text row and adds one image. Here the name line is set as
     * plain text, not HTML-formatted.
     */
    private void bindArticle1ViewHolder(RecyclerView.ViewHolder holder, int position) {
        Article1ViewHolder viewHolder = (Article1ViewHolder) holder;
        viewHolder.single_title.setText(StringUtils.formatHtml(((ArticleListBean) data.get(position)).getTitle()));
        if (PersonUtil.hasLogin() && NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
            viewHolder.single_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            viewHolder.single_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }
        if (((ArticleListBean) data.get(position)).getIntrotitle() != null && ((ArticleListBean) data.get(position)).getIntrotitle().length() != 0) {
            viewHolder.intro_title.setText(StringUtils.formatHtml(((ArticleListBean) data.get(position)).getIntrotitle()));
            viewHolder.intro_title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.intro_title.setVisibility(View.GONE);
        }
        viewHolder.single_name.setText(((ArticleListBean) data.get(position)).getPage_name() + " " + ((ArticleListBean) data.get(position)).getPub_date());
        // Loads the first entry of the article's image list, so the list must hold at least one
        // ArticleImageListBean or get(0) throws.
        Glide.with(mContext).load(((ArticleImageListBean) ((ArticleListBean) data.get(position)).getArticle_image_list().get(0)).getArticle_image_path()).into(viewHolder.single_image);
        NewspaperArticleListBean magazineListItem = new NewspaperArticleListBean();
        magazineListItem.setMagazine_article_id(((ArticleListBean) data.get(position)).getMagazine_article_id());
        magazineListItem.setItem_name(((ArticleListBean) data.get(position)).getItem_name());
        magazineListItem.setVolume(((ArticleListBean) data.get(position)).getPub_date());
        magazineListItem.setTitle(((ArticleListBean) data.get(position)).getTitle());
        magazineListItem.setArticle_image_list(((ArticleListBean) data.get(position)).getArticle_image_list());
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                    return;
                }
                if (!NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                    return;
                }
                mContext.startActivity(new Intent(mContext, NewspaperArticleReadActivity.class).putExtra("NewspaperArticleListBean", magazineListItem));
            }
        });
    }

    /**
     * Three-image variant. The bean for the read screen is built before the views are filled, with
     * the same fields as in the other article rows.
     */
    private void bindArticle3ViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewspaperArticleListBean magazineListItem = new NewspaperArticleListBean();
        magazineListItem.setMagazine_article_id(((ArticleListBean) data.get(position)).getMagazine_article_id());
        magazineListItem.setItem_name(((ArticleListBean) data.get(position)).getItem_name());
        magazineListItem.setVolume(((ArticleListBean) data.get(position)).getPub_date());
        magazineListItem.setTitle(((ArticleListBean) data.get(position)).getTitle());
        magazineListItem.setArticle_image_list(((ArticleListBean) data.get(position)).getArticle_image_list());
        Article3ViewHolder viewHolder = (Article3ViewHolder) holder;
        viewHolder.three_title.setText(StringUtils.formatHtml(((ArticleListBean) data.get(position)).getTitle()));
        if (PersonUtil.hasLogin() && NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
            viewHolder.three_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            viewHolder.three_title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }
        if (((ArticleListBean) data.get(position)).getIntrotitle() != null && ((ArticleListBean) data.get(position)).getIntrotitle().length() != 0) {
            viewHolder.intro_title.setText(StringUtils.formatHtml(((ArticleListBean) data.get(position)).getIntrotitle()));
            viewHolder.intro_title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.intro_title.setVisibility(View.GONE);
        }
        viewHolder.three_name.setText(((ArticleListBean) data.get(position)).getPage_name() + " " + ((ArticleListBean) data.get(position)).getPub_date());
        // Entries 0, 1 and 2 fill slots one, two and three. The list needs at least three entries,
        // and this row never shows any entry past the third.
        Glide.with(mContext).load(((ArticleImageListBean) ((ArticleListBean) data.get(position)).getArticle_image_list().get(0)).getArticle_image_path()).into(viewHolder.three_image1);
        Glide.with(mContext).load(((ArticleImageListBean) ((ArticleListBean) data.get(position)).getArticle_image_list().get(1)).getArticle_image_path()).into(viewHolder.three_image2);
        Glide.with(mContext).load(((ArticleImageListBean) ((ArticleListBean) data.get(position)).getArticle_image_list().get(2)).getArticle_image_path()).into(viewHolder.three_image3);
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                    return;
                }
                if (!NewPermissionUtils.hasCurrentSelfResourceReadPermission(position)) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                    return;
                }
                mContext.startActivity(new Intent(mContext, NewspaperArticleReadActivity.class).putExtra("NewspaperArticleListBean", magazineListItem));
            }
        });
    }

    /**
     * Shows the magazine name, the latest volume and the description, and hides the author view.
     * It copies the bean's fields into a MagazineListItem that MagazineDirectoryActivity receives
     * on a tap.
     */
    private void bindMagazineViewHolder(RecyclerView.ViewHolder holder, int position) {
        MagazineListBean bean = (MagazineListBean) data.get(position);
        MagazineViewHolder viewHolder = (MagazineViewHolder) holder;
        viewHolder.name.setText(bean.getItem_name());
        viewHolder.time.setText(bean.getLastest_volume());
        viewHolder.num.setText(bean.getDescription());
        viewHolder.author.setVisibility(View.GONE);
        // Caps the description at two lines and cuts off overflow with an ellipsis at the end, so
        // long descriptions cannot grow the row.
        viewHolder.num.setLines(2);
        viewHolder.num.setEllipsize(TextUtils.TruncateAt.END);
        MagazineListItem item = new MagazineListItem();
        // The bean's id and item_id go to separate fields, id and magazineId. Keep them apart when
        // changing this mapping.
        item.setId(bean.getId());
        item.setMagazineId(bean.getItem_id());
        item.setMagazineName(bean.getItem_name());
        item.setLastestId(bean.getLastest_id());
        item.setLastestVolume(bean.getLastest_volume());
        item.setLastestUpdateTime(bean.getLastest_update_time());
        item.setLastestImage(bean.getLastest_image());
        item.setDescription(bean.getDescription());
        Glide.with(mContext).load(bean.getLastest_image()).into(viewHolder.icon);
        // Unlike article rows, this tap opens the directory without any login or permission check.
        viewHolder.item_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class).putExtra("MagazineListItem", item));
            }
        });
    }

    /**
     * Wraps broadcaster, file length and chapter count in fixed label text; a chapter count of 12
     * appears as the prefix, then 12, then the suffix. The AudioListItem copy carries the counts
     * and the cover image to the player screen.
     */
    private void bindListenViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListenListBean bean = (ListenListBean) data.get(position);
        ListenViewHolder viewHolder = (ListenViewHolder) holder;
        viewHolder.name.setText(bean.getItem_name());
        viewHolder.author.setText("艺术家：" + bean.getBroadcaster());
        viewHolder.time.setText("总时长：" + bean.getFile_length());
        viewHolder.num.setText("章节：" + bean.getChapter_num() + "章节");
        AudioListItem item = new AudioListItem();
        item.setId(bean.getId());
        item.setItemId(bean.getItem_id());
        item.setItemName(bean.getItem_name());
        item.setClickCount(bean.getClick_count());
        item.setShareCount(bean.getShare_count());
        item.setFavoriteCount(bean.getFavorite_count());
        item.setBroadcaster(bean.getBroadcaster());
        item.setChapterNum(bean.getChapter_num());
        item.setFileLength(bean.getFile_length());
        item.setCoverImage(bean.getCover_image());
        // Glide loads the cover asynchronously, tied to mContext, into the icon view.
        Glide.with(mContext).load(bean.getCover_image()).into(viewHolder.icon);
        // Opens AudioPlayActivity directly; listen rows skip the login and permission gates used
        // for articles.
        viewHolder.item_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AudioPlayActivity.class).putExtra("AudioListItem", item));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Holder for magazine rows. ButterKnife.bind fills the annotated fields from itemView, so
     * every id must exist in item_home_listen or binding fails.
     */
    class MagazineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home)
        RelativeLayout item_home;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.icon)
        ImageView icon;

        public MagazineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has the same fields and ids as MagazineViewHolder over the same layout. It is a separate
     * class so the two view types stay distinct.
     */
    class ListenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home)
        RelativeLayout item_home;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.icon)
        ImageView icon;

        public ListenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder for the listen column, over item_column; it mirrors MagazineColumnViewHolder.
     */
    class ListenColumnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.columns_name)
        TextView column_name;
        @BindView(R.id.columns_more)
        TextView more;

        public ListenColumnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MagazineColumnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.columns_name)
        TextView column_name;
        @BindView(R.id.columns_more)
        TextView more;

        public MagazineColumnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain-text article holder. content is the tappable area, and intro_title is shown or hidden
     * per row.
     */
    class Article0ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plain_text_title)
        TextView text_title;
        @BindView(R.id.plain_text_name)
        TextView text_name;
        @BindView(R.id.plain_intro_title)
        TextView intro_title;
        @BindView(R.id.content)
        LinearLayout content;

        public Article0ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Single-image article holder. It shares the plain_intro_title and content ids with the other
     * article holders.
     */
    class Article1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_title)
        TextView single_title;
        @BindView(R.id.single_name)
        TextView single_name;
        @BindView(R.id.single_image)
        ImageView single_image;
        @BindView(R.id.plain_intro_title)
        TextView intro_title;
        @BindView(R.id.content)
        LinearLayout content;

        public Article1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Three-image article holder. All three ImageViews must exist in
     * item_magazine_article_three_image, or binding fails.
     */
    class Article3ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.three_image_title)
        TextView three_title;
        @BindView(R.id.three_image_name)
        TextView three_name;
        @BindView(R.id.three_image_one)
        ImageView three_image1;
        @BindView(R.id.three_image_two)
        ImageView three_image2;
        @BindView(R.id.three_image_three)
        ImageView three_image3;
        @BindView(R.id.plain_intro_title)
        TextView intro_title;
        @BindView(R.id.content)
        LinearLayout content;

        public Article3ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

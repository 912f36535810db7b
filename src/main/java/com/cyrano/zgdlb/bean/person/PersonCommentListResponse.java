/*
 * Maps one page of the user's comments: a result with a status block, a list of comment entries
 * and page info. Each entry pairs the comment text, author nickname and avatar with the commented
 * article's id, title, class type, item name and volume, zone and images. Entries also carry a
 * picked flag that is local selection state and is never read from or written to JSON.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonCommentListResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("article_list")
        private List<ArticleListItem> articleList;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<ArticleListItem> getArticleList() {
            return articleList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        /**
         * One comment entry. Every serialized field has only a getter, so picked is the only value
         * a setter here can change.
         */
        public static class ArticleListItem {

            @SerializedName("article_id")
            private String articleId;
            @SerializedName("comment_id")
            private String commentId;
            /**
             * No annotation: content, avatar, title and zone_id match their keys by field name, so
             * renaming them breaks the mapping.
             */
            private String content;
            @SerializedName("nick_name")
            private String nickName;
            private String avatar;
            private String title;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("articleclass_type")
            private String articleclassType;
            @SerializedName("item_name")
            private String itemName;
            @SerializedName("item_volume")
            private String itemVolume;
            private String zone_id;
            /**
             * Images use the read package's ArticleImageListItem, not the home package's
             * ArticleImageListBean.
             */
            @SerializedName("article_image_list")
            private List<ArticleImageListItem> articleImageList;
            /**
             * Transient, so Gson neither reads nor writes it. It starts false on every parsed
             * entry, so a refreshed list drops any earlier selection.
             */
            private transient boolean picked;

            public String getArticleId() {
                return articleId;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getContent() {
                return content;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getArticleclassType() {
                return articleclassType;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemVolume() {
                return itemVolume;
            }

            public String getZone_id() {
                return zone_id;
            }

            public List<ArticleImageListItem> getArticleImageList() {
                return articleImageList;
            }

            public boolean isPicked() {
                return picked;
            }

            /**
             * Updates only this in-memory entry; nothing here sends the choice anywhere.
             */
            public void setPicked(boolean picked) {
                this.picked = picked;
            }
        }
    }
}

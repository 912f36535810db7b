/*
 * Describes one listening entry under FatherBean's type tag. It holds a nullable Long id, item id
 * and name, broadcaster, file length, chapter count, click, share and favorite counters, and a
 * cover image.
 */
package com.cyrano.zgdlb.bean.home.info;

public class ListenListBean extends FatherBean {

    private Long id;
    private String item_id;
    private String item_name;
    private String broadcaster;
    private String file_length;
    private String chapter_num;
    /**
     * Counters and length are Strings, so arithmetic or numeric sorting needs parsing first, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String click_count;
    private String share_count;
    private String favorite_count;
    private String cover_image;

    public Long getId() {
        return id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getBroadcaster() {
        return broadcaster;
    }

    public String getFile_length() {
        return file_length;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getFavorite_count() {
        return favorite_count;
    }

    public String getCover_image() {
        return cover_image;
    }
}

/*
 * Describes one page of an issue: item and volume, page id, name and number, cover image and a
 * hotspot marker. All are Strings apart from the nullable Long id. The picked flag is local
 * selection state that callers set and read. Because it is transient, serialization leaves it out,
 * so a freshly constructed or deserialized instance starts unpicked.
 */
package com.cyrano.zgdlb.bean.home.info;

public class PageListInfoBean {

    /**
     * Nullable Long, so a page with no id yet holds null.
     */
    private Long id;
    private String item_id;
    private String item_name;
    private String volume;
    private String page_id;
    private String page_name;
    /**
     * Page number as text. Sorting pages by it as Strings puts "10" before "2", so parse it for
     * numeric order.
     */
    private String page_number;
    private String cover_img;
    /**
     * A String, not a boolean, so any hotspot check compares its text.
     */
    private String has_hotspot;
    private transient boolean picked;

    /**
     * Copies every serialized field but not picked, which starts false.
     */
    public PageListInfoBean(Long id, String item_id, String item_name, String volume, String page_id, String page_name, String page_number, String cover_img, String has_hotspot) {
        this.id = id;
        this.item_id = item_id;
        this.item_name = item_name;
        this.volume = volume;
        this.page_id = page_id;
        this.page_name = page_name;
        this.page_number = page_number;
        this.cover_img = cover_img;
        this.has_hotspot = has_hotspot;
    }

    public PageListInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getHas_hotspot() {
        return has_hotspot;
    }

    public void setHas_hotspot(String has_hotspot) {
        this.has_hotspot = has_hotspot;
    }

    /**
     * Reflects only in-memory selection and is lost when the list is rebuilt from a reply.
     */
    public boolean isPicked() {
        return picked;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }
}

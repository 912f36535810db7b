/*
 * Plain record for one notification message, with a full constructor, an empty constructor and a
 * getter and setter for each field. It implements Serializable so a whole object can be written
 * out with Java serialization.
 */
package com.cyrano.zgdlb.bean.person.info;

import java.io.Serializable;

public class NotificationInfo implements Serializable {

    /**
     * A fixed version number keeps objects serialized earlier readable after compatible changes to
     * the class, and changing it stops those older serialized forms from loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id is a boxed Long, so it may be null, while message_id is an int and reads 0 when unset.
     */
    private Long id;
    private int message_id;
    private String message_name;
    private String message_content;
    private String message_url;
    private String message_time;
    /**
     * Objects made with the empty constructor start with read set to false.
     */
    private boolean read;

    public NotificationInfo(Long id, int message_id, String message_name, String message_content, String message_url, String message_time, boolean read) {
        this.id = id;
        this.message_id = message_id;
        this.message_name = message_name;
        this.message_content = message_content;
        this.message_url = message_url;
        this.message_time = message_time;
        this.read = read;
    }

    public NotificationInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public String getMessage_name() {
        return message_name;
    }

    public void setMessage_name(String message_name) {
        this.message_name = message_name;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getMessage_url() {
        return message_url;
    }

    public void setMessage_url(String message_url) {
        this.message_url = message_url;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}

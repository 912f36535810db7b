/*
 * Holds a single nullable Long id, settable through the one-argument constructor or setId. The
 * no-argument constructor leaves it null.
 */
package com.cyrano.zgdlb.bean.home.info;

public class AdImageInfo {

    private Long id;

    public AdImageInfo(Long id) {
        this.id = id;
    }

    public AdImageInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

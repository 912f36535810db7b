/*
 * Holds a single keywords string with only a getter, so the value is set only by code that fills
 * fields directly, such as a reflection-based parser.
 */
package com.cyrano.zgdlb.bean.person.info;

public class KeywordsInfo {

    private String keywords;

    public String getKeywords() {
        return keywords;
    }
}

/*
 * Gson bean for the status_info object found in each response, holding a numeric code and a
 * message; an absent code reads as 0.
 */
package com.cyrano.zgdlb.bean.common;

import com.google.gson.annotations.SerializedName;

public class StatusInfo {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("status_message")
    private String statusMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}

/*
 * Gson bean holding the usable credit balance as a String, which is null if usable_credits is
 * absent.
 */
package com.cyrano.zgdlb.bean.find.info;

import com.google.gson.annotations.SerializedName;

public class UserCreditsAccountInfo {

    @SerializedName("usable_credits")
    private String usableCredits;

    public String getUsableCredits() {
        return usableCredits;
    }
}

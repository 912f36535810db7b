/*
 * Gson bean for the self_user_credits_ranking entry: the rank is an int, and the avatar, nickname
 * and credit sum are Strings; a missing rank reads as 0.
 */
package com.cyrano.zgdlb.bean.find.info;

import com.google.gson.annotations.SerializedName;

public class SelfUserCreditsRanking {

    @SerializedName("ranking_num")
    private int rankingNum;
    private String avatar;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("sum_credits")
    private String sumCredits;

    public int getRankingNum() {
        return rankingNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSumCredits() {
        return sumCredits;
    }
}

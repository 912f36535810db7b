/*
 * Gson bean for a credits ranking: result holds status_info, the user_credits_ranking_list items
 * and a separate self_user_credits_ranking entry.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.SelfUserCreditsRanking;
import com.cyrano.zgdlb.bean.find.info.UserCreditsRankingListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * The list items and the self entry share the same four keys but are separate classes, so
         * a field added to one must also be added to the other before it can be parsed there.
         */
        @SerializedName("user_credits_ranking_list")
        private List<UserCreditsRankingListItem> userCreditsRankingList;
        @SerializedName("self_user_credits_ranking")
        private SelfUserCreditsRanking selfUserCreditsRanking;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<UserCreditsRankingListItem> getUserCreditsRankingList() {
            return userCreditsRankingList;
        }

        public SelfUserCreditsRanking getSelfUserCreditsRanking() {
            return selfUserCreditsRanking;
        }
    }
}

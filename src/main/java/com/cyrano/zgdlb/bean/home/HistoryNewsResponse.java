/*
 * Gson bean for a paged history list: ResultBean holds status_info, page_info and
 * history_item_list, keyed by the field names themselves.
 */
package com.cyrano.zgdlb.bean.home;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.home.info.HistoryItemListBean;

import java.util.List;

public class HistoryNewsResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfo status_info;
        private PageInfo page_info;
        /**
         * Null if absent; compare page_info's current and total page numbers to tell whether more
         * history remains.
         */
        private List<HistoryItemListBean> history_item_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        public List<HistoryItemListBean> getHistory_item_list() {
            return history_item_list;
        }
    }
}

/*
 * Gson bean whose ResultBean holds status_info and a page_list_info list, with keys taken directly
 * from the snake_case field names.
 */
package com.cyrano.zgdlb.bean.home;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;

import java.util.List;

public class ColumnsReadColumnsResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfo status_info;
        /**
         * Null rather than empty when the key is absent.
         */
        private List<PageListInfoBean> page_list_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<PageListInfoBean> getPage_list_info() {
            return page_list_info;
        }
    }
}

/*
 * Models a reply that carries nothing but a status code under result. Callers read the outcome
 * through getResult().getStatus_info().getStatus_code().
 */
package com.cyrano.zgdlb.bean.prefecture;

public class WaitingApplyResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }
    }
}

/*
 * Models a meeting agenda reply as a status code plus a list of schedule groups, each with its own
 * list of timed entries. Reading one entry takes getResult(), then getMeeting_schedule_list(),
 * then getSchedule_list() on a group. Any level can be null when its key is missing from the
 * reply.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class MeetingAgendaResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private List<MeetingScheduleListBean> meeting_schedule_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public List<MeetingScheduleListBean> getMeeting_schedule_list() {
            return meeting_schedule_list;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class MeetingScheduleListBean {

            /**
             * The inner list of the two-level nesting. One group may carry an empty or null list
             * whatever its sibling groups hold.
             */
            private List<ScheduleListBean> schedule_list;

            public List<ScheduleListBean> getSchedule_list() {
                return schedule_list;
            }

            public static class ScheduleListBean {

                private String schedule_begin_time;
                private String schedule_description;

                public String getSchedule_begin_time() {
                    return schedule_begin_time;
                }

                public String getSchedule_description() {
                    return schedule_description;
                }
            }
        }
    }
}

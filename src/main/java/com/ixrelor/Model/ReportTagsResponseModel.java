/*
 * Holds the report type tags: an outer error string plus a DataBean with a numeric error, its
 * message and read-only entries that pair a tag name with a numeric reportTypeTagId.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Response of GET api/userreport/getreporttypetags/{localId}.
 */
public class ReportTagsResponseModel {

    private DataBean data;
    private String error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public static class DataBean {

        private int error;
        private String error_Message;
        /**
         * Null when never set; returned as the same list object, not a copy.
         */
        private List<UserDataBean> user_data;

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getError_Message() {
            return error_Message;
        }

        public void setError_Message(String error_Message) {
            this.error_Message = error_Message;
        }

        public List<UserDataBean> getUser_data() {
            return user_data;
        }

        public void setUser_data(List<UserDataBean> user_data) {
            this.user_data = user_data;
        }

        public static class UserDataBean {

            private String name;
            /**
             * An int that reads 0 when absent, so a tag id of 0 cannot be told apart from a
             * missing one.
             */
            private int reportTypeTagId;

            public String getName() {
                return name;
            }

            public int getReportTypeTagId() {
                return reportTypeTagId;
            }
        }
    }
}

/*
 * Wraps the timeline delete result in an envelope with data and a string error, and a DataBean
 * that holds an int error code, a message and a flag in place of a payload object.
 */
package com.ixrelor.Model;

/**
 * Response of POST api/userreport/deleteuserstimelinedata; user_data is a boolean.
 */
public class DeleteTimelineDataResponseModel {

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
         * This is a primitive boolean, so a missing value reads false and cannot be told apart
         * from an explicit false.
         */
        private boolean user_data;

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

        public boolean isUser_data() {
            return user_data;
        }

        public void setUser_data(boolean user_data) {
            this.user_data = user_data;
        }
    }
}

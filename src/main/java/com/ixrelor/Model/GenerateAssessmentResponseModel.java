/*
 * Wraps the milestone-save reply in an envelope with data and a string error, and a DataBean whose
 * payload is a single string beside the int error code and message.
 */
package com.ixrelor.Model;

/**
 * Response of POST api/developmentmilestone/saveallmilestoneV2 (and v1); user_data holds the
 * assessment report URL.
 */
public class GenerateAssessmentResponseModel {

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

        /**
         * error reads 0 when the reply omits it.
         */
        private int error;
        private String error_Message;
        /**
         * user_data is a plain String with a setter; it stays null when the reply omits it, so
         * check it before use.
         */
        private String user_data;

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

        public String getUser_data() {
            return user_data;
        }

        public void setUser_data(String user_data) {
            this.user_data = user_data;
        }
    }
}

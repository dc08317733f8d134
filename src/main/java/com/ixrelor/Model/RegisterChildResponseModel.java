/*
 * Holds the reply to registering a child: an outer error string plus a DataBean with a numeric
 * error, its message and one record with the new child's id, baby type id and LMP date. The record
 * implements Serializable, and its fields are a String, an int and a String, all serializable, so
 * it writes out without extra code.
 */
package com.ixrelor.Model;

import java.io.Serializable;

/**
 * Response of POST api/baby.
 */
public class RegisterChildResponseModel {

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
         * Single record; null when the reply carried none.
         */
        private UserDataBean user_data;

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

        public UserDataBean getUser_data() {
            return user_data;
        }

        public void setUser_data(UserDataBean user_data) {
            this.user_data = user_data;
        }

        /**
         * Put into the DashBoardActivity intent as an extra.
         */
        public static class UserDataBean implements Serializable {

            /**
             * Reads 0 when absent.
             */
            private int babyTypeId;
            private String id;
            /**
             * Kept as text; null when the reply had no such date.
             */
            private String lmpDate;

            public int getBabyTypeId() {
                return babyTypeId;
            }

            public String getId() {
                return id;
            }

            public String getLmpDate() {
                return lmpDate;
            }
        }
    }
}

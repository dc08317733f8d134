/*
 * Holds the parsed response of an audit-log call as Gson-mapped nested classes. The outer object
 * carries data and error. data carries an error code, an error message and a user_data record of
 * user id, login time, audit id, app version and activity. @SerializedName ties each field to its
 * JSON key, and plain getters and setters expose them.
 */
package com.ixrelor.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditLogReponseModel {

    @SerializedName("data")
    @Expose
    private DataBean data;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives, such as a string, number, map
     * or list, and leaves it null when the key is absent.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    /**
     * A non-static inner class, so creating one by hand needs an enclosing AuditLogReponseModel
     * instance.
     */
    public class DataBean {
        /**
         * Boxed Integer, so a missing key leaves it null, and unboxing it into an int would throw.
         */
        @SerializedName("error")
        @Expose
        private Integer error;
        /**
         * The JSON key error_Message maps here; it is typed Object like the outer error.
         */
        @SerializedName("error_Message")
        @Expose
        private Object errorMessage;
        @SerializedName("user_data")
        @Expose
        private UserDataBean userData;

        public Integer getError() {
            return error;
        }

        public void setError(Integer error) {
            this.error = error;
        }

        public Object getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(Object errorMessage) {
            this.errorMessage = errorMessage;
        }

        public UserDataBean getUserData() {
            return userData;
        }

        public void setUserData(UserDataBean userData) {
            this.userData = userData;
        }

        public class UserDataBean {
            @SerializedName("userId")
            @Expose
            private String userId;
            @SerializedName("loggedOn")
            @Expose
            private String loggedOn;
            @SerializedName("auditId")
            @Expose
            private String auditId;
            /**
             * Read as a Double from the JSON value; null when the key is absent.
             */
            @SerializedName("userAppVersion")
            @Expose
            private Double userAppVersion;
            @SerializedName("userActivity")
            @Expose
            private String userActivity;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getLoggedOn() {
                return loggedOn;
            }

            public void setLoggedOn(String loggedOn) {
                this.loggedOn = loggedOn;
            }

            public String getAuditId() {
                return auditId;
            }

            public void setAuditId(String auditId) {
                this.auditId = auditId;
            }

            public Double getUserAppVersion() {
                return userAppVersion;
            }

            public void setUserAppVersion(Double userAppVersion) {
                this.userAppVersion = userAppVersion;
            }

            public String getUserActivity() {
                return userActivity;
            }

            public void setUserActivity(String userActivity) {
                this.userActivity = userActivity;
            }
        }
    }
}

/*
 * Holds the parsed reply of the welcome-pages request: an outer error string and a data object
 * with an int error code, its message and a list of entries that each carry one image URL. It has
 * the same two-layer shape as ViewVaccinationResponseModel, but its inner keys are camel-case.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Response of GET /api/user/getwelcomepages/{mobileNumber}; keys errorMessage/userData.
 */
public class WelcomeResponseModel {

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
        private String errorMessage;
        private List<UserDataBean> userData;

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public List<UserDataBean> getUserData() {
            return userData;
        }

        public void setUserData(List<UserDataBean> userData) {
            this.userData = userData;
        }

        public static class UserDataBean {

            /**
             * There is no setter, so only the deserialized response fills this.
             */
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}

package com.ixrelor.Model;

/**
 * Response of POST api/usersinterest. userData is only null-checked by the caller, so it is kept as
 * Object and accepts any JSON value.
 */
public class AddInterestResponseModel {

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
        private Object userData;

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

        public Object getUserData() {
            return userData;
        }

        public void setUserData(Object userData) {
            this.userData = userData;
        }
    }
}

/*
 * Wraps a delete result in an envelope of data and a string error, with a DataBean that holds only
 * an int error code and its message and carries no payload.
 */
package com.ixrelor.Model;

/**
 * Response of the vitals delete endpoints (DELETE api/vitalstracker/delete*byid/{id}); the data
 * block uses the key errorMessage.
 */
public class DeleteResponseModel {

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
        /**
         * The accessor pair is getErrorMessage/setErrorMessage, not the getError_Message used by
         * most other models here, so shared handling must call it by this name.
         */
        private String errorMessage;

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
    }
}

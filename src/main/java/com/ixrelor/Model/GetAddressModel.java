/*
 * Holds one saved address in three levels: an envelope with data and a string error, a DataBean
 * with an int error code, a message and one UserDataBean, and that bean with two address lines,
 * city and state ids and a postal code. The address is reached through getData().getUserData(),
 * not getUser_data() as in most models here.
 */
package com.ixrelor.Model;

/**
 * Response of GET api/createuser/getusersaddress/{user_id}; keys errorMessage/userData.
 */
public class GetAddressModel {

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
        private UserDataBean userData;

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

        public UserDataBean getUserData() {
            return userData;
        }

        public void setUserData(UserDataBean userData) {
            this.userData = userData;
        }

        public static class UserDataBean {

            private String addressLine1;
            private String addressLine2;
            /**
             * cityId and stateId are ints, so an address without them reads 0 for both. postalCode
             * is a string, so leading zeros are kept.
             */
            private int cityId;
            private String postalCode;
            private int stateId;

            public String getAddressLine1() {
                return addressLine1;
            }

            public String getAddressLine2() {
                return addressLine2;
            }

            public int getCityId() {
                return cityId;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public int getStateId() {
                return stateId;
            }
        }
    }
}

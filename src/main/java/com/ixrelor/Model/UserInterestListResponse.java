/*
 * Holds the interest list for a locale: an outer string error and a data object with an int error
 * code, a message and a list of entries. Each entry is a name with a numeric type id.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Response of GET api/usersinterest/{localeid}; keys errorMessage/userData.
 */
public class UserInterestListResponse {

    private UserInterestListData data;
    private String error;

    public UserInterestListData getData() {
        return data;
    }

    public void setData(UserInterestListData data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Its camelCase field names differ from the snake_case error_Message and user_data used by the
     * sibling models in this package, so this data object cannot share a class with them.
     */
    public static class UserInterestListData {

        private int error;
        private String errorMessage;
        private List<UserDatum> userData;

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

        public List<UserDatum> getUserData() {
            return userData;
        }

        public void setUserData(List<UserDatum> userData) {
            this.userData = userData;
        }

        public static class UserDatum {

            private String name;
            private int typeId;

            public String getName() {
                return name;
            }

            public int getTypeId() {
                return typeId;
            }
        }
    }
}

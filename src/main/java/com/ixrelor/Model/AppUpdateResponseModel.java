/*
 * Returns the current version information as one user_data object: a family-count string, a
 * release note, the Android version name and an update-required flag. These sit next to the two
 * error levels.
 */
package com.ixrelor.Model;

/**
 * Response of GET api/createuser/getcurrentversion/1.
 */
public class AppUpdateResponseModel {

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

        public static class UserDataBean {

            /**
             * appFamilyCounts is text, not a number, so any arithmetic on it needs parsing first.
             */
            private String appFamilyCounts;
            private String releaseNote;
            /**
             * A string, so comparing it with another version as text can mislead. For example,
             * "1.10" sorts before "1.9" character by character.
             */
            private String versionNameAndroid;
            /**
             * Primitive, so a reply without this key reads false, meaning no update is marked as
             * required.
             */
            private boolean updateRequired;

            public String getAppFamilyCounts() {
                return appFamilyCounts;
            }

            public String getReleaseNote() {
                return releaseNote;
            }

            public String getVersionNameAndroid() {
                return versionNameAndroid;
            }

            public boolean isUpdateRequired() {
                return updateRequired;
            }
        }
    }
}

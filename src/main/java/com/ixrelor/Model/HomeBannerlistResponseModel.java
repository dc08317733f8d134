/*
 * Holds the banner list reply: an outer error string, then a DataBean with a numeric error, its
 * message and a list of banner entries. Each entry carries an image address, an external address,
 * an in-app flag, two numeric ids and an optional nested UsersBean with a name and a userId. The
 * banner entries and UsersBean declare only getters, so any value never supplied reads as null, 0
 * or false.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Response of GET api/banner/getbannerurl/{user_id}.
 */
public class HomeBannerlistResponseModel {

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
         * Null when never set; getUser_data hands back this same list, not a copy.
         */
        private List<UserDataBean> user_data;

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

        public List<UserDataBean> getUser_data() {
            return user_data;
        }

        public void setUser_data(List<UserDataBean> user_data) {
            this.user_data = user_data;
        }

        public static class UserDataBean {

            private String bannerUrl;
            private String externalUrl;
            /**
             * Its getter is named getIsInAppUrl rather than isInAppUrl; it reads false when the
             * value was never supplied.
             */
            private boolean isInAppUrl;
            private int menuId;
            private String name;
            private int redirectTo;
            /**
             * Null when the banner names no user, so check it before calling getName or getUserId.
             */
            private UsersBean users;

            public String getBannerUrl() {
                return bannerUrl;
            }

            public String getExternalUrl() {
                return externalUrl;
            }

            public boolean getIsInAppUrl() {
                return isInAppUrl;
            }

            public int getMenuId() {
                return menuId;
            }

            public String getName() {
                return name;
            }

            public int getRedirectTo() {
                return redirectTo;
            }

            public UsersBean getUsers() {
                return users;
            }

            public static class UsersBean {

                private String name;
                private String userId;

                public String getName() {
                    return name;
                }

                public String getUserId() {
                    return userId;
                }
            }
        }
    }
}

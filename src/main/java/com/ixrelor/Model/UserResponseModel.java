/*
 * Models the user profile fetched for a user and app version. The envelope's DataBean carries an
 * int error code, a message and one UserDataBean with identity, contact, clinic and child details,
 * plus a list of feature-access flags. The profile fields have only getters, while each access
 * entry has setters, so an entry can be built or changed in code after the reply is read.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Response of GET api/createuser/v2/{user_id}/{app_version_id}.
 */
public class UserResponseModel {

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
             * There are two separate int type fields, appUserTypeID and userTypeId. They are read
             * independently, and neither is derived from the other.
             */
            private int appUserTypeID;
            private String bloodGroup;
            private String dateOfBirth;
            private String doctorId;
            private String doctorName;
            private String fullName;
            /**
             * gender and numberOfChild are plain ints, so a missing value reads as 0 rather than
             * null.
             */
            private int gender;
            private String hospitalLogoUrl;
            private String id;
            private String insuranceSurveyUrl;
            private String mobileNumber;
            private String mobileRegistrationId;
            private int numberOfChild;
            private String profilePicUrl;
            /**
             * A boxed Long, unlike the int fields, so an absent id stays null. Unboxing it into a
             * long without a null check throws NullPointerException.
             */
            private Long quickBloxId;
            private String trialMessage;
            /**
             * Null when the reply has no such list, since nothing here defaults it to an empty
             * list.
             */
            private List<UsersAccessDetail> usersAccessDetails;
            private int userTypeId;

            public int getAppUserTypeID() {
                return appUserTypeID;
            }

            public String getBloodGroup() {
                return bloodGroup;
            }

            public String getDateOfBirth() {
                return dateOfBirth;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getFullName() {
                return fullName;
            }

            public int getGender() {
                return gender;
            }

            public String getHospitalLogoUrl() {
                return hospitalLogoUrl;
            }

            public String getId() {
                return id;
            }

            public String getInsuranceSurveyUrl() {
                return insuranceSurveyUrl;
            }

            public String getMobileNumber() {
                return mobileNumber;
            }

            public String getMobileRegistrationId() {
                return mobileRegistrationId;
            }

            public int getNumberOfChild() {
                return numberOfChild;
            }

            public String getProfilePicUrl() {
                return profilePicUrl;
            }

            public Long getQuickBloxId() {
                return quickBloxId;
            }

            public String getTrialMessage() {
                return trialMessage;
            }

            public List<UsersAccessDetail> getUsersAccessDetails() {
                return usersAccessDetails;
            }

            public int getUserTypeId() {
                return userTypeId;
            }

            /**
             * One feature flag: a numeric access code, a name and whether the flag is on. The
             * getter for enabled is named getEnabled rather than isEnabled.
             */
            public static class UsersAccessDetail {

                private int accessCode;
                private String accessName;
                private boolean enabled;

                public int getAccessCode() {
                    return accessCode;
                }

                public void setAccessCode(int accessCode) {
                    this.accessCode = accessCode;
                }

                public void setAccessName(String accessName) {
                    this.accessName = accessName;
                }

                /**
                 * Returns the primitive boolean, which defaults to false when the reply omits it.
                 */
                public boolean getEnabled() {
                    return enabled;
                }

                public void setEnabled(boolean enabled) {
                    this.enabled = enabled;
                }
            }
        }
    }
}

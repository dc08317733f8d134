/*
 * Returns a user's blood pressure readings together with a systolic and a diastolic limit, both
 * inside one user_data object next to the two error levels. Limits and readings have different
 * types, so a comparison between them needs a conversion step.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Response of GET api/vitalstracker/getbloodpressurebyuser/{id}.
 */
public class BloodPressureResponseModel {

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
             * A single threshold object sits beside the whole list of readings, not one threshold
             * per reading.
             */
            private BloodPressureThresholdBean bloodPressureThreshold;
            /**
             * This list is null when the key is missing and empty when the server sends an empty
             * array.
             */
            private List<UsersBloodPressureInfoBean> usersBloodPressureInfo;

            public BloodPressureThresholdBean getBloodPressureThreshold() {
                return bloodPressureThreshold;
            }

            public List<UsersBloodPressureInfoBean> getUsersBloodPressureInfo() {
                return usersBloodPressureInfo;
            }

            public static class BloodPressureThresholdBean {

                /**
                 * Limits are doubles while readings are strings, so a reading must be parsed
                 * before it is compared. For example, "140" parses to 140.0, which is above a
                 * systolicLimit of 130.0.
                 */
                private double diastolicLimit;
                private double systolicLimit;

                public double getDiastolicLimit() {
                    return diastolicLimit;
                }

                public double getSystolicLimit() {
                    return systolicLimit;
                }
            }

            /**
             * Each entry pairs a systolic and a diastolic value with an id and a recordedOn time.
             */
            public static class UsersBloodPressureInfoBean {

                /**
                 * All four fields are kept as strings exactly as sent, and neither numbers nor
                 * dates are checked here.
                 */
                private String diastolicBloodPressure;
                private String id;
                private String recordedOn;
                private String systolicBloodPressure;

                public String getDiastolicBloodPressure() {
                    return diastolicBloodPressure;
                }

                public String getId() {
                    return id;
                }

                public String getRecordedOn() {
                    return recordedOn;
                }

                public String getSystolicBloodPressure() {
                    return systolicBloodPressure;
                }
            }
        }
    }
}

/*
 * Holds one prescription: an outer error string plus a DataBean with a numeric error, its message
 * and a single prescription record rather than a list. The record keeps eight string fields, among
 * them diagnosis, symptoms, findings, advice and recommended tests, with effectiveDate stored as
 * an unparsed string. Only findings, doctorAdvice and testRecommended have setters, so these three
 * are the only record fields code here can replace after the object exists.
 */
package com.ixrelor.Model;

/**
 * Response of GET api/prescription/{prescription_id}.
 */
public class PrescriptionResponseModel {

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
         * A single object, not a list; null when the reply carried none, so check it before
         * reading its fields.
         */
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

            private String diagnosis;
            private String doctorAdvice;
            /**
             * Stored as text; no date parsing or validation happens here.
             */
            private String effectiveDate;
            private String findings;
            private String id;
            private String symptoms;
            private String testRecommended;
            private String userId;

            public String getDiagnosis() {
                return diagnosis;
            }

            public String getDoctorAdvice() {
                return doctorAdvice;
            }

            public void setDoctorAdvice(String doctorAdvice) {
                this.doctorAdvice = doctorAdvice;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public String getFindings() {
                return findings;
            }

            public void setFindings(String findings) {
                // Replaces the stored value with the given reference, null included.
                this.findings = findings;
            }

            public String getId() {
                return id;
            }

            public String getSymptoms() {
                return symptoms;
            }

            public String getTestRecommended() {
                return testRecommended;
            }

            public void setTestRecommended(String testRecommended) {
                this.testRecommended = testRecommended;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}

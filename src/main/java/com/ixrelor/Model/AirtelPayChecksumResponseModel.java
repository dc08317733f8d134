/*
 * Carries one user_data object of nine string values, among them a hash and a transaction URL,
 * next to the two error levels. The inner bean offers getters only, so its values are filled when
 * the reply is read and stay fixed afterwards.
 */
package com.ixrelor.Model;

/**
 * Response of GET api/userpaymentlog/getairtelpaymenthash.
 */
public class AirtelPayChecksumResponseModel {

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
         * user_data is a single object here, not a list, and it is null when the reply has no such
         * key.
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

        /**
         * There are no setters, so nothing in this class changes these values after the reply is
         * read. Each one is null when its key is absent.
         */
        public static class UserDataBean {

            private String amt;
            private String cur;
            private String date;
            private String fu;
            /**
             * The hash is kept exactly as received, and no code here computes or checks it.
             */
            private String hash;
            private String mid;
            private String su;
            /**
             * transactionUrl is a plain string, and nothing here checks that it is well formed.
             */
            private String transactionUrl;
            private String txN_REF_NO;

            public String getAmt() {
                return amt;
            }

            public String getCur() {
                return cur;
            }

            public String getDate() {
                return date;
            }

            public String getFu() {
                return fu;
            }

            public String getHash() {
                return hash;
            }

            public String getMid() {
                return mid;
            }

            public String getSu() {
                return su;
            }

            public String getTransactionUrl() {
                return transactionUrl;
            }

            public String getTxN_REF_NO() {
                return txN_REF_NO;
            }
        }
    }
}

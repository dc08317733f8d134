/*
 * Holds a checksum response in two levels: an outer wrapper with data and an error string, and a
 * DataBean with an int error code, a message and a UserDataBean of request values. UserDataBean
 * keeps every value as a String, amounts and identifiers included, alongside a checksumhash string
 * and a production flag. No logic runs here, and callers read the values through the getters.
 */
package com.ixrelor.Model;

public class PaytmChecksumResponseModel {

    private DataBean data;
    /**
     * Outer error text, separate from DataBean.error, which is a numeric code.
     */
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

        /**
         * Primitive int, so if it is never set it reads as 0 rather than null, and a caller cannot
         * tell a code of 0 from an absent one.
         */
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

        /**
         * Every field is stored exactly as set; nothing here validates or trims the values, or
         * recomputes checksumhash from the other values.
         */
        public static class UserDataBean {

            private String mid;
            private String ordeR_ID;
            private String cusT_ID;
            private String channeL_ID;
            private String industrY_TYPE_ID;
            private String website;
            private String callbacK_URL;
            private String mobilE_NO;
            /**
             * Kept as a String, so amount text such as 10.00 stays exactly as given with no
             * rounding; callers that need arithmetic must parse it.
             */
            private String txN_AMOUNT;
            private String checksumhash;
            /**
             * Primitive boolean, so it is false unless setIsProduction(true) is called; its getter
             * is named isIsProduction.
             */
            private boolean isProduction;

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getOrdeR_ID() {
                return ordeR_ID;
            }

            public void setOrdeR_ID(String ordeR_ID) {
                this.ordeR_ID = ordeR_ID;
            }

            public String getCusT_ID() {
                return cusT_ID;
            }

            public void setCusT_ID(String cusT_ID) {
                this.cusT_ID = cusT_ID;
            }

            public String getChanneL_ID() {
                return channeL_ID;
            }

            public void setChanneL_ID(String channeL_ID) {
                this.channeL_ID = channeL_ID;
            }

            public String getIndustrY_TYPE_ID() {
                return industrY_TYPE_ID;
            }

            public void setIndustrY_TYPE_ID(String industrY_TYPE_ID) {
                this.industrY_TYPE_ID = industrY_TYPE_ID;
            }

            public String getWebsite() {
                return website;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            public String getCallbacK_URL() {
                return callbacK_URL;
            }

            public void setCallbacK_URL(String callbacK_URL) {
                this.callbacK_URL = callbacK_URL;
            }

            public String getMobilE_NO() {
                return mobilE_NO;
            }

            public void setMobilE_NO(String mobilE_NO) {
                this.mobilE_NO = mobilE_NO;
            }

            public String getTxN_AMOUNT() {
                return txN_AMOUNT;
            }

            public void setTxN_AMOUNT(String txN_AMOUNT) {
                this.txN_AMOUNT = txN_AMOUNT;
            }

            public String getChecksumhash() {
                return checksumhash;
            }

            public void setChecksumhash(String checksumhash) {
                this.checksumhash = checksumhash;
            }

            public boolean isIsProduction() {
                return isProduction;
            }

            public void setIsProduction(boolean isProduction) {
                this.isProduction = isProduction;
            }
        }
    }
}

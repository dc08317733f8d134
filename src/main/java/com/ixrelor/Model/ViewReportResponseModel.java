/*
 * Gives report-like records one shape. The DataBean carries an int error code, a message and one
 * UserDataBean with text, dates, owner ids and a document list. Because one class serves several
 * endpoints, any field an endpoint does not send stays null, or 0 for userTypeId, so a reader
 * should not assume every field is filled.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Response of GET api/userreport/getbyreport/{id}, api/usermemory/{id} and api/doctorblog/{id}.
 */
public class ViewReportResponseModel {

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

            private String description;
            private String doctorName;
            /**
             * Null when the reply omits it, since no default list is assigned.
             */
            private List<DocumentsBean> documents;
            /**
             * Kept as a raw string; no date parsing happens in this class.
             */
            private String effectiveDate;
            private String id;
            private String tagName;
            private String userId;
            private int userTypeId;

            public String getDescription() {
                return description;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public List<DocumentsBean> getDocuments() {
                return documents;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public String getId() {
                return id;
            }

            public String getTagName() {
                return tagName;
            }

            public String getUserId() {
                return userId;
            }

            public int getUserTypeId() {
                return userTypeId;
            }

            /**
             * The one-argument constructor wraps a bare image URL as a document.
             */
            public static class DocumentsBean {

                private String downloadUrl;
                private String fileExtension;
                private String fileName;

                /**
                 * Needed alongside the one-argument constructor, because declaring any constructor
                 * removes Java's implicit no-argument one. Keeping it lets code that creates
                 * instances with no arguments still do so.
                 */
                public DocumentsBean() {
                }

                /**
                 * Sets only downloadUrl. fileExtension and fileName stay null, so getFileExtension
                 * and getFileName return null for an entry built this way.
                 */
                public DocumentsBean(String downloadUrl) {
                    this.downloadUrl = downloadUrl;
                }

                public String getDownloadUrl() {
                    return downloadUrl;
                }

                public String getFileExtension() {
                    return fileExtension;
                }

                public String getFileName() {
                    return fileName;
                }
            }
        }
    }
}

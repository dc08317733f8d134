/*
 * Holds nested beans filled from JSON by Gson. The top-level type keeps one record's fields (ids,
 * name, dates, tag, documents) alongside a DataBean, which holds an int error, an untyped message
 * and a UserDataBean with three timelines. Only the report timeline has a concrete element type:
 * each UserReportTimelineBean groups UserReportListBean entries under one date string, while the
 * growth and memory lists stay untyped. UserReportListBean repeats the top-level fields under
 * X-suffixed Java names, and @SerializedName maps each back to its plain JSON key.
 */
package com.ixrelor.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * These fields carry no annotations, so Gson matches them to JSON keys by their exact field names.
 */
public class test {

    private String id;
    private String userId;
    private String name;
    private int reportTypeTagId;
    private String effectiveDate;
    private String createdOn;
    private String updatedOn;
    private String createdBy;
    private String updatedBy;
    /**
     * Typed Object, so Gson fills it with whatever JSON kind arrives: a string stays a String, and
     * under default handling a number becomes a Double and an object becomes a map. Callers must
     * check the runtime type before casting.
     */
    private Object tagName;
    /**
     * With a wildcard element type, Gson has no element class to target and fills entries
     * generically, so reading them needs casts.
     */
    private List<?> documents;
    /**
     * Null when absent, so callers must check it before reaching the timelines.
     */
    private DataBean data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReportTypeTagId() {
        return reportTypeTagId;
    }

    public void setReportTypeTagId(int reportTypeTagId) {
        this.reportTypeTagId = reportTypeTagId;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getTagName() {
        return tagName;
    }

    public void setTagName(Object tagName) {
        this.tagName = tagName;
    }

    public List<?> getDocuments() {
        return documents;
    }

    public void setDocuments(List<?> documents) {
        this.documents = documents;
    }


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int error;
        /**
         * Object here, unlike the String in UpdateDobResponseModel.DataBean, so a message arrives
         * as whatever type Gson produces and needs a type check before use.
         */
        private Object error_Message;
        private UserDataBean user_data;

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public Object getError_Message() {
            return error_Message;
        }

        public void setError_Message(Object error_Message) {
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
             * Both of these lists are untyped, so their elements come back as generic values,
             * unlike userReportTimeline.
             */
            private List<?> userGrowthTimeLine;
            private List<?> userMemoryTimeline;
            /**
             * The only timeline with a concrete element type, so Gson builds
             * UserReportTimelineBean objects for it.
             */
            private List<UserReportTimelineBean> userReportTimeline;

            public List<?> getUserGrowthTimeLine() {
                return userGrowthTimeLine;
            }

            public void setUserGrowthTimeLine(List<?> userGrowthTimeLine) {
                this.userGrowthTimeLine = userGrowthTimeLine;
            }

            public List<?> getUserMemoryTimeline() {
                return userMemoryTimeline;
            }

            public void setUserMemoryTimeline(List<?> userMemoryTimeline) {
                this.userMemoryTimeline = userMemoryTimeline;
            }

            public List<UserReportTimelineBean> getUserReportTimeline() {
                return userReportTimeline;
            }

            public void setUserReportTimeline(List<UserReportTimelineBean> userReportTimeline) {
                this.userReportTimeline = userReportTimeline;
            }

            /**
             * One date string together with the entries filed under it; the date stays text, and
             * nothing here parses or orders it.
             */
            public static class UserReportTimelineBean {

                private String timelineDate;
                /**
                 * Null when absent and empty when an empty array arrives; callers should handle
                 * both.
                 */
                private List<UserReportListBean> userReportList;

                public String getTimelineDate() {
                    return timelineDate;
                }

                public void setTimelineDate(String timelineDate) {
                    this.timelineDate = timelineDate;
                }

                public List<UserReportListBean> getUserReportList() {
                    return userReportList;
                }

                public void setUserReportList(List<UserReportListBean> userReportList) {
                    this.userReportList = userReportList;
                }

                public static class UserReportListBean {

                    @SerializedName("id")
                    private String idX;
                    @SerializedName("userId")
                    private String userIdX;
                    @SerializedName("name")
                    private String nameX;
                    /**
                     * Primitive int, so a missing key leaves 0, the same as an explicit 0.
                     */
                    @SerializedName("reportTypeTagId")
                    private int reportTypeTagIdX;
                    @SerializedName("effectiveDate")
                    private String effectiveDateX;
                    @SerializedName("createdOn")
                    private String createdOnX;
                    @SerializedName("updatedOn")
                    private String updatedOnX;
                    @SerializedName("createdBy")
                    private String createdByX;
                    @SerializedName("updatedBy")
                    private String updatedByX;
                    /**
                     * Object, so Gson chooses the runtime type from the JSON, as it does for the
                     * top-level tagName.
                     */
                    @SerializedName("tagName")
                    private Object tagNameX;
                    @SerializedName("documents")
                    private List<?> documentsX;

                    public String getIdX() {
                        return idX;
                    }

                    public void setIdX(String idX) {
                        this.idX = idX;
                    }

                    public String getUserIdX() {
                        return userIdX;
                    }

                    public void setUserIdX(String userIdX) {
                        this.userIdX = userIdX;
                    }

                    public String getNameX() {
                        return nameX;
                    }

                    public void setNameX(String nameX) {
                        this.nameX = nameX;
                    }

                    public int getReportTypeTagIdX() {
                        return reportTypeTagIdX;
                    }

                    public void setReportTypeTagIdX(int reportTypeTagIdX) {
                        this.reportTypeTagIdX = reportTypeTagIdX;
                    }

                    public String getEffectiveDateX() {
                        return effectiveDateX;
                    }

                    public void setEffectiveDateX(String effectiveDateX) {
                        this.effectiveDateX = effectiveDateX;
                    }

                    public String getCreatedOnX() {
                        return createdOnX;
                    }

                    public void setCreatedOnX(String createdOnX) {
                        this.createdOnX = createdOnX;
                    }

                    public String getUpdatedOnX() {
                        return updatedOnX;
                    }

                    public void setUpdatedOnX(String updatedOnX) {
                        this.updatedOnX = updatedOnX;
                    }

                    public String getCreatedByX() {
                        return createdByX;
                    }

                    public void setCreatedByX(String createdByX) {
                        this.createdByX = createdByX;
                    }

                    public String getUpdatedByX() {
                        return updatedByX;
                    }

                    public void setUpdatedByX(String updatedByX) {
                        this.updatedByX = updatedByX;
                    }

                    public Object getTagNameX() {
                        return tagNameX;
                    }

                    public void setTagNameX(Object tagNameX) {
                        this.tagNameX = tagNameX;
                    }

                    public List<?> getDocumentsX() {
                        return documentsX;
                    }

                    /**
                     * The setter stores the given list reference as is, so later changes to that
                     * list show through this getter, and null clears the field.
                     */
                    public void setDocumentsX(List<?> documentsX) {
                        this.documentsX = documentsX;
                    }
                }
            }
        }
    }
}

/*
 * Holds a full timeline reply whose data block carries a single user_data object with four lists,
 * all of the same group type. Each group has a name, a date String and a list of report entries.
 * Groups and entries are both Parcelable, and a group writes its entry list inside itself, so one
 * Parcel write carries a whole group. Groups can also be built in code through a public no-arg
 * constructor and setters; entries cannot.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/timeline/{baby_id} and api/userreport/getbymother(v2)/{user_id}.
 */
public class TimelineResponseModel {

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
         * A single object here, not a list as in TimelineLiteResponseModel; getUser_data() returns
         * null until it is filled.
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

            /**
             * All four lists share one element type, so a group from any of them fits where
             * another is expected; nothing here records which list a group came from.
             */
            private List<UserReportTimelineBean> doctorBlogTimeline;
            private List<UserReportTimelineBean> userGrowthTimeLine;
            private List<UserReportTimelineBean> userMemoryTimeline;
            private List<UserReportTimelineBean> userReportTimeline;

            public List<UserReportTimelineBean> getDoctorBlogTimeline() {
                return doctorBlogTimeline;
            }

            public List<UserReportTimelineBean> getUserGrowthTimeLine() {
                return userGrowthTimeLine;
            }

            public List<UserReportTimelineBean> getUserMemoryTimeline() {
                return userMemoryTimeline;
            }

            public List<UserReportTimelineBean> getUserReportTimeline() {
                return userReportTimeline;
            }

            /**
             * Parcelable: travels in fragment arguments, together with its report list.
             */
            public static class UserReportTimelineBean implements Parcelable {

                private String name;
                private String timelineDate;
                private List<UserReportListBean> userReportList;

                public String getName() {
                    return name;
                }

                public String getTimelineDate() {
                    return timelineDate;
                }

                public List<UserReportListBean> getUserReportList() {
                    return userReportList;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTimelineDate(String timelineDate) {
                    this.timelineDate = timelineDate;
                }

                public void setUserReportList(List<UserReportListBean> userReportList) {
                    this.userReportList = userReportList;
                }

                /**
                 * This public no-arg constructor lets code assemble groups with the setters.
                 * Without it the Parcel constructor would be the only one, because declaring any
                 * constructor removes Java's default one.
                 */
                public UserReportTimelineBean() {
                }

                /**
                 * Reads the name, then the date, then the nested list through
                 * UserReportListBean.CREATOR, mirroring writeToParcel; a null entry list comes
                 * back null and an empty one comes back empty.
                 */
                protected UserReportTimelineBean(Parcel in) {
                    name = in.readString();
                    timelineDate = in.readString();
                    userReportList = in.createTypedArrayList(UserReportListBean.CREATOR);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                    dest.writeString(timelineDate);
                    // Each entry is written through its own writeToParcel, so the Parcel grows
                    // with the entry count, and reading it back creates new entry objects rather
                    // than sharing the originals.
                    dest.writeTypedList(userReportList);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Lets Android rebuild groups from a Parcel or Bundle; newArray only allocates an
                 * array of nulls.
                 */
                public static final Creator<UserReportTimelineBean> CREATOR = new Creator<UserReportTimelineBean>() {
                    @Override
                    public UserReportTimelineBean createFromParcel(Parcel in) {
                        return new UserReportTimelineBean(in);
                    }

                    @Override
                    public UserReportTimelineBean[] newArray(int size) {
                        return new UserReportTimelineBean[size];
                    }
                };

                /**
                 * Entries have getters only and a single constructor that takes a Parcel, so in
                 * the shown code they are created only by unmarshalling or by being filled from
                 * outside.
                 */
                public static class UserReportListBean implements Parcelable {

                    private String createdBy;
                    private String dailyComment;
                    private String description;
                    private String effectiveDate;
                    private String id;
                    private String name;
                    /**
                     * Named reportType here but reportTypeId in TimelineLiteResponseModel, so code
                     * reading both must use the right getter for each.
                     */
                    private int reportType;
                    private int reportTypeTagId;
                    private String title;
                    private boolean vaccinationCertification;

                    public String getCreatedBy() {
                        return createdBy;
                    }

                    public String getDailyComment() {
                        return dailyComment;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public String getEffectiveDate() {
                        return effectiveDate;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getReportType() {
                        return reportType;
                    }

                    public int getReportTypeTagId() {
                        return reportTypeTagId;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public boolean isVaccinationCertification() {
                        return vaccinationCertification;
                    }

                    /**
                     * Reads ten values in declaration order: six Strings, two ints, title, then
                     * the flag byte. Moving a field on one side alone misaligns every value after
                     * it; for example, reading reportTypeTagId before reportType would swap their
                     * numbers without any error.
                     */
                    protected UserReportListBean(Parcel in) {
                        createdBy = in.readString();
                        dailyComment = in.readString();
                        description = in.readString();
                        effectiveDate = in.readString();
                        id = in.readString();
                        name = in.readString();
                        reportType = in.readInt();
                        reportTypeTagId = in.readInt();
                        title = in.readString();
                        // writeToParcel stores 1 or 0, and any non-zero byte reads as true.
                        vaccinationCertification = in.readByte() != 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(createdBy);
                        dest.writeString(dailyComment);
                        dest.writeString(description);
                        dest.writeString(effectiveDate);
                        dest.writeString(id);
                        dest.writeString(name);
                        dest.writeInt(reportType);
                        dest.writeInt(reportTypeTagId);
                        dest.writeString(title);
                        dest.writeByte((byte) (vaccinationCertification ? 1 : 0));
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Used both by Android directly and by createTypedArrayList in the group's
                     * Parcel constructor, so it must stay public static final under the name
                     * CREATOR.
                     */
                    public static final Creator<UserReportListBean> CREATOR = new Creator<UserReportListBean>() {
                        @Override
                        public UserReportListBean createFromParcel(Parcel in) {
                            return new UserReportListBean(in);
                        }

                        @Override
                        public UserReportListBean[] newArray(int size) {
                            return new UserReportListBean[size];
                        }
                    };
                }
            }
        }
    }
}

/*
 * Holds a lightweight timeline reply: a top-level error string, then a data block whose list
 * groups entries under a date String, with each group holding a list of entries. Only the entry
 * class is Parcelable, so single entries can be written to a Parcel, but a whole day group or the
 * envelope cannot. An entry mixes String, double, int and boolean fields and reads them back in
 * exactly the order they are written.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/timeline/lite/{baby_id}.
 */
public class TimelineLiteResponseModel {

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
         * Null until filled; each element is one date group.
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

            /**
             * Kept as a raw String; nothing here parses it or orders the groups by it.
             */
            private String timelineDate;
            /**
             * Null unless filled; nothing here replaces a missing list with an empty one.
             */
            private List<TimeLineLiteCollectionBean> timeLineLiteCollection;

            public String getTimelineDate() {
                return timelineDate;
            }

            public List<TimeLineLiteCollectionBean> getTimeLineLiteCollection() {
                return timeLineLiteCollection;
            }

            /**
             * Parcelable: a timeline entry travels in fragment arguments.
             */
            public static class TimeLineLiteCollectionBean implements Parcelable {

                private String blogUrl;
                /**
                 * bmi is a String while height and weight are doubles; nothing here derives it
                 * from them.
                 */
                private String bmi;
                private String createdBy;
                private String dailyComment;
                private String description;
                private String effectiveDate;
                /**
                 * Doubles keep fractional values, so 3.25 stays 3.25; an unset value reads 0.0.
                 */
                private double height;
                private String id;
                private String name;
                /**
                 * reportTypeId and reportTypeTagId are plain ints with no mapping here; an unset
                 * one reads 0.
                 */
                private int reportTypeId;
                private int reportTypeTagId;
                private String title;
                private double weight;
                /**
                 * Despite its name this is a boolean flag; the String field is blogUrl.
                 */
                private boolean url;
                private boolean vaccinationCertification;

                public String getBlogUrl() {
                    return blogUrl;
                }

                public String getBmi() {
                    return bmi;
                }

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

                public double getHeight() {
                    return height;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getReportTypeId() {
                    return reportTypeId;
                }

                public int getReportTypeTagId() {
                    return reportTypeTagId;
                }

                public String getTitle() {
                    return title;
                }

                public double getWeight() {
                    return weight;
                }

                public boolean isUrl() {
                    return url;
                }

                public boolean isVaccinationCertification() {
                    return vaccinationCertification;
                }

                /**
                 * This is the only constructor. It reads all fifteen values in declaration order:
                 * six Strings, height, two Strings, two ints, title, weight, then the two flag
                 * bytes. Parcel values have no names, so reordering one side alone shifts every
                 * later field; for example, swapping height and id would make readDouble consume a
                 * String's bytes.
                 */
                protected TimeLineLiteCollectionBean(Parcel in) {
                    blogUrl = in.readString();
                    bmi = in.readString();
                    createdBy = in.readString();
                    dailyComment = in.readString();
                    description = in.readString();
                    effectiveDate = in.readString();
                    height = in.readDouble();
                    id = in.readString();
                    name = in.readString();
                    reportTypeId = in.readInt();
                    reportTypeTagId = in.readInt();
                    title = in.readString();
                    weight = in.readDouble();
                    // writeToParcel stores 1 for true, and any non-zero byte reads back as true.
                    url = in.readByte() != 0;
                    vaccinationCertification = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(blogUrl);
                    dest.writeString(bmi);
                    dest.writeString(createdBy);
                    dest.writeString(dailyComment);
                    dest.writeString(description);
                    dest.writeString(effectiveDate);
                    dest.writeDouble(height);
                    dest.writeString(id);
                    dest.writeString(name);
                    dest.writeInt(reportTypeId);
                    dest.writeInt(reportTypeTagId);
                    dest.writeString(title);
                    dest.writeDouble(weight);
                    dest.writeByte((byte) (url ? 1 : 0));
                    dest.writeByte((byte) (vaccinationCertification ? 1 : 0));
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Android finds this public static CREATOR when it rebuilds an entry from a Parcel
                 * or Bundle; newArray returns an array of nulls of the requested size.
                 */
                public static final Creator<TimeLineLiteCollectionBean> CREATOR = new Creator<TimeLineLiteCollectionBean>() {
                    @Override
                    public TimeLineLiteCollectionBean createFromParcel(Parcel in) {
                        return new TimeLineLiteCollectionBean(in);
                    }

                    @Override
                    public TimeLineLiteCollectionBean[] newArray(int size) {
                        return new TimeLineLiteCollectionBean[size];
                    }
                };
            }
        }
    }
}

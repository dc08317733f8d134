/*
 * Models a user's badge timeline: the envelope's DataBean holds a list of dated groups, and each
 * group lists small document entries. Entries implement Parcelable, so one can be written into a
 * Bundle and rebuilt on the other side. There the Android framework calls CREATOR, which rebuilds
 * the entry from the same four strings in the same order they were written.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/userbadges/getbyuserId/{user_id}.
 */
public class UserBadgesResponseModel {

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
             * The group's date is kept as a raw string, and nothing here checks its format.
             */
            private String timelineDate;
            private List<TimeLineLiteCollectionBean> timeLineLiteCollection;

            public String getTimelineDate() {
                return timelineDate;
            }

            public List<TimeLineLiteCollectionBean> getTimeLineLiteCollection() {
                return timeLineLiteCollection;
            }

            /**
             * Passed to ViewBadgesFragment in a Bundle.
             */
            public static class TimeLineLiteCollectionBean implements Parcelable {

                /**
                 * These four fields have no setters. They are filled only by the Parcel
                 * constructor or by reflective field access; otherwise they stay null.
                 */
                private String documentId;
                private String extension;
                private String fileName;
                private String name;

                public String getDocumentId() {
                    return documentId;
                }

                public String getExtension() {
                    return extension;
                }

                public String getFileName() {
                    return fileName;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Reads the four strings in exactly the order writeToParcel writes them. If either
                 * side were reordered, values would land in the wrong fields, for example the file
                 * name would end up in extension. A null string written by writeString reads back
                 * as null.
                 */
                protected TimeLineLiteCollectionBean(Parcel in) {
                    documentId = in.readString();
                    extension = in.readString();
                    fileName = in.readString();
                    name = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(documentId);
                    dest.writeString(extension);
                    dest.writeString(fileName);
                    dest.writeString(name);
                }

                /**
                 * Returns 0 because the entry holds only strings and no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Must stay public static final and be named CREATOR, because Android looks it up
                 * by that name when unparcelling. newArray only allocates an empty array of the
                 * requested size.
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

/*
 * Models a user's symptom history as an envelope and a DataBean with an error code, a message and
 * one UserDataBean. That bean holds a list of dated timeline entries, and each entry has its own
 * list of symptom records. Only the innermost record type is Parcelable; the timeline entry is
 * not, so a record carried on its own has no timelineDate. Records expose getters only and are
 * read-only to app code.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/vitalstracker/getgeneralsymptomsbyuser/{id}.
 */
public class GeneralSymptomsResponseModel {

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
         * user_data is one object here, not a list; the list sits one level down in
         * userSymptomsTimeline.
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

            private List<UserSymptomsTimelineBean> userSymptomsTimeline;

            public List<UserSymptomsTimelineBean> getUserSymptomsTimeline() {
                return userSymptomsTimeline;
            }

            public static class UserSymptomsTimelineBean {

                private List<GeneralSymptomsListBean> generalSymptomsList;
                /**
                 * timelineDate is kept as a string, and this model does not parse it.
                 */
                private String timelineDate;

                public List<GeneralSymptomsListBean> getGeneralSymptomsList() {
                    return generalSymptomsList;
                }

                public String getTimelineDate() {
                    return timelineDate;
                }

                /**
                 * Passed to ViewGeneralSymptomsFragment in a Bundle.
                 */
                public static class GeneralSymptomsListBean implements Parcelable {

                    private String comments;
                    private String id;
                    private String recordedOn;

                    public String getComments() {
                        return comments;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getRecordedOn() {
                        return recordedOn;
                    }

                    /**
                     * Reads the three strings in the same order writeToParcel writes them:
                     * comments, id, recordedOn. Swapping two lines on either side silently swaps
                     * those values instead of failing.
                     */
                    protected GeneralSymptomsListBean(Parcel in) {
                        comments = in.readString();
                        id = in.readString();
                        recordedOn = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(comments);
                        dest.writeString(id);
                        dest.writeString(recordedOn);
                    }

                    @Override
                    public int describeContents() {
                        // Returns 0 because the parcel holds only strings and no file descriptors.
                        return 0;
                    }

                    /**
                     * Kept public static final and named CREATOR, as Android requires for
                     * rebuilding beans from a Parcel.
                     */
                    public static final Creator<GeneralSymptomsListBean> CREATOR = new Creator<GeneralSymptomsListBean>() {
                        @Override
                        public GeneralSymptomsListBean createFromParcel(Parcel in) {
                            return new GeneralSymptomsListBean(in);
                        }

                        @Override
                        public GeneralSymptomsListBean[] newArray(int size) {
                            // Allocates an array of the given size with every slot null.
                            return new GeneralSymptomsListBean[size];
                        }
                    };
                }
            }
        }
    }
}

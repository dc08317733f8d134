/*
 * Holds the reply of the listing endpoints as an outer error string plus a DataBean with a numeric
 * error code, its message and the list of people returned. UserDataBean is the per-person record.
 * Besides plain accessors, it can flatten itself into an Android Parcel and be rebuilt from one
 * through CREATOR, which writes and reads its fifteen fields in one fixed order. The selected flag
 * has a setter, so a screen can mark entries locally before a record is parceled.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/baby/getbabies/v2/..., api/createuser/getalltrustcircle/{mother_id} and
 * api/createuser/getallfamilymembersbytypes/{doctor_id}/{networktype_id}.
 */
public class GetBabiesResponseModel {

    /**
     * Null until set, so check it before reading the inner error code or list.
     */
    private DataBean data;
    /**
     * Top-level error text, kept apart from the numeric DataBean error; an unset value reads as
     * null.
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
         * Numeric status; an unset value reads as 0.
         */
        private int error;
        private String error_Message;
        /**
         * Null when never set; getUser_data hands back this same list object, so changes a caller
         * makes to it are seen by every holder of this DataBean.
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

        /**
         * Parcelable: the chosen patient travels in fragment arguments. The one-argument
         * constructor builds the "000" placeholder entry that the home screen appends for its add
         * button.
         */
        public static class UserDataBean implements Parcelable {

            private int babyTypeId;
            private String dateOfBirth;
            private String fullName;
            private String gender;
            private String id;
            private String lmpDate;
            private String motherId;
            private int numberOfWeeks;
            private String petTypeId;
            private String profilePicUrl;
            private String relationName;
            private String relationShipId;
            private int userTypeId;
            private boolean assessmentSubmitted;
            private boolean selected;

            /**
             * Leaves every field at its Java default: 0 for ints, null for strings, false for
             * booleans.
             */
            public UserDataBean() {
            }

            /**
             * Sets only id; every other field keeps its default, so babyTypeId is 0, the other
             * strings are null and selected is false, and the entry still parcels like any other.
             */
            public UserDataBean(String id) {
                this.id = id;
            }

            public int getBabyTypeId() {
                return babyTypeId;
            }

            public String getDateOfBirth() {
                return dateOfBirth;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getGender() {
                return gender;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLmpDate() {
                return lmpDate;
            }

            public String getMotherId() {
                return motherId;
            }

            public int getNumberOfWeeks() {
                return numberOfWeeks;
            }

            public String getPetTypeId() {
                return petTypeId;
            }

            public String getProfilePicUrl() {
                return profilePicUrl;
            }

            public void setProfilePicUrl(String profilePicUrl) {
                this.profilePicUrl = profilePicUrl;
            }

            public String getRelationName() {
                return relationName;
            }

            public String getRelationShipId() {
                return relationShipId;
            }

            public int getUserTypeId() {
                return userTypeId;
            }

            public void setUserTypeId(int userTypeId) {
                this.userTypeId = userTypeId;
            }

            public boolean isAssessmentSubmitted() {
                return assessmentSubmitted;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Selected is the only state flag with a setter, and it is parceled with the rest, so
             * a selection made before the record goes into a Bundle survives the round trip.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Reads in exactly the order writeToParcel writes: one int, six strings, one int, four
             * strings, one int, then two bytes. Moving, adding or dropping a field on one side
             * only shifts every later read and corrupts the rebuilt record.
             */
            protected UserDataBean(Parcel in) {
                babyTypeId = in.readInt();
                dateOfBirth = in.readString();
                fullName = in.readString();
                gender = in.readString();
                id = in.readString();
                lmpDate = in.readString();
                motherId = in.readString();
                numberOfWeeks = in.readInt();
                petTypeId = in.readString();
                profilePicUrl = in.readString();
                relationName = in.readString();
                relationShipId = in.readString();
                userTypeId = in.readInt();
                // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte
                // reads back as true.
                assessmentSubmitted = in.readByte() != 0;
                selected = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(babyTypeId);
                // Parcel.writeString accepts null and readString returns it as null, so unset
                // strings, such as those left by the one-argument constructor, survive the round
                // trip.
                dest.writeString(dateOfBirth);
                dest.writeString(fullName);
                dest.writeString(gender);
                dest.writeString(id);
                dest.writeString(lmpDate);
                dest.writeString(motherId);
                dest.writeInt(numberOfWeeks);
                dest.writeString(petTypeId);
                dest.writeString(profilePicUrl);
                dest.writeString(relationName);
                dest.writeString(relationShipId);
                dest.writeInt(userTypeId);
                dest.writeByte((byte) (assessmentSubmitted ? 1 : 0));
                dest.writeByte((byte) (selected ? 1 : 0));
            }

            @Override
            public int describeContents() {
                // Returning 0 says the parcel holds no file descriptors.
                return 0;
            }

            /**
             * Android rebuilds parceled objects through this public static CREATOR field.
             * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
             * empty array of the requested size.
             */
            public static final Creator<UserDataBean> CREATOR = new Creator<UserDataBean>() {
                @Override
                public UserDataBean createFromParcel(Parcel in) {
                    return new UserDataBean(in);
                }

                @Override
                public UserDataBean[] newArray(int size) {
                    return new UserDataBean[size];
                }
            };
        }
    }
}

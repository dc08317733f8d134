/*
 * Models a doctor list reply and flattens it into a Parcel one level at a time. The outer object
 * writes its data block as a nested Parcelable and then its error string. The data block writes
 * its code, its message and a typed doctor list, and each doctor writes its four fields. Reading
 * runs the same steps in the same order through each CREATOR, so a change to any field list must
 * update the Parcel constructor and writeToParcel together.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Doctor list of one speciality (GET api/baby/getpediatriciandoctors, getgynecologistdoctors). The
 * whole response is put into the ChooseDoctorActivity intent, so every level is Parcelable.
 */
public class Specialities implements Parcelable {

    /**
     * Written with writeParcelable, which also records the class name, so a null data block
     * round-trips as null.
     */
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

    /**
     * Reads data before error because writeToParcel writes them in that order; passing the
     * DataBean class loader lets readParcelable find the nested class.
     */
    protected Specialities(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
        error = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild a Specialities from a Parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<Specialities> CREATOR = new Creator<Specialities>() {
        @Override
        public Specialities createFromParcel(Parcel in) {
            return new Specialities(in);
        }

        @Override
        public Specialities[] newArray(int size) {
            return new Specialities[size];
        }
    };

    public static class DataBean implements Parcelable {

        private int error;
        private String error_Message;
        /**
         * writeTypedList and createTypedArrayList pair up on this list: a null list is written as
         * a negative length and comes back null, while an empty one comes back empty.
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
         * This is DataBean's only constructor, and it takes a Parcel; it reads int, String, then
         * list to mirror writeToParcel.
         */
        protected DataBean(Parcel in) {
            error = in.readInt();
            error_Message = in.readString();
            user_data = in.createTypedArrayList(UserDataBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(error);
            dest.writeString(error_Message);
            dest.writeTypedList(user_data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class UserDataBean implements Parcelable {

            private int doctorTypeId;
            private String fullName;
            private String id;
            private String profilePicUrl;

            public int getDoctorTypeId() {
                return doctorTypeId;
            }

            public String getFullName() {
                return fullName;
            }

            public String getId() {
                return id;
            }

            public String getProfilePicUrl() {
                return profilePicUrl;
            }

            /**
             * Parcel values carry no names, so the order must match writeToParcel exactly;
             * swapping fullName and id here alone would silently give each doctor the other's
             * value.
             */
            protected UserDataBean(Parcel in) {
                doctorTypeId = in.readInt();
                fullName = in.readString();
                id = in.readString();
                profilePicUrl = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(doctorTypeId);
                dest.writeString(fullName);
                dest.writeString(id);
                dest.writeString(profilePicUrl);
            }

            @Override
            public int describeContents() {
                return 0;
            }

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

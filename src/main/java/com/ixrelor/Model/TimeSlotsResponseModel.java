/*
 * Holds the appointment slots offered for a doctor and date: a top-level error string and a data
 * block with a code, a message and a list of slots. Only the slot class is Parcelable; the
 * envelope and data block are not, so just single slots can be written to a Parcel. Each slot has
 * start and end times as Strings and a selected flag, which is the only value the shown code can
 * change.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/onlineconsulation/getallappointmentslots/{doctorId}/{date}.
 */
public class TimeSlotsResponseModel {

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
         * Null until filled; check it before iterating.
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
         * Parcelable: the chosen slot travels in fragment arguments.
         */
        public static class UserDataBean implements Parcelable {

            private String appointmentSlotId;
            /**
             * The Parcel holds the end time before the start time, following declaration order;
             * keep both Parcel methods in step if fields move.
             */
            private String slotEndTime;
            private String slotStartTime;
            /**
             * The only field with a setter; it starts false unless setSelected is called, it
             * arrives true in a Parcel, or it is filled from outside.
             */
            private boolean selected;

            public String getAppointmentSlotId() {
                return appointmentSlotId;
            }

            public String getSlotEndTime() {
                return slotEndTime;
            }

            public String getSlotStartTime() {
                return slotStartTime;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * A boolean goes through a Parcel as one byte: true is written as 1 and read back by
             * testing != 0, so any non-zero byte means selected.
             */
            protected UserDataBean(Parcel in) {
                appointmentSlotId = in.readString();
                slotEndTime = in.readString();
                slotStartTime = in.readString();
                selected = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(appointmentSlotId);
                dest.writeString(slotEndTime);
                dest.writeString(slotStartTime);
                dest.writeByte((byte) (selected ? 1 : 0));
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

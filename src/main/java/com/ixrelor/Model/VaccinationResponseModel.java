/*
 * Models a vaccination schedule for one category. The envelope's DataBean lists groups, each with
 * a name, a due age in months and the vaccines in it. Each vaccine implements Parcelable, so
 * writeToParcel and the Parcel constructor must handle the same eight fields in the same order,
 * with the boolean received carried as one byte.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/uservaccinations/getvaccinationbycategory/{id}/{category}/{localId}.
 */
public class VaccinationResponseModel {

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
             * Whole months as an int, defaulting to 0 when absent. The per-vaccine dueDate is a
             * separate string.
             */
            private int duedateInMonths;
            private String name;
            private List<VaccineListBean> vaccineList;

            public int getDuedateInMonths() {
                return duedateInMonths;
            }

            public String getName() {
                return name;
            }

            public List<VaccineListBean> getVaccineList() {
                return vaccineList;
            }

            /**
             * Parcelable: a vaccine travels in fragment arguments.
             */
            public static class VaccineListBean implements Parcelable {

                /**
                 * The dates here, dueDate and vaccinationReceivedOn, are kept as raw strings with
                 * no parsing or validation.
                 */
                private String brandName;
                private String description;
                private String dueDate;
                private String id;
                private String name;
                private String vaccinationReceivedFrom;
                private String vaccinationReceivedOn;
                private boolean received;

                public String getBrandName() {
                    return brandName;
                }

                public String getDescription() {
                    return description;
                }

                public String getDueDate() {
                    return dueDate;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getVaccinationReceivedFrom() {
                    return vaccinationReceivedFrom;
                }

                public String getVaccinationReceivedOn() {
                    return vaccinationReceivedOn;
                }

                public boolean isReceived() {
                    return received;
                }

                /**
                 * Reads the fields back in write order: seven strings, then one byte. The boolean
                 * is rebuilt from that byte, so a written 1 gives 1 != 0, which is true, and a
                 * written 0 gives false.
                 */
                protected VaccineListBean(Parcel in) {
                    brandName = in.readString();
                    description = in.readString();
                    dueDate = in.readString();
                    id = in.readString();
                    name = in.readString();
                    vaccinationReceivedFrom = in.readString();
                    vaccinationReceivedOn = in.readString();
                    // Must be read last because it was written last. Moving it before the strings
                    // would misalign every field read after it.
                    received = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(brandName);
                    dest.writeString(description);
                    dest.writeString(dueDate);
                    dest.writeString(id);
                    dest.writeString(name);
                    dest.writeString(vaccinationReceivedFrom);
                    dest.writeString(vaccinationReceivedOn);
                    // Encodes received as 1 or 0 in a single byte, which matches the readByte test
                    // in the constructor.
                    dest.writeByte((byte) (received ? 1 : 0));
                }

                /**
                 * Returns 0 because only strings and a byte are written, and no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Android finds this by the exact name CREATOR. createFromParcel hands off to the
                 * protected constructor, and newArray only allocates an empty array.
                 */
                public static final Creator<VaccineListBean> CREATOR = new Creator<VaccineListBean>() {
                    @Override
                    public VaccineListBean createFromParcel(Parcel in) {
                        return new VaccineListBean(in);
                    }

                    @Override
                    public VaccineListBean[] newArray(int size) {
                        return new VaccineListBean[size];
                    }
                };
            }
        }
    }
}

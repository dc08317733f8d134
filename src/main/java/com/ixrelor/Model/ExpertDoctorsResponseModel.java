/*
 * Holds a nested result as plain mutable beans: an outer object with a data part and an error
 * string, a data part with an int error code, a message and a list of doctor records, and under
 * each doctor a list of appointment groups, each holding consultation entries. Only the three
 * innermost levels implement Parcelable, so a doctor record with its appointments and
 * consultations can be flattened into an Android Parcel and rebuilt. Each Parcelable level writes
 * its fields in one fixed order, reads them back in that same order, and hands nested lists to the
 * child type's CREATOR.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top holder with no logic; it is not Parcelable, so sending this data through a Parcel means
 * sending the doctor records inside it. Both fields stay null until set.
 */
public class ExpertDoctorsResponseModel {

    private DataBean data;
    /**
     * A String here, while DataBean carries its own int error; they are separate values and
     * nothing in this code keeps them in step.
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

    /**
     * Middle holder with a status code, a message and the doctor list; like its outer class it is
     * not Parcelable and has no logic of its own.
     */
    public static class DataBean {

        private int error;
        private String error_Message;
        /**
         * Null until set, since nothing here supplies an empty list, so callers that iterate it
         * need to check for null first.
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
         * One doctor record. Its Parcel constructor is the only constructor declared, so within
         * this code instances come only from a Parcel through CREATOR. A new field must be added
         * to the field list, to the constructor and to writeToParcel at the same position in both.
         */
        public static class UserDataBean implements Parcelable {

            private String doctorName;
            private String title;
            private String timings;
            private String offers;
            private String profileUrl;
            private String id;
            private long mobileNumber;
            private String createdOn;
            private String updatedOn;
            private String createdBy;
            private String updatedBy;
            private int specialtyId;
            private int gender;
            private String specialityName;
            private String profilePickUrl;
            private String latitude;
            private String longitude;
            private String hospitalAddress;
            private String degree;
            private String yearOfExperience;
            private double opdFee;
            private int ordinal;
            private int doctorTypeId;
            /**
             * A boxed Long, unlike the other numeric fields, so it can be null; the Parcel code
             * encodes that with a presence byte ahead of the value.
             */
            private Long quickBloxId;
            private String userName;
            private String password;
            private boolean enableVideoCall;
            private boolean enableAudioCall;
            private boolean onlineConsultancyEnabled;
            private int networkDoctorTypeId;
            /**
             * Because the field name already starts with is, the getter is
             * isAvailableForOnlineConsultation and the setter is
             * setIsAvailableForOnlineConsultation, unlike the other booleans whose accessors add
             * is or set to the plain name.
             */
            private boolean isAvailableForOnlineConsultation;
            /**
             * Parceled last, after networkDoctorTypeId, with each element rebuilt through
             * AppointmentsBean.CREATOR.
             */
            private List<AppointmentsBean> appointments;

            public boolean isOnlineConsultancyEnabled() {
                return onlineConsultancyEnabled;
            }

            public void setOnlineConsultancyEnabled(boolean onlineConsultancyEnabled) {
                this.onlineConsultancyEnabled = onlineConsultancyEnabled;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTimings() {
                return timings;
            }

            public void setTimings(String timings) {
                this.timings = timings;
            }

            public String getOffers() {
                return offers;
            }

            public void setOffers(String offers) {
                this.offers = offers;
            }

            public String getProfileUrl() {
                return profileUrl;
            }

            public void setProfileUrl(String profileUrl) {
                this.profileUrl = profileUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getMobileNumber() {
                return mobileNumber;
            }

            public void setMobileNumber(long mobileNumber) {
                this.mobileNumber = mobileNumber;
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

            public int getSpecialtyId() {
                return specialtyId;
            }

            public void setSpecialtyId(int specialtyId) {
                this.specialtyId = specialtyId;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getSpecialityName() {
                return specialityName;
            }

            public void setSpecialityName(String specialityName) {
                this.specialityName = specialityName;
            }

            public String getProfilePickUrl() {
                return profilePickUrl;
            }

            public void setProfilePickUrl(String profilePickUrl) {
                this.profilePickUrl = profilePickUrl;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getHospitalAddress() {
                return hospitalAddress;
            }

            public void setHospitalAddress(String hospitalAddress) {
                this.hospitalAddress = hospitalAddress;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getYearOfExperience() {
                return yearOfExperience;
            }

            public void setYearOfExperience(String yearOfExperience) {
                this.yearOfExperience = yearOfExperience;
            }

            public double getOpdFee() {
                return opdFee;
            }

            public void setOpdFee(double opdFee) {
                this.opdFee = opdFee;
            }

            public int getOrdinal() {
                return ordinal;
            }

            public void setOrdinal(int ordinal) {
                this.ordinal = ordinal;
            }

            public int getDoctorTypeId() {
                return doctorTypeId;
            }

            public void setDoctorTypeId(int doctorTypeId) {
                this.doctorTypeId = doctorTypeId;
            }

            public Long getQuickBloxId() {
                return quickBloxId;
            }

            public void setQuickBloxId(Long quickBloxId) {
                this.quickBloxId = quickBloxId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public boolean isEnableVideoCall() {
                return enableVideoCall;
            }

            public void setEnableVideoCall(boolean enableVideoCall) {
                this.enableVideoCall = enableVideoCall;
            }

            public boolean isAvailableForOnlineConsultation() {
                return isAvailableForOnlineConsultation;
            }

            public void setIsAvailableForOnlineConsultation(boolean isAvailableForOnlineConsultation) {
                this.isAvailableForOnlineConsultation = isAvailableForOnlineConsultation;
            }

            public boolean isEnableAudioCall() {
                return enableAudioCall;
            }

            public void setEnableAudioCall(boolean enableAudioCall) {
                this.enableAudioCall = enableAudioCall;
            }

            public int getNetworkDoctorTypeId() {
                return networkDoctorTypeId;
            }

            public void setNetworkDoctorTypeId(int networkDoctorTypeId) {
                this.networkDoctorTypeId = networkDoctorTypeId;
            }

            public List<AppointmentsBean> getAppointments() {
                return appointments;
            }

            public void setAppointments(List<AppointmentsBean> appointments) {
                this.appointments = appointments;
            }

            /**
             * Rebuilds a doctor by reading values in exactly the order writeToParcel wrote them. A
             * Parcel stores no field names, so one read out of place shifts every later read; for
             * example, reading the long mobileNumber before id would take string bytes as the
             * number.
             */
            protected UserDataBean(Parcel in) {
                doctorName = in.readString();
                title = in.readString();
                timings = in.readString();
                offers = in.readString();
                profileUrl = in.readString();
                id = in.readString();
                mobileNumber = in.readLong();
                createdOn = in.readString();
                updatedOn = in.readString();
                createdBy = in.readString();
                updatedBy = in.readString();
                specialtyId = in.readInt();
                gender = in.readInt();
                specialityName = in.readString();
                profilePickUrl = in.readString();
                latitude = in.readString();
                longitude = in.readString();
                hospitalAddress = in.readString();
                degree = in.readString();
                yearOfExperience = in.readString();
                opdFee = in.readDouble();
                ordinal = in.readInt();
                doctorTypeId = in.readInt();
                // Presence byte from writeToParcel: 0 means the id was null and no long follows,
                // any other value means a long follows. Example: null is written as byte 0 alone
                // and read back as null; 42 is written as byte 1 then long 42 and read back as 42.
                if (in.readByte() == 0) {
                    quickBloxId = null;
                } else {
                    quickBloxId = in.readLong();
                }
                userName = in.readString();
                password = in.readString();
                // Each boolean travels as one byte and any non-zero byte reads as true. The four
                // bytes come in the order video, audio, consultancy enabled, available, matching
                // the writes.
                enableVideoCall = in.readByte() != 0;
                enableAudioCall = in.readByte() != 0;
                onlineConsultancyEnabled = in.readByte() != 0;
                isAvailableForOnlineConsultation = in.readByte() != 0;
                networkDoctorTypeId = in.readInt();
                // Reads the list written by writeTypedList; a null list, marked there with a
                // negative count, comes back as null rather than empty, and each element is built
                // by AppointmentsBean.CREATOR.
                appointments = in.createTypedArrayList(AppointmentsBean.CREATOR);
            }

            /**
             * Flattens the record into dest in the same sequence the Parcel constructor reads. The
             * flags argument is not used, and each appointment object is written inline by its own
             * writeToParcel through writeTypedList.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(doctorName);
                dest.writeString(title);
                dest.writeString(timings);
                dest.writeString(offers);
                dest.writeString(profileUrl);
                dest.writeString(id);
                dest.writeLong(mobileNumber);
                dest.writeString(createdOn);
                dest.writeString(updatedOn);
                dest.writeString(createdBy);
                dest.writeString(updatedBy);
                dest.writeInt(specialtyId);
                dest.writeInt(gender);
                dest.writeString(specialityName);
                dest.writeString(profilePickUrl);
                dest.writeString(latitude);
                dest.writeString(longitude);
                dest.writeString(hospitalAddress);
                dest.writeString(degree);
                dest.writeString(yearOfExperience);
                dest.writeDouble(opdFee);
                dest.writeInt(ordinal);
                dest.writeInt(doctorTypeId);
                // The marker byte comes first because writeLong takes a primitive; unboxing a null
                // Long there would throw a NullPointerException.
                if (quickBloxId == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeLong(quickBloxId);
                }
                dest.writeString(userName);
                dest.writeString(password);
                // Booleans go out as single bytes, 1 for true and 0 for false, in the same order
                // the constructor reads them back.
                dest.writeByte((byte) (enableVideoCall ? 1 : 0));
                dest.writeByte((byte) (enableAudioCall ? 1 : 0));
                dest.writeByte((byte) (onlineConsultancyEnabled ? 1 : 0));
                dest.writeByte((byte) (isAvailableForOnlineConsultation ? 1 : 0));
                dest.writeInt(networkDoctorTypeId);
                // Written last, so its variable-length content follows every fixed field; a null
                // list and an empty list are written differently and come back as null and empty
                // respectively.
                dest.writeTypedList(appointments);
            }

            /**
             * Returns 0 because no field holds a file descriptor, which is what the
             * describeContents bits report.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Factory that Parcel reads look up by the name CREATOR; createFromParcel defers to
             * the Parcel constructor, and newArray only allocates an array whose slots are all
             * null.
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

            /**
             * Appointment group with a status name, a status id and consultation entries; parceled
             * as a string, an int, then a typed list, and built only through its Parcel
             * constructor.
             */
            public static class AppointmentsBean implements Parcelable {
                private String appointmentStatusName;
                private int appointmentStatusId;
                private List<MyonlineConsultancyBean>myonlineConsultancy;

                /**
                 * Reads in the order writeToParcel writes: name, id, then the consultation list
                 * through MyonlineConsultancyBean.CREATOR. A null list stays null.
                 */
                protected AppointmentsBean(Parcel in) {
                    appointmentStatusName = in.readString();
                    appointmentStatusId = in.readInt();
                    myonlineConsultancy = in.createTypedArrayList(MyonlineConsultancyBean.CREATOR);
                }

                /**
                 * Mirror of the constructor. This data sits inline inside each doctor's parcel, so
                 * reordering these writes without reordering the reads breaks unparceling of every
                 * enclosing doctor record, not only this group.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(appointmentStatusName);
                    dest.writeInt(appointmentStatusId);
                    dest.writeTypedList(myonlineConsultancy);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Used by the doctor record's createTypedArrayList call to rebuild each
                 * appointment group.
                 */
                public static final Creator<AppointmentsBean> CREATOR = new Creator<AppointmentsBean>() {
                    @Override
                    public AppointmentsBean createFromParcel(Parcel in) {
                        return new AppointmentsBean(in);
                    }

                    @Override
                    public AppointmentsBean[] newArray(int size) {
                        return new AppointmentsBean[size];
                    }
                };

                public String getAppointmentStatusName() {
                    return appointmentStatusName;
                }

                public void setAppointmentStatusName(String appointmentStatusName) {
                    this.appointmentStatusName = appointmentStatusName;
                }

                public int getAppointmentStatusId() {
                    return appointmentStatusId;
                }

                public void setAppointmentStatusId(int appointmentStatusId) {
                    this.appointmentStatusId = appointmentStatusId;
                }

                /**
                 * Returns the stored list itself, not a copy, so changes made through it show in
                 * this object and in whatever writeToParcel later writes.
                 */
                public List<MyonlineConsultancyBean> getMyonlineConsultancy() {
                    return myonlineConsultancy;
                }

                public void setMyonlineConsultancy(List<MyonlineConsultancyBean> myonlineConsultancy) {
                    this.myonlineConsultancy = myonlineConsultancy;
                }

                /**
                 * One consultation entry with nine strings and three ints. Any of the strings may
                 * be null; writeString and readString carry a null through unchanged.
                 */
                public static class MyonlineConsultancyBean implements Parcelable{
                    private String patientName;
                    private String appointmentSlotStart;
                    private String appointmentSlotEnd;
                    private String appointmentDate;
                    private String doctorName;
                    private String doctorId;
                    private String appointmentStatus;
                    /**
                     * An int here, while the doctor record's opdFee is a double; they are separate
                     * fields and this code converts neither into the other.
                     */
                    private int opdFee;
                    private int currentTimeSlot;
                    private int appointmentStatusId;
                    private String appointmantId;
                    private String patientId;

                    /**
                     * Reads seven strings, three ints, then two strings, matching writeToParcel.
                     * The ints have no null marker, so each always carries a value, 0 if it was
                     * never set before writing.
                     */
                    protected MyonlineConsultancyBean(Parcel in) {
                        patientName = in.readString();
                        appointmentSlotStart = in.readString();
                        appointmentSlotEnd = in.readString();
                        appointmentDate = in.readString();
                        doctorName = in.readString();
                        doctorId = in.readString();
                        appointmentStatus = in.readString();
                        opdFee = in.readInt();
                        currentTimeSlot = in.readInt();
                        appointmentStatusId = in.readInt();
                        appointmantId = in.readString();
                        patientId = in.readString();
                    }

                    /**
                     * Writes fields in the same sequence the constructor reads them; the flags
                     * argument is not used.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(patientName);
                        dest.writeString(appointmentSlotStart);
                        dest.writeString(appointmentSlotEnd);
                        dest.writeString(appointmentDate);
                        dest.writeString(doctorName);
                        dest.writeString(doctorId);
                        dest.writeString(appointmentStatus);
                        dest.writeInt(opdFee);
                        dest.writeInt(currentTimeSlot);
                        dest.writeInt(appointmentStatusId);
                        dest.writeString(appointmantId);
                        dest.writeString(patientId);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Factory used when an appointment group reads its consultation list; it only
                     * delegates to the Parcel constructor.
                     */
                    public static final Creator<MyonlineConsultancyBean> CREATOR = new Creator<MyonlineConsultancyBean>() {
                        @Override
                        public MyonlineConsultancyBean createFromParcel(Parcel in) {
                            return new MyonlineConsultancyBean(in);
                        }

                        @Override
                        public MyonlineConsultancyBean[] newArray(int size) {
                            return new MyonlineConsultancyBean[size];
                        }
                    };

                    public String getPatientName() {
                        return patientName;
                    }

                    public void setPatientName(String patientName) {
                        this.patientName = patientName;
                    }

                    public String getAppointmentSlotStart() {
                        return appointmentSlotStart;
                    }

                    public void setAppointmentSlotStart(String appointmentSlotStart) {
                        this.appointmentSlotStart = appointmentSlotStart;
                    }

                    public String getAppointmentSlotEnd() {
                        return appointmentSlotEnd;
                    }

                    public void setAppointmentSlotEnd(String appointmentSlotEnd) {
                        this.appointmentSlotEnd = appointmentSlotEnd;
                    }

                    public String getAppointmentDate() {
                        return appointmentDate;
                    }

                    public void setAppointmentDate(String appointmentDate) {
                        this.appointmentDate = appointmentDate;
                    }

                    public String getDoctorName() {
                        return doctorName;
                    }

                    public void setDoctorName(String doctorName) {
                        this.doctorName = doctorName;
                    }

                    public String getDoctorId() {
                        return doctorId;
                    }

                    public void setDoctorId(String doctorId) {
                        this.doctorId = doctorId;
                    }

                    public String getAppointmentStatus() {
                        return appointmentStatus;
                    }

                    public void setAppointmentStatus(String appointmentStatus) {
                        this.appointmentStatus = appointmentStatus;
                    }

                    public int getOpdFee() {
                        return opdFee;
                    }

                    public void setOpdFee(int opdFee) {
                        this.opdFee = opdFee;
                    }

                    public int getCurrentTimeSlot() {
                        return currentTimeSlot;
                    }

                    public void setCurrentTimeSlot(int currentTimeSlot) {
                        this.currentTimeSlot = currentTimeSlot;
                    }

                    public int getAppointmentStatusId() {
                        return appointmentStatusId;
                    }

                    public void setAppointmentStatusId(int appointmentStatusId) {
                        this.appointmentStatusId = appointmentStatusId;
                    }

                    /**
                     * Accessor names keep the field's spelling, appointmantId.
                     */
                    public String getAppointmantId() {
                        return appointmantId;
                    }

                    public void setAppointmantId(String appointmantId) {
                        this.appointmantId = appointmantId;
                    }

                    public String getPatientId() {
                        return patientId;
                    }

                    public void setPatientId(String patientId) {
                        this.patientId = patientId;
                    }
                }
            }
        }
    }
}

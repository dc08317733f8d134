/*
 * Models the consultation list as nested levels: an envelope, and a DataBean with an error code, a
 * message and a list of UserDataBean groups, each with a status id and a list of consultancies. A
 * consultancy carries slot times, doctor and patient fields, a fee, a list of call logs and a list
 * of document references. Only the document reference implements Parcelable, so it is the one type
 * here that can be written into a Parcel. Below the DataBean, the only setter is
 * setAppointmentStatusId on a consultancy.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of GET api/createuser/myonlineconsultancy.
 */
public class GetAllAppointmentResponseModel {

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
             * Each group has its own appointmentStatusId and each consultancy in it has another.
             * The model does not keep the two in step, so changing one leaves the other as it was.
             */
            private int appointmentStatusId;
            private List<MyonlineConsultancyBean> myonlineConsultancy;

            public int getAppointmentStatusId() {
                return appointmentStatusId;
            }

            public List<MyonlineConsultancyBean> getMyonlineConsultancy() {
                return myonlineConsultancy;
            }

            public static class MyonlineConsultancyBean {

                private String appointmantId;
                private List<AppointmentCallLogsBean> appointmentCallLogs;
                /**
                 * The date and slot times are strings that this model never parses, so any
                 * ordering or comparison must parse them first.
                 */
                private String appointmentDate;
                private String appointmentSlotEnd;
                private String appointmentSlotStart;
                private int appointmentStatusId;
                private String callDueIn;
                private String doctorId;
                private String doctorName;
                /**
                 * doctorQuickBloxId is a boxed Long and is null when unset, while the int opdFee
                 * reads 0; code that unboxes the id must check it for null first.
                 */
                private Long doctorQuickBloxId;
                private List<DocumentsIdsBean> documentsIds;
                private int opdFee;
                private String patientId;
                private String patientName;

                public String getAppointmantId() {
                    return appointmantId;
                }

                public List<AppointmentCallLogsBean> getAppointmentCallLogs() {
                    return appointmentCallLogs;
                }

                public String getAppointmentDate() {
                    return appointmentDate;
                }

                public String getAppointmentSlotEnd() {
                    return appointmentSlotEnd;
                }

                public String getAppointmentSlotStart() {
                    return appointmentSlotStart;
                }

                public int getAppointmentStatusId() {
                    return appointmentStatusId;
                }

                /**
                 * Changes only this consultancy's status; the group status above it is left
                 * untouched.
                 */
                public void setAppointmentStatusId(int appointmentStatusId) {
                    this.appointmentStatusId = appointmentStatusId;
                }

                public String getCallDueIn() {
                    return callDueIn;
                }

                public String getDoctorId() {
                    return doctorId;
                }

                public String getDoctorName() {
                    return doctorName;
                }

                public Long getDoctorQuickBloxId() {
                    return doctorQuickBloxId;
                }

                public List<DocumentsIdsBean> getDocumentsIds() {
                    return documentsIds;
                }

                public int getOpdFee() {
                    return opdFee;
                }

                public String getPatientId() {
                    return patientId;
                }

                public String getPatientName() {
                    return patientName;
                }

                /**
                 * A call log entry keeps three time strings, a status id and a video flag. It is
                 * not Parcelable, so it cannot be put into a Bundle as it is.
                 */
                public static class AppointmentCallLogsBean {

                    private String callAcceptTime;
                    private String callEndTime;
                    private String callInitiateTime;
                    private int callStatusId;
                    /**
                     * isVideoCall reads false when the reply omits it.
                     */
                    private boolean isVideoCall;

                    public String getCallAcceptTime() {
                        return callAcceptTime;
                    }

                    public String getCallEndTime() {
                        return callEndTime;
                    }

                    public String getCallInitiateTime() {
                        return callInitiateTime;
                    }

                    public int getCallStatusId() {
                        return callStatusId;
                    }

                    public boolean isIsVideoCall() {
                        return isVideoCall;
                    }
                }

                /**
                 * Passed to ViewReportFragment in a Bundle.
                 */
                public static class DocumentsIdsBean implements Parcelable {

                    private String appointmentId;
                    private String entityId;
                    /**
                     * entityTypeId is the one int in this bean, and it sits between the strings in
                     * the parcel layout.
                     */
                    private int entityTypeId;
                    private String name;

                    public String getAppointmentId() {
                        return appointmentId;
                    }

                    public String getEntityId() {
                        return entityId;
                    }

                    public int getEntityTypeId() {
                        return entityTypeId;
                    }

                    public String getName() {
                        return name;
                    }

                    /**
                     * Reads appointmentId, entityId, entityTypeId and name in the same order
                     * writeToParcel writes them. Moving the readInt ahead of entityId, for
                     * example, would read the int where a string was written and misalign every
                     * later field.
                     */
                    protected DocumentsIdsBean(Parcel in) {
                        appointmentId = in.readString();
                        entityId = in.readString();
                        entityTypeId = in.readInt();
                        name = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(appointmentId);
                        dest.writeString(entityId);
                        dest.writeInt(entityTypeId);
                        dest.writeString(name);
                    }

                    @Override
                    public int describeContents() {
                        // Returns 0 because only strings and an int are written, with no file
                        // descriptors.
                        return 0;
                    }

                    /**
                     * Must stay public static final and named CREATOR, because Android finds it by
                     * that name when it rebuilds the bean from a Parcel.
                     */
                    public static final Creator<DocumentsIdsBean> CREATOR = new Creator<DocumentsIdsBean>() {
                        @Override
                        public DocumentsIdsBean createFromParcel(Parcel in) {
                            return new DocumentsIdsBean(in);
                        }

                        @Override
                        public DocumentsIdsBean[] newArray(int size) {
                            // Returns an array of the requested size with every slot null.
                            return new DocumentsIdsBean[size];
                        }
                    };
                }
            }
        }
    }
}

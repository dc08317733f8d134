/*
 * Describes a single doctor-and-report pairing. Unlike ShareExpertRequestModel it takes one
 * networkDoctorId and adds userAppointmentId, so several doctors need one element each. Every
 * field has a setter and none has a getter.
 */
package com.ixrelor.Model;

/**
 * Element of the request array of POST api/networkdoctors/sharereportstodoctorv2.
 */
public class ShareListOfReportRequestModel {

    private String networkDoctorId;
    private String userAppointmentId;
    private String sharedByMotherId;
    private String entityId;
    private String userId;
    /**
     * Stays 0 if setEntityTypeId is never called.
     */
    private int entityTypeId;

    public void setNetworkDoctorId(String networkDoctorId) {
        this.networkDoctorId = networkDoctorId;
    }

    public void setUserAppointmentId(String userAppointmentId) {
        this.userAppointmentId = userAppointmentId;
    }

    public void setSharedByMotherId(String sharedByMotherId) {
        this.sharedByMotherId = sharedByMotherId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEntityTypeId(int entityTypeId) {
        this.entityTypeId = entityTypeId;
    }
}

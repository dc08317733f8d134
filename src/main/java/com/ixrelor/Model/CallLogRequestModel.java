/*
 * Mutable request body describing one call: caller and receiver ids, video flag, status id,
 * timestamps as strings, session id and appointment id. reset returns most fields to their
 * starting values so one object can be reused.
 */
package com.ixrelor.Model;

public class CallLogRequestModel {
    private Long callerId = new Long(0);
    private Long receiverId = new Long(0);
    private boolean isVideoCall = false;
    /**
     * The status defaults to 5 both here and in reset, so the two must change together.
     */
    private int callStatusId = 5;
    /**
     * Times are free-form strings; no format is checked here.
     */
    private String callInitiateTime=null;
    private String callAcceptTime=null;
    private String callEndTime=null;
    private  String sessionId =null;
    private String userAppointmentId=null;

    public Long getCallerId() {
        return callerId;
    }

    public void setCallerId(Long callerId) {
        this.callerId = callerId;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public boolean isVideoCall() {
        return isVideoCall;
    }

    public void setVideoCall(boolean videoCall) {
        isVideoCall = videoCall;
    }

    public int getCallStatusId() {
        return callStatusId;
    }

    public void setCallStatusId(int callStatusId) {
        this.callStatusId = callStatusId;
    }

    public String getCallInitiateTime() {
        return callInitiateTime;
    }

    public void setCallInitiateTime(String callInitiateTime) {
        this.callInitiateTime = callInitiateTime;
    }

    public String getCallAcceptTime() {
        return callAcceptTime;
    }

    public void setCallAcceptTime(String callAcceptTime) {
        this.callAcceptTime = callAcceptTime;
    }

    public String getCallEndTime() {
        return callEndTime;
    }

    public void setCallEndTime(String callEndTime) {
        this.callEndTime = callEndTime;
    }

    /**
     * Restores the ids to 0, the video flag to false, the status to 5 and all three times to null.
     * It leaves sessionId and userAppointmentId as they were, so those must be set or cleared
     * separately.
     */
    public void reset() {
        callerId = new Long(0);
        receiverId = new Long(0);
        isVideoCall = false;
        callStatusId = 5;
        callInitiateTime=null;
        callAcceptTime=null;
        callEndTime=null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserAppointmentId() {
        return userAppointmentId;
    }

    public void setUserAppointmentId(String userAppointmentId) {
        this.userAppointmentId = userAppointmentId;
    }
}

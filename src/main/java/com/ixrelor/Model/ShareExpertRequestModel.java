/*
 * Collects the values for one share call, and networkDoctorId takes a list, so several doctors go
 * in a single request. networkDoctorId, sharedByMotherId and userId have setters only, so the
 * shown code never reads them back.
 */
package com.ixrelor.Model;

import java.util.List;

/**
 * Request body of POST api/networkdoctors/sharereportstodoctor.
 */
public class ShareExpertRequestModel {

    private List<String> networkDoctorId;
    private String sharedByMotherId;
    private String entityId;
    private String userId;
    /**
     * An int, so it is 0 unless setEntityTypeId is called.
     */
    private int entityTypeId;

    public void setNetworkDoctorId(List<String> networkDoctorId) {
        this.networkDoctorId = networkDoctorId;
    }

    public void setSharedByMotherId(String sharedByMotherId) {
        this.sharedByMotherId = sharedByMotherId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getEntityTypeId() {
        return entityTypeId;
    }

    public void setEntityTypeId(int entityTypeId) {
        this.entityTypeId = entityTypeId;
    }
}

package com.ixrelor.Model;

/**
 * Request body of POST api/developmentmilestone/savemilestoneforuser, and element of the
 * saveallmilestone(V2) array (which also sets developmentAgeId).
 */
public class MilestonAchieveRequestModel {

    private String babyId;
    private String milestoneId;
    private String achievedOn;
    private boolean isAchieved;
    private int developmentAgeId;

    public MilestonAchieveRequestModel(String babyId, String milestoneId, String achievedOn, boolean isAchieved) {
        this.babyId = babyId;
        this.milestoneId = milestoneId;
        this.achievedOn = achievedOn;
        this.isAchieved = isAchieved;
    }

    public void setDevelopmentAgeId(int developmentAgeId) {
        this.developmentAgeId = developmentAgeId;
    }
}

/*
 * Request body for creating a user, filled from a string map of personal details plus a list of
 * consent ids. Both constructors read the same seven keys. The three-argument one also reads
 * mobileNumber, platform, deviceId and appVersionNo, and sets isNewUser. Getters and setters
 * expose every field.
 */
package com.ixrelor.Model;

import java.util.ArrayList;
import java.util.HashMap;

public class CreateUserRequestModel {
    /**
     * Declared together; all four come from the map keys of the same names.
     */
    private String fullName, gender, dateOfBirth, bloodGroup;
    /**
     * stateId and cityId have package access, unlike the other fields, so classes in this package
     * can read them directly.
     */
    String stateId;
    String cityId;
    private String mobileRegistrationId;
    /**
     * Holds the caller's list itself, so later changes to that list show up here.
     */
    private ArrayList<Integer> concentIds;
    private String mobileNumber;
    private String deviceId;
    private String platform;
    private String appVersionNo;
    /**
     * Stays false unless the three-argument constructor or setNewUser changes it.
     */
    private boolean isNewUser = false;


    /**
     * Reads seven keys from the map, and a missing key leaves its field null; for example, a map
     * without bloodGroup leaves bloodGroup null. mobileNumber, deviceId, platform and appVersionNo
     * stay null and isNewUser stays false. A null map throws on the first get.
     */
    public CreateUserRequestModel(HashMap<String, String> personalDetails, ArrayList<Integer> concentIds) {
        this.mobileRegistrationId = personalDetails.get("mobileRegistrationId");
        this.fullName = personalDetails.get("fullName");
        this.gender = personalDetails.get("gender");
        this.stateId = personalDetails.get("stateId");
        this.cityId = personalDetails.get("cityId");
        this.dateOfBirth = personalDetails.get("dateOfBirth");
        this.bloodGroup = personalDetails.get("bloodGroup");
        this.concentIds = concentIds;
    }

    /**
     * Reads the same seven keys plus mobileNumber, platform, deviceId and appVersionNo, each null
     * when absent, and stores the given isNewUser.
     */
    public CreateUserRequestModel(HashMap<String, String> personalDetails, ArrayList<Integer> concentIds, boolean isNewUser) {
        this.mobileRegistrationId = personalDetails.get("mobileRegistrationId");
        this.fullName = personalDetails.get("fullName");
        this.gender = personalDetails.get("gender");
        this.stateId = personalDetails.get("stateId");
        this.cityId = personalDetails.get("cityId");
        this.dateOfBirth = personalDetails.get("dateOfBirth");
        this.bloodGroup = personalDetails.get("bloodGroup");
        this.concentIds = concentIds;
        this.isNewUser=isNewUser;
        this.mobileNumber=personalDetails.get("mobileNumber");
        this.platform=personalDetails.get("platform");
        this.deviceId=personalDetails.get("deviceId");
        this.appVersionNo=personalDetails.get("appVersionNo");
    }
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getMobileRegistrationId() {
        return mobileRegistrationId;
    }

    public void setMobileRegistrationId(String mobileRegistrationId) {
        this.mobileRegistrationId = mobileRegistrationId;
    }

    public String getStateId() {
        return stateId;
    }

    public String getAppVersionNo() {
        return appVersionNo;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public ArrayList<Integer> getConcentIds() {
        return concentIds;
    }

    public void setConcentIds(ArrayList<Integer> concentIds) {
        this.concentIds = concentIds;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setAppVersionNo(String appVersionNo) {
        this.appVersionNo = appVersionNo;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}

/*
 * Holds a nested response as plain getter/setter beans: the outer object carries an error string
 * and a DataBean, DataBean carries a numeric error code, a message and a UserDataBean, and
 * UserDataBean carries one user's profile as flat fields. Every method only reads or writes its
 * own field, so there is no shared state and no required call order beyond filling the tree before
 * reading it. A caller reaching the profile walks getData().getUser_data() and must check each
 * step for null, because any absent object leaves its reference null. Nothing validates, parses or
 * links fields to one another, so consistency between related values is left to whoever fills the
 * beans.
 */
package com.ixrelor.Model;

/**
 * Only the implicit no-argument constructor exists, so every reference field starts null and every
 * number or flag starts 0 or false until a setter or a mapper fills it.
 */
public class UpdateDobResponseModel {

    /**
     * Null when no data object was set, so getData().getUser_data() throws NullPointerException
     * unless the first call is checked.
     */
    private DataBean data;
    /**
     * This outer error is a String, while DataBean.error is a separate int; reading or setting one
     * has no effect on the other, so a caller checking for failure has to decide which of the two
     * it consults.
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
     * Static nested class, so it can be built on its own with new
     * UpdateDobResponseModel.DataBean() and needs no enclosing instance.
     */
    public static class DataBean {

        /**
         * Primitive int, so an absent code reads as 0, exactly like an explicit 0; this field
         * alone cannot tell the two cases apart.
         */
        private int error;
        /**
         * The underscore and capital M are part of the field name, and with no annotation a
         * field-name-based mapper matches only the key error_Message spelled exactly so.
         */
        private String error_Message;
        /**
         * Null when absent; holds the entire profile, so every profile read depends on this
         * reference being set.
         */
        private UserDataBean user_data;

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

        public UserDataBean getUser_data() {
            return user_data;
        }

        public void setUser_data(UserDataBean user_data) {
            this.user_data = user_data;
        }

        /**
         * Flat profile record. Dates such as dateOfBirth, createdOn and lastVisit are kept as the
         * raw strings given, so nothing here parses, validates or converts them, and any format
         * rule lives with the caller.
         */
        public static class UserDataBean {

            /**
             * An int, unlike id, motherId and doctorId, which are Strings; an unset value reads 0.
             */
            private int mrnId;
            private String email;
            private String fullName;
            private String firstName;
            private String spouseName;
            private String lastName;
            /**
             * The boolean getter becomes isIsActive because the accessor prefix is put in front of
             * the whole field name; renaming the field means renaming both accessors with it.
             */
            private boolean isActive;
            private String wifeName;
            private String userEmailId;
            /**
             * Stored as text exactly as set; comparing two values compares strings, not dates,
             * unless the caller parses them first.
             */
            private String dateOfBirth;
            /**
             * Numeric code with no mapping in this class; an unset value reads 0.
             */
            private int userTypeId;
            private String updatedOn;
            private String createdOn;
            /**
             * String id, while the numeric ids in this class are ints; the two kinds are not
             * interchangeable when passed on.
             */
            private String id;
            private String mobileRegistrationId;
            private String circleUserMobileId;
            /**
             * Numeric code with no mapping here; an unset value reads 0, the same as an explicit
             * 0.
             */
            private int gender;
            private String createdBy;
            private String updatedBy;
            /**
             * Kept as a plain String like the other dates in this class.
             */
            private String lmpDate;
            /**
             * Stored independently of lmpDate; nothing here derives one from the other, so the two
             * can disagree.
             */
            private String expectedDeliveryDate;
            private String bloodGroup;
            private int doctorTypeId;
            private int babyTypeId;
            private String motherId;
            private String userName;
            private String password;
            private String mobileNumber;
            private String doctorId;
            /**
             * No range is enforced on these counts; a negative value is stored as given, and an
             * unset one reads 0.
             */
            private int numberOfChild;
            private int numberOfWeeks;
            private String relationName;
            /**
             * Held as a single String whatever it lists; this class does not split or check it.
             */
            private String concentIds;
            private String doctorName;
            private String profilePicUrl;
            private String qualification;
            /**
             * An int id, while hospitalName and hospitalLogoUrl are Strings set separately, so the
             * three are not kept in step here.
             */
            private int hospitalId;
            private String spouseCellNumber;
            /**
             * Its getter is isIsSubscriptionOn for the same prefix reason as isIsActive.
             */
            private boolean isSubscriptionOn;
            private String hospitalName;
            private String hospitalLogoUrl;
            private String motherName;
            private String lastVisit;
            /**
             * A String, not a boolean, so it holds whatever text was set and needs no parsing
             * here; callers must interpret it themselves.
             */
            private String vaccinationDueInAWeek;
            private int printProfile;
            /**
             * Spelled with capital ID, unlike the other Id fields, and its accessors follow that
             * spelling, so getAppUserTypeId does not exist.
             */
            private String appUserTypeID;
            private String appartmentHouseNo;
            private String addressLine1;
            private String addressLine2;
            private String city;
            private String postalCode;
            private String state;
            private String defaultAppUserType;
            /**
             * Getter is isIsNewUser; an unset value reads false.
             */
            private boolean isNewUser;
            private String deviceId;
            private String platform;
            /**
             * An int count; unset reads 0, so zero appointments and a missing value look the same.
             */
            private int appointmentCounts;
            private String reasonForVisit;
            private String ageUnit;
            /**
             * Stored independently of dateOfBirth and ageUnit; nothing here derives age from the
             * date, so the values can disagree.
             */
            private int age;
            /**
             * This field has no is prefix, so its getter is plain isFlagUser rather than a doubled
             * prefix.
             */
            private boolean flagUser;
            /**
             * A String despite the List in its name, so it is never split here; a caller wanting
             * separate entries must parse it.
             */
            private String userAllergyList;
            private String doctorMci;
            private boolean offlineEnabled;
            /**
             * An int kept apart from relationName; setting one does not update the other.
             */
            private int relationShipId;
            /**
             * Nothing ties this flag to otherDocName, so otherDocName may be set while this is
             * false, or null while it is true.
             */
            private boolean associatedWithOtherDoc;
            private String otherDocName;
            private boolean createdFromApp;
            private int quickBloxId;
            /**
             * An int, so a version must fit a whole number; unset reads 0.
             */
            private int appVersionNo;
            /**
             * trailDaysLeft, trailEnabled and trialMessage are independent fields; a count of 0
             * does not clear trailEnabled, and no code here keeps them consistent.
             */
            private int trailDaysLeft;
            private boolean trailEnabled;
            private String referredByDoctor;
            private String trialMessage;
            /**
             * A String id, unlike the int type ids earlier in the class.
             */
            private String petTypeId;
            private String treatments;

            /**
             * Returns 0 when no value was set, since the field is a primitive int.
             */
            public int getMrnId() {
                return mrnId;
            }

            public void setMrnId(int mrnId) {
                this.mrnId = mrnId;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public String getSpouseName() {
                return spouseName;
            }

            public void setSpouseName(String spouseName) {
                this.spouseName = spouseName;
            }

            public String getLastName() {
                return lastName;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            /**
             * Uses the is-prefix form of a boolean getter applied to the full field name, which
             * doubles the prefix.
             */
            public boolean isIsActive() {
                return isActive;
            }

            public void setIsActive(boolean isActive) {
                this.isActive = isActive;
            }

            public String getWifeName() {
                return wifeName;
            }

            public void setWifeName(String wifeName) {
                this.wifeName = wifeName;
            }

            public String getUserEmailId() {
                return userEmailId;
            }

            public void setUserEmailId(String userEmailId) {
                this.userEmailId = userEmailId;
            }

            /**
             * Returns the stored text unchanged, or null if never set.
             */
            public String getDateOfBirth() {
                return dateOfBirth;
            }

            public void setDateOfBirth(String dateOfBirth) {
                this.dateOfBirth = dateOfBirth;
            }

            public int getUserTypeId() {
                return userTypeId;
            }

            public void setUserTypeId(int userTypeId) {
                this.userTypeId = userTypeId;
            }

            public String getUpdatedOn() {
                return updatedOn;
            }

            public void setUpdatedOn(String updatedOn) {
                this.updatedOn = updatedOn;
            }

            public String getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(String createdOn) {
                this.createdOn = createdOn;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMobileRegistrationId() {
                return mobileRegistrationId;
            }

            public void setMobileRegistrationId(String mobileRegistrationId) {
                this.mobileRegistrationId = mobileRegistrationId;
            }

            public String getCircleUserMobileId() {
                return circleUserMobileId;
            }

            public void setCircleUserMobileId(String circleUserMobileId) {
                this.circleUserMobileId = circleUserMobileId;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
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

            public String getLmpDate() {
                return lmpDate;
            }

            public void setLmpDate(String lmpDate) {
                this.lmpDate = lmpDate;
            }

            public String getExpectedDeliveryDate() {
                return expectedDeliveryDate;
            }

            public void setExpectedDeliveryDate(String expectedDeliveryDate) {
                this.expectedDeliveryDate = expectedDeliveryDate;
            }

            public String getBloodGroup() {
                return bloodGroup;
            }

            public void setBloodGroup(String bloodGroup) {
                this.bloodGroup = bloodGroup;
            }

            public int getDoctorTypeId() {
                return doctorTypeId;
            }

            public void setDoctorTypeId(int doctorTypeId) {
                this.doctorTypeId = doctorTypeId;
            }

            public int getBabyTypeId() {
                return babyTypeId;
            }

            public void setBabyTypeId(int babyTypeId) {
                this.babyTypeId = babyTypeId;
            }

            public String getMotherId() {
                return motherId;
            }

            public void setMotherId(String motherId) {
                this.motherId = motherId;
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

            public String getMobileNumber() {
                return mobileNumber;
            }

            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public int getNumberOfChild() {
                return numberOfChild;
            }

            public void setNumberOfChild(int numberOfChild) {
                this.numberOfChild = numberOfChild;
            }

            public int getNumberOfWeeks() {
                return numberOfWeeks;
            }

            public void setNumberOfWeeks(int numberOfWeeks) {
                this.numberOfWeeks = numberOfWeeks;
            }

            public String getRelationName() {
                return relationName;
            }

            public void setRelationName(String relationName) {
                this.relationName = relationName;
            }

            public String getConcentIds() {
                return concentIds;
            }

            public void setConcentIds(String concentIds) {
                this.concentIds = concentIds;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getProfilePicUrl() {
                return profilePicUrl;
            }

            public void setProfilePicUrl(String profilePicUrl) {
                this.profilePicUrl = profilePicUrl;
            }

            public String getQualification() {
                return qualification;
            }

            public void setQualification(String qualification) {
                this.qualification = qualification;
            }

            public int getHospitalId() {
                return hospitalId;
            }

            public void setHospitalId(int hospitalId) {
                this.hospitalId = hospitalId;
            }

            public String getSpouseCellNumber() {
                return spouseCellNumber;
            }

            public void setSpouseCellNumber(String spouseCellNumber) {
                this.spouseCellNumber = spouseCellNumber;
            }

            /**
             * Doubled prefix again, matching the field name isSubscriptionOn.
             */
            public boolean isIsSubscriptionOn() {
                return isSubscriptionOn;
            }

            public void setIsSubscriptionOn(boolean isSubscriptionOn) {
                this.isSubscriptionOn = isSubscriptionOn;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public String getHospitalLogoUrl() {
                return hospitalLogoUrl;
            }

            public void setHospitalLogoUrl(String hospitalLogoUrl) {
                this.hospitalLogoUrl = hospitalLogoUrl;
            }

            public String getMotherName() {
                return motherName;
            }

            public void setMotherName(String motherName) {
                this.motherName = motherName;
            }

            public String getLastVisit() {
                return lastVisit;
            }

            public void setLastVisit(String lastVisit) {
                this.lastVisit = lastVisit;
            }

            public String getVaccinationDueInAWeek() {
                return vaccinationDueInAWeek;
            }

            public void setVaccinationDueInAWeek(String vaccinationDueInAWeek) {
                this.vaccinationDueInAWeek = vaccinationDueInAWeek;
            }

            public int getPrintProfile() {
                return printProfile;
            }

            public void setPrintProfile(int printProfile) {
                this.printProfile = printProfile;
            }

            public String getAppUserTypeID() {
                return appUserTypeID;
            }

            public void setAppUserTypeID(String appUserTypeID) {
                this.appUserTypeID = appUserTypeID;
            }

            public String getAppartmentHouseNo() {
                return appartmentHouseNo;
            }

            public void setAppartmentHouseNo(String appartmentHouseNo) {
                this.appartmentHouseNo = appartmentHouseNo;
            }

            public String getAddressLine1() {
                return addressLine1;
            }

            public void setAddressLine1(String addressLine1) {
                this.addressLine1 = addressLine1;
            }

            public String getAddressLine2() {
                return addressLine2;
            }

            public void setAddressLine2(String addressLine2) {
                this.addressLine2 = addressLine2;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public void setPostalCode(String postalCode) {
                this.postalCode = postalCode;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getDefaultAppUserType() {
                return defaultAppUserType;
            }

            public void setDefaultAppUserType(String defaultAppUserType) {
                this.defaultAppUserType = defaultAppUserType;
            }

            /**
             * Returns false when nothing was set, the primitive default.
             */
            public boolean isIsNewUser() {
                return isNewUser;
            }

            public void setIsNewUser(boolean isNewUser) {
                this.isNewUser = isNewUser;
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

            public int getAppointmentCounts() {
                return appointmentCounts;
            }

            public void setAppointmentCounts(int appointmentCounts) {
                this.appointmentCounts = appointmentCounts;
            }

            public String getReasonForVisit() {
                return reasonForVisit;
            }

            public void setReasonForVisit(String reasonForVisit) {
                this.reasonForVisit = reasonForVisit;
            }

            public String getAgeUnit() {
                return ageUnit;
            }

            public void setAgeUnit(String ageUnit) {
                this.ageUnit = ageUnit;
            }

            /**
             * Returns the stored number with no check against dateOfBirth.
             */
            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            /**
             * Single prefix here because the field name itself has no is prefix.
             */
            public boolean isFlagUser() {
                return flagUser;
            }

            public void setFlagUser(boolean flagUser) {
                this.flagUser = flagUser;
            }

            public String getUserAllergyList() {
                return userAllergyList;
            }

            public void setUserAllergyList(String userAllergyList) {
                this.userAllergyList = userAllergyList;
            }

            public String getDoctorMci() {
                return doctorMci;
            }

            public void setDoctorMci(String doctorMci) {
                this.doctorMci = doctorMci;
            }

            public boolean isOfflineEnabled() {
                return offlineEnabled;
            }

            public void setOfflineEnabled(boolean offlineEnabled) {
                this.offlineEnabled = offlineEnabled;
            }

            public int getRelationShipId() {
                return relationShipId;
            }

            public void setRelationShipId(int relationShipId) {
                this.relationShipId = relationShipId;
            }

            public boolean isAssociatedWithOtherDoc() {
                return associatedWithOtherDoc;
            }

            public void setAssociatedWithOtherDoc(boolean associatedWithOtherDoc) {
                this.associatedWithOtherDoc = associatedWithOtherDoc;
            }

            public String getOtherDocName() {
                return otherDocName;
            }

            public void setOtherDocName(String otherDocName) {
                this.otherDocName = otherDocName;
            }

            public boolean isCreatedFromApp() {
                return createdFromApp;
            }

            public void setCreatedFromApp(boolean createdFromApp) {
                this.createdFromApp = createdFromApp;
            }

            public int getQuickBloxId() {
                return quickBloxId;
            }

            public void setQuickBloxId(int quickBloxId) {
                this.quickBloxId = quickBloxId;
            }

            public int getAppVersionNo() {
                return appVersionNo;
            }

            public void setAppVersionNo(int appVersionNo) {
                this.appVersionNo = appVersionNo;
            }

            public int getTrailDaysLeft() {
                return trailDaysLeft;
            }

            public void setTrailDaysLeft(int trailDaysLeft) {
                this.trailDaysLeft = trailDaysLeft;
            }

            public boolean isTrailEnabled() {
                return trailEnabled;
            }

            public void setTrailEnabled(boolean trailEnabled) {
                this.trailEnabled = trailEnabled;
            }

            public String getReferredByDoctor() {
                return referredByDoctor;
            }

            public void setReferredByDoctor(String referredByDoctor) {
                this.referredByDoctor = referredByDoctor;
            }

            public String getTrialMessage() {
                return trialMessage;
            }

            public void setTrialMessage(String trialMessage) {
                this.trialMessage = trialMessage;
            }

            public String getPetTypeId() {
                return petTypeId;
            }

            public void setPetTypeId(String petTypeId) {
                this.petTypeId = petTypeId;
            }

            public String getTreatments() {
                return treatments;
            }

            /**
             * Like every setter in this class, it stores the reference as given, with no copy and
             * no check, so passing null clears the field.
             */
            public void setTreatments(String treatments) {
                this.treatments = treatments;
            }
        }
    }
}

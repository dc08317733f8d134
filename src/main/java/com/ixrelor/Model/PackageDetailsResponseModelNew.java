/*
 * Holds a package-listing response: an outer String error and a DataBean with an int error code, a
 * message and a single UserDataBean. That UserDataBean carries two lists of the same
 * MyPackageDetailsBean type, myPackageDetails and availablePackages, and each package in turn
 * lists its PackageDetailsBean rows. All classes are plain getter and setter holders with no
 * checks, no defaults and no Parcelable support, so every list and string is null and every number
 * zero until set.
 */
package com.ixrelor.Model;

import java.util.List;

public class PackageDetailsResponseModelNew {

    private DataBean data;
    /**
     * A String, while DataBean keeps its own error as an int, so callers check the two levels
     * separately.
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

    public static class DataBean {

        /**
         * A single object here, whereas the other two response models hold user_data as a List, so
         * code written for those cannot iterate this one directly.
         */
        private UserDataBean user_data;
        private int error;
        private String error_Message;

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

        public static class UserDataBean {
            /**
             * Both lists share MyPackageDetailsBean, so the same code can read either one; each
             * list is set on its own and either may be null while the other is filled.
             */
            private List<MyPackageDetailsBean> myPackageDetails;
            private List<MyPackageDetailsBean> availablePackages;

            public List<MyPackageDetailsBean> getMyPackageDetails() {
                return myPackageDetails;
            }

            public void setMyPackageDetails(List<MyPackageDetailsBean> myPackageDetails) {
                this.myPackageDetails = myPackageDetails;
            }

            public List<MyPackageDetailsBean> getAvailablePackages() {
                return availablePackages;
            }

            public void setAvailablePackages(List<MyPackageDetailsBean> availablePackages) {
                this.availablePackages = availablePackages;
            }

            public static class MyPackageDetailsBean {

                private String packageName;
                private String packageSubTitle;
                private int packageId;
                private String packageTnC;
                private String itunesPackageId;
                /**
                 * A double at this level but an int in PackageDetailsBean.packageAmount, so moving
                 * an amount down a level needs a cast that drops the fraction: 49.99 becomes 49.
                 */
                private double packageAmount;
                private int appUserTypeId;
                /**
                 * Null until set. Each detail row repeats packageName, packageId, appUserTypeId
                 * and itunesPackageId, and nothing here keeps those values in step with the parent
                 * package.
                 */
                private List<PackageDetailsBean> packageDetails;

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public String getPackageSubTitle() {
                    return packageSubTitle;
                }

                public void setPackageSubTitle(String packageSubTitle) {
                    this.packageSubTitle = packageSubTitle;
                }

                public int getPackageId() {
                    return packageId;
                }

                public void setPackageId(int packageId) {
                    this.packageId = packageId;
                }

                public double getPackageAmount() {
                    return packageAmount;
                }

                public void setPackageAmount(double packageAmount) {
                    this.packageAmount = packageAmount;
                }

                public int getAppUserTypeId() {
                    return appUserTypeId;
                }

                public void setAppUserTypeId(int appUserTypeId) {
                    this.appUserTypeId = appUserTypeId;
                }

                public String getPackageTnC() {
                    return packageTnC;
                }

                public void setPackageTnC(String packageTnC) {
                    this.packageTnC = packageTnC;
                }

                public String getItunesPackageId() {
                    return itunesPackageId;
                }

                public void setItunesPackageId(String itunesPackageId) {
                    this.itunesPackageId = itunesPackageId;
                }

                public List<PackageDetailsBean> getPackageDetails() {
                    return packageDetails;
                }

                public void setPackageDetails(List<PackageDetailsBean> packageDetails) {
                    this.packageDetails = packageDetails;
                }

                /**
                 * Nested inside MyPackageDetailsBean, so its full name runs through every
                 * enclosing class, and it is a separate type from the PackageDetailsBean in the
                 * upgrade response model.
                 */
                public static class PackageDetailsBean {

                    private String packageName;
                    private String packageDetailsName;
                    private int appUserTypeId;
                    /**
                     * packageEntityId and packageDetailId are Strings here, while the upgrade
                     * response model keeps packageEntityId as an int, so values cannot move
                     * between the two models without conversion.
                     */
                    private String packageEntityId;
                    private String packageDetailId;
                    private String packageSubTitle;
                    /**
                     * packageOrdinal and ordinal are two separate ordering values kept side by
                     * side; nothing here sorts by either, so any ordering of rows is left to the
                     * caller.
                     */
                    private int packageOrdinal;
                    private int ordinal;
                    private int packageId;
                    /**
                     * An int, unlike the double amount on the enclosing package, so fractional
                     * amounts cannot be held at this level.
                     */
                    private int packageAmount;
                    private String itunesPackageId;

                    public String getPackageName() {
                        return packageName;
                    }

                    public void setPackageName(String packageName) {
                        this.packageName = packageName;
                    }

                    public String getPackageDetailsName() {
                        return packageDetailsName;
                    }

                    public void setPackageDetailsName(String packageDetailsName) {
                        this.packageDetailsName = packageDetailsName;
                    }

                    public int getAppUserTypeId() {
                        return appUserTypeId;
                    }

                    public void setAppUserTypeId(int appUserTypeId) {
                        this.appUserTypeId = appUserTypeId;
                    }

                    public String getPackageEntityId() {
                        return packageEntityId;
                    }

                    public void setPackageEntityId(String packageEntityId) {
                        this.packageEntityId = packageEntityId;
                    }

                    public String getPackageDetailId() {
                        return packageDetailId;
                    }

                    public void setPackageDetailId(String packageDetailId) {
                        this.packageDetailId = packageDetailId;
                    }

                    public int getOrdinal() {
                        return ordinal;
                    }

                    public void setOrdinal(int ordinal) {
                        this.ordinal = ordinal;
                    }

                    public int getPackageId() {
                        return packageId;
                    }

                    public void setPackageId(int packageId) {
                        this.packageId = packageId;
                    }

                    /**
                     * Returns the whole-number amount; a zero means either an amount of zero or
                     * one that was never set, since the field has no other default.
                     */
                    public int getPackageAmount() {
                        return packageAmount;
                    }

                    public void setPackageAmount(int packageAmount) {
                        this.packageAmount = packageAmount;
                    }

                    /**
                     * Separate from getOrdinal(); the two values are stored and returned
                     * independently and are never compared or combined here.
                     */
                    public int getPackageOrdinal() {
                        return packageOrdinal;
                    }

                    public void setPackageOrdinal(int packageOrdinal) {
                        this.packageOrdinal = packageOrdinal;
                    }

                    public String getPackageSubTitle() {
                        return packageSubTitle;
                    }

                    public void setPackageSubTitle(String packageSubTitle) {
                        this.packageSubTitle = packageSubTitle;
                    }

                    public String getItunesPackageId() {
                        return itunesPackageId;
                    }

                    public void setItunesPackageId(String itunesPackageId) {
                        this.itunesPackageId = itunesPackageId;
                    }
                }
            }
        }
    }
}

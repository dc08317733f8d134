/*
 * Holds a package-upgrade response: an outer String error and a DataBean with an int error code, a
 * message and a list of UserDataBean packages, each owning a list of PackageDetailsBean rows. Both
 * nested bean types implement Parcelable, so a package travels in an Android Parcel together with
 * its detail rows. UserDataBean.writeToParcel writes the detail list with writeTypedList, and its
 * constructor rebuilds it through PackageDetailsBean.CREATOR, so both classes must keep their read
 * and write sequences aligned field by field. DataBean and the outer class are plain holders with
 * no parcel support.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PackageUgradeInfoResponseModel {

    private DataBean data;
    /**
     * A String, while DataBean keeps its own error as an int, so the two levels are checked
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

        private int error;
        private String error_Message;
        /**
         * Null until set; no empty list is created here, so callers should check before iterating.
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
         * Every field declared here is written and read, so a parcel round trip keeps the whole
         * package, including its list of detail rows.
         */
        public static class UserDataBean implements Parcelable{

            private String packageName;
            private String packageSubTitle;
            private String packageTnC;
            private int packageId;
            private List<PackageDetailsBean> packageDetails;
            private double packageAmount;
            private int appUserTypeId;

            /**
             * Reads in the order writeToParcel writes: packageTnC comes before packageSubTitle,
             * unlike the field declarations. A new field must go at the same position on both
             * sides, or every later value lands on the wrong field.
             */
            protected UserDataBean(Parcel in) {
                packageName = in.readString();
                packageTnC = in.readString();
                packageSubTitle = in.readString();
                packageId = in.readInt();
                // Rebuilds the list through PackageDetailsBean.CREATOR: a list written with two
                // rows comes back as a new ArrayList of two beans, and a list written as null
                // comes back null.
                packageDetails = in.createTypedArrayList(PackageDetailsBean.CREATOR);
                packageAmount = in.readDouble();
                appUserTypeId = in.readInt();
            }

            /**
             * Android looks up this static field by name to rebuild packages; newArray returns an
             * array of the given size with every slot null.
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

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackageTnC() {
                return packageTnC;
            }

            public void setPackageTnC(String packageTnC) {
                this.packageTnC = packageTnC;
            }

            public int getPackageId() {
                return packageId;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public List<PackageDetailsBean> getPackageDetails() {
                return packageDetails;
            }

            public void setPackageDetails(List<PackageDetailsBean> packageDetails) {
                this.packageDetails = packageDetails;
            }

            public int getAppUserTypeId() {
                return appUserTypeId;
            }

            public void setAppUserTypeId(int appUserTypeId) {
                this.appUserTypeId = appUserTypeId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(packageName);
                dest.writeString(packageTnC);
                dest.writeString(packageSubTitle);
                dest.writeInt(packageId);
                // Writes the element count, then each PackageDetailsBean through its own
                // writeToParcel; a null list is written as a count of -1.
                dest.writeTypedList(packageDetails);
                // Written after the detail list, so the constructor must read the list before
                // readDouble, or the amount is read from list data.
                dest.writeDouble(packageAmount);
                dest.writeInt(appUserTypeId);
            }

            public String getPackageSubTitle() {
                return packageSubTitle;
            }

            public void setPackageSubTitle(String packageSubTitle) {
                this.packageSubTitle = packageSubTitle;
            }

            public double getPackageAmount() {
                return packageAmount;
            }

            public void setPackageAmount(double packageAmount) {
                this.packageAmount = packageAmount;
            }

            /**
             * Nested inside UserDataBean so it can be written into the same Parcel as its parent
             * package.
             */
            public static class PackageDetailsBean implements Parcelable {

                private String packageName;
                private String packageDetailsName;
                private int appUserTypeId;
                /**
                 * An int here, while the listing response model keeps packageEntityId as a String.
                 */
                private int packageEntityId;
                private String packageDetailId;
                private String packageSubTitle;
                private int ordinal;
                private int packageId;

                public String getPackageSubTitle() {
                    return packageSubTitle;
                }

                public void setPackageSubTitle(String packageSubTitle) {
                    this.packageSubTitle = packageSubTitle;
                }

                /**
                 * Reads eight values in the exact order writeToParcel writes them; adding a field
                 * to one method without the other misaligns every value after it.
                 */
                protected PackageDetailsBean(Parcel in) {
                    packageName = in.readString();
                    packageDetailsName = in.readString();
                    appUserTypeId = in.readInt();
                    packageEntityId = in.readInt();
                    packageDetailId = in.readString();
                    packageSubTitle = in.readString();
                    ordinal = in.readInt();
                    packageId = in.readInt();
                }

                /**
                 * Used by UserDataBean's constructor through createTypedArrayList to build each
                 * row of its detail list.
                 */
                public static final Creator<PackageDetailsBean> CREATOR = new Creator<PackageDetailsBean>() {
                    @Override
                    public PackageDetailsBean createFromParcel(Parcel in) {
                        return new PackageDetailsBean(in);
                    }

                    @Override
                    public PackageDetailsBean[] newArray(int size) {
                        return new PackageDetailsBean[size];
                    }
                };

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

                public int getPackageEntityId() {
                    return packageEntityId;
                }

                public void setPackageEntityId(int packageEntityId) {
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

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(packageName);
                    dest.writeString(packageDetailsName);
                    dest.writeInt(appUserTypeId);
                    dest.writeInt(packageEntityId);
                    dest.writeString(packageDetailId);
                    dest.writeString(packageSubTitle);
                    dest.writeInt(ordinal);
                    dest.writeInt(packageId);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}

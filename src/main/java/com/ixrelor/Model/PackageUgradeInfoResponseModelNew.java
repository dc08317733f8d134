/*
 * Models a package-upgrade response in three nested levels. An outer wrapper holds data and a
 * loosely typed error. DataBean holds an integer error code, a message and a list of UserDataBean
 * packages, and each package holds a list of PackageDetail rows. UserDataBean and PackageDetail
 * implement Parcelable so that a package and its details can be written into an Android Parcel and
 * rebuilt. In each of them, the constructor that takes a Parcel must read values in exactly the
 * order writeToParcel writes them. The outer wrapper and DataBean are plain holders and are not
 * parcelable.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PackageUgradeInfoResponseModelNew {

    private DataBean data;
    /**
     * Typed as Object, so whatever value is assigned is kept without conversion, and callers must
     * check its runtime type before using it.
     */
    private Object error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public static class DataBean {

        /**
         * Boxed Integer rather than int, so an absent code stays null instead of defaulting to 0;
         * unboxing it in a comparison such as getError() == 0 throws NullPointerException when it
         * is null.
         */
        private Integer error;
        private Object errorMessage;
        /**
         * Starts as null, not an empty list, until setUserData is called, so callers that iterate
         * it need a null check.
         */
        private List<UserDataBean> userData = null;

        public Integer getError() {
            return error;
        }

        public void setError(Integer error) {
            this.error = error;
        }

        public Object getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(Object errorMessage) {
            this.errorMessage = errorMessage;
        }

        public List<UserDataBean> getUserData() {
            return userData;
        }

        public void setUserData(List<UserDataBean> userData) {
            this.userData = userData;
        }

        /**
         * One package entry that can be put into a Parcel. Its Parcel layout is the name string,
         * then packageId, packageAmount and appUserTypeId (each led by a presence byte), then
         * packageTnC and packageSubTitle, then the typed detail list.
         */
        public static class UserDataBean implements Parcelable {

            private String packageName;
            private Integer packageId;
            private Double packageAmount;
            private Integer appUserTypeId;
            private String packageTnC;
            private String packageSubTitle;
            private Object itunesPackageId;

            private List<PackageDetail> packageDetails = null;

            /**
             * Rebuilds the entry from a Parcel written by writeToParcel below, reading field by
             * field in the same sequence. Adding, removing or reordering a field on one side
             * without the other shifts every later value and corrupts the result.
             */
            protected UserDataBean(Parcel in) {
                packageName = in.readString();
                // A leading byte of 0 means the writer had null, and any other value means an int
                // follows. For example, packageId = 42 is written as byte 1 then int 42 and read
                // back as 42, while null is written as the single byte 0 and no int is read.
                if (in.readByte() == 0) {
                    packageId = null;
                } else {
                    packageId = in.readInt();
                }
                if (in.readByte() == 0) {
                    packageAmount = null;
                } else {
                    packageAmount = in.readDouble();
                }
                if (in.readByte() == 0) {
                    appUserTypeId = null;
                } else {
                    appUserTypeId = in.readInt();
                }
                packageTnC = in.readString();
                packageSubTitle = in.readString();
                // Pairs with writeTypedList at the end of writeToParcel: it reads the element
                // count and builds each PackageDetail through PackageDetail.CREATOR, and a list
                // that was null when written comes back as null rather than empty.
                packageDetails = in.createTypedArrayList(PackageDetail.CREATOR);
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public Integer getPackageId() {
                return packageId;
            }

            public void setPackageId(Integer packageId) {
                this.packageId = packageId;
            }

            public Double getPackageAmount() {
                return packageAmount;
            }

            public void setPackageAmount(Double packageAmount) {
                this.packageAmount = packageAmount;
            }

            public Integer getAppUserTypeId() {
                return appUserTypeId;
            }

            public void setAppUserTypeId(Integer appUserTypeId) {
                this.appUserTypeId = appUserTypeId;
            }

            public String getPackageTnC() {
                return packageTnC;
            }

            public void setPackageTnC(String packageTnC) {
                this.packageTnC = packageTnC;
            }

            public String getPackageSubTitle() {
                return packageSubTitle;
            }

            public void setPackageSubTitle(String packageSubTitle) {
                this.packageSubTitle = packageSubTitle;
            }

            public Object getItunesPackageId() {
                return itunesPackageId;
            }

            public void setItunesPackageId(Object itunesPackageId) {
                this.itunesPackageId = itunesPackageId;
            }

            public List<PackageDetail> getPackageDetails() {
                return packageDetails;
            }

            public void setPackageDetails(List<PackageDetail> packageDetails) {
                this.packageDetails = packageDetails;
            }

            /**
             * Android uses this static CREATOR to rebuild UserDataBean instances and arrays from a
             * Parcel; it must stay public static final and named CREATOR for the framework to find
             * it.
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
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes fields in the order the Parcel constructor reads them, and the flags argument
             * i is not used here. Each boxed number is preceded by a presence byte so that null
             * survives the round trip; calling writeInt or writeDouble on a null value would throw
             * on unboxing.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(packageName);
                if (packageId == null) {
                    parcel.writeByte((byte) 0);
                } else {
                    parcel.writeByte((byte) 1);
                    parcel.writeInt(packageId);
                }
                if (packageAmount == null) {
                    parcel.writeByte((byte) 0);
                } else {
                    parcel.writeByte((byte) 1);
                    parcel.writeDouble(packageAmount);
                }
                if (appUserTypeId == null) {
                    parcel.writeByte((byte) 0);
                } else {
                    parcel.writeByte((byte) 1);
                    parcel.writeInt(appUserTypeId);
                }
                parcel.writeString(packageTnC);
                parcel.writeString(packageSubTitle);
                // Writes the list size followed by each PackageDetail through its own
                // writeToParcel; a null list is written as a count of -1.
                parcel.writeTypedList(packageDetails);
            }

            /**
             * One detail row within a package. Its Parcel layout is two strings, a nullable
             * appUserTypeId, the packageDetailId string, then nullable ordinal, packageId and
             * packageAmount, then packageSubTitle.
             */
            public static class PackageDetail implements Parcelable {

                private String packageName;
                private String packageDetailsName;
                private Integer appUserTypeId;
                private String packageDetailId;
                private Integer ordinal;
                private Integer packageId;
                private Double packageAmount;
                private String packageSubTitle;
                private Object itunesPackageId;
                private Object packageEntityId;

                /**
                 * Reads in the same order writeToParcel writes. Unlike UserDataBean's constructor,
                 * this one is public, so a PackageDetail can also be built directly from a Parcel
                 * positioned at its start.
                 */
                public PackageDetail(Parcel in) {
                    packageName = in.readString();
                    packageDetailsName = in.readString();
                    if (in.readByte() == 0) {
                        appUserTypeId = null;
                    } else {
                        appUserTypeId = in.readInt();
                    }
                    // packageDetailId is a String, not a number, so it is read with readString and
                    // needs no presence byte; readString itself returns null when null was
                    // written.
                    packageDetailId = in.readString();
                    if (in.readByte() == 0) {
                        ordinal = null;
                    } else {
                        ordinal = in.readInt();
                    }
                    if (in.readByte() == 0) {
                        packageId = null;
                    } else {
                        packageId = in.readInt();
                    }
                    if (in.readByte() == 0) {
                        packageAmount = null;
                    } else {
                        packageAmount = in.readDouble();
                    }
                    // packageSubTitle is the last value read, matching the last write in
                    // writeToParcel. The detail list in UserDataBean relies on each row consuming
                    // exactly what it wrote, so that the next row starts at the right position.
                    packageSubTitle = in.readString();
                }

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

                public Integer getAppUserTypeId() {
                    return appUserTypeId;
                }

                public void setAppUserTypeId(Integer appUserTypeId) {
                    this.appUserTypeId = appUserTypeId;
                }

                public Object getPackageEntityId() {
                    return packageEntityId;
                }

                public void setPackageEntityId(Object packageEntityId) {
                    this.packageEntityId = packageEntityId;
                }

                public String getPackageDetailId() {
                    return packageDetailId;
                }

                public void setPackageDetailId(String packageDetailId) {
                    this.packageDetailId = packageDetailId;
                }

                public Integer getOrdinal() {
                    return ordinal;
                }

                public void setOrdinal(Integer ordinal) {
                    this.ordinal = ordinal;
                }

                public Integer getPackageId() {
                    return packageId;
                }

                public void setPackageId(Integer packageId) {
                    this.packageId = packageId;
                }

                public Double getPackageAmount() {
                    return packageAmount;
                }

                public void setPackageAmount(Double packageAmount) {
                    this.packageAmount = packageAmount;
                }

                public String getPackageSubTitle() {
                    return packageSubTitle;
                }

                public void setPackageSubTitle(String packageSubTitle) {
                    this.packageSubTitle = packageSubTitle;
                }

                public Object getItunesPackageId() {
                    return itunesPackageId;
                }

                public void setItunesPackageId(Object itunesPackageId) {
                    this.itunesPackageId = itunesPackageId;
                }

                /**
                 * Used by createTypedArrayList in UserDataBean's Parcel constructor to build each
                 * row of the detail list.
                 */
                public static final Creator<PackageDetail> CREATOR = new Creator<PackageDetail>() {
                    @Override
                    public PackageDetail createFromParcel(Parcel in) {
                        return new PackageDetail(in);
                    }

                    @Override
                    public PackageDetail[] newArray(int size) {
                        return new PackageDetail[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Mirrors the PackageDetail Parcel constructor step for step. For example, a row
                 * with ordinal 2 and packageId null writes byte 1 and int 2, then byte 0 for
                 * packageId, and the reader restores 2 and null.
                 */
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(packageName);
                    parcel.writeString(packageDetailsName);
                    if (appUserTypeId == null) {
                        parcel.writeByte((byte) 0);
                    } else {
                        parcel.writeByte((byte) 1);
                        parcel.writeInt(appUserTypeId);
                    }
                    parcel.writeString(packageDetailId);
                    if (ordinal == null) {
                        parcel.writeByte((byte) 0);
                    } else {
                        parcel.writeByte((byte) 1);
                        parcel.writeInt(ordinal);
                    }
                    if (packageId == null) {
                        parcel.writeByte((byte) 0);
                    } else {
                        parcel.writeByte((byte) 1);
                        parcel.writeInt(packageId);
                    }
                    if (packageAmount == null) {
                        parcel.writeByte((byte) 0);
                    } else {
                        parcel.writeByte((byte) 1);
                        parcel.writeDouble(packageAmount);
                    }
                    parcel.writeString(packageSubTitle);
                }
            }
        }
    }
}

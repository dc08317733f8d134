/*
 * Holds a two-level response: an outer String error plus a DataBean that carries an int error
 * code, a message and a list of UserDataBean entries for menu, submenu and article items with
 * their URLs, image URLs and flags. Every class exposes its state only through getters and
 * setters, and nothing computes, checks or defaults any value. UserDataBean alone implements
 * Parcelable, so single entries can be written to and rebuilt from an Android Parcel. That round
 * trip works only while its Parcel constructor reads fields in exactly the order writeToParcel
 * writes them.
 */
package com.ixrelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaatriCareResponseModel {

    /**
     * Kept as a String, while DataBean keeps its own error as an int, so the two levels report
     * errors with different types and must be read separately.
     */
    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int error;
        private String error_Message;
        /**
         * Null until set, since no empty list is created here; code that iterates it should check
         * for null first.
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
         * Only this level implements Parcelable; DataBean and the outer class do not, so entries
         * can be put into a Parcel one by one or as a list of this type, but a whole response
         * cannot.
         */
        public static class UserDataBean implements Parcelable{

            private String menuName;
            private String menuUrl;
            private String createdOn;
            /**
             * updatedOn and updatedBy are typed Object and are neither written nor read in the
             * Parcel methods, so an entry rebuilt through CREATOR always has both null.
             */
            private Object updatedOn;
            private String createdBy;
            private Object updatedBy;
            private int maatricareId;
            private String submenuName;
            private int maatricareSubmenuId;
            private String maatricareArticleName;
            private int maartricareArticleId;
            private boolean isUrl;
            private String submenuUrl;
            private String articleUrl;
            private int id;
            private boolean hasChild;
            private String imageUrl;
            /**
             * The boolean flag isMenuImageUrl sits beside the String menuImageUrl:
             * isMenuImageUrl() returns this flag, while getMenuImageUrl() returns the string.
             */
            private boolean isMenuImageUrl;
            private String menuImageUrl;
            private String submenuImageUrl;
            private boolean isSubmenuImageUrl;
            private String articleImageUrl;
            private boolean isArticleImage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getArticleUrl() {
                return articleUrl;
            }

            public void setArticleUrl(String articleUrl) {
                this.articleUrl = articleUrl;
            }

            public boolean isHasChild() {
                return hasChild;
            }

            public void setHasChild(boolean hasChild) {
                this.hasChild = hasChild;
            }

            public boolean isMenuImageUrl() {
                return isMenuImageUrl;
            }

            /**
             * The setter name uses a lowercase "is" after "set", unlike setIsSubmenuImageUrl and
             * setIsArticleImage, so callers must spell it as written.
             */
            public void setisMenuImageUrl(boolean menuImageUrl) {
                isMenuImageUrl = menuImageUrl;
            }

            /**
             * The only constructor declared, so Java adds no no-argument one and instances come
             * from CREATOR or subclasses. It reads values in the same sequence writeToParcel
             * writes them. Adding, removing or reordering a field on one side only shifts every
             * later value onto the wrong field, or makes a readInt consume string data.
             */
            protected UserDataBean(Parcel in) {
                menuName = in.readString();
                createdOn = in.readString();
                createdBy = in.readString();
                maatricareId = in.readInt();
                submenuName = in.readString();
                maatricareSubmenuId = in.readInt();
                id = in.readInt();
                maatricareArticleName = in.readString();
                maartricareArticleId = in.readInt();
                // Any nonzero byte maps to true, so only a written 0 yields false; for example, a
                // true flag written as byte 1 reads back as 1 != 0, that is true.
                isUrl = in.readByte() != 0;
                hasChild = in.readByte() != 0;
                isMenuImageUrl = in.readByte() != 0;
                isSubmenuImageUrl = in.readByte() != 0;
                isArticleImage = in.readByte() != 0;
                // The URL and image strings follow all five flag bytes; this block must keep the
                // same order as the writeString calls at the end of writeToParcel.
                submenuUrl = in.readString();
                articleUrl = in.readString();
                menuUrl = in.readString();
                imageUrl = in.readString();
                menuImageUrl = in.readString();
                submenuImageUrl = in.readString();
                articleImageUrl = in.readString();
            }

            public String getMaatricareArticleName() {
                return maatricareArticleName;
            }

            public void setMaatricareArticleName(String maatricareArticleName) {
                this.maatricareArticleName = maatricareArticleName;
            }

            public boolean isUrl() {
                return isUrl;
            }

            public void setUrl(boolean url) {
                isUrl = url;
            }

            public String getSubmenuUrl() {
                return submenuUrl;
            }

            public void setSubmenuUrl(String submenuUrl) {
                this.submenuUrl = submenuUrl;
            }

            public int getMaartricareArticleId() {
                return maartricareArticleId;
            }

            public void setMaartricareArticleId(int maartricareArticleId) {
                this.maartricareArticleId = maartricareArticleId;
            }

            /**
             * Android looks up this static field by name to rebuild entries. createFromParcel
             * delegates to the Parcel constructor, and newArray returns an array of the requested
             * size with every slot null.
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

            public String getSubmenuName() {
                return submenuName;
            }

            public void setSubmenuName(String submenuName) {
                this.submenuName = submenuName;
            }

            public int getMaatricareSubmenuId() {
                return maatricareSubmenuId;
            }

            public void setMaatricareSubmenuId(int maatricareSubmenuId) {
                this.maatricareSubmenuId = maatricareSubmenuId;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(String createdOn) {
                this.createdOn = createdOn;
            }

            public Object getUpdatedOn() {
                return updatedOn;
            }

            public void setUpdatedOn(Object updatedOn) {
                this.updatedOn = updatedOn;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public Object getUpdatedBy() {
                return updatedBy;
            }

            public void setUpdatedBy(Object updatedBy) {
                this.updatedBy = updatedBy;
            }

            public int getMaatricareId() {
                return maatricareId;
            }

            public void setMaatricareId(int maatricareId) {
                this.maatricareId = maatricareId;
            }

            public String getMenuUrl() {
                return menuUrl;
            }

            public void setMenuUrl(String menuUrl) {
                this.menuUrl = menuUrl;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(menuName);
                dest.writeString(createdOn);
                dest.writeString(createdBy);
                dest.writeInt(maatricareId);
                dest.writeString(submenuName);
                dest.writeInt(maatricareSubmenuId);
                dest.writeInt(id);
                dest.writeString(maatricareArticleName);
                dest.writeInt(maartricareArticleId);
                // Each boolean goes out as one byte, true as 1 and false as 0, matching the != 0
                // reads in the constructor.
                dest.writeByte((byte) (isUrl ? 1 : 0));
                dest.writeByte((byte) (hasChild ? 1 : 0));
                dest.writeByte((byte) (isMenuImageUrl ? 1 : 0));
                dest.writeByte((byte) (isSubmenuImageUrl ? 1 : 0));
                dest.writeByte((byte) (isArticleImage ? 1 : 0));
                // Parcel.writeString and readString carry null through, so a null URL stays null
                // after the round trip rather than becoming an empty string.
                dest.writeString(submenuUrl);
                dest.writeString(articleUrl);
                dest.writeString(menuUrl);
                dest.writeString(imageUrl);
                dest.writeString(menuImageUrl);
                dest.writeString(submenuImageUrl);
                dest.writeString(articleImageUrl);
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMenuImageUrl(String menuImageUrl) {
                this.menuImageUrl = menuImageUrl;
            }

            public String getMenuImageUrl() {
                return menuImageUrl;
            }

            public String getSubmenuImageUrl() {
                return submenuImageUrl;
            }

            public void setSubmenuImageUrl(String submenuImageUrl) {
                this.submenuImageUrl = submenuImageUrl;
            }

            /**
             * Returns the boolean flag; the matching URL string comes from getSubmenuImageUrl().
             */
            public boolean getIsSubmenuImageUrl() {
                return isSubmenuImageUrl;
            }

            public void setIsSubmenuImageUrl(boolean submenuImageUrl) {
                isSubmenuImageUrl = submenuImageUrl;
            }

            public String getArticleImageUrl() {
                return articleImageUrl;
            }

            public void setArticleImageUrl(String articleImageUrl) {
                this.articleImageUrl = articleImageUrl;
            }

            /**
             * Returns the boolean flag; the image string itself comes from getArticleImageUrl().
             */
            public boolean getIsArticleImage() {
                return isArticleImage;
            }

            public void setIsArticleImage(boolean articleImage) {
                isArticleImage = articleImage;
            }
        }
    }
}

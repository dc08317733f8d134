/*
 * Holds one slider image (its position, a Drawable, a URL and a file name) and makes it
 * Parcelable. writeToParcel and the Parcel constructor use the same order: position int, drawable,
 * url, fileName. Both wrap the drawable step in try/catch, so a drawable that cannot be written or
 * read is logged and the remaining fields are still handled.
 */
package com.ixrelor.Model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class SliderPhotoModel implements Parcelable {

    private int selectedPosition;
    private Drawable drawable;
    private String url;
    private String fileName;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SliderPhotoModel(int selectedPosition, Drawable drawable, String url, String fileName) {
        this.selectedPosition = selectedPosition;
        this.drawable = drawable;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes selectedPosition first because the Parcel constructor reads it first; the flags
     * argument i is passed on to writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(selectedPosition);
        try {
            parcel.writeParcelable((Parcelable) drawable, i);
        } catch (Exception e) {
            e.printStackTrace();
            // keep the slot so the reader stays aligned with url and fileName
            parcel.writeParcelable(null, i);
        }
        parcel.writeString(url);
        parcel.writeString(fileName);
    }

    protected SliderPhotoModel(Parcel in) {

        selectedPosition = in.readInt();
        try {
            // On an exception the stack trace is printed and drawable stays null, and reading then
            // continues with url and fileName.
            drawable = in.readParcelable(Drawable.class.getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = in.readString();
        fileName = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild SliderPhotoModel objects and arrays from a
     * Parcel.
     */
    public static final Creator<SliderPhotoModel> CREATOR = new Creator<SliderPhotoModel>() {
        @Override
        public SliderPhotoModel createFromParcel(Parcel in) {
            return new SliderPhotoModel(in);
        }

        @Override
        public SliderPhotoModel[] newArray(int size) {
            return new SliderPhotoModel[size];
        }
    };

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}

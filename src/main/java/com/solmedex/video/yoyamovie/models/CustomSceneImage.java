/*
 * Carries a scene image as a local path, a URL and an optional Bitmap, and can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: bmp, then path, then url.
 */
package com.solmedex.video.yoyamovie.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class CustomSceneImage implements Parcelable {
    private String path;
    private String url;
    private Bitmap bmp;
    public CustomSceneImage(){

    }

    /**
     * Reads in the exact order that writeToParcel writes; swapping path and url here would
     * silently exchange their values.
     */
    protected CustomSceneImage(Parcel in) {
        // Bitmap's own class loader is passed so that the nested Parcelable can be rebuilt.
        bmp = in.readParcelable(Bitmap.class.getClassLoader());
        path = in.readString();
        url = in.readString();
    }
    public static final Creator<CustomSceneImage> CREATOR = new Creator<CustomSceneImage>() {
        @Override
        public CustomSceneImage createFromParcel(Parcel source) {
            return new CustomSceneImage(source);
        }

        @Override
        public CustomSceneImage[] newArray(int size) {
            return new CustomSceneImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bmp,flags);
        dest.writeString(path);
        dest.writeString(url);
    }
}

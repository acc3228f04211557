/*
 * Pairs a didianId with a url and passes them between Android components as a Parcelable.
 */
package com.solmedex.video.yoyamovie.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ThumbnailModel implements Parcelable {
    /**
     * Reads didianId before url, mirroring writeToParcel; either one comes back null if it was
     * written as null.
     */
    protected ThumbnailModel(Parcel in) {
        didianId=in.readString();
        url =in.readString();
    }

    public static final Creator<ThumbnailModel> CREATOR = new Creator<ThumbnailModel>() {
        @Override
        public ThumbnailModel createFromParcel(Parcel source) {
            return new ThumbnailModel(source);
        }

        @Override
        public ThumbnailModel[] newArray(int size) {
            return new ThumbnailModel[size];
        }
    };

    /**
     * Both fields are public and not final, so callers may change them after construction.
     */
    public String didianId;
    public String url;

    public ThumbnailModel(String didianId, String url) {
        this.didianId = didianId;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(didianId);
        dest.writeString(url);
    }
}

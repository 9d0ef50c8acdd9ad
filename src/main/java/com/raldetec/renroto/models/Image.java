/*
 * Model for a single image URL, mapped from JSON by Gson and passed through parcels as its one
 * string.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Image implements Parcelable {

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    @Expose
    @SerializedName("url")
    public String url;

    public Image(String url) {
        this.url = url;
    }

    /**
     * Must read exactly what writeToParcel writes: one string, which may be null.
     */
    public Image(Parcel in) {
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}

/*
 * Groups three Image sizes of one picture for Gson mapping and parcel transfer. Each Image is
 * written as a nested Parcelable and read back in the same order.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ImageScale implements Parcelable {

    public static final Creator<ImageScale> CREATOR = new Creator<ImageScale>() {
        @Override
        public ImageScale createFromParcel(Parcel in) {
            return new ImageScale(in);
        }

        @Override
        public ImageScale[] newArray(int size) {
            return new ImageScale[size];
        }
    };
    @Expose
    @SerializedName("thumbnail")
    public Image thumbnail;
    @Expose
    @SerializedName("low_resolution")
    public Image lowResolution;
    @Expose
    @SerializedName("standard_resolution")
    public Image standardResolution;

    public ImageScale(Parcel in) {
        // readParcelable uses Image's class loader to resolve the class name stored by
        // writeParcelable. It returns null wherever a null was written.
        thumbnail = in.readParcelable(Image.class.getClassLoader());
        lowResolution = in.readParcelable(Image.class.getClassLoader());
        standardResolution = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents and accepts null, so any of
        // the three sizes may be missing.
        dest.writeParcelable(thumbnail, flags);
        dest.writeParcelable(lowResolution, flags);
        dest.writeParcelable(standardResolution, flags);
    }
}

/*
 * Account model that Gson maps from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and the private Parcel constructor must list the fields in exactly the
 * same order and with the same types. Schedules, timezone and media are not in that sequence, so a
 * copy read from a parcel keeps their initial values. Times travel as epoch milliseconds, with 0
 * meaning absent.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Keep
public class Identity implements Parcelable {

    /**
     * The platform uses this to rebuild single instances and arrays when reading this type from a
     * parcel.
     */
    public static final Creator<Identity> CREATOR = new Creator<Identity>() {
        @Override
        public Identity createFromParcel(Parcel in) {
            return new Identity(in);
        }

        @Override
        public Identity[] newArray(int size) {
            return new Identity[size];
        }
    };
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("profile_picture")
    public String profilePicture;
    @Expose
    @SerializedName("website")
    public String website;
    @Expose
    @SerializedName("domain")
    public String domain;
    @Expose
    @SerializedName("info")
    public String info;
    /**
     * Defaults such as true here, the New York timezone and -1 for updatesLeft stay in place when
     * Gson builds the object through the no-argument constructor and the JSON omits the key.
     */
    @Expose
    @SerializedName("watermark")
    public boolean watermark = true;
    @Expose
    @SerializedName("paypal_business")
    public String paypalBusiness;
    @Expose
    @SerializedName("schedules")
    public List<Schedule> schedules = new ArrayList<>();
    @Expose
    @SerializedName("timezone")
    public String timezone = "America/New_York";
    @Expose(serialize = false)
    @SerializedName("fetched_at")
    public DateTime fetchedAt;
    @Expose(serialize = false)
    @SerializedName("loaded_at")
    public DateTime loadedAt;
    @Expose(serialize = false)
    @SerializedName("monthly_updates")
    public int monthlyUpdates;
    @Expose(serialize = false)
    @SerializedName("updates_left")
    public int updatesLeft = -1;
    @Expose(serialize = false)
    @SerializedName("media_loaded")
    public boolean mediaLoaded;
    @Expose(serialize = false)
    @SerializedName("media")
    public List<Media> media = new ArrayList<>();
    @Expose(serialize = false)
    @SerializedName("loading_media")
    public boolean loadingMedia;
    @Expose(serialize = false)
    @SerializedName("refreshing_media")
    public boolean refreshingMedia;

    public Identity(int id, String username, String profilePicture) {
        this.id = id;
        this.username = username;
        this.profilePicture = profilePicture;
    }

    public Identity() {
    }

    /**
     * Reads in the same order that writeToParcel writes; a new field must go at the same position
     * in both.
     */
    private Identity(Parcel in) {
        id = in.readInt();
        username = in.readString();
        profilePicture = in.readString();
        website = in.readString();
        domain = in.readString();
        info = in.readString();
        watermark = in.readByte() != 0;
        paypalBusiness = in.readString();

        long value;
        value = in.readLong();
        // Only positive millis become a DateTime, so the 0 written for null reads back as null. A
        // time at or before the epoch, such as millis 0, also comes back as null.
        if (value > 0) {
            // The Joda DateTime(long) constructor places the instant in the default time zone.
            fetchedAt = new DateTime(value);
        }

        value = in.readLong();
        if (value > 0) {
            loadedAt = new DateTime(value);
        }

        monthlyUpdates = in.readInt();
        updatesLeft = in.readInt();
        mediaLoaded = in.readByte() != 0;
        loadingMedia = in.readByte() != 0;
        refreshingMedia = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the written values, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(username);
        dest.writeString(profilePicture);
        dest.writeString(website);
        dest.writeString(domain);
        dest.writeString(info);
        dest.writeByte((byte) (watermark ? 1 : 0));
        dest.writeString(paypalBusiness);
        // Null times are written as 0 so that the reader always finds a long at this position.
        if (fetchedAt != null) {
            dest.writeLong(fetchedAt.getMillis());
        } else {
            dest.writeLong(0);
        }

        if (loadedAt != null) {
            dest.writeLong(loadedAt.getMillis());
        } else {
            dest.writeLong(0);
        }

        dest.writeInt(monthlyUpdates);
        dest.writeInt(updatesLeft);
        dest.writeByte((byte) (mediaLoaded ? 1 : 0));
        dest.writeByte((byte) (loadingMedia ? 1 : 0));
        dest.writeByte((byte) (refreshingMedia ? 1 : 0));
    }
}

package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import ext.json.mapping.annotations.Exposed;
import ext.json.mapping.annotations.JsonName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The parcel carries id, username, profilePicture, website, domain, info, watermark,
 * paypalBusiness, both dates, monthlyUpdates, updatesLeft and the three media flags. The parcel
 * does not carry schedules, timezone or media.
 */
@Keep
public class Identity implements Parcelable {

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
    @Exposed
    @JsonName("id")
    public int id;
    @Exposed
    @JsonName("username")
    public String username;
    @Exposed
    @JsonName("profile_picture")
    public String profilePicture;
    @Exposed
    @JsonName("website")
    public String website;
    @Exposed
    @JsonName("domain")
    public String domain;
    @Exposed
    @JsonName("info")
    public String info;
    @Exposed
    @JsonName("watermark")
    public boolean watermark = true;
    @Exposed
    @JsonName("paypal_business")
    public String paypalBusiness;
    @Exposed
    @JsonName("schedules")
    public List<Schedule> schedules = new ArrayList<>();
    @Exposed
    @JsonName("timezone")
    public String timezone = "America/New_York";
    @Exposed(serialize = false)
    @JsonName("fetched_at")
    public DateTime fetchedAt;
    @Exposed(serialize = false)
    @JsonName("loaded_at")
    public DateTime loadedAt;
    @Exposed(serialize = false)
    @JsonName("monthly_updates")
    public int monthlyUpdates;
    @Exposed(serialize = false)
    @JsonName("updates_left")
    public int updatesLeft = -1;
    @Exposed(serialize = false)
    @JsonName("media_loaded")
    public boolean mediaLoaded;
    @Exposed(serialize = false)
    @JsonName("media")
    public List<Media> media = new ArrayList<>();
    @Exposed(serialize = false)
    @JsonName("loading_media")
    public boolean loadingMedia;
    @Exposed(serialize = false)
    @JsonName("refreshing_media")
    public boolean refreshingMedia;

    public Identity(int id, String username, String profilePicture) {
        this.id = id;
        this.username = username;
        this.profilePicture = profilePicture;
    }

    public Identity() {
    }

    /**
     * Reads must mirror writeToParcel field for field. After a round trip, schedules and media are
     * empty lists and timezone is back to America/New_York.
     */
    private Identity(Parcel in) {
        id = in.readInt();
        username = in.readString();
        profilePicture = in.readString();
        website = in.readString();
        domain = in.readString();
        info = in.readString();
        // Booleans travel as bytes: 0 is false and anything else is true.
        watermark = in.readByte() != 0;
        paypalBusiness = in.readString();

        long value;
        value = in.readLong();
        // A null date is written as 0, so any value of 0 or less reads back as null. A date at or
        // before the epoch is lost.
        if (value > 0) {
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
        // Write 0 for null. The constructor maps 0 or less back to null.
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

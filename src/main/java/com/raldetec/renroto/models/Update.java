/*
 * Models a post for an identity: caption, image, size, and due, sent, created and updated times,
 * exchanged with JSON by Gson and passed through a Parcel. The image comes in two forms: imageData
 * is only written to JSON, imageObject is only read from it, and getImage picks whichever is
 * present. Three constructors cover an empty object, an existing update rebuilt from id, caption
 * and image URL, and a new update built from local image data with its due time.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

@Keep
public class Update implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("identity_id")
    public int identityId;

    @Expose
    @SerializedName("caption")
    public String caption;

    @Expose(deserialize = false)
    @SerializedName("imageData")
    public String imageData;

    /**
     * Works the reverse of imageData: filled from the JSON key image but never written out.
     */
    @Expose(serialize = false)
    @SerializedName("image")
    public Image imageObject;

    @Expose
    @SerializedName("width")
    public int width;

    @Expose
    @SerializedName("height")
    public int height;

    @Expose
    @SerializedName("due_at")
    public DateTime dueAt;

    @Expose
    @SerializedName("sent_at")
    public DateTime sentAt;

    @Expose
    @SerializedName("created_at")
    public DateTime createdAt;

    @Expose
    @SerializedName("updated_at")
    public DateTime updatedAt;

    // Local image data takes precedence over the uploaded image
    public String getImage() {
        if(imageData != null) return imageData;
        if(imageObject != null) return imageObject.url;
        // Returns null when neither form is set, as with the no-argument constructor.
        return null;
    }

    public static final Creator<Update> CREATOR = new Creator() {
        public Update createFromParcel(Parcel in) {
            return new Update(in);
        }
        public Update[] newArray(int size) {
            return new Update[size];
        }
    };

    public Update() {}

    /**
     * Wraps the URL in a new Image and leaves identityId, size and all dates at their defaults.
     */
    public Update(int id, String caption, String url) {
        this.id = id;
        this.caption = caption;
        this.imageObject = new Image(url);
    }

    /**
     * Logs the image data and due time at debug level, and id stays 0.
     */
    public Update(int identityId, String caption, String imgData, DateTime dueAt) {
        timber.log.Timber.d("NEW UPDATE: %s", imgData);
        timber.log.Timber.d("new update due at: %s", dueAt);

        this.identityId = identityId;
        this.caption = caption;
        this.imageData = imgData;
        this.dueAt = dueAt;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Order must match Update(Parcel) exactly. imageObject and imageData sit between caption and
     * width, and each missing date is written as 0.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.identityId);
        parcel.writeString(this.caption);
        parcel.writeParcelable(this.imageObject, flags);
        parcel.writeString(this.imageData);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);

        if (this.dueAt != null) {
            timber.log.Timber.d("get due at ms: %s", this.dueAt.getMillis());
            parcel.writeLong(this.dueAt.getMillis());
        } else {
            timber.log.Timber.d("no due at ms");
            parcel.writeLong(0l);
        }

        if (this.sentAt != null) parcel.writeLong(this.sentAt.getMillis());
        else parcel.writeLong(0l);

        if (this.createdAt != null) parcel.writeLong(this.createdAt.getMillis());
        else parcel.writeLong(0);

        if (this.updatedAt != null) parcel.writeLong(this.updatedAt.getMillis());
        else parcel.writeLong(0);
    }

    public Update(Parcel in) {
        this.id = in.readInt();
        this.identityId = in.readInt();
        this.caption = in.readString();
        this.imageObject = in.readParcelable(Image.class.getClassLoader());
        this.imageData = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();

        long dueAtMillis = in.readLong();
        timber.log.Timber.d("read due at ms: %s", dueAtMillis);
        // A stored 0 means no date, and only positive millis rebuild a DateTime, so a date at or
        // before the epoch also reads back as null.
        if (dueAtMillis > 0) this.dueAt = new DateTime(dueAtMillis);
        long sentAtMillis = in.readLong();
        if (sentAtMillis > 0) this.sentAt = new DateTime(sentAtMillis);
        long createdAtMillis = in.readLong();
        if (createdAtMillis > 0) this.createdAt = new DateTime(createdAtMillis);
        long updatedAtMillis = in.readLong();
        if (updatedAtMillis > 0) this.updatedAt = new DateTime(updatedAtMillis);
    }
}

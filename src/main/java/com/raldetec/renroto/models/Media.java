/*
 * Post model mapped from JSON by Gson and passed between components as a Parcelable, with helpers
 * that pick an image URL and the tagged product. Image URLs come from two sources: the nested
 * image scales and the flat image_* fields. The smart*Url methods prefer the nested value, then
 * fall back to the flat field and then to other sizes. writeToParcel and the Parcel constructor
 * must keep the same field order, with times stored as epoch millis where 0 means absent. Equality
 * and hashing use only the id.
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
public class Media implements Parcelable {

    public static final String LINK_TYPE_LINK = "link";
    public static final String LINK_TYPE_PRODUCT = "product";
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("identity_id")
    public int identityId;
    @Expose
    @SerializedName("uid")
    public String uid;

    @Expose
    @SerializedName("caption")
    public String caption;
    @Expose(serialize = false)
    @SerializedName("created_time")
    public DateTime createdTime;
    @Expose
    @SerializedName("filter")
    public String filter;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("media_type")
    public String mediaType;

    @Expose
    @SerializedName("image_low_resolution_url")
    public String imageLowResolutionUrl;
    @Expose
    @SerializedName("image_low_resolution_width")
    public String imageLowResolutionWidth;
    @Expose
    @SerializedName("image_low_resolution_height")
    public String imageLowResolutionHeight;
    @Expose
    @SerializedName("image_thumbnail_url")
    public String imageThumbnailUrl;
    @Expose
    @SerializedName("image_thumbnail_width")
    public String imageThumbnailWidth;
    @Expose
    @SerializedName("image_thumbnail_height")
    public String imageThumbnailHeight;
    @Expose
    @SerializedName("image_standard_resolution_url")
    public String imageStandardResolutionUrl;
    @Expose
    @SerializedName("image_standard_resolution_width")
    public String imageStandardResolutionWidth;
    @Expose
    @SerializedName("image_standard_resolution_height")
    public String imageStandardResolutionHeight;
    /**
     * The nested sizes are read from JSON but not written back; the flat image_* fields are the
     * ones serialized.
     */
    @Expose(serialize = false)
    @SerializedName("image")
    public ImageScale image;

    @Expose
    @SerializedName("comments_count")
    public int commentsCount;
    @Expose
    @SerializedName("likes_count")
    public int likesCount;

    @Expose
    @SerializedName("uri")
    public String uri;
    @Expose
    @SerializedName("deleted")
    public boolean deleted;
    @Expose
    @SerializedName("total_views")
    public int totalViews;
    @Expose
    @SerializedName("total_clicks")
    public int totalClicks;
    @Expose
    @SerializedName("click_ratio")
    public int clickRatio;

    @Expose(serialize = false)
    @SerializedName("created_at")
    public DateTime createdAt;
    @Expose(serialize = false)
    @SerializedName("updated_at")
    public DateTime updatedAt;

    @Expose
    @SerializedName("link_type")
    public String linkType;
    /**
     * Starts as an empty list, and the field initializer runs before any constructor body, so the
     * Parcel constructor has a list to fill and product() can iterate it.
     */
    @Expose(serialize = false)
    @SerializedName("tagged_products")
    public List<TaggedProduct> taggedProducts = new ArrayList<>();

    @Expose(serialize = false)
    @SerializedName("fetched_at")
    public DateTime fetchedAt;

    public Media(Parcel in) {
        id = in.readInt();
        identityId = in.readInt();
        uid = in.readString();
        caption = in.readString();

        // A stored millis value of 0 stands for a null time, so only positive values become a
        // DateTime.
        long value;
        value = in.readLong();
        if (value > 0) {
            createdTime = new DateTime(value);
        }

        filter = in.readString();
        link = in.readString();
        mediaType = in.readString();

        imageLowResolutionUrl = in.readString();
        imageLowResolutionWidth = in.readString();
        imageLowResolutionHeight = in.readString();

        imageThumbnailUrl = in.readString();
        imageThumbnailWidth = in.readString();
        imageThumbnailHeight = in.readString();

        imageStandardResolutionUrl = in.readString();
        imageStandardResolutionWidth = in.readString();
        imageStandardResolutionHeight = in.readString();

        commentsCount = in.readInt();
        likesCount = in.readInt();

        uri = in.readString();
        deleted = in.readByte() != 0;
        totalViews = in.readInt();
        totalClicks = in.readInt();
        clickRatio = in.readInt();

        value = in.readLong();
        if (value > 0) {
            createdAt = new DateTime(value);
        }

        value = in.readLong();
        if (value > 0) {
            updatedAt = new DateTime(value);
        }

        linkType = in.readString();
        // Fills the list created by the field initializer.
        in.readTypedList(taggedProducts, TaggedProduct.CREATOR);

        value = in.readLong();
        if (value > 0) {
            fetchedAt = new DateTime(value);
        }

        // Read last because writeToParcel writes it last; a null written there reads back as null.
        image = in.readParcelable(ImageScale.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing classes instead of using instanceof keeps a subclass instance unequal to a
        // Media with the same id.
        if (getClass() != o.getClass()) return false;
        Media other = (Media) o;

        // Two posts with the same id are equal whatever their other fields, e.g. a refetched copy
        // with new counts equals the old one. hashCode returns the same id to keep the two methods
        // in step.
        return id == other.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * The choice rests on the flat thumbnail field only. If it is set, the result comes from
     * smartThumbnailUrl, which may still return the nested thumbnail; otherwise it is the standard
     * resolution URL.
     */
    public String instagramUrl() {
        if (imageThumbnailUrl != null) {
            return smartThumbnailUrl();
        } else {
            return smartStandardResolutionUrl();
        }
    }

    /**
     * Returns the product of the first tagged product, in list order, whose destroy flag is false.
     * Returns null when the list is empty or every entry is flagged.
     */
    public Product product() {
        for (TaggedProduct taggedProduct : taggedProducts) {
            if (!taggedProduct.destroy) {
                return taggedProduct.product;
            }
        }

        return null;
    }

    /**
     * Tries the nested low-resolution URL first, then the flat field, then the standard resolution
     * chain. Each nested step checks image, the size and its url for null.
     */
    public String smartLowResolutionUrl() {
        if (image != null && image.lowResolution != null && image.lowResolution.url != null) {
            return image.lowResolution.url;
        } else if (imageLowResolutionUrl != null) {
            return imageLowResolutionUrl;
        } else {
            return smartStandardResolutionUrl();
        }
    }

    /**
     * Returns the nested standard URL if it is fully present, otherwise the flat field, which may
     * be null.
     */
    public String smartStandardResolutionUrl() {
        if (image != null && image.standardResolution != null && image.standardResolution.url != null) {
            return image.standardResolution.url;
        } else {
            return imageStandardResolutionUrl;
        }
    }

    /**
     * Fallback order is nested thumbnail, flat thumbnail, low resolution chain, then standard
     * chain. Example: with image null, imageThumbnailUrl null and imageLowResolutionUrl "a.jpg",
     * the third branch returns "a.jpg".
     */
    public String smartThumbnailUrl() {
        if (image != null && image.thumbnail != null && image.thumbnail.url != null) {
            return image.thumbnail.url;
        } else if (imageThumbnailUrl != null) {
            return imageThumbnailUrl;
        } else if (smartLowResolutionUrl() != null) {
            return smartLowResolutionUrl();
        } else {
            return smartStandardResolutionUrl();
        }
    }

    /**
     * Expects mediaType to be non-null, because equals is called on it directly. Videos always go
     * through instagramUrl. Other types use the standard chain when the flat standard URL is set,
     * and instagramUrl otherwise.
     */
    public String smartUrl() {
        if (mediaType.equals("video")) {
            return instagramUrl();
        } else if (imageStandardResolutionUrl != null) {
            return smartStandardResolutionUrl();
        } else {
            return instagramUrl();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(identityId);
        dest.writeString(uid);
        dest.writeString(caption);

        // Null times are written as 0, which the Parcel constructor turns back into null.
        if (createdTime != null) {
            dest.writeLong(createdTime.getMillis());
        } else {
            dest.writeLong(0);
        }

        dest.writeString(filter);
        dest.writeString(link);
        dest.writeString(mediaType);

        dest.writeString(imageLowResolutionUrl);
        dest.writeString(imageLowResolutionWidth);
        dest.writeString(imageLowResolutionHeight);

        dest.writeString(imageThumbnailUrl);
        dest.writeString(imageThumbnailWidth);
        dest.writeString(imageThumbnailHeight);

        dest.writeString(imageStandardResolutionUrl);
        dest.writeString(imageStandardResolutionWidth);
        dest.writeString(imageStandardResolutionHeight);

        dest.writeInt(commentsCount);
        dest.writeInt(likesCount);

        dest.writeString(uri);
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeInt(totalViews);
        dest.writeInt(totalClicks);
        dest.writeInt(clickRatio);

        if (createdAt != null) {
            dest.writeLong(createdAt.getMillis());
        } else {
            dest.writeLong(0);
        }

        if (updatedAt != null) {
            dest.writeLong(updatedAt.getMillis());
        } else {
            dest.writeLong(0);
        }

        dest.writeString(linkType);
        // Written right after linkType so that readTypedList finds the list at the same position.
        dest.writeTypedList(taggedProducts);

        if (fetchedAt != null) {
            dest.writeLong(fetchedAt.getMillis());
        } else {
            dest.writeLong(0);
        }

        dest.writeParcelable(image, flags);
    }
}

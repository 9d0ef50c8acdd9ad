/*
 * Links one media item to one product, with a boolean sent as the JSON key _destroy, and passes
 * the link through a Parcel. writeToParcel and the Parcel constructor share a fixed sequence: id,
 * mediaId, productId, the two dates as millis, the nested product, then the flag. Both log each
 * value through Timber at debug level.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

@Keep
public class TaggedProduct implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("created_at")
    public DateTime createdAt;

    @Expose
    @SerializedName("updated_at")
    public DateTime updatedAt;

    @Expose
    @SerializedName("_destroy")
    public boolean destroy;

    @Expose
    @SerializedName("media_id")
    public int mediaId;

    @Expose
    @SerializedName("product_id")
    public int productId;

    @Expose
    @SerializedName("product")
    public Product product;

    public static final Creator<TaggedProduct> CREATOR = new Creator() {
        public TaggedProduct createFromParcel(Parcel in) {
            return new TaggedProduct(in);
        }
        public TaggedProduct[] newArray(int size) {
            return new TaggedProduct[size];
        }
    };

    /**
     * product must not be null, since its id is copied into productId. A product made with
     * Product(identityId, name, amount) has id 0, which is then copied here.
     */
    public TaggedProduct(int mediaId, Product product) {
        this.mediaId = mediaId;
        this.productId = product.id;
        this.product = product;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.mediaId);
        parcel.writeInt(this.productId);
        if (this.createdAt != null) parcel.writeLong(this.createdAt.getMillis());
        else parcel.writeLong(0l);
        if (this.updatedAt != null) parcel.writeLong(this.updatedAt.getMillis());
        else parcel.writeLong(0l);
        parcel.writeParcelable(this.product, flags);
        timber.log.Timber.d("WRITE PARCEL PRODUCT = %s", this.product);
        // The flag is written after the nested product, so the reader must take the product before
        // this byte.
        parcel.writeByte((byte) (this.destroy ? 1 : 0));

        timber.log.Timber.d("PARCEL OUT: %s", parcel);
    }

    public TaggedProduct(Parcel in) {
        this.id = in.readInt();
        timber.log.Timber.d("parcel id: %s", this.id);

        this.mediaId = in.readInt();
        timber.log.Timber.d("parcel mediaId: %s", this.mediaId);
        this.productId = in.readInt();
        timber.log.Timber.d("parcel productId: %s", this.productId);

        long createdAtMillis = in.readLong();
        // The 0 written for a missing date leaves the field null.
        if (createdAtMillis > 0) this.createdAt = new DateTime(createdAtMillis);
        timber.log.Timber.d("parcel createdAt: %s", this.createdAt);
        long updatedAtMillis = in.readLong();
        if (updatedAtMillis > 0) this.updatedAt = new DateTime(updatedAtMillis);
        timber.log.Timber.d("parcel updatedAt: %s", this.updatedAt);

        this.product = in.readParcelable(Product.class.getClassLoader());
        timber.log.Timber.d("PARCEL PRODUCT = %s", this.product);
        this.destroy = in.readByte() != 0;
        timber.log.Timber.d("parcel destroy: %s", this.destroy);
    }
}

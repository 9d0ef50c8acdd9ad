/*
 * Represents a product with a price in cents, an owning identity id, a sold-out flag and
 * timestamps; Gson reads it from JSON and it passes between Android components as a Parcel.
 * nameAndPrice combines the name with a locale-formatted price. writeToParcel and the Parcel
 * constructor share one field sequence, with each absent date sent as 0.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.joda.time.DateTime;

@Keep
public class Product implements Parcelable {

    @Expose(serialize = false)
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("amount")
    public int amount;

    @Expose
    @SerializedName("identity_id")
    public int identityId;

    @Expose
    @SerializedName("sold_out")
    public boolean soldOut;

    @Expose
    @SerializedName("created_at")
    public DateTime createdAt;

    @Expose
    @SerializedName("updated_at")
    public DateTime updatedAt;

    public String nameAndPrice() {
        ArrayList<String> nameAndPrice = new ArrayList<>();
        if (name != null) nameAndPrice.add(name);
        // The default locale picks the currency symbol and separators. For example, amount 1999
        // divides to 19.99 and, in a US locale with name "Mug", joins to "Mug $19.99", or just
        // "$19.99" when name is null.
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
        // amount is stored in cents
        nameAndPrice.add(currencyFormatter.format((float) amount / 100));
        return TextUtils.join(" ", nameAndPrice);
    }

    public static final Creator<Product> CREATOR = new Creator() {
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public Product() {}

    /**
     * Builds a product not yet read from the server, so id stays 0 and both dates stay null.
     */
    public Product(int identityId, String name, int amount) {
        this.identityId = identityId;
        this.name = name;
        this.amount = amount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.amount);
        parcel.writeInt(this.identityId);
        parcel.writeByte((byte) (this.soldOut ? 1 : 0));
        if (this.createdAt != null) parcel.writeLong(this.createdAt.getMillis());
        else parcel.writeLong(0l);
        if (this.updatedAt != null) parcel.writeLong(this.updatedAt.getMillis());
        else parcel.writeLong(0l);
    }

    public Product(Parcel in) {
        id = in.readInt();
        name = in.readString();
        amount = in.readInt();
        identityId = in.readInt();
        soldOut = in.readByte() != 0;
        long createdAtMillis = in.readLong();
        // Only positive millis become a DateTime, matching the 0 written for an absent date.
        if (createdAtMillis > 0) createdAt = new DateTime(createdAtMillis);
        long updatedAtMillis = in.readLong();
        if (updatedAtMillis > 0) updatedAt = new DateTime(updatedAtMillis);
    }

}

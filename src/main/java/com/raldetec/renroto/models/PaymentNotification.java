/*
 * Models one payment notification that Gson reads from JSON: the payer and shipping address parts,
 * transaction identifiers and status, amounts, and the linked media and product with their ids.
 * Two helpers turn the address parts into text: one builds multi-line display text, the other
 * builds a comma-joined map query with spaces replaced by plus signs. The object can also pass
 * through an Android Parcel, where writeToParcel and the Parcel constructor walk the same fixed
 * field sequence, so the two must change together. Only paymentDate among the three dates travels
 * through the parcel, so a rebuilt copy has createdAt and updatedAt null.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.joda.time.DateTime;

@Keep
public class PaymentNotification implements Parcelable {

    /**
     * Most fields are final and the only constructor reads a Parcel, so an instance built from
     * JSON gets its values from Gson setting the fields directly rather than through a
     * constructor.
     */
    @Expose
    @SerializedName("id")
    public final int id;

    @Expose
    @SerializedName("created_at")
    public DateTime createdAt;

    @Expose
    @SerializedName("updated_at")
    public DateTime updatedAt;

    /**
     * Held as an int, so the mc_gross value must be a whole number for Gson to read it, whereas
     * mcFee keeps its value as text.
     */
    @Expose
    @SerializedName("mc_gross")
    public final int mcGross;

    @Expose
    @SerializedName("protection_eligibility")
    public final String protectionEligibility;

    @Expose
    @SerializedName("address_status")
    public final String addressStatus;

    @Expose
    @SerializedName("payer_id")
    public final String payerId;

    @Expose
    @SerializedName("address_street")
    public final String addressStreet;

    @Expose
    @SerializedName("payment_date")
    public DateTime paymentDate;

    @Expose
    @SerializedName("payment_status")
    public final String paymentStatus;

    @Expose
    @SerializedName("charset")
    public final String charset;

    @Expose
    @SerializedName("address_zip")
    public final String addressZip;

    @Expose
    @SerializedName("first_name")
    public final String firstName;

    @Expose
    @SerializedName("mc_fee")
    public final String mcFee;

    @Expose
    @SerializedName("address_country_code")
    public final String addressCountryCode;

    @Expose
    @SerializedName("address_name")
    public final String addressName;

    @Expose
    @SerializedName("notify_version")
    public final String notifyVersion;

    @Expose
    @SerializedName("custom")
    public final String custom;

    @Expose
    @SerializedName("payer_status")
    public final String payerStatus;

    @Expose
    @SerializedName("business")
    public final String business;

    @Expose
    @SerializedName("address_country")
    public final String addressCountry;

    @Expose
    @SerializedName("address_city")
    public final String addressCity;

    @Expose
    @SerializedName("quantity")
    public final int quantity;

    @Expose
    @SerializedName("verify_sign")
    public final String verifySign;

    @Expose
    @SerializedName("payer_email")
    public final String payerEmail;

    @Expose
    @SerializedName("txn_id")
    public final String txnId;

    @Expose
    @SerializedName("payment_type")
    public final String paymentType;

    @Expose
    @SerializedName("last_name")
    public final String lastName;

    @Expose
    @SerializedName("address_state")
    public final String addressState;

    @Expose
    @SerializedName("receiver_email")
    public final String receiverEmail;

    @Expose
    @SerializedName("receiver_id")
    public final String receiverId;

    @Expose
    @SerializedName("txn_type")
    public final String txnType;

    @Expose
    @SerializedName("item_name")
    public final String itemName;

    @Expose
    @SerializedName("mc_currency")
    public final String mcCurrency;

    @Expose
    @SerializedName("item_number")
    public final String itemNumber;

    @Expose
    @SerializedName("residence_country")
    public final String residenceCountry;

    @Expose
    @SerializedName("test_ipn")
    public final boolean testIpn;

    @Expose
    @SerializedName("transaction_subject")
    public final String transactionSubject;

    @Expose
    @SerializedName("ipn_track_id")
    public final String ipnTrackId;

    @Expose
    @SerializedName("media_id")
    public final int mediaId;

    @Expose
    @SerializedName("product_id")
    public final int productId;

    @Expose
    @SerializedName("name")
    public final String name;

    @Expose
    @SerializedName("media")
    public final Media media;

    @Expose
    @SerializedName("product")
    public final Product product;

    /**
     * Builds up to four lines joined with newlines: name, street, a combined city/state/zip line,
     * and country, skipping each null part. With every part null it returns an empty string.
     */
    public String address() {
        ArrayList<String> lines = new ArrayList<>();
        if (addressName != null) lines.add(addressName);
        if (addressStreet != null) lines.add(addressStreet);

        // A separator is added only when text is already present. For example, city null, state
        // "IL" and zip "62701" give "IL 62701", while city "Springfield" gives "Springfield, IL
        // 62701". An empty but non-null city also counts as absent here.
        String cityStateZip = "";
        if (addressCity != null) cityStateZip += addressCity;
        if (addressState != null) cityStateZip += (cityStateZip.length() > 0 ? ", " : "") + addressState;
        if (addressZip != null) cityStateZip += (cityStateZip.length() > 0 ? " " : "") + addressZip;
        // An empty city/state/zip line is dropped rather than leaving a blank line between street
        // and country.
        if (cityStateZip.length() > 0) lines.add(cityStateZip);

        if (addressCountry != null) lines.add(addressCountry);

        return TextUtils.join("\n", lines);
    }

    /**
     * Builds a query from street, city, state, zip and country, but not the address name, with
     * spaces turned into plus signs and the parts joined by commas. For example, "1 Main St",
     * "Springfield" and "IL" give "1+Main+St,Springfield,IL". Other characters are left as they
     * are, and all-null parts yield an empty string.
     */
    public String mapAddress() {
        ArrayList<String> lines = new ArrayList<>();
        if (addressStreet != null) lines.add(addressStreet.replace(" ", "+"));
        if (addressCity != null) lines.add(addressCity.replace(" ", "+"));
        if (addressState != null) lines.add(addressState.replace(" ", "+"));
        if (addressZip != null) lines.add(addressZip.replace(" ", "+"));
        if (addressCountry != null) lines.add(addressCountry.replace(" ", "+"));

        return TextUtils.join(",", lines);
    }

    /**
     * Lets Android rebuild instances through the Parcel constructor and allocate typed arrays of
     * them.
     */
    public static final Creator<PaymentNotification> CREATOR = new Creator() {
        public PaymentNotification createFromParcel(Parcel in) {
            return new PaymentNotification(in);
        }
        public PaymentNotification[] newArray(int size) {
            return new PaymentNotification[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later value.
     * createdAt and updatedAt are not written.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.mcGross);
        parcel.writeString(this.protectionEligibility);
        parcel.writeString(this.addressStatus);
        parcel.writeString(this.payerId);
        parcel.writeString(this.addressStreet);
        // A missing date is written as 0
        if (this.paymentDate != null) parcel.writeLong(this.paymentDate.getMillis());
        else parcel.writeLong(0l);
        parcel.writeString(this.paymentStatus);
        parcel.writeString(this.charset);
        parcel.writeString(this.addressZip);
        parcel.writeString(this.firstName);
        parcel.writeString(this.mcFee);
        parcel.writeString(this.addressCountryCode);
        parcel.writeString(this.addressName);
        parcel.writeString(this.notifyVersion);
        parcel.writeString(this.custom);
        parcel.writeString(this.payerStatus);
        parcel.writeString(this.business);
        parcel.writeString(this.addressCountry);
        parcel.writeString(this.addressCity);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.verifySign);
        parcel.writeString(this.payerEmail);
        parcel.writeString(this.txnId);
        parcel.writeString(this.paymentType);
        parcel.writeString(this.lastName);
        parcel.writeString(this.addressState);
        parcel.writeString(this.receiverEmail);
        parcel.writeString(this.receiverId);
        parcel.writeString(this.txnType);
        parcel.writeString(this.itemName);
        parcel.writeString(this.mcCurrency);
        parcel.writeString(this.itemNumber);
        parcel.writeString(this.residenceCountry);
        // The boolean goes in as a single byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        parcel.writeByte((byte) (this.testIpn ? 1 : 0));
        parcel.writeString(this.transactionSubject);
        parcel.writeString(this.ipnTrackId);
        parcel.writeInt(this.mediaId);
        parcel.writeInt(this.productId);
        parcel.writeString(this.name);
        // writeParcelable stores the nested object's class name before its data so the reader can
        // pick the right creator, and a null reference is written and read back as null.
        parcel.writeParcelable(this.media, flags);
        parcel.writeParcelable(this.product, flags);
    }

    public PaymentNotification(Parcel in) {
        this.id = in.readInt();
        this.mcGross = in.readInt();
        this.protectionEligibility = in.readString();
        this.addressStatus = in.readString();
        this.payerId = in.readString();
        this.addressStreet = in.readString();
        // Zero marks an absent date, so only positive values become a DateTime; a date at or
        // before the epoch therefore also comes back null.
        long paymentDateMillis = in.readLong();
        if (paymentDateMillis > 0) this.paymentDate = new DateTime(paymentDateMillis);
        this.paymentStatus = in.readString();
        this.charset = in.readString();
        this.addressZip = in.readString();
        this.firstName = in.readString();
        this.mcFee = in.readString();
        this.addressCountryCode = in.readString();
        this.addressName = in.readString();
        this.notifyVersion = in.readString();
        this.custom = in.readString();
        this.payerStatus = in.readString();
        this.business = in.readString();
        this.addressCountry = in.readString();
        this.addressCity = in.readString();
        this.quantity = in.readInt();
        this.verifySign = in.readString();
        this.payerEmail = in.readString();
        this.txnId = in.readString();
        this.paymentType = in.readString();
        this.lastName = in.readString();
        this.addressState = in.readString();
        this.receiverEmail = in.readString();
        this.receiverId = in.readString();
        this.txnType = in.readString();
        this.itemName = in.readString();
        this.mcCurrency = in.readString();
        this.itemNumber = in.readString();
        this.residenceCountry = in.readString();
        this.testIpn = in.readByte() != 0;
        this.transactionSubject = in.readString();
        this.ipnTrackId = in.readString();
        this.mediaId = in.readInt();
        this.productId = in.readInt();
        this.name = in.readString();
        // Passing the model class loader lets readParcelable load the nested Media and Product
        // classes named in the stream.
        this.media = in.readParcelable(Media.class.getClassLoader());
        this.product = in.readParcelable(Product.class.getClassLoader());
    }

}

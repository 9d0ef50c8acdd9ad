/*
 * Device registration record. deviceToken, playerId and the fixed device type are exposed to Gson.
 * The id and the two timestamps lack @Expose, so a Gson instance that requires the annotation
 * skips them in both directions.
 */
package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

@Keep
public class Installation {

    @Expose
    @SerializedName("device_token")
    public String deviceToken;
    @Expose
    @SerializedName("device_type")
    public final String deviceType = "android";
    @Expose
    @SerializedName("player_id")
    public String playerId;
    @SerializedName("id")
    public int id;
    @SerializedName("created_at")
    public DateTime createdAt;
    @SerializedName("updated_at")
    public DateTime updatedAt;

    public Installation(String deviceToken, String playerId) {
        this.deviceToken = deviceToken;
        this.playerId = playerId;
    }
}

package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import ext.json.mapping.annotations.Exposed;
import ext.json.mapping.annotations.JsonName;

import org.joda.time.DateTime;

/**
 * Not Parcelable, so only the JSON annotations define its form.
 */
@Keep
public class Installation {

    @Exposed
    @JsonName("device_token")
    public String deviceToken;
    /**
     * Final and set here, so every instance reports android whatever the constructor is given.
     */
    @Exposed
    @JsonName("device_type")
    public final String deviceType = "android";
    @Exposed
    @JsonName("player_id")
    public String playerId;
    @JsonName("id")
    public int id;
    @JsonName("created_at")
    public DateTime createdAt;
    @JsonName("updated_at")
    public DateTime updatedAt;

    public Installation(String deviceToken, String playerId) {
        this.deviceToken = deviceToken;
        this.playerId = playerId;
    }
}

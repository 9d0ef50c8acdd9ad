/*
 * Holds a time zone id, name and offset text, and toString shows "(offset) name", for example
 * "(+01:00) Paris". The fields lack @Expose, so a Gson that filters by @Expose skips them.
 */
package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TimeZone {

    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    @SerializedName("offset")
    public final String offset;

    public TimeZone(String id, String name, String offset) {
        this.id = id;
        this.name = name;
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "(" + this.offset + ") " + this.name;
    }

}

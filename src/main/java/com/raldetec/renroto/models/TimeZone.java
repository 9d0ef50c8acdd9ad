package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import f.d.c.a0.c_2;

@Keep
public class TimeZone {

    @c_2("id")
    public final String id;

    @c_2("name")
    public final String name;

    @c_2("offset")
    public final String offset;

    public TimeZone(String id, String name, String offset) {
        this.id = id;
        this.name = name;
        this.offset = offset;
    }

    @Override
    public String toString() {
        // For example, offset "-05:00" and name "Eastern" give "(-05:00) Eastern", and a null part
        // prints as "null".
        return "(" + this.offset + ") " + this.name;
    }

}

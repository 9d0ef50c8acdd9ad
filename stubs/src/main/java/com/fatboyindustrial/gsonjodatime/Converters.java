package com.fatboyindustrial.gsonjodatime;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

/**
 * Own replacement for gson-jodatime's Converters (the library is not served here): the type that
 * DateTimeConverter is registered for.
 */
public final class Converters {

    public static final Type DATE_TIME_TYPE = DateTime.class;

    private Converters() {
    }
}

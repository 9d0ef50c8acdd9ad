/*
 * Holds a posting schedule as day codes and time strings, defaulting to weekdays at 12:00, and
 * builds a sentence describing it. It passes through a Parcel as two string arrays.
 */
package com.raldetec.renroto.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@Keep
public class Schedule implements Parcelable {

    @Expose
    @SerializedName("days")
    public String[] days = {"MON", "TUE", "WED", "THU", "FRI"};

    @Expose
    @SerializedName("times")
    public String[] times = {"12:00"};

    /**
     * Counts the times as "once", "twice" or "N times", so zero times reads "0 times", then
     * matches the day set. With the defaults this returns "Post once every weekday".
     */
    public String scheduleDescription() {
        String postTimes = times.length + " times";
        if (times.length == 1) {
            postTimes = "once";
        } else if (times.length == 2) {
            postTimes = "twice";
        }

        final String[] EVERY_DAY_CODES = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
        final String[] WEEKDAY_CODES = {"MON", "TUE", "WED", "THU", "FRI"};
        final String[] WEEKEND_CODES = {"SUN", "SAT"};

        // Comparing sets ignores order and duplicates, so {"SAT","SUN"} matches the weekend case.
        // The match is case-sensitive, so lower-case codes fall through to the listed form.
        HashSet<String> postDays = new HashSet<>(Arrays.asList(days));
        HashSet<String> everyDays = new HashSet<>(Arrays.asList(EVERY_DAY_CODES));
        HashSet<String> weekdays = new HashSet<>(Arrays.asList(WEEKDAY_CODES));
        HashSet<String> weekend = new HashSet<>(Arrays.asList(WEEKEND_CODES));

        if (everyDays.equals(postDays)) return "Post " + postTimes + " every day";
        if (weekdays.equals(postDays)) return "Post " + postTimes + " every weekday";
        if (weekend.equals(postDays)) return "Post " + postTimes + " every weekend day";

        ArrayList<String> dayNames = new ArrayList<>();
        // Lists days in stored order with only the first letter upper-case; for example,
        // {"MON","THU"} with two times gives "Post twice Mon, Thu". Each code must be non-empty,
        // since substring(0, 1) throws on an empty string.
        for (String day : days) {
            String capitalizedDay = (day.toLowerCase().substring(0, 1).toUpperCase() + day.toLowerCase().substring(1));
            dayNames.add(capitalizedDay);
        }

        return "Post " + postTimes + " " + TextUtils.join(", ", dayNames);
    }

    /**
     * Parallel arrays: the name at each index belongs to the code at the same index, starting with
     * Sunday.
     */
    public static final String[] DAY_CODES = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    public static final String[] DAY_NAMES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    public static final Creator<Schedule> CREATOR = new Creator() {
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringArray(this.days);
        parcel.writeStringArray(this.times);
    }

    public Schedule() {}

    private Schedule(Parcel in) {
        this.days = in.createStringArray();
        this.times = in.createStringArray();
    }

}

/*
 * Holds statistics Gson reads for one identity between a start and an end date: view and click
 * totals, per-key view and click counts, and a media list.
 */
package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@Keep
public class Stats {

    @Expose
    @SerializedName("start_date")
    public DateTime startDate;

    @Expose
    @SerializedName("end_date")
    public DateTime endDate;

    @Expose
    @SerializedName("identity")
    public Identity identity;

    @Expose
    @SerializedName("total_views")
    public int totalViews;

    @Expose
    @SerializedName("total_clicks")
    public int totalClicks;

    /**
     * These defaults stay when the keys are absent from the JSON. The media default is an
     * immutable empty list, so adding to it throws.
     */
    @Expose
    @SerializedName("views")
    public Map<String, Integer> views = new HashMap<>();

    @Expose
    @SerializedName("clicks")
    public Map<String, Integer> clicks = new HashMap<>();

    @Expose
    @SerializedName("media")
    public List<Media> media = Collections.emptyList();

}

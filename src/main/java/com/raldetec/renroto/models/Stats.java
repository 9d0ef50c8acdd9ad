package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import f.d.c.a0.a;
import f.d.c.a0.c_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@Keep
public class Stats {

    @a
    @c_2("start_date")
    public DateTime startDate;

    @a
    @c_2("end_date")
    public DateTime endDate;

    @a
    @c_2("identity")
    public Identity identity;

    @a
    @c_2("total_views")
    public int totalViews;

    @a
    @c_2("total_clicks")
    public int totalClicks;

    /**
     * Maps start empty, so lookups need no null check on an instance built here.
     */
    @a
    @c_2("views")
    public Map<String, Integer> views = new HashMap<>();

    @a
    @c_2("clicks")
    public Map<String, Integer> clicks = new HashMap<>();

    /**
     * emptyList() is immutable: assign a new list rather than adding to this one.
     */
    @a
    @c_2("media")
    public List<Media> media = Collections.emptyList();

}

/*
 * Error body read from JSON as a list under errors; the empty immutable default remains when the
 * key is absent.
 */
package com.raldetec.renroto.services.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

@Keep
public class ErrorResponse
{
    @SerializedName("errors")
    @Expose
    public final List<RenroToError> errors = Collections.emptyList();
}

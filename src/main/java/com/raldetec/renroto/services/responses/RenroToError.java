/*
 * One entry of an error body: a numeric status and a detail text, both final, read from the status
 * and detail JSON keys.
 */
package com.raldetec.renroto.services.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RenroToError
{
    @SerializedName("status")
    @Expose
    public final int status;

    @SerializedName("detail")
    @Expose
    public final String detail;

    public RenroToError(int status, String detail)
    {
        this.status = status;
        this.detail = detail;
    }
}

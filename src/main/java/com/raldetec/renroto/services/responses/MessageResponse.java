/*
 * Response body holding a single message string, null when the JSON lacks it.
 */
package com.raldetec.renroto.services.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MessageResponse
{
    @SerializedName("message")
    @Expose
    public String message;
}

/*
 * Mutable body for account changes; a caller assigns the fields it needs, unset strings stay null
 * and allowAllEmails defaults to false.
 */
package com.raldetec.renroto.services.requests;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateUserRequest
{
    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("allow_all_emails")
    @Expose
    public boolean allowAllEmails;

    @SerializedName("password")
    @Expose
    public String password;
}

/*
 * Request body holding only an email, sent under the JSON key email and set once in the
 * constructor.
 */
package com.raldetec.renroto.services.requests;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResetPasswordRequest
{
    @SerializedName("email")
    @Expose
    public final String email;

    public ResetPasswordRequest(String email)
    {
        this.email = email;
    }
}

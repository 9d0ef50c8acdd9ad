/*
 * Sign-up body pairing an email with a password, set once in the constructor, with pre-send checks
 * that read but never alter them. The rules match the sign-in request.
 */
package com.raldetec.renroto.services.requests;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SignUpRequest
{
    @SerializedName("email")
    @Expose
    private final String email;

    @SerializedName("password")
    @Expose
    private final String password;

    public SignUpRequest(String email, String password)
    {
        this.email = email;
        this.password = password;
    }

    public boolean isEmailPresent()
    {
        // An empty string fails here even though it is not null.
        return this.email != null && !TextUtils.isEmpty(this.email);
    }

    public boolean isEmailValid()
    {
        return this.email != null && this.email.contains("@");
    }

    public boolean isPasswordValid()
    {
        // Length is counted in chars, so 8 spaces pass.
        return this.password != null && this.password.length() >= 8;
    }
}

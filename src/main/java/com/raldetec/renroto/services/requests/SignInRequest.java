/*
 * Sign-in body of email and password, both fixed at construction, plus checks a caller can run
 * before sending. The checks only inspect the values; they never change or reject them.
 */
package com.raldetec.renroto.services.requests;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SignInRequest
{
    @SerializedName("email")
    @Expose
    private final String email;

    @SerializedName("password")
    @Expose
    private final String password;

    public SignInRequest(String email, String password)
    {
        this.email = email;
        this.password = password;
    }

    public boolean isEmailPresent()
    {
        return this.email != null && !TextUtils.isEmpty(this.email);
    }

    public boolean isEmailValid()
    {
        // Only looks for an '@' anywhere, so "a@" passes and "a.b" fails.
        return this.email != null && this.email.contains("@");
    }

    public boolean isPasswordValid()
    {
        // A password of exactly 8 characters passes, one of 7 fails.
        return this.password != null && this.password.length() >= 8;
    }
}

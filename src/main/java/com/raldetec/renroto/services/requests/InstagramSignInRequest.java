/*
 * Request body carrying a single access token under the JSON key access_token, fixed at
 * construction and serialized as given.
 */
package com.raldetec.renroto.services.requests;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InstagramSignInRequest
{
    @SerializedName("access_token")
    @Expose
    public final String accessToken;

    public InstagramSignInRequest(String accessToken)
    {
        this.accessToken = accessToken;
    }
}

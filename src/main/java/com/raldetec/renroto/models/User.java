/*
 * Gson model of an account, read from and partly written to JSON under the listed keys. When Gson
 * honors @Expose, fields marked serialize = false are only read, and password, which lacks
 * @Expose, is skipped both ways. isPremium works out premium status from plan alone.
 */
package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

@Keep
public class User
{
    @SerializedName("access_token")
    @Expose(serialize = false)
    public String accessToken;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("password")
    public String password;

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("plan")
    @Expose
    public String plan;

    @SerializedName("plan_source")
    @Expose
    public String planSource;

    @SerializedName("identities")
    @Expose(serialize = false)
    public final List<Identity> identities = Collections.emptyList();

    @SerializedName("multiple_identities")
    @Expose(serialize = false)
    public boolean multipleIdentities = false;

    @SerializedName("max_identities")
    @Expose(serialize = false)
    public int maxIdentities = 1;

    @SerializedName("allow_all_emails")
    @Expose
    public boolean allowAllEmails;

    /**
     * True only for plan "paparazzi" or "shutterbug", compared case-sensitively; a null plan or
     * any other value, such as "free", gives false.
     */
    public boolean isPremium()
    {
        if (plan != null) {
            return plan.equals("paparazzi") || plan.equals("shutterbug");
        } else {
            return false;
        }
    }
}

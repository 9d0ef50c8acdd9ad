/*
 * Pairs a data string with its signature, mapped by Gson to the JSON keys data and signature.
 */
package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Purchase {

    @Expose
    @SerializedName("data")
    public String data;

    @Expose
    @SerializedName("signature")
    public String signature;

}

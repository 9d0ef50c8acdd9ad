package com.raldetec.renroto.models;

import androidx.annotation.Keep;

import f.d.c.a0.a;
import f.d.c.a0.c_2;

/**
 * Holder for a purchase data string and its signature; not Parcelable.
 */
@Keep
public class Purchase {

    @a
    @c_2("data")
    public String data;

    @a
    @c_2("signature")
    public String signature;

}

package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Own replacement for com.ittianyu's BottomNavigationViewEx (the library is not served here): the
 * bottom navigation the dashboard inflates; its members are on BottomNavigationViewInner.
 */
public class BottomNavigationViewEx extends BottomNavigationViewInner {

    /**
     * Only this constructor exists here; the library also has one taking just a Context and one
     * adding a default style.
     */
    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

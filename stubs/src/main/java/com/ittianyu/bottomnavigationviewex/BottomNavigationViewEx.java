package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Own replacement for com.ittianyu's BottomNavigationViewEx (the library is not served here): the
 * bottom navigation the dashboard inflates; its members are on f.e.a.a.
 */
public class BottomNavigationViewEx extends f.e.a.a {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

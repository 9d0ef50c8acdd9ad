package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

/**
 * Own replacement for com.ittianyu's BottomNavigationViewInner (the library is not served here): Material's BottomNavigationView with direct access to its items.
 */
public class BottomNavigationViewInner extends BottomNavigationView {

    /** the menu view holding the item views */
    private final BottomNavigationMenuView menuView;

    public BottomNavigationViewInner(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = (BottomNavigationMenuView) getChildAt(0);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** With false, a selected item's icon and label neither move nor grow */
    public void enableAnimation(boolean enable) {
        // True changes nothing here, so an animation turned off stays off. The library puts back
        // the shift and scale it saved, and when turning the animation off it also sets the
        // selected label to the small label's text size, which this code leaves alone.
        if (enable) {
            return;
        }
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = getBottomNavigationItemView(i);
            setField(BottomNavigationItemView.class, item, "shiftAmount", 0f);
            setField(BottomNavigationItemView.class, item, "scaleUpFactor", 1f);
            setField(BottomNavigationItemView.class, item, "scaleDownFactor", 1f);
        }
        menuView.updateMenuView();
    }

    /** Sets the named field of target, declared by owner */
    public void setField(Class<?> owner, Object target, String fieldName, Object value) {
        try {
            Field field = owner.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field throws here, while the library only prints the stack
            // trace and goes on.
            throw new IllegalStateException(e);
        }
    }

    /** Shows or hides every item's label */
    public void setTextVisibility(boolean visible) {
        for (int i = 0; i < menuView.getChildCount(); i++) {
            getBottomNavigationItemView(i).getChildAt(1).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public BottomNavigationItemView getBottomNavigationItemView(int index) {
        return (BottomNavigationItemView) menuView.getChildAt(index);
    }

    public ImageView getIconAt(int index) {
        return (ImageView) getBottomNavigationItemView(index).getChildAt(0);
    }

    public BottomNavigationMenuView getBottomNavigationMenuView() {
        return menuView;
    }
}

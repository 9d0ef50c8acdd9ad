package f.e.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

/**
 * Own replacement for com.ittianyu's BottomNavigationViewInner (renamed f.e.a.a; the library is
 * not served here): Material's BottomNavigationView with direct access to its items.
 */
public class a extends BottomNavigationView {

    /** the menu view holding the item views */
    public final BottomNavigationMenuView k;

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
        k = (BottomNavigationMenuView) getChildAt(0);
    }

    /** dp2px */
    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** enableAnimation: with false, a selected item's icon and label neither move nor grow */
    public void c(boolean enable) {
        if (enable) {
            return;
        }
        for (int i = 0; i < k.getChildCount(); i++) {
            BottomNavigationItemView item = h(i);
            e(BottomNavigationItemView.class, item, "shiftAmount", 0f);
            e(BottomNavigationItemView.class, item, "scaleUpFactor", 1f);
            e(BottomNavigationItemView.class, item, "scaleDownFactor", 1f);
        }
        k.updateMenuView();
    }

    /** setField: sets the named field of target, declared by owner */
    public void e(Class<?> owner, Object target, String fieldName, Object value) {
        try {
            Field field = owner.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** setTextVisibility: shows or hides every item's label */
    public void g(boolean visible) {
        for (int i = 0; i < k.getChildCount(); i++) {
            h(i).getChildAt(1).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** getBottomNavigationItemView */
    public BottomNavigationItemView h(int index) {
        return (BottomNavigationItemView) k.getChildAt(index);
    }

    /** getIconAt */
    public ImageView i(int index) {
        return (ImageView) h(index).getChildAt(0);
    }
}

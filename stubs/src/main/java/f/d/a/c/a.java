package f.d.a.c;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

/**
 * RxBinding 2's static factories (com.jakewharton.rxbinding2.view.RxView,
 * com.jakewharton.rxbinding2.widget.RxTextView and RxCompoundButton) under the one renamed name
 * the app calls them by.
 */
public final class a {

    private a() {
    }

    /** RxCompoundButton.checkedChanges */
    public static f.f.a.a<Boolean> j(CompoundButton view) {
        return new f.f.a.a<>(RxCompoundButton.checkedChanges(view));
    }

    /** RxView.clicks */
    public static Observable<Object> k(View view) {
        return RxView.clicks(view);
    }

    /** RxTextView.textChanges */
    public static f.f.a.a<CharSequence> m0(TextView view) {
        return new f.f.a.a<>(RxTextView.textChanges(view));
    }

    /** RxTextView.editorActions */
    public static Observable<Integer> r(TextView view) {
        return RxTextView.editorActions(view);
    }

    /** RxView.focusChanges */
    public static f.f.a.a<Boolean> s(View view) {
        return new f.f.a.a<>(RxView.focusChanges(view));
    }
}

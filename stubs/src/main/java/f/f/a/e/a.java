package f.f.a.e;

import android.widget.AdapterView;

import com.jakewharton.rxbinding2.widget.RxAdapterView;

/**
 * com.jakewharton.rxbinding2.widget.AdapterViewItemSelectionObservable under its renamed name.
 * The library class is not public, so it is made through RxAdapterView.itemSelections.
 */
public final class a extends f.f.a.a<Integer> {

    public a(AdapterView<?> view) {
        super(RxAdapterView.itemSelections(view));
    }
}

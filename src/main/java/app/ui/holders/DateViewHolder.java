package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.raldetec.renroto.R;

import k.a.a.q.a;
import k.a.a.q.b;

public class DateViewHolder extends BaseViewHolder {
    public final TextView textView;

    public DateViewHolder(View view) {
        super(view);
        this.textView = view.findViewById(R.id.text);
    }

    /**
     * item must be a "yyyy-MM-dd" string. It is shown as the full weekday name, abbreviated month
     * and day.
     */
    @Override
    public final void bind(Object item) {
        b oFormatter = a.a("yyyy-MM-dd");
        final b newFormatter = a.a("EEEE MMM d");
        String result = oFormatter.b((String) item).k(newFormatter);
        this.textView.setText(result);
    }
}

/*
 * Shows a date string from the list as a readable day label. The holder keeps no state beyond its
 * single text view.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.raldetec.renroto.R;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateViewHolder extends BaseViewHolder {
    public final TextView textView;

    public DateViewHolder(View view) {
        super(view);
        this.textView = view.findViewById(R.id.text);
    }

    @Override
    public final void bind(Object item) {
        DateTimeFormatter inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        final DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("EEEE MMM d");
        // The item must be a String of four-digit year, two-digit month and two-digit day joined
        // by dashes. It is reprinted as the full weekday name, short month name and unpadded day,
        // in the default locale. A non-String item throws ClassCastException, and a string in
        // another shape makes Joda throw IllegalArgumentException.
        String result = inputFormatter.parseDateTime((String) item).toString(outputFormatter);
        this.textView.setText(result);
    }
}

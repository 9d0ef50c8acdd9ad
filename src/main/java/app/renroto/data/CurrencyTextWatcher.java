/*
 * Rewrites the field's whole text after every edit, using the default locale's currency format.
 * The formatting flag keeps the rewrite from handling its own change.
 */
package app.renroto.data;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.NumberFormat;

// Reformats the typed digits as a currency amount in cents.
public class CurrencyTextWatcher implements TextWatcher {
    /**
     * Set while afterTextChanged replaces the text, because that replace fires this watcher again.
     */
    public boolean formatting = false;

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public synchronized void afterTextChanged(Editable editable) {
        if (!this.formatting) {
            this.formatting = true;
            // Strips every non-digit, so typed 1234 or the earlier text 12.34 both give 1234,
            // which is shown as 12.34 in currency.
            String digits = editable.toString().replaceAll("\\D", "");
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            try {
                editable.replace(0, editable.length(), currencyFormat.format(Double.parseDouble(digits) / 100.0d));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                editable.clear();
            }
            this.formatting = false;
        }
    }
}

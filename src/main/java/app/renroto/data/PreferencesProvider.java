/*
 * Keeps the application context, so no activity passed in is held. Each call reopens the same
 * private preferences file.
 */
package app.renroto.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldetec.renroto.R;

public class PreferencesProvider {
    public final Context context;

    public PreferencesProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public final SharedPreferences getPreferences() {
        // All keys live in the file named by R.string.preferences.
        return context.getSharedPreferences(context.getString(R.string.preferences), Context.MODE_PRIVATE);
    }
}

package com.raldetec.renroto.ui.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.raldetec.renroto.R;

/**
 * Controller for [WebActivity].
 */

public class WebActivity extends BaseActivity {

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is initializing.
     *
     * @param savedInstanceState Essential information from the previous state in the life cycle.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Load the title and URL
        String title = null;
        String url = null;
        // A data URI takes priority, and extras are read only when the intent carries no data.
        Uri route = getIntent().getData();
        if (route != null) {
            String host = route.getHost();
            // Only the hosts "terms" and "privacy" set a page. Any other host, or none, leaves
            // title and url null, as missing extras do.
            switch (host == null ? "" : host) {
                case "terms":
                    title = "Terms of Use";
                    url = "https://app.example/terms?mobile=1";
                    break;
                case "privacy":
                    title = "Privacy Policy";
                    url = "https://app.example/privacy?mobile=1";
                    break;
            }
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                title = extras.getString("com.raldetec.renroto.intent_title");
                url = extras.getString("com.raldetec.renroto.intent_url");
            }
        }
        setTitle(title);

        // Load the page
        WebView web = findViewById(R.id.web);
        // JavaScript is on for every page loaded here, including URLs supplied through extras.
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);
    }

    /**
     * Called whenever an [Item] in the options [Menu] is selected.
     *
     * @param item Menu item that was selected.
     * @return     Whether the menu selection is consumed.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button closes this screen instead of navigating to a parent activity.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

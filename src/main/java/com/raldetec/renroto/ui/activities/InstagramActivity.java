/*
 * Runs a web sign-in inside a WebView and passes the token that AccessTokenWebViewClient reports
 * to InstagramTokenReturner. The client is configured with a success URL built from config_domain,
 * and tokenSubject is subscribed before the auth page loads. Cache, history and cookies are
 * cleared first, so no earlier web session carries into this sign-in.
 */
package com.raldetec.renroto.ui.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.raldetec.renroto.R;

import app.network.AccessTokenWebViewClient;
import app.ui.consumers.InstagramTokenReturner;

public class InstagramActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_instagram);
        WebView webView = findViewById(R.id.web);
        String domain = getString(R.string.config_domain);
        // The domain string is joined directly to the path with no separator, so config_domain
        // must end with a slash for the success URL to form.
        AccessTokenWebViewClient accessTokenWebViewClient = new AccessTokenWebViewClient(domain + "app/mobile/success");
        disposables.add(accessTokenWebViewClient.tokenSubject.subscribe(new InstagramTokenReturner(this)));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(accessTokenWebViewClient);
        webView.clearCache(true);
        webView.clearHistory();
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 22 the cookies are cleared with removeAllCookies and flush; the null callback
        // means no notice when removal finishes. Older releases clear them inside a
        // CookieSyncManager start, stop and sync sequence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
            cookieSyncManager.startSync();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }
        // This page path is also appended straight onto the domain.
        webView.loadUrl(domain + "users/auth/instagram?page=mobile");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up button is handled, and finish is called without setting any result.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}

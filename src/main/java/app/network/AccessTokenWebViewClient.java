/*
 * Watches WebView navigation for URLs that begin with the given prefix. When such a URL carries an
 * access_token query parameter, it pushes the token into tokenSubject and stops the WebView from
 * loading that URL. Both shouldOverrideUrlLoading variants route into handleUrl.
 */
package app.network;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A {@link WebViewClient} that intercepts URLs starting with the redirect prefix
 * and emits the access token found in their query.
 */
public class AccessTokenWebViewClient extends WebViewClient {

    /**
     * A PublishSubject replays nothing, so only observers subscribed before the redirect receive
     * the token.
     */
    public final io.reactivex.subjects.PublishSubject<String> tokenSubject;
    public final String redirectPrefix;

    public AccessTokenWebViewClient(String redirectPrefix) {
        super();
        this.redirectPrefix = redirectPrefix;
        this.tokenSubject = io.reactivex.subjects.PublishSubject.create();
    }

    public final boolean handleUrl(Uri uri) {
        String url = uri.toString();
        // Query and fragment are stripped before logging, so the token never reaches the log.
        timber.log.Timber.d("override url = %s", uri.buildUpon().clearQuery().fragment(null).build());
        if (url.startsWith(redirectPrefix)) {
            String token = uri.getQueryParameter("access_token");
            if (token != null) {
                tokenSubject.onNext(token);
                return true;
            }
        }
        // Returning false lets the WebView load the URL, including prefix matches whose query has
        // no access_token.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(Uri.parse(url));
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl());
    }

}

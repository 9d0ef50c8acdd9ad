/*
 * Shows a link page for an Identity passed in the intent, letting SessionViewModel drive a
 * WebView, clipboard copying, opening a profile and a remaining-count label. The identity stays
 * null when the intent has no extras and is handed to the view model as is. Every interaction is
 * wired as a subscription in onCreate, and the copy menu item feeds copyRequests. Nothing in this
 * class writes to the views directly except the initial hiding of the remaining label.
 */
package com.raldetec.renroto.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Identity;

import app.flow.SessionViewModel;
import app.ui.consumers.ClipboardCopyHandler;
import app.ui.consumers.LinkLimitBinder;
import app.ui.consumers.OpenInstagramProfileHandler;

import io.reactivex.functions.Consumer;

public class LinkPageActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public SessionViewModel viewModel;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_link_page);
        Identity identity = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            identity = extras.getParcelable("com.raldetec.renroto.intent_identity");
        }
        this.viewModel = new SessionViewModel(getServices(), identity);
        WebView webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning false lets the WebView load each clicked link itself instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // Nothing is loaded at creation. Each URL coming from the view model is loaded into the
        // same WebView.
        disposables.add(this.viewModel.linkUrl.subscribe(url -> webView.loadUrl(url)));
        disposables.add(this.viewModel.clipboardText.subscribe(new ClipboardCopyHandler(this)));
        disposables.add(this.viewModel.openProfile.subscribe(new OpenInstagramProfileHandler(this)));
        TextView remainingView = findViewById(R.id.text_remaining);
        // The remaining count takes no layout space until it is made visible.
        remainingView.setVisibility(View.GONE);
        // LinkLimitBinder gets both the activity and the hidden label, so any change to the
        // label's visibility or text comes from premiumSubject values.
        disposables.add(this.viewModel.premiumSubject.subscribe(new LinkLimitBinder(this, remainingView)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the link_page menu, which holds the copy item, visible.
        getMenuInflater().inflate(R.menu.link_page, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the view model's subscriptions before super.onDestroy.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than copy falls through to super.
        if (menuItem.getItemId() != R.id.action_copy) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The copy item only hands Boolean.TRUE to the view model. The clipboard side goes through
        // the ClipboardCopyHandler subscription made in onCreate.
        this.viewModel.copyRequests.onNext(Boolean.TRUE);
        return true;
    }
}

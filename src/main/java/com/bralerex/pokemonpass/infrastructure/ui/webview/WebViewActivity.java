/*
 * Shows a single page. onCreate sets the layout, writes the title extra into the header text and
 * loads the url extra into the WebView. Companion.newIntent stores both extras under the keys
 * onCreate reads, so a caller that passes an empty title gets a blank header.
 */
package com.bralerex.pokemonpass.infrastructure.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;

/** Shows one page, a downloaded local file or a URL, under its title. */
public final class WebViewActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview);
        ((TextView) this.findViewById(R.id.webview_title)).setText(this.getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = this.findViewById(R.id.webview);
        // Links stay in this screen; local copies of the legal pages are files.
        webView.setWebViewClient(new WebViewClient());
        // File access lets loadUrl open file URLs from the device.
        webView.getSettings().setAllowFileAccess(true);
        webView.loadUrl(this.getIntent().getStringExtra(EXTRA_URL));
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context, String url, String title) {
            return new Intent(context, WebViewActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        }
    }
}

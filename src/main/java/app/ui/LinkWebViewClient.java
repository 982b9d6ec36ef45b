/*
 * WebView client that hands every valid URL to an external ACTION_VIEW activity instead of loading
 * it in the view.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LinkWebViewClient extends WebViewClient {

    public LinkWebViewClient(EvaluationLpDetailsFragment fragment) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isValidUrl(url)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(browserIntent);
            // Returning true stops the WebView from loading the URL itself; returning false for an
            // invalid URL lets the WebView handle it.
            return true;
        } else {
            return false;
        }
    }
}

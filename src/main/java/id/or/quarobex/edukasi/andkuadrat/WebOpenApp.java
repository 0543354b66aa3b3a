/*
 * Gives page JavaScript a call that opens a store details page: it builds a market link from a
 * package name and starts a view activity through the stored context.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * Lets the author page open an app's store page.
 */
public class WebOpenApp {

    Context mContext;

    WebOpenApp(Context c) {
        mContext = c;
    }

    /**
     * This annotation makes the method callable from JavaScript once the object is added to a
     * WebView.
     */
    @JavascriptInterface
    public void openApp(String packageName) {
        // The name is appended as given, so a null name becomes the text "null" in the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        mContext.startActivity(intent);
    }
}

/*
 * Shows the author page from the bundled author_ak.html asset in a WebView with JavaScript
 * enabled, and exposes a WebOpenApp built from the fragment's context to that page.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class AuthorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_author, container, false);

        WebView webView = view.findViewById(R.id.wv_author);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/author_ak.html");
        WebOpenApp webOpenApp = new WebOpenApp(getContext());
        // Page script refers to the WebOpenApp object by the name AndroidInterface.
        webView.addJavascriptInterface(webOpenApp, "AndroidInterface");

        return view;
    }
}

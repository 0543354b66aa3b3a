/*
 * Shows the English author page from the bundled author_ak_en.html asset in a JavaScript-enabled
 * WebView, and exposes a WebOpenApp built from the fragment's context to it.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class AuthorFragmentEn extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_author_en, container, false);

        WebView webView = view.findViewById(R.id.wv_author_en);
        // A plain WebViewClient keeps followed links loading inside this WebView rather than in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/author_ak_en.html");
        WebOpenApp webOpenApp = new WebOpenApp(getContext());
        // The English page uses the same AndroidInterface name for the WebOpenApp object.
        webView.addJavascriptInterface(webOpenApp, "AndroidInterface");

        return view;
    }
}

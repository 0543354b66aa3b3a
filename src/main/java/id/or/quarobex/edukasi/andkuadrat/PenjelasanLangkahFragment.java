/*
 * Shows a bundled HTML page in a WebView with JavaScript enabled. It exposes three strings from
 * the fragment's arguments to that page under the name AndroidInterface, whose getters return them
 * as ints.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class PenjelasanLangkahFragment extends Fragment {

    public PenjelasanLangkahFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_penjelasan_langkah, container, false);

        // Expects an arguments bundle holding teksA, teksB and teksC. Without a bundle,
        // getArguments returns null and the next line throws; a missing key yields null, which
        // WebAppInterface cannot parse when the page reads it.
        Bundle mArgs = getArguments();
        final String teksA = mArgs.getString("teksA");
        final String teksB = mArgs.getString("teksB");
        final String teksC = mArgs.getString("teksC");

        WebView myWebView = view.findViewById(R.id.webview);
        myWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/penjelasan_langkah.html");

        myWebView.addJavascriptInterface(new WebAppInterface(getContext(),teksA,teksB,teksC), "AndroidInterface");

        return view;

    }

}

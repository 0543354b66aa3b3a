/*
 * Displays the bundled teori_ak.html page in a WebView with JavaScript enabled; no state is kept
 * and nothing is passed to the page.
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
public class TeoriFragment extends Fragment {


    public TeoriFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_teori, container, false);

        WebView myWebView = view.findViewById(R.id.wv_teori);
        // A plain WebViewClient makes links load inside this WebView rather than being handed to
        // an outside browser.
        myWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/teori_ak.html");

        return view;
    }

}

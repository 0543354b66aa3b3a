/*
 * Loads teori_ak_en.html from the app's assets into the wv_teori_en WebView, with JavaScript
 * enabled and nothing else configured.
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
public class TeoriFragmentEn extends Fragment {


    public TeoriFragmentEn() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_teori_en, container, false);

        WebView myWebViewEn = view.findViewById(R.id.wv_teori_en);
        // With a WebViewClient set, page links load in this same view. The view is inflated again
        // and the page reloaded each time onCreateView runs.
        myWebViewEn.setWebViewClient(new WebViewClient());
        WebSettings webSettingsEn = myWebViewEn.getSettings();
        webSettingsEn.setJavaScriptEnabled(true);
        myWebViewEn.loadUrl("file:///android_asset/teori_ak_en.html");

        return view;
    }

}

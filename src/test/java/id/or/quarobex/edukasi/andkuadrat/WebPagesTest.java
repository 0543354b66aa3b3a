/*
 * Covers the WebView pages of both main screens. Pressing the steps button with typed numbers
 * loads the steps page and registers a WebAppInterface holding them, and back returns to the
 * calculator with its input kept. The theory and author tabs load their asset pages, and the
 * author page's bridge starts a store link for a package.
 */
package id.or.quarobex.edukasi.andkuadrat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

/** The step-by-step page, the theory tab and the author tab of both main screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends MainScreenCase {

    /** Opens the tab and returns its page's WebView after checking the URL it loaded. */
    private ShadowWebView tab(String item, String webView, String page) throws Exception {
        select(item);
        ShadowWebView shadow = shadowOf(this.<WebView>view(webView));
        // The page is checked by the last URL the WebView loaded.
        assertEquals("file:///android_asset/" + page, shadow.getLastLoadedUrl());
        try (InputStream asset = screen.getAssets().open(page)) {
            // available() above zero shows the asset is packaged and not empty.
            assertTrue(page, asset.available() > 0);
        }
        return shadow;
    }

    private void assertStepsPage(Class<? extends AppCompatActivity> main, String page) {
        open(main);
        this.<TextView>view("nilaiVar_a").setText("1");
        this.<TextView>view("nilaiVar_b").setText("-3");
        this.<TextView>view("nilaiVar_c").setText("2");
        view("btLangkah").performClick();
        idle();

        ShadowWebView steps = shadowOf(this.<WebView>view("webview"));
        assertEquals("file:///android_asset/" + page, steps.getLastLoadedUrl());
        // The numbers come back as ints parsed from the typed text, so "-3" reads as −3.
        WebAppInterface numbers = (WebAppInterface) steps.getJavascriptInterface("AndroidInterface");
        assertEquals(1, numbers.getA());
        assertEquals(-3, numbers.getB());
        assertEquals(2, numbers.getC());

        screen.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // After back, the calculator input is still the text typed before the steps page opened.
        assertEquals("-3", this.<TextView>view("nilaiVar_b").getText().toString());
    }

    @Test
    public void stepsPageGetsTheTypedNumbersAndBackReturns() {
        assertStepsPage(MainActivity.class, "penjelasan_langkah.html");
        assertStepsPage(MainActivityEn.class, "penjelasan_langkah_en.html");
    }

    @Test
    public void theoryTabLoadsItsPage() throws Exception {
        open(MainActivity.class);
        tab("navigation_dashboard", "wv_teori", "teori_ak.html");
        open(MainActivityEn.class);
        tab("navigation_dashboard", "wv_teori", "teori_ak_en.html");
    }

    private void assertAuthorPage(Class<? extends AppCompatActivity> main, String page) throws Exception {
        open(main);
        WebOpenApp store = (WebOpenApp) tab("navigation_notifications", "wv_author", page).getJavascriptInterface("AndroidInterface");
        // The app's own package id is passed, so the expected link can be written out in full
        // below.
        store.openApp(BuildConfig.APPLICATION_ID);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=id.or.quarobex.edukasi.andkuadrat", intent.getDataString());
    }

    @Test
    public void authorPageOpensTheStorePage() throws Exception {
        assertAuthorPage(MainActivity.class, "author_ak.html");
        assertAuthorPage(MainActivityEn.class, "author_ak_en.html");
    }
}

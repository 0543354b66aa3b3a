/*
 * Holds three strings and hands them to page JavaScript as ints through its @JavascriptInterface
 * methods.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class WebAppInterface {

    String teksA,teksB,teksC;

    Context mContext;

    WebAppInterface(Context context,String a,String b, String c) {
        mContext = context;
        teksA = a;
        teksB = b;
        teksC = c;
    }

    @JavascriptInterface
    public int getA() {
        // Integer.valueOf parses and unboxes the text: "12" gives 12, while null, "2.5" or "abc"
        // throw NumberFormatException.
        return Integer.valueOf(teksA);
    }

    @JavascriptInterface
    public int getB() {
        return Integer.valueOf(teksB);
    }

    @JavascriptInterface
    public int getC() {
        return Integer.valueOf(teksC);
    }

}

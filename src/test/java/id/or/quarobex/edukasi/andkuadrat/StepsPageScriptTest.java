/*
 * Runs the step-by-step pages' script with Rhino, outside any WebView. The helper reads the page
 * from the assets folder and evaluates its script with a WebAppInterface bound as
 * AndroidInterface. It then calls langkah() and joins the returned lines, one per line. The tests
 * compare that text for real roots, complex roots and rejected input in both languages.
 */
package id.or.quarobex.edukasi.andkuadrat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs the step-by-step pages' script with a WebAppInterface, as the WebView hands it in. */
public class StepsPageScriptTest {

    private static String steps(String page, String a, String b, String c) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        String html = new String(Files.readAllBytes(Paths.get("src/main/assets", page)), StandardCharsets.UTF_8);
        // DOTALL lets the script span lines. Because the match is greedy, it runs from the first
        // opening tag to the last closing tag.
        Matcher script = Pattern.compile("<script>(.*)</script>", Pattern.DOTALL).matcher(html);
        script.find();
        Context cx = Context.enter();
        try {
            Scriptable scope = cx.initStandardObjects();
            // The interface is given no context, only the three typed strings, as the page
            // receives them.
            ScriptableObject.putProperty(scope, "AndroidInterface", Context.javaToJS(new WebAppInterface(null, a, b, c), scope));
            cx.evaluateString(scope, script.group(1), page, 1, null);
            NativeArray lines = (NativeArray) cx.evaluateString(scope, "langkah()", "call", 1, null);
            StringBuilder text = new StringBuilder();
            for (Object line : lines) {
                text.append(line).append('\n');
            }
            return text.toString();
        } finally {
            // Leaving the context in finally keeps Rhino's per-thread state from carrying over to
            // the next test.
            Context.exit();
        }
    }

    @Test
    public void realRootsAreWorkedOut() throws Exception {
        // Worked case: D = 9 − 8 = 1, and x = (3 ± 1)/2, which gives 2 and 1.
        assertEquals("1. Persamaan: 1x² - 3x + 2 = 0, dengan a = 1, b = -3, c = 2\n"
                + "2. Diskriminan: D = b² - 4ac = (-3)² - 4·(1)·(2) = 9 - 8 = 1\n"
                + "3. Akar-akar: x1,2 = (-b ± √D) / 2a = (3 ± √1) / 2\n"
                + "   x1 = (3 + 1) / 2 = 2\n"
                + "   x2 = (3 - 1) / 2 = 1\n", steps("penjelasan_langkah.html", "1", "-3", "2"));
    }

    @Test
    public void complexRootsTakeTheImaginaryForm() throws Exception {
        String text = steps("penjelasan_langkah_en.html", "1", "2", "5");
        assertEquals(true, text.contains("D = b² - 4ac = (2)² - 4·(1)·(5) = 4 - 20 = -16\n"));
        // With D = −16 the page writes √D as 4 i, so the roots are −2/2 ± 4/2 i.
        assertEquals(true, text.endsWith("D < 0, so √D = √16 i = 4 i, where i = √-1\n"
                + "   x1 = -1 + 2 i\n"
                + "   x2 = -1 - 2 i\n"));
    }

    @Test
    public void invalidInputIsToldInsteadOfSteps() throws Exception {
        // Rejected input gives two lines of guidance in place of the numbered steps.
        assertEquals("Data belum lengkap atau bukan bilangan bulat.\nIsi a, b dan c dengan bilangan bulat, lalu ulangi.\n",
                steps("penjelasan_langkah.html", "", "-3", "2"));
        assertEquals("Some data is empty or not an integer.\nFill a, b and c with integers, then try again.\n",
                steps("penjelasan_langkah_en.html", "1", "2.5", "2"));
        assertEquals("Nilai a tidak boleh 0 pada persamaan kuadrat.\nSilahkan ulangi.\n",
                steps("penjelasan_langkah.html", "0", "1", "2"));
    }
}

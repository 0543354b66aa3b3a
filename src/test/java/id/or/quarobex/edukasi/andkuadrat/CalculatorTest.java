/*
 * Drives the calculator tab of the Indonesian and English main screens through the inherited
 * name-based view lookup. Each solve types a, b and c, presses the button and drains the main
 * looper, so results and dialogs are settled before any assertion. The checks cover the equation
 * echo, the discriminant, both roots and the kind and property labels. They also cover the error
 * dialogs and the clear button, both of which must empty every result view.
 */
package id.or.quarobex.edukasi.andkuadrat;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The calculator tab of both main screens: solve, error dialogs and clear. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest extends MainScreenCase {

    /**
     * Reads a view's current text by name, so the name resolves to the "_en" id on the English
     * screen.
     */
    private String text(String name) {
        return this.<TextView>view(name).getText().toString();
    }

    private void solve(String a, String b, String c) {
        this.<TextView>view("nilaiVar_a").setText(a);
        this.<TextView>view("nilaiVar_b").setText(b);
        this.<TextView>view("nilaiVar_c").setText(c);
        view("hitung").performClick();
        // Without draining the looper, work posted by the click, such as showing a dialog, would
        // not have run when the assertions read the views.
        idle();
    }

    private void assertResults(String d, String x1, String x2, String kind, String property) {
        assertEquals(d, text("nilaiD"));
        assertEquals(x1, text("nilai_x1"));
        assertEquals(x2, text("nilai_x2"));
        assertEquals(kind, text("value_jenis"));
        assertEquals(property, text("value_sifat"));
    }

    private void assertResultsEmpty() {
        // The equation echo views are listed first and also checked here; the view name is the
        // failure message, so a failing check names the view that kept text.
        for (String name : new String[] {"a", "x__2", "b", "c", "akhir", "ket_i"}) {
            assertEquals(name, "", text(name));
        }
        assertResults("", "", "", "", "");
    }

    /** Checks the dialog's title, presses its OK and checks that it closed. */
    private void pressOk(String title) {
        // The dialog is found as the most recently shown one, so this must follow the solve that
        // raised it. The title is read through the appcompat alertTitle id.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog's single OK is its neutral button, so pressing the positive one would find
        // nothing.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void indonesianSolvesRealRoots() {
        open(MainActivity.class);
        solve("1", "-3", "2");
        assertEquals("", text("a"));
        assertEquals("x²", text("x__2"));
        assertEquals("- 3x", text("b"));
        assertEquals("+ 2", text("c"));
        assertEquals(" = 0", text("akhir"));
        assertEquals("", text("ket_i"));
        // Worked case: D = (-3)² − 4·1·2 = 1, and the roots are (3 ± 1)/2, which gives 2 and 1. A
        // leading coefficient of 1 shows as an empty "a" view, and ket_i stays empty for real
        // roots.
        assertResults("1.0", "2.0", "1.0", "Akar Bilangan Rasional", "Akar-akarnya Bertanda Sama");
    }

    @Test
    public void englishSolvesComplexRoots() {
        open(MainActivityEn.class);
        solve("1", "2", "5");
        assertEquals("+ 2x", text("b"));
        assertEquals(screen.getString(R.string.ket_i_en), text("ket_i"));
        // Worked case: D = 4 − 20 = −16, so the roots are −1 ± √16/2 i = −1 ± 2 i. Because the
        // roots are complex, ket_i now holds the imaginary-unit note.
        assertResults("-16.0", "-1.0 + 2.0 i", "-1.0 - 2.0 i", "The roots are imaginary numbers",
                "It cannot be determined the properties of imaginary numbers");
    }

    @Test
    public void kindsAndPropertiesFollowTheCoefficients() {
        open(MainActivity.class);
        // With a = −1 only the sign "-" is shown, and b = 1 shows as "+ x" with no digit. D = 1 −
        // 4 = −3 is negative, so ket_i is filled.
        solve("-1", "1", "-1");
        assertEquals("-", text("a"));
        assertEquals("+ x", text("b"));
        assertEquals("- 1", text("c"));
        assertEquals(screen.getString(R.string.ket_i), text("ket_i"));
        solve("1", "0", "4");
        assertResults("-16.0", "2.0 i", "-2.0 i", "Akar Bilangan Imajiner",
                "Tidak dapat ditentukan sifat pada bilangan imaginer");
        solve("1", "2", "1");
        // D = 4 − 4 = 0, so both roots equal −2/2 = −1.
        assertResults("0.0", "-1.0", "-1.0", "Akar Real dan Sama", "Akar-akarnya Berkebalikan");
        solve("1", "0", "-4");
        assertEquals("Akar-akarnya Berlawanan", text("value_sifat"));
        solve("2", "-3", "0");
        assertEquals("2", text("a"));
        // With c = 0 the constant term is left out of the echo entirely.
        assertEquals("", text("c"));
        assertEquals("Salah satu akarnya = 0, akar lainnya = -(b/a)", text("value_sifat"));
        solve("1", "1", "-1");
        // D = 1 + 4 = 5, and the roots (−1 ± √5)/2 show as 0.618034 and −1.618034, to six
        // decimals.
        assertResults("5.0", "0.618034", "-1.618034", "Akar Real dan Berlainan", "Akar-akarnya Bertanda Berbeda");
        // c/a is 0 in integer division here, so the roots' own signs decide.
        solve("2", "1", "-1");
        // D = 1 + 8 = 9, and the roots (−1 ± 3)/4 give 0.5 and −1.
        assertResults("9.0", "0.5", "-1.0", "Akar Bilangan Rasional", "Akar-akarnya Bertanda Beda");
    }

    @Test
    public void indonesianDialogsAndClear() {
        open(MainActivity.class);
        solve("1", "-3", "2");
        // An empty b raises the type-error dialog. The results of the previous solve are wiped,
        // but the typed inputs stay as they were.
        solve("1", "", "2");
        pressOk("Problem, Kesalahan Tipe Data!");
        assertResultsEmpty();
        assertEquals("1", text("nilaiVar_a"));

        // a = 0 is rejected with its own dialog rather than divided by.
        solve("0", "0", "5");
        pressOk("Kesalahan a=0");
        assertResultsEmpty();
        assertEquals("0", text("nilaiVar_a"));

        solve("1", "-3", "2");
        view("clear").performClick();
        assertResultsEmpty();
        // Clear empties the three inputs as well as the results.
        assertEquals("", text("nilaiVar_a") + text("nilaiVar_b") + text("nilaiVar_c"));
    }

    @Test
    public void englishDialogsAndClear() {
        open(MainActivityEn.class);
        // 2.5 is not an integer, so it counts as a type error, and the typed text is left in place
        // for correction.
        solve("1", "2.5", "2");
        pressOk("Problem, Data type error!");
        assertEquals("2.5", text("nilaiVar_b"));

        solve("0", "0", "5");
        pressOk("Error a=0");
        assertResultsEmpty();

        solve("1", "2", "5");
        view("clear").performClick();
        assertResultsEmpty();
        assertEquals("", text("nilaiVar_a") + text("nilaiVar_b") + text("nilaiVar_c"));
    }
}

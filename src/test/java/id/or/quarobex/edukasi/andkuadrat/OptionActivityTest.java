/*
 * Tests the language picker screen, with a fresh activity built for every test because JUnit
 * creates a new instance per test method. Either language button starts its main screen and
 * finishes the picker without ending the process. The quit button asks for confirmation, and only
 * its positive answer calls System.exit, which ExitTrap turns into a readable status.
 */
package id.or.quarobex.edukasi.andkuadrat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionActivityTest {

    @Rule
    public ExitTrap exitTrap = new ExitTrap();

    private final ActivityController<OptionActivity> controller = Robolectric.buildActivity(OptionActivity.class).setup();
    private final OptionActivity activity = controller.get();

    /** The picker closes and the main screen opens; the process lives on once the picker is gone. */
    private void assertLanguageOpens(int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Teardown runs outside exitStatusOf, so any System.exit here would fail the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void bahasaOpensIndonesianMainScreen() {
        assertLanguageOpens(R.id.bahasa_bt, MainActivity.class);
    }

    @Test
    public void englishOpensEnglishMainScreen() {
        assertLanguageOpens(R.id.english_bt, MainActivityEn.class);
    }

    @Test
    public void rotationRecreatesThePicker() {
        controller.recreate();
        // The English button's label is read from the recreated instance, not from the original
        // field.
        assertEquals("English", ((TextView) controller.get().findViewById(R.id.english_bt)).getText().toString());
    }

    @Test
    public void quitAsksFirstAndOnlyIyaEndsTheApp() {
        activity.findViewById(R.id.quit_bt).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Konfirmasi", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // Back leaves the confirmation dialog open, so it is not cancelable that way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative answer only closes the dialog, and the picker keeps running.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.quit_bt).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, ExitTrap.exitStatusOf(() -> {
            again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The looper is drained inside the action, so an exit that runs as posted work is
            // still caught and its status returned.
            shadowOf(Looper.getMainLooper()).idle();
        }));
        assertTrue(activity.isFinishing());
    }
}

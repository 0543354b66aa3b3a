/*
 * Checks both main screens end to end: tab fragments and back navigation, the banner in its frame,
 * leaving through the exit tab, and recreation from saved state. It also checks the two close
 * screens, whose destruction ends the process. The ExitTrap rule turns System.exit into an
 * exception for each test, so exitStatusOf can read the status.
 */
package id.or.quarobex.edukasi.andkuadrat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Both main screens: tabs, banner, exit through the interstitial, recreation; the close screens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends MainScreenCase {

    /**
     * Without this rule, a System.exit during a test would end the test JVM.
     */
    @Rule
    public ExitTrap exitTrap = new ExitTrap();

    private void assertShown(Class<?> tab) {
        assertEquals(tab, screen.getSupportFragmentManager().findFragmentById(id("fragment_container")).getClass());
    }

    private void assertTabs(Class<? extends AppCompatActivity> main, Class<?>... tabs) {
        open(main);
        assertShown(tabs[0]);
        select("navigation_dashboard");
        assertShown(tabs[1]);
        select("navigation_notifications");
        assertShown(tabs[2]);
        select("navigation_home");
        assertShown(tabs[0]);
        // Back retraces the tab selections from home, through notifications, to dashboard. This
        // shows that each switch was added to the back stack.
        screen.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertShown(tabs[2]);
        screen.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertShown(tabs[1]);
    }

    @Test
    public void tabsShowTheirFragmentsAndBackGoesThroughThem() {
        assertTabs(MainActivity.class, AplikasiFragment.class, TeoriFragment.class, AuthorFragment.class);
        assertTabs(MainActivityEn.class, AplikasiFragmentEn.class, TeoriFragmentEn.class, AuthorFragmentEn.class);
    }

    private void assertBannerShown(Class<? extends AppCompatActivity> main) {
        open(main);
        // The banner is expected as the frame's first child, added in code rather than inflated.
        View banner = this.<ViewGroup>view("frame_ad").getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerIsShownInItsFrame() {
        assertBannerShown(MainActivity.class);
        assertBannerShown(MainActivityEn.class);
    }

    /** The picker opens and the main screen ends, without ending the process the picker runs in. */
    private void assertExitThroughInterstitial(Class<? extends AppCompatActivity> main) {
        // The controller is kept so that the finished screen can be driven through destroy
        // afterwards.
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(main).setup();
        use(controller.get());
        select("navigation_exit");
        assertEquals(OptionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Destroying here runs outside exitStatusOf, so an exit from the main screen's teardown
        // would fail the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void exitShowsTheInterstitialThenOpensThePicker() {
        assertExitThroughInterstitial(MainActivity.class);
        assertExitThroughInterstitial(MainActivityEn.class);
    }

    /** A rotation destroys the screen and creates it again from its saved state. */
    private void assertRecreated(Class<? extends AppCompatActivity> main, Class<?> calculator) {
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(main).setup();
        // recreate destroys the activity and builds a new one from its saved state, and the new
        // instance must show the calculator tab again.
        use(controller.recreate().get());
        assertShown(calculator);
    }

    @Test
    public void screenComesBackFromSavedState() {
        assertRecreated(MainActivity.class, AplikasiFragment.class);
        assertRecreated(MainActivityEn.class, AplikasiFragmentEn.class);
    }

    /** A rotation keeps the screen; its button closes it, and its end ends the process. */
    private void assertCloses(Class<? extends Activity> closeScreen, int button) {
        // Recreating before the click checks that the close button still works on the instance
        // built after a rotation.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(closeScreen).setup().recreate();
        Activity activity = controller.get();
        activity.findViewById(button).performClick();
        assertTrue(activity.isFinishing());
        // The exit is expected during teardown with status 0, not at the click itself.
        assertEquals(0, ExitTrap.exitStatusOf(() -> controller.pause().stop().destroy()));
    }

    @Test
    public void closeScreenButtonEndsTheApp() {
        assertCloses(InterstitialAdActivity.class, R.id.button2);
        assertCloses(InterstitialAdActivityEn.class, R.id.button2_en);
    }
}

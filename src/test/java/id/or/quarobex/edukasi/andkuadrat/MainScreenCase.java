/*
 * Serves as the base for the screen tests. Calling open or use sets the current activity and
 * drains the main looper. After that, id and view resolve views by resource name, so one test body
 * works on both the Indonesian and English main screens. select switches the bottom navigation tab
 * and drains the looper again.
 */
package id.or.quarobex.edukasi.andkuadrat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

/** Opens a main screen and finds its views by name; MainActivityEn's ids end in "_en". */
abstract class MainScreenCase {

    AppCompatActivity screen;

    void open(Class<? extends AppCompatActivity> main) {
        use(Robolectric.buildActivity(main).setup().get());
    }

    void use(AppCompatActivity activity) {
        screen = activity;
        idle();
    }

    int id(String name) {
        // For example, "nilaiVar_a" is looked up as "nilaiVar_a_en" on the English screen.
        String suffix = screen instanceof MainActivityEn ? "_en" : "";
        return screen.getResources().getIdentifier(name + suffix, "id", screen.getPackageName());
    }

    <T extends View> T view(String name) {
        return screen.findViewById(id(name));
    }

    static void idle() {
        // Runs every task posted to the main looper so far, which lets fragment transactions,
        // dialogs and ad callbacks take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void select(String item) {
        this.<BottomNavigationView>view("nav_view").setSelectedItemId(id(item));
        idle();
    }
}

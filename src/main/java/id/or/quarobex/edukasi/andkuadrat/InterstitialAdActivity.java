/*
 * Shows a single screen whose button finishes the activity, and the whole app process ends once
 * the activity is destroyed because it is finishing.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class InterstitialAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ad);

        Button btOke = findViewById(R.id.button2);
        btOke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing() is false when the activity is destroyed for a configuration change such as
        // rotation, so only a real finish, from the button or from Back, reaches System.exit(0)
        // and stops the process.
        if (isFinishing()) {
            System.exit(0);
        }
    }

}

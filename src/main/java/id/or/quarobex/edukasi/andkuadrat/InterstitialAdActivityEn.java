package id.or.quarobex.edukasi.andkuadrat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen with a single close button. Closing it ends this activity and, through onDestroy, the
 * whole process.
 */
public class InterstitialAdActivityEn extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ad_en);

        Button tutup_bt = findViewById(R.id.button2_en);
        tutup_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Once the screen is finishing, System.exit(0) runs after super.onDestroy and ends the whole
     * process, not just this screen. A rotation only recreates it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            System.exit(0);
        }
    }
}

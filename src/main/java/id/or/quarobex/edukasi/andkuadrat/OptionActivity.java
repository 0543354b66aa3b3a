/*
 * Lets the user choose a main screen or quit. One button opens MainActivity and another opens
 * MainActivityEn, and each finishes this chooser after starting its target. A third button asks
 * for confirmation before ending the process.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class OptionActivity extends AppCompatActivity {

    private Button english_bt,bahasa_bt,quit_bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);

        bahasa_bt = findViewById(R.id.bahasa_bt);
        bahasa_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a = new Intent(OptionActivity.this,MainActivity.class);
                startActivity(a);
                // Calling finish after startActivity takes this chooser off the back stack, so
                // pressing back from the chosen screen does not return here.
                finish();
            }
        });

        english_bt = findViewById(R.id.english_bt);
        english_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a = new Intent(OptionActivity.this,MainActivityEn.class);
                startActivity(a);
                finish();
            }
        });

        quit_bt = findViewById(R.id.quit_bt);
        quit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmExitApp();
            }
        });
    }

    /**
     * Builds the dialog on the UI thread; it cannot be canceled by back or an outside tap. The
     * negative button has no listener and only closes the dialog.
     */
    protected void confirmExitApp() {

        runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder( OptionActivity.this,R.style.MyAlertDialogStyle)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setCancelable(false)
                        .setTitle("Konfirmasi")
                        .setMessage("Keluar dari aplikasi ?")
                        .setPositiveButton("Iya", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // finish closes this screen, then System.exit(0) ends the whole
                                // process, including any other activities in it.
                                finish();
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("Tidak", null )
                        .show();
            }
        });

    }
}

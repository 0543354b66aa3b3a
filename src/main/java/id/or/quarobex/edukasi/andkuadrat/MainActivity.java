/*
 * Runs the main screen: a banner ad in the frame_ad container, an interstitial requested at start,
 * and a bottom bar whose first three items swap fragments inside one container. The three fragment
 * instances are built once in onCreate and shared by the bar listener, the display methods and
 * berhenti. The exit item tears down the added fragments and calls displayInterstitial. If an ad
 * has loaded it is shown, and its close handler later opens OptionActivity and finishes; otherwise
 * OptionActivity opens and this screen finishes at once.
 */
package id.or.quarobex.edukasi.andkuadrat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    /**
     * Ad unit ids sent with every banner and interstitial request made in this activity.
     */
    private static final String BANNER_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/2222222222";

    /**
     * The banner is created in code in onCreate and then follows the activity's pause, resume and
     * destroy callbacks; mInterstitial is loaded by loadInterstitial and shown by
     * displayInterstitial.
     */
    private AdView mAdView;
    private FrameLayout adContainer;
    private InterstitialAd mInterstitial;

    /**
     * Created once in onCreate and kept for the activity's life, so switching tabs reuses these
     * objects instead of building new ones.
     */
    private AplikasiFragment af;
    private TeoriFragment tf;
    private AuthorFragment atf;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Returning true marks the item as selected in the bar; any id not matched here
            // returns false.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    displayAf();

                    return true;
                case R.id.navigation_dashboard:
                    displayTf();

                    return true;
                case R.id.navigation_notifications:
                    displayAtf();

                    return true;
                // Runs each added fragment's teardown callbacks directly and skips fragments that
                // are not added. It then hands off to displayInterstitial, which chooses between
                // showing the ad and leaving at once.
                case R.id.navigation_exit:
                    if (af.isAdded()) {
                        af.onDestroyView();
                        af.onDestroy();
                        af.onDetach();
                    }
                    if (tf.isAdded()) {
                        tf.onDestroyView();
                        tf.onDestroy();
                        tf.onDetach();
                    }
                    if (atf.isAdded()) {
                        atf.onDestroyView();
                        atf.onDestroy();
                        atf.onDetach();
                    }
                    displayInterstitial();
                    return true;
            }
            return false;
        }
    };

    /**
     * Same per-fragment teardown as the exit item, in view, fragment, detach order, followed by
     * finish; the interstitial close handler calls it after starting OptionActivity.
     */
    protected void berhenti() {
        if (af.isAdded()) {
            af.onDestroyView();
            af.onDestroy();
            af.onDetach();
        }
        if (tf.isAdded()) {
            tf.onDestroyView();
            tf.onDestroy();
            tf.onDetach();
        }
        if (atf.isAdded()) {
            atf.onDestroyView();
            atf.onDestroy();
            atf.onDetach();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Pauses the banner before super.onPause, the reverse of onResume, which resumes it only after
     * super.onResume.
     */
    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * The banner is released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts the ads SDK with an empty completion callback; the banner and interstitial loads
        // below are sent without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adContainer = findViewById(R.id.frame_ad);

        // The banner uses SMART_BANNER sizing and is added to the frame_ad container before its
        // first request is sent.
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(BANNER_UNIT_ID);
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Shows the banner on a successful load and sets it GONE on failure; the other overrides
        // only delegate to AdListener.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });

        //add interstitial ad
        mInterstitial = new InterstitialAd(this);
        //Id interstitial ads
        mInterstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);
        // mInterstitial and its unit id must be set before this call, because loadInterstitial
        // loads through that field.
        loadInterstitial();

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Memuat fragment awal
        af = new AplikasiFragment();
        tf = new TeoriFragment();
        atf = new AuthorFragment();

        // The first screen, af, is committed without addToBackStack; back stack entries come only
        // from later tab taps.
        FragmentTransaction fragmentTransactionAwal = getSupportFragmentManager().beginTransaction();
        fragmentTransactionAwal.replace(R.id.fragment_container, af);
        fragmentTransactionAwal.commit();

    }

    /**
     * Builds a new request and starts the load, then attaches a fresh listener that replaces the
     * one set by the previous call. Only onAdClosed adds behavior: it starts OptionActivity, and
     * berhenti then finishes this activity.
     */
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                Intent i = new Intent(MainActivity.this,OptionActivity.class);
                startActivity(i);
                berhenti();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
    }

    /**
     * Shows the interstitial only when one has loaded. Otherwise OptionActivity opens at once and
     * this activity finishes, so exiting never waits for the ad.
     */
    public void displayInterstitial() {
        // isLoaded is false while a request is still pending or after it has failed, and both
        // cases take the else branch.
        if (mInterstitial != null && mInterstitial.isLoaded()) {
            mInterstitial.show();
        } else {
            startActivity(new Intent(MainActivity.this, OptionActivity.class));
            finish();
        }
    }

    /**
     * If af is already added it is only shown; otherwise replace removes the fragment in the
     * container and adds af. Each call pushes one back stack entry, so after af, then tf, pressing
     * back reverses the replace and returns to af; tapping the same item twice pushes two entries.
     */
    protected void displayAf() {
        FragmentTransaction fragmentTransactionAf = getSupportFragmentManager().beginTransaction();

        if (af.isAdded()) { // if the fragment is already in container
            fragmentTransactionAf.show(af);
        } else { // fragment needs to be added to frame container
            fragmentTransactionAf.replace(R.id.fragment_container, af);
        }
        // Add the transaction to the back stack
        fragmentTransactionAf.addToBackStack(null);
        fragmentTransactionAf.commit();
    }

    /**
     * Same show-or-replace pattern as displayAf, for tf.
     */
    protected void displayTf() {
        FragmentTransaction fragmentTransactionTf = getSupportFragmentManager().beginTransaction();

        if (tf.isAdded()) { // if the fragment is already in container
            fragmentTransactionTf.show(tf);
        } else { // fragment needs to be added to frame container
            fragmentTransactionTf.replace(R.id.fragment_container, tf);
        }
        // Add the transaction to the back stack
        fragmentTransactionTf.addToBackStack(null);
        fragmentTransactionTf.commit();
    }

    /**
     * Same pattern again, for atf.
     */
    protected void displayAtf() {
        FragmentTransaction fragmentTransactionAtf = getSupportFragmentManager().beginTransaction();

        if (atf.isAdded()) { // if the fragment is already in container
            fragmentTransactionAtf.show(atf);
        } else { // fragment needs to be added to frame container
            fragmentTransactionAtf.replace(R.id.fragment_container, atf);
        }
        // Add the transaction to the back stack
        fragmentTransactionAtf.addToBackStack(null);
        fragmentTransactionAtf.commit();
    }
}

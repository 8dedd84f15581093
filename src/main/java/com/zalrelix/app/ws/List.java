/*
 * Shows a screen of seven buttons that each open TheHala with a table number from 1 to 7, passing
 * on the mode this screen was started with. It also places a banner ad inside the adView layout
 * and loads an interstitial ad, which it tries to show after every button press. onCreate reads
 * the mode from the launching intent before any listener is attached, so every click forwards the
 * same stored value.
 */
package com.zalrelix.app.ws;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class List extends AppCompatActivity {
    /**
     * Mode received from Start under the FavAll extra (Start sends 1 or 2); it is forwarded
     * unchanged to TheHala as FavOrAll.
     */
    int favOrAll;
    private AdView adView;
    private InterstitialAd interstitial;
    /**
     * Shows the interstitial only once it has finished loading; otherwise it does nothing, so
     * callers can invoke it at any time without checking first.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getSupportActionBar().hide();
        // google interstitial
        interstitial = new InterstitialAd(List.this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Plain request with no test devices; loading continues in the background, so the
        // displayInterstitial calls just below show an ad only if loading has already finished.
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Invoke displayInterstitial() when you are ready to display an interstitial.
        displayInterstitial();

        displayInterstitial();
        //admob
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The banner is added at runtime into the LinearLayout with id adView in activity_list, so
        // that container must exist in the layout.
        LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
        layout.addView(adView);

        // This request marks the emulator and one hashed device as test devices, so those receive
        // test banners.
        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
        adView.loadAd(adRequest2);

        /// intent
        Intent data =this.getIntent();
        // The launching intent must carry extras, as the intents built in Start do; if the FavAll
        // key is absent, getInt returns 0.
        favOrAll = data.getExtras().getInt("FavAll");

        // The seven listeners differ only in the table number they send: Listb1 sends 1, Listb2
        // sends 2, and so on up to Listb7 with 7.
        Button halat1 = (Button) findViewById(R.id.Listb1);
        halat1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(List.this, TheHala.class);
                i.putExtra("table", 1);
                i.putExtra("FavOrAll", favOrAll);
                // startActivity runs first, then the interstitial is tried; if it has not loaded,
                // the click just navigates.
                startActivity(i);
                displayInterstitial();
            }
        });
        Button halat2 = (Button) findViewById(R.id.Listb2);
        halat2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(List.this, TheHala.class);
                i.putExtra("table", 2);
                i.putExtra("FavOrAll", favOrAll);
                startActivity(i);
                displayInterstitial();
            }
        });
        // Listb3 opens table 3 with the same mode.
        Button halat3 = (Button) findViewById(R.id.Listb3);
        halat3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(List.this, TheHala.class);
                i.putExtra("table", 3);
                i.putExtra("FavOrAll", favOrAll);
                startActivity(i);
                displayInterstitial();
            }
        });
        Button halat4 = (Button) findViewById(R.id.Listb4);
        halat4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(List.this, TheHala.class);
                i.putExtra("table", 4);
                i.putExtra("FavOrAll", favOrAll);
                startActivity(i);
                displayInterstitial();
            }
        });
        // Listb5 opens table 5 with the same mode.
        Button halat5 = (Button) findViewById(R.id.Listb5);
        halat5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(List.this,TheHala.class);
                i.putExtra("table", 5);
                i.putExtra("FavOrAll", favOrAll);
                startActivity(i);
                displayInterstitial();
            }
        });
        Button halat6 = (Button) findViewById(R.id.Listb6);
        halat6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(List.this, TheHala.class);
                i.putExtra("table", 6);
                i.putExtra("FavOrAll", favOrAll);
                startActivity(i);
                displayInterstitial();
            }
        });
        // Last button; adding a table 8 would need a new button in activity_list and another
        // listener like these.
        Button halat7 = (Button) findViewById(R.id.Listb7);
        halat7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(List.this, TheHala.class);
                i.putExtra("table", 7);
                i.putExtra("FavOrAll", favOrAll);
                startActivity(i);
                displayInterstitial();
            }
        });
    }
}

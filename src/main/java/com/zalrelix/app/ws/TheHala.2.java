package com.zalrelix.app.ws;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import com.google.android.gms.ads.InterstitialAd;

public class TheHala extends AppCompatActivity {

    private InterstitialAd interstitial;

    // Selects which MyTable field receives _SharedPref on pause
    int _type;
    String _SharedPref;

    private String MyTable1;
    private String MyTable2;
    private String MyTable3;
    private String MyTable4;
    private String MyTable5;
    private String MyTable6;
    private String MyTable7;
    private String MyTable8;

    protected void onPause() {
        super.onPause();
        // Only _type values 1 to 8 copy _SharedPref; any other value leaves all eight fields
        // unchanged.
        switch (_type)
        {

            case 1: MyTable1 = _SharedPref;break;

            case 2: MyTable2 = _SharedPref;break;

            case 3: MyTable3 = _SharedPref;break;

            case 4: MyTable4 = _SharedPref;break;

            case 5: MyTable5 = _SharedPref;break;

            case 6: MyTable6 = _SharedPref;break;

            case 7: MyTable7 = _SharedPref;break;

            case 8: MyTable8 = _SharedPref;break;

        }

    }

    @Override
    protected void onStop() {
        // Save the table values
        super.onStop();
        // Mode 0 is MODE_PRIVATE, so only this app can read this file.
        SharedPreferences settings = getSharedPreferences("PREFS_NAME", 0);
        SharedPreferences.Editor editor = settings.edit();
        // A field still null makes putString remove that key instead of storing a value.
        editor.putString("MyTable1", MyTable1);
        editor.putString("MyTable2", MyTable2);
        editor.putString("MyTable3", MyTable3);
        editor.putString("MyTable4", MyTable4);
        editor.putString("MyTable5", MyTable5);
        editor.putString("MyTable6", MyTable6);
        editor.putString("MyTable7", MyTable7);
        editor.putString("MyTable8", MyTable8);
        // commit writes synchronously, so values are saved before the ad shows.
        editor.commit();
        interstitial.show();
        displayInterstitial();
    }



}

/*
 * Home screen: on creation it starts loading an interstitial ad, shows a rating dialog, and wires
 * buttons that either open List in one of two modes or open fixed external links. Buttons startb1
 * and startb2 both launch List with FavAll set to 1 or 2, which List then forwards to TheHala. A
 * GoogleApiClient built at the end of onCreate is connected in onStart and disconnected in onStop,
 * and each of those calls reports a view action for this page through App Indexing.
 */
package com.zalrelix.app.ws;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

public class Start extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitial;

    /**
     * Shows the interstitial only when loading has finished; otherwise it is a silent no-op.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getSupportActionBar().hide();

        // google interstitial
        interstitial = new InterstitialAd(Start.this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Invoke displayInterstitial() when you are ready to display an interstitial.
        displayInterstitial();



        // A dialog with an Arabic title, an Arabic message and two buttons is built and shown each
        // time onCreate runs, including when the activity is recreated.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("هام جدا ");
        alert.setMessage(" قيم التطبيق الان لتحصل على تحديث مستمر للحالات  ");


        // The positive button opens this app's store listing with ACTION_VIEW, letting the system
        // choose the app that handles the link.
        alert.setPositiveButton("تقييم الان", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.zalrelix.app.ws"));
                startActivity(browserIntent);
                
            }
        });

        // The negative button tries the interstitial and then cancels the dialog.
        alert.setNegativeButton("التقييم لاحقا ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                interstitial.show();
                displayInterstitial();
                dialog.cancel();
            }


        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // startb1 opens List in mode 1; startb2 below opens it in mode 2, and List reads the value
        // as FavAll.
        Button go_to_all= (Button) findViewById(R.id.startb1);
        go_to_all.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent go = new Intent(Start.this, List.class);
                go.putExtra("FavAll",1);
                startActivity(go);
            }
        });

        // The WebView gets JavaScript enabled and zoom disabled; no page is loaded into it in this
        // class.
        WebView webviewActionView = (WebView) findViewById(R.id.web);
        webviewActionView.getSettings().setJavaScriptEnabled(true);

        webviewActionView.getSettings().setJavaScriptEnabled(true);
        webviewActionView.getSettings().setBuiltInZoomControls(false);
        webviewActionView.getSettings().setSupportZoom(false); //to hide zoom control

        ///   go_fav_list

        Button go_to_fa= (Button) findViewById(R.id.startb2);
        go_to_fa.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent go = new Intent(Start.this, List.class);
                go.putExtra("FavAll",2);
                startActivity(go);
            }
        });



        // This and the following buttons each open a fixed link with ACTION_VIEW, so the system
        // picks a store client or browser to show it.
        Button My_apps = (Button) findViewById(R.id.startb3);
        My_apps.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String url="https://play.google.com/store/apps/details?id=com.zalrelix.app.ball";
                Intent goapp = new Intent(Intent.ACTION_VIEW);
                goapp.setData(Uri.parse(url));
                startActivity(goapp);

            }
        });





        Button face = (Button) findViewById(R.id.startb5);
        face.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url="https://facebook.com/ExamplePage/?_rdr";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });



        Button photo = (Button) findViewById(R.id.startb6);
        photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url="https://play.google.com/store/apps/details?id=com.zalrelix.app.fs";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });


        Button quraan = (Button) findViewById(R.id.quraan);
        quraan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url="https://play.google.com/store/apps/details?id=com.giwii.quraan";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });


        // client2 is built here and used in onStart and onStop; since onStart always follows
        // onCreate, it is set by the time it is used.
        client2 = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    private GoogleApiClient client;
    private GoogleApiClient client2;

    /**
     * Builds a new view action for the start page on every call, so onStart and onStop each create
     * their own action describing the same page.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Start Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]")) //TODO: Enter your url
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects first, then marks the page view as started.
        client2.connect();
        AppIndex.AppIndexApi.start(client2, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the indexing action before disconnecting, the reverse of the order in onStart, so
        // the client is still attached when end is sent.
        AppIndex.AppIndexApi.end(client2, getIndexApiAction());
        client2.disconnect();

    }
}

/*
 * Robolectric tests for the launcher screen, Start. launch builds Start from the manifest's
 * launcher intent after checking that the intent names Start. click presses a view and returns the
 * intent it started, so each test drives the screen and checks what it opened. The tests cover the
 * rating dialog and its store link, the list buttons with their mode extra, the link buttons, the
 * WebView settings, and the app indexing client's connection across the lifecycle.
 */
package com.zalrelix.app.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The returned controller is already resumed, so callers can keep driving it through pause and
     * stop.
     */
    static ActivityController<Start> launch() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalrelix.app.ws");
        assertEquals(Start.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(Start.class, main).setup();
    }

    /**
     * getNextStartedActivity takes the oldest started intent not yet taken, or null if there is
     * none, so a click that starts nothing returns an intent left over from an earlier start.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsRatingDialogOverStartScreen() {
        Start start = launch().get();
        assertFalse(start.getSupportActionBar().isShowing());
        WebSettings web = ((WebView) start.findViewById(R.id.web)).getSettings();
        assertTrue(web.getJavaScriptEnabled());
        assertFalse(web.supportZoom());
        assertFalse(web.getBuiltInZoomControls());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("هام جدا ", shadowOf(dialog).getTitle());
        assertEquals(" قيم التطبيق الان لتحصل على تحديث مستمر للحالات  ", shadowOf(dialog).getMessage());
        assertEquals("تقييم الان", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("التقييم لاحقا ", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void rateNowOpensTheAppsStorePage() {
        Start start = launch().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks reach their listener through a message on the main looper, so the
        // looper is idled before checking what started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalrelix.app.ws", store.getDataString());
    }

    @Test
    public void rateLaterCancelsTheDialogAndShowsNoUnloadedAd() {
        Start start = launch().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Nothing is started, because the stub interstitial never reports itself loaded.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void allAndFavouritesButtonsOpenTheListInTheirMode() {
        Start start = launch().get();
        Intent all = click(start, R.id.startb1);
        assertEquals(List.class.getName(), all.getComponent().getClassName());
        // The default 0 makes a missing extra fail instead of matching; 1 marks all entries and 2
        // the favourites.
        assertEquals(1, all.getIntExtra("FavAll", 0));
        Intent favourites = click(start, R.id.startb2);
        assertEquals(List.class.getName(), favourites.getComponent().getClassName());
        assertEquals(2, favourites.getIntExtra("FavAll", 0));
    }

    @Test
    public void linkButtonsOpenTheirOwnPages() {
        Start start = launch().get();
        int[] buttons = {R.id.startb3, R.id.startb5, R.id.startb6, R.id.quraan};
        String[] urls = {"https://play.google.com/store/apps/details?id=com.zalrelix.app.ball",
                "https://facebook.com/ExamplePage/?_rdr",
                "https://play.google.com/store/apps/details?id=com.zalrelix.app.fs",
                "https://play.google.com/store/apps/details?id=com.giwii.quraan"};
        // buttons and urls are parallel, so entry i of one pairs with entry i of the other, and
        // each click takes only its own intent.
        for (int i = 0; i < buttons.length; i++) {
            Intent link = click(start, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(urls[i], link.getDataString());
        }
    }

    @Test
    public void appIndexingRunsWhileTheStartScreenIsStarted() throws Exception {
        ActivityController<Start> controller = launch();
        // client2 is private, so it is read by reflection; renaming the field breaks this test.
        Field field = Start.class.getDeclaredField("client2");
        field.setAccessible(true);
        GoogleApiClient client = (GoogleApiClient) field.get(controller.get());
        assertTrue(client.isConnected());
        // The stub client keeps only a connected flag, so this checks that stopping the screen
        // calls disconnect after starting it called connect.
        controller.pause().stop();
        assertFalse(client.isConnected());
    }
}

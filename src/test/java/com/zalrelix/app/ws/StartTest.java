package com.zalrelix.app.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static ActivityController<Start> launch() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalrelix.app.ws");
        assertEquals(Start.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(Start.class, main).setup();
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
}

/*
 * Robolectric tests for the message screen, TheHala, reached the way a user reaches it. openList
 * launches Start and presses its all or favourites button, and open then presses a table button in
 * that List, so each screen gets the intent its predecessor started. Favourites are checked in the
 * shared preferences file PREFS_NAME, where the key MyTable plus the table number holds
 * dash-terminated entry indexes. Each index is one less than the shown message number: the screen
 * starts on message 1, each b5 press moves one forward and each b1 press one back.
 */
package com.zalrelix.app.ws;

import static com.zalrelix.app.ws.StartTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TheHalaTest {
    /**
     * Table n's button sits at index n - 1, so tables run from 1 to 7 and any other number throws.
     */
    static final int[] TABLES = {R.id.Listb1, R.id.Listb2, R.id.Listb3, R.id.Listb4, R.id.Listb5,
            R.id.Listb6, R.id.Listb7};

    /** Start, then its all (1) or favourites (2) button. */
    static List openList(int favAll) {
        Start start = StartTest.launch().get();
        // Any favAll other than 1 presses the favourites button.
        return Robolectric.buildActivity(List.class, click(start, favAll == 1 ? R.id.startb1 : R.id.startb2))
                .setup().get();
    }

    /** The list, then its button for the table. */
    static ActivityController<TheHala> open(int favAll, int table) {
        return Robolectric.buildActivity(TheHala.class, click(openList(favAll), TABLES[table - 1])).setup();
    }

    static String shown(TheHala hala) {
        return ((TextView) hala.findViewById(R.id.t1)).getText().toString();
    }

    static void clicks(TheHala hala, int id, int times) {
        for (int i = 0; i < times; i++) {
            hala.findViewById(id).performClick();
        }
    }

    static String saved(int table) {
        // Null when that table has never been saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", 0)
                .getString("MyTable" + table, null);
    }

    /** In mode 1, walks to the entry and adds it to the favourites, then leaves the screen. */
    static void addFavourite(int table, int entry) {
        // From message 1, entry presses of b5 reach message entry + 1, whose index entry is what
        // b3 stores; for example, addFavourite(1, 3) shows message 4 and saves 1-3-.
        ActivityController<TheHala> controller = open(1, table);
        clicks(controller.get(), R.id.b5, entry);
        clicks(controller.get(), R.id.b3, 1);
        // Callers read the saved value only after this full shutdown, by which point the screen
        // has written it.
        controller.pause().stop().destroy();
    }

    @Test
    public void listButtonsOpenTheirTableInTheListsMode() {
        List list = openList(2);
        for (int table = 1; table <= 7; table++) {
            Intent hala = click(list, TABLES[table - 1]);
            assertEquals(TheHala.class.getName(), hala.getComponent().getClassName());
            assertEquals(table, hala.getIntExtra("table", 0));
            assertEquals(2, hala.getIntExtra("FavOrAll", 0));
        }
    }

    @Test
    public void nextAndPreviousWalkATableAndStopAtItsEnds() {
        TheHala hala = open(1, 2).get();
        assertEquals("حالة 1 b", shown(hala));
        // At Robolectric's default mdpi density one sp is one pixel, so 25 is the starting size in
        // sp.
        assertEquals(25f, ((TextView) hala.findViewById(R.id.t1)).getTextSize(), 0.01f);
        clicks(hala, R.id.b5, 2);
        assertEquals("حالة 3 b", shown(hala));
        // Five more presses from message 3 stop at message 5, the last in table 2; the five back
        // presses below likewise stop at message 1.
        clicks(hala, R.id.b5, 5);
        assertEquals("حالة 5 b", shown(hala));
        clicks(hala, R.id.b1, 1);
        assertEquals("حالة 4 b", shown(hala));
        clicks(hala, R.id.b1, 5);
        assertEquals("حالة 1 b", shown(hala));
    }

    @Test
    public void favouritesModeWalksOnlyTheSavedFavourites() {
        // Before any favourite is added, the favourites mode already shows message 2, matching the
        // 1- that a table keeps with nothing added.
        assertEquals("حالة 2 c", shown(open(2, 3).get()));
        addFavourite(3, 3);
        TheHala hala = open(2, 3).get();
        assertEquals("حالة 2 c", shown(hala));
        // The favourites are now indexes 1 and 3, which are messages 2 and 4, so the extra presses
        // stop at 4 going forward and at 2 going back.
        clicks(hala, R.id.b5, 3);
        assertEquals("حالة 4 c", shown(hala));
        clicks(hala, R.id.b1, 3);
        assertEquals("حالة 2 c", shown(hala));
    }

    @Test
    public void favouriteButtonAddsTheEntryOnlyInTheAllMode() {
        addFavourite(1, 3);
        assertEquals("تمت الاضافة الى المفضلة ", ShadowToast.getTextOfLatestToast());
        assertEquals("1-3-", saved(1));
        ActivityController<TheHala> favourites = open(2, 1);
        // In the favourites mode b3 adds nothing and only reports that the entry is already there,
        // so the saved list stays 1-3-.
        clicks(favourites.get(), R.id.b3, 1);
        assertEquals("هذه الحالة مضافة بالفعل ", ShadowToast.getTextOfLatestToast());
        favourites.pause().stop().destroy();
        assertEquals("1-3-", saved(1));
    }

    @Test
    public void leavingAnotherTableKeepsThisTablesFavourites() {
        addFavourite(1, 4);
        // Leaving table 2 writes its own default list without touching table 1's saved favourites.
        open(1, 2).pause().stop().destroy();
        assertEquals("1-4-", saved(1));
        assertEquals("1-", saved(2));
        TheHala hala = open(2, 1).get();
        clicks(hala, R.id.b5, 1);
        assertEquals("حالة 5 a", shown(hala));
    }

    @Test
    public void copyPutsTheShownMessageOnTheClipboard() {
        TheHala hala = open(1, 4).get();
        clicks(hala, R.id.b5, 1);
        clicks(hala, R.id.b4, 1);
        ClipboardManager clipboard = (ClipboardManager) hala.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("حالة 2 d", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheShownMessageAsPlainText() {
        TheHala hala = open(1, 5).get();
        clicks(hala, R.id.b5, 2);
        Intent chooser = click(hala, R.id.b2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("حالة 3 e", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textSizeButtonsChangeTheTextByOneSpPerClick() {
        TheHala hala = open(1, 6).get();
        TextView text = hala.findViewById(R.id.t1);
        // b7 adds one sp per press and b6 takes one away: 25 + 2 = 27, then 27 - 3 = 24.
        clicks(hala, R.id.b7, 2);
        assertEquals(27f, text.getTextSize(), 0.01f);
        clicks(hala, R.id.b6, 3);
        assertEquals(24f, text.getTextSize(), 0.01f);
    }

    @Test
    public void bannersSitInTheirLayoutsAndUnloadedInterstitialsStayHidden() {
        List list = openList(1);
        assertTrue(((ViewGroup) list.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        // click already took the list's started intent, so the null checked below means nothing
        // was started after it.
        ActivityController<TheHala> hala = Robolectric.buildActivity(TheHala.class, click(list, R.id.Listb7)).setup();
        assertTrue(((ViewGroup) hala.get().findViewById(R.id.dodo)).getChildAt(0) instanceof AdView);
        hala.pause().stop();
        // Because the stub interstitial is never loaded, stopping either screen must not start an
        // ad.
        assertNull(shadowOf(hala.get()).getNextStartedActivity());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}

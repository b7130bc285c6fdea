/*
 * Tests of the in-app purchase screen under Robolectric. Most tests build and resume the activity,
 * advance the main looper so the product details arrive, tap the first list row and check the
 * dialog or state that follows. The helper tapFirstRow holds that sequence. One test instead taps
 * after create alone, so the tap itself must ask for the details.
 */
package com.norritec.act_inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import com.norritec.calendar_puzzle.R;
import com.norritec.inapp.DemoData;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_inappTest {

    /**
     * Advancing the main looper's clock by one second lets delayed posts run, which the rows need
     * before the tap; idling after the tap creates any dialog it shows.
     */
    private Activity_inapp tapFirstRow() {
        Activity_inapp inapp = Robolectric.buildActivity(Activity_inapp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = inapp.findViewById(R.id.inapp_list);
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return inapp;
    }

    /**
     * Reads the message of the last dialog Robolectric recorded, so a test that showed no dialog
     * fails here.
     */
    private String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void tapWithoutNetworkShowsNoInternet() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, tapping a row ends at the no-internet message.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity_inapp inapp = tapFirstRow();
        assertEquals(inapp.getString(R.string.No_internet), dialogMessage());
    }

    @Test
    public void tapBeforeTheDetailsAreLoadedAsksForThem() {
        // Only create runs, so productDetailsList is still null at the tap; after idling, two
        // details are present and no dialog was shown.
        Activity_inapp inapp = Robolectric.buildActivity(Activity_inapp.class).create().get();
        ((ListView) inapp.findViewById(R.id.inapp_list)).performItemClick(null, 0, 0);
        assertNull(inapp.productDetailsList);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, inapp.productDetailsList.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void buyNeverCompletes() {
        Activity_inapp inapp = tapFirstRow();
        ListView list = inapp.findViewById(R.id.inapp_list);
        // Row 0 is built fresh from the adapter to read its second line: the price, two spaces,
        // then the not-bought label.
        TextView row = inapp.adapter.getView(0, null, list).findViewById(android.R.id.text2);
        assertEquals("$0.99  " + inapp.getString(R.string.not_bought), row.getText().toString());
        assertEquals(inapp.getString(R.string.no_purchase_made), dialogMessage());
        assertFalse(((DemoData) inapp.demoList.get(0)).iapData.purchased);
        assertNull(shadowOf(inapp).getNextStartedActivity());
    }
}

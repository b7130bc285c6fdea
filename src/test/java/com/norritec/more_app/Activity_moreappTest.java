/*
 * Checks the more-apps list, found as the only child of the content view: its row count with and
 * without EN_APP, the TITLE extra shown as the title, and a tap that opens the tapped app's store
 * page.
 */
package com.norritec.more_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_moreappTest {

    private static Activity_moreapp open(boolean english) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_moreapp.class)
                .putExtra("EN_APP", english).putExtra("TITLE", "More");
        return Robolectric.buildActivity(Activity_moreapp.class, i).setup().get();
    }

    private static ListView list(Activity_moreapp more) {
        return (ListView) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void listsTheAppsAndOpensTheTappedOnesStorePage() {
        // With EN_APP false the list has 22 rows; the English list has two fewer.
        assertEquals(22, list(open(false)).getCount());
        Activity_moreapp more = open(true);
        assertEquals("More", more.getTitle().toString());
        ListView lv = list(more);
        assertEquals(20, lv.getCount());   // the two Chinese-only entries are left out
        // Tapping the first row starts an intent whose data string is the store page URL of that
        // app.
        lv.performItemClick(null, 0, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apps.gpsloggerlite",
                shadowOf(more).getNextStartedActivity().getDataString());
    }
}

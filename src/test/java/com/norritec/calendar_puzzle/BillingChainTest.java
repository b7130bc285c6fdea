package com.norritec.calendar_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.billingclient.api.c_2;
import com.norritec.inapp.DemoData;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingChainTest {

    @After
    public void clearStore() {
        c_2.owned.clear();
    }

    private Activity_main resumeMain() {
        Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void chainFromOnResumeLeavesItemsUnpaid() {
        Activity_main main = resumeMain();
        for (Object row : main.iapItems) {
            DemoData item = (DemoData) row;
            assertEquals("$0.99", item.price);
            assertFalse(item.iapData.purchased);
        }
        assertTrue(main.extraItems.isEmpty());
        assertFalse(main.app.historyUnlocked);
        assertFalse(main.app.hintUnlocked);
    }

    @Test
    public void ownedHistoryItemUnlocksHistoryOnly() {
        Myapp app = (Myapp) org.robolectric.RuntimeEnvironment.getApplication();
        c_2.owned.add(app.encodedKeys[0]);
        Activity_main main = resumeMain();
        assertTrue(((DemoData) main.iapItems.get(0)).iapData.purchased);
        assertTrue(main.app.historyUnlocked);
        assertFalse(main.app.hintUnlocked);
    }
}

/*
 * Tests how owned purchases reach the app's unlock flags. Each test resumes the start screen and
 * idles one second so the work started on resume finishes. With nothing owned, every item shows
 * $0.99 unpaid and both unlocks stay off. Owning the first encoded key marks only the first item
 * bought and sets only historyUnlocked. A 51st history entry then still opens the add screen.
 */
package com.norritec.calendar_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.session.h_2;
import com.android.billingclient.api.c_2;
import com.norritec.act_history_add.Activity_history_add;
import com.norritec.inapp.DemoData;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BillingChainTest {

    @After
    public void clearStore() {
        // owned is static, so clearing it after each test keeps one test's purchases out of the
        // next.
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

    // the unlock lifts the limit of 50 history entries: the 51st opens the add screen
    @Test
    public void ownedHistoryItemUnlocksHistoryOnly() {
        Myapp app = (Myapp) org.robolectric.RuntimeEnvironment.getApplication();
        // Owning key 0 must mark the first item bought and set the history unlock alone, leaving
        // the hint unlock off.
        c_2.owned.add(app.encodedKeys[0]);
        Activity_main main = resumeMain();
        assertTrue(((DemoData) main.iapItems.get(0)).iapData.purchased);
        assertTrue(main.app.historyUnlocked);
        assertFalse(main.app.hintUnlocked);

        // AsyncTasks run inline and the looper is idled so level 2's database setup is done before
        // history rows are inserted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_main_level2 level2 = Robolectric.buildActivity(Activity_main_level2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fifty rows reach the entry limit; without the unlock, the next start would bring the
        // purchase dialog instead of the add screen.
        for (int i = 0; i < 50; i++) {
            model.HistoryData h = new model.HistoryData();
            h.month = 1;
            h.day = 1;
            h_2.insertHistory(level2, h);
        }
        level2.start_button.performClick();
        assertEquals(Activity_history_add.class.getName(), shadowOf(level2).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives the about screen's list by clicking rows and reading the intent each click starts. The
 * click helper performs an item click on the activity's list and pops the next started intent from
 * Robolectric's record, which keeps each read paired with its click. The test checks the share,
 * store, more-apps, credits, mail and in-app rows. Then, for every stored language from -1 through
 * 11, it saves the preference, builds a new screen and checks that the features page and privacy
 * policy it names exist as assets.
 */
package com.norritec.Activity_aboutEx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norritec.act_inapp.Activity_inapp;
import com.norritec.act_preference.PreferenceData;
import com.norritec.common.Activity_textview;
import com.norritec.common.Activity_webview;
import com.norritec.more_app.Activity_moreapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_about_mainTest {

    private static Intent click(Activity_about_main about, int row) {
        // A null view is passed, and the row is used as both position and id.
        about.lv.performItemClick(null, row, row);
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        Activity_about_main about = Robolectric.buildActivity(Activity_about_main.class).setup().get();
        String pkg = about.getPackageName();

        Intent share = click(about, 1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share text sits in the intent the chooser wraps, and it must end with the package's
        // store id.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + pkg));
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, click(about, 2).getDataString());
        Intent more = click(about, 3);
        assertEquals(Activity_moreapp.class.getName(), more.getComponent().getClassName());
        assertTrue(more.getBooleanExtra("EN_APP", false));
        Intent credit = click(about, 4);
        assertEquals("credit.htm", credit.getStringExtra("html"));
        // Opening the asset throws if credit.htm is not among the app's assets, so open-and-close
        // works as an existence check.
        about.getAssets().open("credit.htm").close();
        Intent mail = click(about, 5);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Calendar Puzzle "));
        assertEquals(Activity_inapp.class.getName(), click(about, 7).getComponent().getClassName());

        // each stored language (and the device default) finds its features page and privacy policy
        for (int lang = -1; lang < 12; lang++) {
            // The language is saved before a new activity is built, so the new screen reads it
            // when it is created; -1 covers the device default.
            PreferenceData pd = new PreferenceData(RuntimeEnvironment.getApplication());
            pd.language = lang;
            pd.save();
            about = Robolectric.buildActivity(Activity_about_main.class).setup().get();
            Intent features = click(about, 0);
            assertEquals(Activity_webview.class.getName(), features.getComponent().getClassName());
            about.getAssets().open(features.getStringExtra("html")).close();
            Intent policy = click(about, 6);
            assertEquals(Activity_textview.class.getName(), policy.getComponent().getClassName());
            about.getAssets().open(policy.getStringExtra("asset_file")).close();
            // Language 2 is also checked by file name, tying it to the _fr features page and
            // privacy policy.
            if (lang == 2) {
                assertEquals("features/features_fr.htm", features.getStringExtra("html"));
                assertEquals("privacy_policy/privacy_policy_fr.txt", policy.getStringExtra("asset_file"));
            }
        }
    }
}

/*
 * Drives the preferences list by row position. Row 0 starts the language picker for result with
 * request code 1000. Row 1 opens a theme dialog whose radio group starts on the system choice.
 * Choosing dark and confirming closes the dialog, sets AppCompat's default night mode to yes and
 * stores 2 under "theme" in the "pref" preferences.
 */
package com.norritec.act_preference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.norritec.act_lang.Activity_lang;
import com.norritec.calendar_puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Activity_preferencesTest {

    // AppCompat keeps every activity's delegate in a static set across tests and recreates them all
    // when the night mode changes; those of earlier tests live on a dead looper.
    private static void forgetOtherTestsActivities() {
        ((java.util.Collection) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    @Test
    public void languageRowOpensPickerAndThemeChoiceIsStoredAndApplied() {
        Activity_preferences prefs = Robolectric.buildActivity(Activity_preferences.class).setup().get();
        // The list is the first child of the content root, and rows are clicked by position, so
        // reordering the rows breaks this test.
        ListView lv = (ListView) ((ViewGroup) prefs.findViewById(android.R.id.content)).getChildAt(0);

        lv.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult lang = shadowOf(prefs).getNextStartedActivityForResult();
        assertEquals(Activity_lang.class.getName(), lang.intent.getComponent().getClassName());
        assertEquals(1000, lang.requestCode);

        lv.performItemClick(null, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RadioGroup group = (RadioGroup) dialog.findViewById(R.id.rg_theme);
        assertEquals(R.id.rad_system, group.getCheckedRadioButtonId());
        group.check(R.id.rad_dark_theme);
        // Cleared right before the click that changes night mode, so only this test's activity is
        // recreated by it.
        forgetOtherTestsActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(false, dialog.isShowing());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).getInt("theme", 0));
        // Cleared again at the end so this test's activity is not in the static set when later
        // tests change the night mode.
        forgetOtherTestsActivities();
    }
}

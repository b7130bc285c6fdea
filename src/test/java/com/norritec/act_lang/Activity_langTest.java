/*
 * Checks that the language picker lists 13 entries with the device default selected first, and
 * that clicking row 2 moves the selection there. OK then finishes with RESULT_OK, and the choice
 * outlives the picker.
 */
package com.norritec.act_lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norritec.Activity_aboutEx.Activity_about_main;

import languages.LanguageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity_langTest {

    @Test
    public void savedLanguageIsTheLocaleOfTheScreens() {
        Activity_lang lang = Robolectric.buildActivity(Activity_lang.class).setup().get();
        assertEquals(13, lang.langList.size());
        assertTrue(((LanguageItem) lang.langList.get(0)).selected);   // device default

        // The list has no id here, so it is reached by position under the content root; its
        // parent's second child is the OK button.
        ListView lv = (ListView) ((ViewGroup) ((ViewGroup) lang.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        lv.performItemClick(null, 2, 2);   // Deutsch
        assertTrue(((LanguageItem) lang.langList.get(2)).selected);
        assertEquals(false, ((LanguageItem) lang.langList.get(0)).selected);
        ((ViewGroup) lv.getParent()).getChildAt(1).performClick();   // OK
        assertEquals(Activity.RESULT_OK, shadowOf(lang).getResultCode());
        assertTrue(lang.isFinishing());

        // Built after the picker finished, so its German locale and appLanguage of 1 can only come
        // from what the picker stored.
        Activity_about_main about = Robolectric.buildActivity(Activity_about_main.class).setup().get();
        assertEquals("de", about.getResources().getConfiguration().locale.getLanguage());
        assertEquals(1, about.appLanguage);
    }
}

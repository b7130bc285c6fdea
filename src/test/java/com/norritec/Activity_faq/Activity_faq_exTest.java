/*
 * Checks that tapping a question in the FAQ list opens an alert whose title and message are that
 * question's entries in the questions and answers arrays. The list is reached as the first child
 * of the content view.
 */
package com.norritec.Activity_faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_faq_exTest {

    @Test
    public void tappedQuestionShowsItsAnswer() {
        Activity_faq_ex faq = Robolectric.buildActivity(Activity_faq_ex.class).setup().get();
        ListView lv = (ListView) ((ViewGroup) faq.findViewById(android.R.id.content)).getChildAt(0);
        // Row 1 is clicked with id 1, so index 1 of both arrays is expected in the dialog.
        lv.performItemClick(null, 1, 1);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(faq.questions[1], dialog.getTitle().toString());
        assertEquals(faq.answers[1], dialog.getMessage().toString());
    }
}

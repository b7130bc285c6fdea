/*
 * Checks that both asset viewers, when run under Robolectric, take their title from the "title"
 * extra and show the asset that their intent names.
 */
package com.norritec.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Test
    public void viewersShowTheNamedAssetUnderTheTitle() throws Exception {
        Intent web = new Intent(RuntimeEnvironment.getApplication(), Activity_webview.class)
                .putExtra("html", "credit.htm").putExtra("title", "Credit");
        Activity_webview wv = Robolectric.buildActivity(Activity_webview.class, web).setup().get();
        assertEquals("Credit", wv.getTitle().toString());
        assertEquals("file:///android_asset/credit.htm", shadowOf(wv.webView).getLastLoadedUrl());

        Intent text = new Intent(RuntimeEnvironment.getApplication(), Activity_textview.class)
                .putExtra("asset_file", "privacy_policy/privacy_policy_en.txt").putExtra("title", "Privacy");
        Activity_textview tv = Robolectric.buildActivity(Activity_textview.class, text).setup().get();
        assertEquals("Privacy", tv.getTitle().toString());
        // The expected text is read from the same asset through the activity's AssetManager and
        // decoded as UTF-8, so the check holds whatever the policy file contains.
        byte[] expected = tv.getAssets().open("privacy_policy/privacy_policy_en.txt").readAllBytes();
        assertEquals(new String(expected, "UTF-8"), tv.textView.getText().toString());
    }
}

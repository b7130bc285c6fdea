/*
 * Reads the named asset line by line as UTF-8 into one string and shows it in a padded TextView
 * inside a ScrollView.
 */
package com.norritec.common;

import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norritec.calendar_puzzle.MyLangCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Shows the asset text file named by the "asset_file" extra under the "title" extra. */
public class Activity_textview extends MyLangCompat {
    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(getAssets().open(getIntent().getStringExtra("asset_file")), "UTF-8"))) {
            String line;
            while ((line = r.readLine()) != null) {
                // Every line gets a newline appended again, so the text always ends with one.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read error is only logged, and the screen shows whatever was read before it,
            // possibly nothing.
            Log.v("textview", "asset not read: " + e.getMessage());
        }
        textView = new TextView(this);
        // setPadding takes pixels, so the margin's visible size depends on screen density.
        textView.setPadding(24, 24, 24, 24);
        textView.setText(sb.toString());
        ScrollView sv = new ScrollView(this);
        sv.addView(textView);
        setContentView(sv);
    }
}

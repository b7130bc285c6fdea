/*
 * Lists two settings rows and routes taps through ItemClickDispatcher kind 6. The screen rebuilds
 * itself when a language change comes back with RESULT_OK on request code 1000.
 */
package com.norritec.act_preference;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.clicks.ItemClickDispatcher;

import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.R;

/** Settings screen: row 0 language, row 1 theme (ItemClickDispatcher kind 6). */
public class Activity_preferences extends MyLangCompat {
    public final Activity_preferences activity = this;
    public PreferenceData settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading the settings also reapplies the stored theme.
        settings = new PreferenceData(this);
        ListView lv = new ListView(this);
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                new String[]{getString(R.string.language), getString(R.string.theme)}));
        lv.setOnItemClickListener(new ItemClickDispatcher(6, this));
        setContentView(lv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a new language was saved: show this screen in it
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            recreate();
        }
    }
}

/*
 * Builds a single-choice list with the device default (-1) first, followed by the twelve named
 * languages with indices 0 to 11. Each row's check mark comes from its LanguageItem.selected flag.
 * ItemClickDispatcher kind 5 handles taps. OK writes the selected index to PreferenceData and
 * finishes with RESULT_OK.
 */
package com.norritec.act_lang;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.clicks.ItemClickDispatcher;

import com.norritec.act_preference.PreferenceData;
import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.R;

import languages.LanguageItem;

import java.util.ArrayList;

/** Language picker: the device default and the twelve languages; OK stores the one selected. */
public class Activity_lang extends MyLangCompat implements View.OnClickListener {
    /**
     * Array position is the stored language index, so this order must match the one PreferenceData
     * documents.
     */
    public static final String[] NAMES = {"English", "Deutsch", "Fran\u00e7ais", "\u7e41\u9ad4\u4e2d\u6587", "\u7b80\u4f53\u4e2d\u6587",
            "Italiano", "Espa\u00f1ol", "Portugu\u00eas", "\ud55c\uad6d\uc5b4", "\u65e5\u672c\u8a9e", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439",
            "\u0939\u093f\u0928\u094d\u0926\u0940"};
    public final ArrayList langList = new ArrayList();
    public ArrayAdapter adapter;
    public PreferenceData settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.language));
        // Creating PreferenceData also reapplies the stored theme as the default night mode.
        settings = new PreferenceData(this);
        langList.add(new LanguageItem(getString(R.string.device_default), -1, settings.language == -1));
        for (int i = 0; i < NAMES.length; i++) {
            langList.add(new LanguageItem(NAMES[i], i, settings.language == i));
        }
        adapter = new ArrayAdapter<LanguageItem>(this, android.R.layout.simple_list_item_single_choice, langList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView v = (CheckedTextView) super.getView(position, convertView, parent);
                // The check mark follows the item's selected flag rather than the ListView's own
                // choice state.
                v.setChecked(getItem(position).selected);
                return v;
            }
        };
        ListView lv = new ListView(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new ItemClickDispatcher(5, this));
        Button save = new Button(this);
        save.setText(getString(R.string.OK));
        save.setOnClickListener(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(lv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(save);
        setContentView(root);
    }

    // OK: store the selected language
    @Override
    public void onClick(View v) {
        // If several items are selected the last one wins; if none is, the stored language stays
        // unchanged.
        for (int i = 0; i < langList.size(); i++) {
            LanguageItem item = (LanguageItem) langList.get(i);
            if (item.selected) {
                settings.language = item.language;
            }
        }
        // save writes the theme as well, with the value that was loaded.
        settings.save();
        // Activity_preferences.onActivityResult checks for RESULT_OK together with request code
        // 1000 before recreating itself.
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Shows the FAQ questions from a string array in a plain list. ItemClickDispatcher kind 0 passes a
 * tapped position to onFaqItemClick, which shows the answer at the same index.
 */
package com.norritec.Activity_faq;

import android.os.Bundle;
import android.support.v4.media.session.h_2;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.clicks.ItemClickDispatcher;

import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.R;

/** FAQ: a list of questions; a tap shows the answer. */
public class Activity_faq_ex extends MyLangCompat {
    public String[] questions, answers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.faq));
        questions = getResources().getStringArray(R.array.faq_questions);
        answers = getResources().getStringArray(R.array.faq_answers);
        ListView lv = new ListView(this);
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, questions));
        lv.setOnItemClickListener(new ItemClickDispatcher(0, this));
        setContentView(lv);
    }

    public void onFaqItemClick(int position) {
        // The two arrays are indexed in parallel, so they must have the same order and length; a
        // shorter answers array throws ArrayIndexOutOfBoundsException.
        h_2.showMessage(this, questions[position], answers[position]);
    }
}

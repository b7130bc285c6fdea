/*
 * Loads one history row by id, shows it in two spinners and two text fields, and turns the user's
 * edits back into a HistoryData object. The caller's extras are returned unchanged so it can find
 * the row again in its list.
 */
package com.norritec.act_history;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.R;

import db.PuzzleDbHelper;
import model.HistoryData;

/**
 * Edits the history row given by history_id (month, day, time in seconds, hints). OK returns
 * RESULT_OK with history_id, add_mode, list_idx and historydata (the photo kept as it was) for
 * Activity_history.onActivityResult; Cancel returns RESULT_CANCELED.
 */
public class Activity_history_edit extends MyLangCompat implements View.OnClickListener {
    public final Activity_history_edit activity = this;
    public Spinner spinnerMonth, spinnerDay;
    public EditText secondsText, hintText;
    public Button okButton, cancelButton;
    public HistoryData h = new HistoryData();
    public boolean addMode;
    public int listIdx;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_edit);
        setTitle(getString(R.string.history));

        Bundle bundle = getIntent().getExtras();
        h.id = bundle.getLong("history_id");
        addMode = bundle.getBoolean("add_mode");
        // These three values are only carried through and returned as they came in.
        listIdx = bundle.getInt("list_idx");

        PuzzleDbHelper dbHelper = new PuzzleDbHelper(activity, "cal_puzzle.db");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // If no row matches the id, the fields of h keep whatever values HistoryData starts with.
        Cursor c = db.rawQuery("select month, day, elapse_ms, num_hint, photo from history where id=?", new String[]{String.valueOf(h.id)});
        if (c.moveToFirst()) {
            h.month = c.getInt(0);
            h.day = c.getInt(1);
            h.elapseMs = c.getLong(2);
            h.numHint = c.getInt(3);
            h.photo = c.getBlob(4);
        }
        c.close();
        dbHelper.close();

        spinnerMonth = findViewById(R.id.spinner_month);
        spinnerDay = findViewById(R.id.spinner_day);
        secondsText = findViewById(R.id.et_seconds);
        hintText = findViewById(R.id.et_hint);
        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        ArrayAdapter<String> adapterMonth = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, e0_2.monthNames());
        adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(adapterMonth);
        // Day labels 1 to 31 for every month; the month's real length is applied only when OK is
        // pressed.
        String[] dayNames = new String[31];
        for (int i = 1; i <= 31; i++) {
            dayNames[i - 1] = String.valueOf(i);
        }
        ArrayAdapter<String> adapterDay = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, dayNames);
        adapterDay.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDay.setAdapter(adapterDay);

        // Stored months and days are 1-based while spinner positions are 0-based, so month 1
        // selects position 0.
        spinnerMonth.setSelection(h.month - 1);
        spinnerDay.setSelection(h.day - 1);
        // Shown as whole seconds, dropping the remainder; for example, 125600 ms appears as 125.
        secondsText.setText("" + h.elapseMs / 1000);
        hintText.setText("" + h.numHint);
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            // the day is clamped to the month's length (February 29 allowed)
            final int[] days = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
            h.month = spinnerMonth.getSelectedItemPosition() + 1;
            // For example, April (month 4) with day 31 picked gives min(31, 30) = 30.
            h.day = Math.min(spinnerDay.getSelectedItemPosition() + 1, days[h.month - 1]);
            // The "0" prefix makes an empty field parse as 0, and "45" becomes "045", which is 45
            // seconds or 45000 ms. Any non-digit text throws NumberFormatException.
            h.elapseMs = Long.parseLong("0" + secondsText.getText().toString().trim()) * 1000;
            h.numHint = Integer.parseInt("0" + hintText.getText().toString().trim());

            Bundle b = new Bundle();
            b.putLong("history_id", h.id);
            b.putBoolean("add_mode", addMode);
            b.putInt("list_idx", listIdx);
            // The photo and id loaded in onCreate stay in h, since only month, day, time and hints
            // are overwritten.
            b.putSerializable("historydata", h);
            Intent intent = new Intent();
            intent.putExtras(b);
            setResult(RESULT_OK, intent);
            finish();
        }
        if (v == cancelButton) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}

/*
 * Shows the stored calendar-puzzle solutions for one chosen date. Two spinners pick a month and a
 * day. Each selection change and each resume runs refreshSolutions. It clamps the day to the
 * month's length, queries the SQLite database for solutions of puzzles on that date, and hands the
 * resulting cursor to the list adapter. onCreate must run first because it opens the database and
 * builds the adapter that refreshSolutions uses. onDestroy closes the cursor, the database and the
 * helper.
 */
package com.norritec.act_viewer;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.Myapp;
import com.norritec.calendar_puzzle.R;

import adapter.SolutionCursorAdapter;
import adlist.AdItem;
import app.support.CompatUtils;

import java.util.ArrayList;

import db.PuzzleDbHelper;

public class Activity_viewer extends MyLangCompat implements AdapterView.OnItemSelectedListener {
    public final Activity_viewer self = this;

    ArrayList<AdItem> dataLst = new ArrayList<>();
    public PuzzleDbHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor = null;
    public SolutionCursorAdapter solutionAdapter;

    public TextView countText;

    public Spinner monthSpinner, daySpinner;
    public ListView listView;
    public String[] monthNames, dayNames;

    @SuppressLint("SetTextI18n")
    public final void refreshSolutions() {
        // Days per month, indexed by spinner position 0 to 11; February is given 29 so the 29th
        // can still be chosen.
        int months[] = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        int month = monthSpinner.getSelectedItemPosition();
        int day = daySpinner.getSelectedItemPosition() + 1;

        // Clamping happens before month is made 1-based, since the table is indexed from 0.
        // Example: month position 1 with day position 30 gives day 31, which is clamped to 29;
        // month then becomes 2 and the day spinner moves to position 28.
        if (day > months[month]) day = months[month];
        month++;
        Log.d("ziprecovery", "spinner_selected_change: month=" + month + ", day=" + day);

        // clamp the day without triggering another selection callback
        daySpinner.setOnItemSelectedListener(null);
        daySpinner.setSelection(day - 1);
        daySpinner.setOnItemSelectedListener(this);

        //refresh listview
        try {
            // The previous result is closed before it is replaced, so only one cursor from this
            // method stays open.
            if (cursor != null) cursor.close();
            //select query
            String query = "select solution.id, solution.puzzle_id\nfrom solution\nINNER join puzzle\nON puzzle.id=solution.puzzle_id where puzzle.month="
                    + month + " and puzzle.day=" + day;
            Log.d("ziprecovery", "RefreshDB_and_listview_cursor: " + query);
            // Each row is one solution whose puzzle matches the chosen month and day, both 1-based
            // at this point.
            cursor = database.rawQuery(query, null);
            // An empty result is closed and stored as null, which the adapter treats as no rows.
            if (cursor.moveToFirst() == false) {
                cursor.close();
                cursor = null;
            }
        } catch (Exception ex) {
            Log.i("ziprecovery", ex.getMessage());
            cursor = null;
        }
        // The adapter reads its cursor field directly, so the field must be reassigned here before
        // the list is notified.
        solutionAdapter.cursor = cursor;
        solutionAdapter.notifyDataSetChanged();
        // Scrolls back to the first solution after each date change.
        listView.setSelection(0);
        Log.v("ziprecovery", "count=" + solutionAdapter.getCount());
        countText.setText("Solution : " + solutionAdapter.getCount());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);

        // Devices with a screen diagonal under 7 inches are locked to portrait; larger ones may
        // rotate.
        boolean is_tablet = CompatUtils.getScreenDiagonalInches(this) >= 7.0;
        if (!is_tablet) {  //phone = portrait only
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        countText = (TextView) findViewById(R.id.tv_count);

        //init spinner
        monthSpinner = (Spinner) findViewById(R.id.spinner_month);
        daySpinner = (Spinner) findViewById(R.id.spinner_day);
        listView = (ListView) findViewById(R.id.lv);

        monthSpinner.setOnItemSelectedListener(this);
        daySpinner.setOnItemSelectedListener(this);

        Myapp myapp = (Myapp) getApplication();
        setTitle("Viewer");


        //month spinner
        monthNames = e0_2.monthNames();
        // refreshSolutions treats spinner position p as month p + 1 and uses p to index its day
        // table, so this array is expected to hold twelve names in calendar order.
        ArrayAdapter adapter_month = new ArrayAdapter(self, android.R.layout.simple_spinner_item, monthNames);
        adapter_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(adapter_month);

        //day spinner
        dayNames = new String[31];
        // Position i holds the text of day i + 1, which matches the + 1 in refreshSolutions.
        for (int i = 1; i <= 31; i++) {
            dayNames[i - 1] = String.valueOf(i);
        }
        ArrayAdapter adapter_day = new ArrayAdapter(self, android.R.layout.simple_spinner_item, dayNames);
        adapter_day.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daySpinner.setAdapter(adapter_day);


        //solution database
        dbHelper = new PuzzleDbHelper(self, "cal_puzzle.db");
        database = dbHelper.getWritableDatabase();

        //listview
        solutionAdapter = new SolutionCursorAdapter(self, cursor, true);
        // The adapter starts with a null cursor; rows first appear when onResume or a spinner
        // selection runs refreshSolutions.
        solutionAdapter.context = self;
        solutionAdapter.cursor = cursor;
        solutionAdapter.inflater = LayoutInflater.from(self);
        Myapp myAPP = (Myapp) getApplication();
        listView.setAdapter(solutionAdapter);


    }

    @Override
    public final void onDestroy() {
        Log.v("ziprecovery", "LogActivityEx:onDestroy");
        super.onDestroy();
        // The cursor is closed before the database that produced it.
        if (cursor != null) cursor.close();  //close when dead
        database.close();
        dbHelper.close();

    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        refreshSolutions();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-queries on every return to the screen so the list reflects the current spinner date.
        refreshSolutions();

    }
}

/*
 * Shows the saved history of solved calendar puzzles as a list with summary statistics, lets the
 * user filter that list by month and day, and writes back records returned from another screen.
 * onCreate opens the long-lived database and attaches an adapter that starts with no cursor. Each
 * onResume calls refreshList, which reruns the list query and the statistics query and rebinds the
 * adapter. The shared filter field feeds both queries through toSqlWhere, and the options menu
 * must exist before updateFilterIcon can run.
 */
package com.norritec.act_history;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.support.v4.media.session.h_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.clicks.ItemClickDispatcher;
import app.support.CompatUtils;

import history.ui.DialogCancelListener;
import history.ui.FilterDialogClickListener;
import history.ui.FilterDialogViews;
import history.ui.HistoryCursorAdapter;
import history.ui.HistoryLongClickListener;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.Myapp;
import com.norritec.calendar_puzzle.R;

import java.text.DateFormatSymbols;
import java.util.Locale;

import model.FilterSettings;
import model.HistoryData;

import db.PuzzleDbHelper;

public class Activity_history extends MyLangCompat implements View.OnClickListener {
    final static String TAG = "ziprecovery";
    /**
     * Opened once in onCreate, used by refreshList for the list query, and closed in onDestroy.
     */
    public PuzzleDbHelper dbHelper;                // Database helper class
    public SQLiteDatabase database;                // database
    /**
     * Edited through the filter dialog; its SQL clause is appended to both the list query and the
     * statistics query.
     */
    public FilterSettings filter;
    public final Activity_history activity = this;

    public ListView listView;
    public HistoryCursorAdapter historyAdapter;
    /**
     * Replaced on every refreshList, with the previous cursor closed first; it stays null when the
     * query returns no rows or throws.
     */
    public Cursor cursor = null;
    public TextView numSolvedText, hintCountText, maxSolveTimeText, minSolveTimeText, avgSolveTimeText;
    /**
     * Set only in onCreateOptionsMenu, so any code that reads it must run after the menu has been
     * created.
     */
    public Menu m;


    /**
     * Swaps the icon of the first menu item to match filter.enabled, so the user can see whether
     * the list is filtered.
     */
    public final void updateFilterIcon() {
        if (filter.enabled) {
            m.getItem(0).setIcon(CompatUtils.loadDrawable(activity, R.drawable.icon_filteron48));
        } else {
            m.getItem(0).setIcon(CompatUtils.loadDrawable(activity, R.drawable.icon_filteroff48));
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from request code 1001 that ended with RESULT_OK are handled; anything else
        // leaves the data unchanged.
        if (requestCode != 1001) return;
        if (resultCode != RESULT_OK) return;
        Bundle bundle = data.getExtras();
        long id = bundle.getLong("history_id");
        boolean add_mode = bundle.getBoolean("add_mode");               // add history
        int idx = bundle.getInt("list_idx");
        // The edited record comes back serialized, and add_mode chooses between inserting it and
        // updating an existing row.
        HistoryData h = (HistoryData) bundle.getSerializable("historydata");

        if (add_mode == false) {
            CompatUtils.getTableColumnCount(activity, "history");
            // Uses its own helper and connection, not the activity's long-lived database, and
            // closes both at the end of this branch.
            SQLiteOpenHelper dbHelper = new PuzzleDbHelper(activity, "cal_puzzle.db");
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int affected_rows = 0;
            // An id of -1 means the record has no stored row, so nothing is written and
            // affected_rows stays 0.
            if ((db != null) && (h.id != -1)) {
                ContentValues values = new ContentValues();
                values.put("month", h.month);
                values.put("day", h.day);
                values.put("elapse_ms", h.elapseMs);
                values.put("num_hint", h.numHint);
                // When no photo bitmap can be obtained, an empty byte array is written, so the
                // row's old photo is cleared rather than kept.
                if (h.getPhotoBitmap() != null) {
                    values.put("photo", h.photo);
                } else {
                    values.put("photo", new byte[0]);
                }
                // Matches the single row by its id; the returned count of changed rows is only
                // logged.
                affected_rows = db.update("history", values, "id=" + h.id, null);
                Log.v(TAG, "Update HistoryData : month=" + h.month + ", day=" + h.day + ", id=" + h.id + ", rows affected=" + affected_rows);
            }
            dbHelper.close();
            db.close();
        } else {
            h_2.insertHistory(activity, h);
        }
        // Runs after both insert and update so the list and statistics show the change.
        refreshList();    //update

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        // Screens under 7 inches diagonal are locked to portrait; for example 5.5 locks, while
        // 10.1 keeps the default orientation.
        double sizeinch = CompatUtils.getScreenDiagonalInches(this);
        if (!(sizeinch >= 7.0)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        numSolvedText = (TextView) findViewById(R.id.tv_num_solved);
        hintCountText = (TextView) findViewById(R.id.tv_num_hint);
        maxSolveTimeText = (TextView) findViewById(R.id.tv_max_solve_time);
        minSolveTimeText = (TextView) findViewById(R.id.tv_min_solve_time);
        avgSolveTimeText = (TextView) findViewById(R.id.tv_avg_solve_time);
        listView = (ListView) findViewById(R.id.lv);

        Myapp myapp = (Myapp) getApplication();
        setTitle(getString(R.string.history));
        filter = new FilterSettings();

        // The filter starts off with January 1 as its month and day, so the dialog spinners first
        // select index 0.
        filter.enabled = false;
        filter.month = 1;
        filter.day = 1;
        filter.useMonth = false;
        filter.useDay = false;


        dbHelper = new PuzzleDbHelper(activity, "cal_puzzle.db");
        database = dbHelper.getWritableDatabase();

        // The cursor is still null here; rows arrive when onResume calls refreshList.
        historyAdapter = new HistoryCursorAdapter(activity, cursor, true);
        historyAdapter.context = activity;
        historyAdapter.activity = this;
        historyAdapter.cursor = cursor;
        historyAdapter.inflater = LayoutInflater.from(activity);
        historyAdapter.myapp = (Myapp) getApplication();
        // Selection flags are sized to the current row count and are reallocated in refreshList
        // whenever the cursor changes, so each flag lines up with a row.
        historyAdapter.myapp.listSelected = new boolean[historyAdapter.getCount()];
        // Month names follow the device's default locale.
        historyAdapter.monthNames = new DateFormatSymbols(Locale.getDefault()).getMonths();
        e0_2.monthNames();
        listView.setAdapter(historyAdapter);

        listView.setOnItemClickListener(new ItemClickDispatcher(3, this));
        listView.setOnItemLongClickListener(new HistoryLongClickListener(this));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.act_history_menu, menu);
        m = menu;
        // Shows the current filter state as soon as the menu exists.
        updateFilterIcon();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cursor may be null after an empty or failed query, hence the check.
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        dbHelper.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {


            case R.id.menu_filter:

                // Collects the dialog's views, the shared filter and the button texts into one
                // object, which the button listeners receive.
                FilterDialogViews mlists = new FilterDialogViews();
                mlists.okText = "";
                mlists.cancelText = "";
                String title = getString(R.string.filter);
                String okText = getString(R.string.OK);
                String cancelText = getString(R.string.CANCEL);
                mlists.context = activity;
                mlists.activity = this;
                mlists.filter = this.filter;
                mlists.okText = okText;
                mlists.cancelText = cancelText;
                mlists.builder = new AlertDialog.Builder(activity);
                mlists.builder.setTitle(title);
                mlists.builder.setIcon(R.drawable.icon_filter);
                mlists.view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
                mlists.radioGroup = (RadioGroup) mlists.view.findViewById(R.id.rg);
                mlists.monthSpinner = (Spinner) mlists.view.findViewById(R.id.spinner_month);
                mlists.daySpinner = (Spinner) mlists.view.findViewById(R.id.spinner_day);
                mlists.monthCheckBox = (CheckBox) mlists.view.findViewById(R.id.cb_month);
                mlists.dayCheckBox = (CheckBox) mlists.view.findViewById(R.id.cb_day);
                RadioButton radFilterOn = (RadioButton) mlists.view.findViewById(R.id.rad_filter_on);
                RadioButton radFilterOff = (RadioButton) mlists.view.findViewById(R.id.rad_filter_off);
                mlists.builder.setView(mlists.view);

                // month names for the month spinner
                mlists.months = e0_2.monthNames();
                ArrayAdapter monthAdapter = new ArrayAdapter<>(mlists.context, android.R.layout.simple_spinner_item, mlists.months);
                monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mlists.monthSpinner.setAdapter(monthAdapter);

                // day numbers 1..31 for the day spinner
                mlists.days = new String[31];
                // Index i-1 holds day i, so "1" is at index 0 and "31" is at index 30.
                for (int i = 1; i <= 31; i++) {
                    mlists.days[i - 1] = String.valueOf(i);
                }
                ArrayAdapter dayAdapter = new ArrayAdapter<>(mlists.context, android.R.layout.simple_spinner_item, mlists.days);
                dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mlists.daySpinner.setAdapter(dayAdapter);

                if (mlists.filter.enabled) {
                    mlists.radioGroup.check(R.id.rad_filter_on);
                } else {
                    mlists.radioGroup.check(R.id.rad_filter_off);
                }
                // Filter month and day are 1-based and spinner positions are 0-based; month 1
                // selects position 0 and day 31 selects position 30.
                mlists.monthSpinner.setSelection(mlists.filter.month - 1);
                mlists.daySpinner.setSelection(mlists.filter.day - 1);
                mlists.monthCheckBox.setChecked(mlists.filter.useMonth);
                mlists.dayCheckBox.setChecked(mlists.filter.useDay);

                mlists.builder.setPositiveButton(mlists.okText, new DialogCancelListener(0));
                // The negative button is added only when the cancel text is non-empty.
                if (mlists.cancelText.length() != 0) {
                    mlists.builder.setNegativeButton(mlists.cancelText, new DialogCancelListener(1));
                }
                // The dialog is not shown if the activity is already finishing; show() must come
                // before getButton, because the buttons exist only after the dialog is shown.
                if (!mlists.activity.isFinishing()) {
                    AlertDialog dialog = mlists.builder.create();
                    dialog.setCancelable(false);
                    dialog.show();
                    // -1 positive, -2 negative, -3 neutral button
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new FilterDialogClickListener(mlists, dialog, 0));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new FilterDialogClickListener(mlists, dialog, 1));
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new FilterDialogClickListener(mlists, dialog, 2));
                    // Keeps the button labels in the case of the string resources instead of upper
                    // case.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setAllCaps(false);
                }
                mlists.callback = new android.support.v4.media.f_2(this, 5, mlists);

                return true;

            // Deal with other default cases.
            default:
                // Menu items other than the filter are passed to the superclass.
                return super.onOptionsItemSelected(menuItem);
        }
    }


    /**
     * Refresh the listview and the statistics
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on the first start after onCreate and again on each return to this screen, so the
        // list always reflects the database.
        refreshList();

    }

    public final void refreshList() {
        Cursor c_stat = null;
        try {
            if (cursor != null) {
                cursor.close();
            }
            // monthday = month*100 + day gives a sortable key: March 7 becomes 307 and December 25
            // becomes 1225, so the order is by calendar date. difficulty maps puzzle.n_sol to
            // stars, so 90 gives "**", 30 gives "****" and 20 gives "*****". The inner join keeps
            // only history rows that have a matching puzzle row.
            String myQuery = "select history.id, history.month, history.day, history.elapse_ms, history.num_hint, history.photo, "
                    + "history.month*100 + history.day as monthday,   "
                    + "CASE\n" +
                    "    WHEN n_sol >= 115 THEN '*'\n" +
                    "    WHEN n_sol >= 80 THEN '**'\n" +
                    "    WHEN n_sol >=44 THEN '***'\n" +
                    "    WHEN n_sol >=27 THEN '****'\n" +
                    "        ELSE '*****'\n" +
                    "    END AS difficulty "
                    + " from history "
                    + "inner join puzzle "
                    + " on history.month = puzzle.month and history.day = puzzle.day "
                    + filter.toSqlWhere() + "  order by monthday asc "
                    ;


            Log.d(TAG, "RefreshDB_and_listview_cursor: " + myQuery);
            cursor = database.rawQuery(myQuery, null);
            // An empty result is treated like a failed query: it is closed and the adapter gets
            // a null cursor.
            if (cursor.moveToFirst() == false) {
                cursor.close();
                cursor = null;
            }


        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
            cursor = null;
        }

        // Update the cursor of current adapter
        historyAdapter.cursor = cursor;
        historyAdapter.myapp.listSelected = new boolean[historyAdapter.getCount()];
        historyAdapter.notifyDataSetChanged();
        Log.v(TAG, "count=" + historyAdapter.getCount());

        //Compute stat
        String filter_str = filter.toSqlWhere();
        int num_solved = 0, num_hint = 0, max_elapse_ms = 0, min_elapse_ms = 0, avg_elapse_ms = 0;
        PuzzleDbHelper dbHelper;                // Database helper class
        SQLiteDatabase db;                // database
        // A separate readable connection is opened and closed on every refresh.
        dbHelper = new PuzzleDbHelper(this, "cal_puzzle.db");
        db = dbHelper.getReadableDatabase();
        if (db != null) {
            String str_query = "select count(*), sum(num_hint), max(elapse_ms), min(elapse_ms), avg(elapse_ms)\n\n"
                    + "from history "
                    + filter_str + " ";

            try {
                c_stat = db.rawQuery(str_query, null);
                // Aggregates return a single row even when nothing matches; in that case count(*)
                // is 0 and the other columns are NULL.
                if (c_stat.moveToFirst()) {
                    num_solved = c_stat.getInt(0);
                    num_hint = c_stat.getInt(1);
                    max_elapse_ms = c_stat.getInt(2);
                    min_elapse_ms = c_stat.getInt(3);
                    // Adding 0.5 and then truncating rounds half up, so an average of 1234.5 ms
                    // becomes 1235 and 1234.4 becomes 1234.
                    avg_elapse_ms = (int) (c_stat.getDouble(4) + 0.5);      //rounded to integer
                }
                c_stat.close();
            } catch (Exception e) {
                Log.i(TAG, e.getMessage());
            }
            dbHelper.close();
            db.close();

        }


        // Counts are shown as plain numbers, and the three times go through e0_2.formatElapsed.
        numSolvedText.setText(num_solved + "");
        hintCountText.setText(num_hint + "");
        maxSolveTimeText.setText(e0_2.formatElapsed(max_elapse_ms));
        minSolveTimeText.setText(e0_2.formatElapsed(min_elapse_ms));
        avgSolveTimeText.setText(e0_2.formatElapsed(avg_elapse_ms));
    }


    @Override
    public void onClick(View view) {

    }
}

/*
 * Keeps one stored solution for the chosen date loaded and times the user's attempt at it. A
 * spinner change or the reset button reloads that solution from the SQLite database, replacing the
 * pieces list, clearing the hint indices and showing the empty board. Hint presses draw more of
 * those pieces, start/pause moves the stopwatch between running and paused, and done turns the
 * stopwatch fields into whole seconds before inserting the record. The stopwatch state lives in
 * startTime, elapsedTime and running, and is reset by done, cancel and onDestroy.
 */
package com.norritec.act_history_add;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.RunnableDispatcher;
import androidx.appcompat.widget.z3_2;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.Myapp;
import com.norritec.calendar_puzzle.R;

import db.PuzzleDbHelper;

import stats.HistoryStats;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import kotlinx.coroutines.scheduling.h_2;

import model.HistoryData;
import puzzle.Piece;
import puzzle.PieceSet;
import puzzle.PieceShape;

import app.support.CompatUtils;

/**
 * Screen for adding a history record. The user picks a month and day, and a random stored solution
 * for that date is loaded. Hints reveal up to three of its pieces on the board, and a stopwatch
 * times the attempt. Done saves a HistoryData record with the date, time and hint count.
 */
public class Activity_history_add extends MyLangCompat implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Read by the hint button, whose hintUnlocked flag lifts the hint limit.
     */
    public Myapp app;
    public final Activity_history_add activity = this;
    public TextView solutionText, difficultyText, hintText;
    public ImageView puzzleImage;
    public Spinner spinnerMonth, spinnerDay;
    public ImageButton hintButton, resetButton;
    public Button solButton, cancelButton, doneButton;
    public ImageButton startPauseButton;
    public TextView elapseText;
    /**
     * Stays -1 until a solution loads; loadRandomSolution sets it to -1 when no row matches and to
     * 0 when no database could be opened.
     */
    public long solutionId = -1;
    /**
     * One-based month and day, written by onItemSelected after the day is clamped to the month's
     * length.
     */
    public int month = 1, day = 1;
    /**
     * Replaced on every load, and the same list is assigned to pieceSet.pieces, so indices into
     * one are valid in the other.
     */
    public ArrayList<Piece> pieces = new ArrayList<>();
    public final PieceSet pieceSet = new PieceSet();
    public Random random;
    public String[] monthNames, dayNames;
    // stopwatch
    public final Handler handler = new Handler();
    /**
     * -1 means the stopwatch has not run since the screen opened or since cancel, and done then
     * records zero seconds.
     */
    public long startTime = -1;
    public boolean running = false;
    /**
     * Running milliseconds saved at the last pause; resuming back-dates startTime by it, e.g.
     * paused at 5000 ms and resumed at 100000 gives startTime 95000.
     */
    public long elapsedTime = 0;

    /**
     * Used as the OFFSET of the id query, so it ranges from 0 to the date's solution count minus
     * one.
     */
    public int solutionIndex = 0;     // index of the chosen solution among those of the date
    /**
     * Distinct indices into pieces of the hinted pieces, at most three; its size is both the shown
     * and the saved hint count.
     */
    public final ArrayList<Integer> selectedPieces = new ArrayList<>();
    /**
     * Posted to handler on start and removed on pause, done, cancel and destroy.
     */
    public final RunnableDispatcher timerRunnable = new RunnableDispatcher(9, this);

    /**
     * While timing runs, the date spinners, reset and solution buttons are disabled, so the loaded
     * solution cannot change mid-attempt; start/pause, hint, done and cancel stay usable.
     */
    public final void updateControls() {
        if (running) {
            spinnerMonth.setEnabled(false);
            spinnerDay.setEnabled(false);
            resetButton.setEnabled(false);
            solButton.setEnabled(false);
        } else {
            spinnerMonth.setEnabled(true);
            spinnerDay.setEnabled(true);
            resetButton.setEnabled(true);
            solButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (hintButton == v) {
            HistoryStats hh = e0_2.loadHistoryStats(activity);
            Log.d("ziprecovery", "h1=" + hh.historyCount + ", h2=" + hh.hintCount);
            // Hints are refused with a dialog once the stored hint total plus this attempt's hints
            // reaches 200, unless hints are unlocked; e.g. 198 stored and 2 used already gives
            // 200, so a third is blocked.
            if (app.hintUnlocked == false && hh.hintCount + selectedPieces.size() >= 200) {
                String msg = getString(R.string.hh345214);
                z3_2 pop = new z3_2();
                pop.a(activity, this, getString(R.string.MESSAGE),
                        msg, getString(R.string.OK), getString(R.string.inapp_purchase));
                pop.c();
                pop.h = new b_2(11, this);
            } else {
                // A fourth press adds nothing, which keeps selectedPieces at three entries or
                // fewer.
                if (selectedPieces.size() != 3) {
                    int idx;
                    // Draws until an unused index comes up; nextInt needs pieces to be non-empty,
                    // and with at most two indices taken, the loop ends as long as more than two
                    // pieces exist.
                    do {
                        idx = random.nextInt(pieces.size());
                    } while (selectedPieces.contains(idx));
                    selectedPieces.add(idx);

                    // draw the hinted pieces over the empty board
                    Bitmap board = CompatUtils.loadBitmap(activity, R.drawable.puzzle_1x);
                    board.getWidth();
                    board.getHeight();
                    // Canvas requires a mutable bitmap, so a mutable ARGB_8888 copy is drawn on
                    // instead of the loaded image.
                    Bitmap b = board.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(b);
                    for (int i = 0; i < selectedPieces.size(); i++) {
                        int pieceIdx = selectedPieces.get(i);
                        Piece piece = pieceSet.pieces.get(pieceIdx);
                        Bitmap pieceBitmap = piece.getBitmap(activity);
                        // Every cell equal to 1 gets one copy of the piece bitmap; the column
                        // count is taken from the first row for all rows.
                        int[][] cells = PieceShape.get(piece.type).cells;
                        for (int row = 0; row < cells.length; row++) {
                            for (int col = 0; col < cells[0].length; col++) {
                                if (cells[row][col] == 1) {
                                    // Cells are 30 pixels on a side with a 10-pixel margin; e.g.
                                    // piece.row 2 and row 1 give top (2 + 1) * 30 + 10 = 100, and
                                    // col sum 1 gives left 40.
                                    int top = (piece.row + row) * 30 + 10;
                                    canvas.drawBitmap(pieceBitmap, (piece.col + col + piece.colOffset) * 30 + 10, top, null);
                                }
                            }
                        }
                    }
                    puzzleImage.setImageBitmap(b);
                    updateHintText();
                }
            }
        }
        if (resetButton == v) {
            // Picks another random solution for the same date, which also clears the hints and the
            // board.
            loadRandomSolution();
        }
        if (startPauseButton == v) {
            if (running == false) {
                // Subtracting the saved elapsedTime makes the running total continue from the
                // pause point instead of restarting at zero.
                startTime = System.currentTimeMillis() - elapsedTime;
                handler.postDelayed(timerRunnable, 0);
                running = true;
                startPauseButton.setImageResource(R.drawable.icon_pause);
            } else {
                handler.removeCallbacks(timerRunnable);
                // Saves the total running time so far, which the next start and done both read.
                elapsedTime = System.currentTimeMillis() - startTime;
                running = false;
                startPauseButton.setImageResource(R.drawable.icon_start);
            }
            updateControls();
        }
        if (doneButton == v) {
            long timer_sec = 0;

            Random r = new Random(System.currentTimeMillis());
            // Only when nextInt(3) returns 1, about one press in three, is the following check
            // made.
            int chk = r.nextInt(3);
            Log.d("ziprecovery", "" + chk);
            if (chk == 1) {
                long today = System.currentTimeMillis();
                String d_str = CompatUtils.decodeStringPayload("313=BGPxDGNzHaP4BWQzDmN972CQnZ");
                // The decoded string is parsed as yyyyMMddHHmmss; if parsing fails, d stays 0, so
                // delta is positive and the check continues.
                DateFormat myFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                long d = 0;
                try {
                    Date date = myFormat.parse(d_str);
                    d = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long delta = today - d;
                if (delta > 0) {
                    h_2 n = CompatUtils.detectEmulatorFlags(activity);
                    // A nonzero a from detectEmulatorFlags shows a dialog and returns, so no
                    // record is saved and the stopwatch keeps its state.
                    if (n.a != 0) {

                        String apath_msg = e0_2.n0("RRE") + ":" + n.a;
                        apath_msg += "\n\n" + CompatUtils.decodeStringPayload(getString(R.string.ZGf8NkiIZnoePB));

                        z3_2 pop = new z3_2();
                        pop.b(activity, this, getString(R.string.MESSAGE),
                                apath_msg, CompatUtils.decodeStringPayload(getString(R.string.z993narcb)), getString(R.string.CANCEL), getString(R.string.Email));
                        pop.c();
                        pop.h = new android.support.v4.media.f_2(this, 10, n);
                        return;
                    }
                }
            }

            // With startTime at -1 the time stays 0; otherwise a running stopwatch is read live
            // and a paused one from elapsedTime.
            if (startTime != -1) {
                if (running == true) {
                    // Integer division drops the remainder, e.g. 65999 ms gives 65, so elapseMs is
                    // stored as whole seconds times 1000.
                    timer_sec = (System.currentTimeMillis() - startTime) / 1000;
                } else {
                    timer_sec = elapsedTime / 1000;
                }
            }
            //stop watch
            handler.removeCallbacks(timerRunnable);
            elapsedTime = 0;
            running = false;
            startPauseButton.setImageResource(R.drawable.icon_start);

            HistoryData h = new HistoryData();
            h.month = month;
            h.day = day;
            h.elapseMs = timer_sec * 1000;
            // Between 0 and 3, since hints stop at three.
            h.numHint = selectedPieces.size();
            android.support.v4.media.session.h_2.insertHistory(activity, h);
            finish();
        }
        // Resets the stopwatch and its display but keeps the screen open with the same date,
        // solution and hints.
        if (cancelButton == v) {
            handler.removeCallbacks(timerRunnable);
            elapsedTime = 0;
            startTime = -1;
            running = false;
            startPauseButton.setImageResource(R.drawable.icon_start);
            elapseText.setText("00:00:00");
            updateControls();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_add);

        double diag_inch = CompatUtils.getScreenDiagonalInches(this);
        // Screens under 7 inches are locked to portrait; larger ones keep the default orientation.
        if (diag_inch < 7.0) {
            int ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            setRequestedOrientation(ori);
        }

        solutionText = findViewById(R.id.tv_solution);
        difficultyText = findViewById(R.id.tv_difficulty);
        hintText = findViewById(R.id.tv_hint);
        puzzleImage = findViewById(R.id.iv_puzzle);
        spinnerMonth = findViewById(R.id.spinner_month);
        spinnerDay = findViewById(R.id.spinner_day);
        spinnerMonth.setOnItemSelectedListener(this);
        spinnerDay.setOnItemSelectedListener(this);

        TextView idxText = findViewById(R.id.tv_idx);
        hintButton = findViewById(R.id.ibtn_hint);
        hintButton.setOnClickListener(this);
        resetButton = findViewById(R.id.ibtn_reset);
        resetButton.setOnClickListener(this);
        solButton = findViewById(R.id.btn_sol);
        solButton.setOnClickListener(this);
        elapseText = findViewById(R.id.tv_elapse);
        startPauseButton = findViewById(R.id.ibtn_start_pause);
        startPauseButton.setOnClickListener(this);
        doneButton = findViewById(R.id.btn_done);
        doneButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        solButton.setVisibility(View.GONE);
        app = (Myapp) getApplication();
        setTitle(this.getString(R.string.app_name));

        // Spinner position m stands for month m + 1, as onItemSelected relies on.
        monthNames = e0_2.monthNames();
        ArrayAdapter<String> adaptermonth = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, monthNames);
        adaptermonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(adaptermonth);

        // Position i holds the label for day i + 1.
        dayNames = new String[31];
        for (int i = 1; i <= 31; i++) {
            dayNames[i - 1] = String.valueOf(i);
        }
        ArrayAdapter<String> adapterday = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, dayNames);
        adapterday.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDay.setAdapter(adapterday);

        // Seeded from the clock and shared by hint picks and solution choice.
        random = new Random(System.currentTimeMillis());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending post, so timerRunnable cannot run after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, View view, final int i, long l) {
        // February allows 29 so that the 29th stays selectable; e.g. April (position 3) with day
        // 31 is clamped to 30.
        final int[] days = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int m = spinnerMonth.getSelectedItemPosition();
        int d = spinnerDay.getSelectedItemPosition() + 1;
        int maxday = days[m];
        if (d > maxday) d = maxday;
        m = m + 1;
        Log.d("ziprecovery", "spinner_selected_change: month=" + m + ", day=" + d);

        spinnerDay.setOnItemSelectedListener(null);
        // Writes the clamped day back so the spinner shows the day actually used.
        spinnerDay.setSelection(d - 1);
        spinnerDay.setOnItemSelectedListener(this);
        month = m;
        day = d;
        // Both spinners route here, and onCreate loads nothing itself, so every solution load
        // after a date change comes from this callback.
        loadRandomSolution();
    }

    /**
     * Opens the database three times in turn for the solution count, difficulty and chosen id,
     * then loads that solution's pieces and clears the hint state.
     */
    public final void loadRandomSolution() {
        // number of solutions for the date
        int cnt;
        SQLiteOpenHelper helper = new PuzzleDbHelper(activity, "cal_puzzle.db");
        SQLiteDatabase db = helper.getReadableDatabase();
        if (db != null) {
            // A query failure is logged and leaves cnt at 0, like a missing database.
            cnt = 0;
            try {
                // Month and day are ints from the spinners, so only numbers enter the concatenated
                // SQL.
                Cursor cursor = db.rawQuery("SELECT count(*) from  solution inner join puzzle  on puzzle.id = solution.puzzle_id  where puzzle.month="
                        + month + " and puzzle.day=" + day, null);
                if (cursor.moveToFirst()) {
                    cnt = cursor.getInt(0);
                } else {
                    cnt = 0;
                }
                cursor.close();
            } catch (Exception ex) {
                Log.i("ziprecovery", ex.getMessage());
            }
            helper.close();
            db.close();
        } else {
            cnt = 0;
        }
        solutionText.setText(getString(R.string.solution) + " : " + cnt);

        // difficulty rating of the date
        String dd = "";
        SQLiteOpenHelper helperDifficulty = new PuzzleDbHelper(activity, "cal_puzzle.db");
        SQLiteDatabase dbDifficulty = helperDifficulty.getReadableDatabase();
        if (dbDifficulty != null) {
            // Fewer stored solutions means more stars: n_sol 120 gives one star, 50 gives three
            // and 20 gives five; dd stays empty when no puzzle row matches.
            String sql = " select puzzle.month, puzzle.day,   n_sol,   CASE         WHEN n_sol >= 115 THEN '*'         WHEN n_sol >= 80 THEN '**'         WHEN n_sol >=44 THEN '***'         WHEN n_sol >=27 THEN '****'         ELSE '*****'     END AS difficulty from puzzle  where month="
                    + month + " and day=" + day + " ";
            try {
                Cursor cursor = dbDifficulty.rawQuery(sql, null);
                if (cursor.moveToFirst()) {
                    dd = cursor.getString(cursor.getColumnIndex("difficulty"));
                }
                cursor.close();
            } catch (Exception ex) {
                Log.i("ziprecovery", ex.getMessage());
            }
            helperDifficulty.close();
            dbDifficulty.close();
        }
        difficultyText.setText(getString(R.string.difficulty) + " : " + dd);

        // nextInt needs cnt to be at least 1; e.g. cnt 5 yields an index from 0 to 4.
        solutionIndex = random.nextInt(cnt);

        // id of the chosen solution
        long id;
        SQLiteOpenHelper helperId = new PuzzleDbHelper(activity, "cal_puzzle.db");
        SQLiteDatabase dbId = helperId.getReadableDatabase();
        if (dbId != null) {
            id = -1;
            try {
                Cursor cursor = dbId.rawQuery("SELECT solution.id from  solution inner join puzzle  on puzzle.id = solution.puzzle_id  where puzzle.month="
                        + month + " and puzzle.day=" + day + " limit 1  offset " + solutionIndex, null);
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                }
                cursor.close();
            } catch (Exception ex) {
                Log.i("ziprecovery", ex.getMessage());
            }
            helperId.close();
            dbId.close();
        } else {
            id = 0;
        }
        solutionId = id;
        Log.d("ziprecovery", "random_solution: month=" + month + ", day=" + day + ", solutionIdx=" + solutionIndex + ", solutionID=" + solutionId);

        // The where clause selects the chosen solution's pieces, and the new list is shared with
        // pieceSet for hint drawing.
        pieces = android.support.v4.media.session.h_2.loadPieces(activity, "where solution_id=" + solutionId);
        pieceSet.pieces = pieces;
        // Resetting the image and the hint list keeps hints from the previous solution off the new
        // board.
        puzzleImage.setImageResource(R.drawable.puzzle_1x);
        selectedPieces.clear();
        updateHintText();
    }

    public final void updateHintText() {
        hintText.setText(getString(R.string.hint) + " : " + selectedPieces.size());
    }

    /**
     * With nothing selected, month and day keep their last values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

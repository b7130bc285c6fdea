/*
 * Runs the main menu screen: its buttons open preferences, about, database, history and
 * history-add activities, and the options menu opens the FAQ. Locale setup is inherited from
 * MyLangCompat. Screens under 7 inches are forced to portrait. Each resume starts a
 * DbMigrationTask that shares this activity's handler and progress bar. The start button may show
 * an emulator-check dialog first, then enforces a 50-entry history cap unless the history unlock
 * flag is set.
 */
package com.norritec.calendar_puzzle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.f_2;
import androidx.appcompat.widget.z3_2;

import app.billing.DbMigrationTask;
import app.support.CompatUtils;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.Activity_aboutEx.Activity_about_main;
import com.norritec.Activity_database.Activity_database;
import com.norritec.Activity_faq.Activity_faq_ex;
import com.norritec.act_history.Activity_history;
import com.norritec.act_history_add.Activity_history_add;
import com.norritec.act_preference.Activity_preferences;
import com.norritec.act_viewer.Activity_viewer;

import stats.HistoryStats;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;

import kotlinx.coroutines.scheduling.h_2;

public class Activity_main_level2 extends MyLangCompat implements View.OnClickListener {
    /**
     * Created in onCreate and handed to each DbMigrationTask started in onResume.
     */
    public f_2 handler;
    public final Activity_main_level2 self = this;
    public ImageButton pref_button, info_button;
    public Button start_button;
    public Button database_button,viewer_button,history_button;
    public ProgressBar progressBar;
    public Myapp app;

    /**
     * onResume runs after onCreate, so handler and progressBar are already set when they are
     * passed on. A new task starts on every resume with an empty string argument.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DbMigrationTask task = new DbMigrationTask();
        task.activity = self;
        task.handler = handler;
        task.progressBar = progressBar;
        task.execute("");


    }

    @Override
    public void onClick(View view) {
        if (view == pref_button) {
            Intent intent1 = new Intent(self, Activity_preferences.class);
            startActivity(intent1);
        }
        if (view == info_button) {
            Intent intent1 = new Intent(self, Activity_about_main.class);
            startActivity(intent1);
        }

        if (view == start_button) {
            Random rand = new Random(System.currentTimeMillis());
            // nextInt(3) yields 0, 1 or 2, so the time and emulator check runs on about one click
            // in three.
            int index = rand.nextInt(3);

            Log.d("ziprecovery","" + index);

            if (index == 1) {
                long now = System.currentTimeMillis();
                String timestamp = CompatUtils.decodeStringPayload("313=BGPxDGNzHaP4BWQzDmN972CQnZ");
                DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                long time;
                try {
                    // A parse failure leaves time at 0, which makes now - time positive and lets
                    // the check go ahead.
                    time = format.parse(timestamp).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = 0L;
                }
                // True only once the parsed instant lies in the past.
                if (now - time > 0) {
                    h_2 emCheckResult = CompatUtils.detectEmulatorFlags(self);

                    // A nonzero code shows a dialog containing the code and two decoded texts, and
                    // stores an f_2 built from this, 15 and the result in md.h. The return then
                    // skips the history cap check.
                    if (emCheckResult.a != 0) {
                        z3_2 md;
                        md = new z3_2();
                        md.b(self, this, getString(R.string.MESSAGE), e0_2.n0("RRE") + ":" + emCheckResult.a + "\n\n" + CompatUtils.decodeStringPayload(getString(R.string.ZGf8NkiIZnoePB)), CompatUtils.decodeStringPayload(getString(R.string.z993narcb)), getString(R.string.CANCEL), getString(R.string.Email));
                        md.c();
                        md.h = new android.support.v4.media.f_2(this, 15, emCheckResult);
                        return;
                    }
                }
            }


            // Limitation flag: Maximum of entry is 50
            HistoryStats stats = e0_2.loadHistoryStats(self);
            Log.d("ziprecovery", "h1=" + stats.historyCount + ", h2=" + stats.hintCount);

            // At 50 or more entries without the unlock, for example a historyCount of 50, a dialog
            // with OK and purchase buttons replaces the history-add screen; a count of 49 still
            // opens it.
            if (!app.historyUnlocked && stats.historyCount >= 50) {
                String msg_str = getString(R.string.hh345213);
                z3_2 md;
                md = new z3_2();
                md.a(self, this, getString(R.string.MESSAGE), msg_str, getString(R.string.OK), getString(R.string.inapp_purchase));
                md.c();
                md.h = new b_2(19,this);
            } else {
                Intent intent = new Intent(self, Activity_history_add.class);
                startActivity(intent);
            }
        }

        if (view == database_button) {
            Intent intent = new Intent(self, Activity_database.class);
            startActivity(intent);
        }

        if (view == viewer_button) {
            Intent intent = new Intent(self, Activity_viewer.class);
            startActivity(intent);
        }

        if (view == history_button) {
            Intent intent = new Intent(self, Activity_history.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_level2);


        // Diagonals below 7.0 lock portrait, and so does NaN, since the negated comparison is true
        // for it; 7.0 and above leave orientation free.
        double d = CompatUtils.getScreenDiagonalInches(this);               //get screen diagonal (for smartphone or tablet detection)
        if (!(d >= 7.0)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        app = (Myapp) getApplication();
        // RESULT_CANCELED is set up front, so a caller receives cancel unless a later call changes
        // it.
        setResult(RESULT_CANCELED);

        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);

        pref_button = (ImageButton) findViewById(R.id.ibtn_pref);
        pref_button.setOnClickListener(this);

        info_button = (ImageButton) findViewById(R.id.ibtn_info);
        info_button.setOnClickListener(this);

        start_button = (Button) findViewById(R.id.btn_start);
        start_button.setOnClickListener(this);

        database_button = (Button) findViewById(R.id.btn_database);
        database_button.setOnClickListener(this);

        viewer_button = (Button) findViewById(R.id.btn_viewer);
        viewer_button.setOnClickListener(this);

        history_button = (Button) findViewById(R.id.btn_history);
        history_button.setOnClickListener(this);

        viewer_button.setVisibility(View.GONE);              //viewer not enabled

        setTitle(getString(R.string.app_name));

        CompatUtils.initializeDatabase(self);
        // Must exist before onResume, which passes it to the migration task.
        handler = new f_2(this);

    }   //end public void onCreate

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_act_main_level2, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Only the FAQ item is handled here; every other id goes to the superclass.
        if (id == R.id.menu_faq) {
            Intent intent = new Intent(self, Activity_faq_ex.class);

            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}  //end  public class Activity_main_level2 extends MyLangCompat implements View.OnClickListener

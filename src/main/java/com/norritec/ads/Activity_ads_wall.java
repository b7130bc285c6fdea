/*
 * Full-screen wall of app promotions that the back key cannot dismiss. onCreate reads timing and
 * preference options from the intent extras and fills adList. It then works out how many 65dp rows
 * fit the screen, builds that many icon, title and subtitle rows, and calls PopulateAds to choose
 * entries for them. Preferred packages are used only on the first fill; any later call avoids
 * repeating each slot's previous entry. Two timers drive AdsWallTimerTask instances, and the
 * result stays RESULT_CANCELED unless OnImageClose_Click sets RESULT_OK.
 */
package com.norritec.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ClickDispatcher;

import com.android.billingclient.api.AdList;
import com.norritec.calendar_puzzle.R;

import adlist.AdItem;
import palette.ColorPair;
import tasks.AdsWallTimerTask;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class Activity_ads_wall extends Activity {
    public final Activity_ads_wall self = this;
    /**
     * Guards timer creation and tells onDestroy whether rotateTimer and rotateTask exist.
     */
    public boolean timersStarted = false;
    /**
     * Seconds between scheduled runs of rotateTask; replaced by the TimerIntervalChange extra when
     * extras are present.
     */
    public int rotate_interval = 8;
    public Timer rotateTimer, closeTimer;
    public int delay_close_sec = 4;       //wait for x sec to enable close button
    public LinearLayout closeLayout;
    public AdsWallTimerTask rotateTask, closeTask;

    public AdList adList;  //ads list
    /**
     * Per-slot index into adList.items: first the preferred entry or -1, then after each
     * PopulateAds the entry last shown in that slot.
     */
    public int[] preferIndices;

    public String[] preferPackages;
    /**
     * Per-slot index into adList.items chosen by the latest PopulateAds.
     */
    public int[] selectIndicies;
    /**
     * True from the point onCreate resolves a non-null preferPackages until the end of the first
     * PopulateAds.
     */
    public boolean preferAppliedOnce;
    public LinearLayout ll_adswall;
    public ImageView[] imgView;

    public boolean englishOnly = true;
    public TextView[] tv_title, tv_subtitle;
    public LinearLayout[] lls, ll_row;
    public ColorPair colors;
    public int adCount = 0;

    public Animation animFadein;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent e) {
        // Only the back key press is consumed; its release and all other keys go to the default
        // handling, so back cannot dismiss the wall.
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            switch (e.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // swallow the back key
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(e);
    }

    public void OnImageClose_Click(View v) {
        // Overrides the RESULT_CANCELED that onCreate sets before anything else.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adswall);
        ll_adswall = (LinearLayout) findViewById(R.id.ll_adswall);
        closeLayout = (LinearLayout) findViewById(R.id.ll_close);

        setResult(RESULT_CANCELED);


        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            // Each option keeps its field default when its key is missing; without extras
            // preferPackages stays null.
            delay_close_sec = b.getInt("DelayCloseButton", 4);
            rotate_interval = b.getInt("TimerIntervalChange", 8);
            preferPackages = b.getStringArray("PreferPackageArray");
            englishOnly = b.getBoolean("PackageEnglishOnly", true);
        }


        adList = new AdList();
        ArrayList<AdItem> dataLst = new ArrayList<>();
        adList.items = dataLst;
        adList.englishOnly = englishOnly;
        // adList.items refers to dataLst, the same list passed to addApps, and PopulateAds later
        // picks from it.
        adList.addApps(dataLst);
        Log.v("ads", "ads=" + dataLst.size());

        colors = new ColorPair(0);
        colors.backgroundColor = Color.LTGRAY;
        colors.textColor = Color.BLACK;

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = getResources().getDisplayMetrics().density;
        // Height in dp drives the row count: each ad takes a 15dp spacer plus a 50dp row. Example:
        // 640dp gives (640 - 32) / 65 = 9.35, truncated to 9 rows.
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth = outMetrics.widthPixels / density;
        Log.v("ads", "screen size=" + outMetrics.widthPixels + " x  " + outMetrics.heightPixels + "DP " + dpWidth + " x " + dpHeight);

        //ad row=65dp, padding=32dp, calculate the ad count
        adCount = (int) ((dpHeight - 32) / 65.0);

        //create ads layout
        imgView = new ImageView[adCount];
        tv_title = new TextView[adCount];
        tv_subtitle = new TextView[adCount];
        lls = new LinearLayout[adCount];
        ll_row = new LinearLayout[adCount];
        preferIndices = new int[adCount];
        selectIndicies = new int[adCount];


        //calculate the prefer index
        if (preferPackages == null) {
            for (int i = 0; i < adCount; i++) preferIndices[i] = -1;
            preferAppliedOnce = false;
        } else {
            // Only the first min(adCount, preferPackages.length) slots can hold a preference; with
            // 9 slots and 3 packages, slots 3 to 8 get -1.
            int prefer_index = Math.min(adCount, preferPackages.length);

            for (int i = 0; i < adCount; i++) {
                if (i < prefer_index) {
                    String s = preferPackages[i];
                    int t = -1;

                    // The search does not stop at a match, so if several entries share the package
                    // name the last one wins; the comparison ignores case.
                    for (int j = 0; j < adList.items.size(); j++) {
                        if (s.equalsIgnoreCase(adList.items.get(j).packageName)) {
                            t = j;
                        }
                    }

                    // A package that is not in the list leaves the slot with no preference.
                    preferIndices[i] = t;
                } else {
                    preferIndices[i] = -1;
                }

            }
            // Set even when no package was found, which sends the first PopulateAds through the
            // preference branch.
            preferAppliedOnce = true;

        }


        animFadein = AnimationUtils.loadAnimation(this, R.anim.delta);


        // Rows are added to ll_adswall in slot order, each after its spacer, and every per-slot
        // array is filled at the same index i.
        for (int i = 0; i < adCount; i++) {
            LinearLayout spacer = new LinearLayout(this);
            spacer.setOrientation(LinearLayout.VERTICAL);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(15)));
            ll_adswall.addView(spacer);

            //row
            {
                ll_row[i] = new LinearLayout(this);
                ll_row[i].setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(50));
                ll_row[i].setLayoutParams(p);
                ll_row[i].setPadding(dpToPx(8), 0, dpToPx(8), 0);
                ll_row[i].setBackgroundColor(Color.TRANSPARENT);
                ll_row[i].setOnClickListener(rowClickListener);

                //icon
                imgView[i] = new ImageView(self);
                p = new LinearLayout.LayoutParams(dpToPx(44), dpToPx(44));
                p.gravity= Gravity.CENTER_VERTICAL;
                imgView[i].setLayoutParams(p);
                ll_row[i].addView(imgView[i]);
                // Child views are not focusable, so focus stays with the row.
                imgView[i].setFocusable(false);

                //text layout
                lls[i] = new LinearLayout(self);
                lls[i].setOrientation(LinearLayout.VERTICAL);
                p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.gravity= Gravity.CENTER_VERTICAL;
                lls[i].setLayoutParams(p);
                lls[i].setPadding(dpToPx(8), 0, 0, 0);
                ll_row[i].addView(lls[i]);
                lls[i].setFocusable(false);


                //title
                tv_title[i] = new TextView(self);
                p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tv_title[i].setLayoutParams(p);
                tv_title[i].setText("");
                tv_title[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_title[i].setTypeface(null, Typeface.BOLD);
                lls[i].addView(tv_title[i]);
                tv_title[i].setTextColor(colors.textColor);
                tv_title[i].setFocusable(false);

                //subtitle
                tv_subtitle[i] = new TextView(self);
                p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tv_subtitle[i].setLayoutParams(p);
                tv_subtitle[i].setText("");
                tv_subtitle[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                lls[i].addView(tv_subtitle[i]);
                tv_subtitle[i].setTextColor(colors.textColor);
                tv_subtitle[i].setFocusable(false);

                //save row
                ll_adswall.addView(ll_row[i]);
            }
        }


        //populate data
        PopulateAds();


        //timer
        if (timersStarted == false) {

            timersStarted = true;
            rotateTimer = new Timer();
            rotateTask = new AdsWallTimerTask(this, 1);
            // The first run comes one full interval after start and then repeats at that period; 8
            // seconds gives 8000 ms for both.
            rotateTimer.scheduleAtFixedRate(rotateTask, rotate_interval * 1000, rotate_interval * 1000);
        }

        // A zero delay shows the close control at once and starts no close timer, leaving
        // closeTimer null.
        if (delay_close_sec != 0) {
            closeLayout.setVisibility(View.GONE);
            closeTimer = new Timer();
            closeTask = new AdsWallTimerTask(this, 0);
            // Delay and period are both delay_close_sec seconds; for example, 4 gives 4000 ms.
            closeTimer.scheduleAtFixedRate(closeTask, delay_close_sec * 1000, delay_close_sec * 1000);
        } else {
            closeLayout.setVisibility(View.VISIBLE);
        }
    }

    public final int dpToPx(int dp) {
        // Converts dp to pixels with the current density and truncates the result; 15dp at density
        // 2.0 gives 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, self.getResources().getDisplayMetrics());
    }

    public final void PopulateAds() {
        // len is the pool size that rand.nextInt draws from, giving indices 0 to len - 1.
        int len = adList.items.size();
        boolean same;
        // Every retry loop ends only if adList.items has at least adCount + 1 entries. With fewer, the
        // last slot may find no candidate.
        Random rand = new Random(System.currentTimeMillis());

        // generate ads
        for (int i = 0; i < adCount; i++) {

            if (preferAppliedOnce) {
                int n = Math.min(adCount, preferPackages.length);
                // preferAppliedOnce is true only when preferPackages was non-null, so reading its
                // length here never meets null.
                if (i < n && preferIndices[i] != -1) {   //array must been filled with selected ads.
                    selectIndicies[i] = preferIndices[i];
                } else {
                    //pick an index not selected yet and different from the previous one in this slot
                    do {
                        same = false;
                        selectIndicies[i] = rand.nextInt(len);
                        for (int j = 0; j < i; j++) {
                            if (selectIndicies[i] == selectIndicies[j])
                                same = true; //skip if has been selected already
                        }
                        // On the first fill a slot without a found preference holds -1 and never matches.
                        if (preferIndices[i] == selectIndicies[i])
                            same = true;      //skip if same was preferred

                    } while (same == true);
                }
            } else {
                // Without preferences, every slot is random, rejecting indices already taken by
                // earlier slots and the index this slot showed last time.
                do {
                    same = false;
                    selectIndicies[i] = rand.nextInt(len);
                    for (int j = 0; j < i; j++) {
                        if (selectIndicies[i] == selectIndicies[j])
                            same = true; //skip if has been selected already
                    }
                    if (preferIndices[i] == selectIndicies[i])
                        same = true;      //skip if same was preferred

                } while (same == true);
            }

            //remember the shown index and tag the row with it
            preferIndices[i] = selectIndicies[i];
            // The tag carries the index into adList.items for the row click handler.
            ll_row[i].setTag(selectIndicies[i]);
        }

        // populate
        for (int i = 0; i < adCount; i++) {
            AdItem ad = adList.items.get(selectIndicies[i]);

            // The background is set here, not at creation, so a row stays transparent until it
            // first receives an ad.
            ll_row[i].setBackgroundColor(colors.backgroundColor);
            imgView[i].setImageResource(ad.iconRes);
            tv_title[i].setText(ad.title);
            tv_subtitle[i].setText(ad.description);

            // The same fade-in animation restarts on every view of every slot each time ads are
            // populated.
            imgView[i].startAnimation(animFadein);
            tv_title[i].startAnimation(animFadein);
            tv_subtitle[i].startAnimation(animFadein);
        }

        //only use this for 1st time
        preferAppliedOnce = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        //kill timers
        if (timersStarted) {
            // Reached only when the rotate timer was created in onCreate.
            rotateTimer.cancel();
            rotateTask.cancel();

            timersStarted = false;
        }

        // closeTimer stays null when the close delay was zero.
        if (closeTimer != null) {
            closeTimer.cancel();
            if (closeTask != null) closeTask.cancel();
        }
    }

    /**
     * A field initialiser, so the listener exists before onCreate attaches it to each row.
     */
    public final ClickDispatcher rowClickListener = new ClickDispatcher(4, this);

}

package tasks;

import android.os.Looper;
import android.view.View;

import com.norritec.ads.Activity_ads_wall;

import java.util.TimerTask;

/** Timer of the ads wall by kind: 1 rotates the ads, 0 shows the close button. */
public class AdsWallTimerTask extends TimerTask {
    public final Activity_ads_wall activity;
    public final int kind;

    public AdsWallTimerTask(Activity_ads_wall activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // the timer thread hands the work to the UI thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this);
            return;
        }
        switch (kind) {
            case 0:
                activity.closeLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.PopulateAds();
                break;
            default:
                break;
        }
    }
}

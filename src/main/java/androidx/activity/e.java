package androidx.activity;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.act_history_add.Activity_history_add;

/** Runnable by kind; b is the object it works on. */
public final class e implements Runnable {
    public final int a;
    public final Object b;

    public e(int kind, Object obj) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (a) {
            case 9: {
                // stopwatch tick: show the time since startTime and come back in a second
                Activity_history_add activity = (Activity_history_add) b;
                activity.elapseText.setText(e0_2.formatElapsed((int) (System.currentTimeMillis() - activity.startTime)));
                if (activity.running) {
                    activity.handler.postDelayed(this, 1000);
                }
                break;
            }
            default:
                break;
        }
    }
}

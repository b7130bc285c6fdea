package androidx.activity;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.act_history_add.Activity_history_add;

/** Runnable by kind; target is the object it works on. */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                // stopwatch tick: show the time since startTime and come back in a second
                Activity_history_add activity = (Activity_history_add) target;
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

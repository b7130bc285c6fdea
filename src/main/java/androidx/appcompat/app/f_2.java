package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Main-thread handler by kind; {@code target} is the activity that gets the messages. */
public final class f_2 extends Handler {
    public final int a;
    public final Object b;

    public f_2(Object target) {
        this(target, 0);
    }

    public f_2(Object target, int kind) {
        super(Looper.getMainLooper());
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (a) {
            case 0:
                // Activity_main_level2: the database migration task has finished
                if (msg.arg1 == 1000) {
                    android.util.Log.v("ziprecovery", "Activity_main_level2: migration finished");
                }
                break;
            case 5:
                // Activity_database: result of a copy or an import
                ((com.norritec.Activity_database.Activity_database) b).onJobResult(msg);
                break;
            case 2:
                // Activity_main: the purchases are loaded, the application lifts the limits bought
                if (msg.arg2 == 1000) {
                    com.norritec.calendar_puzzle.Activity_main main = (com.norritec.calendar_puzzle.Activity_main) b;
                    main.app.applyPurchases(main.iapItems);
                }
                break;
            case 3: {
                // Activity_main start: the trial check's message and days; the menu opens only while the
                // hidden code is a number and its expiry date still lies ahead
                com.norritec.calendar_puzzle.Activity_main main = (com.norritec.calendar_puzzle.Activity_main) b;
                countdown.CountdownInfo info = (countdown.CountdownInfo) msg.obj;
                android.support.v4.media.session.h_2.showMessage(main, main.getString(com.norritec.calendar_puzzle.R.string.app_name), info.message + " " + info.days);
                if (msg.arg1 >= 0 && info.days >= 0) {
                    main.startActivity(new android.content.Intent(main, com.norritec.calendar_puzzle.Activity_main_level2.class));
                }
                break;
            }
            default:
                break;
        }
    }
}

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
            default:
                break;
        }
    }
}

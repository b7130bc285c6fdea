package androidx.appcompat.app;

import android.view.View;

/** Click listener by kind; {@code target} is the object that owns the view. */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View v) {
        switch (a) {
            default:
                break;
        }
    }
}

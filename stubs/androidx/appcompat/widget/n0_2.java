// Stands in for AppCompat's AppCompatSpinner.DropdownPopup, a ListPopupWindow: H is the list the
// popup serves (the spinner) and E its adapter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class n0_2 extends ListPopupWindow {
    public AdapterView H;
    public ListAdapter E;

    public n0_2(Context context) {
        super(context);
    }
}

package history.ui;

import android.app.AlertDialog;
import android.support.v4.media.f_2;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.norritec.act_history.Activity_history;

import model.FilterSettings;

/**
 * Holds the filter dialog's widgets and state. FilterDialogClickListener reads the widgets into
 * filter and then notifies callback, which may be null.
 */
public final class FilterDialogViews {
    public Activity_history activity;
    public f_2 callback;
    public CheckBox monthCheckBox;
    public CheckBox dayCheckBox;
    public Spinner daySpinner;
    public AlertDialog.Builder builder;
    public FilterSettings filter;
    public String[] months;
    public RadioGroup radioGroup;
    public String cancelText;
    public Activity_history context;
    public Spinner monthSpinner;
    public String[] days;
    public String okText;
    public View view;
}

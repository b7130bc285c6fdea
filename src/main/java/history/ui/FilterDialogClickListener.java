/*
 * Button handler for the filter dialog described by FilterDialogViews. For choice 0 it copies the
 * radio group, the month and day spinners and both check boxes into the shared FilterSettings
 * object in place, clamping the day to the month's length. In every branch the dialog is dismissed
 * before the callback hears the result.
 */
package history.ui;

import android.app.AlertDialog;
import android.support.v4.media.f_2;
import android.view.View;

import com.norritec.calendar_puzzle.R;

import model.FilterSettings;

/**
 * Choice 0 writes the dialog's inputs into filter. Choice 1, and every other value, only
 * closes the dialog. Each path then reports 0, 1 or 2 to callback when one is set.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    /**
     * Chosen at construction. It selects the switch branch for each click.
     */
    public final int choice;
    public final AlertDialog dialog;
    public final FilterDialogViews views;

    public FilterDialogClickListener(FilterDialogViews filterDialogViews, AlertDialog alertDialog, int choice) {
        this.choice = choice;
        this.views = filterDialogViews;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        FilterDialogViews filterDialogViews = this.views;
        AlertDialog alertDialog = this.dialog;
        switch (this.choice) {
            case 0:
                // True only when rad_filter_on is the checked button. Any other button, or none
                // checked (-1), gives false.
                filterDialogViews.filter.enabled = filterDialogViews.radioGroup.getCheckedRadioButtonId() == R.id.rad_filter_on;
                int monthPosition = filterDialogViews.monthSpinner.getSelectedItemPosition();
                // Spinner positions are 0-based, so position 0 is day 1. For example, April
                // (position 3) with day position 30 gives 31, which is clamped below to 30.
                int day = filterDialogViews.daySpinner.getSelectedItemPosition() + 1;
                // Days per month, allowing February 29
                int daysInMonth = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}[monthPosition];
                if (day > daysInMonth) {
                    day = daysInMonth;
                }
                int month = monthPosition + 1;
                FilterSettings filterSettings = filterDialogViews.filter;
                // Month and day are written whatever the check boxes say. The check box states are
                // stored separately as useMonth and useDay.
                filterSettings.month = month;
                filterSettings.day = day;
                filterSettings.useMonth = filterDialogViews.monthCheckBox.isChecked();
                filterDialogViews.filter.useDay = filterDialogViews.dayCheckBox.isChecked();
                // Dismissing first means the callback always runs with the dialog already closed.
                alertDialog.dismiss();
                f_2 listener = filterDialogViews.callback;
                if (listener != null) {
                    listener.onDialogResult(0);
                    return;
                }
                return;
            case 1:
                // No FilterSettings field changes on this path.
                alertDialog.dismiss();
                f_2 listener2 = filterDialogViews.callback;
                if (listener2 != null) {
                    listener2.onDialogResult(1);
                    return;
                }
                return;
            default:
                alertDialog.dismiss();
                f_2 listener3 = filterDialogViews.callback;
                if (listener3 != null) {
                    listener3.onDialogResult(2);
                    return;
                }
                return;
        }
    }
}

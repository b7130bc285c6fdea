package app.dialog;

/** Result callback of the app's dialogs: 0 = OK/positive, 1 = cancel/negative, 2 = neutral. */
public interface DialogResultListener {
    void onDialogResult(int result);
}

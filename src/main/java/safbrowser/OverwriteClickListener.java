/*
 * Runs when the user confirms overwriting an existing file. It returns the tree URI, the folder
 * URI and the typed name as RESULT_OK extras and closes the browser.
 */
package safbrowser;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.norritec.fm_saf.Activity_SAF_fm;

/** "Overwrite?" OK: returns the save result that Activity_SAF_fm.OnLoadSaveBtn_Click held back. */
public final class OverwriteClickListener implements DialogInterface.OnClickListener {
    public final Activity_SAF_fm activity;
    public final int index;
    public final String fileName;

    public OverwriteClickListener(Activity_SAF_fm activity, int index, String fileName) {
        this.activity = activity;
        this.index = index;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle b = new Bundle();
        b.putString("TREE_URI", activity.treeUri.toString());
        // This is read at click time, so the result names the folder shown when OK was pressed.
        b.putString("DOC_URI_FOLDER", activity.currentDocUri.toString());
        b.putString("FILENAME", fileName);
        Intent intent = new Intent();
        intent.putExtras(b);
        // The result must be set before finish for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

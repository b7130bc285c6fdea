/*
 * Lets the user browse a folder tree granted through the Storage Access Framework and then pick a
 * file to open, a name to save under, or only browse, and returns the choice to the caller as
 * result extras. onCreate reads the mode, filters, icon, name and any earlier tree Uri from the
 * launching intent, then either loads that tree or starts the system folder picker, whose answer
 * reaches loadTree through onActivityResult. loadTree and the up-directory handler fill the shared
 * entries list that the adapter shows, and keep folderStack as the path from the tree root, with
 * its last item the folder on screen. Every reload ends by re-sorting through
 * OnAscendToggleBtn_Click, and the sort choice is written to preferences in onDestroy.
 */
package com.norritec.fm_saf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.support.v4.media.f_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ClickDispatcher;
import androidx.appcompat.widget.ItemSelectedDispatcher;
import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.R;

import app.clicks.ItemClickDispatcher;
import sorting.SortComparator;
import history.ui.DialogCancelListener;
import safbrowser.EntryAdapter;
import safbrowser.OverwriteClickListener;
import safbrowser.SafEntry;
import safbrowser.SafPathItem;
import fileicons.IconProvider;

import java.util.ArrayList;
import java.util.Collections;

public class Activity_SAF_fm extends Activity {
    public final Activity_SAF_fm activity = this;
    public final String logTag = "saf";
    public TextView logView;
    public TextView directoryView;
    public Button upDirButton;
    public ListView listView;
    /**
     * The same list object is handed to the adapter, so refilling it in place and calling
     * notifyDataSetChanged is enough to redraw the list.
     */
    public final ArrayList<SafEntry> entries = new ArrayList<>();
    /**
     * Path from the tree root down to the shown folder; the last item is the current folder and
     * the root is never popped.
     */
    public final ArrayList<SafPathItem> folderStack = new ArrayList<>();
    public EntryAdapter adapter;

    public ImageButton filterButton;
    public ToggleButton sortOrderToggle;
    public Spinner sortSpinner;
    /**
     * Sort spinner position and order read from preferences at start; onDestroy compares the
     * current widgets against these to decide whether to write them back.
     */
    public int sortPref;
    public boolean sortAscending;
    /**
     * Stays true while the views and listeners are wired in onCreate and turns false just before
     * the first folder load.
     */
    public boolean initializing = true;

    public int type;      // 1=save file  2=open file  other=file manager
    public int icon;      // icon to display
    public String[] filters;
    public String appName;
    /**
     * Read only in open mode (type 2) when the Open button is pressed, so it must be set before
     * then.
     */
    public Uri selectedFileUri = null;
    public Uri treeUri = null;
    /**
     * Folder sent back as DOC_URI_FOLDER in save mode; set by loadTree and moved to the parent by
     * the up-directory handler.
     */
    public Uri currentDocUri;

    //dialog filename
    public TextView filenameLabel;
    public EditText filenameEdit;
    public Button openSaveButton;
    public Button extensionButton;

    /**
     * Also called with a null view after every reload and after the sort button, so the list is
     * always shown in the chosen order.
     */
    public void OnAscendToggleBtn_Click(View v) {
        boolean ascend = sortOrderToggle.isChecked();
        int option = sortSpinner.getSelectedItemPosition();

        // sort the entries by the spinner option
        switch (option) {
            // Each spinner position maps to a pair of SortComparator codes: ascending passes the
            // even code and descending the next odd one, for example position 1 uses 16 or 17.
            case 0:
                if (ascend) {
                    Collections.sort(entries, new SortComparator(12));
                } else {
                    Collections.sort(entries, new SortComparator(13));
                }
                break;

            case 1:
                if (ascend) {
                    Collections.sort(entries, new SortComparator(16));
                } else {
                    Collections.sort(entries, new SortComparator(17));
                }
                break;

            case 2:
                if (ascend) {
                    Collections.sort(entries, new SortComparator(14));
                } else {
                    Collections.sort(entries, new SortComparator(15));
                }
                break;

            case 3:
                if (ascend) {
                    Collections.sort(entries, new SortComparator(10));
                } else {
                    Collections.sort(entries, new SortComparator(11));
                }
                break;
        }
        // An unknown spinner position sorts nothing but still refreshes the list.
        adapter.notifyDataSetChanged();
    }

    public void OnBtnSelectFolder_Click(View v) {
        // Must match the request code tested in onActivityResult, or the chosen folder is never
        // loaded.
        final int REQUEST_CODE_OPEN_DIRECTORY = 1;
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // Asks the system picker to show advanced storage locations as well.
        i.putExtra("android.content.extra.SHOW_ADVANCED", true);
        startActivityForResult(i, REQUEST_CODE_OPEN_DIRECTORY);
    }

    public void OnBtnSort_Click(View v) {
        // The toggle state is the source of truth for order; the image button only mirrors it with
        // an ascending or descending icon.
        sortOrderToggle.setChecked(!sortOrderToggle.isChecked());
        ImageButton btn_sort = findViewById(R.id.ibtn_sort);
        btn_sort.setImageResource(sortOrderToggle.isChecked() ? R.drawable.fm_sort_asc : R.drawable.fm_sort_desc);
        OnAscendToggleBtn_Click(null);
    }

    public void OnBtnUpDir_Click(View v) {
        // With one item only the root is shown, so there is no parent to go up to.
        if (folderStack.size() <= 1) return;

        // Loads the second-to-last folder before popping; for a stack of root, A, B this loads A,
        // removes B and leaves root, A with the up button still enabled since two items remain.
        f_2 df1 = folderStack.get(folderStack.size() - 2).folder;
        SafEntry.load(df1, entries, filters);
        // Save mode sends the shown folder back, so it is the parent from here on.
        currentDocUri = ((DocumentFile) df1.c).getUri();
        adapter.entries = entries;
        adapter.notifyDataSetChanged();  // <-- causes listview update

        folderStack.remove(folderStack.size() - 1);
        SafPathItem spi = folderStack.get(folderStack.size() - 1);
        directoryView.setText(spi.displayName);
        // Disabled once the stack is back to the root alone.
        upDirButton.setEnabled(!(folderStack.size() <= 1));
        OnAscendToggleBtn_Click(null);
    }

    public void OnLoadSaveBtn_Click(View v) {
        boolean file_exist = false;
        String filename = filenameEdit.getText().toString();
        // An empty name does nothing; the activity stays open.
        if (filename.length() == 0) return;
        Bundle b = new Bundle();

        b.putString("TREE_URI", treeUri.toString());

        // Save and file-manager modes both take this branch and return the current folder plus a
        // name; only open mode returns a file Uri.
        if (type != 2)  //save /select folder mode
        {
            Log.v(logTag, "folder uri : " + currentDocUri.toString());
            b.putString("DOC_URI_FOLDER", currentDocUri.toString());
            String sanitizedFilename = e0_2.fileExtension(filename);

            //add extension if needed
            boolean bExt = false;
            // A filter of "*.*" or one equal, ignoring case, to the value e0_2.fileExtension
            // returns for the typed name counts as already having an extension.
            for (int i = 0; i < filters.length; i++) {
                if ((filters[i].compareToIgnoreCase("*.*") == 0) || (filters[i].compareToIgnoreCase(sanitizedFilename) == 0)) {
                    bExt = true;
                    break;
                }
            }
            if (!bExt)   //filename does not have extension.
            {
                // Otherwise the first filter is appended; with filters {"txt"} and a typed "notes"
                // that does not match, the name becomes "notes.txt".
                filename = filename + "." + filters[0]; //add extension to filename
            }

            //check if file exists
            file_exist = false;
            int idx = -1;
            // Compares ignoring case with the names in the shown folder, so "Notes.TXT" matches an
            // entry "notes.txt".
            for (int i = 0; i < entries.size(); i++) {
                SafEntry se = entries.get(i);
                if (filename.compareToIgnoreCase(se.name) == 0) {
                    file_exist = true;
                    idx = i;
                    break;
                }
            }
            if (file_exist) //file exists
            {
                AlertDialog.Builder overwrite_alert = new AlertDialog.Builder(activity);
                overwrite_alert.setTitle(appName);
                if (icon != 0) overwrite_alert.setIcon(icon);
                String msg = "'" + filename + "' " + getString(R.string.fm_OVERWRITE);
                overwrite_alert.setMessage(msg);
                // The overwrite listener gets the matching index and the final name; this method
                // returns without setting a result, leaving that to the dialog's buttons.
                overwrite_alert.setPositiveButton(getString(R.string.fm_OK), new OverwriteClickListener(this, idx, filename));
                overwrite_alert.setNegativeButton(getString(R.string.fm_CANCEL), new DialogCancelListener(12));
                overwrite_alert.show();
                return;
            }

        } else {
            Log.v(logTag, "selected file uri : " + selectedFileUri.toString());
            b.putString("DOC_URI_FILE", selectedFileUri.toString());
        }

        // FILENAME is sent in both modes, and TREE_URI is always included so the caller can pass
        // it back in later as the starting tree.
        b.putString("FILENAME", filename);
        Intent intent = new Intent();
        intent.putExtras(b);
        // Replaces the RESULT_CANCELED set in onCreate before the activity closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns false only when the root document query yields no cursor; the caller then falls back
     * to the folder picker.
     */
    public final boolean loadTree(Uri treeUri) {
        ContentResolver cr = getContentResolver();

        // The root document id of the tree is used both to build the root document Uri and the Uri
        // that lists its children.
        String rootDocId = DocumentsContract.getTreeDocumentId(treeUri);
        Uri docuri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                DocumentsContract.getTreeDocumentId(treeUri));

        Uri childUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, rootDocId);
        Log.v(logTag, "treeUri=" + treeUri);
        Log.v(logTag, "docuri=" + docuri);
        Log.v(logTag, "childrenUri=" + childUri);

        logView.setText(treeUri.toString());

        // A new tree always restarts the path, so the root becomes the only stack item.
        folderStack.clear();
        SafPathItem spi = new SafPathItem();

        //read foldername from docURI
        String[] projection = {
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, // column 0
                DocumentsContract.Document.COLUMN_MIME_TYPE,    // column 1
                DocumentsContract.Document.COLUMN_SIZE          // column 2
        };

        Cursor c = cr.query(docuri, projection, null, null, null);
        if (c == null) return false;  // document cannot be opened

        try {

            // If the cursor has several rows the last one sets the shown folder name; with none,
            // the name stays unset.
            while (c.moveToNext()) {
                String name = c.getString(0);
                String mime = c.getString(1);
                Log.d(logTag, "found doc =" + name + ", mime=" + mime);
                directoryView.setText(c.getString(0));
                spi.displayName = c.getString(0);
            }

        } finally {
            // A runtime failure while closing is rethrown; any other exception from close is
            // dropped so the load can go on.
            try {
                c.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignore) {
            }
        }

        f_2 df = new f_2(this, DocumentsContract.buildDocumentUriUsingTree(treeUri,
                DocumentsContract.getTreeDocumentId(treeUri)), 16, false);

        // Fills the shared entries list from the root folder using the current filters; the folder
        // is kept in the stack item so the up-directory handler can reload it.
        SafEntry.load(df, entries, filters);
        spi.folder = df;

        folderStack.add(spi);
        adapter.entries = entries;

        // Always disabled here, because after loading a tree only the root is on the stack.
        upDirButton.setEnabled(!(folderStack.size() <= 1));
        OnAscendToggleBtn_Click(null);
        currentDocUri = docuri;
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        final int REQUEST_CODE_OPEN_DIRECTORY = 1;

        if (requestCode == REQUEST_CODE_OPEN_DIRECTORY) {
            // Cancelling the picker closes this activity with RESULT_CANCELED instead of leaving
            // an empty browser.
            if (resultCode != Activity.RESULT_OK) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }

            int takeFlags = resultData.getFlags();
            // Only the read and write grant bits the picker returned are kept, as
            // takePersistableUriPermission accepts these flags.
            takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // get uri permission for future use.
            getContentResolver().takePersistableUriPermission(resultData.getData(), takeFlags);
            treeUri = resultData.getData();
            String msg =String.format("Open Directory result Uri : %s" ,resultData.getData());
            Log.d(logTag, msg);

            //load documentfile tree
            loadTree(resultData.getData());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.v(logTag, "Activity_SAF_fm:onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_saf);
        // Any exit that does not reach the Open/Save button leaves the caller with a cancelled
        // result.
        setResult(RESULT_CANCELED);  //default return cancelled in case of abort
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //debug view
        LinearLayout layout_debug = findViewById(R.id.ll_debug);
        logView = findViewById(R.id.tv_log);
        directoryView = findViewById(R.id.tv_directory);
        upDirButton = findViewById(R.id.btn_updir);
        listView = findViewById(R.id.lv);

        //set visibility
        logView.setVisibility(View.GONE);

        filterButton = findViewById(R.id.ibtn_filter);
        sortOrderToggle = findViewById(R.id.tb_sortOrder);
        sortSpinner = findViewById(R.id.spinnerSort);
        ImageButton btn_sort = findViewById(R.id.ibtn_sort);

        //dialog layout : filename and button
        filenameLabel = findViewById(R.id.tv_filename2);
        filenameEdit = findViewById(R.id.et_filename2);
        openSaveButton = findViewById(R.id.btn_opensave);
        extensionButton = findViewById(R.id.btn_extension);

        //getfrom intent
        Bundle b = this.getIntent().getExtras();     //get from intent
        if (b != null) {
            // A missing TYPE reads as 0, which falls to file-manager mode in the switch below.
            type = b.getInt("TYPE");
            filters = b.getStringArray("FILTER");
            icon = b.getInt("ICON");
            appName = b.getString("APPNAME");

            // Without filters every file is accepted, and the save branch never appends an
            // extension because "*.*" matches.
            if (filters == null) {
                filters = new String[1];
                filters[0] = "*.*";
            }
            String uri = b.getString("TREE_URI");    //get previous tree uri
            // An empty or missing TREE_URI means the folder picker is shown once setup is done.
            if ((uri == null) || (uri.length() == 0)){       //no previous selection
                treeUri = null;
            } else {
                treeUri = Uri.parse(uri);
            }
        } else {    //failover case
            // With no extras at all the activity opens as a file chooser showing all files.
            type = 2;
            icon = R.drawable.ic_launcher_fm;
            appName = "";
            filters = new String[1];
            filters[0] = "*.*";        // all files
        }
        Log.v(logTag, String.format("filters size=%d, filter0=%s",filters.length, filters[0] ));
        if (filters != null) {
            // The extension button shows the first filter, or the first two joined by a comma when
            // there are more.
            if (filters.length == 1)
                extensionButton.setText(filters[0]);      //set filter text if 1 item
            else
                extensionButton.setText(filters[0] + "," + filters [1]);
        }

        switch (type) {
            case 1:
                if (appName.length() == 0)
                    setTitle(R.string.fm_SAVE);
                else
                    setTitle(appName);
                openSaveButton.setText(getString(R.string.fm_SAVE));
                break;

            case 2:
                if (appName.length() == 0)
                    setTitle(R.string.fm_OPEN);
                else
                    setTitle(appName);
                openSaveButton.setText(getString(R.string.fm_OPEN));
                // In open mode the name cannot be typed, so it has to be filled in from a
                // selection in the list.
                filenameEdit.setEnabled(false);
                break;

            // Any type other than 1 or 2 hides the whole filename row, leaving only browsing.
            default:
                setTitle(R.string.fm_FILE_MANAGER);
                filenameLabel.setVisibility(View.GONE);
                filenameEdit.setVisibility(View.GONE);
                openSaveButton.setVisibility(View.GONE);
                extensionButton.setVisibility(View.GONE);
                LinearLayout ll_filename = findViewById(R.id.layout_filename);
                ll_filename.setVisibility(View.GONE);
                break;
        }

        //tree view operations
        upDirButton.setEnabled(false);
        EntryAdapter entryAdapter = new EntryAdapter();
        entryAdapter.clickListener = new ClickDispatcher(7, entryAdapter);
        entryAdapter.inflater = LayoutInflater.from(activity);
        entryAdapter.entries = entries;
        entryAdapter.iconProvider = new IconProvider(activity);
        adapter = entryAdapter;
        listView.setAdapter(entryAdapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(8, this));

        //sorting
        sortAscending = activity.getSharedPreferences("pref", MODE_PRIVATE).getBoolean("SortingAssending",true);
        sortOrderToggle.setChecked(sortAscending);
        ((ImageButton) findViewById(R.id.ibtn_sort)).setImageResource(sortOrderToggle.isChecked() ? R.drawable.fm_sort_asc : R.drawable.fm_sort_desc);
        sortPref = activity.getSharedPreferences("pref", MODE_PRIVATE).getInt("SortingPref",0);
        sortSpinner.setSelection(sortPref);
        sortSpinner.setOnItemSelectedListener(new ItemSelectedDispatcher(2, this));

        //filter - includes device path
        filterButton.setOnClickListener(new ClickDispatcher(6, this));
        // Set just before the first load, which may start the folder picker or fill the list
        // straight away.
        initializing = false;

        if (treeUri == null){  //select folder if necessary
            OnBtnSelectFolder_Click(null);
        } else { //try load previous treeuri
            // A stored tree that can no longer be queried falls back to asking for a folder again.
            if (!loadTree(treeUri)){
                OnBtnSelectFolder_Click(null);  //showfolder selection
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Each preference is written only when it differs from the value read at start; commit
        // writes it synchronously before the activity is gone.
        int option = sortSpinner.getSelectedItemPosition();
        if (option != sortPref) //save sortpref if different
            activity.getSharedPreferences("pref", MODE_PRIVATE).edit().putInt("SortingPref", option).commit();

        boolean bAsc = (sortOrderToggle.isChecked());
        if (bAsc != sortAscending)    //save ascending order if different
            activity.getSharedPreferences("pref", MODE_PRIVATE).edit().putBoolean("SortingAssending", bAsc).commit();
    }

}

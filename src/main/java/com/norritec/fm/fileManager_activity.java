/*
 * Lists one folder of plain files and lets the user pick or open one. onCreate reads the start
 * folder, mode and extension filters from the intent, fills entryList through e0_2.listFolder,
 * then sorts it once. The ArrayAdapter shows entryList itself, so sorting that list and calling
 * notifyDataSetChanged redraws the rows. getFileItem gives position-based access to that same
 * list, and openFile hands a file to another app through a FileProvider content URI.
 */
package com.norritec.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.clicks.ItemClickDispatcher;
import files.FileItem;
import sorting.SortComparator;

/**
 * Plain-file browser. Extras: PATH (folder shown first, default the app's files folder), TYPE
 * (mode: 0 opens a tapped file, other puts its name in the name field), FILTER (extensions).
 */
public class fileManager_activity extends Activity {
    public Context context = this;
    public ListView listView;
    public TextView pathText;
    public EditText fileNameEdit;
    public ToggleButton sortOrderToggle;
    public String currentPath;
    public int mode;
    public final ArrayList<FileItem> entryList = new ArrayList<>();
    public String[] listOptions;
    public ArrayAdapter<FileItem> adapter;

    public FileItem getFileItem(int position) {
        return entryList.get(position);
    }

    public void OnAscendToggleBtn_Click(View v) {
        // A checked toggle gives code 0 (names ascending) and an unchecked one gives code 1
        // (descending); folders stay first either way. v is never read, so onCreate can call this
        // with null for the first sort.
        Collections.sort(entryList, new SortComparator(sortOrderToggle.isChecked() ? 0 : 1));
        adapter.notifyDataSetChanged();
    }

    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(e0_2.fileExtension(path).toLowerCase());
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)), type == null ? "*/*" : type);
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        listView = findViewById(R.id.lv);
        pathText = findViewById(R.id.tv_directory);
        fileNameEdit = findViewById(R.id.et_filename2);
        sortOrderToggle = findViewById(R.id.tb_sortOrder);

        Intent intent = getIntent();
        currentPath = intent.getStringExtra("PATH");
        // With no PATH extra, browsing starts in the app's internal files folder.
        if (currentPath == null) currentPath = getFilesDir().getAbsolutePath();
        mode = intent.getIntExtra("TYPE", 0);
        listOptions = intent.getStringArrayExtra("FILTER");
        // With no FILTER extra, the single pattern *.* is used.
        if (listOptions == null) listOptions = new String[]{"*.*"};
        if (mode == 0) fileNameEdit.setVisibility(View.GONE);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entryList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(7, this));

        pathText.setText(currentPath);
        ArrayList<String> file_list = new ArrayList<>();
        file_list.add("config.txt");
        e0_2.listFolder(currentPath, entryList, file_list, listOptions);
        // Sorts the freshly filled list by the toggle's current state and refreshes the rows.
        OnAscendToggleBtn_Click(null);
    }
}

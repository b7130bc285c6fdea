package safbrowser;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.f_2;

import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.internal.play_billing.e0_2;

import java.util.ArrayList;

/** One document of the folder shown by Activity_SAF_fm. */
public class SafEntry {
    public String name;
    public Uri uri;
    public boolean isDirectory;
    public long size;
    public long lastModified;
    public f_2 document;   // folder handle (directories only)

    /**
     * Fills out with the children of folder: every sub folder, and the files whose extension is in
     * filters ("*.*" lets every file through).
     */
    public static void load(f_2 folder, ArrayList<SafEntry> out, String[] filters) {
        out.clear();
        for (DocumentFile df : folder.e()) {
            SafEntry se = new SafEntry();
            se.name = df.getName();
            se.uri = df.getUri();
            se.isDirectory = df.isDirectory();
            if (!se.isDirectory) {
                boolean match = false;
                for (String filter : filters) {
                    if (filter.equals("*.*") || filter.equalsIgnoreCase(e0_2.fileExtension(se.name))) {
                        match = true;
                    }
                }
                if (!match) continue;
            } else {
                se.document = new f_2((Context) folder.b, se.uri, 16, false);
            }
            se.size = df.length();
            se.lastModified = df.lastModified();
            out.add(se);
        }
    }
}

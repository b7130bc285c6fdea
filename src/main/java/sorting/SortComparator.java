/*
 * Orders the rows of both file browsers; the code chosen at construction fixes both the element
 * type and the sort key.
 */
package sorting;

import com.google.android.gms.internal.play_billing.e0_2;

import java.util.Comparator;

import files.FileItem;
import safbrowser.SafEntry;

/**
 * Comparator by code; even codes sort ascending, odd codes descending, folders first.
 * 0/1: FileItem by name. SafEntry: 10/11 by extension, 12/13 by name, 14/15 by size, 16/17 by date.
 */
public final class SortComparator implements Comparator<Object> {
    public final int code;

    public SortComparator(int code) {
        this.code = code;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int r;
        // Codes below 10 assume FileItem elements, and any other object fails the cast here.
        if (code < 10) {
            FileItem f1 = (FileItem) o1, f2 = (FileItem) o2;
            // Returning before the sign flip keeps folders first in both directions.
            if (f1.isDirectory != f2.isDirectory) return f1.isDirectory ? -1 : 1;
            r = f1.name.compareToIgnoreCase(f2.name);
        } else {
            SafEntry e1 = (SafEntry) o1, e2 = (SafEntry) o2;
            if (e1.isDirectory != e2.isDirectory) return e1.isDirectory ? -1 : 1;
            // Halving drops the direction bit: code 13 gives 6, which sorts by name, and any code
            // from 16 up falls through to date.
            switch (code / 2) {
                case 5:
                    r = e0_2.fileExtension(e1.name).compareToIgnoreCase(e0_2.fileExtension(e2.name));
                    break;
                case 6:
                    r = e1.name.compareToIgnoreCase(e2.name);
                    break;
                case 7:
                    r = Long.compare(e1.size, e2.size);
                    break;
                default:
                    r = Long.compare(e1.lastModified, e2.lastModified);
                    break;
            }
        }
        // Odd codes negate the result: for the names a and b, code 12 gives a negative result and
        // code 13 a positive one.
        return code % 2 == 0 ? r : -r;
    }
}

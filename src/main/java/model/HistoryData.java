/*
 * Holds one row of table history and turns it into list text and pictures: the month-and-day name,
 * the elapsed time, and the stored photo decoded and scaled.
 */
package model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.internal.play_billing.e0_2;

import java.io.Serializable;

/** One row of table history. */
public class HistoryData implements Serializable {
    public long id = -1;
    public int month;
    public int day;
    public long elapseMs;
    public int numHint;
    public byte[] photo;
    public int section;         // the month, for the list's section headers
    public String difficulty;   // '*'..'*****' from n_sol

    public String getName(Context context) {
        // month is 1-based, so month 1 reads element 0 of the name array.
        return e0_2.monthNames()[month - 1] + " " + day;
    }

    public String getElapsedText() {
        return e0_2.formatElapsed((int) elapseMs);
    }

    public Bitmap getPhotoBitmap() {
        if (photo == null || photo.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(photo, 0, photo.length);
    }

    // photo scaled to 64 dp wide
    public Bitmap getDisplayPhoto(Context context) {
        Bitmap b = getPhotoBitmap();
        int w = (int) (64 * context.getResources().getDisplayMetrics().density);
        // Keeps the aspect ratio: at density 2 the width is 128, and a 300x200 photo gets height
        // 128*200/300 = 85. The floor of 1 keeps very wide photos valid for createScaledBitmap.
        int h = Math.max(1, w * b.getHeight() / b.getWidth());
        return Bitmap.createScaledBitmap(b, w, h, true);
    }
}

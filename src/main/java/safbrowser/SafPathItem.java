package safbrowser;

import android.support.v4.media.f_2;

/** One level of the folder stack of Activity_SAF_fm. */
public class SafPathItem {
    public String displayName;
    public f_2 folder;
}

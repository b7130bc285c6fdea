package android.support.v4.media.session;

/** Static app helpers: history rows, dialogs, files. */
public final class h_2 {
}

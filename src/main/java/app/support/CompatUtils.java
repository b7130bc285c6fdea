package app.support;

/** Static app helpers: screen, database, decoding, emulator check. */
public final class CompatUtils {
}

package kotlinx.coroutines.scheduling;

/** Result of CompatUtils.detectEmulatorFlags: one bit per emulator sign found, 0 = none. */
public final class h_2 {
    public int a;
}

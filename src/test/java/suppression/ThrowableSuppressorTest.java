package suppression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThrowableSuppressorTest {
    @Test
    public void attachesSuppressedAndRefusesNull() {
        Exception cause = new Exception("cause");
        Exception closing = new IllegalStateException("close");
        new ThrowableSuppressor().addSuppressed(cause, closing);
        assertArrayEquals(new Throwable[] {closing}, cause.getSuppressed());
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ThrowableSuppressor().addSuppressed(cause, null));
        assertTrue(e.getMessage().endsWith("exception"));
    }
}

package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.internal.play_billing.q2_2;

import org.junit.Test;

public class EventTest {
    @Test
    public void eventsAreEqualByPayload() {
        q2_2 payload = new q2_2();
        Event a = new Event(payload);
        Event b = new Event(payload);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new Event(new q2_2()));
        assertEquals("Event{code=null, payload=" + payload + ", priority=DEFAULT}", a.toString());
    }
}

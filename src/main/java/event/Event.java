/*
 * Wraps a q2_2 payload in a value object whose equality, hash and text depend only on that
 * payload, with the priority fixed at Priority.DEFAULT.
 */
package event;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.play_billing.q2_2;

public final class Event {
    public final q2_2 payload;

    public Event(q2_2 payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event other = (Event) obj;
        // The priority comparison is always true, so two events are equal exactly when their
        // payloads are equal. A null payload throws here.
        return this.payload.equals(other.payload) && Priority.DEFAULT.equals(Priority.DEFAULT);
    }

    @Override
    public int hashCode() {
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003) ^ Priority.DEFAULT.hashCode();
    }

    @Override
    public String toString() {
        // The code part always prints as "null".
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
    }
}

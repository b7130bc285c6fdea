// Stands in for the datatransport library's Priority (only the value the app's code uses).
package event;

public enum EventPriority {
    DEFAULT
}

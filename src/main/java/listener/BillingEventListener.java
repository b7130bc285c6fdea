package listener;

/** Billing event by response code (PurchaseCallbacks.b). */
public interface BillingEventListener {
    void b(int responseCode);
}

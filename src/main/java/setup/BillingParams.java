package setup;

/** Options the billing client is built with (Activity_main.onResume). */
public class BillingParams {
    /** pending purchases enabled */
    public boolean a = true;
}

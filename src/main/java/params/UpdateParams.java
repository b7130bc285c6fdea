package params;

/**
 * Subscription-update part of the billing flow's parameters (ItemClickDispatcher kind 4). The app
 * sells only one-time products, so nothing is set on it.
 */
public class UpdateParams {
}

// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package e3;

public interface AcknowledgePurchaseListener {
    void onAcknowledgeResult(i_2 billingResult);
}

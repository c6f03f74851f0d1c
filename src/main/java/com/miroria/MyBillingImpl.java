/*
 * Connects an Activity to Google Play Billing, works out whether the user owns anything, and
 * starts subscription checkouts. The constructor builds the client and starts connecting. When
 * setup finishes, one query fetches owned subscriptions and one fetches owned one-time purchases,
 * and the details of the month and year subscription products are fetched. Each owned purchase in
 * PURCHASED state reports true to the listener and is acknowledged if needed. False is reported
 * only when both confirmed flags are set, which an empty OK result sets and a PURCHASED purchase
 * clears. launchPurchaseFlow starts checkout from the fetched details, and its result comes back
 * through onPurchasesUpdated.
 */
package com.miroria;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class MyBillingImpl implements PurchasesUpdatedListener, BillingClientStateListener, AcknowledgePurchaseResponseListener {

    static final String TAG = "nbr";
    /**
     * Sent to Play as the product ids of the two subscriptions, and also used to match the
     * returned details to the month and year fields.
     */
    static final String YEAR_SUB_ID = "premium_one_year";
    static final String MONTH_SUB_ID = "premium_one_month";

    private BillingClient billingClient;
    Activity mContext;

    public interface SubscriptionStatusListener {
        void setSubscriptionStatus(boolean sub);
    };
    SubscriptionStatusListener mSubscriptionStatusListener;

    /**
     * Null until the details query returns OK with these products. Callers pass these to
     * launchPurchaseFlow and getFormattedPrice.
     */
    public ProductDetails monthSubDetails = null;
    public ProductDetails yearSubDetails = null;
    /**
     * Each flag becomes true only after its query returns OK with an empty list, and a PURCHASED
     * purchase clears it again.
     */
    boolean confirmedNoInappPurchase = false;
    boolean confirmedNoSubscription = false;

    public MyBillingImpl(Activity context, SubscriptionStatusListener listener) {
        mContext = context;
        mSubscriptionStatusListener = listener;
        // The client sends every purchase result to onPurchasesUpdated and every connection event
        // to this object. The library requires pending purchases to be enabled before build.
        billingClient = BillingClient.newBuilder(mContext)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        connectToGooglePlay();
    }

    /**
     * Returns the formatted price of the first pricing phase of the first offer. A product with no
     * subscription offers, such as a one-time product, gives an empty string.
     */
    static public String getFormattedPrice(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            ProductDetails.PricingPhase pricePhase = offers.get(0).getPricingPhases().getPricingPhaseList().get(0);
            String priceString = pricePhase.getFormattedPrice();
            return priceString;
        }
        return "";
    }

    private void getProductDetails(){
       // Once both products are known, later setup callbacks skip the query. If the client is not
       // ready nothing is fetched, and no retry is scheduled here.
       if (monthSubDetails != null && yearSubDetails != null) return;
       if (billingClient != null && billingClient.isReady()) {
           Log.d(TAG, "retrieving subscription product details from Google Play");
           ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                   QueryProductDetailsParams.Product.newBuilder()
                           .setProductId(MONTH_SUB_ID)
                           .setProductType(BillingClient.ProductType.SUBS)
                           .build(),
                   QueryProductDetailsParams.Product.newBuilder()
                           .setProductId(YEAR_SUB_ID)
                           .setProductType(BillingClient.ProductType.SUBS)
                           .build()
           );
           QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                   .setProductList(productList)
                   .build();
           billingClient.queryProductDetailsAsync(
                   queryProductDetailsParams,
                   (billingResult, productDetailsList) -> {
                       // check billingResult
                       // process returned productDetailsList
                       if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                           // A product that Play does not return leaves its field null, so
                           // launchPurchaseFlow for it takes the no-connection branch.
                           for (ProductDetails details: productDetailsList){
                               if (details.getProductId().equals(MONTH_SUB_ID)){
                                   monthSubDetails = details;
                               }
                               if (details.getProductId().equals(YEAR_SUB_ID)){
                                   yearSubDetails = details;
                               }
                               Log.d(TAG, "subscription details retrieved from Google Play ok");
                               Log.d(TAG, details.getTitle());
                               Log.d(TAG, details.getDescription());
                               Log.d(TAG, details.getProductId());
                               Log.d(TAG, getFormattedPrice(details));
                           }
                       }else{
                           Log.d(TAG, "Unable to retrieve product details from Google Play");
                       }
                   }
           );
       }
    }

    private void connectToGooglePlay(){
        billingClient.startConnection(this);
    }

    /**
     * The two purchase queries are asynchronous and can finish in either order. Each handler
     * therefore checks both flags, so false goes out from whichever handler runs second.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d(TAG, "MyBillingImpl connection to Google Play established; checking user purchases for premium status");
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                this::handleSubPurchases
        );
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                this::handleInAppPurchases
        );
        getProductDetails();
    }

    /**
     * Only logs. The client is reconnected only when launchPurchaseFlow finds it not ready.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Log.d(TAG, "MyBillingImpl lost connection to Google Play ");
    }

    /**
     * Also handles every onPurchasesUpdated result, so purchases from the checkout flow pass
     * through here as well. A null list or a non-OK code skips straight to the final flag check.
     */
    private void handleSubPurchases(BillingResult billingResult, List<Purchase> purchases) {

        Log.d(TAG, "MyBilling.handleSubPurchases");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            Log.d(TAG, String.format("purchases count %d", purchases.size()));
            // Only an empty list counts as proof of no subscription. A list holding only
            // non-PURCHASED entries leaves the flag as it was.
            if (purchases.isEmpty()) confirmedNoSubscription = true;
            for (Purchase purchase : purchases) {
                Log.d(TAG, "purchase" + purchase.getProducts());
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                    Log.d(TAG, ("subscription purchased ok!"));
                    Log.d(TAG, String.valueOf(purchase.isAcknowledged()));
                    // Clearing the flag keeps a later empty result from the other query from
                    // reporting false after true was sent.
                    confirmedNoSubscription = false;
                    mSubscriptionStatusListener.setSubscriptionStatus(true);
                    if(!purchase.isAcknowledged() && billingClient != null){
                        Log.d(TAG, ("acknowledging!"));
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        // Play reverses purchases left unacknowledged for three days. The response
                        // arrives in onAcknowledgePurchaseResponse, which only logs it.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
                    }
                }
            }
        }
        // Example: the subscription query returns an empty list first, so only
        // confirmedNoSubscription is true and nothing is sent. When the in-app query then returns
        // empty, both flags are true and false is sent.
        if(confirmedNoSubscription && confirmedNoInappPurchase){
            Log.d(TAG, ("confirmed no purchases"));
            mSubscriptionStatusListener.setSubscriptionStatus(false);
        }


    }

    /**
     * Mirrors handleSubPurchases for one-time purchases, using confirmedNoInappPurchase. A
     * PURCHASED one-time purchase also grants premium status.
     */
    private void handleInAppPurchases(BillingResult billingResult, List<Purchase> purchases) {

        Log.d(TAG, "MyBilling.handleInAppPurchases");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            Log.d(TAG, String.format("purchases count %d", purchases.size()));
            if (purchases.isEmpty()) confirmedNoInappPurchase = true;
            for (Purchase purchase : purchases) {
                Log.d(TAG, "purchase" + purchase.getProducts());
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                    Log.d(TAG, ("inapp purchased ok!"));
                    confirmedNoInappPurchase = false;
                    mSubscriptionStatusListener.setSubscriptionStatus(true);
                    if(!purchase.isAcknowledged() && billingClient != null){
                        Log.d(TAG, ("acknowledging!"));
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
                    }
                }
            }
        }
        if(confirmedNoSubscription && confirmedNoInappPurchase){
            Log.d(TAG, ("confirmed no purchases"));
            mSubscriptionStatusListener.setSubscriptionStatus(false);
        }

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        handleSubPurchases(billingResult, list);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d(TAG, "received AcknowledgePurchaseResponse");
    }

    /**
     * A null productDetails, which happens before the details query returns, is treated like a
     * lost connection: a toast is shown and a new connection is started.
     */
    public void launchPurchaseFlow(ProductDetails productDetails){
        if(productDetails == null
            || billingClient == null
            || !billingClient.isReady()){

            Log.d(TAG, "MyBillingImpl.launchPurchaseFlow problem with Google Play connection. Attempting reconnect");
            Toast.makeText(mContext, "No connection (Google Play). Try again later!", Toast.LENGTH_SHORT).show();
            connectToGooglePlay();
        }else{

            // Only the first offer's token is used. A product with no subscription offers starts
            // no flow and shows no message.
            List<ProductDetails.SubscriptionOfferDetails> offerList = productDetails.getSubscriptionOfferDetails();
            if(offerList != null && !offerList.isEmpty()){
                Log.d(TAG, "MyBillingImpl.launchPurchaseFlow");
                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                        ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerList.get(0).getOfferToken())
                                        .build()
                        );

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

                // Launch the billing flow
                billingClient.launchBillingFlow(mContext, billingFlowParams);

            }
        }
    }

    /**
     * Ends the Play connection and drops the client reference.
     */
    public void onDestroy(){
        Log.d(TAG, "MyBillingImpl.onDestroy");
        billingClient.endConnection();
        if(billingClient != null){
            billingClient = null;
        }
    }
}

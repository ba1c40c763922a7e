/*
 * Turns billing results into actions and drives purchase flows for one BillingManager.
 * handleResponse switches on the response code: most codes only log a named error, code 0 sends
 * each returned Purchase to client.verify, codes 1 and 3 post a BillingCallback to the listener,
 * and code 7 queries purchase history again. launchBillingFlow takes each SKU in turn, validates
 * it, checks connection readiness and feature support, builds a request Bundle, submits a task and
 * waits up to 5000 ms for a buy intent, which it opens through ProxyBillingActivity. Its failure
 * paths log an event from BillingEventFactory and, except when no listener is pending, report a
 * result through connection.reportResult before moving to the next SKU. handlePurchaseHistory
 * rebuilds Purchase objects from history records and feeds them to the same client.verify.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class BillingHandler {
    /**
     * Shared client: its connection and listener drive the flows, and its verify receives every
     * purchase found here. Case 7 wraps the same client in a second handler.
     */
    public final BillingManager client;

    public BillingHandler(BillingManager client) {
        this.client = client;
    }

    /**
     * Reacts to one billing result. The cast at the top throws ClassCastException before any case
     * runs if client.listener is not a BillingListener. Unlisted codes fall to default and do
     * nothing in the switch. After the switch, listener.getClass() throws NullPointerException
     * when the client has no listener, whatever the code was.
     */
    public void handleResponse(BillingResult result, List list) {
        int responseCode = result.responseCode;
        int mainFlag = Flags.FLAG;
        BillingManager client = this.client;
        BillingListener listener = (BillingListener) client.listener;
        switch (responseCode) {
            case -2:
                BillingManager.logError("feature_not_supported");
                break;
            case -1:
                BillingManager.logError("service_disconnected");
                break;
            case 0:
                // A success with a null list verifies nothing; otherwise each purchase is passed
                // to client.verify in list order.
                if (list != null) {
                    Iterator i = list.iterator();
                    while (i.hasNext()) {
                        client.verify((Purchase) i.next());
                    }
                }
                break;
            // Cancellation logs, then posts a BillingCallback built with 4 to the listener. The
            // listener must be a BillingManager2 here or the cast throws ClassCastException, and
            // temp.getClass() throws NullPointerException on a null listener before anything is
            // posted.
            case 1: {
                BillingManager.logError("user_canceled");
                BillingManager2 temp = (BillingManager2) listener;
                temp.getClass();
                RegexPattern instance = PatternHolder.PATTERN;
                temp.post(new BillingCallback(temp, 4));
                break;
            }
            case 2:
                BillingManager.logError("service_unavailable");
                break;
            // Same pattern as cancellation, but the posted BillingCallback is built with 2.
            case 3: {
                BillingManager.logError("billing_unavailable");
                BillingManager2 temp2 = (BillingManager2) listener;
                temp2.getClass();
                temp2.post(new BillingCallback(temp2, 2));
                break;
            }
            case 4:
                BillingManager.logError("item_unavailable");
                break;
            case 5:
                BillingManager.logError("developer_error");
                break;
            case 6:
                BillingManager.logError("error");
                break;
            // When the item is already owned, purchase history is queried through the connection
            // with a QueryTask that is given a new handler for the same client.
            case 7: {
                BillingManager.logError("item_already_owned");
                BillingConnection connection = client.connection();
                BillingHandler handler = new BillingHandler(client);
                // If the connection is not ready, NOT_READY is logged and handed to
                // handlePurchaseHistory with a null list, which verifies nothing, and no query is
                // submitted.
                if (!connection.isReady()) {
                    BillingResult notReady = BillingResults.NOT_READY;
                    connection.logEvent(BillingEventFactory.create(2, 11, notReady));
                    handler.handlePurchaseHistory(notReady, null);
                    break;
                }
                // submit receives the task, a 30000 ms value, a DelayedPost built with 28 and the
                // new handler, and the connection's callback handler. A null return is treated as
                // failure: the connection's errorResult is logged and passed on with a null list,
                // which again verifies nothing.
                if (connection.submit(new QueryTask(connection, handler, 2), 30000L, new DelayedPost(connection, 28, handler), connection.callbackHandler()) == null) {
                    BillingResult error = connection.errorResult();
                    connection.logEvent(BillingEventFactory.create(25, 11, error));
                    handler.handlePurchaseHistory(error, null);
                }
                break;
            }
            case 8:
                BillingManager.logError("item_not_owned");
                break;
            default:
                break;
        }
        RegexPattern instance2 = PatternHolder.PATTERN;
        listener.getClass();
    }

    /**
     * Starts one purchase flow per SKU in skuDetailsList; a null list does nothing. Each SKU is
     * validated, wrapped in BillingParams and checked against the connection's capabilities. A SKU
     * rejected for connection or capability reasons logs an event and usually reports a result,
     * then the loop moves on to the next SKU, so one such failure does not stop the rest.
     */
    public void launchBillingFlow(ArrayList skuDetailsList) {
        BillingManager client = this.client;
        int flag1 = Flags.FLAG;
        if (skuDetailsList != null) {
            for (SkuDetails skuDetails : (ArrayList<SkuDetails>) skuDetailsList) {
                int flag2 = Flags.FLAG;
                // Each SKU is put in its own one-element list, which every check and request step
                // below works on.
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(skuDetails);
                boolean hasDetails = !arrayList.isEmpty();
                // Validation errors throw IllegalArgumentException and end the whole loop, unlike
                // the capability failures further down, which only skip the current SKU.
                if (!hasDetails) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (!hasDetails) {
                    throw null;
                }
                if (arrayList.contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
                // With several SKUs, all must share the first SKU's type and packageName unless
                // either side is play_pass_subs. Example: inapp then subs throws "SKUs should have
                // the same type.", while play_pass_subs then inapp passes both loops.
                if (arrayList.size() > 1) {
                    SkuDetails firstSku = (SkuDetails) arrayList.get(0);
                    String skuType = firstSku.getType();
                    int skuDetailsListSize = arrayList.size();
                    for (int i2 = 0; i2 < skuDetailsListSize; i2++) {
                        SkuDetails skuDetails2 = (SkuDetails) arrayList.get(i2);
                        if (!skuType.equals("play_pass_subs") && !skuDetails2.getType().equals("play_pass_subs")
                                && !skuType.equals(skuDetails2.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = firstSku.堅.optString("packageName");
                    int packageCheckSize = arrayList.size();
                    for (int i2 = 0; i2 < packageCheckSize; i2++) {
                        SkuDetails skuDetails2 = (SkuDetails) arrayList.get(i2);
                        if (!skuType.equals("play_pass_subs") && !skuDetails2.getType().equals("play_pass_subs")
                                && !packageName.equals(skuDetails2.堅.optString("packageName"))) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                BillingParams params = new BillingParams();
                // packageNameSet is true when the first SKU has a non-empty packageName. optString
                // gives an empty string for a missing key, so a SKU without one leaves it false.
                params.packageNameSet = hasDetails && !((SkuDetails) arrayList.get(0)).堅.optString("packageName").isEmpty();
                params.accountId = null;
                params.obfuscatedProfileId = null;
                boolean extraParams = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (extraParams && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // No replacement is requested: token, transaction id and proration mode are
                // cleared, so the bundle entries that depend on them are skipped later.
                ReplacementParams replacementParams = new ReplacementParams('\0', 2);
                replacementParams.oldSkuPurchaseToken = null;
                replacementParams.prorationMode = 0;
                replacementParams.originalExternalTransactionId = null;
                params.updateParams = replacementParams;
                params.skuDetailsList = new ArrayList<>(arrayList);
                params.isOfferPersonalized = false;
                SkuSource skuSource = SkuList.EMPTY;
                // Whether this skuList is empty decides the batch-support check and the choice of
                // mode 17 below.
                params.skuList = SkuListImpl.INSTANCE;
                BillingConnection connection = client.connection();
                // The listener must be a BillingManager2 whose host is an Activity; that Activity
                // supplies the PROXY_PACKAGE extra and starts the purchase screen.
                Activity activity = (Activity) ((BillingManager2) (BillingListener) client.listener).host;
                // A flow starts only when the connection holds a pending request with a listener.
                // Otherwise only a NO_LISTENER event is logged, and no result is reported.
                if (connection.pendingRequest != null && (BillingHandler) connection.pendingRequest.listener != null) {
                    // Not ready: NOT_READY is logged with event 2 and reported, and this SKU is
                    // skipped.
                    if (!connection.isReady()) {
                        BillingResult result = BillingResults.NOT_READY;
                        connection.logEvent(BillingEventFactory.create(2, 2, result));
                        connection.reportResult(result);
                    } else {
                        ArrayList arrayList3 = new ArrayList<>();
                        arrayList3.addAll((ArrayList) params.skuDetailsList);
                        SkuList skuList = (SkuList) params.skuList;
                        Iterator detailsIterator = arrayList3.iterator();
                        // The first SKU supplies the productId and type for the request; any
                        // further entries go into additionalSkus.
                        SkuDetails firstDetails = (SkuDetails) (detailsIterator.hasNext() ? detailsIterator.next() : null);
                        Iterator skuListIterator = skuList.iterator();
                        SkuChecks.verify(skuListIterator.hasNext() ? skuListIterator.next() : null);
                        // Throws NullPointerException if there was no first SKU, before any of its
                        // fields are read.
                        firstDetails.getClass();
                        String productId = firstDetails.堅.optString("productId");
                        String skuType2 = firstDetails.getType();
                        // A subs SKU fails with SUBSCRIPTIONS_UNSUPPORTED when the connection
                        // lacks subscription support; other types pass.
                        if (skuType2.equals("subs") && !connection.subscriptionsSupported) {
                            int utilsFlag = BillingUtils.FLAG;
                            BillingResult result = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                            connection.logEvent(BillingEventFactory.create(9, 2, result));
                            connection.reportResult(result);
                        } else {
                            ReplacementParams updateParams;
                            // Any extra purchase parameter requires extendedSupported. With the
                            // values set above, only packageNameSet can be true. So a SKU with a
                            // packageName is rejected with ACCOUNT_PARAMS_UNSUPPORTED on a
                            // connection without extended support, while one without a packageName
                            // passes.
                            if (((String) params.accountId != null || (String) params.obfuscatedProfileId != null
                                    || (String) (updateParams = (ReplacementParams) params.updateParams).originalExternalTransactionId != null
                                    || updateParams.prorationMode != 0 || params.packageNameSet || params.isOfferPersonalized)
                                    && !connection.extendedSupported) {
                                int utilsFlag = BillingUtils.FLAG;
                                BillingResult result = BillingResults.ACCOUNT_PARAMS_UNSUPPORTED;
                                connection.logEvent(BillingEventFactory.create(18, 2, result));
                                connection.reportResult(result);
                                // continue moves to the next SKU of the outer loop; each later
                                // continue in this method does the same.
                                continue;
                            }
                            // Several details need multi-item support, and a non-empty skuList
                            // needs batch support. Each missing feature is reported with its own
                            // result and event code.
                            if (arrayList3.size() > 1 && !connection.multiItemSupported) {
                                int utilsFlag = BillingUtils.FLAG;
                                BillingResult result = BillingResults.MULTI_ITEM_UNSUPPORTED;
                                connection.logEvent(BillingEventFactory.create(19, 2, result));
                                connection.reportResult(result);
                            } else if (!skuList.isEmpty() && !connection.batchSupported) {
                                int utilsFlag = BillingUtils.FLAG;
                                BillingResult result = BillingResults.BATCH_UNSUPPORTED;
                                connection.logEvent(BillingEventFactory.create(20, 2, result));
                                connection.reportResult(result);
                            } else {
                                Future future;
                                int logCode;
                                // With extended support, a full Bundle is built and sent through
                                // PurchaseFlowTask; without it, a QueryTask gets only productId
                                // and type. logCode is the default event code for a failed reply:
                                // 78 on this path, 80 on the simpler one.
                                if (connection.extendedSupported) {
                                    // The pending-purchase and alternative-billing switches come
                                    // from the connection and are added to the bundle only when
                                    // true.
                                    boolean enablePendingPurchases = connection.pendingPurchases;
                                    connection.contextHolder.getClass();
                                    connection.contextHolder.getClass();
                                    boolean enableAlternativeBilling = connection.alternativeBilling;
                                    String str2 = connection.playLibraryVersion;
                                    Bundle bundle = new Bundle();
                                    // The library version is always sent; most other keys below
                                    // are added only when they have a value.
                                    bundle.putString("playBillingLibraryVersion", str2);
                                    int prorationMode = ((ReplacementParams) params.updateParams).prorationMode;
                                    // prorationMode was set to 0 above, so this key is left out.
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty((String) params.accountId)) {
                                        bundle.putString("accountId", (String) params.accountId);
                                    }
                                    if (!TextUtils.isEmpty((String) params.obfuscatedProfileId)) {
                                        bundle.putString("obfuscatedProfileId", (String) params.obfuscatedProfileId);
                                    }
                                    if (params.isOfferPersonalized) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) ((ReplacementParams) params.updateParams).oldSkuPurchaseToken)) {
                                        bundle.putString("oldSkuPurchaseToken", (String) ((ReplacementParams) params.updateParams).oldSkuPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) ((ReplacementParams) params.updateParams).originalExternalTransactionId)) {
                                        bundle.putString("originalExternalTransactionId", (String) ((ReplacementParams) params.updateParams).originalExternalTransactionId);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    if (enablePendingPurchases) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (enableAlternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    List skuList2;
                                    // Offer data is gathered into lists with one entry per SKU, in
                                    // order, so their indexes stay aligned. Missing values become
                                    // empty strings or 0, and each list is sent only if at least
                                    // one entry is non-empty.
                                    if (!arrayList3.isEmpty()) {
                                        ArrayList<String> arrayList4 = new ArrayList<>();
                                        ArrayList<String> arrayList5 = new ArrayList<>();
                                        ArrayList<String> arrayList6 = new ArrayList<>();
                                        ArrayList<Integer> arrayList7 = new ArrayList<>();
                                        ArrayList<String> arrayList8 = new ArrayList<>();
                                        boolean anyOfferToken = false;
                                        boolean anyOfferId = false;
                                        boolean anyOfferType = false;
                                        boolean anySerializedDocId = false;
                                        for (SkuDetails skuDetails2 : (ArrayList<SkuDetails>) arrayList3) {
                                            if (!skuDetails2.堅.optString("skuDetailsToken").isEmpty()) {
                                                arrayList4.add(skuDetails2.堅.optString("skuDetailsToken"));
                                            }
                                            JSONObject json = skuDetails2.堅;
                                            // offerIdToken is read first, with offer_id_token as
                                            // the fallback when it is missing or empty.
                                            String offerToken = json.optString("offerIdToken");
                                            if (offerToken.isEmpty()) {
                                                offerToken = json.optString("offer_id_token");
                                            }
                                            String offerId = skuDetails2.堅.optString("offer_id");
                                            // optInt yields 0 for a missing offer_type, which
                                            // counts as no offer type when anyOfferType is
                                            // computed.
                                            int offerType = skuDetails2.堅.optInt("offer_type");
                                            String serializedDocId = skuDetails2.堅.optString("serializedDocid");
                                            arrayList5.add(offerToken);
                                            anyOfferToken |= !TextUtils.isEmpty(offerToken);
                                            arrayList6.add(offerId);
                                            anyOfferId |= !TextUtils.isEmpty(offerId);
                                            arrayList7.add(Integer.valueOf(offerType));
                                            anyOfferType |= offerType != 0;
                                            anySerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                            arrayList8.add(serializedDocId);
                                        }
                                        skuList2 = skuList;
                                        // skuDetailsTokens keeps only non-empty tokens, so its
                                        // indexes need not match SKU positions. Example: SKUs with
                                        // tokens "t" and "" and offer ids "" and "o" send
                                        // skuDetailsTokens ["t"] and SKU_OFFER_ID_LIST ["", "o"].
                                        if (!arrayList4.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", arrayList4);
                                        }
                                        if (anyOfferToken) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList5);
                                        }
                                        if (anyOfferId) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", arrayList6);
                                        }
                                        if (anyOfferType) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", arrayList7);
                                        }
                                        if (anySerializedDocId) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList8);
                                        }
                                        // SKUs after the first are listed by productId and type,
                                        // and each list is sized to the count minus one. The first
                                        // SKU travels separately as productId and skuType2.
                                        if (arrayList3.size() > 1) {
                                            ArrayList<String> arrayList9 = new ArrayList<>(arrayList3.size() - 1);
                                            ArrayList<String> arrayList10 = new ArrayList<>(arrayList3.size() - 1);
                                            for (int i22 = 1; i22 < arrayList3.size(); i22++) {
                                                arrayList9.add(((SkuDetails) arrayList3.get(i22)).堅.optString("productId"));
                                                arrayList10.add(((SkuDetails) arrayList3.get(i22)).getType());
                                            }
                                            bundle.putStringArrayList("additionalSkus", arrayList9);
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList10);
                                        }
                                    } else {
                                        // With no SKU details, the offer token list is always put,
                                        // even when empty, so the offer-token support check below
                                        // applies in this branch too.
                                        skuList2 = skuList;
                                        ArrayList<String> arrayList12 = new ArrayList<>(skuList2.size() - 1);
                                        ArrayList<String> arrayList13 = new ArrayList<>(skuList2.size() - 1);
                                        ArrayList<String> arrayList14 = new ArrayList<>();
                                        ArrayList<String> arrayList15 = new ArrayList<>();
                                        ArrayList<String> arrayList16 = new ArrayList<>();
                                        if (skuList2.size() > 0) {
                                            SkuChecks.verify(skuList2.get(0));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList15);
                                        if (!arrayList14.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", arrayList14);
                                        }
                                        if (!arrayList16.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList16);
                                        }
                                        if (!arrayList12.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", arrayList12);
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList13);
                                        }
                                    }
                                    // A request carrying offer tokens needs offerIdTokenSupported.
                                    // Otherwise OFFER_TOKEN_UNSUPPORTED is reported with event 21
                                    // and the SKU is skipped.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !connection.offerIdTokenSupported) {
                                        BillingResult result = BillingResults.OFFER_TOKEN_UNSUPPORTED;
                                        connection.logEvent(BillingEventFactory.create(21, 2, result));
                                        connection.reportResult(result);
                                        continue;
                                    }
                                    boolean hasSkuPackageName;
                                    // hasSkuPackageName feeds the mode choice below: a SKU
                                    // packageName allows mode 15 when the connection supports
                                    // package names.
                                    if (!TextUtils.isEmpty(firstDetails.堅.optString("packageName"))) {
                                        bundle.putString("skuPackageName", firstDetails.堅.optString("packageName"));
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // If the host activity was started with a PROXY_PACKAGE extra,
                                    // that package name and its installed versionName are
                                    // forwarded. A missing intent or an empty extra adds nothing.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        int utilsFlag = BillingUtils.FLAG;
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    connection.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            // A proxy package that cannot be found still sends a
                                            // placeholder version instead of failing the request.
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Billing API version used for the buy intent request
                                    int toBillingMode = connection.batchSupported && !skuList2.isEmpty() ? 17
                                            : connection.packageNameSupported && hasSkuPackageName ? 15
                                            : connection.pendingPurchases ? 9 : 6;
                                    // Example: batch support with an empty skuList, plus
                                    // package-name support with hasSkuPackageName true, gives 15.
                                    // With neither, pending purchases on gives 9 and off gives 6.
                                    // The task is submitted with a 5000 ms value on the
                                    // connection's handler.
                                    future = connection.submit(new PurchaseFlowTask(connection, toBillingMode, productId, skuType2, params, bundle), 5000L, null, connection.handler);
                                    logCode = 78;
                                } else {
                                    // Without extended support, only productId, skuType2 and 8
                                    // reach QueryTask, and event code 80 is used if the reply is
                                    // an error.
                                    future = connection.submit(new QueryTask(connection, productId, skuType2, 8), 5000L, null, connection.handler);
                                    logCode = 80;
                                }
                                // A null future from submit is reported as NOT_READY with event
                                // 25.
                                if (future != null) {
                                    try {
                                        // Blocks for up to 5000 ms waiting for the reply bundle.
                                        // The response code and debug message are then read from
                                        // it, with BillingClient as the tag.
                                        Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = BillingUtils.getResponseCode(bundle2, "BillingClient");
                                        String debugMessage = BillingUtils.getDebugMessage(bundle2, "BillingClient");
                                        // A non-zero code reports a result built from the debug
                                        // message and code. The event uses 23 when a bundle came
                                        // back, and otherwise keeps 78 or 80 from the path taken.
                                        if (responseCode != 0) {
                                            BillingResult result = BillingResults.fromResponse(debugMessage, responseCode);
                                            if (bundle2 != null) {
                                                logCode = 23;
                                            }
                                            connection.logEvent(BillingEventFactory.create(logCode, 2, result));
                                            connection.reportResult(result);
                                            continue;
                                        }
                                        // On code 0, the BUY_INTENT PendingIntent is handed to
                                        // ProxyBillingActivity, started from the host activity.
                                        // The purchase outcome is not handled in this method.
                                        Intent intent4 = new Intent(activity, ProxyBillingActivity.class);
                                        intent4.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent4);
                                    } catch (TimeoutException | CancellationException e) {
                                        int utilsFlag = BillingUtils.FLAG;
                                        BillingResult result = BillingResults.TIMEOUT;
                                        connection.logEvent(BillingEventFactory.create(4, 2, result));
                                        connection.reportResult(result);
                                        continue;
                                    } catch (Exception e) {
                                        int utilsFlag = BillingUtils.FLAG;
                                        BillingResult result = BillingResults.NOT_READY;
                                        connection.logEvent(BillingEventFactory.create(5, 2, result));
                                        connection.reportResult(result);
                                        continue;
                                    }
                                    BillingResult okResult = BillingResults.OK;
                                } else {
                                    BillingResult result = BillingResults.NOT_READY;
                                    BillingEvent event = BillingEventFactory.create(25, 2, result);
                                    connection.logEvent(event);
                                    connection.reportResult(result);
                                }
                            }
                        }
                    }
                } else {
                    connection.logEvent(BillingEventFactory.create(12, 2, BillingResults.NO_LISTENER));
                }
            }
        }
    }

    /**
     * Turns a successful history query into verifications: each record becomes a Purchase and goes
     * to client.verify. A non-zero code or a null list does nothing, so the failure calls from
     * case 7 are no-ops.
     */
    public void handlePurchaseHistory(BillingResult result, ArrayList list) {
        int responseCode = result.responseCode;
        int recheck = Flags.FLAG;
        if (responseCode == 0 && list != null) {
            for (PurchaseHistoryRecord record : (ArrayList<PurchaseHistoryRecord>) list) {
                // Each record is converted from its 硬 and 堅 values, so history entries reach
                // verify as the same type as live purchases.
                String originalJson = record.硬;
                Purchase purchase = new Purchase(originalJson, record.堅);
                int flag = Flags.FLAG;
                this.client.verify(purchase);
            }
        }
    }
}

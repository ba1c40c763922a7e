/*
 * Checks that a purchase for one SKU exists and carries a valid RSA signature before handing it to
 * the client. verifyPurchase picks the first purchase whose 堅() entries include sku. It then
 * verifies item.硬 against the Base64 signature in item.堅 with SHA1withRSA and the Base64 X.509
 * public key, and calls client.handlePurchase only on success. A failed check logs
 * signature_failed and stops. The callback runs only when the result code is not 0 or no purchase
 * matched.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.Purchase;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Iterator;
import java.util.List;

public final class PurchaseVerifier {
    public final BillingManager client;
    public final String sku;
    public final String publicKey;
    public final Callback3 callback;

    public PurchaseVerifier(BillingManager client, String sku, String publicKey, BillingCallback callback) {
        this.client = client;
        this.sku = sku;
        this.publicKey = publicKey;
        this.callback = callback;
    }

    /**
     * When the code is 0, list must be non-null, since it is iterated without a check.
     */
    public final void verifyPurchase(BillingResult result, List list) {
        Purchase item = null;
        int responseCode = result.responseCode;
        int flag = Flags.FLAG;
        if (responseCode == 0) {
            BillingManager client = this.client;
            client.getClass();
            String sku = this.sku;
            loop0:
            for (Purchase purchase : (List<Purchase>) list) {
                Iterator i2 = purchase.堅().iterator();
                String product;
                do {
                    if (!i2.hasNext()) {
                        continue loop0;
                    }
                    product = (String) i2.next();
                    RegexPattern regex = PatternHolder.PATTERN;
                } while (!product.equals(sku));
                item = purchase;
                break;
            }
            if (item != null) {
                String data = item.硬;
                // Labelled blocks route the outcome: break verified skips the failure log and
                // reaches handlePurchase, while break failed or falling out of the checks lands on
                // the signature_failed log.
                verified:
                {
                    failed:
                    {
                        // An empty data string, public key or signature each fail verification
                        // without any crypto being attempted.
                        if (!TextUtils.isEmpty(data)) {
                            String base64Key = this.publicKey;
                            if (!TextUtils.isEmpty(base64Key)) {
                                String signature = item.堅;
                                if (!TextUtils.isEmpty(signature)) {
                                    try {
                                        PublicKey key;
                                        try {
                                            byte[] keyBytes = Base64.decode(base64Key, 0);
                                            key = KeyFactory.getInstance("RSA")
                                                    .generatePublic(new X509EncodedKeySpec(keyBytes));
                                        } catch (NoSuchAlgorithmException e) {
                                            // Key errors are rethrown as unchecked exceptions, but
                                            // the outer catch turns them into an ordinary
                                            // verification failure.
                                            throw new RuntimeException(e);
                                        } catch (InvalidKeySpecException e) {
                                            int flag2 = Flags.FLAG;
                                            throw new IllegalArgumentException(e);
                                        }
                                        byte[] signatureBytes;
                                        try {
                                            signatureBytes = Base64.decode(signature, 0);
                                        } catch (IllegalArgumentException e) {
                                            int flag2 = Flags.FLAG;
                                            // Signature text that is not valid Base64 fails
                                            // directly.
                                            break failed;
                                        }
                                        try {
                                            Signature verifier = Signature.getInstance("SHA1withRSA");
                                            verifier.initVerify(key);
                                            // The signature is checked over the data encoded with
                                            // Encodings.DEFAULT_CHARSET; other bytes would not
                                            // verify.
                                            verifier.update(data.getBytes(Encodings.DEFAULT_CHARSET));
                                            // A false result falls out of the try to the failure
                                            // log, as do the caught signature exceptions.
                                            if (verifier.verify(signatureBytes)) {
                                                break verified;
                                            }
                                        } catch (NoSuchAlgorithmException e) {
                                            int flag2 = Flags.FLAG;
                                        } catch (InvalidKeyException e) {
                                            int flag2 = Flags.FLAG;
                                        } catch (SignatureException e) {
                                            int flag2 = Flags.FLAG;
                                        }
                                    } catch (Exception e) {
                                        int flag2 = Flags.FLAG;
                                    }
                                }
                            }
                        }
                    }
                    // Returns without running the callback, so a bad signature is only logged.
                    BillingManager.logError("signature_failed");
                    return;
                }
                int flag3 = Flags.FLAG;
                client.handlePurchase(item);
            }
        }
        // Runs when the code was not 0 or no purchase matched sku.
        if (item == null) {
            this.callback.invoke();
        }
    }
}

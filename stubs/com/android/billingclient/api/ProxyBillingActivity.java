package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for Play billing's ProxyBillingActivity, the screen that shows the Play purchase dialog
 * (extra BUY_INTENT). The billing service stand-in refuses every purchase, so nothing starts it here.
 */
public class ProxyBillingActivity extends Activity {
}

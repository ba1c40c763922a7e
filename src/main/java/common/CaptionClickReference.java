/*
 * A Kotlin function reference bound to one receiver, which CaptionToggle calls with each new
 * on/off value after a tap.
 */
package common;

import com.norrilix.connectdots.ConnectdotsActivity;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference ConnectdotsActivity::onCaptionIconClicked that the caption toggle calls.
 */
public final class CaptionClickReference extends FunctionReferenceImpl {
    public CaptionClickReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    /**
     * Casts the bound receiver to ConnectdotsActivity, so a receiver of another type fails with
     * ClassCastException on the first call.
     */
    public void invoke(boolean enabled) {
        ((ConnectdotsActivity) getBoundReceiver()).onCaptionIconClicked(enabled);
    }
}

/*
 * Forwards a back invocation to its target. Kind 0 calls handleBack on a BackHandler, and any
 * other kind runs the target as a Runnable. A target of the wrong type throws ClassCastException.
 */
package app.ui;

import android.window.OnBackInvokedCallback;

public final class BackCallbackDispatcher implements OnBackInvokedCallback {
    
    public final int kind ;
    public final  Object target;
    public BackCallbackDispatcher(Object target,int kind ) {
        this.kind= kind;
        this.target=target;
    }
    
    @Override
    public void onBackInvoked() {
        switch (kind){
            case 0:
                ((BackHandler)target).handleBack();
                return;
            default:
                ((Runnable)target).run();
        }
        
        
    }
}

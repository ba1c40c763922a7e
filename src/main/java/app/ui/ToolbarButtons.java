package app.ui;

import android.content.Context;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;

import common.AppModule;

/**
 * The dependency container (kind 17): the types its modules provide, each created once on first
 * get. Kind 16 is its table of eagerly created instances, kind 15 the context handed to them.
 */
public final class ToolbarButtons {
    public Object data;
    public Object child;
    public Object owner;
    public final HashMap definitions = new HashMap();
    public final HashMap instances = new HashMap();
    /** Animal Sounds' toolbar buttons (the constructor with three views). */
    public ImageView gamesetHome;
    public ImageView nextQuestion;
    public ImageView prevQuestion;
    /** The billing messages (the constructor with three strings). */
    public String canceledMessage;
    public String restoringMessage;
    public String pendingMessage;

    public ToolbarButtons(int kind) {
        data = new StateTracker();
        owner = new Scope();
        child = new ToolbarButtons(this, null, new HashMap(), 16);
    }

    public ToolbarButtons(Context context, AdInfo adInfo) {
    }

    public ToolbarButtons(ImageView gamesetHome, ImageView nextQuestion, ImageView prevQuestion, int kind) {
        this.gamesetHome = gamesetHome;
        this.nextQuestion = nextQuestion;
        this.prevQuestion = prevQuestion;
    }

    public ToolbarButtons(String canceledMessage, String restoringMessage, String pendingMessage, int kind) {
        this.canceledMessage = canceledMessage;
        this.restoringMessage = restoringMessage;
        this.pendingMessage = pendingMessage;
    }

    /** BillingModule's restore flow, which nothing reads. */
    public ToolbarButtons(ImageRequestListener listener) {
    }

    public ToolbarButtons(ToolbarButtons owner, ContextHandle handle, Object data, int kind) {
        this.owner = owner;
        this.data = data;
    }

    public final void loadModules(List modules, boolean allowOverride) {
        for (Object module : modules) {
            definitions.putAll(((AppModule) module).definitions);
        }
    }

    public final synchronized Object get(Class type) {
        if (!instances.containsKey(type)) {
            instances.put(type, ((Callback3) definitions.get(type)).invoke());
        }
        return instances.get(type);
    }
}

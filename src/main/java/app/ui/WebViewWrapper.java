/*
 * Serves many unrelated callback roles through one untyped target object, with an int kind
 * choosing behavior where one interface method covers several roles. The constructor decides the
 * pairing. The CodedWriter constructor links the writer back to this wrapper so the write methods
 * emit protobuf wire-format fields. The ContentInfo constructor backs the ContentInfo accessors,
 * and the int constructor builds either a Boolean flag holder or a main-looper Handler. Other
 * methods cast target to a WebView provider factory, menu presenter, window delegate,
 * RecyclerView, insets consumer, trimmable resource, request lock or engine state. Each method
 * therefore works only on a wrapper built around the type it expects.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewWrapper implements MenuCallback, WebViewFactorySource, Marker3, Releasable, Marker4, InsetsListener,
        ContentInfoSource, FileSource, FutureCallback, StatusReceiver, PendingTask, TrimCallback,
        TargetHolder {

    /**
     * Each method casts this to the one type that method needs, so calling a method on a wrapper
     * built around another type fails with ClassCastException; the kind-13 int constructor leaves
     * it null.
     */
    public Object target;
    /**
     * Picks the branch in methods shared by several roles: 6 in toString, 1 versus the rest in
     * both menu callbacks, 24 versus the rest in notifyResult, 22 versus the rest in runPending,
     * and 9 or 13 in the int constructor.
     */
    public final int kind;

    /**
     * General pairing for kinds whose target is built by the caller, who must pass an object of
     * the type the methods used for that kind cast to.
     */
    public WebViewWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Forwards to the factory's createWebView and passes the returned object through
        // BoundaryCasts.castTo with the provider interface class, so callers receive it typed as
        // WebViewProviderBoundaryInterface.
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same pattern as createWebView, applied to the factory's statics object.
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public String toString() {
        // Only kind 6 gives custom text, wrapping the ContentInfo's own string as
        // ContentInfoCompat{...}; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 9:
                return super.toString();
            default:
                return super.toString();
        }
    }

    public void writeLongValue(int fieldNumber, long value) {
        ((CodedWriter) this.target).putFixed64(fieldNumber, value);
    }

    @Override
    public void release(ReleaseEvent event) {
        // The field resets and notifyAll all happen while holding the request's lock, as
        // Object.notifyAll requires, so threads waiting on that lock wake up and find current and
        // pendingValue already cleared.
        synchronized (((PendingRequest) this.target).lock) {
            PendingRequest request = (PendingRequest) this.target;
            request.current = null;
            if (((PendingValue) request.pendingValue) != null) {
                request.pendingValue = null;
            }
            request.lock.notifyAll();
        }
    }

    public Boolean getFlag() {
        // Unboxing in the next check needs a non-null Boolean here; the kind-9 constructor starts
        // the reference at FALSE, and setFlag and resetFlag store only TRUE or FALSE.
        Boolean bool = (Boolean) ((AtomicReference) this.target).get();
        if (bool.booleanValue()) {
            int i = Constants.logLevel;
        }
        return bool;
    }

    @Override
    public ContentInfo getContentInfo() {
        // Returns the wrapped ContentInfo itself; the kind-6 constructor has already rejected
        // null, so callers get a non-null value.
        return (ContentInfo) this.target;
    }

    @Override
    public boolean onMenuOpenRequest(MenuModel menu) {
        switch (this.kind) {
            case 1:
                // For kind 1, opening the presenter's own menu is refused with false. Any other
                // menu must be a SubMenuModel; its item and the presenter are null-checked by
                // getClass, and the request then goes to the presenter's callback, or returns
                // false when there is none.
                MenuPresenterBase presenter = (MenuPresenterBase) this.target;
                MenuModel ownMenu = presenter.menu;
                if (menu == ownMenu) {
                    return false;
                }
                ((SubMenuModel) menu).item.getClass();
                presenter.getClass();
                MenuCallback callback = presenter.callback;
                return callback != null ? callback.onMenuOpenRequest(menu) : false;
            default:
                // Other kinds act only on a root menu. They notify the window callback only when
                // the delegate has an action bar, a callback exists and the delegate is not
                // destroyed, and they return true in every case, submenus included.
                if (menu == menu.getRootMenu()) {
                    WindowDelegate delegate = (WindowDelegate) this.target;
                    if (delegate.hasActionBar) {
                        Window.Callback windowCallback = delegate.window.getCallback();
                        if (windowCallback != null && !delegate.destroyed) {
                            windowCallback.onMenuOpened(108, menu);
                        }
                    }
                }
                return true;
        }
    }

    public void writeInt64(int fieldNumber, long value) {
        ((CodedWriter) this.target).putUInt64(fieldNumber, value);
    }

    @Override
    public File getFile() {
        return (File) this.target;
    }

    /**
     * Keeps the exact IEEE 754 bits, so NaN payloads survive; for example 1.0 becomes
     * 0x3FF0000000000000 in a fixed 64-bit field.
     */
    public void writeDouble(int fieldNumber, double value) {
        ((CodedWriter) this.target).putFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * removeViewAt runs even when no child was found at index. A found child first goes through
     * RecyclerView.dispatchChildDetached and has its animation cleared.
     */
    public void removeItemAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            RecyclerView.dispatchChildDetached(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * ZigZag encoding XORs the sign mask from value >> 31 with value doubled, mapping 0, -1, 1, -2
     * to 0, 1, 2, 3 so small negatives stay short as varints. Integer.MIN_VALUE doubles to 0 by
     * overflow and maps to -1, which an unsigned write reads as 0xFFFFFFFF.
     */
    public void writeSInt32(int fieldNumber, int value) {
        ((CodedWriter) this.target).putUInt32(fieldNumber, (value >> 31) ^ (value + value));
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // Copies the top inset and both inset sets into the consumer before calling applyInsets,
        // so that call sees all three new values; the insets are returned as given, not consumed.
        int insetTop = insets.getInsetTop();
        InsetsConsumer consumer = (InsetsConsumer) this.target;
        consumer.insetTop = insetTop;
        consumer.systemInsets = insets.getSystemInsets();
        consumer.stableInsets = insets.getStableInsets();
        consumer.applyInsets();
        return insets;
    }

    public void writeUInt32(int fieldNumber, int value) {
        ((CodedWriter) this.target).putInt32(fieldNumber, value);
    }

    public void writeTagged(int fieldNumber, int value) {
        ((CodedWriter) this.target).putInt32(fieldNumber, value);
    }

    /**
     * Any successful result, whatever its value, completes the relay's callback with true;
     * onFailure completes it with false.
     */
    @Override
    public void onSuccess(Object result) {
        ((CompletionRelay) this.target).callback.complete(true);
    }

    /**
     * A RawStringList may hold byte entries beside strings, so getRaw reads each entry in its
     * stored form and writes it in list order. An empty list writes nothing. putString takes the
     * string before the field number, the reverse of putBytes.
     */
    public void writeStrings(int fieldNumber, List values) {
        boolean isRawList = values instanceof RawStringList;
        CodedWriter writer = (CodedWriter) this.target;
        int i = 0;
        if (isRawList) {
            RawStringList rawList = (RawStringList) values;
            while (i < values.size()) {
                Object raw = rawList.getRaw(i);
                if (raw instanceof String) {
                    writer.putString((String) raw, fieldNumber);
                } else {
                    writer.putBytes(fieldNumber, (IndexedCollection) raw);
                }
                i++;
            }
            return;
        }
        // Plain lists must hold only Strings; each element becomes its own repeated entry under
        // the same field number.
        while (i < values.size()) {
            writer.putString((String) values.get(i), fieldNumber);
            i++;
        }
    }

    public void resetFlag() {
        ((AtomicReference) this.target).set(Boolean.FALSE);
    }

    public void writeEnum(int fieldNumber, int value) {
        ((CodedWriter) this.target).putInt32(fieldNumber, value);
    }

    @Override
    public int getFlags() {
        // Valid only on a kind-6 wrapper whose target is a ContentInfo; getClip and getSource
        // follow the same rule.
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public void notifyResult(ResultStatus status) {
        // Kind 24 delivers the status payload to a result listener and any other kind to a status
        // listener; a RemoteException from either is swallowed, so the caller is never told that
        // delivery failed.
        switch (this.kind) {
            case 24:
                try {
                    // Makes the RemoteException handler legal for the remote call.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((RemoteResultListener) this.target).onResult(status.getPayload());
                } catch (RemoteException e) {
                }
                break;
            default:
                try {
                    // Makes the RemoteException handler legal for the remote call.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((RemoteStatusListener) this.target).onStatus(status.getPayload());
                } catch (RemoteException e) {
                }
                break;
        }
    }

    public void writeFixed64(int fieldNumber, long value) {
        ((CodedWriter) this.target).putFixed64(fieldNumber, value);
    }

    public void writeMessages(int fieldNumber, List values) {
        // Each element must be an IndexedCollection and is written as its own length-delimited
        // entry with the same field number.
        for (int i = 0; i < values.size(); i++) {
            IndexedCollection bytes = (IndexedCollection) values.get(i);
            ((CodedWriter) this.target).putBytes(fieldNumber, bytes);
        }
    }

    /**
     * Writes the raw float bits into a fixed 32-bit field; for example 1.0f becomes 0x3F800000.
     */
    public void writeFloat(int fieldNumber, float value) {
        ((CodedWriter) this.target).putFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * 64-bit ZigZag XORs the sign mask from value >> 63 with value doubled, so -1 maps to 1 and 1
     * maps to 2. Long.MIN_VALUE doubles to 0 by overflow and maps to -1, the largest unsigned
     * value.
     */
    public void writeSInt64(int fieldNumber, long value) {
        ((CodedWriter) this.target).putUInt64(fieldNumber, (value >> 63) ^ (value + value));
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    public void writeMessage(int fieldNumber, IndexedCollection value) {
        ((CodedWriter) this.target).putBytes(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        ((CodedWriter) this.target).putUInt64(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) {
        ((CodedWriter) this.target).putInt32(fieldNumber, value);
    }

    @Override
    public void onMenuClosed(MenuModel closedMenu, boolean closeAll) {
        switch (this.kind) {
            case 1:
                // Closing a submenu also closes its parent's whole menu tree, with false passed to
                // close, before the presenter's callback is told about the menu that was
                // originally closed.
                if (closedMenu instanceof SubMenuModel) {
                    ((SubMenuModel) closedMenu).parentMenu.getRootMenu().close(false);
                }
                MenuCallback callback = ((MenuPresenterBase) this.target).callback;
                if (callback != null) {
                    callback.onMenuClosed(closedMenu, closeAll);
                }
                break;
            default:
                // Panels are matched on the root menu, so a submenu is traced back to the panel
                // that shows its root.
                MenuModel rootMenu = closedMenu.getRootMenu();
                boolean isSubMenu = rootMenu != closedMenu;
                MenuModel menu = isSubMenu ? rootMenu : closedMenu;
                WindowDelegate delegate = (WindowDelegate) this.target;
                // A null panel array counts as empty and null entries are skipped; the first panel
                // whose menu matches wins, and if none matches nothing is closed.
                ViewState[] panels = delegate.panels;
                int length = panels == null ? 0 : panels.length;
                ViewState panel;
                int i = 0;
                while (true) {
                    if (i < length) {
                        ViewState candidate = panels[i];
                        if (candidate != null && candidate.menu == menu) {
                            panel = candidate;
                            break;
                        }
                        i++;
                    } else {
                        panel = null;
                        break;
                    }
                }
                if (panel != null) {
                    // For a submenu the delegate first reports the panel closed with the root
                    // menu, then closes it with true whatever closeAll says; a root menu closes
                    // with the caller's closeAll.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        delegate.closePanel(panel, true);
                    } else {
                        delegate.closePanel(panel, closeAll);
                    }
                }
                break;
        }
    }

    @Override
    public String[] getWebViewFeatures() {
        // Returns the factory's array as it comes, without the BoundaryCasts step used by
        // createWebView and getStatics.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    public void writeBool(int fieldNumber, boolean value) {
        CodedWriter writer = (CodedWriter) this.target;
        // The tag carries wire type 0 (varint); field 5 gives 5 << 3 = 40. The single raw byte 1
        // or 0 is itself a valid one-byte varint.
        writer.putUInt32NoTag(fieldNumber << 3);
        writer.putRawByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void onFailure(Throwable th) {
        ((CompletionRelay) this.target).callback.complete(false);
    }

    public void setFlag() {
        ((AtomicReference) this.target).set(Boolean.TRUE);
    }

    public void writeMessageField(int fieldNumber, Object value, MessageSchema schema) {
        WireMessage message = (WireMessage) value;
        CodedWriter writer = (CodedWriter) this.target;
        // The tag carries wire type 2 (length-delimited); field 3 gives 26. The length written
        // next must equal the bytes writeTo then emits, so getSerializedSize and writeTo must use
        // the same schema.
        writer.putUInt32NoTag((fieldNumber << 3) | 2);
        writer.putUInt32NoTag(message.getSerializedSize(schema));
        // The CodedWriter constructor set writer.wrapper to the wrapper around this writer, so the
        // schema writes nested fields back through these same methods.
        schema.writeTo(message, writer.wrapper);
    }

    public List parseCaptions(Callback source) {
        List list = (List) this.target;
        // Each descriptor is read as a tag byte, a length byte and a body. Afterwards the position
        // jumps to the end the length gives, so unread or extra bytes inside any body are skipped.
        ByteReader reader = new ByteReader((byte[]) source.data);
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            int length = reader.readUnsignedByte();
            int nextDescriptorPosition = reader.position + length;
            // Descriptor tag 134 lists the caption services.
            if (descriptorTag == 134) {
                // A caption descriptor replaces the list. The target list is returned only when no
                // tag 134 appears, and a later 134 discards the services read from an earlier one.
                list = new ArrayList();
                // Only the low five bits give the service count, so at most 31 are read. Each
                // service takes six bytes: three for the language, then caption type, flags and
                // one skipped byte.
                int serviceCount = reader.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = reader.readString(3, LanguageCharsets.DEFAULT);
                    int captionTypeByte = reader.readUnsignedByte();
                    // A set top bit marks a CEA-708 service, whose accessibility channel is the
                    // low six bits; otherwise the service is CEA-608 on channel 1. For example
                    // 0x85 gives CEA-708 channel 5, and 0x05 gives CEA-608 channel 1.
                    boolean isDigital = (captionTypeByte & 128) != 0;
                    int accessibilityChannel = isDigital ? captionTypeByte & 63 : 1;
                    String mimeType = isDigital ? "application/cea-708" : "application/cea-608";
                    byte flags = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    // Only CEA-708 formats carry initialization data: one single-byte array
                    // holding 1 when flag bit 0x40 is set, else 0. CEA-608 formats get null.
                    List initializationData = isDigital ? Collections.singletonList(((flags & 64) != 0) ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.setSampleMimeType(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = accessibilityChannel;
                    builder.initializationData = initializationData;
                    list.add(new Format(builder));
                }
            }
            reader.setPosition(nextDescriptorPosition);
        }
        return list;
    }

    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) {
        WireMessage message = (WireMessage) value;
        CodedWriter writer = (CodedWriter) this.target;
        // A group is framed by start-group (wire type 3) and end-group (wire type 4) tags with the
        // same field number instead of a length prefix, so no size is computed.
        writer.putTag(fieldNumber, 3);
        schema.writeTo(message, writer.wrapper);
        writer.putTag(fieldNumber, 4);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    public void writeFixed32(int fieldNumber, int value) {
        ((CodedWriter) this.target).putFixed32(fieldNumber, value);
    }

    @Override
    public void onTrimMemory(int level) {
        ((TrimmableResource) this.target).trim(level);
    }

    @Override
    public void onRelease() {
        ((TrimmableResource) this.target).releaseAll();
    }

    public WebViewWrapper(CodedWriter writer) {
        // For kind 26, setting writer.wrapper back to this wrapper lets writeMessageField and
        // writeGroup give the schema these same write methods for nested messages.
        this.kind = 26;
        this.target = writer;
        writer.wrapper = this;
    }

    @Override
    public void runPending() {
        switch (this.kind) {
            case 22:
                // Only null-checks the runtime clock; the time itself comes from
                // System.currentTimeMillis.
                SdkRuntime.instance.clock.getClass();
                long timeMillis = System.currentTimeMillis();
                EngineLoadState state = (EngineLoadState) this.target;
                long startMillis = state.startTimeMillis;
                // Latency is the time since the state's startTimeMillis; for example a start at
                // 1000 and a current time of 1250 records 250.
                Long latency = Long.valueOf(timeMillis - startMillis);
                ArrayList latencies = state.latencies;
                latencies.add(latency);
                StringBuilder sb = new StringBuilder("LoadNewJavascriptEngine(onEngLoaded) latency is ");
                // Logs the first latency in the list, which is the new one only when the list was
                // empty before.
                sb.append(latencies.get(0));
                sb.append(" ms.");
                SdkLogger.log(sb.toString());
                EngineReference reference = state.reference;
                EngineHost host = state.host;
                EngineFactory factory = state.factory;
                // The posted task gets the same latencies list object and start time; the UI
                // handler runs it after the configured delay in milliseconds.
                EngineLoadRunnable task = new EngineLoadRunnable(host, factory, reference, latencies, startMillis, 0);
                ConfigKey key = ConfigKeys.ENGINE_LOAD_DELAY_MS;
                UiThread.HANDLER.postDelayed(task, ((Integer) Flags.INSTANCE.config.get(key)).intValue());
                break;
            default:
                // Other kinds reject the engine reference. With the failure-report flag on, the
                // future reports an IllegalStateException under a fixed label; otherwise a bare
                // Exception is set on the future's result callback.
                SdkLogger.log("Rejecting reference for JS Engine.");
                ConfigKey key2 = ConfigKeys.REPORT_ENGINE_FAILURE;
                if (((Boolean) Flags.INSTANCE.config.get(key2)).booleanValue()) {
                    ((EngineReferenceFuture) this.target).reportFailure("SdkJavascriptFactory.createNewReference.FailureCallback", new IllegalStateException("Unable to create JS engine reference."));
                    break;
                } else {
                    EngineReferenceFuture future = (EngineReferenceFuture) this.target;
                    future.getClass();
                    Exception failure = new Exception();
                    ((AdLoadCallback) future.result).setException(failure);
                    break;
                }
        }
    }

    public WebViewWrapper(AppGraph graph, Context context, String name, RequestParams params) {
        this.kind = 28;
        // For kind 28, context, params and name are wrapped with InstanceFactory.of so they can be
        // passed to the factories below beside the graph's own providers.
        InstanceFactory contextInstance = InstanceFactory.of(context);
        InstanceFactory paramsInstance = InstanceFactory.of(params);
        InstanceFactory nameInstance = InstanceFactory.of(name);
        // The same dependencyProvider and configProvider objects go to both factories, so both
        // share whatever those providers hold.
        CachingProvider dependencyProvider = CachingProvider.wrap(new DependencyFactory(graph.coreProvider, 24));
        CachingProvider configProvider = CachingProvider.wrap(new ConfigFactory(graph.configProvider, 7));
        // The target becomes the CachingProvider.wrap result around a ComponentFactory. It
        // receives the three instance factories, a wrapped ServiceFactory over a ServiceContainer,
        // the two shared providers and more of the graph's providers.
        this.target = CachingProvider.wrap(new ComponentFactory(contextInstance, paramsInstance, nameInstance, CachingProvider.wrap(new ServiceFactory(new ServiceContainer(contextInstance, graph.timeProvider, graph.workerProvider, dependencyProvider, configProvider), 13)), dependencyProvider, configProvider, graph.eventProvider, graph.storeProvider, graph.coreProvider, 2));
    }

    public WebViewWrapper(int kind) {
        this.kind = kind;
        // Kind 9 builds the Boolean flag used by getFlag, setFlag and resetFlag, starting at
        // FALSE. Kind 13 leaves target null, and every other kind gets a Handler on the main
        // looper.
        switch (kind) {
            case 9:
                this.target = new AtomicReference(Boolean.FALSE);
                break;
            case 13:
                break;
            default:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // On API 28 and later HandlerApi28.createAsync builds the handler. Below that,
                // reflection is needed because the (Looper, Callback, boolean) constructor is not
                // public there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = HandlerApi28.createAsync(mainLooper);
                } else {
                    // Creates an asynchronous handler by reflection.
                    try {
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If that constructor cannot be found, accessed or instantiated, a plain
                        // handler on the main looper is used instead.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown by the constructor itself is unwrapped: runtime
                        // exceptions and errors are rethrown as they are, and checked ones are
                        // wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                break;
        }
    }

    public WebViewWrapper(ContentInfo info) {
        this.kind = 6;
        // getClass on the argument throws NullPointerException at once for a null info, so the
        // ContentInfo accessors can rely on a non-null target.
        info.getClass();
        this.target = info;
    }
}

/*
 * Packs many unrelated callbacks into one class whose behaviour depends on two final fields:
 * target, the object every method casts and works on, and kind, which selects a branch in
 * handleMessage, onError and applyTo. The other methods do not read kind; each assumes target is
 * one specific type, such as a ProtoOutput for the write methods, an int[2] buffer for boundsOf or
 * a Holder for clearPending. The constructors fix the pairing: the default one uses kind 16 with
 * an int[2], the ProtoOutput one uses kind 19 and registers itself on the output, the payload one
 * uses kind 22, and the general one takes both fields. Calling a method whose expected target type
 * does not match the instance ends in a ClassCastException.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public final class TaggedDispatcher implements Configurable, Acceptor, Dispatchable, Tagged, MatchProvider, Walkable, Iterating, Resolvable, LifecycleHook, Sender, Sized {
/**
 * The object every method casts to its expected type; its real type depends on which constructor
 * built the instance.
 */
public final Object target;
/**
 * Selects the branch in the switching methods; values without a matching case fall to each
 * switch's default.
 */
public final int kind;

/**
 * Pairs kind 16 with a two-int scratch array, the shape boundsOf relies on when it writes the
 * screen location into target.
 */
public TaggedDispatcher() {
	this.kind = 16;
	this.target = new int[2];
}

private final void ignoreError(Throwable error) {}

private final void ignoreFailure(Throwable error) {}

private final void ignoreException(Throwable error) {}

private final void ignoreThrowable(Throwable error) {}

/**
 * Encodes the long as fixed 64-bit through putFixed64, the same call writeFixed64 makes.
 */
public void writeLong(int fieldNumber, long value) {
	((ProtoOutput)this.target).putFixed64(fieldNumber, value);
}

@Override
public Object createCipher(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
	// Providers are tried in this array order; a name the platform does not register is skipped
	// rather than failing.
	String[] fixedProviders = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
	ArrayList availableProviders = new ArrayList();

	for(int providerNum = 0; providerNum < 2; ++providerNum) {
		Provider provider = Security.getProvider(fixedProviders[providerNum]);
		if (provider != null) {
			availableProviders.add(provider);
		}
	}

	// Only providers that were actually found are iterated, so an empty list goes straight to the
	// default-provider call.
	Iterator providerIterator = availableProviders.iterator();

	// Try the preferred providers first, then fall back to the default one
	while(true) {
		boolean hasNext = providerIterator.hasNext();
		CryptoEngineFactory factory = (CryptoEngineFactory)this.target;
		if (!hasNext) {
			// Reached once every listed provider has failed or none was found; a null provider
			// asks the factory for its default, and exceptions from this last call propagate to
			// the caller.
			return factory.getInstance(name, null);
		}

		Provider currentProvider = (Provider)providerIterator.next();

		try {
			// A failure from one provider is swallowed so the next one is tried; for example, if
			// the first provider rejects the name and the second accepts it, the second provider's
			// result is returned.
			return factory.getInstance(name, currentProvider);
		} catch (Exception ignored) {
		}
	}
}

public void writeFixed64(int fieldNumber, long value) {
	((ProtoOutput)this.target).putFixed64(fieldNumber, value);
}

/**
 * Zig-zag encodes as (value + value) ^ (value >> 31), because + binds tighter than ^; -1 becomes
 * -2 ^ -1 = 1, and 1 becomes 2 ^ 0 = 2, so small negatives stay small varints.
 */
public void writeZigZag32(int fieldNumber, int value) {
	((ProtoOutput)this.target).putVarint32(fieldNumber, value + value ^ value >> 31);
}

public void writeVarint64(int fieldNumber, long value) {
	((ProtoOutput)this.target).putVarint64(fieldNumber, value);
}

/**
 * Locks the same Holder that handleMessage's default branch locks, so clearing cannot interleave
 * with storing a new pending callback and starting its request.
 */
@Override
public void clearPending() {
	synchronized((Holder)this.target) {
		((Holder)this.target).pending = null;
	}
}

@Override
public ResolveResult resolveRequest(ResolveRequest request) {
	return ((Resolver)this.target).resolve(request);
}

/**
 * Anything that is not a ViewGroup has no children and is ignored; otherwise each child is passed
 * back to the walker with this dispatcher so the walk can recurse.
 */
@Override
public void dispatchViewTree(View view, JSONObject viewRepr, ViewWalker viewWalker, boolean isTopLevel, boolean hasTextView) {
	if (view instanceof ViewGroup) {
		ViewGroup group = (ViewGroup)view;
		// Only the top level is ordered by z; deeper levels keep plain child-index order.
		if (isTopLevel) {
			// Group the children by their z value and visit them from the lowest layer up
			HashMap layerToViewList = new HashMap();

			for(int i = 0; i < group.getChildCount(); ++i) {
				View childView = group.getChildAt(i);
				// The float z is boxed, so children with exactly equal z share one list and keep
				// their child-index order within it.
				ArrayList layerList = (ArrayList)layerToViewList.get(childView.getZ());
				if (layerList == null) {
					layerList = new ArrayList();
					layerToViewList.put(childView.getZ(), layerList);
				}

				layerList.add(childView);
			}

			// Sorting the boxed Float keys gives ascending z, so lower layers are visited first;
			// children with z 0, 2 and 0 are visited as child 0, child 2, then child 1.
			ArrayList layerListAsc = new ArrayList(layerToViewList.keySet());
			Collections.sort(layerListAsc);
			int layerCount = layerListAsc.size();

			for(int i = 0; i < layerCount; ++i) {
				List layerList = (ArrayList)layerToViewList.get((Float)layerListAsc.get(i));
				int viewCount = layerList.size();

				for(int j = 0; j < viewCount; ++j) {
					View childView = (View)layerList.get(j);
					((ViewTreeWalker)viewWalker).visit(childView, this, viewRepr, hasTextView);
				}
			}
		} else {
			for(int i = 0; i < group.getChildCount(); ++i) {
				View childView = group.getChildAt(i);
				((ViewTreeWalker)viewWalker).visit(childView, this, viewRepr, hasTextView);
			}
		}
	}

}

/**
 * 64-bit zig-zag: (value + value) ^ (value >> 63), so -1 maps to 1 and 1 maps to 2.
 */
public void writeZigZag64(int fieldNumber, long value) {
	((ProtoOutput)this.target).putVarint64(fieldNumber, value + value ^ value >> 63);
}

/**
 * Serializes the event, logs it, writes the string into a Parcel obtained from the target, and
 * sends that Parcel with code 1.
 */
public void sendAfmaEvent(AfmaEvent event) {
	String updatedEventStr = AfmaEvent.serialize(event);
	AdsLog.debug("Dispatching AFMA event on publisher webview: ".concat(updatedEventStr));
	RemoteProxy publisher = (Publisher)this.target;
	Parcel data = publisher.obtainData();
	data.writeString(updatedEventStr);
	publisher.send(data, 1);
}

public void writeInt(int fieldNumber, int value) {
	((ProtoOutput)this.target).putFixed32(fieldNumber, value);
}

/**
 * Branches on kind and casts msg to the type that branch expects; kinds without a case, such as
 * 16, 19 and 22, take the default Holder branch.
 */
@Override
public void handleMessage(Object msg) {
	switch (this.kind) {
		case 0: {
			// The cast result is not read; this branch always reports true to the listener.
			LoadResult result = (LoadResult)msg;
			((Sdk)this.target).listener.onResult(true);
			return;
		}
		case 1: {
			Boolean result = (Boolean)msg;
			((Tracker)this.target).monitor.checkExecution();
			return;
		}
		// Only the first host in the list is used; an empty list or a wrong element type is caught
		// below instead of propagating.
		case 5: {
			List hosts = (List)msg;
			RuntimeException error;
			try {
				AdWebHost host = (AdWebHost)hosts.get(0);
				if (host != null) {
					Bridge bridge = (Bridge)this.target;
					WebHostTask task = new WebHostTask(host, 4);
					bridge.executor.execute(task);
				}
				return;
			} catch (IndexOutOfBoundsException | ClassCastException e) {
				error = e;
			}
			// The caught error is reported only while this configuration flag is true; otherwise
			// it is dropped.
			ConfigKey flag = ConfigKeys.omidNativeDisplay;
			if ((Boolean)Flags.INSTANCE.config.get(flag)) {
				AdsServices.current.errorReporter.report("omid native display exp", error);
			}
			return;
		}
		case 6:
			((AdWebHost)msg).callJs("sendMessageToNativeJs", (Map)this.target);
			return;
		case 8: {
			Event event = (Event)msg;
			((Relay)this.target).forward.dispatch(event);
			return;
		}
		case 9: {
			Event event = (Event)msg;
			((Pool)((Owner)this.target).sink).dispatch(event);
			return;
		}
		case 11:
			((Cancelable)msg).cancel();
			return;
		// The callback is stored as pending and its request started while holding the Holder's
		// lock, the same lock clearPending takes.
		default: {
			Holder holder = (Holder)this.target;
			Pending callback = (Pending)msg;
			synchronized(holder) {
				((Holder)this.target).pending = callback;
				callback.makeRequest();
				return;
			}
		}
	}
}

/**
 * Saves the event's key name on the reporter only when the name is non-empty and the overlay flag
 * is false, then handles the event code.
 */
public void onOverlayEvent(OverlayEvent overlayEvent) {
	OverlayReporter reporter = (OverlayReporter)this.target;
	String keyName = overlayEvent.keyName;
	if (!TextUtils.isEmpty(keyName)) {
		ConfigKey flag = ConfigKeys.overlayFlag;
		if (!(Boolean)Flags.INSTANCE.config.get(flag)) {
			reporter.target = keyName;
		}
	}

	int code = overlayEvent.code;
	// Codes without a case are ignored; 8157 clears the reporter's target and owner and disables
	// it instead of reporting.
	switch (code) {
		case 8152:
			reporter.report("onLMDOverlayOpened", new HashMap());
			break;
		case 8153:
			reporter.report("onLMDOverlayClicked", new HashMap());
			break;
		case 8155:
			reporter.report("onLMDOverlayClose", new HashMap());
			break;
		case 8157:
			reporter.target = null;
			reporter.owner = null;
			reporter.enabled = false;
			break;
		case 8160:
		case 8161:
		// These three codes share one report whose error parameter is the code as text, so 8161
		// sends {"error": "8161"}.
		case 8162: {
			HashMap params = new HashMap();
			params.put("error", String.valueOf(code));
			reporter.report("onLMDOverlayFailedToOpen", params);
			break;
		}
		default:
			break;
	}

}

public void writeSFixed32(int fieldNumber, int value) {
	((ProtoOutput)this.target).putFixed32(fieldNumber, value);
}

@Override
public void logTiming(int viewIndex, long start, String bid) {
	((Timing)this.target).recorder.record(viewIndex, System.currentTimeMillis() - start, null, null, bid);
}

@Override
public Iterator iterateMatches(TextSplitter splitter, CharSequence text) {
	return new SplitIterator(this, splitter, text);
}

/**
 * Writes the float's raw IEEE bits as a fixed 32-bit value, so NaN payloads are kept as they are.
 */
public void writeFloat(int fieldNumber, float value) {
	((ProtoOutput)this.target).putFixed32(fieldNumber, Float.floatToRawIntBits(value));
}

public void reportCreationFailure(long startTime) {
	AfmaEvent event = new AfmaEvent("creation");
	event.timestamp = startTime;
	event.reason = "nativeObjectNotCreated";
	this.sendAfmaEvent(event);
}

/**
 * Brackets the nested message with tags of wire types 3 and 4, the group start and end markers in
 * protocol buffer encoding, and writes its body through the output's registered dispatcher between
 * them.
 */
public void writeNested(int fieldNumber, Object nestedMessage, FieldWriter nestedWriter) {
	ProtoMessage message = (ProtoMessage)nestedMessage;
	ProtoOutput output = (ProtoOutput)this.target;
	output.putTag(fieldNumber, 3);
	nestedWriter.write(message, output.dispatcher);
	output.putTag(fieldNumber, 4);
}

@Override
public void logDuration(int viewIndex, long start) {
	((Timing)this.target).recorder.log(viewIndex, System.currentTimeMillis() - start);
}

public void writeVarint32(int fieldNumber, int value) {
	((ProtoOutput)this.target).putInt32(fieldNumber, value);
}

public void writeBool(int fieldNumber, boolean value) {
	((ProtoOutput)this.target).putBool(fieldNumber, value);
}

/**
 * A null view yields an all-zero bounds object instead of throwing.
 */
@Override
public JSONObject boundsOf(View view) {
	if (view == null) {
		return ScaleConstants.bounds(0, 0, 0, 0);
	}
	int width = view.getWidth();
	int height = view.getHeight();
	// The shared int[2] target is overwritten on each call, so results are read from it right
	// away.
	int[] location = (int[])this.target;
	view.getLocationOnScreen(location);
	return ScaleConstants.bounds(location[0], location[1], width, height);
}

public void writeEnum(int fieldNumber, int value) {
	((ProtoOutput)this.target).putVarint32(fieldNumber, value);
}

public void writeMessageField(int fieldNumber, ByteData value) {
	((ProtoOutput)this.target).putBytes(fieldNumber, value);
}

/**
 * kind 0 reports false to the listener; kind 1 does nothing; kind 5 reports only under the flag;
 * kinds 6, 8 and 9 return at once; any other kind takes the default branch.
 */
@Override
public void onError(Throwable t) {
	switch (this.kind) {
		case 0:
			((Sdk)this.target).listener.onResult(false);
			return;
		case 1:
			break;
		case 5: {
			ConfigKey flag = ConfigKeys.omidNativeDisplay;
			if ((Boolean)Flags.INSTANCE.config.get(flag)) {
				AdsServices.current.errorReporter.report("omid native display exp", t);
			}
			break;
		}
		// Has no break, so after reporting and logging the failure it falls through to the empty
		// return of the cases below.
		default: {
			DelayedBanner banner = (DelayedBanner)this.target;
			AdFailure failure = ErrorMapper.fromThrowable(t, ((Sdk)banner.loader.provider.get()).requestInfo);
			((FailureListener)banner.listener).onFailure(failure);
			FailureLog.record(failure.code, "DelayedBannerAd.onFailure", t);
		}
		case 6:
		case 8:
		case 9:
			return;
	}

}

/**
 * Leaves a successful or cancelled result untouched; only failures carrying a StatusException may
 * be rewritten.
 */
@Override
public Object mapTaskResult(Result taskResult) {
	AppSetIdProvider provider = (AppSetIdProvider)this.target;
	if (!taskResult.isSuccess() && !taskResult.cancelled) {
		Exception e = taskResult.getException();
		if (e instanceof StatusException) {
			int code = ((StatusException)e).status.code;
			// Status codes 43001, 43002, 43003 and 17 are retried once through the client; 43000
			// and 15 become failures with fixed messages; any other code keeps the original
			// result.
			if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
				if (code == 43000) {
					taskResult = Results.failed(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
				} else if (code == 15) {
					taskResult = Results.failed(new Exception("The operation to get app set ID timed out. Please try again later."));
				}
			} else {
				taskResult = ((Client)provider.client).getAppSetId();
			}
		}
	}

	return taskResult;
}

public void writeRepeated(int fieldNumber, Object value, FieldWriter fieldWriter) {
	ProtoMessage message = (ProtoMessage)value;
	((ProtoOutput)this.target).putMessage(fieldNumber, message, fieldWriter);
}

/**
 * Writes the double's raw bits as fixed 64-bit, mirroring writeFloat.
 */
public void writeDouble(int fieldNumber, double value) {
	((ProtoOutput)this.target).putFixed64(fieldNumber, Double.doubleToRawLongBits(value));
}

public void writeEnumValue(int fieldNumber, int value) {
	((ProtoOutput)this.target).putInt32(fieldNumber, value);
}

@Override
public Object migrateDatabase(Object database) {
	DbMigration.apply((SQLiteDatabase)database, (Schema)this.target);
	return null;
}

public void writeInt64(int fieldNumber, long value) {
	((ProtoOutput)this.target).putVarint64(fieldNumber, value);
}

public TaggedDispatcher(Object target, int kind) {
	this.kind = kind;
	this.target = target;
}

/**
 * Kinds 2, 3, 4, 15 and 21 each cast listener and target to their own pair of types; every other
 * kind assumes a PayloadListener and a Payload target.
 */
@Override
public void applyTo(Object listener) {
	switch (this.kind) {
		case 2:
			((ResultConsumer)listener).succeed(((SourceOwner)this.target).source.value);
			return;
		case 3:
			((Visitor)listener).visitRoot((Node)this.target);
			return;
		case 4:
			((Notifier)listener).notifyListener((Hook)this.target);
			return;
		// Here target is a Wrapper; its kind field is read as the Handle and its target as the
		// value passed to update.
		case 15: {
			Callback cb = (Callback)listener;
			Wrapper wrapper = (Wrapper)this.target;
			Handle handle = (Handle)wrapper.kind;
			cb.update(wrapper.target, handle);
			return;
		}
		case 21:
			((Receiver)listener).handle((Lookup)this.target);
			return;
		default:
			((PayloadListener)listener).onPayload((Payload)this.target);
			return;
	}
}

/**
 * Keeps only the payload as target; kind 22 sends applyTo to its default PayloadListener branch.
 */
public TaggedDispatcher(PayloadSource source, Payload payload, PayloadOptions options) {
	this.kind = 22;
	this.target = payload;
}

/**
 * Rejects a null output before storing it, then registers this instance as the output's
 * dispatcher, which writeNested passes to nested writers.
 */
public TaggedDispatcher(ProtoOutput output) {
	this.kind = 19;
	if (output == null) {
		throw new NullPointerException("output");
	}
	this.target = output;
	output.dispatcher = this;
}
}

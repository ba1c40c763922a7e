package app.ui;

import java.util.Map;

import org.json.JSONObject;

/** An event for the publisher's ad web view: its name, time and reason. */
public final class AfmaEvent {
    public final String name;
    public long timestamp;
    public String reason;

    public AfmaEvent(String name) {
        this.name = name;
    }

    /** The event as a JSON string. */
    public static String serialize(AfmaEvent event) {
        return new JSONObject(Map.of("event", event.name, "timestamp", event.timestamp, "reason", event.reason)).toString();
    }
}

/*
 * Groups one shared lock object with three concurrent maps of raw type, all final and created
 * empty.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentStore {
    public final Object lock = new Object();
    public final ConcurrentHashMap handlers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap sessions = new ConcurrentHashMap<>();
    public final ConcurrentHashMap buffers = new ConcurrentHashMap<>();
}

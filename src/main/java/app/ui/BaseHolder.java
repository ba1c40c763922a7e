/*
 * Declares an empty abstract class that can be extended but not instantiated.
 */
package app.ui;

public abstract class BaseHolder {}

/*
 * A checked exception type with no message, cause or state of its own.
 */
package app.ui;

public final class BillingException extends Exception {}

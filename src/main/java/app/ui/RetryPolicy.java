/*
 * Final subclass adding nothing; all behaviour comes from RetryBase.
 */
package app.ui;

public final class RetryPolicy extends RetryBase {
}

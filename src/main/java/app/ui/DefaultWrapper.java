/*
 * A final subclass of BaseWrapper that declares no members of its own.
 */
package app.ui;

public final class DefaultWrapper extends BaseWrapper
{
}

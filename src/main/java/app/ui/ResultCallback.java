/*
 * Single-method callback that receives the result object when one is delivered.
 */
package app.ui;

public interface ResultCallback {
    void onResult(Object output);
}

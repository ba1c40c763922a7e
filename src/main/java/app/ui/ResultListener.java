/*
 * Callback interface that receives one Result through onResult.
 */
package app.ui;

public interface ResultListener {
   void onResult(Result result);
}

/*
 * Replacement, written for this app, of LitePal 3.x's SaveCallback: the result of an async save,
 * delivered on the main thread.
 */
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}

/*
 * Replacement, written for this app, of LitePal 3.x's UpdateOrDeleteCallback: the row count of an
 * async update or delete, delivered on the main thread.
 */
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}

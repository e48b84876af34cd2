/*
 * Replacement, written for this app, of LitePal 3.x's LitePalSupport (the library is served by no
 * registry): the base of the stored models. A model is a row of its class's table (see
 * DataStore); baseObjId is its row id, 0 until it is saved or when it was not read from the
 * database.
 */
package org.litepal.crud;

import org.litepal.crud.async.SaveExecutor;

public class LitePalSupport {

    long baseObjId;

    public LitePalSupport() {
        // known model classes give the link columns of the tables they point at
        DataStore.register(getClass());
    }

    protected long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Inserts this model, or rewrites its row when it was saved or read before. false when the
     * database refuses the row, e.g. a second row with the value of a unique column.
     */
    public boolean save() {
        return DataStore.save(this);
    }

    /**
     * Rewrites every row matching the conditions (SQL with ?, then the values) with this model's
     * values, or inserts this model when no row matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        return DataStore.saveOrUpdate(this, conditions);
    }

    public SaveExecutor saveOrUpdateAsync(final String... conditions) {
        return SaveExecutor.submit(() -> saveOrUpdate(conditions));
    }
}

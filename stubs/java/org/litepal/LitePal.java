/*
 * Replacement, written for this app, of LitePal 3.x's LitePal entry point (the library is served
 * by no registry): real storage on Android's SQLite through DataStore, a table per model class.
 * initialize(context) is called once at start; use(LitePalDB) switches to another database file
 * (HomeActivity keeps one per user). Conditions are SQL with ? for the values that follow them.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.DataStore;
import org.litepal.crud.LitePalSupport;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.Collection;
import java.util.List;

public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        DataStore.initialize(context);
    }

    /**
     * Closes the current database; the following calls work on litePalDB's own file.
     */
    public static void use(LitePalDB litePalDB) {
        DataStore.use(litePalDB.getDbName());
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /**
     * Every row, in the order they were saved.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return DataStore.find(modelClass, null, null, -1, 0);
    }

    /**
     * Deletes the rows matching the conditions, or every row when none are given; returns the
     * count.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataStore.deleteAll(modelClass, conditions);
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        return UpdateOrDeleteExecutor.submit(() -> deleteAll(modelClass, conditions));
    }

    /**
     * Sets the given columns on the rows matching the conditions; returns the count.
     */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return DataStore.updateAll(modelClass, values, conditions);
    }

    public static UpdateOrDeleteExecutor updateAllAsync(final Class<?> modelClass, final ContentValues values,
                                                        final String... conditions) {
        return UpdateOrDeleteExecutor.submit(() -> updateAll(modelClass, values, conditions));
    }

    /**
     * Saves every model in one transaction: true when all were stored, false (and none stored)
     * otherwise.
     */
    public static <T extends LitePalSupport> SaveExecutor saveAllAsync(final Collection<T> collection) {
        final List<T> models = new java.util.ArrayList<>(collection);
        return SaveExecutor.submit(() -> DataStore.saveAll(models));
    }
}

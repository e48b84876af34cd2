/*
 * Part of the replacement, written for this app, of LitePal 3.x: a query built by chaining
 * LitePal.where / order and offset / limit, run by find or findFirst.
 */
package org.litepal;

import org.litepal.crud.DataStore;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;
    private int limit = -1;
    private int offset;

    FluentQuery() {
    }

    /**
     * conditions[0] is a WHERE clause with ? for values, the rest are the values.
     */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /**
     * An ORDER BY clause, e.g. "sendTime desc".
     */
    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataStore.find(modelClass, conditions, order, limit, offset);
    }

    /**
     * The first matching row, or null.
     */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = DataStore.find(modelClass, conditions, order, 1, offset);
        return rows.isEmpty() ? null : rows.get(0);
    }
}

/*
 * Replacement, written for this app, of LitePal 3.x's LitePalDB: names a database that
 * LitePal.use switches to (HomeActivity keeps one database per user). Tables are made from the
 * model classes as they are used, the same in every database.
 */
package org.litepal;

public class LitePalDB {

    private final String dbName;

    private LitePalDB(String dbName) {
        this.dbName = dbName;
    }

    /**
     * A database named dbName, laid out like the default one.
     */
    public static LitePalDB fromDefault(String dbName) {
        return new LitePalDB(dbName);
    }

    public String getDbName() {
        return dbName;
    }
}

/*
 * Part of the replacement, written for this app, of LitePal 3.x (the library is served by no
 * registry): the storage under LitePal and LitePalSupport, on Android's SQLite.
 *
 * Each model class (a LitePalSupport subclass) has a table of its simple name, made when the class
 * is first used: an "id" INTEGER PRIMARY KEY plus one column per field of a stored type (boolean,
 * byte, short, int, long, float, double, char and their boxes, String, Date, byte[]), named as the
 * field. Fields marked @Column(ignore = true), static or transient fields, fields named id, and
 * fields of other types (lists, enums, other objects) are not stored. A field whose type is another
 * model class is a one-to-one link: the linked class's table gets a column <owner class>_id that
 * save() fills. Columns added to a class later are added to its existing table. Every value goes
 * into SQL as a parameter; the conditions and orders that callers pass are SQL with ? for values.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DataStore {

    public static final String DEFAULT_DB_NAME = "litepal";

    private static Context context;
    /**
     * The database name comes only from this field and use(), and no litepal.xml is read, unlike
     * LitePal, which takes the database name, version and mapped classes from that file.
     */
    private static String dbName = DEFAULT_DB_NAME;
    private static SQLiteDatabase database;

    /**
     * Model classes seen so far; a link column can only be known once its owner class is.
     */
    private static final Set<Class<?>> models = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger modelsVersion = new AtomicInteger();
    /**
     * Table checked in the open database -> models version it was checked at.
     */
    private static final Map<Class<?>, Integer> checkedTables = new HashMap<>();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker, so async calls run in the order they are made.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "litepal-async");
        thread.setDaemon(true);
        return thread;
    });

    private DataStore() {
    }

    /**
     * A new context (another application) closes the database opened with the old one.
     */
    public static synchronized void initialize(Context appContext) {
        Context newContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        // A changed context closes the open database and forgets which tables were checked, so the
        // next call reopens the file through the new context. LitePal's initialize only keeps the
        // context.
        if (newContext != context) {
            use(dbName);
        }
        context = newContext;
    }

    /**
     * Closes the open database; the next call opens dbName (one file per name).
     */
    public static synchronized void use(String name) {
        if (database != null) {
            database.close();
            database = null;
        }
        dbName = name;
        checkedTables.clear();
    }

    /**
     * Not synchronized: every model construction passes here, also while the worker holds the
     * store.
     */
    static void register(Class<?> modelClass) {
        if (models.add(modelClass)) {
            modelsVersion.incrementAndGet();
        }
    }

    private static synchronized SQLiteDatabase open() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (database == null || !database.isOpen()) {
            String file = dbName.endsWith(".db") ? dbName : dbName + ".db";
            database = context.openOrCreateDatabase(file, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    // ---- tables ----

    /**
     * The open database, with the table of modelClass made or brought up to its fields.
     */
    public static synchronized SQLiteDatabase table(Class<?> modelClass) {
        register(modelClass);
        SQLiteDatabase db = open();
        // Tables carry no version number. A table is rechecked whenever a new model class has been
        // registered, and a missing column is added. A column whose field was removed or renamed
        // stays, and a changed field type keeps its old column type. LitePal instead rebuilds
        // tables when the version in litepal.xml grows, and drops columns that no field maps any
        // longer.
        int version = modelsVersion.get();
        Integer checked = checkedTables.get(modelClass);
        if (checked != null && checked == version) {
            return db;
        }
        Map<String, String> wanted = new java.util.LinkedHashMap<>();
        Set<String> unique = new HashSet<>();
        for (Field field : columns(modelClass)) {
            wanted.put(field.getName(), sqlType(field.getType()));
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                unique.add(field.getName());
            }
        }
        for (Class<?> owner : models) {
            for (Field link : links(owner)) {
                if (link.getType() == modelClass) {
                    wanted.put(linkColumn(owner), "INTEGER");
                }
            }
        }
        String table = tableName(modelClass);
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                .append(" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, String> column : wanted.entrySet()) {
            create.append(", ").append(quote(column.getKey())).append(' ').append(column.getValue());
            if (unique.contains(column.getKey())) {
                create.append(" UNIQUE");
            }
        }
        db.execSQL(create.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        for (Map.Entry<String, String> column : wanted.entrySet()) {
            if (!existing.contains(column.getKey().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(column.getKey()) + ' ' + column.getValue());
            }
        }
        checkedTables.put(modelClass, version);
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String linkColumn(Class<?> owner) {
        return owner.getSimpleName().toLowerCase(Locale.ROOT) + "_id";
    }

    static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    /**
     * Stored fields of the class and its superclasses below LitePalSupport.
     */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Field field : fields(modelClass)) {
            if (sqlType(field.getType()) != null && !"id".equalsIgnoreCase(field.getName())
                    && !"_id".equalsIgnoreCase(field.getName())) {
                result.add(field);
            }
        }
        return result;
    }

    /**
     * Fields that hold one other model (one-to-one links).
     */
    static List<Field> links(Class<?> modelClass) {
        // Only fields holding a single model count as links. LitePal also maps one-to-many and
        // many-to-many relations, and lists of plain values, through List fields, and this stub
        // stores none of those.
        List<Field> result = new ArrayList<>();
        for (Field field : fields(modelClass)) {
            if (LitePalSupport.class.isAssignableFrom(field.getType())) {
                result.add(field);
            }
        }
        return result;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || (column != null && column.ignore())) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == boolean.class || type == Boolean.class || type == int.class || type == Integer.class
                || type == long.class || type == Long.class || type == short.class || type == Short.class
                || type == byte.class || type == Byte.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    // ---- rows ----

    static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Character) {
                    values.put(name, String.valueOf(value));
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else if (value instanceof Date) {
                    values.put(name, ((Date) value).getTime());
                } else if (value instanceof byte[]) {
                    values.put(name, (byte[]) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Inserts the model as a new row, or rewrites its row when it already has one; fills the link
     * columns of the models it holds. false when the database refuses the row (e.g. a unique
     * column).
     */
    static synchronized boolean save(LitePalSupport model) {
        SQLiteDatabase db = table(model.getClass());
        db.beginTransaction();
        try {
            writeRow(db, model);
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    private static void writeRow(SQLiteDatabase db, LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        ContentValues values = values(model);
        if (model.baseObjId > 0 && update(db, modelClass, values, "id = ?", String.valueOf(model.baseObjId)) > 0) {
            writeLinks(db, model);
            return;
        }
        model.baseObjId = insert(db, modelClass, values);
        writeLinks(db, model);
    }

    // SQLiteDatabase.insert/update don't quote column names, and fields may be named like SQL
    // words (select, order...), so these statements are built here with quoted names.

    private static long insert(SQLiteDatabase db, Class<?> modelClass, ContentValues values) {
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(tableName(modelClass)));
        List<Object> bind = new ArrayList<>();
        if (values.size() == 0) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (String key : values.keySet()) {
                if (!bind.isEmpty()) {
                    sql.append(", ");
                    marks.append(", ");
                }
                sql.append(quote(key));
                marks.append('?');
                bind.add(values.get(key));
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        try (SQLiteStatement statement = db.compileStatement(sql.toString())) {
            bindAll(statement, bind);
            return statement.executeInsert();
        }
    }

    private static int update(SQLiteDatabase db, Class<?> modelClass, ContentValues values, String where, String... whereArgs) {
        if (values.size() == 0) {
            return 0;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(quote(tableName(modelClass))).append(" SET ");
        List<Object> bind = new ArrayList<>();
        for (String key : values.keySet()) {
            if (!bind.isEmpty()) {
                sql.append(", ");
            }
            sql.append(quote(key)).append(" = ?");
            bind.add(values.get(key));
        }
        if (where != null) {
            sql.append(" WHERE ").append(where);
            bind.addAll(Arrays.asList(whereArgs));
        }
        try (SQLiteStatement statement = db.compileStatement(sql.toString())) {
            bindAll(statement, bind);
            return statement.executeUpdateDelete();
        }
    }

    private static int delete(SQLiteDatabase db, Class<?> modelClass, String where, String... whereArgs) {
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(quote(tableName(modelClass)));
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        try (SQLiteStatement statement = db.compileStatement(sql.toString())) {
            bindAll(statement, new ArrayList<Object>(Arrays.asList(whereArgs)));
            return statement.executeUpdateDelete();
        }
    }

    private static void bindAll(SQLiteStatement statement, List<Object> values) {
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, value.toString());
            }
        }
    }

    private static void writeLinks(SQLiteDatabase db, LitePalSupport model) {
        try {
            for (Field link : links(model.getClass())) {
                LitePalSupport linked = (LitePalSupport) link.get(model);
                if (linked != null && linked.baseObjId > 0) {
                    table(link.getType());
                    ContentValues values = new ContentValues();
                    values.put(linkColumn(model.getClass()), model.baseObjId);
                    update(db, link.getType(), values, "id = ?", String.valueOf(linked.baseObjId));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves every model in one transaction: all rows or none.
     */
    public static synchronized boolean saveAll(List<? extends LitePalSupport> models) {
        if (models == null || models.isEmpty()) {
            return true;
        }
        for (LitePalSupport model : models) {
            table(model.getClass());
        }
        SQLiteDatabase db = open();
        List<Long> before = new ArrayList<>();
        for (LitePalSupport model : models) {
            before.add(model.baseObjId);
        }
        db.beginTransaction();
        try {
            for (LitePalSupport model : models) {
                writeRow(db, model);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            // nothing was stored, so no model keeps an id it got here
            for (int i = 0; i < models.size(); i++) {
                models.get(i).baseObjId = before.get(i);
            }
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rewrites every row that matches the conditions with this model's values, or saves it as a
     * new row when none matches (or no conditions are given).
     */
    static synchronized boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save(model);
        }
        SQLiteDatabase db = table(model.getClass());
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT id FROM " + quote(tableName(model.getClass())) + " WHERE " + conditions[0],
                args(conditions))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            return save(model);
        }
        ContentValues values = values(model);
        db.beginTransaction();
        try {
            for (Long id : ids) {
                update(db, model.getClass(), values, "id = ?", String.valueOf(id));
                model.baseObjId = id;
                writeLinks(db, model);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = table(modelClass);
        if (conditions == null || conditions.length == 0) {
            return delete(db, modelClass, null);
        }
        return delete(db, modelClass, conditions[0], args(conditions));
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        SQLiteDatabase db = table(modelClass);
        if (conditions == null || conditions.length == 0) {
            return update(db, modelClass, values, null);
        }
        return update(db, modelClass, values, conditions[0], args(conditions));
    }

    /**
     * Rows as model objects. where may be null (all rows); order is an ORDER BY clause or null;
     * limit below 0 means no limit.
     */
    public static synchronized <T> List<T> find(Class<T> modelClass, String[] where, String order, int limit, int offset) {
        SQLiteDatabase db = table(modelClass);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(tableName(modelClass)));
        List<String> bind = new ArrayList<>();
        if (where != null && where.length > 0 && where[0] != null && !where[0].isEmpty()) {
            sql.append(" WHERE ").append(where[0]);
            bind.addAll(Arrays.asList(args(where)));
        }
        // With no order given, rows are sorted by id, so findAll returns them in the order they
        // were saved. LitePal adds no ORDER BY in that case and leaves the order to SQLite.
        sql.append(" ORDER BY ").append(order != null && !order.isEmpty() ? order : "id");
        sql.append(" LIMIT ? OFFSET ?");
        bind.add(String.valueOf(limit < 0 ? -1 : limit));
        bind.add(String.valueOf(Math.max(offset, 0)));
        Map<String, Field> byName = new HashMap<>();
        for (Field field : columns(modelClass)) {
            byName.put(field.getName().toLowerCase(Locale.ROOT), field);
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql.toString(), bind.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                result.add(read(modelClass, byName, cursor));
            }
        }
        return result;
    }

    private static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static <T> T read(Class<T> modelClass, Map<String, Field> byName, Cursor cursor) {
        try {
            T model = newModel(modelClass);
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String name = cursor.getColumnName(i).toLowerCase(Locale.ROOT);
                if (name.equals("id")) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(i);
                    continue;
                }
                Field field = byName.get(name);
                if (field == null) {
                    continue;
                }
                if (cursor.isNull(i)) {
                    if (!field.getType().isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                field.set(model, cell(field.getType(), cursor, i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from its row", e);
        }
    }

    /**
     * A model made with its constructor of fewest parameters (some models have only one that
     * takes values), given null, 0 or false; the row's values are set on its fields afterwards.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newModel(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> fewest = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (fewest == null || constructor.getParameterTypes().length < fewest.getParameterTypes().length) {
                fewest = constructor;
            }
        }
        Class<?>[] types = fewest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == char.class) {
                args[i] = '\0';
            } else if (types[i].isPrimitive()) {
                args[i] = cast(types[i], 0);
            }
        }
        fewest.setAccessible(true);
        return (T) fewest.newInstance(args);
    }

    private static Object cast(Class<?> primitive, int zero) {
        if (primitive == long.class) {
            return (long) zero;
        } else if (primitive == float.class) {
            return (float) zero;
        } else if (primitive == double.class) {
            return (double) zero;
        } else if (primitive == short.class) {
            return (short) zero;
        } else if (primitive == byte.class) {
            return (byte) zero;
        }
        return zero;
    }

    private static Object cell(Class<?> type, Cursor cursor, int i) {
        if (type == String.class) {
            return cursor.getString(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getLong(i) != 0;
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(i);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(i);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(i);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(i);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(i);
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(i);
            return text.isEmpty() ? '\0' : text.charAt(0);
        } else if (type == Date.class) {
            return new Date(cursor.getLong(i));
        }
        return cursor.getBlob(i);
    }

    // ---- async ----

    public static void async(Runnable job) {
        worker.execute(job);
    }

    public static void onMain(Runnable job) {
        mainHandler.post(job);
    }

    /**
     * A failure of an async job is raised on the main thread, not lost on the worker.
     */
    public static void rethrowOnMain(final Exception e) {
        onMain(new Runnable() {
            @Override
            public void run() {
                throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
            }
        });
    }
}

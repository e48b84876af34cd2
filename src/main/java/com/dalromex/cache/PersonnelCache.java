package com.dalromex.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The participants of the current call by user id, at most maxSize of them: when a new one would
 * go past that, the one used longest ago is dropped. Safe to use from several threads (the call
 * screens read on the main thread while UserInfoManager writes on its worker).
 */
public class PersonnelCache<K, V> {
    private final LinkedHashMap<K, V> map;

    public PersonnelCache(final int maxSize) {
        // Access order, so that the eldest entry is the one used longest ago.
        map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /** Stores value under key; returns the value it replaced, or null. */
    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    /** Every value, eldest use first. */
    public synchronized List<V> getAll() {
        return new ArrayList<>(map.values());
    }

    /** Removes key; returns the value it held, or null. */
    public synchronized V remove(K key) {
        return map.remove(key);
    }

    /** Removes key; true when it was there. */
    public synchronized boolean keyRemove(K key) {
        if (!map.containsKey(key)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    public synchronized void clear() {
        map.clear();
    }
}

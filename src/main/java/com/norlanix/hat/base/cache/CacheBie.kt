/*
 * Size-bounded least-recently-used map: get and put update hit, miss and put counts, then
 * trimToSize evicts from the least recently accessed end until the total fits maxSize. sizeOf
 * gives every entry size 1, so maxSize acts as an entry limit. The map and size are guarded by the
 * instance lock, and entryRemoved runs after the lock is released.
 */
package com.norlanix.hat.base.cache

@Suppress("UNCHECKED_CAST")
class CacheBie<K, V>(maxSize: Int) {
    private var maxSize: Int
    private var size = 0
    private var putCount = 0
    private var createCount = 0
    private var evictionCount = 0
    private var hitCount = 0
    private var missCount = 0
    private val map: LinkedHashMap<K, V>

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("maxSize <= 0")
        }
        this.maxSize = maxSize
        // The true flag orders entries by access, so a get moves an entry to the end and the first
        // entry is the least recently used.
        map = LinkedHashMap(0, 0.75f, true)
    }

    fun get(key: K?): V? {
        if (key == null) {
            throw NullPointerException("key == null")
        }
        var v: V?
        synchronized(this) {
            v = map[key]
            if (v != null) {
                hitCount++
                return v
            }
            ++missCount
        }
        // create returns null here, so a miss ends with null and nothing is stored.
        val createdValue = create(key) ?: return null
        var mapValue: V?
        synchronized(this) {
            ++createCount
            // Another thread may have stored the key while create ran; that value is put back, and
            // the created value is passed to entryRemoved as discarded.
            mapValue = map.put(key, createdValue)
            if (mapValue != null) {
                // There was a conflict so undo that last put
                map.put(key, mapValue!!)
            } else {
                size += safeSizeOf(key, createdValue)
            }
        }
        return if (mapValue != null) {
            entryRemoved(false, key, createdValue, mapValue)
            mapValue
        } else {
            trimToSize(maxSize)
            createdValue
        }
    }

    fun put(key: K?, value: V?): V? {
        if (key == null || value == null) {
            throw NullPointerException("key == null || value == null")
        }

        var previous: V?
        synchronized(this) {
            ++putCount
            // Size grows by the new entry and, on replacement, shrinks by the old one, so with
            // sizeOf at 1 replacing a key leaves size unchanged.
            size += safeSizeOf(key, value)
            previous = map.put(key, value)
            if (previous != null) {
                size -= safeSizeOf(key, previous!!)
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous!!, value)
        }
        trimToSize(maxSize)
        return previous
    }

    fun trimToSize(maxSize: Int) {
        while (true) {
            var key: K?
            var value: V?
            synchronized(this) {
                if (size < 0 || map.isEmpty() && size != 0) {
                    throw IllegalStateException(CacheBie::class.java.name
                            + ".sizeOf() is reporting inconsistent results! size = " + size)
                }
                if (size <= maxSize) {
                    return
                }
                // Example with maxSize 2: put a, put b, get a, put c gives size 3, and b, now
                // first, is evicted.
                val toEvict = map.entries.firstOrNull() ?: return
                key = toEvict.key
                value = toEvict.value
                map.remove(key)
                size -= safeSizeOf(key!!, value!!)
                ++evictionCount
            }
            // entryRemoved runs once per evicted entry with evicted set to true, after the lock is
            // released.
            entryRemoved(true, key!!, value!!, null)
        }
    }

    fun clear() {
        synchronized(this) {
            map.clear()
            size = 0
        }
        putCount = 0
        createCount = 0
        evictionCount = 0
        hitCount = 0
        missCount = 0
    }

    @Synchronized
    fun size(): Int {
        return size
    }

    fun create(key: K): V? {
        return null
    }

    fun sizeOf(key: K, value: V): Int {
        return 1
    }

    fun entryRemoved(
        evicted: Boolean,
        key: K,
        oldValue: V,
        newValue: V?,
    ) {
    }

    @Synchronized
    override fun toString(): String {
        val accesses = hitCount + missCount
        // Integer division: 1 hit out of 3 accesses gives 33.
        val hitPercent = if (accesses != 0) 100 * hitCount / accesses else 0
        return String.format(
            "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
            maxSize, hitCount, missCount, hitPercent
        )
    }

    fun safeSizeOf(key: K, value: V): Int {
        val result = sizeOf(key, value)
        // A negative size throws IllegalStateException before it can be added to the running
        // total.
        check(result >= 0) { "Negative size: $key=$value" }
        return result
    }
}
